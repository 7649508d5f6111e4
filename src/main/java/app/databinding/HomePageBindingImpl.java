package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home page layout; it binds no variables, so its single dirty bit only marks the
 * first pass.
 */
public class HomePageBindingImpl extends MeetingBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; the slot numbers must match the indices the
     * constructor casts below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297217, 1);
        sViewsWithIds.put(2131296957, 2);
        sViewsWithIds.put(2131296588, 3);
        sViewsWithIds.put(2131297472, 4);
        sViewsWithIds.put(2131297449, 5);
        sViewsWithIds.put(2131296970, 6);
        sViewsWithIds.put(2131296972, 7);
        sViewsWithIds.put(2131296971, 8);
        sViewsWithIds.put(2131296818, 9);
        sViewsWithIds.put(2131296706, 10);
        sViewsWithIds.put(2131297493, 11);
        sViewsWithIds.put(2131297450, 12);
        sViewsWithIds.put(2131297456, 13);
        sViewsWithIds.put(2131297455, 14);
        sViewsWithIds.put(2131297393, 15);
        sViewsWithIds.put(2131297368, 16);
        sViewsWithIds.put(2131296940, 17);
        sViewsWithIds.put(2131296527, 18);
        sViewsWithIds.put(2131297463, 19);
        sViewsWithIds.put(2131297464, 20);
        sViewsWithIds.put(2131296822, 21);
        sViewsWithIds.put(2131297415, 22);
        sViewsWithIds.put(2131297411, 23);
        sViewsWithIds.put(2131297423, 24);
        sViewsWithIds.put(2131297471, 25);
        sViewsWithIds.put(2131296697, 26);
        sViewsWithIds.put(2131296824, 27);
        sViewsWithIds.put(2131296513, 28);
        sViewsWithIds.put(2131297459, 29);
        sViewsWithIds.put(2131296879, 30);
        sViewsWithIds.put(2131296931, 31);
        sViewsWithIds.put(2131296932, 32);
        sViewsWithIds.put(2131297171, 33);
        sViewsWithIds.put(2131296435, 34);
        sViewsWithIds.put(2131297410, 35);
        sViewsWithIds.put(2131296815, 36);
        sViewsWithIds.put(2131296434, 37);
        sViewsWithIds.put(2131296385, 38);
        sViewsWithIds.put(2131297391, 39);
        sViewsWithIds.put(2131296820, 40);
        sViewsWithIds.put(2131296705, 41);
        sViewsWithIds.put(2131297172, 42);
        sViewsWithIds.put(2131296907, 43);
        sViewsWithIds.put(2131297394, 44);
        sViewsWithIds.put(2131297400, 45);
        sViewsWithIds.put(2131296789, 46);
        sViewsWithIds.put(2131297320, 47);
    }
    /**
     * Starts as -1 so every bit reads as dirty until the constructor calls markDirty, which leaves
     * only bit 0x1 set.
     */
    public long mDirtyFlags = -1L;

  public HomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 48 is the number of slots: the root at slot 0 plus 47 mapped views at slots 1 to 47.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast picks a fixed slot; the argument order must match the superclass constructor's
   * parameters, not the slot order.
   */
  public HomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageButton) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            , (com.elrivia.video.view.indicator.CirclePageIndicator) bindings[8]
            , (com.elrivia.video.view.indicator.CirclePageIndicator) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.elrivia.video.view.NoScrollViewPager) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[11]);
    // Clearing the tag on the root is done before setRootTag(root) so the root is not treated as a tagged
    // bound view afterwards.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // initialize components
      markDirty();
  }
    /**
     * Sets only the initial bit and then requests a rebind through requestRebind().
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; reading it under the lock keeps it
     * consistent with markDirty.
     */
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
     * Takes and clears the flags under the lock; with no variables bound there is nothing else to
     * apply.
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
