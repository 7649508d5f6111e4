/*
 * Plain holder for four string values (type, needSend, userMsg, toUserMsg) with no parsing or
 * checks. It inherits the isEmpty flag and Serializable from BaseBean.
 */
package com.elrivia.video.bean;

public class CheckBean extends BaseBean {
    private String type;
    /**
     * Kept as a String, not a boolean, so callers must compare its text themselves.
     */
    private String needSend;
    private String userMsg;
    private String toUserMsg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNeedSend() {
        return needSend;
    }

    public void setNeedSend(String needSend) {
        this.needSend = needSend;
    }

    public String getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(String userMsg) {
        this.userMsg = userMsg;
    }

    public String getToUserMsg() {
        return toUserMsg;
    }

    public void setToUserMsg(String toUserMsg) {
        this.toUserMsg = toUserMsg;
    }
}
