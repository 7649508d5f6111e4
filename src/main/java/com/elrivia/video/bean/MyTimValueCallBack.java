/*
 * Two no-argument outcomes; FriendshipInfo calls one of them synchronously per request.
 */
package com.elrivia.video.bean;

public interface MyTimValueCallBack {
   void onSuccess();
    void onError();
}
