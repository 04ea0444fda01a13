package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Stand-in for Glide's UriLoader.LocalUriFetcherFactory as app.util.MultiSourceAdapter names it.
 */
public interface UriFetcherFactory {
    DataFetcher buildFetcher(Uri uri);
}
