/*
 * Concrete binding for the bean-detail layout. It maps the inflated hierarchy into a nine-slot
 * array and passes typed views to BaseBeanDetailBinding. On each binding pass it paints shape
 * backgrounds on the recharge and withdraw text views. Control runs from the constructor through
 * markAllDirty and requestRebind to executeBindings, with mDirtyFlags shared under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ShapeDrawableKt;
import com.just.agentweb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeanDetailBinding extends BaseBeanDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 8 of the bindings array. Slot 0 is the root. Slots 1 and 2, the
     * recharge and withdraw views, are filled from binding tags, which is why the constructor
     * clears those tags afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.beanDetailTitleTv, 3);
        sViewsWithIds.put(R.id.beanDetailRecordTv, 4);
        sViewsWithIds.put(R.id.beanDetailNumberTv, 5);
        sViewsWithIds.put(R.id.beanDetailLineView, 6);
        sViewsWithIds.put(R.id.beanDetailRefreshLayout, 7);
        sViewsWithIds.put(R.id.beanDetailRecyclerView, 8);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the object
     * exists.
     */
    public long mDirtyFlags = -1L;

    public BeanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BeanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4],
                (RecyclerView) bindings[8], (SmartRefreshLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        this.rechargeTv.setTag(null);
        this.withdrawTv.setTag(null);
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
            // Reading and clearing the flags in one locked step keeps a racing markAllDirty from
            // being lost. Its fresh bit survives and schedules another pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Colors and the stroke dimension are resolved from each view's resources on every
            // pass rather than cached.
            ShapeDrawableKt.setShapeBackground(this.rechargeTv, null, getColorFromResource(this.rechargeTv, R.color.white), 0, getColorFromResource(this.rechargeTv, R.color.gMainColor), this.rechargeTv.getResources().getDimension(R.dimen.filter_stroke_width), 0, 0, 0, 0f, 0, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, false);
            ShapeDrawableKt.setShapeBackground(this.withdrawTv, null, getColorFromResource(this.withdrawTv, R.color.gMainColor), 0, 0, this.withdrawTv.getResources().getDimension(R.dimen.filter_stroke_width), 0, 0, 0, 0f, 0, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, false);
        }
    }
}
