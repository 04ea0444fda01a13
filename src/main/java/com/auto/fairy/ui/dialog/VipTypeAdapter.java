/*
 * Shows a list of numeric type codes as rows of an icon and a name. onCreateViewHolder inflates
 * the row layout and wraps its two required children in an ItemVipBinding held by VH.
 * onBindViewHolder turns the code at each position into text and an image through
 * RuleBean.Companion, and loads the image with Glide.
 */
package com.auto.fairy.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.ItemVipBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class VipTypeAdapter extends RecyclerView.Adapter {
    /**
     * Entries are read as Number, so every element must be numeric; any other type fails the cast
     * in onBindViewHolder.
     */
    public final ArrayList dataList;

    public VipTypeAdapter(ArrayList dataList) {
        this.dataList = dataList;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemVipBinding binding;

        public VH(ItemVipBinding binding) {
            super(binding.a);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return dataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VH vh = (VH) holder;
        Object item = this.dataList.get(i);
        // The code is narrowed with intValue before the lookups, so a Long or Double entry becomes
        // an int first.
        int func = ((Number)item).intValue();
        ItemVipBinding binding = vh.binding;
        binding.c.setText(RuleBean.Companion.type2Name(func));
        Context context = binding.b.getContext();
        // Glide is started from the image view's own context and loads whatever type2Img returns
        // for this code straight into binding.b.
        Glide.with(context)
                .load(RuleBean.Companion.type2Img(func))
                .into(binding.b);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427443, parent, false);
        // viewId tracks the lookup in progress, so the exception below names whichever child was
        // missing.
        int viewId = 2131230964;
        ImageView imgIcon = ViewBindings.findChildViewById(view, viewId);
        if (imgIcon != null) {
            viewId = 2131232023;
            TextView text = ViewBindings.findChildViewById(view, viewId);
            if (text != null) {
                // The root must be a LinearLayout for this cast to succeed.
                LinearLayout ll = (LinearLayout) view;
                ItemVipBinding binding = new ItemVipBinding(ll, imgIcon, text);
                RecyclerView.ViewHolder viewHolder = new VH(binding);
                return viewHolder;
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }
}
