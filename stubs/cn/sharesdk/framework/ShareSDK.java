// Stand-in for the ShareSDK entry (cn.sharesdk.framework.ShareSDK), which no registry serves: hands out the
// app's platforms (app.share.core.Platform) by name. Only WeChat is known here.
package cn.sharesdk.framework;

import app.share.core.Platform;
import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {

    private ShareSDK() {
    }

    /** The platform of that name, or null for an unknown name. */
    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }
}
