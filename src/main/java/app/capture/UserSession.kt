package app.capture

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.PreferenceStore
import com.auto.fairy.bean.UserBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The signed-in user and the VIP state, kept in PreferenceStore. A user is VIP only while the
 * backend's answer said so and its finish time has not passed.
 */
object UserSession {
    private val TOKEN = stringPreferencesKey("USER_TOKEN")
    private val USER_NAME = stringPreferencesKey("USER_NAME")
    private val AVATAR = stringPreferencesKey("USER_AVATAR")
    private val VIP = booleanPreferencesKey("USER_VIP")
    private val VIP_FINISH_TIME = longPreferencesKey("USER_VIP_FINISH_TIME")

    /** The order being paid, for the check of its payment. */
    @JvmField
    var orderId: String? = null

    /** The signed-in user (null when signed out), again after each change. */
    val userFlowRef: Flow<UserBean?>
        get() = PreferenceStore.dataStore.data.map { user(it) }.distinctUntilChanged()

    @JvmStatic
    fun isLoggedIn(): Boolean = user() != null

    @JvmStatic
    fun isVip(): Boolean {
        val user = user() ?: return false
        return user.vip && user.vipFinishTime > System.currentTimeMillis()
    }

    @JvmStatic
    fun getToken(): String = user()?.token ?: ""

    @JvmStatic
    fun getUserName(): String = user()?.userName ?: ""

    @JvmStatic
    fun getAvatar(): String = user()?.avatar ?: ""

    @JvmStatic
    fun getVipFinishTime(): Long = user()?.vipFinishTime ?: 0L

    /** Keeps the user that a backend answer gives (the login, the check of a paid order). */
    @JvmStatic
    fun saveUser(user: UserBean) {
        runBlocking {
            PreferenceStore.dataStore.edit {
                it[TOKEN] = user.token
                it[USER_NAME] = user.userName
                it[AVATAR] = user.avatar
                it[VIP] = user.vip
                it[VIP_FINISH_TIME] = user.vipFinishTime
            }
        }
    }

    @JvmStatic
    fun logout() {
        runBlocking {
            PreferenceStore.dataStore.edit {
                for (key in listOf(TOKEN, USER_NAME, AVATAR, VIP, VIP_FINISH_TIME)) {
                    it.remove(key)
                }
            }
        }
    }

    private fun user(): UserBean? = runBlocking { userFlowRef.first() }

    private fun user(preferences: Preferences): UserBean? {
        val token = preferences[TOKEN]
        if (token.isNullOrEmpty()) {
            return null
        }
        return UserBean(
            token,
            preferences[USER_NAME] ?: "",
            preferences[AVATAR] ?: "",
            preferences[VIP] ?: false,
            preferences[VIP_FINISH_TIME] ?: 0L,
        )
    }
}
