package com.elrivia.video.bean;

import java.util.Observable;

/**
 * The stream of incoming IM messages: observers (IM business, chat, notifications) are told of each
 * new message, or of null when a chat's messages were read.
 */
public class MessageEvent extends Observable {

    private static final MessageEvent INSTANCE = new MessageEvent();

    public static MessageEvent getInstance() {
        return INSTANCE;
    }

    public void onNewMessage(Object message) {
        setChanged();
        notifyObservers(message);
    }

    /**
     * Forgets every observer, so that nothing of an earlier session hears the next one.
     */
    public void clear() {
        deleteObservers();
    }
}
