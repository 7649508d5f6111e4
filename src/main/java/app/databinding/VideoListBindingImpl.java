/*
 * Concrete binding that locates a video list's refresh layout and recycler by resource id and
 * hands them to VideoListBinding, keeping the root ConstraintLayout. With no binding expressions,
 * the dirty flag is set once at construction and cleared by the first executeBindings.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VideoListBindingImpl extends VideoListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to bindings slots: refresh layout 1, recycler 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoRefreshLayout, 1);
        sViewsWithIds.put(R.id.videoRecyclerView, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true before the first bind.
     */
    public long dirtyFlags = -1;

    public VideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VideoListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are swapped, 2 then 1, because VideoListBinding takes the recycler before the
        // refresh layout.
        super(bindingComponent, root, 0,
                (com.yanzhenjie.recyclerview.SwipeRecyclerView)
                        bindings[2],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout)
                        bindings[1]);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // Sets the flag to 1 and requests a rebind, which only clears it.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock is the whole bind; hasPendingBindings reads the
            // same field under the same lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
