/*
 * Holds a single fullurl string with a plain getter and setter.
 */
package com.elrivia.video.bean;

public class Remark extends BaseBean {
    private String fullurl;

    public String getFullurl() {
        return fullurl;
    }

    public void setFullurl(String fullurl) {
        this.fullurl = fullurl;
    }
}
