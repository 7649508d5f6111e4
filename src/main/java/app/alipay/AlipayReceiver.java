/*
 * Checks and dispatches Alipay result intents through one shared instance. handleIntent rebuilds a
 * checksum from the content, SDK version and package extras and compares it byte by byte with the
 * sent checksum via checksumEquals. Only on a match are command types 1 and 2 wrapped as
 * AlipayBaseResp and passed to the handler field, which must be set first.
 */
package app.alipay;

import android.content.Intent;

import app.share.core.utils.Logger;

import com.mob.tools.utils.Data;

public class AlipayReceiver {
	public AlipayResponseHandler handler;
	
	public static AlipayReceiver instance;
	
	/**
	 * 取得单例对象
	 * 
	 * @return 单例对象
	 */
	public static AlipayReceiver getInstance() {
		// Created lazily on the first call; later calls return the same instance and so share its
		// handler.
		if (instance == null) {
			instance = new AlipayReceiver();
		}
		
		return instance;
	}
	
    public void handleIntent(Intent intent) {
       String body = intent.getStringExtra("alipay_message_content");
       int sdkVersion = intent.getIntExtra("alipay_message_sdkVersion", 0);
       String appPackage = intent.getStringExtra("alipay_message_appPackage");
       // Intents with no package name are dropped before any checksum work.
       if (appPackage == null || appPackage.length() <= 0) {
     	  return;
       }
       byte[] sign = intent.getByteArrayExtra("alipay_message_checksum");
 			
 	 // 校验
 	   StringBuffer base = new StringBuffer();	
 	   if(body != null)
   		base.append(body);
 	   // The hash input is the body if present, then version, package and the literal suffix; e.g.
 	   // body "x", version 3, package "com.a" gives "x3com.aalipay", and substring(1, 9) keeps
 	   // "3com.aal".
 	   base.append(sdkVersion).append(appPackage).append("alipay");
 	   byte[] localSign = Data.MD5(base.toString().substring(1, 9).getBytes()).getBytes();
         if (!checksumEquals(sign, localSign)) {
      	   Logger.getInstance().logError("Alipay checksum fail");
      	   return;
         }
 			
       // 处理响应
       int type = intent.getIntExtra("alipay_command_type", 0);
       switch (type) {
          case 1:
          case 2:
             AlipayBaseResp resp = new AlipayBaseResp(intent.getExtras());
             handler.handleResponse(resp);
             break;
          default:
      	   break;
       }
    }
    
	/**
	 * 检测sign是否一致
	 * 
	 * @param sign1 签名1
	 * @param sign2 签名2
	 * @return true表示验证通过，否则表示失败
	 */
	public static boolean checksumEquals(byte[] sign1, byte[] sign2) {
		// A null or empty signature, including a missing checksum extra, fails the check.
		if (sign1 == null || sign1.length == 0 || sign2 == null || sign2.length == 0) {
			Logger.getInstance().logError("Alipay checkSumConsistent fail, invalid arguments");
			return false;
		}
		
        if (sign1.length != sign2.length) {
     	   Logger.getInstance().logError("Alipay checkSumConsistent fail, length is different");
     	   return false;
        }
 			
		for (int i = 0; i < sign1.length; ++i) {
			if (sign1[i] != sign2[i]) return false;
		}
 			
		return true;
	}
}
