/*
 * Binds the upgrade dialog. inflate inflates R.layout.dialog_upgrade without a parent, and bind
 * resolves five views by ID in the order a, b, c, e, g. The holder is built only when all five
 * exist; otherwise a NullPointerException names the first missing ID.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/**
 * dialog_upgrade: a the title, b the download's progress bar, e its percentage, c "later" and g
 * "update now".
 */
public final class DialogUpgradeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView a;
    public final ProgressBar b;
    public final TextView c;
    public final TextView e;
    public final TextView g;

    /**
     * The constructor is private, so every field is non-null once an instance exists.
     */
    private DialogUpgradeBinding(LinearLayout rootView, TextView a, ProgressBar b, TextView c, TextView e, TextView g) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.g = g;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogUpgradeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_upgrade, null, false));
    }

    /**
     * The chain stops at the first null, so later IDs are not looked up. For example, with
     * tv_upgrade_later missing, the message names it and tv_download_progress and tv_upgrade_now
     * are skipped.
     */
    public static DialogUpgradeBinding bind(View rootView) {
        int id = R.id.tv_upgrade_title;
        TextView a = ViewBindings.findChildViewById(rootView, id);
        if (a != null) {
            id = R.id.pb_download;
            // The view's type is inferred from this local, so a view under pb_download that is not
            // a ProgressBar throws ClassCastException here rather than the NullPointerException
            // below.
            ProgressBar b = ViewBindings.findChildViewById(rootView, id);
            if (b != null) {
                id = R.id.tv_upgrade_later;
                TextView c = ViewBindings.findChildViewById(rootView, id);
                if (c != null) {
                    id = R.id.tv_download_progress;
                    TextView e = ViewBindings.findChildViewById(rootView, id);
                    if (e != null) {
                        id = R.id.tv_upgrade_now;
                        TextView g = ViewBindings.findChildViewById(rootView, id);
                        if (g != null) {
                            // The field letters skip d and f; the views are passed in the same
                            // order the lookups ran.
                            return new DialogUpgradeBinding((LinearLayout) rootView, a, b, c, e, g);
                        }
                    }
                }
            }
        }
        // id still holds the ID whose check failed, so its resource name identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
