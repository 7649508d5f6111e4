/*
 * Picks the chat row type for an IM message from the type of its first element alone; later
 * elements never affect the choice.
 */
package app.im;

import com.tencent.TIMMessage;

import app.chat.image.ChatMessage;
import app.chat.image.CustomMessage;
import app.chat.image.ImageMessageItem;
import app.chat.image.TextMessageItem;
import app.chat.image.VoiceMessageItem;

/**
 * Wraps an IM message in the chat row of its first element's kind; null for an empty message.
 */
public class MessageConverter {
    public static ChatMessage convert(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        switch (message.getElement(0).getType()) {
            case Image:
                return new ImageMessageItem(message);
            case Sound:
                return new VoiceMessageItem(message);
            case Custom:
                return new CustomMessage(message);
            default:
                // Text and every type not listed above become a text row.
                return new TextMessageItem(message);
        }
    }
}
