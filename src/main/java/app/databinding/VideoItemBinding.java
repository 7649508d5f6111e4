/*
 * Abstract holder for a video list item's bindable bean and its name and time text views. The
 * constructor also receives two image views from the concrete binding but stores only the two text
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.VideoItemBean;

public abstract class VideoItemBinding extends ViewDataBinding {

        @androidx.databinding.Bindable
        public VideoItemBean mVideoItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameView;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeView;
    public VideoItemBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount, TextView videoNameTv, ImageView videoOptionIv, ImageView videoStartIv, TextView videoTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = videoNameTv;
        this.timeView = videoTimeTv;
    }
}
