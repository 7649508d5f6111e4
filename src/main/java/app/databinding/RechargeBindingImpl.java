/*
 * Maps the recharge layout into RechargeBinding and styles two views once. The commit button gets
 * a rounded background in the main colour with a pressed colour. The input field gets a white fill
 * with a thin stroke. Eight views are found by id, and the input and commit views are found by
 * binding tag. There is no data variable. initState's flag 0x1 makes the first executeBindings
 * apply both backgrounds, and the flag is never set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ShapeDrawableKt;
import com.just.agentweb.R;

public class RechargeBindingImpl extends RechargeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 10 come by id. Slots 1 and 2, the input field and the commit button, come by
        // binding tag.
        sViewsWithIds.put(R.id.rechargeTopTv, 3);
        sViewsWithIds.put(R.id.rechargeRecyclerView, 4);
        sViewsWithIds.put(R.id.rulesTv, 5);
        sViewsWithIds.put(R.id.rechargeTypeTv, 6);
        sViewsWithIds.put(R.id.rechargeWechatTv, 7);
        sViewsWithIds.put(R.id.rechargeWechatIv, 8);
        sViewsWithIds.put(R.id.rechargeAlipayTv, 9);
        sViewsWithIds.put(R.id.rechargeAlipayIv, 10);
    }
    public final ConstraintLayout rootLayout;

    public RechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, two tagged views and eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Only the two views with binding expressions and the root carry tags to clear.
        this.chargeCommitTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEt.setTag(null);
        setRootTag(root);
        initState();
    }
    public void initState() {
        synchronized(this) {
            // Set only here, so the backgrounds are applied on the first pass and never again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The single flag covers both background calls, so they always run together.
        if ((dirtyFlags & 0x1L) != 0) {

            // Commit button: gMainColor with gMainPressedColor, and profile_button_corner_radius
            // corners resolved from its resources.
            ShapeDrawableKt.setShapeBackground(this.chargeCommitTv, null, ViewDataBinding.getColorFromResource(this.chargeCommitTv, R.color.gMainColor), 0, 0, 0f, ViewDataBinding.getColorFromResource(this.chargeCommitTv, R.color.gMainPressedColor), 0, 0, 0f, 0, 0, 0, 0f, this.chargeCommitTv.getResources().getDimension(R.dimen.profile_button_corner_radius), 0f, 0f, 0f, 0f, false);
            // Input field: a white fill and a color_b8 stroke whose width is filter_stroke_width.
            // All values are read from inputEt's resources.
            ShapeDrawableKt.setShapeBackground(this.inputEt, null, ViewDataBinding.getColorFromResource(this.inputEt, R.color.white), 0, ViewDataBinding.getColorFromResource(this.inputEt, R.color.color_b8), this.inputEt.getResources().getDimension(R.dimen.filter_stroke_width), 0, 0, 0, 0f, 0, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
