/*
 * Hosts the main screen. onCreate inflates the view binding, attaches MainClickListener instances
 * that each carry this activity and an integer code, and requests the remote config. It also
 * counts launches for the rating prompt and shows an ad dialog to users who are not VIP. onResume
 * re-checks accessibility, starts rule loading on the view model's scope, observes statusLiveData
 * to fill the list, and rebuilds the drawer header. onStart shows an ActionDialog when the stored
 * GOODY_TIME is less than 15 seconds old. Header contents come only from UserSession values read
 * when refreshHeader runs, so calling it again picks up new session state.
 */
package com.auto.fairy.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.activities.ConfigResultHandler
import app.activities.MainClickListener
import app.activities.MainListSetter
import app.activities.RuleLoader
import app.capture.ResultCallback
import app.capture.UserSession
import app.dialog.ActionDialog
import app.dialog.PromptDialog
import app.flow.DynamicProvider
import app.overlay.ActionHandler
import app.overlay.ExitClickListener
import app.store.ApiCallback
import app.store.AppUtils
import app.store.OrderApiCaller
import app.store.PreferenceStore
import com.auto.fairy.R
import com.auto.fairy.bean.ConfigBean
import com.auto.fairy.databinding.ActivityMainBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pro.elrevio.ad.AdSdkDialog
import retrofit2.Callback

