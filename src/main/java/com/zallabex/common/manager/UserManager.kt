/*
 * Holds the signed-in user's session in one process-wide object: UserInfo is persisted with Hawk
 * and the token with MMKV, and each is mirrored in an in-memory field that the getters fill lazily
 * from storage. Login state depends on the token alone, not on the user info. saveLoginUser can
 * announce a login on RxBus, and clearUser wipes both stores and both caches.
 */
package com.zallabex.common.manager

import android.content.Context
import android.content.Intent

import com.gardario.haofangfa.tv.bean.UserInfo
import com.gardario.haofangfa.tv.ui.activity.LoginActivity
import com.gardario.haofangfa.tv.utills.L
import com.gardario.haofangfa.tv.utills.MMKVUtils
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.orhanobut.hawk.Hawk
import com.gardario.haofangfa.tv.manager.ACTION_LOGIN_SUCCESS

/**
 * desc : 使用 hawk 和 mmkv 存储用户信息和 token
 */
object UserManager {
    private const val USER_INFO = "user_info"
    private val USER_TOKEN = "USER_TOKEN"

    /**
     * Cache of the Hawk value; it stays null until the first read or save.
     */
    private var userInfo: UserInfo? = null
    private var userToken: String? = null

    fun clearUser() {
        Hawk.delete(USER_INFO)
        MMKVUtils.removeKey(USER_TOKEN)
        userInfo = null
        userToken= null
    }

    fun getLoginUser(): UserInfo? {
        if (userInfo == null) {
            userInfo = Hawk.get(USER_INFO)
        }
        return userInfo
    }

    /**
     * With isEvent left at true, each save posts ACTION_LOGIN_SUCCESS with an empty payload, so
     * subscribers react even when an existing user is only refreshed; pass false to store without
     * notice.
     */
    fun saveLoginUser(userInfo: UserInfo, isEvent: Boolean = true) {
        Hawk.put(USER_INFO, userInfo)
        this.userInfo = userInfo
        if (isEvent) {
            RxBus.get().post(ACTION_LOGIN_SUCCESS, "")
        }
    }

    fun setToken(token: String) {
        L.i("setToken")
        MMKVUtils.encode(USER_TOKEN, token)
        userToken = token
    }

    fun getToken(): String? {
        // An empty cached token counts as absent, so MMKV is read again on each call until a
        // non-empty token is cached.
        if (userToken.isNullOrEmpty()) {
            userToken = MMKVUtils.decodeString(USER_TOKEN)
        }
        return userToken
    }

    fun isLogin(): Boolean {
        if (userToken.isNullOrEmpty()) {
            userToken =MMKVUtils.decodeString(USER_TOKEN)
            if (userToken!!.isNotEmpty()) {
                return true
            }
            return false
        }
        return true
    }

    /**
     * 是否需要进行登录
     * @param context
     * @return
     */
    fun checkIsGotoLogin(context: Context): Boolean {
        // Returns true only when the login screen was opened, so the caller can stop its own
        // action in that case.
        var isgoto = false
        if (!isLogin()) {
            ToastUtils.show("您还没有登录，请先登录")
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
            isgoto = true
        }
        return isgoto
    }
}
