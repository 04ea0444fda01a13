package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.service.AccessService;
import com.auto.fairy.ui.activity.EmptyActivity;

import java.util.LinkedHashMap;

import app.capture.ScreenCapture;

/**
 * The type buttons of the add-action picker. Kinds 0 to 11 add an action of that RuleBean type,
 * kinds 12 to 17 open the editor of a new phone-key action for keys 0 to 5 (back, home, recent
 * tasks, notifications, screenshot, lock), and kinds 18 to 28 are the list page, which holds every
 * type but the phone key. The picker closes first, so the panel is back before the action is added.
 */
public final class AddViewClickListener implements View.OnClickListener {
    /** The action type of each kind from 18 on. */
    private static final int[] LIST_TYPES = {0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11};

    public final FloatAddView owner;
    public final int kind;

    public AddViewClickListener(FloatAddView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SizedActionPicker picker = (SizedActionPicker) owner.owner;
        ActionHandler host = picker.host;
        owner.dismiss();
        if (kind >= 12 && kind < 18) {
            picker.openKeyWindow(kind - 12);
            return;
        }
        int type = kind < 12 ? kind : LIST_TYPES[kind - 18];
        RuleBean.Companion types = RuleBean.Companion;
        if (type == types.getType_click() || type == types.getType_doubleClick() || type == types.getType_longClick()) {
            picker.addAction(type);
        } else if (type == types.getType_slide()) {
            // A new slide runs right to left through the middle of the picker's area, over half
            // its width.
            Size size = picker.size;
            float y = size.getHeight() / 2.0f;
            EditableActBean action = new EditableActBean(type);
            action.setSlideBean(new RuleBean.SlideBean(size.getWidth() * 0.75f, y, size.getWidth() * 0.25f, y));
            host.addSwipeAction(action, size.getWidth() * 0.75f, y, size.getWidth() * 0.25f, y);
            host.actions.add(action);
            host.selectAction(action);
        } else if (type == types.getType_trackSlide()) {
            new FloatTrackSlideView(new TrackSlideCallback(host)).show();
        } else if (type == types.getType_image() || type == types.getType_text()) {
            // Both need frames of the screen: the capture consent comes first.
            ActionSuccessListener next = new ActionSuccessListener(host, type == types.getType_image() ? 0 : 1);
            if (ScreenCapture.mediaProjection == null) {
                EmptyActivity.captureRequester = next;
                Context context = AccessService.instance;
                Intent intent = new Intent(context, EmptyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                next.onSuccess();
            }
        } else if (type == types.getType_view()) {
            LinkedHashMap<String, Rect> rects = new LinkedHashMap<>();
            AccessibilityNodeInfo root = AccessService.instance.getRootNode();
            if (root != null) {
                collectViews(root, rects);
            }
            new ClickerEventHandler(host, 6).invoke(rects);
        } else if (type == types.getType_key()) {
            picker.openKeyWindow(RuleBean.type_key_back);
        } else if (type == types.getType_open_app()) {
            new FloatDetailOpenAppView(null, host.rule, new ClickerEventHandler(host, 3)).show();
        } else if (type == types.getType_url()) {
            new UrlDetailFloat(null, host.rule, new ClickerEventHandler(host, 1)).show();
        } else if (type == types.getType_vibrator()) {
            new VibratorDetailFloat(null, host.rule, new ClickerEventHandler(host, 2)).show();
        }
    }

    /** The screen bounds of every view of the active window that has a view id, by id. */
    private static void collectViews(AccessibilityNodeInfo node, LinkedHashMap<String, Rect> rects) {
        String viewId = node.getViewIdResourceName();
        if (viewId != null && !rects.containsKey(viewId)) {
            Rect bounds = new Rect();
            node.getBoundsInScreen(bounds);
            rects.put(viewId, bounds);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) {
                collectViews(child, rects);
            }
        }
    }
}
