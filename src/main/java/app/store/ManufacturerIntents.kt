/*
 * Holds a fixed lookup table from lowercase phone-maker names to ordered lists of
 * autostart-settings targets, written as text for the caller to turn into intents. Nothing here
 * resolves or launches a target. The map is built once with the object and is only read
 * afterwards.
 */
package app.store

/**
 * Where each phone maker keeps its autostart (background start) settings, by Build.MANUFACTURER
 * (compared ignoring case): "package/class" entries are activities, other entries are packages
 * whose launcher screen is opened. The permission screen tries them in order.
 */
object ManufacturerIntents {
    /**
     * Each list is a fallback chain with the most specific target first: on a device reporting
     * "Xiaomi", the autostart activity comes before the bare security-center package. Entries like
     * "pkg/.Cls" give the class relative to the package, as flattened ComponentName strings do.
     * Some makers share targets (honor reuses a huawei activity, oneplus a coloros one). A maker
     * that is not among the thirteen keys gets null from the map.
     */
    val intents: Map<String, List<String>> = mapOf(
        "xiaomi" to listOf(
            "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity",
            "com.miui.securitycenter",
        ),
        "huawei" to listOf(
            "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
            "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity",
            "com.huawei.systemmanager/.optimize.process.ProtectActivity",
            "com.huawei.systemmanager",
        ),
        "honor" to listOf(
            "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
            "com.hihonor.systemmanager",
            "com.huawei.systemmanager",
        ),
        "oppo" to listOf(
            "com.coloros.safecenter/.startupapp.StartupAppListActivity",
            "com.coloros.safecenter/.permission.startup.StartupAppListActivity",
            "com.oppo.safe/.permission.startup.StartupAppListActivity",
            "com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerUsageModelActivity",
            "com.coloros.safecenter",
        ),
        "realme" to listOf(
            "com.coloros.safecenter/.startupapp.StartupAppListActivity",
            "com.coloros.safecenter",
        ),
        "oneplus" to listOf(
            "com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity",
            "com.coloros.safecenter/.startupapp.StartupAppListActivity",
        ),
        "vivo" to listOf(
            "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity",
            "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager",
            "com.iqoo.secure/.ui.phoneoptimize.AddWhiteListActivity",
            "com.iqoo.secure",
        ),
        "meizu" to listOf("com.meizu.safe"),
        "samsung" to listOf(
            "com.samsung.android.lool/com.samsung.android.sm.ui.battery.BatteryActivity",
            "com.samsung.android.sm",
        ),
        "letv" to listOf("com.letv.android.letvsafe/.AutobootManageActivity"),
        "asus" to listOf("com.asus.mobilemanager/.autostart.AutoStartActivity", "com.asus.mobilemanager"),
        "htc" to listOf("com.htc.pitroad/.landingpage.activity.LandingPageActivity"),
        "nokia" to listOf("com.evenwell.powersaving.g3/.exception.PowerSaverExceptionActivity"),
    )
}
