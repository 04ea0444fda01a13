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

/** View binding of R.layout.float_detail_text (written like a generated one). */
public final class FloatDetailTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final LinearLayout tabFirst;
    public final TextView tvTabFirst;
    public final TextView rightLabel;
    public final LinearLayout tabSecond;
    public final TextView tvTabSecond;
    public final TextView leftLabel;
    public final LinearLayout panelFirst;
    public final LinearLayout rightRow;
    public final EditText etDelay;
    public final ImageView ivWhatDelay;
    public final ImageView ivSixth;
    public final EditText etCounts;
    public final EditText countInput;
    public final ImageView ivWhatCounts;
    public final ImageView ivFifth;
    public final LinearLayout panelSecond;
    public final LinearLayout ruleRow;
    public final EditText etText;
    public final TextView tvTypeDefault;
    public final TextView typeFirst;
    public final TextView tvTypeAlternate;
    public final TextView typeSecond;
    public final ImageView ivType;
    public final ImageView ivFourth;
    public final LinearLayout rowFirst;
    public final TextView tvDetectionArea;
    public final TextView areaText;
    public final ImageView areaSelect;
    public final ImageView ivArea;
    public final ImageView ivFirst;
    public final LinearLayout rowFourth;
    public final TextView tvMode;
    public final TextView modeText;
    public final ImageView modeSelect;
    public final ImageView ivDetect;
    public final ImageView ivSecond;
    public final LinearLayout rowSecond;
    public final TextView tvRunAct;
    public final TextView actText;
    public final ImageView actSelect;
    public final ImageView ivPipei;
    public final ImageView ivThird;
    public final LinearLayout rowThird;
    public final TextView tvWhenFailure;
    public final TextView failureText;
    public final ImageView failureSelect;
    public final ImageView selectButton;
    public final ImageView ivWhatFail;
    public final ImageView ivSeventh;
    public final TextView tvConfirm;

    public FloatDetailTextBinding(LinearLayout rootView, LinearLayout tabFirst, TextView tvTabFirst, LinearLayout tabSecond, TextView tvTabSecond, LinearLayout panelFirst, EditText etDelay, ImageView ivWhatDelay, EditText etCounts, ImageView ivWhatCounts, LinearLayout panelSecond, EditText etText, TextView tvTypeDefault, TextView tvTypeAlternate, ImageView ivType, LinearLayout rowFirst, TextView tvDetectionArea, ImageView areaSelect, ImageView ivArea, LinearLayout rowFourth, TextView tvMode, ImageView modeSelect, ImageView ivDetect, LinearLayout rowSecond, TextView tvRunAct, ImageView actSelect, ImageView ivPipei, LinearLayout rowThird, TextView tvWhenFailure, ImageView failureSelect, ImageView ivWhatFail, TextView tvConfirm) {
        this.rootView = rootView;
        this.root = rootView;
        this.tabFirst = tabFirst;
        this.tvTabFirst = tvTabFirst;
        this.rightLabel = tvTabFirst;
        this.tabSecond = tabSecond;
        this.tvTabSecond = tvTabSecond;
        this.leftLabel = tvTabSecond;
        this.panelFirst = panelFirst;
        this.rightRow = panelFirst;
        this.etDelay = etDelay;
        this.ivWhatDelay = ivWhatDelay;
        this.ivSixth = ivWhatDelay;
        this.etCounts = etCounts;
        this.countInput = etCounts;
        this.ivWhatCounts = ivWhatCounts;
        this.ivFifth = ivWhatCounts;
        this.panelSecond = panelSecond;
        this.ruleRow = panelSecond;
        this.etText = etText;
        this.tvTypeDefault = tvTypeDefault;
        this.typeFirst = tvTypeDefault;
        this.tvTypeAlternate = tvTypeAlternate;
        this.typeSecond = tvTypeAlternate;
        this.ivType = ivType;
        this.ivFourth = ivType;
        this.rowFirst = rowFirst;
        this.tvDetectionArea = tvDetectionArea;
        this.areaText = tvDetectionArea;
        this.areaSelect = areaSelect;
        this.ivArea = ivArea;
        this.ivFirst = ivArea;
        this.rowFourth = rowFourth;
        this.tvMode = tvMode;
        this.modeText = tvMode;
        this.modeSelect = modeSelect;
        this.ivDetect = ivDetect;
        this.ivSecond = ivDetect;
        this.rowSecond = rowSecond;
        this.tvRunAct = tvRunAct;
        this.actText = tvRunAct;
        this.actSelect = actSelect;
        this.ivPipei = ivPipei;
        this.ivThird = ivPipei;
        this.rowThird = rowThird;
        this.tvWhenFailure = tvWhenFailure;
        this.failureText = tvWhenFailure;
        this.failureSelect = failureSelect;
        this.selectButton = failureSelect;
        this.ivWhatFail = ivWhatFail;
        this.ivSeventh = ivWhatFail;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatDetailTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatDetailTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_detail_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tabFirst;
            LinearLayout tabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tabFirst == null) {
                break missingId;
            }
            id = R.id.tvTabFirst;
            TextView tvTabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvTabFirst == null) {
                break missingId;
            }
            id = R.id.tabSecond;
            LinearLayout tabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tabSecond == null) {
                break missingId;
            }
            id = R.id.tvTabSecond;
            TextView tvTabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTabSecond == null) {
                break missingId;
            }
            id = R.id.panelFirst;
            LinearLayout panelFirst = ViewBindings.findChildViewById(rootView, id);
            if (panelFirst == null) {
                break missingId;
            }
            id = R.id.etDelay;
            EditText etDelay = ViewBindings.findChildViewById(rootView, id);
            if (etDelay == null) {
                break missingId;
            }
            id = R.id.ivWhatDelay;
            ImageView ivWhatDelay = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatDelay == null) {
                break missingId;
            }
            id = R.id.etCounts;
            EditText etCounts = ViewBindings.findChildViewById(rootView, id);
            if (etCounts == null) {
                break missingId;
            }
            id = R.id.ivWhatCounts;
            ImageView ivWhatCounts = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatCounts == null) {
                break missingId;
            }
            id = R.id.panelSecond;
            LinearLayout panelSecond = ViewBindings.findChildViewById(rootView, id);
            if (panelSecond == null) {
                break missingId;
            }
            id = R.id.etText;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }
            id = R.id.tvTypeDefault;
            TextView tvTypeDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeDefault == null) {
                break missingId;
            }
            id = R.id.tvTypeAlternate;
            TextView tvTypeAlternate = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeAlternate == null) {
                break missingId;
            }
            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }
            id = R.id.rowFirst;
            LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
            if (rowFirst == null) {
                break missingId;
            }
            id = R.id.tvDetectionArea;
            TextView tvDetectionArea = ViewBindings.findChildViewById(rootView, id);
            if (tvDetectionArea == null) {
                break missingId;
            }
            id = R.id.areaSelect;
            ImageView areaSelect = ViewBindings.findChildViewById(rootView, id);
            if (areaSelect == null) {
                break missingId;
            }
            id = R.id.ivArea;
            ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
            if (ivArea == null) {
                break missingId;
            }
            id = R.id.rowFourth;
            LinearLayout rowFourth = ViewBindings.findChildViewById(rootView, id);
            if (rowFourth == null) {
                break missingId;
            }
            id = R.id.tvMode;
            TextView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }
            id = R.id.modeSelect;
            ImageView modeSelect = ViewBindings.findChildViewById(rootView, id);
            if (modeSelect == null) {
                break missingId;
            }
            id = R.id.ivDetect;
            ImageView ivDetect = ViewBindings.findChildViewById(rootView, id);
            if (ivDetect == null) {
                break missingId;
            }
            id = R.id.rowSecond;
            LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
            if (rowSecond == null) {
                break missingId;
            }
            id = R.id.tvRunAct;
            TextView tvRunAct = ViewBindings.findChildViewById(rootView, id);
            if (tvRunAct == null) {
                break missingId;
            }
            id = R.id.actSelect;
            ImageView actSelect = ViewBindings.findChildViewById(rootView, id);
            if (actSelect == null) {
                break missingId;
            }
            id = R.id.ivPipei;
            ImageView ivPipei = ViewBindings.findChildViewById(rootView, id);
            if (ivPipei == null) {
                break missingId;
            }
            id = R.id.rowThird;
            LinearLayout rowThird = ViewBindings.findChildViewById(rootView, id);
            if (rowThird == null) {
                break missingId;
            }
            id = R.id.tvWhenFailure;
            TextView tvWhenFailure = ViewBindings.findChildViewById(rootView, id);
            if (tvWhenFailure == null) {
                break missingId;
            }
            id = R.id.failureSelect;
            ImageView failureSelect = ViewBindings.findChildViewById(rootView, id);
            if (failureSelect == null) {
                break missingId;
            }
            id = R.id.ivWhatFail;
            ImageView ivWhatFail = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatFail == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            return new FloatDetailTextBinding((LinearLayout) rootView, tabFirst, tvTabFirst, tabSecond, tvTabSecond, panelFirst, etDelay, ivWhatDelay, etCounts, ivWhatCounts, panelSecond, etText, tvTypeDefault, tvTypeAlternate, ivType, rowFirst, tvDetectionArea, areaSelect, ivArea, rowFourth, tvMode, modeSelect, ivDetect, rowSecond, tvRunAct, actSelect, ivPipei, rowThird, tvWhenFailure, failureSelect, ivWhatFail, tvConfirm);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
