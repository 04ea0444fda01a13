/*
 * Binds the VIP page layout, but unlike the bind-based classes it resolves views inside the
 * private constructor. inflate inflates R.layout.activity_vip, casts the root to LinearLayout, and
 * the constructor fetches all ten views through required. There is no public bind(View), so an
 * instance can only come from a fresh inflation.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** activity_vip: the user header, the plan list, back, rights and pay (VipClickListener 0 / 2 / 1). */
public final class ActivityVipBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView backButton;
    public final ImageView avatarImage;
    public final ImageView vipBadge;
    public final TextView userNameText;
    public final TextView vipTag;
    public final TextView vipInfoText;
    public final TextView loginButton;
    public final RecyclerView buyRecyclerView;
    public final TextView rightsButton;
    public final TextView payButton;

    /**
     * Each required call runs in field order and throws on the first missing ID, so the object is
     * never returned half-built. For example, avatarImage is looked up only after backButton was
     * found.
     */
    private ActivityVipBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = required(rootView, R.id.tv_vip_back);
        this.avatarImage = required(rootView, R.id.iv_vip_avatar);
        this.vipBadge = required(rootView, R.id.iv_vip_badge);
        this.userNameText = required(rootView, R.id.tv_vip_name);
        this.vipTag = required(rootView, R.id.tv_vip_tag);
        this.vipInfoText = required(rootView, R.id.tv_vip_info);
        this.loginButton = required(rootView, R.id.tv_vip_login);
        this.buyRecyclerView = required(rootView, R.id.rv_buy_type);
        this.rightsButton = required(rootView, R.id.tv_vip_rights);
        this.payButton = required(rootView, R.id.tv_vip_pay);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        // The cast runs before the constructor, so a root that is not a LinearLayout throws
        // ClassCastException before any view lookup.
        return new ActivityVipBinding((LinearLayout) inflater.inflate(R.layout.activity_vip, null, false));
    }

    /**
     * T is inferred from the field being assigned, so a view of another class under that ID fails
     * with ClassCastException at the assignment in the constructor, not inside this method.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message carries the resource name of the missing ID, not its number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
