/*
 * Inflates its layout from a view binding and fills the list with the given types through
 * VipTypeAdapter. It wires two buttons: one starts VipActivity, the other checks
 * UserSession.isVip() at tap time and runs onContinue only when it holds.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.auto.fairy.databinding.DialogRuleChoiceBinding;
import com.auto.fairy.ui.activity.VipActivity;
import com.auto.fairy.ui.dialog.VipTypeAdapter;

import java.util.ArrayList;

import app.capture.UserSession;
import kotlin.jvm.functions.Function0;

/**
 * A rule with VIP-only action types, opened by a user without VIP: lists those types and offers
 * the VIP screen. "Continue" edits or runs the rule only once the user is VIP.
 */
public final class RuleChoiceDialog extends Dialog {
    public final Activity activity;
    public final ArrayList<Object> types;
    /**
     * Takes no arguments and is called after dismiss; its return value is ignored.
     */
    public final Function0<Object> onContinue;

    public RuleChoiceDialog(Activity activity, ArrayList<Object> types, Function0<Object> onContinue) {
        super(activity);
        this.activity = activity;
        this.types = types;
        this.onContinue = onContinue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRuleChoiceBinding binding = DialogRuleChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // With the window's own background removed, only the layout's drawing shows.
            getWindow().setBackgroundDrawable(null);
        }
        binding.typeList.setLayoutManager(new LinearLayoutManager(activity));
        // The list is handed over as it is, so the rows are exactly the caller's entries.
        binding.typeList.setAdapter(new VipTypeAdapter(types));
        binding.openVip.setOnClickListener(this::openVip);
        binding.proceed.setOnClickListener(this::proceed);
    }

    private void openVip(View view) {
        activity.startActivity(new Intent(activity, VipActivity.class));
        // The dialog closes once VipActivity is started, so coming back from that screen does not
        // show it again.
        dismiss();
    }

    private void proceed(View view) {
        // VIP is read anew on each tap, so a VIP whose finish time has passed counts as not VIP
        // here.
        if (UserSession.isVip()) {
            dismiss();
            // Dismiss comes first, so the dialog is already closing when onContinue runs.
            onContinue.invoke();
        } else {
            // Without VIP the dialog stays open and only this toast is shown.
            Toast.makeText(activity, "该功能需开通会员", Toast.LENGTH_SHORT).show();
        }
    }
}
