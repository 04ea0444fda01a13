/*
 * Glide listener that hides a course screen's loading view once an image is ready. The index picks
 * the screen: 0 means the activity must be a CourseActivity, and any other value a
 * SoftCourseActivity; a mismatch fails with ClassCastException at the cast. Both callbacks return
 * false, which leaves normal display and error handling to Glide.
 */
package app.activities;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.auto.fairy.databinding.ActivityCourseBinding;
import com.auto.fairy.databinding.ActivitySoftCourseBinding;
import com.auto.fairy.ui.activity.CourseActivity;
import com.auto.fairy.ui.activity.SoftCourseActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class CourseImageListener implements RequestListener<Drawable> {
    public final AppCompatActivity activity;
    public final int index;

    public CourseImageListener(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /** A failed load leaves the loading view on screen; Glide goes on as usual. */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    /** Returns false, so that Glide still puts the image into its view. */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        final int index= this.index;
        final AppCompatActivity activity1= this.activity;
        // The two branches differ only in the activity class and binding type they read.
        switch (index){
            case 0:
                // Each of model, target and dataSource must be non-null here; a null one throws
                // before the view is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ActivityCourseBinding binding = ((CourseActivity)activity1).binding;
                if (binding != null) {
                    // 8 is View.GONE, so the loading view also stops taking layout space.
                    binding.loadingView.setVisibility(8);
                    return false;
                }
                // An unset binding throws UninitializedPropertyAccessException naming binding; the
                // throw null after it is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ActivitySoftCourseBinding binding2 = ((SoftCourseActivity)activity1).binding;
                if (binding2 != null) {
                    binding2.loadingView.setVisibility(8);
                    return false;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
