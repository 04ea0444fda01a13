/*
 * Screen that hooks each permission row to a shared listener class keyed by an integer code and
 * shows the current state of each permission whenever the user returns. onCreate attaches the
 * listeners once, adds rows that depend on the device brand, and shows g only on the first visit.
 * onStart re-reads the accessibility state and updates the switch and styling. onResume re-reads
 * the hide-list preference and the battery-optimization exemption.
 */
package com.auto.fairy.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.activities.HideListToggleListener
import app.activities.PermissionClickListener
import app.activities.PermissionToggleListener
import app.store.AppUtils
import app.store.PreferenceStore
import com.auto.fairy.R
import com.auto.fairy.databinding.ActivityPermissionBinding

class PermissionActivity : AppCompatActivity() {
    @JvmField
    var toggledByTap = false
    companion object {
        const val REQUEST_CODE = 0
    }

    lateinit var binding:ActivityPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val toolbar = binding.r
        setSupportActionBar(toolbar)
        // Every row passes this activity plus an integer; the integer is the only argument that
        // differs between rows, so it alone decides which action the listener runs.
        toolbar.setNavigationOnClickListener(PermissionClickListener(this,12))

        // This is the default listener for i; the vivo branch replaces it, because a view keeps
        // only one click listener.
        binding.i.setOnClickListener(PermissionClickListener(this,9))
        // Build.BRAND is matched exactly, so case matters; any other brand keeps the layout's
        // default visibility and the code 9 listener on i.
        when(Build.BRAND){
            "Xiaomi","Redmi" -> {
                binding.h.visibility = View.VISIBLE
                binding.i.visibility = View.GONE
                binding.h.setOnClickListener(PermissionClickListener(this,13))
            }
            "vivo" -> binding.i.setOnClickListener(PermissionClickListener(this,14))
            "OPPO","OnePlus" -> {
                binding.h.visibility = View.VISIBLE
                // Unlike the Xiaomi case, i stays visible here and keeps code 9, so both rows are
                // shown.
                binding.h.setOnClickListener(PermissionClickListener(this,15))
            }
        }

        // 封面只在第一次进入时显示
        val isShowed = PreferenceStore.readPreference(false,"IS_SHOWED_PERMISSION_COVER")
        // The flag is written during the first onCreate, so every later onCreate hides g,
        // including one caused by a configuration change.
        binding.g.visibility = if(isShowed){
            View.GONE
        } else{
            PreferenceStore.writePreference(true,"IS_SHOWED_PERMISSION_COVER")
            View.VISIBLE
        }
        binding.d.setOnClickListener(PermissionClickListener(this,0))
        binding.b.setOnClickListener(PermissionClickListener(this,5))
        binding.p.setOnClickListener(PermissionClickListener(this,6))
        binding.e.setOnClickListener(PermissionClickListener(this,7))
        binding.c.setOnClickListener(PermissionClickListener(this,8))
        binding.n.setOnClickListener(PermissionClickListener(this,10))
        binding.o.setOnClickListener(PermissionClickListener(this,11))
        // j and k share one listener class and are told apart only by 0 and 1.
        binding.j.setOnCheckedChangeListener(PermissionToggleListener(this,0))
        binding.k.setOnCheckedChangeListener(PermissionToggleListener(this,1))
        binding.f.setOnClickListener(PermissionClickListener(this,1))
        binding.g.setOnClickListener(PermissionClickListener(this,2))
        binding.m.setOnClickListener(PermissionClickListener(this,3))
        binding.q.setOnCheckedChangeListener(HideListToggleListener())
        binding.l.setOnClickListener(PermissionClickListener(this,4))

        AppUtils.reportEvent(this,"5")
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, not onCreate, so the switch reflects changes the user made in
        // system settings while this screen was stopped.
        val enabled = AppUtils.isAccessibilityEnabled()
        // Setting isChecked can also trigger the listener attached to j in onCreate when the value
        // actually changes.
        binding.j.isChecked = enabled
        if(enabled){
            binding.n.setBackgroundResource(R.drawable.shape_opened)
            binding.s.setTextColor(Color.parseColor("#797979"))
        } else{
            binding.n.setBackgroundResource(R.drawable.shape_to_open)
            binding.s.setTextColor(Color.parseColor("#191919"))
        }
    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume so the switch follows the stored value.
        val hideList = PreferenceStore.readPreference(false,"IS_HIDE_LIST")
        binding.q.isChecked = hideList

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        val isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName)
        // Each branch sets the colour as a side effect, and its last string becomes the text; on
        // vivo the granted case shows a different message.
        binding.t.text = if (isIgnoringBatteryOptimizations){
            binding.t.setTextColor(Color.parseColor("#53B257"))
            if(Build.BRAND == "vivo"){
                "可再次点击开启高耗电"
            } else{
                "已授权"
            }
        }else{
            binding.t.setTextColor(Color.parseColor("#909090"))
            "去授权"
        }
    }
}
