/*
 * Logs out of the IM SDK and reports the outcome through the callback.
 */
package app.im;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

public class ImLogout {
    public static void logout(TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }
}
