/*
 * Binds a tab pager layout rooted at a ConstraintLayout. A SmartTabLayout and a ViewPager are
 * resolved by ID into slots 1 and 2 and passed to the CallPagerBinding constructor. There are no
 * binding expressions, so the dirty flags only record whether a rebind is pending.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TabsBinding extends CallPagerBinding {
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
      viewsWithIds.put(R.id.callTabLayout, 1);
      viewsWithIds.put(R.id.call_view_pager, 2);
   }

   public TabsBinding(DataBindingComponent bindingComponent, View root) {
      // The 3 slots are the root at 0 and the two mapped IDs.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // If either ID holds a view of another type, this line fails with ClassCastException.
      super(bindingComponent, root, 0, (SmartTabLayout)bindings[1], (ViewPager)bindings[2]);
      this.mDirtyFlags = -1L;
      ConstraintLayout boundRoot = (ConstraintLayout)bindings[0];
      this.rootLayout = boundRoot;
      boundRoot.setTag(null);
      this.setRootTag(root);
      // This runs last so that the fields and the root tag are set before the rebind is requested.
      // It changes the flags from -1 to 1.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         // Clearing the flags is all this pass does, and hasPendingBindings then reports false.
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
      this.requestRebind();
   }
}
