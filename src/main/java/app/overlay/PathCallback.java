/*
 * Receiver for a list of points and the Path they go with.
 */
package app.overlay;

import android.graphics.Path;

import java.util.ArrayList;

public interface PathCallback {
    void applyPath(ArrayList points, Path path);
}
