package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_detail_image (written like a generated one). */
public final class FloatDetailImageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView firstTab;
    public final TextView play;
    public final TextView secondTab;
    public final TextView stop;
    public final LinearLayout firstPanel;
    public final EditText etDelay;
    public final EditText delay;
    public final ImageView ivWhatDelay;
    public final ImageView delayHelp;
    public final EditText etDuration;
    public final EditText duration;
    public final ImageView ivWhatDuration;
    public final ImageView countsHelp;
    public final EditText etCounts;
    public final EditText counts;
    public final EditText countInput;
    public final ImageView ivWhatCounts;
    public final ImageView durationHelp;
    public final EditText etRandomXY;
    public final EditText randomXY;
    public final ImageView ivWhatRandomXY;
    public final ImageView randomHelp;
    public final LinearLayout secondPanel;
    public final ImageView imageView;
    public final ImageView image;
    public final TextView detectionTypeButton;
    public final TextView tvDetectionType;
    public final TextView detectionType;
    public final ImageView areaSelector;
    public final ImageView whenFailureButton;
    public final ImageView ivWhatArea;
    public final ImageView detectionHelp;
    public final TextView tvWhenFailure;
    public final TextView whenFailure;
    public final ImageView failSelector;
    public final ImageView areaButton;
    public final ImageView ivWhatFail;
    public final ImageView failureHelp;
    public final SeekBar seekBar;
    public final TextView tvSeekValue;
    public final ImageView ivWhatThreshold;
    public final ImageView similarityHelp;
    public final TextView imageAction;

    public FloatDetailImageBinding(LinearLayout rootView, TextView firstTab, TextView secondTab, LinearLayout firstPanel, EditText etDelay, ImageView ivWhatDelay, EditText etDuration, ImageView ivWhatDuration, EditText etCounts, ImageView ivWhatCounts, EditText etRandomXY, ImageView ivWhatRandomXY, LinearLayout secondPanel, ImageView imageView, TextView detectionTypeButton, TextView tvDetectionType, ImageView areaSelector, ImageView ivWhatArea, TextView tvWhenFailure, ImageView failSelector, ImageView ivWhatFail, SeekBar seekBar, TextView tvSeekValue, ImageView ivWhatThreshold, TextView imageAction) {
        this.rootView = rootView;
        this.root = rootView;
        this.firstTab = firstTab;
        this.play = firstTab;
        this.secondTab = secondTab;
        this.stop = secondTab;
        this.firstPanel = firstPanel;
        this.etDelay = etDelay;
        this.delay = etDelay;
        this.ivWhatDelay = ivWhatDelay;
        this.delayHelp = ivWhatDelay;
        this.etDuration = etDuration;
        this.duration = etDuration;
        this.ivWhatDuration = ivWhatDuration;
        this.countsHelp = ivWhatDuration;
        this.etCounts = etCounts;
        this.counts = etCounts;
        this.countInput = etCounts;
        this.ivWhatCounts = ivWhatCounts;
        this.durationHelp = ivWhatCounts;
        this.etRandomXY = etRandomXY;
        this.randomXY = etRandomXY;
        this.ivWhatRandomXY = ivWhatRandomXY;
        this.randomHelp = ivWhatRandomXY;
        this.secondPanel = secondPanel;
        this.imageView = imageView;
        this.image = imageView;
        this.detectionTypeButton = detectionTypeButton;
        this.tvDetectionType = tvDetectionType;
        this.detectionType = tvDetectionType;
        this.areaSelector = areaSelector;
        this.whenFailureButton = areaSelector;
        this.ivWhatArea = ivWhatArea;
        this.detectionHelp = ivWhatArea;
        this.tvWhenFailure = tvWhenFailure;
        this.whenFailure = tvWhenFailure;
        this.failSelector = failSelector;
        this.areaButton = failSelector;
        this.ivWhatFail = ivWhatFail;
        this.failureHelp = ivWhatFail;
        this.seekBar = seekBar;
        this.tvSeekValue = tvSeekValue;
        this.ivWhatThreshold = ivWhatThreshold;
        this.similarityHelp = ivWhatThreshold;
        this.imageAction = imageAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatDetailImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.firstTab;
            TextView firstTab = ViewBindings.findChildViewById(rootView, id);
            if (firstTab == null) {
                break missingId;
            }
            id = R.id.secondTab;
            TextView secondTab = ViewBindings.findChildViewById(rootView, id);
            if (secondTab == null) {
                break missingId;
            }
            id = R.id.firstPanel;
            LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
            if (firstPanel == null) {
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
            id = R.id.etDuration;
            EditText etDuration = ViewBindings.findChildViewById(rootView, id);
            if (etDuration == null) {
                break missingId;
            }
            id = R.id.ivWhatDuration;
            ImageView ivWhatDuration = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatDuration == null) {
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
            id = R.id.etRandomXY;
            EditText etRandomXY = ViewBindings.findChildViewById(rootView, id);
            if (etRandomXY == null) {
                break missingId;
            }
            id = R.id.ivWhatRandomXY;
            ImageView ivWhatRandomXY = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatRandomXY == null) {
                break missingId;
            }
            id = R.id.secondPanel;
            LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
            if (secondPanel == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.detectionTypeButton;
            TextView detectionTypeButton = ViewBindings.findChildViewById(rootView, id);
            if (detectionTypeButton == null) {
                break missingId;
            }
            id = R.id.tvDetectionType;
            TextView tvDetectionType = ViewBindings.findChildViewById(rootView, id);
            if (tvDetectionType == null) {
                break missingId;
            }
            id = R.id.areaSelector;
            ImageView areaSelector = ViewBindings.findChildViewById(rootView, id);
            if (areaSelector == null) {
                break missingId;
            }
            id = R.id.ivWhatArea;
            ImageView ivWhatArea = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatArea == null) {
                break missingId;
            }
            id = R.id.tvWhenFailure;
            TextView tvWhenFailure = ViewBindings.findChildViewById(rootView, id);
            if (tvWhenFailure == null) {
                break missingId;
            }
            id = R.id.failSelector;
            ImageView failSelector = ViewBindings.findChildViewById(rootView, id);
            if (failSelector == null) {
                break missingId;
            }
            id = R.id.ivWhatFail;
            ImageView ivWhatFail = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatFail == null) {
                break missingId;
            }
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.tvSeekValue;
            TextView tvSeekValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekValue == null) {
                break missingId;
            }
            id = R.id.ivWhatThreshold;
            ImageView ivWhatThreshold = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatThreshold == null) {
                break missingId;
            }
            id = R.id.imageAction;
            TextView imageAction = ViewBindings.findChildViewById(rootView, id);
            if (imageAction == null) {
                break missingId;
            }
            return new FloatDetailImageBinding((LinearLayout) rootView, firstTab, secondTab, firstPanel, etDelay, ivWhatDelay, etDuration, ivWhatDuration, etCounts, ivWhatCounts, etRandomXY, ivWhatRandomXY, secondPanel, imageView, detectionTypeButton, tvDetectionType, areaSelector, ivWhatArea, tvWhenFailure, failSelector, ivWhatFail, seekBar, tvSeekValue, ivWhatThreshold, imageAction);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
