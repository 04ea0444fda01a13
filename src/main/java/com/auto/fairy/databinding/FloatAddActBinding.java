/*
 * Binds the floating add-action panel. inflate inflates R.layout.float_add_act and optionally adds
 * it to a parent; bind then looks up thirty-four child views by ID before building an immutable
 * holder. The lookup order is two mode TextViews, a ScrollView, gridPage followed by btnType0 to
 * btnType17, and listPage followed by btnType18 to btnType28. Lookups run in that fixed order
 * inside a labelled block, and the first missing view breaks out to a NullPointerException that
 * names its ID.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_add_act (written like a generated one). */
public final class FloatAddActBinding implements ViewBinding {
    /**
     * This field is public, unlike the private root field of the other bindings, and root below
     * holds the same object. So rootView, root and getRoot() all return one LinearLayout.
     */
    public final LinearLayout rootView;
    public final LinearLayout root;
    /**
     * btnMode0 and btnMode1 are the only TextViews in the holder; every btnType field is a
     * LinearLayout.
     */
    public final TextView btnMode0;
    public final TextView btnMode1;
    public final ScrollView svContent;
    public final LinearLayout gridPage;
    public final LinearLayout btnType0;
    public final LinearLayout btnType1;
    public final LinearLayout btnType2;
    public final LinearLayout btnType3;
    public final LinearLayout btnType4;
    public final LinearLayout btnType5;
    public final LinearLayout btnType6;
    public final LinearLayout btnType7;
    public final LinearLayout btnType8;
    public final LinearLayout btnType9;
    public final LinearLayout btnType10;
    public final LinearLayout btnType11;
    public final LinearLayout btnType12;
    public final LinearLayout btnType13;
    public final LinearLayout btnType14;
    public final LinearLayout btnType15;
    public final LinearLayout btnType16;
    public final LinearLayout btnType17;
    /**
     * listPage is declared between btnType17 and btnType18, matching where bind looks it up and
     * where it sits in the constructor's arguments.
     */
    public final LinearLayout listPage;
    public final LinearLayout btnType18;
    public final LinearLayout btnType19;
    public final LinearLayout btnType20;
    public final LinearLayout btnType21;
    public final LinearLayout btnType22;
    public final LinearLayout btnType23;
    public final LinearLayout btnType24;
    public final LinearLayout btnType25;
    public final LinearLayout btnType26;
    public final LinearLayout btnType27;
    public final LinearLayout btnType28;

