/*
 * Maps the participant info layout's views into the base fields, keeps the NestedScrollView root,
 * and then styles the in-call and out-call text views with shape backgrounds on the first binding
 * pass. markDirty sets bit 0 and schedules a rebind. executeBindings reads and clears the flags
 * under the same lock and applies the backgrounds only while bit 0 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.SimpleImageView;
import com.just.agentweb.R;

import app.drawable.ShapeDrawableKt;

public class PartiInfoBindingImpl extends PartiInfoBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NestedScrollView nestedScroll;
    /**
     * -1 sets every bit, so bit 0 is already on before markDirty runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only ids 3 to 9 are listed. Slots 1 and 2, the two call text views, have no entry and
        // must be located another way, while slot 0 is the root.
        SparseIntArray view = sViewsWithIds;
        view.put(R.id.partiInfoSiv, 3);
        view.put(R.id.partiInfoNameTv, 4);
        view.put(R.id.partiInfoJobTv, 5);
        view.put(R.id.partiInfoHospitalTv, 6);
        view.put(R.id.partiInfoCenterLine, 7);
        view.put(R.id.partiInfoQrcodeIv, 8);
        view.put(R.id.partiInfoCostInfoTv, 9);
    }

    public PartiInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 matches slots 0 to 9, the highest index in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PartiInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example mapping: bindings[1] becomes partiInfoInCallTv and bindings[2] becomes
        // partiInfoOutCallTv, matching the two views whose tags are cleared below.
        super(bindingComponent, root, 0, (View) bindings[7], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (SimpleImageView) bindings[8], (SimpleImageView) bindings[3]);
        nestedScroll = (NestedScrollView)bindings[0];
        nestedScroll.setTag(null);
        partiInfoInCallTv.setTag(null);
        partiInfoOutCallTv.setTag(null);
        setRootTag(root);
        // Marking dirty at construction ensures the call backgrounds are applied on the first pass
        // without outside prompting.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            // Swapping the flags out under the lock lets the styling below run without holding it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag markDirty sets, so every pass that follows a markDirty repaints
        // both backgrounds.
        if ((dirtyFlags & 0x1L) != 0) {
            // Shape backgrounds of the call buttons
            {
                final TextView oneTvTxColor = partiInfoInCallTv;
                // Colors are resolved through the view's own resources, so they follow that view's
                // context and theme.
                final int txColor = getColorFromResource(oneTvTxColor, R.color.white);
                // The white color, gMainColor, filter_stroke_width and form_button_corner_radius
                // go in fixed argument positions, with the zeros filling the unused slots.
                // getDimension returns pixels as a float.
                ShapeDrawableKt.setShapeBackground(oneTvTxColor, null, txColor, 0, getColorFromResource(partiInfoInCallTv, R.color.gMainColor),
                        partiInfoInCallTv.getResources().getDimension(R.dimen.filter_stroke_width), 0, 0, 0, 0.0F, 0, 0, 0, 0.0F,
                        partiInfoInCallTv.getResources().getDimension(R.dimen.form_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            }

            {
                final TextView partiInfoOutCallTvTxColor = partiInfoOutCallTv;
                // The out-call view uses gMainColor and, unlike the in-call view, passes no stroke
                // width; only the corner radius dimension is given.
                final int partiInfoOutCallTvColor = getColorFromResource(partiInfoOutCallTvTxColor, R.color.gMainColor);
                ShapeDrawableKt.setShapeBackground(partiInfoOutCallTvTxColor, null, partiInfoOutCallTvColor, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F,
                        partiInfoOutCallTv.getResources().getDimension(R.dimen.form_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            }
        }
    }

}
