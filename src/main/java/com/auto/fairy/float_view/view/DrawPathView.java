/*
 * Draws one path as a thick stroke on top of the view's normal content. The stroke uses the accent
 * color and is 15 dp wide. Callers either replace the path with setPath or change the object
 * returned by getPath, and then call invalidate themselves, since neither does so.
 */
package com.auto.fairy.float_view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;


import com.auto.fairy.R;
import kotlin.jvm.internal.Intrinsics;
import util.AppContext;

public final class DrawPathView extends View {
    public Path path;
    public final Paint paint;

    public DrawPathView(Context context) {
        super(context);
        this.path = new Path();
        Paint paint = new Paint();
        paint.setColor(this.getResources().getColor(R.color.colorAccent));
        // The 0.5 is added before the int cast, so the dp width rounds to the nearest pixel: at
        // density 2.0, 15 × 2 + 0.5 = 30.5 becomes 30 px, and at density 2.75, 41.25 + 0.5 becomes
        // 41 px.
        paint.setStrokeWidth((float)((int)(15.0F * AppContext.displayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
    }

    public DrawPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.path = new Path();
        Paint paint = new Paint();
        paint.setColor(this.getResources().getColor(R.color.colorAccent));
        // Same paint setup as the one-argument constructor.
        paint.setStrokeWidth((float)((int)(15.0F * AppContext.displayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
    }

    public DrawPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.path = new Path();
        Paint paint = new Paint();
        paint.setColor(this.getResources().getColor(R.color.colorAccent));
        paint.setStrokeWidth((float)((int)(15.0F * AppContext.displayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        // Drawing after super.draw keeps the path above the background and any content.
        canvas.drawPath(this.path, this.paint);
    }

    public final Path getPath() {
        return this.path;
    }

    /**
     * Only swaps the reference; no redraw is requested.
     */
    public final void setPath(Path path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }
}
