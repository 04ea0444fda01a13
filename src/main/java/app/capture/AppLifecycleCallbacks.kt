/*
 * Keeps a count of started activities on the App and, when the stored IS_HIDE_LIST preference is
 * true, uses that count on each stop to hide or show the app's first task in recents. Starts raise
 * the count and stops lower it, so the two must stay paired.
 */
package app.capture

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.store.PreferenceStore
import com.auto.fairy.App

class AppLifecycleCallbacks(private val app: App) : Application.ActivityLifecycleCallbacks {

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {
    app.activityCount++
  }

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {
    app.activityCount--
    val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    if (PreferenceStore.readPreference(false, "IS_HIDE_LIST") as Boolean) {
      val recentTasks = manager.getAppTasks()
      if (recentTasks != null && !recentTasks.isEmpty()) {
        // Zero or below means none of the app's activities is started, so the task leaves recents;
        // a stop while another one stays started keeps it listed.
        if (app.activityCount <= 0) {
          recentTasks[0].setExcludeFromRecents(true)
        } else {
          recentTasks[0].setExcludeFromRecents(false)
        }
      }
    }

  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {}
}
