/*
 * Handles clicks on the permission screen's controls by branching on the action code fixed when
 * the listener is built. Most codes do one of three things: hide the tip panel, toggle a switch in
 * the activity's binding, or open CourseActivity with a type extra. Code 4 tries a list of
 * manufacturer-specific settings targets, then falls back to the app details page and then to the
 * general settings screen. Several branches report an event through AppUtils after their main
 * work. Codes 10 and 11 set the activity's toggledByTap flag before they toggle a switch.
 */
package app.activities

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import app.store.AppUtils
import app.store.ManufacturerIntents
import com.auto.fairy.ui.activity.CourseActivity
import com.auto.fairy.ui.activity.PermissionActivity

/**
 * onClick branches on action. Any code outside 0–14 opens the system settings screen.
 */
class PermissionClickListener(val activity: PermissionActivity, val action: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                activity.binding.tipLayout.visibility = View.GONE
            }

            2 -> {
                activity.binding.tipLayout.visibility = View.GONE
            }
            3 -> {
                // toggle() flips the switch's checked state. The event is reported after the
                // toggle, whatever the new state is.
                activity.binding.reportSwitch.run { toggle() }
                AppUtils.reportEvent(activity, "21");
            }
            4 -> {
                // This is set only when a manufacturer target starts without throwing. It decides
                // whether the generic fallbacks below run.
                var systemSettingIntentStarted = false

                // Build.MANUFACTURER is compared with each brand key, ignoring case. The entries
                // of a matching brand are tried in their listed order.
                for ((brand, packageNames) in ManufacturerIntents.intents) {
                    if (Build.MANUFACTURER.equals(brand, ignoreCase = true)) {
                        for (packageName in packageNames) {
                            try {
                                // An entry that contains '/' is parsed as a flattened
                                // package/class component name. Any other entry is treated as a
                                // package name, and its launch intent is looked up.
                                val intent = if (packageName.contains("/")) {
                                    // ComponentName 형태인 경우
                                    Intent().apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        component = ComponentName.unflattenFromString(packageName)
                                    }
                                } else {
                                    // 단순 패키지명인 경우
                                    activity.packageManager.getLaunchIntentForPackage(packageName)
                                }

                                activity.startActivity(intent)  // 실행 시 예외 발생 가능
                                systemSettingIntentStarted = true

                                // break leaves only the inner loop over this brand's entries. The
                                // outer loop still checks any remaining brand keys.
                                break  // 성공하면 루프 종료
                            } catch (e: Exception) {
                                // Any exception from building or starting the intent is logged,
                                // and the next entry is tried.
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // If no manufacturer target started, this opens the app's details page for this
                // package. If that throws, it opens the plain settings screen instead.
                if (!systemSettingIntentStarted) {
                    try {
                        val intent = Intent().apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            data = Uri.fromParts("package", activity.packageName, null)
                        }
                        activity.startActivity(intent)

                    } catch (e: Exception) {
                        e.printStackTrace()

                        // fallback: 일반 설정 화면
                        val intent = Intent(Settings.ACTION_SETTINGS).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }

                        // This last fallback is not inside a try block, so an exception here
                        // propagates out of onClick.
                        activity.startActivity(intent)
                    }
                }

                // The event is reported whichever settings screen was opened.
                AppUtils.reportEvent(activity, "19");
            }

            5 -> {
                // Action codes map to type extras out of order: 5→1, 6→2, 7→4, 8→3 and 0→0.
                activity.startActivity(Intent(activity, CourseActivity::class.java).putExtra("type", 1))
            }
            6 -> {
                activity.startActivity(Intent(activity, CourseActivity::class.java).putExtra("type", 2))
            }
            7 -> {
                activity.startActivity(Intent(activity, CourseActivity::class.java).putExtra("type", 4))
            }
            8 -> {
                activity.startActivity(Intent(activity, CourseActivity::class.java).putExtra("type", 3))
            }
            9 -> {
                // The exemption is requested only when the package is not already ignoring battery
                // optimizations. The event is reported either way.
                val powerManager = activity.getSystemService("power") as PowerManager
                if (!powerManager.isIgnoringBatteryOptimizations(activity.packageName)) {
                    AppUtils.requestIgnoreBatteryOptimization(activity);
                }
                AppUtils.reportEvent(activity, "20");
            }
            10 -> {
                activity.toggledByTap = true
                activity.binding.markedSwitch.run { toggle() }
            }
            11 -> {
                activity.toggledByTap = true
                activity.binding.markedTipSwitch.run { toggle() }
                // callOnClick runs the tip panel's own click listener, if it has one, after the
                // switch is toggled.
                activity.binding.tipLayout.callOnClick()
            }
            12 -> {
                activity.finish()
            }
            13 -> {
                // Codes 13 and 14 request the exemption unconditionally, without the check that
                // code 9 makes.
                AppUtils.requestIgnoreBatteryOptimization(activity);
            }
            14 -> {
                AppUtils.requestIgnoreBatteryOptimization(activity);
            }
            0 -> {
                activity.startActivity(Intent(activity, CourseActivity::class.java).putExtra("type", 0))
            }
            else -> {
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }
}
