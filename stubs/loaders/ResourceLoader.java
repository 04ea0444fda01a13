package loaders;

import android.content.res.Resources;

/**
 * Stand-in for Glide's ResourceLoader (renamed in the first commit): loads resource ids through
 * another loader.
 */
public final class ResourceLoader implements ModelLoader {
    public final Resources resources;
    public final Object uriLoader;

    public ResourceLoader(Resources resources, Object uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
