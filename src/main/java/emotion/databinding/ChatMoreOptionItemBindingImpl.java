/*
 * Concrete binding for the option item layout. mapBindings fills a four-slot array, with slot 0
 * holding the root layout and slots 1 to 3 holding the background, image and text views, which the
 * full constructor casts and passes up. Dirty tracking is a single long guarded by this object's
 * lock: markAllDirty sets bit 1 and requests a rebind, and executeBindings clears it without
 * applying any values.
 */
package emotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.emotion.R;

public class ChatMoreOptionItemBindingImpl extends ChatMoreOptionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the full constructor: 1 is a View, 2 an
        // ImageView and 3 a TextView.
        sViewsWithIds.put(R.id.chatMoreOptionBg, 1);
        sViewsWithIds.put(R.id.chatMoreOptionIv, 2);
        sViewsWithIds.put(R.id.chatMoreOptionTv, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;


    public ChatMoreOptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 4 covers the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ChatMoreOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // The all-ones value is replaced by markAllDirty a few lines below.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a mark made concurrently is not lost
        // between them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
