package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Stand-in for Glide's local-Uri fetchers, which the first commit's SDK code merged into one class
 * selected by kind: 1 fetches an InputStream (StreamLocalUriFetcher), any other kind an
 * AssetFileDescriptor (AssetFileDescriptorLocalUriFetcher). It hands the work to Glide's own
 * fetcher of that kind.
 */
public class ContentUriFetcher implements DataFetcher<Object> {
    private final DataFetcher delegate;

    public ContentUriFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        this.delegate = kind == 1
                ? new StreamLocalUriFetcher(contentResolver, uri)
                : new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback callback) {
        delegate.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        delegate.cleanup();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
        return delegate.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return delegate.getDataSource();
    }
}
