/*
 * Serializable base for beans, adding one isEmpty flag that defaults to false.
 */
package com.elrivia.video.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private boolean isEmpty;

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
