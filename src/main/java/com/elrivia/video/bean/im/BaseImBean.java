/*
 * The base of the IM signalling beans, filled from JSON. Subclasses add the fields that belong to
 * their action.
 */
package com.elrivia.video.bean.im;

/**
 * IM signalling text: {"action": ..., "data": ...}; the action names the event.
 */
public class BaseImBean {
    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
