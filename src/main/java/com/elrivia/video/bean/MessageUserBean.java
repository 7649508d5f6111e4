/*
 * Holds the two sides of a conversation: "my" fields for the local user and "ot" fields for the
 * other user, each with a project id, user id, head icon and nickname. The user id getters turn
 * null or empty into "", and the nickname getters return text filtered by
 * SensitiveWordFilter.cleanText. The setters store values unchanged.
 */
package com.elrivia.video.bean;

import android.text.TextUtils;

import app.util2.SensitiveWordFilter;

public class MessageUserBean extends BaseBean {

    private String myProjectid;
    private String otProjectid;

    private String myUserId;
    private String myHeadIcon;
    private String myNickName;

    private String otUserId;
    private String otHeadIcon;
    private String otNickName;

    public String getMyProjectid() {
        return myProjectid;
    }

    public void setMyProjectid(String myProjectid) {
        this.myProjectid = myProjectid;
    }

    public String getOtProjectid() {
        return otProjectid;
    }

    public void setOtProjectid(String otProjectid) {
        this.otProjectid = otProjectid;
    }

    public String getMyUserId() {
        // Never returns null, so callers can compare or concatenate the result without a null
        // check.
        return TextUtils.isEmpty(myUserId) ? "" : myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getMyHeadIcon() {
        return myHeadIcon;
    }

    public void setMyHeadIcon(String myHeadIcon) {
        this.myHeadIcon = myHeadIcon;
    }

    /**
     * Filtered on every read; the raw value stays in the field.
     */
    public String getMyNickName() {
        return SensitiveWordFilter.cleanText(myNickName);
    }

    public void setMyNickName(String myNickName) {
        this.myNickName = myNickName;
    }

    public String getOtUserId() {
        return TextUtils.isEmpty(otUserId) ? "" : otUserId;
    }

    public void setOtUserId(String otUserId) {
        this.otUserId = otUserId;
    }

    public String getOtHeadIcon() {
        return otHeadIcon;
    }

    public void setOtHeadIcon(String otHeadIcon) {
        this.otHeadIcon = otHeadIcon;
    }

    public String getOtNickName() {
        return SensitiveWordFilter.cleanText(otNickName);
    }

    public void setOtNickName(String otNickName) {
        this.otNickName = otNickName;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so nicknames appear unfiltered and user ids may show null.
        // Project ids are left out.
        return "MessageUserBean{" +
                "myUserId='" + myUserId + '\'' +
                ", myHeadIcon='" + myHeadIcon + '\'' +
                ", myNickName='" + myNickName + '\'' +
                ", otUserId='" + otUserId + '\'' +
                ", otHeadIcon='" + otHeadIcon + '\'' +
                ", otNickName='" + otNickName + '\'' +
                '}';
    }
}
