/*
 * Lists rules in the run window, taking its data from RunFloatController's static fields rather
 * than holding its own. When RunFloatController.rule is set, the list shows only that rule, marks
 * its run button as selected and adds touch listeners to the row. Otherwise it shows every entry
 * of RunFloatController.rules. Because the count and contents are read again on each call, changes
 * to those fields need a notify call on the adapter before the list shows them.
 */
package com.auto.fairy.float_view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.auto.fairy.R;
import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.ItemRunBinding;
import kotlin.jvm.internal.Intrinsics;

import app.overlay.FloatTouchListener;
import app.overlay.PanelClickListener;
import app.overlay.RuleActionClickListener;

public final class RunFloatAdapter extends RecyclerView.Adapter {
    @Override
    public final int getItemCount() {
        // With a single rule set the count is 1 no matter how many rules exist; otherwise it is
        // the list size, for example 3 rules give 3 rows.
        return RunFloatController.rule == null ? RunFloatController.rules.size() : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder runHolder = (Holder) holder;
        Intrinsics.checkNotNullParameter(runHolder, "holder");

        // In single mode the only row shows the chosen rule and the position is not used.
        RuleBean ruleBean = RunFloatController.rule;
        if (ruleBean == null) {
            // In list mode the rule comes from the holder's current adapter position rather than
            // from the position argument.
            ruleBean = (RuleBean) RunFloatController.rules.get(runHolder.getAdapterPosition());
        }

        // Throws if the chosen entry is null.
        Intrinsics.checkNotNull(ruleBean);

        ItemRunBinding binding = runHolder.binding;
        binding.text.setText(ruleBean.getName());

        // selected only while a single rule is shown
        boolean condition = (RunFloatController.rule != null);
        binding.btnRun.setSelected(condition);

        // The touch listeners are attached only in single mode, and one FloatTouchListener
        // instance is shared by the container and the add button.
        if (RunFloatController.rule != null) {
            FloatTouchListener touchListener = new FloatTouchListener(runHolder, 1);
            binding.container.setOnTouchListener(touchListener);
            binding.btnAdd.setOnTouchListener(touchListener);
        }
        // Both click listeners are replaced on every bind, so they always carry the rule and
        // holder the row currently shows.
        binding.container.setOnClickListener(new RuleActionClickListener(5, runHolder, ruleBean, this));
        binding.btnAdd.setOnClickListener(new PanelClickListener(8, runHolder, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflating with the parent's context applies the parent's theme; attachToRoot is false
        // because RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_run, parent, false);
        // missingId follows each lookup, so the exception names the first of the five required
        // views that is absent.
        int missingId = R.id.btn_add;
        ImageView view_btn_add = (ImageView) ViewBindings.findChildViewById(view, missingId);

        if (view_btn_add != null) {
            missingId = R.id.btn_run;
            ImageView view_btn_run = (ImageView) ViewBindings.findChildViewById(view, missingId);

            if (view_btn_run != null) {
                missingId = R.id.container;
                LinearLayout view_container = (LinearLayout) ViewBindings.findChildViewById(view, missingId);

                if (view_container != null) {
                    missingId = R.id.header;
                    RelativeLayout view_header = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);

                    if (view_header != null) {
                        missingId = R.id.text;
                        TextView view_text = (TextView) ViewBindings.findChildViewById(view, missingId);

                        if (view_text != null) {
                            // Assumes the root of item_run is a FrameLayout; any other root type
                            // throws ClassCastException.
                            FrameLayout rootLayout = (FrameLayout) view;
                            ItemRunBinding binding = new ItemRunBinding(rootLayout, view_btn_add, view_btn_run, view_container, view_text);
                            return new Holder(binding);
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: " + view.getResources().getResourceName(missingId);
        throw new NullPointerException(message);
    }

    /**
     * An inner (non-static) class, so each Holder keeps a reference to the adapter that created
     * it.
     */
    public final class Holder extends RecyclerView.ViewHolder {
        public final ItemRunBinding binding;

        public Holder(ItemRunBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
