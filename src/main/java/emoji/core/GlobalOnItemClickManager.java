/*
 * Turns clicks in emotion grids into edits of a bound input box. bind stores weak references to
 * the views, and createItemClickListener makes a per-type listener that reads the tapped name from
 * an EmotionGridAdapter. For type 1, the last cell sends a delete key and other cells insert their
 * name.
 */
package emoji.core;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.elrivia.video.emotion.ui.EmojiEditText;

import emotion.adapter.EmotionGridAdapter;
import emotion.chat.callback.ChatView;

import java.lang.ref.WeakReference;

public class GlobalOnItemClickManager {

    /**
     * Weak references let the bound views be collected after their screen goes away; each use
     * checks the reference for null first.
     */
    public WeakReference<EmojiEditText> editTextRef;
    public WeakReference<ChatView> chatViewRef;
    
    public GlobalOnItemClickManager(){}
    
    /**
     * 绑定聊天视图和输入框(以弱引用保存)
     */
    public void bind(ChatView chatView,EmojiEditText editText){
        editTextRef=new WeakReference<EmojiEditText>(editText);
        chatViewRef = new WeakReference<ChatView>(chatView);
    }

    /**
     * After unbind, existing listeners still run but skip all edits because the references are
     * null.
     */
    public void unbind(){
        editTextRef = null;
        chatViewRef = null;
    }

    public static void insertEmoji(EmojiEditText emojiEditText, String emojiName) {

        if (emojiEditText != null && emojiName != null){
            final int start = emojiEditText.getSelectionStart(); //返回第一个被选文本的索引值。
            final int end = emojiEditText.getSelectionEnd(); //返回最后一个被选文本的索引值。
            // A negative start means no cursor, so the name is appended. Otherwise min and max
            // cover a backward selection; for example, start 5 and end 2 replace characters 2 to
            // 5.
            if (start < 0) {
                emojiEditText.append(emojiName); //直接顺序插入
            } else {
                //用表情名替换选中的文本
                emojiEditText.getText().replace(Math.min(start, end), Math.max(start, end), emojiName, 0, emojiName.length());
            }
        }

    }
    
    public AdapterView.OnItemClickListener createItemClickListener(final int emotionMapType){
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks in grids backed by any other adapter are ignored.
                Object itemAdapter = parent.getAdapter();
                if (itemAdapter instanceof EmotionGridAdapter){

                    EmotionGridAdapter emotionGvAdapter = (EmotionGridAdapter) itemAdapter;
                    // 类型1为emoji表情
                    if (emotionMapType == 1 && position == emotionGvAdapter.getCount() - 1) {
                        // 如果点击了最后一个回退按钮,则调用删除键事件 KeyEvent.KEYCODE_DEL

                        if (editTextRef != null && editTextRef.get() != null) {
                            // Only ACTION_DOWN is sent, so the box deletes as for one key press;
                            // for example, in a type-1 grid with adapter count 21, position 20
                            // triggers this.
                            editTextRef.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                                    KeyEvent.KEYCODE_DEL));
                        }

                    } else {
                        // 如果不是回退按钮,则显示表情
                        String emotionName = emotionGvAdapter.getItem(position);

                        if (emotionMapType == 1) {
                            // 这里用的是EmojiEditText（自定义），可以直接用 append(gifName) 就上去

                            if (editTextRef != null && editTextRef.get() != null) {
                                insertEmoji(editTextRef.get(), emotionName);
                            }
                            
                        }else if (emotionMapType == 4) {

                            if (chatViewRef != null) {
                                chatViewRef.get();
                            }
                            
                        }
                    }
                }
            }
        };
    }
}
