/*
 * Wraps the float_clicker layout in typed references to its 26 required child views plus the
 * ConstraintLayout root. inflate builds the tree from the layout resource, optionally attaches it
 * to a parent, and hands it to bind. bind resolves each child by ID in the same order the
 * constructor takes its arguments, and it stops at the first miss with an exception naming that
 * ID. The constructor then copies many of these views into extra alias fields, so several public
 * names can reach one view object. Changes made through one alias, such as visibility or
 * listeners, are seen through all of its other names.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;
import com.auto.fairy.float_view.view.InterceptConstraintLayout;

/** View binding of R.layout.float_clicker (written like a generated one). */
public final class FloatClickerBinding implements ViewBinding {
    /**
     * rootView and root hold the same ConstraintLayout root.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    /**
     * clMenu, dragLayout and targetLayout are three names for one InterceptConstraintLayout looked
     * up by R.id.clMenu.
     */
    public final InterceptConstraintLayout clMenu;
    public final InterceptConstraintLayout dragLayout;
    public final InterceptConstraintLayout targetLayout;
    /**
     * topBar, leftBar and floatDragLayout are typed as plain View, so their lookups accept any
     * view class the layout places under those IDs.
     */
    public final View topBar;
    public final ImageView logoIcon;
    public final TextView titleText;
    /**
     * vStart and startButton share one LinearLayout, ivStart and startIcon share one ImageView,
     * and tvStart and startText share one TextView.
     */
    public final LinearLayout vStart;
    public final LinearLayout startButton;
    public final ImageView ivStart;
    public final ImageView startIcon;
    public final TextView tvStart;
    public final TextView startText;
    /**
     * btnHide and hideButton share one LinearLayout, and ivHide and hideIcon share one ImageView;
     * tvHide has no alias.
     */
    public final LinearLayout btnHide;
    public final LinearLayout hideButton;
    public final ImageView ivHide;
    public final ImageView hideIcon;
    public final TextView tvHide;
    /**
     * editGroup and toolsLayout refer to the same LinearLayout.
     */
    public final LinearLayout editGroup;
    public final LinearLayout toolsLayout;
    public final TextView addClickButton;
    public final TextView deleteButton;
    public final TextView settingsIcon;
    public final TextView saveButton;
    public final TextView recordButton;
    /**
     * btnMore, expandButton and btnExpand are one TextView under three names.
     */
    public final TextView btnMore;
    public final TextView expandButton;
    public final TextView btnExpand;
    /**
     * editLabel and tipText refer to the same TextView.
     */
    public final TextView editLabel;
    public final TextView tipText;
    /**
     * llMore, listLayout, layoutActs and listContainer all hold the single LinearLayout found
     * under R.id.llMore.
     */
    public final LinearLayout llMore;
    public final LinearLayout listLayout;
    public final LinearLayout layoutActs;
    public final LinearLayout listContainer;
    public final LinearLayout titleBar;
    /**
     * leftBar and popupDragLayout are the same View.
     */
    public final View leftBar;
    public final View popupDragLayout;
    /**
     * tvName and nameText are the same TextView.
     */
    public final TextView tvName;
    public final TextView nameText;
    public final TextView renameButton;
    public final TextView closeButton;
    public final RecyclerView actionList;
    public final View floatDragLayout;

