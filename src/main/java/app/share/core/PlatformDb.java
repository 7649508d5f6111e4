/*
 * Keeps one platform's login state (token, expiry, user id and profile fields) in a preference
 * store named by platform and version through SharePrefrenceHelper. Expiry is saved as a lifetime
 * in seconds plus the time it was saved, and isTokenValid combines the two.
 */
package app.share.core;

import android.text.TextUtils;

import app.share.core.utils.Logger;

import com.mob.MobSDK;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.HashMap;

public class PlatformDb {
	public SharePrefrenceHelper preferences;

	public PlatformDb(String name, int version) {
		preferences = new SharePrefrenceHelper(MobSDK.getContext());
		preferences.open("cn_sharesdk_weibodb_" + name, version);
	}

	/**
	 * 以键值对的方式将数据存储到所在平台的存储节点中
	 * 
	 * @param name 键
	 * @param value 值
	 */
	public void saveValue(String name, String value) {
		preferences.putString(name, value);
	}

	/**
	 * 获取存储于所在本平台的存储节点中的键值对
	 * 
	 * @param name 键
	 * @return 值
	 */
	public String getValue(String name) {
		return preferences.getString(name);
	}

	public String getToken() {
		return preferences.getString("token");
	}

	public void setToken(String token) {
		preferences.putString("token", token);
	}

	/**
	 * Reads the lifetime as a long, falls back to an int read if that throws, and returns 0 if
	 * both fail, which isTokenValid treats as never expiring.
	 */
	public long getExpiresIn() {
		long expires;
		try {
			expires = preferences.getLong("expiresIn");
		} catch (Throwable t) {
			try {
				expires = preferences.getInt("expiresIn");
			} catch (Throwable t1) {
				expires = 0;
			}
		}
		return expires;
	}

	/**
	 * Also stamps the current time, so the lifetime counts from this call.
	 */
	public void setExpiresIn(long time) {
		preferences.putLong("expiresIn", time);
		preferences.putLong("expiresTime", System.currentTimeMillis());
	}

	/**
	 * Saved time in ms plus lifetime in seconds times 1000; e.g. saved at 1,000,000 ms with 3600 s
	 * gives 4,600,000.
	 */
	public long getExpireAt() {
		long expireTime = preferences.getLong("expiresTime");
		return expireTime + getExpiresIn() * 1000;
	}

	public void setUserId(String unionId) {
		preferences.putString("userID", unionId);
	}

	/**
	 * Falls back to the weibo key when userID is null or empty.
	 */
	public String getUserId() {
		String mAppName = preferences.getString("userID");
		return TextUtils.isEmpty(mAppName) ? preferences.getString("weibo") : mAppName;
	}

	public String getNickname() {
		return preferences.getString("nickname");
	}

	public void clear() {
		preferences.clear();
	}

	public String toJson() {
		try {
			HashMap<String, Object> data = new HashMap<String, Object>();
			data.putAll(preferences.getAll());
			return new Hashon().fromHashMap(data);
		}catch(Throwable t) {
			Logger.getInstance().logThrowable(t);
		}
		return null;
	}

	/**
	 * A null or empty token is invalid; with a non-zero lifetime the token is valid only while
	 * getExpireAt is still ahead of now.
	 */
	public boolean isTokenValid()
	{
		String token = getToken();
		if(token != null && token.length() > 0) {
			long expiresIn = getExpiresIn(); 
			
			// 0表示不过期
			if (expiresIn == 0)
			{
				return true;
			}
			long timePass = getExpireAt() - System.currentTimeMillis();
			if (timePass > 0)
			{
				return true;
			}
		}
		return false;
	}
	
	public String getGender()
	{
		String gender = preferences.getString("gender");
		// Stored "0" maps to "m" and "1" to "f"; any other or missing value gives null.
		if ("0".equals(gender))
		{
			gender = "m";
		}
		else if("1".equals(gender))
		{
			gender = "f";
		}
		else 
		{
			gender = null;
		}
		return gender;
	}
	
}
