/*
 * A LinearLayoutManager that refuses to scroll in either direction, so its RecyclerView lays out
 * rows as usual but ignores scroll drags and flings.
 */
package com.auto.fairy.float_view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    public NoScrollLayoutManager(Context context) {
        super(context);
    }
}
