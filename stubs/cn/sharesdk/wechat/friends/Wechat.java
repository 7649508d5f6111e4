// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends.Wechat), which no registry serves. The
// WeChat sign-in service can't be had here, so this platform acts as on a device without the WeChat app: the client
// is not valid (checkAction refuses every action), an asked action ends in onError, and no sign-in ever succeeds.
package cn.sharesdk.wechat.friends;

import app.share.core.Platform;
import app.share.core.api.request.ShareRequestFactory;

import java.util.HashMap;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public int getPlatformId() {
        return 22;
    }

    @Override
    public String getPlatformName() {
        return NAME;
    }

    @Override
    public int getSsoVersion() {
        return 0;
    }

    @Override
    public boolean checkAction(int action, Object extra) {
        return false;
    }

    // Never run, since checkAction refuses every action.
    @Override
    public void refreshAuthInfo() {
    }

    @Override
    public ShareRequestFactory.Request createRequest(ShareParams shareParams, HashMap<String, Object> data) {
        return null;
    }

    @Override
    public void fetchProfile(int next, int cursor, String unionId) {
    }

    @Override
    public void fetchFollowers(int next, int cursor, String unionId) {
    }

    @Override
    public void verifyCode(String uniqueId) {
    }

    @Override
    public void requestUserInfo(String account) {
    }

    @Override
    public void sendText(String text) {
    }

    @Override
    public void shareWithParams(ShareParams shareParams) {
    }

    @Override
    public void shareContent(String unionId, String recipient, int text, HashMap<String, Object> outEmoji,
            HashMap<String, String> emoji) {
    }

    @Override
    public void shareFiles(String[] filePaths) {
    }
}
