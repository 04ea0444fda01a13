// Stand-in for androidx.viewbinding (the library androidx.databinding:viewbinding is not served
// here): the type that every view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
