package com.auto.fairy.float_view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.auto.fairy.App;
import com.auto.fairy.R;
import com.auto.fairy.bean.AppBean;
import com.auto.fairy.databinding.ItemAppBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.manager.m_2;
import com.bumptech.glide.q_2;

import cache.CacheStrategies;

import java.util.ArrayList;
import java.util.List;

import app.overlay.IndexedInvokeLambda;
import app.overlay.PanelClickListener;

import request.RequestOptions;

import callback.Consumer;

/**
 * Lists AppBean rows, each showing the app logo and name. A tap hands the row's bean to a
 * PanelClickListener built with this adapter.
 */
public final class AppSelectorAdapter extends RecyclerView.Adapter {
    public final Consumer callback;
    public final List items;

    public AppSelectorAdapter(ArrayList dataList, IndexedInvokeLambda callback) {
        super();
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // The list is kept by reference, not copied, so later changes to the caller's list are
        // what the count and binding see.
        this.items = dataList;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppSelectorAdapter.VH viewHolder = (AppSelectorAdapter.VH) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        AppBean appBean = (AppBean) this.items.get(position);
        ItemAppBinding binding = viewHolder.binding;
        View view = binding.rootView;

        // Pick the request manager for the item view: the hosting fragment if there is one,
        // otherwise the activity, otherwise the application.
        m_2 retriever = com.bumptech.glide.b_2.b(view.getContext());
        q_2 requestManager;
        // Off the main thread the view tree is not walked at all, and the application context is
        // used.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.c(view.getContext().getApplicationContext());
        } else {
            if (view.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            Activity activity = m_2.a(view.getContext());
            if (activity == null) {
                requestManager = retriever.c(view.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                ArrayMap viewToFragment = retriever.c;
                // The view-to-fragment map is cleared before it is filled and again after the
                // walk, so it holds no views or fragments between binds.
                viewToFragment.clear();
                m_2.b(viewToFragment, fragmentActivity.getSupportFragmentManager().getFragments());
                View content = fragmentActivity.findViewById(android.R.id.content);
                Fragment fragment = null;
                // walk up from the item view until a fragment root or the content view is reached
                for (; !view.equals(content); view = (View) view.getParent()) {
                    fragment = (Fragment) viewToFragment.get(view);
                    if (fragment != null || !(view.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();
                if (fragment != null) {
                    // A fragment found in the tree but not attached makes the bind fail rather
                    // than start a load.
                    if (fragment.getContext() == null) {
                        throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                    }
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        requestManager = retriever.c(fragment.getContext().getApplicationContext());
                    } else {
                        if (fragment.getActivity() != null) {
                            retriever.d.a(fragment.getActivity());
                        }
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Context context = fragment.getContext();
                        com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(context.getApplicationContext());
                        requestManager = retriever.e.a(context, glide, fragment.getLifecycle(), childFragmentManager, fragment.isVisible());
                    }
                } else {
                    requestManager = retriever.d(fragmentActivity);
                }
            } else {
                requestManager = retriever.c(view.getContext().getApplicationContext());
            }
        }

        requestManager.i(Drawable.class).B(appBean.getLogo()).v((RequestOptions) new RequestOptions().d(CacheStrategies.PRESET)).y(binding.imageView);
        binding.text.setText(appBean.getName());
        // The listener is rebuilt on every bind, so a recycled row reports the bean it now shows.
        binding.rootView.setOnClickListener(new PanelClickListener(0, this, appBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        App app = App.instance;
        // The inflated root must be a LinearLayout, because it is cast at the end.
        View inflate = androidx.activity.result.b_2.e(2131427438, parent, false);
        // missingId always holds the id being looked up, so the exception names the first child
        // that is absent.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);

        if (imageView != null) {
            missingId = R.id.text;
            TextView textView_text = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (textView_text != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                ItemAppBinding binding = new ItemAppBinding(linearLayout, imageView, textView_text);
                return new AppSelectorAdapter.VH(binding);
            }
        }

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
