/*
 * Binds the float_detail_url layout: a delay input and its image, a LinearLayout with a label and
 * an image, a second LinearLayout, a url input and its image, and an ok label. inflate builds the
 * tree and bind resolves nine required ids in a fixed order, throwing NullPointerException with
 * the name of the first one that is absent. Most views are also stored under a second or third
 * field name, so the paired fields are always the same objects.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_detail_url (written like a generated one). */
public final class FloatDetailUrlBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Alias of rootView.
     */
    public final LinearLayout root;
    public final EditText delay;
    /**
     * etDelay is the EditText found under R.id.delay.
     */
    public final EditText etDelay;
    public final ImageView delayHint;
    /**
     * ivWhatDelay is the ImageView found under R.id.delayHint.
     */
    public final ImageView ivWhatDelay;
    /**
     * UrlType, urlSourceMenu and tvUrlType all hold the LinearLayout found under R.id.UrlType.
     * tvUrlType is a LinearLayout despite its prefix.
     */
    public final LinearLayout UrlType;
    public final LinearLayout urlSourceMenu;
    public final LinearLayout tvUrlType;
    /**
     * Distinct from UrlType: this TextView comes from the separate id R.id.urlType, which differs
     * only in letter case, and urlSourceLabel is its alias.
     */
    public final TextView urlType;
    public final TextView urlSourceLabel;
    public final ImageView inputTip;
    /**
     * ivSource is the ImageView found under R.id.inputTip.
     */
    public final ImageView ivSource;
    public final LinearLayout inputLayout;
    /**
     * fixedUrlMark is the inputLayout LinearLayout.
     */
    public final LinearLayout fixedUrlMark;
    public final EditText url;
    /**
     * etUrl and url are one EditText, and ivWhatUrl and urlHint are one ImageView.
     */
    public final EditText etUrl;
    public final ImageView urlHint;
    public final ImageView ivWhatUrl;
    /**
     * No alias for the ok label.
     */
    public final TextView ok;

    /**
     * The two LinearLayouts, the two EditTexts and the three ImageViews are placed only by
     * position, so swapping arguments of the same type still compiles.
     */
    public FloatDetailUrlBinding(LinearLayout rootView, EditText delay, ImageView delayHint, LinearLayout UrlType, TextView urlType, ImageView inputTip, LinearLayout inputLayout, EditText url, ImageView urlHint, TextView ok) {
        this.rootView = rootView;
        this.root = rootView;
        this.delay = delay;
        this.etDelay = delay;
        this.delayHint = delayHint;
        this.ivWhatDelay = delayHint;
        this.UrlType = UrlType;
        this.urlSourceMenu = UrlType;
        this.tvUrlType = UrlType;
        this.urlType = urlType;
        this.urlSourceLabel = urlType;
        this.inputTip = inputTip;
        this.ivSource = inputTip;
        this.inputLayout = inputLayout;
        this.fixedUrlMark = inputLayout;
        this.url = url;
        this.etUrl = url;
        this.urlHint = urlHint;
        this.ivWhatUrl = urlHint;
        this.ok = ok;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is unattached and has no container layout params.
     */
    public static FloatDetailUrlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true makes addView throw. The view is added after
     * inflation, so the binding always wraps the inflated LinearLayout.
     */
    public static FloatDetailUrlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_detail_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailUrlBinding bind(View rootView) {
        int id;
        // Each step records its id before the lookup, so the break leaves id holding the first id
        // not found.
        missingId: {
            id = R.id.delay;
            EditText delay = ViewBindings.findChildViewById(rootView, id);
            if (delay == null) {
                break missingId;
            }
            id = R.id.delayHint;
            ImageView delayHint = ViewBindings.findChildViewById(rootView, id);
            if (delayHint == null) {
                break missingId;
            }
            id = R.id.UrlType;
            LinearLayout UrlType = ViewBindings.findChildViewById(rootView, id);
            if (UrlType == null) {
                break missingId;
            }
            id = R.id.urlType;
            TextView urlType = ViewBindings.findChildViewById(rootView, id);
            if (urlType == null) {
                break missingId;
            }
            id = R.id.inputTip;
            ImageView inputTip = ViewBindings.findChildViewById(rootView, id);
            if (inputTip == null) {
                break missingId;
            }
            id = R.id.inputLayout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.url;
            EditText url = ViewBindings.findChildViewById(rootView, id);
            if (url == null) {
                break missingId;
            }
            id = R.id.urlHint;
            ImageView urlHint = ViewBindings.findChildViewById(rootView, id);
            if (urlHint == null) {
                break missingId;
            }
            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FloatDetailUrlBinding((LinearLayout) rootView, delay, delayHint, UrlType, urlType, inputTip, inputLayout, url, urlHint, ok);
        }
        // The numeric id is turned into its resource name so the message says which view is
        // missing.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
