/*
 * Holds an overlay view that paints recorded gestures from a FloatWindowHolder. The view keeps no
 * copy of the gestures: each onDraw walks state.target as it is at that moment, so whoever changes
 * that list must invalidate the view for the change to appear. A gesture without a path is drawn
 * as a straight line between its start and end points, and a gesture with a path is drawn as that
 * path's outline. Both paints share one color and a 2 dp width.
 */
package com.auto.fairy.float_view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import util.AppContext;

import com.auto.fairy.R;
import com.auto.fairy.service.AccessService;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.floatwindow2.FloatWindowHolder;
import app.overlay.ActionGesture;

/** The line overlay of the clicker panel: its view draws the slide and track lines. */
public final class DrawLineFloat {

/**
 * Overlay view that draws every gesture in state.target in the same teal color.
 */
public static final class DrawLineView extends View {
    public final FloatWindowHolder state;
    public final Paint strokePaint;
    public final Paint fillPaint;

    /**
     * The AccessService is the view's Context, so its resources and density come from the service.
     */
    public DrawLineView(FloatWindowHolder holder, AccessService service) {
        super(service);
        this.state = holder;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the edges of lines.
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(this.getResources().getColor(R.color.teal_A_400));

        // Converts 2 dp to pixels and rounds to the nearest whole pixel; at density 2.75 this
        // gives 2.75 * 2 + 0.5 = 6.0, so 6 px.
        int fillStrokeWidth = (int)(AppContext.displayMetrics().density * 2.0F + 0.5F);
        this.fillPaint.setStrokeWidth(fillStrokeWidth);
        // drawLine always strokes and ignores the style, so FILL has no effect on the straight
        // segments.
        this.fillPaint.setStyle(Paint.Style.FILL);

        this.strokePaint = new Paint();
        this.strokePaint.setColor(this.getResources().getColor(R.color.teal_A_400));
        // Same 2 dp conversion, reaching the density through the application context instead.
        int strokeWidth = (int)(AppContext.get().getResources().getDisplayMetrics().density * 2.0F + 0.5F);
        this.strokePaint.setStrokeWidth(strokeWidth);
        // STROKE makes paths draw as outlines; FILL would fill the area they enclose.
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // gestures without a path are straight segments; the others are drawn as outlines
        for (ActionGesture gesture : (ArrayList<ActionGesture>) this.state.target) {
            Path path = gesture.path;
            if (path == null) {
                Float startX = gesture.startX;
                // A gesture with no path must have all four coordinates; if any one is null, these
                // checks throw a NullPointerException and stop the frame.
                Intrinsics.checkNotNull(startX);
                Float startY = gesture.startY;
                Intrinsics.checkNotNull(startY);
                Float endX = gesture.endX;
                Intrinsics.checkNotNull(endX);
                Float endY = gesture.endY;
                Intrinsics.checkNotNull(endY);
                canvas.drawLine(startX, startY, endX, endY, this.fillPaint);
                continue;
            }
            Intrinsics.checkNotNull(path);
            canvas.drawPath(path, this.strokePaint);
        }
    }
}
}
