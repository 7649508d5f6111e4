/*
 * A plain JSON bean. messageUserBean holds both users as one JSON string, so reading them takes a
 * second parse.
 */
package com.elrivia.video.bean;

/**
 * Custom payload of a chat message: its kind (e.g. "NICKNAME_HEAD"), both users as MessageUserBean JSON, and the
 * send code (32 text, 35 voice, 40/43/47 image).
 */
public class MessageBean extends BaseBean {
    private String messageType;
    private String messageUserBean;
    /**
     * 0 when the JSON carries no code, and 0 matches none of the codes listed above.
     */
    private int code;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageUserBean() {
        return messageUserBean;
    }

    public void setMessageUserBean(String messageUserBean) {
        this.messageUserBean = messageUserBean;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
