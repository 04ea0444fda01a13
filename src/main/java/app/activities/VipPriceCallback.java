/*
 * Receives the VIP price result and fills VipActivity's purchase list. It sorts the entries with
 * MultiKeyComparator(1) and stores the first sorted entry as the activity's priceData, which
 * VipClickListener's pay branch reads. It then gives the sorted list to a VipAdapter whose row
 * taps go through VipPriceSetter.
 */
package app.activities;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.fairy.bean.PriceBean;
import com.auto.fairy.databinding.ActivityVipBinding;
import com.auto.fairy.ui.activity.VipActivity;
import com.auto.fairy.ui.activity.VipAdapter;

import java.util.List;

import app.capture.ApiResultCallback;
import app.overlay.MultiKeyComparator;

public final class VipPriceCallback implements ApiResultCallback {
    public final VipActivity activity;

    public VipPriceCallback(VipActivity activity) {//构造函数
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        com.auto.fairy.bean.PriceBean priceBean = (com.auto.fairy.bean.PriceBean) obj;
        VipActivity activity1 = this.activity;
        ActivityVipBinding binding = activity1.binding;
        if (binding == null ){
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is the horizontal orientation, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity1, 0, false);
        RecyclerView buyRecyclerView = binding.buyRecyclerView;
        buyRecyclerView.setLayoutManager(linearLayoutManager);
        List<PriceBean.Data> data = priceBean.getData();

        MultiKeyComparator multiKeyComparator = new MultiKeyComparator(1);
        // sortedWith returns a new list, and both priceData and the adapter use this sorted copy.
        data = CollectionsKt.sortedWith((Iterable) data, multiKeyComparator);
        // first throws NoSuchElementException when the list is empty, so in that case no adapter
        // is set.
        this.activity.priceData = (PriceBean.Data) CollectionsKt.first(data);
        ActivityVipBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView buyRecyclerView2 = binding2.buyRecyclerView;
        VipPriceSetter vipPriceSetter = new VipPriceSetter(this.activity);
        VipAdapter adapter = new VipAdapter(data, vipPriceSetter);
        buyRecyclerView2.setAdapter(adapter);
    }
}
