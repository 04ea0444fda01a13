/*
 * Holds the logout dialog's root and two TextViews, with no lookups.
 */
package com.auto.fairy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** dialog_logout: b cancel (cancel_btn), c confirm (comfirm_btn). */
public final class DialogLogoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView b;
    public final TextView c;

    /**
     * The parameters arrive confirm first, then cancel, but the fields store them reversed: b gets
     * cancelBtn and c gets comfirmBtn.
     */
    public DialogLogoutBinding(LinearLayout rootView, TextView comfirmBtn, TextView cancelBtn) {
        this.rootView = rootView;
        this.b = cancelBtn;
        this.c = comfirmBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
