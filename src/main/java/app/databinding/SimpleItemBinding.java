/*
 * Binds a small item layout rooted at a ConstraintLayout. Three views are resolved by ID into
 * slots and handed to the ModifyDepartmentBinding constructor. There are no binding expressions,
 * so executeBindings only clears the dirty flags.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SimpleItemBinding extends ModifyDepartmentBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      ViewDataBinding.IncludedLayouts includes = null;
      sIncludes = includes;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slots start at 1 because slot 0 holds the root.
      viewsWithIds.put(R.id.modifyDepartmentTv, 1);
      viewsWithIds.put(R.id.modifyDepartmentView, 2);
      viewsWithIds.put(R.id.modifyUserPhoneTv, 3);
   }

   public SimpleItemBinding(DataBindingComponent bindingComponent, View root) {
      // The 4 slots are the root plus the three mapped IDs.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public SimpleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1 and 3 are cast to TextView and slot 2 to a plain View, in the superclass's
      // parameter order.
      super(bindingComponent, root, 0, (TextView)bindings[1], (View)bindings[2], (TextView)bindings[3]);
      // All bits stay set until invalidateAll below replaces them with 1.
      this.mDirtyFlags = -1L;
      ConstraintLayout boundRoot = (ConstraintLayout)bindings[0];
      this.rootLayout = boundRoot;
      boundRoot.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         // After this, hasPendingBindings returns false until invalidateAll runs again.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // The rebind is requested outside the lock, after the flag has been set.
      this.requestRebind();
   }
}
