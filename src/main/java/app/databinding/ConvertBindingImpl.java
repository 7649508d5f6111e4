/*
 * Wires the convert layout into ConvertBinding and gives the commit button a rounded background
 * with a main and a pressed colour. Seven views are found by id and the commit view by its binding
 * tag, in a 9-slot array whose slot 0 is the root. There is no data variable. initState sets flag
 * 0x1 and requests a rebind, and the first executeBindings applies the background and clears the
 * flag. Nothing sets the flag again after that.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;
import com.elrivia.video.view.SimpleImageView;

public class ConvertBindingImpl extends ConvertBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 8 come by id. Slot 1, the commit view, is the only non-root view found by
        // binding tag.
        sViewsWithIds.put(R.id.convertHeaderSiv, 2);
        sViewsWithIds.put(R.id.convertNameTv, 3);
        sViewsWithIds.put(R.id.convertUserInfoTv, 4);
        sViewsWithIds.put(R.id.convertCenterLineView, 5);
        sViewsWithIds.put(R.id.convertNumTitleTv, 6);
        sViewsWithIds.put(R.id.convertInputEt, 7);
        sViewsWithIds.put(R.id.convertMyNumTv, 8);
    }
    public final ConstraintLayout rootLayout;

    public ConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, one tagged view and seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (SimpleImageView) bindings[2]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Only commitTv had a tag to clear, because it alone carries a binding expression.
        this.commitTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        initState();
    }
    public void initState() {
        synchronized(this) {
            // Flag 0x1 is set only here, so the background is built once for each binding object.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until the first executeBindings has run.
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
            // The flags are taken and zeroed under one lock, as the other bindings do.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Both colours and the invite_button_corner_radius dimension are resolved from
            // commitTv's resources when this block runs.
            ShapeDrawableKt.setShapeBackground(this.commitTv, null, ViewDataBinding.getColorFromResource(this.commitTv, R.color.gMainColor), 0, 0, 0f, ViewDataBinding.getColorFromResource(this.commitTv, R.color.gMainPressedColor), 0, 0, 0f, 0, 0, 0, 0f, this.commitTv.getResources().getDimension(R.dimen.invite_button_corner_radius), 0f, 0f, 0f, 0f, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
