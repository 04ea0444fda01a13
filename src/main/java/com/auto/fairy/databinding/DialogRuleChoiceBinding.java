/*
 * Binds the rule-choice dialog. inflate inflates R.layout.dialog_rule_choice with no parent, and
 * bind finds a RecyclerView and two TextViews by ID, building the holder only when all three are
 * present. The list's adapter and the buttons' listeners are not set here; the caller attaches
 * them after bind returns.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** dialog_rule_choice: typeList the VIP-only types, proceed and openVip the buttons. */
public final class DialogRuleChoiceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView typeList;
    public final TextView proceed;
    public final TextView openVip;

    /**
     * The constructor is private, so every instance has passed bind's null checks.
     */
    private DialogRuleChoiceBinding(LinearLayout rootView, RecyclerView typeList, TextView proceed, TextView openVip) {
        this.rootView = rootView;
        this.typeList = typeList;
        this.proceed = proceed;
        this.openVip = openVip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogRuleChoiceBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_rule_choice, null, false));
    }

    /**
     * Checks run in the order typeList, proceed, openVip. For example, if rv_types is found but
     * tv_continue is not, id still holds tv_continue, the exception names it, and
     * tv_open_vip_choice is never looked up.
     */
    public static DialogRuleChoiceBinding bind(View rootView) {
        int id = R.id.rv_types;
        RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
        if (typeList != null) {
            id = R.id.tv_continue;
            TextView proceed = ViewBindings.findChildViewById(rootView, id);
            if (proceed != null) {
                id = R.id.tv_open_vip_choice;
                TextView openVip = ViewBindings.findChildViewById(rootView, id);
                if (openVip != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new DialogRuleChoiceBinding((LinearLayout) rootView, typeList, proceed, openVip);
                }
            }
        }
        // Only reached after a failed lookup, with id naming that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
