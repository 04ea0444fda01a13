/*
 * Shows one of four dialogs chosen by an integer type that is fixed at construction: a login
 * panel, a logout confirmation, a tips panel, or, for any other value, a VIP rights panel.
 * onCreate inflates the matching layout and checks that each required child view exists. It then
 * wraps those views in a generated view binding stored in the shared binding field, positions and
 * sizes the window, and calls bindListeners. bindListeners casts that same field back to the
 * binding class for the type, so it works only after onCreate has run. Clicks go to small listener
 * objects that receive this dialog and an index naming the action to take.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.fairy.R;
import com.auto.fairy.databinding.DialogLoginBinding;
import com.auto.fairy.databinding.DialogLogoutBinding;
import com.auto.fairy.databinding.DialogTipsBinding;
import com.auto.fairy.databinding.DialogVipRightsBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.store.PreferenceStore;

public final class ActionDialog extends Dialog {
    /**
     * Assigned by onCreate to the binding class that matches type, and null until then;
     * bindListeners throws if it finds it null.
     */
    public ViewBinding
            binding;
    // Selects the layout: 0 login, 1 logout, 2 tips, anything else VIP rights.
    public final int
            type;

    /**
     * Holds 0, the type value for which onCreate inflates the login layout.
     */
    public static final int
            DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * type is stored before the switch, so the layout choice stays fixed for the dialog's life.
     * Every branch rejects a null context; the type-3 branch differs only in naming the parameter
     * ctx in the error, and type 3 otherwise falls into the VIP rights layout like any value other
     * than 0, 1 or 2.
     */
    public ActionDialog(Context context, int type) {
        super(context);
        this.type = type;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(context, "ctx");
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                break;
        }
    }

    /**
     * Preconditions: binding must be set, and it must be of the class that onCreate builds for
     * this type, or the cast throws ClassCastException. A null binding ends in an
     * uninitialized-property exception. Each nested block re-reads and re-checks the field before
     * wiring the next view.
     */
    public final void bindListeners() {
        switch (type) {
            case 0:
                DialogLoginBinding loginBinding = (DialogLoginBinding) binding;
                if (loginBinding != null) {
                    // The five login views get indices 0 to 4 in the order d, f, b, e, c;
                    // LoginClickListener chooses its action from that index, so reordering these
                    // lines changes which view does what.
                    LoginClickListener listener = new LoginClickListener(this, 0);
                    loginBinding.d.setOnClickListener(listener);

                    DialogLoginBinding loginBinding2 = (DialogLoginBinding) binding;
                    if (loginBinding2 != null) {
                        LoginClickListener listener2 = new LoginClickListener(this, 1);
                        loginBinding2.f.setOnClickListener(listener2);

                        DialogLoginBinding loginBinding3 = (DialogLoginBinding) binding;
                        if (loginBinding3 != null) {
                            LoginClickListener listener3 = new LoginClickListener(this, 2);
                            loginBinding3.b.setOnClickListener(listener3);

                            DialogLoginBinding loginBinding4 = (DialogLoginBinding) binding;
                            if (loginBinding4 != null) {
                                LoginClickListener listener4 = new LoginClickListener(this, 3);
                                loginBinding4.e.setOnClickListener(listener4);

                                DialogLoginBinding loginBinding5 = (DialogLoginBinding) binding;
                                if (loginBinding5 != null) {
                                    LoginClickListener listener5 = new LoginClickListener(this, 4);
                                    loginBinding5.c.setOnClickListener(listener5);
                                    return;
                                }
                                // Reached only when binding is null; the call throws, so the throw
                                // null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Same nested re-read pattern as the login branch, with two views instead of five.
                DialogLogoutBinding logoutBinding = (DialogLogoutBinding) binding;
                if (logoutBinding != null) {
                    // Index 0 on c makes a click log the user out through UserSession and then
                    // dismiss, while index 1 on b only dismisses, as LogoutClickListener shows.
                    LogoutClickListener listener6 = new LogoutClickListener(this, 0);
                    logoutBinding.c.setOnClickListener(listener6);

                    DialogLogoutBinding logoutBinding2 = (DialogLogoutBinding) binding;
                    if (logoutBinding2 != null) {
                        LogoutClickListener listener7 = new LogoutClickListener(this, 1);
                        logoutBinding2.b.setOnClickListener(listener7);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                // The tips layout has no views to wire, so its behaviour is started as a coroutine
                // on a scope of the main dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissContinuation(this, null));
                // A new scope is built on each call and its job is not kept, so nothing in this
                // class can cancel the launched coroutine.
                return;
            default:
                // Every type other than 0, 1 and 2 lands here, so binding must hold the VIP rights
                // class built by onCreate's default branch.
                DialogVipRightsBinding vipRightsBinding = (DialogVipRightsBinding) binding;
                if (vipRightsBinding != null) {
                    // Replaces whatever text the layout gave b with a fixed multi-paragraph text
                    // of purchase, renewal and refund terms, before c gets its listener.
                    vipRightsBinding.b.setText("1、购买过程中请保持网络畅通。\n2、当前登录的微信号将和您的VIP会员绑定，之后登录此微信号即拥有会员特权。\n3、如遇到支付失败、支付成功开启会员失败等问题，请联系我们。\n4、联系方式电子邮件:support@mail.example\n5、若您购买的为续订产品，根据政策，订阅到期前24小时内，您的订阅将会被自动续订。如果您需要取消，请在当前订阅结束前至少提前24小时手动在相应支付方式设置中关闭自动续订。取消会员自动续费操作如下:支付宝:打开支付宝，登陆之前购买时的支付宝账号，点击[我的]-[设置)-[支付设置)-【免密支付/自动扣款]，取消续订签约即可。\n6、根据《消费者权益保护法》第二十五条规定计算机软件等数字化商品不支持七天无理由退货，本服务不支持七天无理由退货，购买前请谨慎考虑。\n7、示例企业享有对本产品及服务的最终解释权。\n8、请保留支付成功后的交易单号，以供我们核实购买信息。\n9、【微信支付]:您可以通过微信来查看交易单号:按照[支付]-【钱包]-【右上角账单]，选择时间段或交易类型，找到与示例企业的交易记录，点开查看交易单号。 l[支付宝支付]:您可以通过支付宝客户端来查看交易单号，按照[我的]-[账单]，选择时间段或交易分类，找到与示例企业的交易记录，点开查看交易单号。");
                    DialogVipRightsBinding vipRightsBinding2 = (DialogVipRightsBinding) binding;
                    if (vipRightsBinding2 != null) {
                        // Index 7 is the action DialogClickListener runs when c is clicked.
                        app.overlay.DialogClickListener listener8 = new app.overlay.DialogClickListener(this, 7);
                        vipRightsBinding2.c.setOnClickListener(listener8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Every branch ends by calling bindListeners, which relies on binding having just been
     * assigned. A missing required view aborts creation with a NullPointerException that names the
     * resource, so a layout edit that drops or renames one of these ids fails here at runtime
     * rather than at build time.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        switch (type) {
            case 0:
                View inflate = getLayoutInflater()
                        .inflate(
                                R.layout.dialog_login,
                                null,
                                false);
                // missingId always holds the id about to be checked, so the error below reports
                // the first lookup that failed. For example, if close1 and contact exist but
                // qq_mail does not, the message names qq_mail.
                int missingId = R.id.close1;
                View findChildViewById =
                        ViewBindings
                                .findChildViewById(inflate, R.id.close1);
                if (findChildViewById != null) {
                    missingId = R.id.contact;
                    ImageView imageView = (ImageView)
                            ViewBindings
                                    .findChildViewById(inflate, R.id.contact);
                    if (imageView != null) {
                        missingId = R.id.qq_mail;
                        ImageView imageView2 = (ImageView)
                                ViewBindings
                                        .findChildViewById(inflate, R.id.qq_mail);
                        if (imageView2 != null) {
                            missingId = R.id.wx_group;
                            ImageView imageView3 = (ImageView)
                                    ViewBindings
                                            .findChildViewById(inflate, R.id.wx_group);
                            if (imageView3 != null) {
                                missingId = R.id.wxcode;
                                LinearLayout linearLayout = (LinearLayout)
                                        ViewBindings
                                                .findChildViewById(inflate, R.id.wxcode);
                                if (linearLayout != null) {
                                    missingId = R.id.wxnumber;
                                    TextView textView = (TextView)
                                            ViewBindings
                                                    .findChildViewById(inflate, R.id.wxnumber);
                                    if (textView != null) {
                                        // The cast assumes the layout's root element is a
                                        // LinearLayout; any other root type throws
                                        // ClassCastException here.
                                        LinearLayout linearLayout0 = (LinearLayout) inflate;
                                        DialogLoginBinding loginBinding = new DialogLoginBinding(linearLayout0, findChildViewById, imageView2, imageView3, linearLayout, textView);
                                        binding = loginBinding;
                                        setContentView(linearLayout0);

                                        Window window = getWindow();
                                        if (window != null) {
                                            // 80 is Gravity.BOTTOM, so the panel sits at the
                                            // bottom of the screen.
                                            window.setGravity(80);
                                        }
                                        Window window2 = getWindow();
                                        if (window2 != null) {
                                            // Clears the window's default background, so only the
                                            // layout's own background is drawn.
                                            window2.setBackgroundDrawable(null);
                                        }
                                        Window window3 = getWindow();
                                        if (window3 != null) {
                                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the
                                            // panel spans the full screen width, and its height
                                            // fits its content.
                                            window3.setLayout(-1, -2);
                                        }
                                        // Not cancelable, so the back key and touches outside the
                                        // panel do not dismiss the login dialog.
                                        setCancelable(false);
                                        bindListeners();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returned null; getResourceName turns the stored id
                // into its full resource name for the message.
                String string2 =
                        "Missing required view with ID: ".concat(
                                inflate
                                        .getResources()
                                        .getResourceName(missingId));

                throw new NullPointerException(string2);
            case 1:
                View inflate2 = getLayoutInflater()
                        .inflate(
                                R.layout.dialog_logout,
                                null,
                                false);
                // Uses the same missing-id tracking as the login branch, checking comfirm_btn and
                // then cancel_btn.
                int missingId2 = R.id.comfirm_btn;
                TextView textView2 = (TextView)
                        ViewBindings
                                .findChildViewById(inflate2, R.id.comfirm_btn);
                if (textView2 != null) {
                    missingId2 = R.id.cancel_btn;

                    TextView textView3 = (TextView)
                            ViewBindings
                                    .findChildViewById(inflate2, R.id.cancel_btn);

                    if (textView3 != null) {
                        // The root must again be a LinearLayout for this cast to succeed.
                        LinearLayout linearLayout2 = (LinearLayout) inflate2;
                        DialogLogoutBinding logoutBinding = new DialogLogoutBinding(linearLayout2, textView2, textView3);
                        binding = logoutBinding;
                        setContentView(linearLayout2);

                        Window window4 = getWindow();
                        if (window4 != null) {
                            // 17 is Gravity.CENTER. Unlike the login panel, the width is left at
                            // the dialog default, and the dialog is cancelable below.
                            window4.setGravity(17);
                        }
                        Window window5 = getWindow();
                        if (window5 != null) {
                            window5.setBackgroundDrawable(null);
                        }
                        setCancelable(true);
                        bindListeners();
                        return;
                    }
                }

                String string3 =
                        "Missing required view with ID: ".concat(
                                inflate2
                                        .getResources()
                                        .getResourceName(missingId2));
                throw new NullPointerException(string3);
            case 2:
                super.onCreate(bundle);
                View inflate3 =
                        getLayoutInflater()
                                .inflate(
                                        R.layout.dialog_tips,
                                        null,
                                        false);
                // The tips binding needs only the root view, so the one check is that inflation
                // returned a view; a null result throws with the message rootView.
                if (inflate3 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate3;
                    DialogTipsBinding tipsBinding = new DialogTipsBinding(relativeLayout);
                    binding = tipsBinding;
                    setContentView(relativeLayout);

                    Window window6 = getWindow();
                    if (window6 != null) {
                        window6.setGravity(17);
                    }
                    Window window7 = getWindow();
                    if (window7 != null) {
                        window7.setBackgroundDrawable(null);
                    }
                    Window window8 = getWindow();
                    if (window8 != null) {
                        // Applies the DialogAnimation style to the window's enter and exit
                        // transitions.
                        window8.setWindowAnimations(R.style.DialogAnimation);
                    }
                    bindListeners();
                    // Each time the tips dialog is created, false is written under the
                    // IS_HAOPINGED key, after its listeners are bound.
                    Boolean bool2 = false;
                    PreferenceStore.writePreference(bool2, "IS_HAOPINGED");
                    return;
                }
                throw new NullPointerException("rootView");
            default:
                View inflate4 = getLayoutInflater()
                        .inflate(
                                R.layout.dialog_vip_rights,
                                null,
                                false);
                // Covers every type other than 0, 1 and 2, including 3; it requires hyitem_desc
                // and then hyitem_hytip, with the same missing-id tracking.
                int missingId3 = R.id.hyitem_desc;

                TextView textView4 = (TextView)
                        ViewBindings
                                .findChildViewById(inflate4, R.id.hyitem_desc);
                if (textView4 != null) {
                    missingId3 = R.id.hyitem_hytip;
                    TextView textView5 = (TextView)
                            ViewBindings
                                    .findChildViewById(inflate4, R.id.hyitem_hytip);

                    if (textView5 != null) {
                        LinearLayout linearLayout3 = (LinearLayout) inflate4;
                        DialogVipRightsBinding vipRightsBinding = new DialogVipRightsBinding(linearLayout3, textView4, textView5);
                        binding = vipRightsBinding;
                        setContentView(linearLayout3);

                        Window window9 = getWindow();
                        if (window9 != null) {
                            // Bottom-anchored and full width like the login panel, but cancelable.
                            window9.setGravity(80);
                        }
                        Window window10 = getWindow();
                        if (window10 != null) {
                            window10.setBackgroundDrawable(null);
                        }
                        Window window11 = getWindow();
                        if (window11 != null) {
                            window11.setLayout(-1, -2);
                        }
                        setCancelable(true);
                        bindListeners();
                        return;
                    }
                }
                String string4 =
                        "Missing required view with ID: ".concat(
                                inflate4
                                        .getResources()
                                        .getResourceName(missingId3));
                throw new NullPointerException(string4);
        }

    }
}
