/*
 * Binding for a call screen with a large image, a title, a turn background, name and tip texts,
 * and drop and accept buttons. Nothing is bound to variables, so a bind pass only clears
 * dirtyFlags. The constructor resolves eight slots, passes all of them, root included, to the base
 * binding, then tags the root and marks itself dirty.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.SimpleImageView;

public class VideoCallBinding extends BaseVoiceCallBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds;

    public long dirtyFlags;


    static {
        viewIds = new SparseIntArray();
        // Ids 1 to 7 cover every non-root view, so only the root at slot 0 is resolved without
        // this map.
        viewIds.put(R.id.callDetailBigSiv, 1);
        viewIds.put(R.id.callDetailTitleTv, 2);
        viewIds.put(R.id.bg_turn, 3);
        viewIds.put(R.id.videoVoiceCallName, 4);
        viewIds.put(R.id.videoVoiceCallTips, 5);
        viewIds.put(R.id.videoVoiceCallDrop, 6);
        viewIds.put(R.id.videoVoiceCallAccept, 7);
    }

    public VideoCallBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewIds));
    }

    public VideoCallBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (SimpleImageView) bindings[3], (SimpleImageView) bindings[1], (TextView) bindings[2], (ImageButton) bindings[7], (ImageButton) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        // contentLayout is declared by the base binding; its tag is cleared like the other
        // captured views' before the root is tagged.
        this.contentLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    public void markDirty() {
        // Setting 1 keeps hasPendingBindings true until the next executeBindings resets the flags
        // to 0.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
