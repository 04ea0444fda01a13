/*
 * Holds an overlay view that paints a controller's current points as filled, anti-aliased blue
 * circles. Each onDraw reads controller.points and controller.pointRadius as they are at that
 * moment, so the view needs an invalidate after either of them changes. All circles share the same
 * radius.
 */
package com.auto.fairy.float_view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.auto.fairy.R;
import com.auto.fairy.service.AccessService;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.overlay.PointBean;
import app.overlay.PointFloatController;

/** The point overlay of the run window: its view draws the points being tapped. */
public final class DrawPointFloat {

public static final class DrawLineView extends View {
    public final PointFloatController controller;
    public final Paint paint;

    public DrawLineView(PointFloatController controller, AccessService service) {
        super(service);
        this.controller = controller;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edges.
        this.paint = new Paint(1);
        this.paint.setColor(this.getResources().getColor(R.color.blue_A_700));
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        PointFloatController controller = this.controller;
        for (PointBean point : (ArrayList<PointBean>) controller.points) {
            // The radius is read from the controller on every frame and applies to every point
            // alike.
            canvas.drawCircle(point.x, point.y, controller.pointRadius, this.paint);
        }
    }
}
}
