/*
 * Base binding for a voice call screen. Of the views passed to its constructor, it keeps only the
 * ConstraintLayout passed as viewDetailContent, exposed as contentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.SimpleImageView;

public abstract class BaseVoiceCallBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Parameters run in alphabetical order of their names, with the content layout last.
     */
    public BaseVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleImageView bgTurn, SimpleImageView callDetailBigSiv, TextView callDetailTitleTv, ImageButton videoVoiceCallAccept, ImageButton videoVoiceCallDrop, TextView videoVoiceCallName, TextView videoVoiceCallTips, ConstraintLayout viewDetailContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = viewDetailContent;
    }

}
