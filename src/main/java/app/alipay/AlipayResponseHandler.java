/*
 * Callback that AlipayReceiver calls with each checksum-matched response of command type 1 or 2.
 */
package app.alipay;

public class AlipayResponseHandler {
	
	/**
	 * Alipay响应事件的接收方法
	 * 
	 * @param resp 应答对象
	 */
	public void handleResponse(AlipayBaseResp resp) {
		throw null;
	}
}
