/*
 * Handles a tap on one price option row of VipAdapter: marks the row selected, stores its position
 * as the adapter's selectedIndex, hands the row's PriceBean.Data to the adapter's listener, then
 * refreshes the list.
 */
package app.activities;

import android.view.View;

import com.auto.fairy.bean.PriceBean;
import com.auto.fairy.databinding.ItemBuyTypeBinding;
import com.auto.fairy.ui.activity.VipAdapter;

public final class BuyTypeClickListener implements View.OnClickListener {
    public final VipAdapter adapter;
    public final PriceBean.Data data;
    public final int position;
    public final ItemBuyTypeBinding binding;

    public BuyTypeClickListener(ItemBuyTypeBinding binding , VipAdapter adapter, int position , PriceBean.Data data) {
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        PriceBean.Data dataBean = this.data;
        binding.rootLayout.setSelected(true);
        adapter.selectedIndex = this.position;
        adapter.listener.invoke(dataBean);
        // A full refresh rebinds every row, so each one can redraw against the new selectedIndex.
        adapter.notifyDataSetChanged();
    }
}
