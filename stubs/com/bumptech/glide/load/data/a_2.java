package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * The merged local-Uri fetcher stand-in (ContentUriFetcher) under the obfuscated name
 * app.transport.TransportBackendAdapter uses.
 */
public final class a_2 extends ContentUriFetcher implements e_2<Object> {
    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri, kind);
    }
}
