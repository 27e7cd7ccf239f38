package com.bz.ziti.diy.common

import android.content.Context
import android.content.SharedPreferences
import com.bz.ziti.diy.App
import com.bz.ziti.diy.loginAndVip.model.User
import com.google.gson.Gson

/**
 * The signed-in user, kept in SharedPreferences as JSON. Signed out, getCurUser() is an empty User.
 */
class UserManager private constructor() {

    private val gson = Gson()

    private fun prefs(): SharedPreferences =
        App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isLogin(): Boolean = prefs().contains(KEY_USER)

    fun getCurUser(): User =
        prefs().getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) } ?: User()

    /** A member is a signed-in user with a member level (vipType). */
    fun isVip(): Boolean = isLogin() && getCurUser().vipType.isNotEmpty()

    fun saveUser(user: User) {
        prefs().edit().putString(KEY_USER, gson.toJson(user)).apply()
    }

    fun logout() {
        prefs().edit().remove(KEY_USER).apply()
    }

    companion object {
        private const val PREFS_NAME = "user"
        private const val KEY_USER = "user"
        private val instance = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = instance
    }
}
