/*
 * One instance, created when the class loads, registers itself with the IM manager and relays each
 * received message, one at a time, to its Observable observers. Callers can push a value
 * themselves through onNewMessage. Observers run on the thread that delivers the message.
 */
package com.elrivia.video.bean;

import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * The stream of incoming IM messages: it listens to the IM SDK, and its observers (IM business, chat,
 * notifications) are told of each new message, or of null when a chat's messages were read.
 */
public class MessageEvent extends Observable implements TIMMessageListener {

    private static final MessageEvent INSTANCE = new MessageEvent();

    private MessageEvent() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Each message in a batch is relayed separately, so observers always receive a single
        // message or null.
        for (TIMMessage msg : msgs) {
            onNewMessage(msg);
        }
        return false;
    }

    public void onNewMessage(Object message) {
        // notifyObservers does nothing unless the changed flag is set first, so this call is
        // needed every time.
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
