package app.store

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.auto.fairy.App
import com.auto.fairy.bean.AppBean
import util.AppContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's small shared helpers: usage events, service and package state, dates. */
object AppUtils {
    /** The app's AccessibilityService, which shows the floating panels and runs the rules. */
    private const val ACCESS_SERVICE = "com.auto.fairy.service.AccessService"

    /** Counts a usage event on the device (EventReporter). */
    @JvmStatic
    fun reportEvent(context: Context, id: String) = EventReporter.onEvent(context, id)

    /** Whether the user has turned on the app's AccessibilityService in the system settings. */
    @JvmStatic
    fun isAccessibilityEnabled(): Boolean {
        val resolver = App.instance.contentResolver
        if (Settings.Secure.getInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 1) {
            return false
        }
        val services = Settings.Secure.getString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        val service = ComponentName(App.instance.packageName, ACCESS_SERVICE)
        return services.split(':').any { ComponentName.unflattenFromString(it) == service }
    }

    /** Asks the system to let the app run without battery optimisation. */
    @JvmStatic
    fun requestIgnoreBatteryOptimization(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
        )
    }

    @JvmStatic
    fun getScreenHeight(): Int = AppContext.getScreenSize().height

    /** A time in milliseconds as its day, e.g. "2024-01-31". */
    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Every installed package, with its label and icon. */
    @JvmStatic
    fun getInstalledApps(context: Context): ArrayList<AppBean> = appBeans(context) { true }

    /** The installed packages that are not part of the system. */
    @JvmStatic
    fun getInstalledUserApps(context: Context): ArrayList<AppBean> =
        appBeans(context) { (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }

    private fun appBeans(context: Context, keep: (ApplicationInfo) -> Boolean): ArrayList<AppBean> {
        val packageManager: PackageManager = context.packageManager
        val apps = ArrayList<AppBean>()
        for (info in packageManager.getInstalledPackages(0)) {
            val application = info.applicationInfo ?: continue
            if (keep(application)) {
                apps.add(AppBean(info.packageName, application.loadLabel(packageManager).toString(), application.loadIcon(packageManager)))
            }
        }
        return apps
    }
}
