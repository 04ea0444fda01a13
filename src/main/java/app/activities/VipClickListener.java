package app.activities;

import android.view.View;
import android.widget.Toast;

import com.auto.fairy.bean.PriceBean;
import com.auto.fairy.ui.activity.VipActivity;

import app.capture.UserSession;
import app.dialog.ActionDialog;
import app.dialog.PayDialog;

/**
 * Click handler for VipActivity views. The index picks the action, so each view must be given the
 * index that matches its role.
 */
public final class VipClickListener implements View.OnClickListener{
    public final VipActivity activity;
    public final int index;

    public VipClickListener(VipActivity activity, int index) {//构造
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final int index = this.index;
        final VipActivity activity1 = this.activity;
        switch (index){
            case 0:
                //回退
                activity1.finish();
                break;
            case 1:
                //去支付
                // Payment needs a login and loaded prices. priceData stays null until
                // VipPriceCallback sets it, so a tap before that does nothing.
                if (UserSession.isLoggedIn()) {//判断是否登录
                    PriceBean.Data priceData= activity1.priceData;
                    if (priceData != null) {
                        PayDialog payDialog = new PayDialog(activity1, priceData.getType(), priceData.getPrice());
                        payDialog.show();
                    }
                } else {
                    Toast.makeText(activity1, "请先登录哦", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                //user 点击
                // Index 2 opens ActionDialog with mode 3. Index 3 opens it with mode 0.
                ActionDialog dialog3= new ActionDialog(activity1, 3);
                dialog3.show();
                break;
            case 3:
                //user 点击
                ActionDialog dialog= new ActionDialog(activity1, 0);
                dialog.show();
                break;
            // Index 4 and any unknown index log the user out if logged in, and otherwise open the
            // same dialog as index 3.
            default:
                //user 点击
                if (UserSession.isLoggedIn()) {
                    UserSession.logout();
                } else {
                    ActionDialog dialog2= new ActionDialog(activity1, 0);
                    dialog2.show();//显示dialog
                }
                break;
        }
    }
}