/**
 * binding is a lateinit field, so any use of it before onCreate assigns it throws.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * This comes from viewModels(), so the same MainVm instance survives configuration changes,
     * and its viewModelScope outlives any single onResume.
     */
    private val viewModel: MainVm by viewModels()

    companion object {
        // @JvmField exposes this to Java as a plain static field with no getter, and one value is
        // shared by every MainActivity instance.
        @JvmField
        var instance: ActionHandler? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be assigned here, before any listener setup below, because every binding
        // access reads this lateinit field.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.k.setOnClickListener(MainClickListener(this, 15))
        // Fetch the remote config and hand the result to this activity
        val configCallback = ResultCallback(0, DynamicProvider.getSharedInstance(), ConfigResultHandler(this))
        // When either `service` or `config()` is null, no request is sent and the handler is never
        // called.
        OrderApiCaller.service?.config()?.enqueue(ApiCallback(configCallback, 0) as Callback<ConfigBean>)

        // Ask for a rating on every third launch up to the 30th, unless already rated
        val launchCount = PreferenceStore.readPreference(0,"OPEN_APP_COUNT") + 1
        // launchCount is the stored count plus one, so the first launch gives 1. With a stored 5,
        // the count is 6, 6 % 3 == 0, and the prompt shows. With a stored 30, the count is 31,
        // which fails the < 31 test, so no prompt appears from then on.
        val rated = PreferenceStore.readPreference(false,"IS_HAOPINGED")
        if(!rated && launchCount < 31){
            if(launchCount!=0 && launchCount%3 == 0){
                PromptDialog(this as Activity).show()
            }
        }
        // The incremented count is written back on every launch, including after the user has
        // rated or passed 30, so the stored value keeps growing.
        PreferenceStore.writePreference(launchCount,"OPEN_APP_COUNT")

        binding.c.setOnClickListener(MainClickListener(this, 9))
        binding.h.setOnClickListener(MainClickListener(this, 10))
        binding.g.setOnClickListener(MainClickListener(this, 11))
        binding.e.setOnClickListener(MainClickListener(this, 12))
        binding.f.setOnClickListener(MainClickListener(this, 13))
        binding.d.setOnClickListener(MainClickListener(this, 14))

        // VIP status is checked only here, so the ad dialog shows at most once per activity
        // creation. AdSdkDialog receives null as its second argument.
        if (!UserSession.isVip()){
            val dialog = AdSdkDialog(this, null)
            dialog.show()

        }

    }

    public override fun onResume() {
        super.onResume()
        // Visibility is recomputed on each resume because accessibility can be switched on or off
        // while the activity is in the background. The view is hidden while accessibility is
        // enabled.
        val visible = if (AppUtils.isAccessibilityEnabled()) View.GONE else View.VISIBLE
        binding.f.visibility = visible

        // Reload the rules in the background
        val vm = viewModel
        // RuleLoader runs as a suspend block on Dispatchers.IO inside viewModelScope, so pausing
        // the activity does not cancel the load. It is cancelled only when the view model is
        // cleared.
        vm.viewModelScope.launch(Dispatchers.IO, block = RuleLoader(vm, null) as suspend CoroutineScope.() -> Unit)
        // The observer is tied to this activity's lifecycle, so MainListSetter receives values on
        // the main thread only while the activity is at least started.
        viewModel.statusLiveData.observe(this, Observer(MainListSetter(this)))
        // The header is rebuilt on every resume, so login or VIP changes made on other screens
        // show up when the user returns.
        refreshHeader()
    }

    /** The drawer header for the signed-in user and the VIP state (and after a logout, at once). */
    fun refreshHeader() {
        // Every view below is looked up inside header 0 of binding.i and used without a null
        // check, so each id must exist in that header layout.
        val header = binding.i.getHeaderView(0)
        val headerTop = header.findViewById<RelativeLayout>(R.id.header_top)
        val headerBg = header.findViewById<RelativeLayout>(R.id.header_bg)
        val headerVip = header.findViewById<LinearLayout>(R.id.ll_btn)
        val llCoupon = header.findViewById<LinearLayout>(R.id.ll_coupon)
        val llMine = header.findViewById<LinearLayout>(R.id.ll_mine)
        val llCommonlyUsed = header.findViewById<LinearLayout>(R.id.ll_commonly_used)
        val llDes = header.findViewById<LinearLayout>(R.id.ll_des)
        val llMenuEntry = header.findViewById<LinearLayout>(2131231723)
        val ivVip = header.findViewById<ImageView>(R.id.iv_ivvip)
        val tvPrivilegeRemind = header.findViewById<TextView>(R.id.privilege_remind)
        val tvPrivilegeDesc = header.findViewById<TextView>(R.id.privilege_desc)
        val tvVipText = header.findViewById<TextView>(R.id.privilege_btn)
        val tvCompliance = header.findViewById<TextView>(2131232109)
        val tvVersion = header.findViewById<TextView>(R.id.privilege_version)
        val ivVipIcon = header.findViewById<ImageView>(R.id.iv_vip)
        val llExit = header.findViewById<LinearLayout>(R.id.ll_exit)

        llExit.visibility = if (UserSession.isLoggedIn()) View.VISIBLE else View.GONE
        ivVipIcon.visibility = if (!UserSession.isVip()) View.GONE else View.VISIBLE

        // Avatar when logged in, default head image otherwise
        Glide.with(this)
            .`as`(Drawable::class.java)
            .load(if (UserSession.isLoggedIn()) UserSession.getAvatar() else 2131623946)
            .apply(RequestOptions.circleCropTransform())
            .into(ivVip)

        // UserSession is queried again for each property rather than cached, so every setter
        // reflects the session state at the moment it runs.
        ivVip.setBackgroundResource(if (UserSession.isVip()) 2131165348 else 2131165347)
        tvPrivilegeRemind.text = if (UserSession.isLoggedIn()) UserSession.getUserName() else "点击登录 >"
        // The description picks one of three texts in priority order. VIP wins over logged-in, a
        // user who is not logged in gets the default text, and only the VIP branch formats the
        // expiry time.
        tvPrivilegeDesc.text = if (UserSession.isVip()) "会员截止日期：" + AppUtils.formatDate(UserSession.getVipFinishTime()) else if (UserSession.isLoggedIn()) "您还未开通会员哦" else "自动点击 解放双手"

        tvPrivilegeRemind.setTextColor(Color.parseColor(if (UserSession.isVip()) "#F19F10" else "#101010"))
        tvPrivilegeDesc.setTextColor(Color.parseColor(if (UserSession.isVip()) "#F19F10" else "#B7B7B7"))
        tvPrivilegeRemind.setTextColor(Color.parseColor(if (UserSession.isVip()) "#F19F10" else "#101010"))

        headerVip.setBackgroundResource(if (UserSession.isVip()) 2131165337 else 2131165343)

        tvVipText.text = if (UserSession.isVip()) "已开通会员啦" else "去获取特权"
        tvVipText.setTextColor(if (UserSession.isVip()) Color.BLACK else Color.WHITE)
        tvCompliance.setTextColor(if (UserSession.isVip()) Color.WHITE else Color.parseColor("#191919"))
        tvCompliance.text = if (UserSession.isVip()) "查看权益" else "去开通"
        tvCompliance.setBackgroundResource(if (UserSession.isVip()) 2131165352 else 2131165356)
        tvCompliance.textSize = if (UserSession.isVip()) 12f else 14f

        // The version label is "v " followed by whatever AppUtils.getVersionName returns for this
        // context.
        tvVersion.text = "v " + AppUtils.getVersionName(this)

        // The header uses MainClickListener codes 0 to 8, which stay distinct from codes 9 to 15
        // used in onCreate.
        headerTop.setOnClickListener(MainClickListener(this, 1))
        headerBg.setOnClickListener(MainClickListener(this, 2))
        headerVip.setOnClickListener(MainClickListener(this, 3))
        llCoupon.setOnClickListener(MainClickListener(this, 4))
        llMine.setOnClickListener(MainClickListener(this, 5))
        llCommonlyUsed.setOnClickListener(MainClickListener(this, 6))
        llDes.setOnClickListener(MainClickListener(this, 7))
        llExit.setOnClickListener(ExitClickListener(3))
        llExit.setOnClickListener(MainClickListener(this, 0))
        llMenuEntry.setOnClickListener(MainClickListener(this, 8))
    }

    /**
     * onStart runs each time the activity becomes visible again, so the check below can show the
     * dialog more than once per activity instance.
     */
    override fun onStart() {
        super.onStart()

        // Both values are epoch milliseconds. GOODY_TIME defaults to 0, so when nothing is stored
        // the difference is huge and no dialog shows. For example, a stored 100_000 with now at
        // 110_000 gives 10_000 < 15_000, so ActionDialog(this, 2) shows.
        val current = System.currentTimeMillis()
        val last = PreferenceStore.readPreference(0L, "GOODY_TIME")
        val interleaveInterval = 15_000L

        if (current - last < interleaveInterval) {
            ActionDialog(this, 2).show()
        }
    }
}
