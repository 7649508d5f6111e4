package app.util2;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPayHelper {

    /**
     * 发起微信支付请求
     * @param context   Activity 上下文
     * @param appId     微信 appid
     * @param partnerId 商户id
     * @param prepayId  预支付交易会话ID
     * @param packageValue  扩展字段
     * @param nonceStr  随机字符串
     * @param timeStamp 时间戳
     * @param paySign   签名
     * @param signType  签名算法
     */
    public static void sendPayRequest(Activity context, String appId, String partnerId, String prepayId,
                                      String packageValue, String nonceStr, String timeStamp,
                                      String paySign, String signType) {
        // A null Activity is ignored silently; no toast or callback is produced.
        if (null == context) return;

        // The final true argument asks the SDK to check the signature of the WeChat app.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        if (!api.isWXAppInstalled()) {
            // Without the client installed, the request is dropped after a short toast and the
            // caller is not told.
            Toast.makeText(context, "您尚未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        // All fields come from the server-side prepay step; the sign covers them, so none may be
        // altered here.
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = paySign;
        req.signType = signType;

        api.sendReq(req);
    }

}
