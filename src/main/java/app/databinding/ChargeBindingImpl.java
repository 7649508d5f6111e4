/*
 * Styles a charge layout through data binding. mapBindings gathers the root's views into an
 * eight-slot array, the second constructor hands them to the base class, and markDirty queues a
 * rebind. executeBindings later takes and clears the dirty flags under the lock. When bit 0x1 is
 * set, it gives the save button and both input fields shaped backgrounds built from color and
 * dimension resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

import com.elrivia.video.R;

public class ChargeBindingImpl extends ChargeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four untagged text views to slots 4 to 7, after the root in slot 0 and the tagged
     * views in slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_video_tv, 4);
        sViewsWithIds.put(R.id.charge_video_minute_tv, 5);
        sViewsWithIds.put(R.id.charge_voice_tv, 6);
        sViewsWithIds.put(R.id.charge_voice_minute_tv, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChargeBindingImpl(DataBindingComponent Component, View root) {
        this(Component, root, mapBindings(Component, root, 8, sIncludes, sViewsWithIds));
    }
    public ChargeBindingImpl(DataBindingComponent Component, View root, Object[] bindings) {
        // Slots do not follow parameter order: the save text view is slot 3, and the video and
        // voice edit texts are slots 1 and 2.
        super(Component, root, 0, (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.chargeSaveTv.setTag(null);
        this.chargeVideoEt.setTag(null);
        this.chargeVoiceEt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because the rebind it queues reads them.
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // Replaces the all-ones field initializer with the single bit that executeBindings
            // tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so bits set while the views are being styled
        // stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ShapeDrawableKt.setShapeBackground(this.chargeSaveTv, null,
                    getColorFromResource(this.chargeSaveTv, R.color.gMainColor), 0, 0, 0.0F,
                    getColorFromResource(this.chargeSaveTv, R.color.gMainPressedColor), 0, 0, 0.0F, 0, 0, 0, 0.0F,
                    this.chargeSaveTv.getResources().getDimension(R.dimen.profile_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            ShapeDrawableKt.setShapeBackground(this.chargeVideoEt, null,
                    getColorFromResource(this.chargeVideoEt, R.color.color_e), 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F,
                    this.chargeVideoEt.getResources().getDimension(R.dimen.input_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            ShapeDrawableKt.setShapeBackground(this.chargeVoiceEt, null,
                    getColorFromResource(this.chargeVoiceEt, R.color.color_e), 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F,
                    this.chargeVoiceEt.getResources().getDimension(R.dimen.input_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
