package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.auto.fairy.bean.ConfigBean;
import com.auto.fairy.databinding.DialogUpgradeBinding;
import com.auto.fairy.ui.activity.MainActivity;

/**
 * The update prompt for a newer version (MainClickListener 8): "update now" downloads the package
 * with a progress bar and installs it (UpgradeClickListener 0, UpgradeHandler), "later" closes.
 */
public final class UpdateDialog extends Dialog {
    public final MainActivity activity;
    public final ConfigBean.Update info;
    public DialogUpgradeBinding binding;

    public UpdateDialog(MainActivity activity, ConfigBean.Update info) {
        super(activity);
        this.activity = activity;
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(null);
        }
        binding.a.setText("发现新版本 " + info.getVersionName());
        binding.g.setOnClickListener(new UpgradeClickListener(this, 0));
        binding.c.setOnClickListener(new UpgradeClickListener(this, 1));
    }
}
