/*
 * Shows a list of PriceBean.Data entries as selectable price rows in a RecyclerView.
 * onCreateViewHolder inflates the row layout, finds eight required child views and wraps them in
 * an ItemBuyTypeBinding held by VH. onBindViewHolder then fills those views from the entry at a
 * position and styles the row by comparing that position with selectedIndex. Each bound row gets a
 * BuyTypeClickListener that receives the binding, this adapter, the position and the entry.
 */
package com.auto.fairy.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.auto.fairy.bean.PriceBean;
import com.auto.fairy.databinding.ItemBuyTypeBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.activities.VipPriceSetter;
import app.activities.BuyTypeClickListener;

public final class VipAdapter extends RecyclerView.Adapter {
 /**
  * The caller's list is stored, not copied, so its current size and order drive both getItemCount
  * and binding.
  */
 public final List priceList;
 /**
  * Starts at 0 by Java default, so row 0 draws as selected until the value changes; only the
  * position equal to it gets the selected backgrounds.
  */
 public int selectedIndex;
 public final Function1 listener;

 public VipAdapter(List<PriceBean.Data> list, VipPriceSetter listener) {
     this.priceList = list;
     this.listener = listener;
 }

  public static final class VH extends RecyclerView.ViewHolder {
    public final ItemBuyTypeBinding binding;

    public VH(ItemBuyTypeBinding binding) {
        // binding.a becomes the item view, and it is also the view that receives the row's click
        // listener in onBindViewHolder.
        super(binding.a);
        this.binding = binding;
    }
  }

    @Override
    public final int getItemCount() {
        return this.priceList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VH vh = (VH) holder;
        PriceBean.Data priceVo = (PriceBean.Data)this.priceList.get(i);
        ItemBuyTypeBinding binding = vh.binding;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so this view shows only on the selected
        // row whose entry has isOnSale() == 1. With selectedIndex 2, for example, an on-sale row 2
        // shows it while an on-sale row 0 hides it.
        binding.b.setVisibility(this.selectedIndex == i && priceVo.isOnSale() == 1 ? 0 : 8);
        TextView tvLabel2 = binding.e;
        tvLabel2.setVisibility(priceVo.isOnSale() == 1 ? 0 : 8);
        // Both backgrounds are set on every bind, for selected and unselected rows alike, so a
        // recycled holder never keeps the look of the row it showed before.
        tvLabel2.setBackgroundResource(this.selectedIndex == i ? 2131165372 : 2131165371);
        binding.c.setBackgroundResource(this.selectedIndex == i ? 2131165374 : 2131165373);
        TextView priceNum = binding.h;
        priceNum.setText(priceVo.getName());
        binding.f.setText(String.valueOf(priceVo.getPrice()));
        // A hint price of 0 counts as none. The else branch clears d and hides g because a
        // recycled holder would otherwise still show the previous row's hint.
        if (priceVo.getHintPrice() != 0) {
           binding.d.setText(String.valueOf(priceVo.getHintPrice()));
           binding.g.setVisibility(0);
        } else {
           binding.d.setText("");
           binding.g.setVisibility(8);
        }
        tvLabel2.setText(priceVo.getLabel());
        // The position is captured at bind time, so the listener reports the index this row had
        // when it was last bound.
        binding.a.setOnClickListener(new BuyTypeClickListener(binding, this, i, priceVo));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427439, parent, false);
        // viewId is set before each lookup. When a lookup returns null and the nesting falls
        // through, the exception below therefore names exactly the missing view.
        int viewId = 2131231002;
        ImageView imgVip = ViewBindings.findChildViewById(view, viewId);
        if (imgVip != null) {
            viewId = 2131231703;
            LinearLayout llPrice = ViewBindings.findChildViewById(view, viewId);
            if (llPrice != null) {
                viewId = 2131231867;
                RelativeLayout rlSelect = ViewBindings.findChildViewById(view, viewId);
                if (rlSelect != null) {
                    viewId = 2131232063;
                    TextView tvHint = ViewBindings.findChildViewById(view, viewId);
                    if (tvHint != null) {
                        viewId = 2131232067;
                        TextView tvHintPrice = ViewBindings.findChildViewById(view, viewId);
                        if (tvHintPrice != null) {
                            viewId = 2131232080;
                            TextView tvLabel = ViewBindings.findChildViewById(view, viewId);
                            if (tvLabel != null) {
                                viewId = 2131232115;
                                View tvLine = ViewBindings.findChildViewById(view, viewId);
                                if (tvLine != null) {
                                    viewId = 2131232150;
                                    TextView tvPriceName = ViewBindings.findChildViewById(view, viewId);
                                    if (tvPriceName != null) {
                                        // The inflated root itself must be a RelativeLayout, or
                                        // this cast throws.
                                        RelativeLayout rl = (RelativeLayout) view;
                                        ItemBuyTypeBinding binding = new ItemBuyTypeBinding(rl, imgVip, rlSelect, tvHint, tvHintPrice, tvLabel, tvLine, tvPriceName);
                                        RecyclerView.ViewHolder viewHolder = new VH(binding);
                                        return viewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed, and the missing view's resource name goes
        // into the NullPointerException message.
        String resourceName = view.getResources().getResourceName(viewId);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }
}
