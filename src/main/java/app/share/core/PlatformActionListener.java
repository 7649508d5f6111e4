/*
 * Callback contract for platform actions, reporting cancellation, completion with a result map, or
 * failure with a Throwable, each with the acting Platform and action code. Platform wraps
 * implementations so these reach the listener on the main thread.
 */
package app.share.core;

import java.util.HashMap;

public interface PlatformActionListener {

	/**
	 * 执行的动作发生错误时调用
	 * 
	 * @param platform 执行了动作的平台对象
	 * @param action 动作
	 * @param throwable 发生的异常
	 */
	public void onCancel(Platform platform, int action);

	/**
	 * 执行的动作成功时调用
	 * 
	 * @param platform 执行了动作的平台对象
	 * @param action 动作
	 * @param res 返回的数据
	 */
	public void onComplete(Platform platform, int action,
	                              HashMap<String, Object> res);

	/**
	 * 执行的动作被取消时调用
	 * 
	 * @param platform 执行了动作的平台对象
	 * @param action 动作
	 */
	public void onError(Platform platform, int action, Throwable throwable);
}
