/*
 * Concrete binding for the registration form, rooted at a NestedScrollView. The static table
 * assigns IDs to slots 4 to 42, and the two-argument constructor has mapBindings fill a 43-slot
 * array from the root. The three-argument constructor passes those slots to RegisterBinding2 in
 * its parameter order, clears the tags on the views it styles, and marks the binding dirty. The
 * only binding work is in executeBindings, which gives codeClearIv, confirmTv and faceTv shape
 * backgrounds through ShapeDrawableKt.setShapeBackground whenever bit 0 of mDirtyFlags is set.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

import androidx.databinding.DataBindingComponent;

import com.elrivia.video.view.RegisterInputView;
import com.elrivia.video.view.SimpleImageView;

public class RegisterFormBinding extends RegisterBinding2 {
    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled by the static block below, this maps each view ID to its slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0 is the only flag read. markDirty sets it and executeBindings clears the whole word.
     */
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView scrollView;

    static {
        // Slots 0 to 3 are absent from this table. Slot 0 is the root, and slots 1 to 3 hold
        // codeClearIv, faceTv and confirmTv, which are not looked up through this table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.registerTitleTv, 4);
        sparseIntArray.put(R.id.registerCertTitleTv, 5);
        sparseIntArray.put(R.id.registerCertTv, 6);
        sparseIntArray.put(R.id.registerCertIv, 7);
        sparseIntArray.put(R.id.registerJpgTv, 8);
        sparseIntArray.put(R.id.registerIdentifyTitleTv, 9);
        sparseIntArray.put(R.id.registerIdentifyTv, 10);
        sparseIntArray.put(R.id.registerIdentifyIv, 11);
        sparseIntArray.put(R.id.registerIdentify1Tv, 12);
        sparseIntArray.put(R.id.registerIdentify2Tv, 13);
        sparseIntArray.put(R.id.registerIdentify2Iv, 14);
        sparseIntArray.put(R.id.registerIdenB2Tv, 15);
        sparseIntArray.put(R.id.registerIdentifyExample1Iv, 16);
        sparseIntArray.put(R.id.registerIdenExample1Tv, 17);
        sparseIntArray.put(R.id.registerIdeExample2Iv, 18);
        sparseIntArray.put(R.id.registerIdeExample2Tv, 19);
        sparseIntArray.put(R.id.registerWorkTitleTv, 20);
        sparseIntArray.put(R.id.registerWorkTv, 21);
        sparseIntArray.put(R.id.registerWorkIv, 22);
        sparseIntArray.put(R.id.registerWorkJpgTv, 23);
        sparseIntArray.put(R.id.registerJobTitleTv, 24);
        sparseIntArray.put(R.id.registerJobTv, 25);
        sparseIntArray.put(R.id.registerJobIv, 26);
        sparseIntArray.put(R.id.registerJobJpgTv, 27);
        sparseIntArray.put(R.id.registerInputName, 28);
        sparseIntArray.put(R.id.registerInputSex, 29);
        sparseIntArray.put(R.id.registerInputHospital, 30);
        sparseIntArray.put(R.id.registerInputDepart, 31);
        sparseIntArray.put(R.id.registerInputTitle, 32);
        sparseIntArray.put(R.id.registerInputCard, 33);
        sparseIntArray.put(R.id.registerPhoneIv, 34);
        sparseIntArray.put(R.id.registerPhoneEt, 35);
        sparseIntArray.put(R.id.registerPhoneClearIv, 36);
        sparseIntArray.put(R.id.registerPhoneView, 37);
        sparseIntArray.put(R.id.registerCodeIv, 38);
        sparseIntArray.put(R.id.registerCodeEt, 39);
        sparseIntArray.put(R.id.registerCodeView, 40);
        sparseIntArray.put(R.id.registerAgreeIv, 41);
        sparseIntArray.put(R.id.registerPrivacyTv, 42);
    }

    public RegisterFormBinding(DataBindingComponent dataBindingComponent, View view) {
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 43, includes, viewsWithIds)
        );
    }

    public RegisterFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are cast and passed in RegisterBinding2's parameter order. For example, slot 41
        // becomes the first view argument, slot 1 the fifth (codeClearIv), slot 3 the ninth
        // (confirmTv) and slot 2 the tenth (faceTv). A wrong slot number fails with
        // ClassCastException at runtime, but only if the view's type differs.
        super(
                dataBindingComponent,
                view,
                0,
                (ImageView) objArr[41],
                (SimpleImageView) objArr[7],
                (TextView) objArr[5],
                (TextView) objArr[6],
                (TextView) objArr[1],
                (EditText) objArr[39],
                (ImageView) objArr[38],
                (View) objArr[40],
                (TextView) objArr[3],
                (TextView) objArr[2],
                (SimpleImageView) objArr[18],
                (TextView) objArr[19],
                (TextView) objArr[15],
                (TextView) objArr[17],
                (TextView) objArr[12],
                (SimpleImageView) objArr[14],
                (TextView) objArr[13],
                (SimpleImageView) objArr[16],
                (SimpleImageView) objArr[11],
                (TextView) objArr[9],
                (TextView) objArr[10],
                (RegisterInputView) objArr[33],
                (RegisterInputView) objArr[31],
                (RegisterInputView) objArr[30],
                (RegisterInputView) objArr[28],
                (RegisterInputView) objArr[29],
                (RegisterInputView) objArr[32],
                (SimpleImageView) objArr[26],
                (TextView) objArr[27],
                (TextView) objArr[24],
                (TextView) objArr[25],
                (TextView) objArr[8],
                (ImageView) objArr[36],
                (EditText) objArr[35],
                (ImageView) objArr[34],
                (View) objArr[37],
                (TextView) objArr[42],
                (TextView) objArr[4],
                (SimpleImageView) objArr[22],
                (TextView) objArr[23],
                (TextView) objArr[20],
                (TextView) objArr[21]
        );
        // All bits stay set until markDirty below narrows the flags to 1.
        this.mDirtyFlags = -1;
        NestedScrollView mboundView0 = (NestedScrollView) objArr[0];
        this.scrollView = mboundView0;
        // The tags on the root and on the three styled views are cleared once those views sit in
        // their slots.
        mboundView0.setTag(null);
        this.codeClearIv.setTag(null);
        this.confirmTv.setTag(null);
        this.faceTv.setTag(null);
        setRootTag(view);
        // This must run after the fields are set. The rebind it requests leads to executeBindings,
        // which reads codeClearIv, confirmTv and faceTv.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            // Reads mDirtyFlags under the same lock that markDirty and executeBindings use.
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    public void markDirty() {
        synchronized (this) {
            // Sets the flag to exactly 1, dropping any other bits. requestRebind then schedules
            // the pass outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. A markDirty that arrives
            // during the pass therefore sets the flag again and requests another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Shape backgrounds are applied once, on the first binding pass
        if ((1 & dirtyFlags) != 0) {
            // codeClearIv gets a transparent color, a gMainColor color with the
            // button_stroke_width dimension, and small_button_corner_radius. getDimension returns
            // the size in pixels as a float.
            int colorFromResource = ViewDataBinding.getColorFromResource(this.codeClearIv, R.color.transparent);
            ShapeDrawableKt.setShapeBackground(
                    this.codeClearIv,
                    null,
                    colorFromResource,
                    0,
                    ViewDataBinding.getColorFromResource(this.codeClearIv, R.color.gMainColor),
                    this.codeClearIv.getResources()
                            .getDimension(R.dimen.button_stroke_width),
                    0,
                    0,
                    0,
                    0.0f,
                    0,
                    0,
                    0,
                    0.0f,
                    this.codeClearIv.getResources()
                            .getDimension(R.dimen.small_button_corner_radius),
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    false
            );
            // confirmTv gets the gMainColor and gMainPressedColor colors and button_corner_radius.
            // The same local variable is reused for each view's first color.
            colorFromResource = ViewDataBinding.getColorFromResource(this.confirmTv, R.color.gMainColor);
            ShapeDrawableKt.setShapeBackground(
                    this.confirmTv,
                    null,
                    colorFromResource,
                    0,
                    0,
                    0.0f,
                    ViewDataBinding.getColorFromResource(this.confirmTv, R.color.gMainPressedColor),
                    0,
                    0,
                    0.0f,
                    0,
                    0,
                    0,
                    0.0f,
                    this.confirmTv.getResources()
                            .getDimension(R.dimen.button_corner_radius),
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    false
            );
            // faceTv gets a single color_fae06f color and small_button_corner_radius, with every
            // other argument zero or false.
            colorFromResource = ViewDataBinding.getColorFromResource(this.faceTv, R.color.color_fae06f);
            ShapeDrawableKt.setShapeBackground(
                    this.faceTv,
                    null,
                    colorFromResource,
                    0,
                    0,
                    0.0f,
                    0,
                    0,
                    0,
                    0.0f,
                    0,
                    0,
                    0,
                    0.0f,
                    this.faceTv.getResources()
                            .getDimension(R.dimen.small_button_corner_radius),
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    false
            );
        }
    }
}
