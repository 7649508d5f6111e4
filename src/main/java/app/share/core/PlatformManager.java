/*
 * Wraps one Platform. Requests go through performAction, which asks the platform's checkAction and
 * then runs notifyAction, or reports an error to the listener. The token store opens under the
 * platform name and VERSION, and config fields are read under the platform id, which loadDevInfo
 * fills.
 */
package app.share.core;

/** A platform's engine: keeps its listener and token store, and runs the actions asked of the platform. */
public class PlatformManager {
	/**
	 * These action codes are matched in notifyAction and passed to checkAction.
	 */
	public static final int ACTION_AUTHORIZING = 1;
	public static final int ACTION_GETTING_FRIEND_LIST = 2;
	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;
	public static final int VERSION = 1;

	private final Platform platform;
	private final PlatformDb db;
	private PlatformActionListener listener;
	private boolean ssoDisabled;

	public PlatformManager(Platform platform) {
		this.platform = platform;
		db = new PlatformDb(platform.getPlatformName(), VERSION);
	}

	public PlatformDb getDb() {
		return db;
	}

	public PlatformActionListener getListener() {
		return listener;
	}

	public void setActionListener(PlatformActionListener l) {
		listener = l;
	}

	/** true: sign in through the web page instead of the platform's app */
	public void setDisabled(boolean disabled) {
		ssoDisabled = disabled;
	}

	/** Files the dev info loaded under the platform's name under its id, where getField looks. */
	public void loadDevInfo(String name) {
		PlatformConfig.copyValue(name, String.valueOf(platform.getPlatformId()));
	}

	public String getField(int id, String onlineName, String sandBoxName) {
		String value = PlatformConfig.getField(String.valueOf(id), onlineName);
		// The online name wins; the sandbox name is tried only when the online name is absent, and
		// null comes back when both are.
		return value != null ? value : PlatformConfig.getField(String.valueOf(id), sandBoxName);
	}

	public int getVersion() {
		return VERSION;
	}

	public boolean isAuthorized() {
		return db.isTokenValid();
	}

	/** Whether the platform can sign in here: through its client app, or its web page when SSO is off. */
	public boolean isAvailable() {
		// isAvailable passes ssoDisabled where performAction passes the action's extra.
		return platform.checkAction(ACTION_AUTHORIZING, ssoDisabled);
	}

	/** Runs the action if the platform can, else reports the error to the listener. */
	public void performAction(int action, Object extra) {
		if (platform.checkAction(action, extra)) {
			notifyAction(action, extra);
		} else if (listener != null) {
			listener.onError(platform, action, new IllegalStateException(platform.getPlatformName() + " is not available"));
		}
	}

	public void authorize(Platform.ShareParams shareParams) {
		// The params reach checkAction only; the authorizing branch of notifyAction calls
		// refreshAuthInfo without them.
		performAction(ACTION_AUTHORIZING, shareParams);
	}

	/** showUser: the profile of the account, or of the signed-in user for null */
	public void setAccount(String account) {
		performAction(ACTION_USER_INFOR, account);
	}

	public void sendRequest(int count, int page, String account) {
		// Packs count, page and account in that order, boxed; the friend-list branch of
		// notifyAction unpacks them by the same positions.
		performAction(ACTION_GETTING_FRIEND_LIST, new Object[] {count, page, account});
	}

	public void notifyAction(int action, Object extra) {
		// A direct call skips checkAction. An action with no branch does nothing, and each extra
		// must be of the type its branch casts to.
		if (action == ACTION_AUTHORIZING) {
			platform.refreshAuthInfo();
		} else if (action == ACTION_USER_INFOR) {
			platform.requestUserInfo((String) extra);
		} else if (action == ACTION_SHARE) {
			platform.shareWithParams((Platform.ShareParams) extra);
		} else if (action == ACTION_GETTING_FRIEND_LIST) {
			Object[] args = (Object[]) extra;
			platform.fetchFollowers((Integer) args[0], (Integer) args[1], (String) args[2]);
		}
	}

	public void logout() {
		db.clear();
	}

	public String processText(String baseText, boolean checkHref) {
		return baseText;
	}
}
