/*
 * Fills a video list row from a VideoItemBean: name into nameView and start_time_text into
 * timeView. It also gives the root a white rounded background once. setVideoItem, or setVariable
 * with id 16, sets bit 0x1 and requests a rebind. initState sets bit 0x2, which drives only the
 * background. executeBindings snapshots and clears the flags, reads the item once, then applies
 * the blocks whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;
import com.elrivia.video.bean.VideoItemBean;
import com.just.agentweb.R;

public class VideoItemBindingImpl extends VideoItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The start and option icons have no expressions, so they are found by id in slots 3 and
        // 4. Slots 1 and 2 are the tagged text views.
        sViewsWithIds.put(R.id.videoStartIv, 3);
        sViewsWithIds.put(R.id.videoOptionIv, 4);
    }
    public final ConstraintLayout rootLayout;

    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two tagged text views and two id icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views and the root are cleared. The icons were found by id.
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        initState();
    }
    public void initState() {
        synchronized(this) {
            // Bit 0x2 is set only here, so the root background block runs only on the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one accepted. Any other id returns false and leaves the item
        // unchanged.
        if (16 == variableId) {
            setVideoItem((VideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoItem(VideoItemBean VideoItem) {
        // The item is stored before the flag is raised, so the scheduled bind reads the new item.
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.video.bean.VideoItemBean videoItem = this.mVideoItem;
        java.lang.String videoItemName = null;
        java.lang.String videoItemStart_time_text = null;

        // Runs on the first pass or after an item change. A null item leaves both strings null,
        // and TextView shows null as empty text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (videoItem != null) {
                // read videoItem.name
                videoItemName = videoItem.getName();
                // read videoItem.start_time_text
                videoItemStart_time_text = videoItem.getStart_time_text();
            }
        }
        // Changing the item sets only bit 0x1, so this block is skipped after the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            // White fill and profile_button_corner_radius corners, resolved from rootLayout's
            // resources.
            ShapeDrawableKt.setShapeBackground(this.rootLayout, null, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white), 0, 0, 0f, 0, 0, 0, 0f, 0, 0, 0, 0f, this.rootLayout.getResources().getDimension(R.dimen.profile_button_corner_radius), 0f, 0f, 0f, 0f, false);
        }
        // Uses the same mask as the read block, so both texts are always written from values read
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, videoItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, videoItemStart_time_text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
