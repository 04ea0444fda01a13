/*
 * Overlay that marks a list of recorded actions on screen. For each action with a click point it
 * draws a numbered circle there. For each action with a track it draws a line through the track's
 * points and labels the first point "nA" and the last "nB". Both kinds of label go through
 * drawLabel. Nothing is drawn while hide is true or list is null. Callers set both fields and then
 * invalidate, since the setters do not redraw.
 */
package com.auto.fairy.float_view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;


import util.AppContext;

import com.auto.fairy.R;
import com.auto.fairy.bean.RuleBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RecordDrawActView extends View {
    /**
     * Null draws nothing; entries are read as RuleBean.ActBean.
     */
    public ArrayList list;
    /**
     * Starts true in every constructor, so nothing appears until setHide(false).
     */
    public boolean hide;
    public final Paint textPaint;
    /**
     * Fill for the label circles.
     */
    public final Paint circlePaint;
    /**
     * Stroke for the track polylines.
     */
    public final Paint trackPaint;

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        if (!this.hide) {
            ArrayList actions = this.list;
            if (actions != null) {
                // The label number is the 1-based list position, so the fifth action is labelled
                // "5".
                int size = actions.size();

                for (int index = 0; index < size; ++index) {
                    Object item = actions.get(index);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    RuleBean.ActBean act = (RuleBean.ActBean) item;
                    RuleBean.ClickBean clickBean = act.getClickBean();
                    if (clickBean != null) {
                        this.drawLabel(canvas, String.valueOf(index + 1), clickBean.getX(), clickBean.getY());
                    }

                    List track = act.getList_trackSlideBean();
                    // An action with both a click point and a track gets both markers. A track
                    // list must hold at least one point, because first and last are read for the
                    // labels.
                    if (track != null) {
                        Path path = new Path();
                        int point = 0;

                        for (int count = track.size(); point < count; ++point) {
                            RuleBean.TrackSlideBean slide = (RuleBean.TrackSlideBean) track.get(point);
                            // moveTo starts the subpath at the first point and each later point
                            // adds a segment. A single-point track draws no visible line, and its
                            // A and B labels overlap.
                            if (point == 0) {
                                path.moveTo(slide.getX(), slide.getY());
                            } else {
                                path.lineTo(slide.getX(), slide.getY());
                            }
                        }

                        canvas.drawPath(path, this.trackPaint);
                        // Label the start and end of the track
                        this.drawLabel(canvas, (index + 1) + "A", ((RuleBean.TrackSlideBean) CollectionsKt.first(track)).getX(), ((RuleBean.TrackSlideBean) CollectionsKt.first(track)).getY());
                        this.drawLabel(canvas, (index + 1) + "B", ((RuleBean.TrackSlideBean) CollectionsKt.last(track)).getX(), ((RuleBean.TrackSlideBean) CollectionsKt.last(track)).getY());
                    }
                }
            }
        }
    }

    // Draws the label text centered in a filled circle at (x, y)
    public final void drawLabel(Canvas canvas, String label, float x, float y) {
        // The radius is 2 dp plus half the larger of the text width and height. For example, with
        // text 14 px wide and 16 px tall at density 2.0, it is (int)(4.5) = 4 plus 8 = 12 px.
        Paint paint = this.textPaint;
        float textWidth = paint.measureText(label);
        float textHeight = paint.descent() - paint.ascent();
        int divisor = 2;
        float size = Math.max(textWidth, textHeight);
        float divisorF = (float)divisor;
        float radius = (float)((int)(2.0F * AppContext.displayMetrics().density + 0.5F)) + size / divisorF;
        canvas.drawCircle(x, y, radius, this.circlePaint);
        // x − width/2 centres the text horizontally. Placing the baseline at y + height/2 −
        // descent puts the middle of the ascent-to-descent box exactly on y.
        canvas.drawText(label, x - textWidth / divisorF, y + textHeight / (float)divisor - paint.descent(), this.textPaint);
    }

    public RecordDrawActView(Context context) {
        super(context);
        this.hide = true;
        // Flag 1 turns on anti-aliasing, and color −1 is opaque white. The text size is 12 dp
        // rounded to pixels.
        Paint textPaint = new Paint(1);
        textPaint.setColor(-1);
        textPaint.setTextSize((float)((int)(12.0F * AppContext.displayMetrics().density + 0.5F)));
        this.textPaint = textPaint;
        Paint paint = new Paint(1);
        paint.setColor(this.getResources().getColor(R.color.c_blue));
        this.circlePaint = paint;
        paint = new Paint(1);
        paint.setColor(this.getResources().getColor(R.color.c_blue_stroke));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float)((int)(1.5F * AppContext.get().getResources().getDisplayMetrics().density + 0.5F)));
        // The track stroke is 2 dp wide in the accent color.
        paint = new Paint();
        paint.setColor(this.getResources().getColor(R.color.colorAccent));
        paint.setStrokeWidth((float)((int)(2.0F * AppContext.get().getResources().getDisplayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        this.trackPaint = paint;
    }

    public RecordDrawActView(Context context, AttributeSet attrs) {
        // Same paint setup as the one-argument constructor.
        super(context, attrs);
        this.hide = true;
        Paint textPaint = new Paint(1);
        textPaint.setColor(-1);
        textPaint.setTextSize((float)((int)(12.0F * AppContext.displayMetrics().density + 0.5F)));
        this.textPaint = textPaint;
        Paint paint = new Paint(1);
        paint.setColor(this.getResources().getColor(R.color.c_blue));
        this.circlePaint = paint;
        paint = new Paint(1);
        paint.setColor(this.getResources().getColor(R.color.c_blue_stroke));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float)((int)(1.5F * AppContext.get().getResources().getDisplayMetrics().density + 0.5F)));
        paint = new Paint();
        paint.setColor(this.getResources().getColor(R.color.colorAccent));
        paint.setStrokeWidth((float)((int)(2.0F * AppContext.get().getResources().getDisplayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        this.trackPaint = paint;
    }

    public RecordDrawActView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same paint setup as the one-argument constructor.
        super(context, attrs, defStyleAttr);
        this.hide = true;
        Paint textPaint = new Paint(1);
        textPaint.setColor(-1);
        textPaint.setTextSize((float)((int)(12.0F * AppContext.displayMetrics().density + 0.5F)));
        this.textPaint = textPaint;
        Paint paint = new Paint(1);
        paint.setColor(this.getResources().getColor(R.color.c_blue));
        this.circlePaint = paint;
        paint = new Paint(1);
        paint.setColor(this.getResources().getColor(R.color.c_blue_stroke));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float)((int)(1.5F * AppContext.get().getResources().getDisplayMetrics().density + 0.5F)));
        paint = new Paint();
        paint.setColor(this.getResources().getColor(R.color.colorAccent));
        paint.setStrokeWidth((float)((int)(2.0F * AppContext.get().getResources().getDisplayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        this.trackPaint = paint;
    }

    public final ArrayList<RuleBean.ActBean> getList() {
        return this.list;
    }

    public final void setHide(boolean hide) {
        this.hide = hide;
    }

    /**
     * Takes the caller's list reference as is; changes made to it later show up on the next draw.
     */
    public final void setList(ArrayList<RuleBean.ActBean> list) {
        this.list = list;
    }
}
