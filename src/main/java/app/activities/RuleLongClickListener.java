/*
 * Handles a long press on a main list row. With accessibility enabled, it inflates a small popup,
 * places it below the row (or higher up when the row is near the screen bottom), and wires the
 * popup's text view to PopupClickListener; otherwise it calls adapter.onItemLongClick. It returns
 * true in both cases, so the long press is consumed.
 */
package app.activities;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.ItemMainBinding;
import com.auto.fairy.ui.activity.MainAdapter;

import app.store.AppUtils;

public final class RuleLongClickListener implements View.OnLongClickListener{

    public final Context context;
    public final MainAdapter.VH holder;
    public final ItemMainBinding binding;
    public final MainAdapter adapter;
    public final RuleBean data;
    public final int position;

    public RuleLongClickListener(Context context, MainAdapter.VH holder, ItemMainBinding binding, MainAdapter adapter, RuleBean data, int position) {
        this.context = context;
        this.holder = holder;
        this.binding = binding;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        int position = this.position;//用来点击那个PopupWindow窗口
        Context context = this.context;
        MainAdapter.VH holderByPos = this.holder;
        ItemMainBinding binding = this.binding;
        MainAdapter adapter = this.adapter;
        RuleBean data = this.data;
        if (AppUtils.isAccessibilityEnabled()) {
            PopupWindow pw = new PopupWindow(context);
            View rootView = LayoutInflater.from(context).inflate(2131427664, null, false);
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131232046);
            // A layout lacking that child view throws NullPointerException with the resource name,
            // before anything is shown.
            if (textView == null) {
                String name = rootView.getResources().getResourceName(2131232046);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            LinearLayout linearLayout = (LinearLayout) rootView;
            pw.setContentView(linearLayout);
            // A transparent background drawable together with outside touchable lets a touch
            // outside the popup dismiss it.
            pw.setBackgroundDrawable(new ColorDrawable(0));
            pw.setOutsideTouchable(true);
            int[] location = new int[2];
            holderByPos.itemView.getLocationOnScreen(location);//获取自身相对于屏幕的坐标
            int screenHeight = AppUtils.getScreenHeight();//获取手机屏幕高度
            int y = location[1];//自身左上角Y轴坐标
            int top = screenHeight - (holderByPos.itemView.getHeight() + y);//top也就是Item长按位置还差多少坐标值才到底部。   AppUtils.getScreenHeight()就是屏幕高。
            // For example, a screen height of 2000, a row top of 1600 and a row height of 200 give
            // 2000 - 1800 = 200, which is not over 300, so the popup opens with a y offset of
            // -(1.6 * 200) = -320.
            if (top > 300) {//这个300就是强行写死
                pw.showAsDropDown(binding.rootLayout);//显示在此控件的下方
            } else {
                pw.showAsDropDown(binding.rootLayout, 0, -(int) (1.6 * holderByPos.itemView.getHeight()));//也就是Item高的1.6倍
            }
            // The position handed on is the one captured when this listener was made, and it goes
            // unchanged into the delete task.
            textView.setOnClickListener(new PopupClickListener(pw ,adapter, data, position ,context));
        } else {
            //暂无权限
            adapter.onItemLongClick.invoke();
        }
        return true;
    }
}
