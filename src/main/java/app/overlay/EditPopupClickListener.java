/*
 * On a click, dims the host overlay and opens a small popup with cancel, edit and confirm actions
 * next to the chosen view's bounds. The popup's children are bound by hand, and a missing child
 * ends in a NullPointerException that names its resource. Every other view in the list is hidden,
 * and the chosen one gets a dashed highlight. A view-type rule carrying viewId is built once and
 * given to both the edit and confirm listeners, so they share that object.
 */
package app.overlay;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.flow.DimensionUtils;
import app.store.AppUtils;

import com.auto.fairy.R;
import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.PopupViewsBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import util.AppContext;

public final class EditPopupClickListener implements View.OnClickListener {
    public final ArrayList views;
    public final FloatViewsHolder host;
    public final Rect bounds;
    public final View view;
    public final Function1 onEdit;
    public final String viewId;
    public final Function1 onConfirm;

    public EditPopupClickListener(FloatViewsHolder host, Rect rect, ArrayList views, String viewId, View view, Function1 onEdit, Function1 onConfirm) {
        this.host = host;
        this.bounds = rect;
        this.views = views;
        this.viewId = viewId;
        this.view = view;
        this.onEdit = onEdit;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View v) {
        final FloatViewsHolder host = this.host;
        final Rect rect = this.bounds;
        final ArrayList<View> views = this.views;
        final String viewId = this.viewId;
        final View tar = this.view;
        final Function1 onEdit = this.onEdit;
        final Function1 onConfirm = this.onConfirm;
        host.binding.rootView.setBackgroundColor(Color.parseColor("#B3191919"));
        final View popupView = AppContext.inflate(R.layout.popup_views, null, false);
        // bind the popup's child views; a missing one is reported below
        int missingId = 2131231665;
        final LinearLayout layoutConfirm = (LinearLayout) ViewBindings.findChildViewById(popupView, 2131231665);
        if (null != layoutConfirm) {
            missingId = 2131232086;
            final TextView tvCancel = (TextView) ViewBindings.findChildViewById(popupView, 2131232086);
            if (null != tvCancel) {
                missingId = 2131232097;
                final TextView tvEdit = (TextView) ViewBindings.findChildViewById(popupView, 2131232097);
                if (null != tvEdit) {
                    final LinearLayout popupRoot = (LinearLayout) popupView;
                    final PopupViewsBinding popupViewsBinding = new PopupViewsBinding(popupRoot, layoutConfirm, tvCancel, tvEdit);
                    // Stored on the host and replaces any popup reference the host held before.
                    host.popup = new PopupWindow(popupRoot, -2, -2);
                    // Places the popup 35dp left of the bounds' horizontal middle. For example,
                    // left 100, width 200 and 35dp = 105px gives 100 + 100 - 105 = 95.
                    int x = rect.width() / 2 + rect.left - DimensionUtils.dp2px(35f);
                    int y = DimensionUtils.dp2px(10f) + rect.bottom;
                    // If 120dp of room below would pass the screen bottom, the popup moves to
                    // 120dp above the bounds' top instead.
                    if (DimensionUtils.dp2px(120f) + y > AppUtils.getScreenHeight()) {
                        y = rect.top - DimensionUtils.dp2px(120f);
                    }
                    final PopupWindow popup = host.popup;
                    if (null != popup) {
                        popup.showAtLocation(host.binding.rootView, 8388659, x, y);
                    }
                    // Views are compared by equality with the chosen view; every other view is
                    // hidden outright.
                    for (View view : views) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(view, tar)) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setBackgroundResource(R.drawable.rect_dash_choose);
                        }
                    }
                    // Only viewId is given to the rule's bean; both numbers start at 0.
                    final RuleBean.ViewBean vb = new RuleBean.ViewBean(viewId, 0, 0);
                    final EditableActBean clickRule = new EditableActBean(RuleBean.Companion.getType_view());
                    clickRule.setViewBean(vb);
                    // Cancel gets the host, the chosen view and the full list, which covers the
                    // views hidden above.
                    popupViewsBinding.tvCancel.setOnClickListener(new RuleActionClickListener(6, host, tar, views));
                    popupViewsBinding.tvEdit.setOnClickListener(new RuleEditClickListener(clickRule, host, onEdit));
                    popupViewsBinding.layoutConfirm.setOnClickListener(new RuleEditClickListener(onConfirm, clickRule, host));
                    return;
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        final String resourceName = popupView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
