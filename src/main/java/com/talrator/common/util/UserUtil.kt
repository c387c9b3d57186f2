package com.talrator.common.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

/** The signed-in account, as the server returns it (`data` of the login response). */
data class UserInfo(val token: String? = null, val user: User = User())

data class User(val userId: String? = null, val nickName: String? = null, val avator: String? = null)

/** Login state kept on the device in SharedPreferences. */
object UserUtil {
    private const val KEY_USER = "user_info"
    private const val KEY_TOURIST = "tourist"
    private val gson = Gson()

    private val prefs
        get() = Utils.getApp().getSharedPreferences("common_user", Context.MODE_PRIVATE)

    fun isLogin(): Boolean = getUserInfo() != null

    /** Signed in with a tourist (device) account rather than a bound one. */
    fun isTourists(): Boolean = isLogin() && prefs.getBoolean(KEY_TOURIST, false)

    fun getUserInfo(): UserInfo? {
        val json = prefs.getString(KEY_USER, null) ?: return null
        return runCatching { gson.fromJson(json, UserInfo::class.java) }.getOrNull()
    }

    fun saveUserInfo(userInfo: UserInfo, tourist: Boolean) {
        prefs.edit().putString(KEY_USER, gson.toJson(userInfo)).putBoolean(KEY_TOURIST, tourist).apply()
    }

    fun loginOut() {
        prefs.edit().clear().apply()
    }
}