    /**
     * The constructor is public, takes thirty-five arguments and performs no null checks; bind is
     * the path that guarantees every argument is non-null. The argument order follows bind's
     * lookup order, and since nearly all arguments are LinearLayouts, a misordered call still
     * compiles and binds the wrong buttons.
     */
    public FloatAddActBinding(LinearLayout rootView, TextView btnMode0, TextView btnMode1, ScrollView svContent, LinearLayout gridPage, LinearLayout btnType0, LinearLayout btnType1, LinearLayout btnType2, LinearLayout btnType3, LinearLayout btnType4, LinearLayout btnType5, LinearLayout btnType6, LinearLayout btnType7, LinearLayout btnType8, LinearLayout btnType9, LinearLayout btnType10, LinearLayout btnType11, LinearLayout btnType12, LinearLayout btnType13, LinearLayout btnType14, LinearLayout btnType15, LinearLayout btnType16, LinearLayout btnType17, LinearLayout listPage, LinearLayout btnType18, LinearLayout btnType19, LinearLayout btnType20, LinearLayout btnType21, LinearLayout btnType22, LinearLayout btnType23, LinearLayout btnType24, LinearLayout btnType25, LinearLayout btnType26, LinearLayout btnType27, LinearLayout btnType28) {
        this.rootView = rootView;
        // root is not a separate argument; it is copied from rootView, so the two fields can never
        // differ.
        this.root = rootView;
        this.btnMode0 = btnMode0;
        this.btnMode1 = btnMode1;
        this.svContent = svContent;
        this.gridPage = gridPage;
        this.btnType0 = btnType0;
        this.btnType1 = btnType1;
        this.btnType2 = btnType2;
        this.btnType3 = btnType3;
        this.btnType4 = btnType4;
        this.btnType5 = btnType5;
        this.btnType6 = btnType6;
        this.btnType7 = btnType7;
        this.btnType8 = btnType8;
        this.btnType9 = btnType9;
        this.btnType10 = btnType10;
        this.btnType11 = btnType11;
        this.btnType12 = btnType12;
        this.btnType13 = btnType13;
        this.btnType14 = btnType14;
        this.btnType15 = btnType15;
        this.btnType16 = btnType16;
        this.btnType17 = btnType17;
        this.listPage = listPage;
        this.btnType18 = btnType18;
        this.btnType19 = btnType19;
        this.btnType20 = btnType20;
        this.btnType21 = btnType21;
        this.btnType22 = btnType22;
        this.btnType23 = btnType23;
        this.btnType24 = btnType24;
        this.btnType25 = btnType25;
        this.btnType26 = btnType26;
        this.btnType27 = btnType27;
        this.btnType28 = btnType28;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, which is the same as inflating with no container.
     */
    public static FloatAddActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach false and then added with addView when asked. When
     * parent is non-null, the root's layout params are therefore resolved against parent either
     * way. With attachToParent true and a null parent, the addView call throws
     * NullPointerException.
     */
    public static FloatAddActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_add_act, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws on a missing view, the root
            // has already been attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * missingId is a labelled block: each failed check breaks out of it to the error path with id
     * still set. The return inside the block is reached only when all thirty-four lookups succeed.
     */
    public static FloatAddActBinding bind(View rootView) {
        // id is declared outside the block so that its last value survives the break and reaches
        // the error message.
        int id;
        missingId: {
            // The mode buttons are looked up first. For example, if btnMode1 is absent, id is
            // R.id.btnMode1 at the break and no later ID is checked.
            id = R.id.btnMode0;
            TextView btnMode0 = ViewBindings.findChildViewById(rootView, id);
            if (btnMode0 == null) {
                break missingId;
            }
            id = R.id.btnMode1;
            TextView btnMode1 = ViewBindings.findChildViewById(rootView, id);
            if (btnMode1 == null) {
                break missingId;
            }
            // The ScrollView type is inferred from this local, so another view class under
            // svContent throws ClassCastException rather than the missing-view exception.
            id = R.id.svContent;
            ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }
            // gridPage is checked before any button, so a layout without it fails before btnType0
            // is looked up.
            id = R.id.gridPage;
            LinearLayout gridPage = ViewBindings.findChildViewById(rootView, id);
            if (gridPage == null) {
                break missingId;
            }
            // btnType0 to btnType17 follow gridPage in numeric order, and the first absent one
            // ends the scan.
            id = R.id.btnType0;
            LinearLayout btnType0 = ViewBindings.findChildViewById(rootView, id);
            if (btnType0 == null) {
                break missingId;
            }
            id = R.id.btnType1;
            LinearLayout btnType1 = ViewBindings.findChildViewById(rootView, id);
            if (btnType1 == null) {
                break missingId;
            }
            id = R.id.btnType2;
            LinearLayout btnType2 = ViewBindings.findChildViewById(rootView, id);
            if (btnType2 == null) {
                break missingId;
            }
            id = R.id.btnType3;
            LinearLayout btnType3 = ViewBindings.findChildViewById(rootView, id);
            if (btnType3 == null) {
                break missingId;
            }
            id = R.id.btnType4;
            LinearLayout btnType4 = ViewBindings.findChildViewById(rootView, id);
            if (btnType4 == null) {
                break missingId;
            }
            id = R.id.btnType5;
            LinearLayout btnType5 = ViewBindings.findChildViewById(rootView, id);
            if (btnType5 == null) {
                break missingId;
            }
            id = R.id.btnType6;
            LinearLayout btnType6 = ViewBindings.findChildViewById(rootView, id);
            if (btnType6 == null) {
                break missingId;
            }
            id = R.id.btnType7;
            LinearLayout btnType7 = ViewBindings.findChildViewById(rootView, id);
            if (btnType7 == null) {
                break missingId;
            }
            id = R.id.btnType8;
            LinearLayout btnType8 = ViewBindings.findChildViewById(rootView, id);
            if (btnType8 == null) {
                break missingId;
            }
            id = R.id.btnType9;
            LinearLayout btnType9 = ViewBindings.findChildViewById(rootView, id);
            if (btnType9 == null) {
                break missingId;
            }
            // If btnType10 is missing, btnType0 to btnType9 have already been found, and the
            // message names btnType10 alone.
            id = R.id.btnType10;
            LinearLayout btnType10 = ViewBindings.findChildViewById(rootView, id);
            if (btnType10 == null) {
                break missingId;
            }
            id = R.id.btnType11;
            LinearLayout btnType11 = ViewBindings.findChildViewById(rootView, id);
            if (btnType11 == null) {
                break missingId;
            }
            id = R.id.btnType12;
            LinearLayout btnType12 = ViewBindings.findChildViewById(rootView, id);
            if (btnType12 == null) {
                break missingId;
            }
            id = R.id.btnType13;
            LinearLayout btnType13 = ViewBindings.findChildViewById(rootView, id);
            if (btnType13 == null) {
                break missingId;
            }
            id = R.id.btnType14;
            LinearLayout btnType14 = ViewBindings.findChildViewById(rootView, id);
            if (btnType14 == null) {
                break missingId;
            }
            id = R.id.btnType15;
            LinearLayout btnType15 = ViewBindings.findChildViewById(rootView, id);
            if (btnType15 == null) {
                break missingId;
            }
            id = R.id.btnType16;
            LinearLayout btnType16 = ViewBindings.findChildViewById(rootView, id);
            if (btnType16 == null) {
                break missingId;
            }
            id = R.id.btnType17;
            LinearLayout btnType17 = ViewBindings.findChildViewById(rootView, id);
            if (btnType17 == null) {
                break missingId;
            }
            // listPage sits between btnType17 and btnType18 in the scan, so a layout lacking
            // listPage reports it before any of btnType18 to btnType28 is checked.
            id = R.id.listPage;
            LinearLayout listPage = ViewBindings.findChildViewById(rootView, id);
            if (listPage == null) {
                break missingId;
            }
            // btnType18 to btnType28 are checked after listPage, continuing the same numbering as
            // the first group.
            id = R.id.btnType18;
            LinearLayout btnType18 = ViewBindings.findChildViewById(rootView, id);
            if (btnType18 == null) {
                break missingId;
            }
            id = R.id.btnType19;
            LinearLayout btnType19 = ViewBindings.findChildViewById(rootView, id);
            if (btnType19 == null) {
                break missingId;
            }
            id = R.id.btnType20;
            LinearLayout btnType20 = ViewBindings.findChildViewById(rootView, id);
            if (btnType20 == null) {
                break missingId;
            }
            id = R.id.btnType21;
            LinearLayout btnType21 = ViewBindings.findChildViewById(rootView, id);
            if (btnType21 == null) {
                break missingId;
            }
            id = R.id.btnType22;
            LinearLayout btnType22 = ViewBindings.findChildViewById(rootView, id);
            if (btnType22 == null) {
                break missingId;
            }
            id = R.id.btnType23;
            LinearLayout btnType23 = ViewBindings.findChildViewById(rootView, id);
            if (btnType23 == null) {
                break missingId;
            }
            id = R.id.btnType24;
            LinearLayout btnType24 = ViewBindings.findChildViewById(rootView, id);
            if (btnType24 == null) {
                break missingId;
            }
            id = R.id.btnType25;
            LinearLayout btnType25 = ViewBindings.findChildViewById(rootView, id);
            if (btnType25 == null) {
                break missingId;
            }
            id = R.id.btnType26;
            LinearLayout btnType26 = ViewBindings.findChildViewById(rootView, id);
            if (btnType26 == null) {
                break missingId;
            }
            id = R.id.btnType27;
            LinearLayout btnType27 = ViewBindings.findChildViewById(rootView, id);
            if (btnType27 == null) {
                break missingId;
            }
            // This is the last lookup; if it succeeds, control falls through to the return and
            // never reaches the error path.
            id = R.id.btnType28;
            LinearLayout btnType28 = ViewBindings.findChildViewById(rootView, id);
            if (btnType28 == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root, and the arguments follow the constructor's
            // order, which matches the lookup order above.
            return new FloatAddActBinding((LinearLayout) rootView, btnMode0, btnMode1, svContent, gridPage, btnType0, btnType1, btnType2, btnType3, btnType4, btnType5, btnType6, btnType7, btnType8, btnType9, btnType10, btnType11, btnType12, btnType13, btnType14, btnType15, btnType16, btnType17, listPage, btnType18, btnType19, btnType20, btnType21, btnType22, btnType23, btnType24, btnType25, btnType26, btnType27, btnType28);
        }
        // Reachable only through a break, so id names the single missing view, and getResourceName
        // gives its full resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
