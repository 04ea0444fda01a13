/*
 * Created by RuleLongClickListener for the text in its popup, it keeps the row's RuleBean,
 * position and context so that a DeleteRuleSuspend can be built from them only when that text is
 * tapped.
 */
package app.activities;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.ui.activity.DeleteRuleSuspend;
import com.auto.fairy.ui.activity.MainAdapter;

/**
 * 弹窗按钮的点击事件：关闭弹窗，并把删除规则的任务交给适配器的回调。
 */
public final class PopupClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final MainAdapter adapter;
    public final RuleBean data;
    public final int position;
    public final Context context;

    public PopupClickListener(PopupWindow popup, MainAdapter adapter, RuleBean data, int position , Context context) {
        this.popup = popup;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing comes first, so the popup is already gone whatever the callback then does.
        popup.dismiss();

        // The delete task is only built here, and adapter.callback decides where it runs.
        DeleteRuleSuspend deleteRuleSuspend = new DeleteRuleSuspend(data, adapter, position, context);
        adapter.callback.invoke(deleteRuleSuspend);
    }
}
