/*
 * Shows a list of AppBean entries as rows with an icon and a name, and reports a tap on a row
 * through a PanelClickListener built with this adapter and that row's bean. onCreateViewHolder
 * inflates the row layout and looks up its image and text views by hand, then wraps them in an
 * ItemAppBinding held by a VH. onBindViewHolder reads the bean at the row's position, loads its
 * logo into the icon with Glide and sets the name. The row count is always the current size of the
 * shared list.
 */
package com.auto.fairy.float_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.auto.fairy.R;
import com.auto.fairy.bean.AppBean;
import com.auto.fairy.databinding.ItemAppBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import app.overlay.IndexedInvokeLambda;
import app.overlay.PanelClickListener;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function1;
import util.AppContext;

public final class AppSelectorAdapter extends RecyclerView.Adapter {
    public final Function1 callback;
    /**
     * The same list object the constructor received, not a copy, so later changes the caller makes
     * to it show up here once the adapter is notified.
     */
    public final List items;

    public AppSelectorAdapter(ArrayList dataList, IndexedInvokeLambda callback) {
        super();
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.items = dataList;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast cannot fail here, because onCreateViewHolder only ever creates VH instances.
        AppSelectorAdapter.VH viewHolder = (AppSelectorAdapter.VH) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        AppBean appBean = (AppBean) this.items.get(position);
        ItemAppBinding binding = viewHolder.binding;
        View view = binding.rootView;

        // The request manager of the item view: its fragment, activity or the application.
        RequestManager requestManager = Glide.with(view);

        // Glide.with(view) ties the load to the view's lifecycle, and into() replaces any earlier
        // load still bound to a recycled ImageView. Disk caching is off, so a logo that has left
        // the memory cache is loaded again from its source.
        requestManager.as(Drawable.class).load(appBean.getLogo()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.imageView);
        binding.text.setText(appBean.getName());
        // The listener is rebuilt on every bind with the current bean, so a recycled row always
        // reports the app it now shows.
        binding.rootView.setOnClickListener(new PanelClickListener(0, this, appBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = AppContext.inflate(2131427438, parent, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view that is absent.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);

        if (imageView != null) {
            missingId = R.id.text;
            TextView textView_text = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (textView_text != null) {
                // Assumes the root of the inflated layout is a LinearLayout; any other root type
                // throws ClassCastException.
                LinearLayout linearLayout = (LinearLayout) inflate;
                ItemAppBinding binding = new ItemAppBinding(linearLayout, imageView, textView_text);
                return new AppSelectorAdapter.VH(binding);
            }
        }

        // Reached only when the image view or the text view could not be found.
        String missString = "Missing required view with ID: " + inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(missString);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemAppBinding binding;

        public VH(ItemAppBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
