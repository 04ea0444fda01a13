package app.dialog;

import android.app.Dialog;

import com.auto.fairy.bean.ConfigBean;
import com.auto.fairy.ui.activity.MainActivity;

/** The update prompt for a newer version (MainClickListener 8). */
public final class UpdateDialog extends Dialog {
    public final MainActivity activity;
    public final ConfigBean.Update info;

    public UpdateDialog(MainActivity activity, ConfigBean.Update info) {
        super(activity);
        this.activity = activity;
        this.info = info;
    }
}
