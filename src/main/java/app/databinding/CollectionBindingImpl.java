/*
 * Connects the fragment_collection views to CollectionBinding without binding any data. The
 * constructor maps the root and the three id-named views into a 4-slot array, stores them and
 * clears the root's tag. initState sets the single flag 0x1 and requests a rebind, so
 * hasPendingBindings reports true until the first executeBindings. That method only takes and
 * clears the flags, because the layout has no expressions.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.MainTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CollectionBindingImpl extends CollectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are filled by id. Slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.collectionTopView, 1);
        sViewsWithIds.put(R.id.collectionRefreshLayout, 2);
        sViewsWithIds.put(R.id.collectionRecyclerView, 3);
    }
    public final ConstraintLayout rootLayout;

    public CollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 must match the highest slot index used plus one, or the casts below would
        // read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (MainTopView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        initState();
    }
    public void initState() {
        synchronized(this) {
            // This flag has no variable behind it. It exists only so that one bind pass is
            // scheduled and then cleared.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between initState and the first executeBindings, since nothing else sets a
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags is the whole effect of a bind here. It turns hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
