/*
 * Concrete binding for a video list layout: a ConstraintLayout root holding a SmartRefreshLayout
 * and a SwipeRecyclerView. It maps them by id and hands them to BaseVideoListBinding. Nothing is
 * bound, so the dirty flags only tell hasPendingBindings whether a scheduled pass is still
 * outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class VideoListBinding2 extends BaseVideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The refresh layout goes to slot 1 and the recycler to slot 2; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoRefreshLayout, 1);
        sViewsWithIds.put(R.id.videoRecyclerView, 2);
    }

    // views
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public VideoListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VideoListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2 then 1 because the superclass takes the recycler before the
        // refresh layout. Swapping them would make the casts throw during construction.
        super(bindingComponent, root, 0, (SwipeRecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock is all a pass does here.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
