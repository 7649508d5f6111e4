/*
 * Reads and writes local xUtils tables of friend profiles (FriendBean) and delete records
 * (DeleteUserBean) through a lazily created singleton. Delete records are scoped by the logged-in
 * user's IM id, so the same identifier can be deleted under one login and not under another.
 * addFriendBean and addFriend both clear the delete record first. isFriend reports success when
 * isDeleteUser finds no record. Database errors are printed and swallowed, so lookups fall back to
 * false or an empty FriendBean.
 */
package com.elrivia.video.bean;

import app.util2.DatabaseManager;
import app.util2.SensitiveWordFilter;
import app.util2.UserStore;

import org.xutils.db.sqlite.WhereBuilder;

public class FriendshipInfo extends BaseBean {
    /**
     * Created on the first getInstance call and dropped by clear; the class has no other instance
     * state.
     */
    private static FriendshipInfo instance;
    public static final int GIFT_GIVING_CHAT = 1;

    private FriendshipInfo() {
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized FriendshipInfo getInstance() {
        if (instance == null) {
            instance = new FriendshipInfo();
        }
        return instance;
    }

    /**
     * 添加好友
     * id nickName faceUrl 不能少其中之一
     */
    public void addFriendBean(String id, String nickName, String faceUrl) {
        try {
            // The delete record is cleared whenever the id is non-empty, even if the profile
            // fields are missing and nothing is saved.
            if (!SensitiveWordFilter.isEmptyText(id)) deleteDeleteUser(id);
            if (!SensitiveWordFilter.isEmptyText(id) && !SensitiveWordFilter.isEmptyText(nickName) && !SensitiveWordFilter.isEmptyText(faceUrl)) {
                FriendBean friendBean = DatabaseManager.getInstance().getDb().findById(FriendBean.class, id);
                if (friendBean == null) friendBean = new FriendBean();
                // Compares against the filtered nickname from getNickName, not the raw column. A
                // new FriendBean has both fields null, so the first save for an id always happens.
                if (!nickName.equals(friendBean.getNickName()) || !faceUrl.equals(friendBean.getFaceUrl())) {
                    friendBean.setNickName(nickName);
                    friendBean.setFaceUrl(faceUrl);
                    friendBean.setIdentifier(id);
                    DatabaseManager.getInstance().getDb().saveOrUpdate(friendBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取好友
     */
    public FriendBean getFriendBean(String id) {
        try {
            FriendBean friendBean = DatabaseManager.getInstance().getDb().findById(FriendBean.class, id);
            // Never returns null: a missing row and a database error both yield an empty
            // FriendBean with null fields.
            return friendBean == null ? new FriendBean() : friendBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FriendBean();
    }

    /**
     * 添加好友
     */
    public void addFriend(String identifier, MyTimValueCallBack myTimValueCallBack) {
        // No remote request is made. Success is reported synchronously after the local delete
        // record is removed, even if that removal failed and was only logged.
        deleteDeleteUser(identifier);
        myTimValueCallBack.onSuccess();
    }

    public void isFriend(String identifier, MyTimValueCallBack friendAcceptCallback) {
        // Accepted unless a delete record exists for this id under the current login.
        if (!isDeleteUser(identifier)) {
            friendAcceptCallback.onSuccess();
        } else {
            friendAcceptCallback.onError();
        }
    }

    /**
     * 删除本地删除用户
     */
    public void deleteDeleteUser(String identifier) {
        try {
            // Removes only records owned by the current login. If anything here throws, the error
            // is logged and nothing is removed.
            DatabaseManager.getInstance().getDb().delete(DeleteUserBean.class, WhereBuilder.b("identifier", "=", identifier).and("userId", "=", UserStore.getLoginUser().getIm_id()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否是删除用户
     */
    public boolean isDeleteUser(String identifier, boolean isMy) {
        try {
            // isMy is stored as "Y" or "N", so true matches only "Y" rows. The returned row's
            // identifier is compared again before true is returned.
            DeleteUserBean deleteUserBean = DatabaseManager.getInstance().getDb().selector(DeleteUserBean.class).where("identifier", "=", identifier).and("isMy", "=", isMy ? "Y" : "N").and("userId", "=", UserStore.getLoginUser().getIm_id()).findFirst();
            if (deleteUserBean != null && identifier.equals(deleteUserBean.getIdentifier())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否是删除用户
     */
    public boolean isDeleteUser(String identifier) {
        try {
            // Same lookup without the isMy filter, so a record of either kind counts.
            DeleteUserBean deleteUserBean = DatabaseManager.getInstance().getDb().selector(DeleteUserBean.class).where("identifier", "=", identifier).and("userId", "=", UserStore.getLoginUser().getIm_id()).findFirst();
            if (deleteUserBean != null && identifier.equals(deleteUserBean.getIdentifier())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clears the saved VIP sex value even when no instance exists. The next getInstance call
     * creates a new singleton.
     */
    public void clear() {
        UserStore.saveVipSex(null);
        if (instance == null) {
            return;
        }
        instance = null;
    }
}
