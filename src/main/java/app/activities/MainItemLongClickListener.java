/*
 * Turns a long press into performLongClick on the item's rootLayout, returning whatever that
 * view's own long-click handling reports as consumed.
 */
package app.activities;

import android.view.View;

import com.auto.fairy.databinding.ItemMainBinding;

public final class MainItemLongClickListener implements View.OnLongClickListener {
    public final ItemMainBinding binding;

    public MainItemLongClickListener(ItemMainBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View v) {
        return binding.rootLayout.performLongClick();
    }
}
