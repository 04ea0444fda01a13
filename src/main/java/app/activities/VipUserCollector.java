/*
 * Redraws VipActivity's user header each time a value reaches this collector. All shown state is
 * read from UserSession at that moment: avatar, name, VIP badge and tag, expiry text, colors, and
 * the login button's look and action. Every view update reads activity.binding again and throws
 * UninitializedPropertyAccessException if it is unset. emit returns Unit without suspending.
 */
package app.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.auto.fairy.bean.UserBean;
import com.auto.fairy.databinding.ActivityVipBinding;
import com.auto.fairy.ui.activity.VipActivity;

import kotlin.Unit;
import app.capture.UserSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import app.store.AppUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class VipUserCollector implements FlowCollector<Object> {

    public final VipActivity activity;

    public VipUserCollector(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        com.auto.fairy.bean.UserBean userBean = (com.auto.fairy.bean.UserBean) obj;
        VipActivity activity = this.activity;
        // When logged in, the avatar comes from UserSession; when logged out, a bundled resource
        // id is loaded instead. Either way it is cropped to a circle.
        RequestBuilder<Drawable> avatarRequest = Glide.with(activity).as(Drawable.class).load(UserSession.isLoggedIn() ? UserSession.getAvatar() : Integer.valueOf(2131623946)).apply(RequestOptions.circleCropTransform());
        ActivityVipBinding vipBinding = activity.binding;
        if (vipBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        //设置头像
        avatarRequest.into(vipBinding.avatarImage);
        ActivityVipBinding vipBinding2 = activity.binding;
        if (vipBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        vipBinding2.userNameText.setText(UserSession.isLoggedIn() ? UserSession.getUserName() : "点击登录");
        ActivityVipBinding vipBinding3 = activity.binding;
        if (vipBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the badge takes no space for non-VIP users.
        vipBinding3.vipBadge.setVisibility(UserSession.isVip() ? 0 : 8);
        ActivityVipBinding vipBinding4 = activity.binding;
        if (vipBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The avatar's background drawable also switches on VIP state.
        vipBinding4.avatarImage.setBackgroundResource(UserSession.isVip() ? 2131165348 : 2131165347);
        ActivityVipBinding vipBinding5 = activity.binding;
        if (vipBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 3 would open ActionDialog with mode 0, but this listener is replaced at the end of
        // emit by index 4, which logs out a signed-in user or opens that same dialog otherwise.
        vipBinding5.loginButton.setOnClickListener(new VipClickListener(activity, 3));
        ActivityVipBinding vipBinding6 = activity.binding;
        if (vipBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Button background, text and text color all follow login state, so a signed-in user sees
        // it as a logout button.
        vipBinding6.loginButton.setBackgroundResource(UserSession.isLoggedIn() ? 2131165334 : 2131165368);
        ActivityVipBinding vipBinding7 = activity.binding;
        if (vipBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        vipBinding7.loginButton.setText(UserSession.isLoggedIn() ? "退出" : "登录");
        ActivityVipBinding vipBinding8 = activity.binding;
        if (vipBinding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        vipBinding8.loginButton.setTextColor(Color.parseColor(UserSession.isLoggedIn() ? "#8AB036" : "#161616"));
        ActivityVipBinding vipBinding9 = activity.binding;
        if (vipBinding9 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str;
        // Only VIP users get the expiry line, built from AppUtils.formatDate of the session's VIP
        // finish time; others get fixed text.
        if (UserSession.isVip()){
            str = "会员截止日期：" + AppUtils.formatDate(UserSession.getVipFinishTime());
        } else {
            str = "自动点击 解放双手";
        }
        vipBinding9.vipInfoText.setText(str);
        ActivityVipBinding vipBinding10 = activity.binding;
        if (vipBinding10 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // parseColor takes #RRGGBB strings here, and VIP state picks the color for both the info
        // line and the user name.
        vipBinding10.vipInfoText.setTextColor(Color.parseColor(UserSession.isVip() ? "#F19F10" : "#7F8A66"));
        ActivityVipBinding vipBinding11 = activity.binding;
        if (vipBinding11 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        vipBinding11.userNameText.setTextColor(Color.parseColor(UserSession.isVip() ? "#F19F10" : "#101010"));
        ActivityVipBinding vipBinding12 = activity.binding;
        if (vipBinding12 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        vipBinding12.vipTag.setVisibility(UserSession.isVip() ? 0 : 8);
        ActivityVipBinding vipBinding13 = activity.binding;
        if (vipBinding13 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setOnClickListener keeps only the latest listener, so this one decides what a tap does.
        vipBinding13.loginButton.setOnClickListener(new VipClickListener(activity, 4));
        // Returning Unit directly means emit finishes without suspending, so the flow's next value
        // waits until all these updates are done.
        return Unit.INSTANCE;
    }
}
