/*
 * Abstract base for a sharing platform that hands nearly all state and work to a PlatformManager
 * created per instance, plus static PlatformConfig helpers for config values and sessions.
 * Subclasses supply identity (id, name, SSO version) and the concrete fetch, share and request
 * operations. An instance initializer installs a listener wrapper that forwards callbacks to
 * whatever the listener field holds, on the main thread. The constructor then creates the engine,
 * takes its PlatformDb and replaces the listener with the engine's.
 */
package app.share.core;

import android.os.Handler;
import android.os.Message;

import app.share.core.api.request.ShareRequestFactory;
import app.share.core.utils.Logger;
import app.util2.MainThreadHelper;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public abstract class Platform {

	/**
	 * Assigned twice: first the main-thread wrapper from the initializer block, then
	 * engine.getListener() in the constructor.
	 */
	public PlatformActionListener listener;

	public PlatformManager engine;
	/**
	 * Final and taken from the engine built in the constructor, so it stays tied to that
	 * PlatformManager's storage.
	 */
	public final PlatformDb db;
	public abstract int getPlatformId();

	public abstract String getPlatformName();

	public abstract int getSsoVersion();

 	public abstract void refreshAuthInfo();

	/**
	 * Re-enables the engine before loading dev info, so a platform disabled through setDisabled is
	 * enabled again by this call.
	 */
	public void loadDevInfo() {
		engine.setDisabled(false);
		engine.loadDevInfo(getPlatformName());
	}

	public void copyValue(String src, String dest) {
		PlatformConfig.copyValue(src, dest);
	}

	public void copyInt(int src, int dest) {
		PlatformConfig.copyInt(src, dest);
	}

	public String getPlatformField(String onlineName) {
		return getFieldForName(getPlatformName(), onlineName);
	}

	public String getFieldForName(String platform, String onlineName) {
		return PlatformConfig.getField(platform, onlineName);
	}

	/**
	 * Unlike getPlatformField, looks up by platform id and hands the engine both an online and a
	 * sandbox field name to choose between.
	 */
	public String selectField(String onlineName, String sandBoxName) {
		return getFieldById(getPlatformId(), onlineName, sandBoxName);
	}

	public String getFieldById(int id, String onlineName, String sandBoxName) {
		return engine.getField(id, onlineName, sandBoxName);
	}

	public int getVersion() {
		return engine.getVersion();
	}

	/**
	 * Registers with the engine only; the listener field of this class is left unchanged.
	 */
	public void setActionListener(PlatformActionListener l) {
		engine.setActionListener(l);
	}

	/** 判断是否已经授权:true 已授权，false 未授权 */
	public boolean isAuthorized() {
		return engine.isAuthorized();
	}

	/**
	 * Subclasses override this to report SSO support; the base answer is false.
	 */
	public boolean supportsSso() {
		return false;
	}

	public void setDisabled(boolean disabled) {
		engine.setDisabled(disabled);
	}

	public boolean isAvailable() {
		return engine.isAvailable();
	}

	public abstract ShareRequestFactory.Request createRequest(Platform.ShareParams shareParams,
			HashMap<String, Object> data);

	public abstract boolean checkAction(int action, Object extra);

	public void performAction(int action, Object extra) {
		engine.performAction(action, extra);
	}

	public void authorize(Platform.ShareParams shareParams) {
		engine.authorize(shareParams);
	}

	public void setAccount(String account) {
		engine.setAccount(account);
	}

	public abstract void fetchProfile(int next, int cursor, String unionId);

	public abstract void fetchFollowers(int next, int cursor, String unionId);

	public void sendRequest(int count, int page, String account) {
		engine.sendRequest(count, page, account);
	}

	public abstract void verifyCode(String uniqueId);

	public abstract void requestUserInfo(String account);

	public abstract void sendText(String text);

	public abstract void shareWithParams(Platform.ShareParams shareParams);

	public abstract void shareContent(String unionId, String recipient, int text,
			HashMap<String, Object> outEmoji,
			HashMap<String, String> emoji);

	public abstract void shareFiles(String[] filePaths);

	public void notifyAction(int action, Object extra) {
		engine.notifyAction(action, extra);
	}

	public PlatformDb getDatabase() {
		return db;
	}

	/**
	 * Logs out in the engine first, then clears PlatformConfig session data, passing removeCookie
	 * on.
	 */
	public void logout(boolean removeCookie) {
		engine.logout();
		PlatformConfig.clearSession(removeCookie);
	}

	public String processText(String baseText, boolean checkHref) {
		return engine.processText(baseText, checkHref);
	}

	public static class ShareParams extends BaseParams {
		public ShareParams() {
			super();
		}

		public ShareParams(HashMap<String, Object> params) {
			super(params);
		}
	}

	{
		// Instance initializers run before the constructor body, so this wrapper is already in the
		// listener field while new PlatformManager(this) runs.
		listener = new PlatformActionListener() {
			public void onError(final Platform platform, final int action,
					final Throwable target) {
				// Each callback reads the listener field at call time, forwarding to whatever it
				// holds then, and returns quietly when it is null.
				if (listener == null) {
					return;
				}
				try {
					if (MainThreadHelper.isMainThread()) {
						listener.onError(platform, action, target);
					} else {
						// Off the main thread the call is posted through UIHandler with message
						// what 0, so the listener runs later from that handler instead of on the
						// calling thread.
						UIHandler.sendEmptyMessage(0, new Handler.Callback() {
							public boolean handleMessage(Message msg) {
								listener.onError(platform, action, target);
								return false;
							}
						});
					}
				} catch (Throwable t) {
					// A Throwable raised while forwarding or posting is logged rather than
					// rethrown to the caller.
					Logger.getInstance().logThrowable(t);
				}
			}

			public void onComplete(final Platform platform, final int action,
					final HashMap<String, Object> res) {
				if (listener == null) {
					return;
				}
				try {
					if (MainThreadHelper.isMainThread()) {
						listener.onComplete(platform, action, res);
					} else {
						UIHandler.sendEmptyMessage(0, new Handler.Callback() {
							public boolean handleMessage(Message msg) {
								listener.onComplete(platform, action, res);
								return false;
							}
						});
					}
				} catch (Throwable t) {
					Logger.getInstance().logThrowable(t);
				}
			}

			public void onCancel(final Platform platform, final int action) {
				if (listener == null) {
					return;
				}
				try {
					if (MainThreadHelper.isMainThread()) {
						listener.onCancel(platform, action);
					} else {
						UIHandler.sendEmptyMessage(0, new Handler.Callback() {
							public boolean handleMessage(Message msg) {
								listener.onCancel(platform, action);
								return false;
							}
						});
					}
				} catch (Throwable t) {
					Logger.getInstance().logThrowable(t);
				}
			}
		};
	}

	/**
	 * Order matters: db and listener are read from the engine, so it must exist first.
	 */
	public Platform() {
		engine = new PlatformManager(this);
		db = engine.getDb();
		listener = engine.getListener();
	}

}
