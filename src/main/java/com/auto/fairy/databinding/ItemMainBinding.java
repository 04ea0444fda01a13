/*
 * Binds the item_main layout. inflate loads it without attaching, adds it to the parent when
 * asked, and hands the root to bind. bind requires four children and throws a NullPointerException
 * that names the first one absent. The constructor is private, so bind is the only way to get an
 * instance.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** item_main: b edit button, c the card (background), d date, e name; rootLayout the root. */
public final class ItemMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView b;
    public final LinearLayout c;
    public final TextView d;
    public final TextView e;
    /**
     * Public alias of the private rootView; both hold the same FrameLayout.
     */
    public final FrameLayout rootLayout;

    private ItemMainBinding(FrameLayout rootView, TextView b, LinearLayout c, TextView d, TextView e) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.rootLayout = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainBinding bind(View rootView) {
        // Lookups run in the order btn_edit, ll_card, tv_date, tv_name, and each one runs only if
        // the one before it succeeded. id is updated before each lookup, so when control falls out
        // of the nest it holds the ID that failed. For example, if tv_date is absent, the message
        // names tv_date.
        int id = R.id.btn_edit;
        TextView b = ViewBindings.findChildViewById(rootView, id);
        if (b != null) {
            id = R.id.ll_card;
            LinearLayout c = ViewBindings.findChildViewById(rootView, id);
            if (c != null) {
                id = R.id.tv_date;
                TextView d = ViewBindings.findChildViewById(rootView, id);
                if (d != null) {
                    id = R.id.tv_name;
                    TextView e = ViewBindings.findChildViewById(rootView, id);
                    if (e != null) {
                        // The root must be a FrameLayout for this cast to succeed.
                        return new ItemMainBinding((FrameLayout) rootView, b, c, d, e);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
