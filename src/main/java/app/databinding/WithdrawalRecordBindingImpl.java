/*
 * Connects the withdrawal record layout to WithdrawalRecordBinding. The constructor maps three
 * views (root at slot 0, refresh layout at 1 and list at 2), passes them in the superclass
 * parameter order and schedules one pass. With no variables, executeBindings only clears the
 * pending flag.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WithdrawalRecordBindingImpl extends WithdrawalRecordBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withdrawalRecordRefreshLayout, 1);
        sViewsWithIds.put(R.id.withdrawalRecordRecyclerView, 2);
    }
  // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

  public WithdrawalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * bindings[2] comes first because the superclass takes the RecyclerView before the
   * SmartRefreshLayout; swapping them would fail the casts.
   */
  public WithdrawalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // initialize components
      markDirty();
  }
    /**
     * Sets the single bit 0x1, so hasPendingBindings stays true until the pass runs.
     */
    public void markDirty() {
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

    /**
     * Taking and clearing the flags under the lock is all this pass does.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
