/*
 * Concrete binding for that layout. The short constructor has mapBindings scan the root into an
 * array, with index 0 holding the root layout and index 1 the chatMoreOptionRv view. The full
 * constructor takes those views out of the array. Dirty state is one long: markAllDirty sets bit 1
 * and requests a rebind, hasPendingBindings reports whether any bit is set, and executeBindings
 * clears the bits.
 */
package emotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.video.emotion.R;

public class ChatMoreBindingImpl extends ChatMoreBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot in the bindings array that the constructor casts to
        // RecyclerView. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.chatMoreOptionRv, 1);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;


    public ChatMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the array length: the root plus one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ChatMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Setting all bits here is overwritten at once by markAllDirty, which leaves only bit 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so a
        // read-and-clear there cannot interleave with this write.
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
        synchronized (this) {
            // The flags are copied and reset under the lock. No variables are bound, so nothing
            // further is applied.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
