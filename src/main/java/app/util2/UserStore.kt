/*
 * Keeps the signed-in user's data in the MMKV store with ID "app": the user and profile as Gson
 * JSON strings, plus the phone, a login flag and a vip_sex value. Saving or clearing the user also
 * sets the login flag, so flag and stored user change together. logout resets message events, the
 * app session and the NemoSDK client, in that order.
 */
package app.util2

import android.app.Activity
import android.text.TextUtils
import com.valvirex.sdk.otf.NemoSDK
import com.elrivia.video.MyApplication
import com.elrivia.video.bean.LoginUserBean
import com.elrivia.video.bean.MessageEvent
import com.elrivia.video.bean.UserProfileBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object UserStore {
    /**
     * Runs on first access to the object, so MMKV is initialized before any read or write.
     */
    init {
        MMKV.initialize(MyApplication.getInstance())
    }

    @JvmStatic
    fun getLoginUser(): LoginUserBean? {
        val userStr = MMKV.mmkvWithID("app").decodeString("user")
        // A missing or empty entry yields null rather than a parse attempt.
        return if (TextUtils.isEmpty(userStr)) null else Gson().fromJson(userStr, LoginUserBean::class.java)
    }

    @JvmStatic
    fun saveLoginUser(loginUserResponse: LoginUserBean?) {
        val kv = MMKV.mmkvWithID("app")
        if (loginUserResponse == null) {
            // An empty string stands for no user, which getLoginUser reads back as null.
            kv.encode("user", "")
            setLoggedIn(false)
        } else {
            // A null mobile throws here, before the user or flag is written.
            saveLoginPhone(loginUserResponse.mobile!!)
            kv.encode("user", Gson().toJson(loginUserResponse))
            setLoggedIn(true)
        }
    }

    @JvmStatic
    fun getUserProfile(): UserProfileBean? {
        val userStr = MMKV.mmkvWithID("app").decodeString("profile")
        return if (TextUtils.isEmpty(userStr)) null else Gson().fromJson(userStr, UserProfileBean::class.java)
    }

    @JvmStatic
    fun saveUserProfile(userProfileBean: UserProfileBean?) {
        val kv = MMKV.mmkvWithID("app")
        if (userProfileBean == null) {
            kv.encode("profile", "")
        } else {
            kv.encode("profile", Gson().toJson(userProfileBean))
        }
    }

    @JvmStatic
    fun saveLoginPhone(phoneNumber: String) {
        MMKV.mmkvWithID("app").encode("login_phone", phoneNumber)
    }

    @JvmStatic
    fun getLoginPhone(): String {
        // Returns an empty string when no phone has been saved.
        return MMKV.mmkvWithID("app").decodeString("login_phone", "")
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("login", false)
    }

    @JvmStatic
    fun setLoggedIn(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    @JvmStatic
    fun saveVipSex(vipSex: String?) {
        MMKV.mmkvWithID("app").encode("vip_sex", vipSex)
    }

    @JvmStatic
    fun logout(activity: Activity) {
        MessageEvent.getInstance().clear()
        AppSession.getInstance().logoutAndRedirect()
        NemoSDK.getInstance().logout()
    }
}
