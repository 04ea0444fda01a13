package app.activities;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.auto.fairy.databinding.ActivityCourseBinding;
import com.auto.fairy.databinding.ActivitySoftCourseBinding;
import com.auto.fairy.ui.activity.CourseActivity;
import com.auto.fairy.ui.activity.SoftCourseActivity;

import app.image.ImageLoadListener;
import app.image.source.ImageDataSource;
import app.image.target.ImageTarget;

/**
 * Hides the loading view once an image is ready. Index 0 casts the activity to CourseActivity and
 * any other index to SoftCourseActivity, so a mismatched pair throws ClassCastException.
 */
public final class CourseImageListener implements ImageLoadListener {
    public final AppCompatActivity activity;
    public final int index;

    public CourseImageListener(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Drawable resource, Object model, ImageTarget target, ImageDataSource dataSource) {
        final int index= this.index;
        final AppCompatActivity activity1= this.activity;
        switch (index){
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ActivityCourseBinding binding = ((CourseActivity)activity1).binding;
                if (binding != null) {
                    // 8 is View.GONE, so the hidden loading view also takes no layout space.
                    binding.loadingView.setVisibility(8);
                    return;
                }
                // A null binding means the activity's views were not set up. This path never
                // returns normally.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ActivitySoftCourseBinding binding2 = ((SoftCourseActivity)activity1).binding;
                if (binding2 != null) {
                    binding2.loadingView.setVisibility(8);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