    /**
     * Receives the root and the 26 distinct child views in bind's lookup order, and assigns each
     * alias from the argument it mirrors. Direct callers must pass non-null views themselves,
     * because the null checks happen only in bind.
     */
    public FloatClickerBinding(ConstraintLayout rootView, InterceptConstraintLayout clMenu, View topBar, ImageView logoIcon, TextView titleText, LinearLayout vStart, ImageView ivStart, TextView tvStart, LinearLayout btnHide, ImageView ivHide, TextView tvHide, LinearLayout editGroup, TextView addClickButton, TextView deleteButton, TextView settingsIcon, TextView saveButton, TextView recordButton, TextView btnMore, TextView editLabel, LinearLayout llMore, LinearLayout titleBar, View leftBar, TextView tvName, TextView renameButton, TextView closeButton, RecyclerView actionList, View floatDragLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.clMenu = clMenu;
        this.dragLayout = clMenu;
        this.targetLayout = clMenu;
        this.topBar = topBar;
        this.logoIcon = logoIcon;
        this.titleText = titleText;
        this.vStart = vStart;
        this.startButton = vStart;
        this.ivStart = ivStart;
        this.startIcon = ivStart;
        this.tvStart = tvStart;
        this.startText = tvStart;
        this.btnHide = btnHide;
        this.hideButton = btnHide;
        this.ivHide = ivHide;
        this.hideIcon = ivHide;
        this.tvHide = tvHide;
        this.editGroup = editGroup;
        this.toolsLayout = editGroup;
        this.addClickButton = addClickButton;
        this.deleteButton = deleteButton;
        this.settingsIcon = settingsIcon;
        this.saveButton = saveButton;
        this.recordButton = recordButton;
        this.btnMore = btnMore;
        this.expandButton = btnMore;
        this.btnExpand = btnMore;
        this.editLabel = editLabel;
        this.tipText = editLabel;
        this.llMore = llMore;
        this.listLayout = llMore;
        this.layoutActs = llMore;
        this.listContainer = llMore;
        this.titleBar = titleBar;
        this.leftBar = leftBar;
        this.popupDragLayout = leftBar;
        this.tvName = tvName;
        this.nameText = tvName;
        this.renameButton = renameButton;
        this.closeButton = closeButton;
        this.actionList = actionList;
        this.floatDragLayout = floatDragLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FloatClickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout parameters, since attachToRoot is false;
     * addView here does the attaching, so parent must be non-null when attachToParent is true.
     */
    public static FloatClickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_clicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatClickerBinding bind(View rootView) {
        int id;
        // Each step stores the ID before the search, so a break leaves id at the first view that
        // was not found; later views are not searched at all.
        missingId: {
            // findChildViewById searches beneath the root, not the root itself, and the generic
            // result is cast on assignment, so a view of another class under R.id.clMenu throws
            // ClassCastException instead of reaching the null check.
            id = R.id.clMenu;
            InterceptConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
            if (clMenu == null) {
                break missingId;
            }
            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.logoIcon;
            ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoIcon == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.vStart;
            LinearLayout vStart = ViewBindings.findChildViewById(rootView, id);
            if (vStart == null) {
                break missingId;
            }
            id = R.id.ivStart;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }
            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }
            id = R.id.btnHide;
            LinearLayout btnHide = ViewBindings.findChildViewById(rootView, id);
            if (btnHide == null) {
                break missingId;
            }
            id = R.id.ivHide;
            ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
            if (ivHide == null) {
                break missingId;
            }
            id = R.id.tvHide;
            TextView tvHide = ViewBindings.findChildViewById(rootView, id);
            if (tvHide == null) {
                break missingId;
            }
            id = R.id.editGroup;
            LinearLayout editGroup = ViewBindings.findChildViewById(rootView, id);
            if (editGroup == null) {
                break missingId;
            }
            id = R.id.addClickButton;
            TextView addClickButton = ViewBindings.findChildViewById(rootView, id);
            if (addClickButton == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.settingsIcon;
            TextView settingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsIcon == null) {
                break missingId;
            }
            id = R.id.saveButton;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.recordButton;
            TextView recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }
            id = R.id.btnMore;
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.editLabel;
            TextView editLabel = ViewBindings.findChildViewById(rootView, id);
            if (editLabel == null) {
                break missingId;
            }
            id = R.id.llMore;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }
            id = R.id.titleBar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.leftBar;
            View leftBar = ViewBindings.findChildViewById(rootView, id);
            if (leftBar == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.renameButton;
            TextView renameButton = ViewBindings.findChildViewById(rootView, id);
            if (renameButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.actionList;
            RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
            if (actionList == null) {
                break missingId;
            }
            id = R.id.floatDragLayout;
            View floatDragLayout = ViewBindings.findChildViewById(rootView, id);
            if (floatDragLayout == null) {
                break missingId;
            }
            // All 26 lookups succeeded here; the root must also be a ConstraintLayout, or this
            // cast fails.
            return new FloatClickerBinding((ConstraintLayout) rootView, clMenu, topBar, logoIcon, titleText, vStart, ivStart, tvStart, btnHide, ivHide, tvHide, editGroup, addClickButton, deleteButton, settingsIcon, saveButton, recordButton, btnMore, editLabel, llMore, titleBar, leftBar, tvName, renameButton, closeButton, actionList, floatDragLayout);
        }
        // The resource name of the failed ID is attached to the message, so a layout missing
        // R.id.actionList, for example, is reported by that name rather than by its integer value.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
