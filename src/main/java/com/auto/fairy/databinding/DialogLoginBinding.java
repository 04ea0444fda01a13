package com.auto.fairy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** dialog_login: b agreement check (close1), c close (qq_mail), d WeChat login (wx_group), e agreement text (wxcode), f privacy link (wxnumber). */
public final class DialogLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View b;
    public final ImageView c;
    public final ImageView d;
    public final LinearLayout e;
    public final TextView f;
    public final View agreeCheck;

    public DialogLoginBinding(LinearLayout rootView, View b, ImageView c, ImageView d, LinearLayout e, TextView f) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.agreeCheck = b;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
