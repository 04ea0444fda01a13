package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.item_run (written like a generated one). */
public final class ItemRunBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;
    public final LinearLayout container;
    public final RelativeLayout header;
    public final ImageView btn_run;
    public final ImageView btnRun;
    public final TextView text;
    public final ImageView btn_add;
    public final ImageView btnAdd;

    public ItemRunBinding(FrameLayout rootView, ImageView btn_add, ImageView btn_run, LinearLayout container, TextView text) {
        this.rootView = rootView;
        this.root = rootView;
        this.container = container;
        this.header = header;
        this.btn_run = btn_run;
        this.btnRun = btn_run;
        this.text = text;
        this.btn_add = btn_add;
        this.btnAdd = btn_add;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemRunBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRunBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_run, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRunBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add;
            ImageView btn_add = ViewBindings.findChildViewById(rootView, id);
            if (btn_add == null) {
                break missingId;
            }
            id = R.id.btn_run;
            ImageView btn_run = ViewBindings.findChildViewById(rootView, id);
            if (btn_run == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new ItemRunBinding((FrameLayout) rootView, btn_add, btn_run, container, text);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
