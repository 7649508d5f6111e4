/*
 * Process-wide session helper reached through a lazily created singleton, mostly acting on
 * whatever activity is on top of ActivityStack. logout4 and logoutAndRedirect tear down the IM,
 * video SDK and stored login, then return the user to EnterMainActivity. The maintenance methods
 * close the app once their alert is confirmed. It also builds the common request parameters
 * (channel, cached device id, nonce), throttles clicks through a static timestamp shared by all
 * callers, and decodes QR codes from image files.
 */
package app.util2;
import com.elrivia.video.R;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valvirex.sdk.otf.NemoSDK;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.elrivia.video.MyApplication;
import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.activity.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import app.im.ImLogout;
import app.mvp.base.BaseActivity;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AppSession {

	/**
	 * Cached after the first getDeviceId call; it is only recomputed while it is null or empty.
	 */
	public String deviceId;

	/**
	 * Time of the last click accepted by isClickWithin, shared by every caller in the process; it
	 * starts at 0, so the first click is never treated as a repeat.
	 */
	public static long lastClickTime;


	public static AppSession instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static AppSession getInstance() {
		if (instance == null) {
			instance = new AppSession();
		}
		return instance;
	}


	/**
	 * Session-expired flow: the IM logout callback only logs, and any exception it throws is
	 * swallowed so the rest still runs. The top activity must be a BaseActivity for the cast and
	 * dialog calls. The alert cannot be cancelled, so the user can only leave it through its
	 * single button, which leads to logoutAndRedirect.
	 */
	public void logout4() {
		try {
			ImLogout.logout(new TIMCallBack() {
				@Override
				public void onSuccess() {
					LogUtil2.log("logout CallSDK success:");
				}

				@Override
				public void onError(int errorCode, String errorMsg) {
					LogUtil2.log("logout failed:" + errorCode + "|" + errorMsg);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		BaseActivity activity = (BaseActivity) ActivityStack.getInstance().currentActivity();
		activity.dismissLoadingDialog();
		NemoSDK.getInstance().logout();
		TIMManager.getInstance().logout();
		AlertView alertView = activity.showAlertView("登录失效,请重新登录？", new String[]{"确认"}, (o, position) -> {onLogoutConfirmed(o, position);
		});
		alertView.setCancelable(false);
	}

	/**
	 * Position 0 is the only button of the session-expired alert.
	 */
	private void onLogoutConfirmed(Object o, int position) {
        if(position == 0) {
			logoutAndRedirect();
        }
	}

	/**
	 * Logs out of IM again, launches EnterMainActivity and clears the stored login user. The
	 * launch uses the current activity as its context, so it comes before the stack is cleared.
	 */
	public void logoutAndRedirect() {
		ImLogout.logout(new TIMCallBack() {
			@Override
			public void onSuccess() {
				LogUtil2.log("logout CallSDK success:");
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				LogUtil2.log("logout failed:" + errorCode + "|" + errorMsg);
			}
		});

		EnterMainActivity.Launcher.start(ActivityStack.getInstance().currentActivity());

		//清除栈中除enterMainActivity之外的所有Activity
		//finishAllExcept 不会结束 enterMainActivity
		ActivityStack.getInstance().finishAllExcept(EnterMainActivity.class);
		// Clears the saved user, so the next launch does not see a logged-in session.
		UserStore.saveLoginUser(null);
	}

	/**
	 * Shows the short-wait maintenance notice. Confirming it finishes every activity, closing the
	 * app.
	 */
	public void showMaintenanceShortWait(String msg) {
		BaseActivity activity = (BaseActivity) ActivityStack.getInstance().currentActivity();
		activity.showAlertViewFull(null, -1,"服务器正在升级维护中,建议您10~20后分钟再尝试打开.谢谢!", null, new String[]{"确认"}, new OnItemClickListener() {
			@Override public void onItemClick(Object o, int position) {
				if (position == 0) {
					ActivityStack.getInstance().finishAllQuietly();
				}
			}
		});
	}

	/**
	 * Same as showMaintenanceShortWait apart from the longer suggested wait in the text.
	 */
	public void showMaintenanceLongWait(String msg) {
		BaseActivity activity = (BaseActivity) ActivityStack.getInstance().currentActivity();
		activity.showAlertViewFull(null, -1,"服务器正在升级维护中,建议您20~30分钟后再尝试打开.谢谢!", null, new String[]{"确认"}, new OnItemClickListener() {
			@Override public void onItemClick(Object o, int position) {
				if (position == 0) {
					ActivityStack.getInstance().finishAllQuietly();
				}
			}
		});
	}

	/**
	 * Copies the caller's entries first, so the fixed keys below overwrite any caller entry of the
	 * same name. The LinkedHashMap keeps caller entries ahead of the fixed ones. The caller's map
	 * is not modified, and each call gets a fresh nonce.
	 */
	public LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> paramsMap) {
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();

		if (paramsMap != null && paramsMap.size() > 0) {
			params.putAll(paramsMap);
		}

		params.put("channelid", AppSession.getInstance().getChannel());
		params.put("deviceid", AppSession.getInstance().getDeviceId());
		params.put("userAgent", "android");
		params.put("version", String.valueOf(1));
		params.put("versionName", "1.0.0");

		params.put("nonce", generateNonce());
		params.put("pkg", MyApplication.Companion.getInstance().getPackageName());
		return params;
	}


	/**
	 * Reads the UMENG_CHANNEL manifest meta-data. If the key is missing or empty it returns
	 * "doctorVideo". If the lookup throws before the assignment, for example when metaData is
	 * null, the initial literal is returned instead.
	 */
	public String getChannel() {
		String channel = "zhadanyu";
		try {
			ApplicationInfo appInfo =
					MyApplication.Companion.getInstance().getPackageManager().getApplicationInfo(MyApplication.Companion.getInstance().getPackageName(), PackageManager.GET_META_DATA);
			channel = appInfo.metaData.getString("UMENG_CHANNEL");
			if (TextUtils.isEmpty(channel)) {
				channel = "doctorVideo";
			}
		} catch (Exception e) {
		}
		return channel;
	}

	/**
	 * Tries sources in order: the telephony device id (only with READ_PHONE_STATE granted), then
	 * ANDROID_ID, then Build.SERIAL. Each later source is tried only when the earlier result is
	 * null, so an empty telephony id skips ANDROID_ID and Build.SERIAL and falls through to the
	 * fixed fallback.
	 */
	public String getDeviceId() {
		if (TextUtils.isEmpty(deviceId)) {
			try {
				TelephonyManager tm = (TelephonyManager) MyApplication.Companion.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
				if (ContextCompat.checkSelfPermission(MyApplication.Companion.getInstance(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
					deviceId = null;
				} else {
					deviceId = tm.getDeviceId();
				}
				LogUtil2.log("deviceId==" + deviceId);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			if (deviceId == null) {
				try {
					deviceId = Settings.Secure.getString(MyApplication.Companion.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
					LogUtil2.log("deviceId==" + deviceId);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}


			if (deviceId == null) {
				deviceId = Build.SERIAL;
				LogUtil2.log("deviceId==" + deviceId);
			}


		}
		// Runs on every call, so a null or empty result from all sources still returns the fixed
		// string, and that string is then cached.
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = "00000000000000";
		}
		return deviceId;
	}


	public final String generateNonce() {
		return UUID.randomUUID().toString();
	}

	public static boolean isDoubleClick() {
		return isClickWithin(1000);
	}

	/**
	 * Returns false and records the time when at least millisecond ms have passed since the last
	 * accepted click. Otherwise it returns true and leaves the time unchanged. With 1000, clicks
	 * at 0, 400 and 1200 ms give false, true, false, because the window counts from the last
	 * accepted click at 0 ms.
	 */
	public static boolean isClickWithin(int millisecond) {
		long currentTime = System.currentTimeMillis();
		long duration = currentTime - lastClickTime;

		if (duration >= millisecond) {
			lastClickTime = currentTime;
			return false;
		} else {
			return true;
		}
	}


	public static int getDefaultResId() {
		return R.mipmap.ic_launcher;
	}

	public java.lang.Class getMainActivityClass() {
		return MainActivity.class;
	}


	/**
	 * Returns null for an empty path, an unreadable image, no QR code found, or any exception.
	 */
	public Result decodeQrCode(String imgPath) {
		try {
			if (TextUtils.isEmpty(imgPath)) {
				return null;
			}
			Result result = null;
			Hashtable<DecodeHintType, Object> hashtable = new Hashtable<DecodeHintType, Object>();
			hashtable.put(DecodeHintType.CHARACTER_SET, "UTF8");
			hashtable.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
			hashtable.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);

			// first pass only reads the image bounds to pick a sample size
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			Bitmap scanBitmap = BitmapFactory.decodeFile(imgPath, options);
			options.inJustDecodeBounds = false;
			int
			be = (int) (options.outHeight / 600f);
			if (be <= 0) {
				be = 1;
			}
			options.inSampleSize = be;
			// The second decode uses the sample size and returns the real bitmap; it is null if
			// the file cannot be decoded, and decodeBitmap then returns null.
			scanBitmap = BitmapFactory.decodeFile(imgPath, options);
			result = decodeBitmap(scanBitmap);
			return result;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Copies the ARGB pixels into a width*height int array, binarizes them with HybridBinarizer
	 * and reads them with QRCodeReader limited to QR_CODE. Any decode failure, including no code
	 * found, is logged and gives null.
	 */
	public final Result decodeBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
		BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
		try {
			Map<DecodeHintType, Object> hints = new
					HashMap<DecodeHintType, Object>();
			hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
			hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);
			hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
			Result result = new QRCodeReader().decode(bitmap1, hints);
			LogUtil2.log("scanningImage==result==" + result.getText());
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil2.log("scanningImage==Exception==" + e.getMessage());
			return null;
		}
	}


}
