/*
 * Holds direct references to the emotion panel's list, voice-sending container and voice-sending
 * view for the code that drives the panel. The constructor receives six views from the concrete
 * binding but stores only these three; the frame layout, list container and message row are passed
 * in and not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.video.emotion.ui.VoiceSendingView;

public abstract class EmotionPanelBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lyVoiceSending;
    @androidx.annotation.NonNull
    public final com.elrivia.video.emotion.ui.VoiceSendingView voiceSendingView;
    /**
     * Parameter order must match the casts in the implementation constructor, which passes slots
     * 4, 3, 2, 1, 5 and 6 in that order.
     */
    public EmotionPanelBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount, FrameLayout flEmotionViewMain, RecyclerView list, ConstraintLayout listContent, LinearLayout lyMessage, LinearLayout lyVoiceSending, VoiceSendingView voiceSending) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = list;
        this.lyVoiceSending = lyVoiceSending;
        this.voiceSendingView = voiceSending;
    }
}
