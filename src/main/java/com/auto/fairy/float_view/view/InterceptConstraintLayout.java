/*
 * A ConstraintLayout that, while intercept is true, takes every touch away from its children. On
 * each ACTION_DOWN it asks ServiceProvider.findClickedView which view lies under the touch and
 * stores the result in targetView for callers to read. When intercept is false, touch handling
 * falls back to the normal ConstraintLayout behaviour. Each constructor turns interception on.
 */
package com.auto.fairy.float_view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.common.ServiceProvider;

public final class InterceptConstraintLayout extends ConstraintLayout {
    public boolean intercept;
    public View targetView;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        if (this.intercept) {
            // On touch down, remember which child lies under the touch point
            if (ev.getAction() == 0) {
                View touched = ServiceProvider.findClickedView(ev, this, 0, 0);
                this.targetView = touched;
            }

            // Returning true sends the gesture to this layout's own onTouchEvent, so children
            // receive none of it.
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public InterceptConstraintLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Interception is on by default.
        this.intercept = true;
    }

    public InterceptConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.intercept = true;
    }

    public InterceptConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.intercept = true;
    }

    public final View getTargetView() {
        return this.targetView;
    }

    /**
     * Turning interception off affects later events only; the last recorded targetView stays until
     * it is set again.
     */
    public final void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public final void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
