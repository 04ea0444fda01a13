/*
 * Shows a rule's actions as a RecyclerView list, one row per entry in the actions list.
 * onCreateViewHolder inflates the row layout and looks up its five child views by id, building the
 * binding that a Holder keeps. onBindViewHolder then fills each row with the action's 1-based
 * index, type name and delay text. The delay comes from the action if it has one, otherwise from
 * the rule. Taps on the row's two icons go to a ClickerItemClickListener that is given this
 * adapter, the row position and 0 or 1.
 */
package com.auto.fairy.float_view.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.ItemClickerActBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.overlay.EditableActBean;
import app.overlay.FloatCallbackHolder;

import app.clicker.ClickerCallback;
import app.clicker.ClickerItemClickListener;

public final class ClickerActAdapter extends RecyclerView.Adapter {
    public final RuleBean rule;
    /**
     * Backs the rows: getItemCount is its size, and every entry must be an EditableActBean or the
     * cast in onBindViewHolder fails.
     */
    public final ArrayList actions;
    public final ClickerCallback listener;

    public ClickerActAdapter(
            RuleBean ruleBean, ArrayList list_edit, FloatCallbackHolder listener) {
        // ruleBean and list_edit must be non-null; listener is stored without a check.
        Intrinsics.checkNotNullParameter(ruleBean, "ruleBean");
        Intrinsics.checkNotNullParameter(list_edit, "list_edit");
        this.rule = ruleBean;
        this.actions = list_edit;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.actions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder itemHolder = (Holder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Object item = this.actions.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        RuleBean.ActBean edit = (EditableActBean) item;
        ItemClickerActBinding binding = itemHolder.binding;
        // The index is shown 1-based, so position 0 displays "1".
        binding.tvIndex.setText(String.valueOf(position + 1));
        String typeName = RuleBean.Companion.type2Name(edit.getType());
        binding.tvType.setText(typeName);
        String delay;
        // The action's own delay wins when it is set: delay 100 with no delayMax gives "100", and
        // delay 100 with delayMax 300 gives "100-300".
        if (edit.getDelay() != null) {
            if (edit.getDelayMax() == null) {
                delay = String.valueOf(edit.getDelay());
            } else {
                delay = edit.getDelay() + "-" + edit.getDelayMax();
            }
        } else {
            // Fall back to the rule's default delay range
            delay = this.rule.getDelayMax() == 0L ? String.valueOf(this.rule.getDelay()) : this.rule.getDelay() + "-" + this.rule.getDelayMax();
        }

        // In the fallback, a rule delayMax of 0 means a single value: rule delay 200 with delayMax
        // 0 gives "200", and with delayMax 500 it gives "200-500". The chosen text is wrapped in
        // braces between fixed prefix and suffix strings.
        String delayText = "\u5ef6\u8fdf{" + delay + "}\u6beb\u79d2";
        binding.tvDelay.setText(delayText);
        ImageView primaryIcon = binding.ivPrimary;
        // Position is captured when the row is bound, so the rows must be rebound after the list
        // changes. Otherwise clicks report stale positions. 0 marks the primary icon and 1 the
        // secondary.
        primaryIcon.setOnClickListener(new ClickerItemClickListener(this, position, 0));
        ImageView secondaryIcon = binding.ivSecondary;
        secondaryIcon.setOnClickListener(new ClickerItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(2131427440, parent, false);
        // missingId always holds the id being looked up. If a lookup returns null, the error
        // message names the first child that was not found, in the order primary icon, secondary
        // icon, delay, index, type.
        int missingId = 2131230977;
        ImageView primaryIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (primaryIcon != null) {
            missingId = 2131230981;
            ImageView secondaryIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (secondaryIcon != null) {
                missingId = 2131232045;
                TextView delayView = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (delayView != null) {
                    missingId = 2131232074;
                    TextView indexView = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (indexView != null) {
                        missingId = 2131232104;
                        TextView typeView = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (typeView != null) {
                            // The inflated root must be a LinearLayout or this cast throws.
                            LinearLayout root = (LinearLayout) view;
                            ItemClickerActBinding binding = new ItemClickerActBinding(root, primaryIcon, secondaryIcon, delayView, indexView, typeView);
                            Holder holder = new Holder(binding);
                            return holder;
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; the resource name makes the failing
        // id readable.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Keeps the binding so that binding a row reaches its child views without searching again.
     */
    public final class Holder extends RecyclerView.ViewHolder {
        public final ItemClickerActBinding binding;

        public Holder(ItemClickerActBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
