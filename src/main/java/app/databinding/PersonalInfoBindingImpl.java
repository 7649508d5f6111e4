/*
 * Binds the personal information layout and styles its four button-like text views. mapBindings
 * fills a fourteen-slot array: the root in slot 0, four tagged text views in slots 1 to 4, and
 * nine id-mapped views in slots 5 to 13. The constructor casts these into the base class's
 * parameter order. markDirty sets bit 0x2 and queues a rebind, and while that bit is set
 * executeBindings applies the same main color, pressed color and corner dimension to each button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

import com.elrivia.video.R;

public class PersonalInfoBindingImpl extends PersonalInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the header, tip and input-row views to slots 5 to 13; the size 14 passed to
        // mapBindings must cover the highest slot.
        sViewsWithIds.put(R.id.personalHeaderIv, 5);
        sViewsWithIds.put(R.id.personalHeaderTipTv, 6);
        sViewsWithIds.put(R.id.personalName, 7);
        sViewsWithIds.put(R.id.personalSex, 8);
        sViewsWithIds.put(R.id.personalHospital, 9);
        sViewsWithIds.put(R.id.personalDepartment, 10);
        sViewsWithIds.put(R.id.personalTitleName, 11);
        sViewsWithIds.put(R.id.personalGoodAt, 12);
        sViewsWithIds.put(R.id.personalTipTv, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonalInfoBindingImpl(DataBindingComponent Component, View root) {
        this(Component, root, mapBindings(Component, root, 14, sIncludes, sViewsWithIds));
    }
    public PersonalInfoBindingImpl(DataBindingComponent Component, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example, slot
        // 10 goes to personalDepartment and slot 4 to personalSharePosters.
        super(Component, root, 0, (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.elrivia.video.view.PersonalSettingInputView) bindings[10]
            , (com.elrivia.video.view.PersonalSettingInputView) bindings[12]
            , (com.elrivia.video.view.SimpleImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.elrivia.video.view.PersonalSettingInputView) bindings[9]
            , (com.elrivia.video.view.PersonalSettingInputView) bindings[7]
            , (com.elrivia.video.view.PersonalSettingInputView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.elrivia.video.view.PersonalSettingInputView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the four views that mapBindings found by tag.
        this.personalBottomBtn1.setTag(null);
        this.personalBottomBtn2.setTag(null);
        this.personalConsult.setTag(null);
        this.personalSharePosters.setTag(null);
        setRootTag(root);
        // Called after every field is set, because the rebind it queues reads them.
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // Uses bit 0x2, the one executeBindings tests here, and replaces the all-ones initial
            // value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flags, for example 0x2 after markDirty, until executeBindings
            // clears them.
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
            // Copies and clears the flags under the lock, so bits set during the update wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each button gets the main color, the pressed color and the profile corner dimension,
            // all read from its own resources.
            ShapeDrawableKt.setShapeBackground(this.personalBottomBtn1, null,
                    getColorFromResource(this.personalBottomBtn1, R.color.gMainColor), 0, 0, 0.0F,
                    getColorFromResource(this.personalBottomBtn1, R.color.gMainPressedColor), 0, 0, 0.0F, 0, 0, 0, 0.0F,
                    this.personalBottomBtn1.getResources().getDimension(R.dimen.profile_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            ShapeDrawableKt.setShapeBackground(this.personalBottomBtn2, null,
                    getColorFromResource(this.personalBottomBtn2, R.color.gMainColor), 0, 0, 0.0F,
                    getColorFromResource(this.personalBottomBtn2, R.color.gMainPressedColor), 0, 0, 0.0F, 0, 0, 0, 0.0F,
                    this.personalBottomBtn2.getResources().getDimension(R.dimen.profile_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            ShapeDrawableKt.setShapeBackground(this.personalConsult, null,
                    getColorFromResource(this.personalConsult, R.color.gMainColor), 0, 0, 0.0F,
                    getColorFromResource(this.personalConsult, R.color.gMainPressedColor), 0, 0, 0.0F, 0, 0, 0, 0.0F,
                    this.personalConsult.getResources().getDimension(R.dimen.profile_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            ShapeDrawableKt.setShapeBackground(this.personalSharePosters, null,
                    getColorFromResource(this.personalSharePosters, R.color.gMainColor), 0, 0, 0.0F,
                    getColorFromResource(this.personalSharePosters, R.color.gMainPressedColor), 0, 0, 0.0F, 0, 0, 0, 0.0F,
                    this.personalSharePosters.getResources().getDimension(R.dimen.profile_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
