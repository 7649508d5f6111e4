/*
 * Holds only the summary text, filled from the message's JSON.
 */
package com.elrivia.video.bean;

/**
 * JSON content of a custom IM message; its text is the message's summary.
 */
public class ActionCenterBean extends BaseBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
