package com.bumptech.glide.load.data;

import android.net.Uri;

/**
 * Stand-in for Glide's UriLoader.LocalUriFetcherFactory under its obfuscated name in the first
 * commit: a fetcher for a content Uri.
 */
public interface g_2 {
    e_2 openStream(Uri uri);
}
