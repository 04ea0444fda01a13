/*
 * Shows touch feedback on top of the view's content. It strokes a path and draws a hand bitmap
 * with its top-left corner at (handX, handY). It also draws a target bitmap centred on (clickX,
 * clickY). All four coordinates start at −1, and each bitmap is drawn only while both of its
 * coordinates are positive, which is how callers hide it. Callers change the fields through the
 * setters, or change the path through getPath, and then invalidate the view.
 */
package com.auto.fairy.float_view.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;


import com.auto.fairy.R;
import kotlin.jvm.internal.Intrinsics;
import util.AppContext;

public final class RecordDrawTouchView extends View {
    /**
     * Top-left corner of the hand bitmap, not its centre.
     */
    public float handX;
    public float handY;
    /**
     * Centre of the target bitmap.
     */
    public float clickX;
    public float clickY;
    public Bitmap bitmap_target;
    public Bitmap bitmap_hand;
    /**
     * Final with no setter; the path is changed in place through getPath.
     */
    public final Path path;
    public final Paint paint;

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        canvas.drawPath(this.path, this.paint);
        // The test is strictly greater than zero, so a point on the left or top edge also counts
        // as hidden.
        if (this.handX > (float)0 && this.handY > (float)0) {
            canvas.drawBitmap(this.bitmap_hand, this.handX, this.handY, this.paint);
        }

        // The target bitmap is centered on the click point
        if (this.clickX > (float)0 && this.clickY > (float)0) {
            // Integer halving: a 48 × 48 bitmap for a click at (300, 500) is drawn from (276,
            // 476), and an odd width of 49 shifts it half a pixel left.
            canvas.drawBitmap(this.bitmap_target, this.clickX - (float)(this.bitmap_target.getWidth() / 2), this.clickY - (float)(this.bitmap_target.getHeight() / 2), (Paint)null);
        }

    }

    public RecordDrawTouchView(Context context) {
        super(context);
        this.handX = -1.0F;
        this.handY = -1.0F;
        this.clickX = -1.0F;
        this.clickY = -1.0F;
        Paint paint = new Paint();
        paint.setColor(this.getResources().getColor(R.color.colorAccent));
        // The stroke is 15 dp, rounded to the nearest pixel by adding 0.5 before the int cast.
        paint.setStrokeWidth((float)((int)(15.0F * AppContext.displayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        this.path = new Path();
        // Both bitmaps are decoded once, when the view is built.
        this.bitmap_target = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_touch_target);
        this.bitmap_hand = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_touch_hand);
    }

    public RecordDrawTouchView(Context context, AttributeSet attrs) {
        // Same setup as the one-argument constructor.
        super(context, attrs);
        this.handX = -1.0F;
        this.handY = -1.0F;
        this.clickX = -1.0F;
        this.clickY = -1.0F;
        Paint paint = new Paint();
        paint.setColor(this.getResources().getColor(R.color.colorAccent));
        paint.setStrokeWidth((float)((int)(15.0F * AppContext.displayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        this.path = new Path();
        this.bitmap_target = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_touch_target);
        this.bitmap_hand = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_touch_hand);
    }

    public RecordDrawTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same setup as the one-argument constructor.
        super(context, attrs, defStyleAttr);
        this.handX = -1.0F;
        this.handY = -1.0F;
        this.clickX = -1.0F;
        this.clickY = -1.0F;
        Paint paint = new Paint();
        paint.setColor(this.getResources().getColor(R.color.colorAccent));
        paint.setStrokeWidth((float)((int)(15.0F * AppContext.displayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        this.path = new Path();
        this.bitmap_target = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_touch_target);
        this.bitmap_hand = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_touch_hand);
    }

    public final float getHandX() {
        return this.handX;
    }

    public final void setHandX(float handX) {
        this.handX = handX;
    }

    public final float getHandY() {
        return this.handY;
    }

    public final void setHandY(float handY) {
        this.handY = handY;
    }

    public final float getClickX() {
        return this.clickX;
    }

    public final void setClickX(float clickX) {
        this.clickX = clickX;
    }

    public final float getClickY() {
        return this.clickY;
    }

    public final void setClickY(float clickY) {
        this.clickY = clickY;
    }

    public final Bitmap getBitmap_target() {
        return this.bitmap_target;
    }

    public final void setBitmap_target(Bitmap bitmap_target) {
        this.bitmap_target = bitmap_target;
    }

    public final Bitmap getBitmap_hand() {
        return this.bitmap_hand;
    }

    public final void setBitmap_hand(Bitmap bitmap_hand) {
        this.bitmap_hand = bitmap_hand;
    }

    public final Path getPath() {
        return this.path;
    }
}
