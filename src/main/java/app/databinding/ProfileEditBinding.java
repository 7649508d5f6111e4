/*
 * Binds a form layout whose view ids name amount entry, payment type rows, profile name, card and
 * bank fields, and a commit button. The constructor resolves 29 slots by binding index, passes
 * them to the base binding, clears the root and commit button tags and calls markDirty. The only
 * bound expression is the commit button's rounded background, drawn from theme resources when bit
 * 1 is set. Bit 1 is set only by markDirty, which the constructor calls once.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

public class ProfileEditBinding extends BaseWithdrawBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Indices 2 to 28 are found by view id. Index 0 is the root, and index 1 is not listed, so
        // the view at 1 must carry its own binding tag for mapBindings to find it.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.withdrawTitleTv, 2);
        viewIds.put(R.id.withdrawNumEt, 3);
        viewIds.put(R.id.withdrawNumView, 4);
        viewIds.put(R.id.layout, 5);
        viewIds.put(R.id.withdrawLastBeanTv, 6);
        viewIds.put(R.id.withdrawCenterView, 7);
        viewIds.put(R.id.withdrawTypeTv, 8);
        viewIds.put(R.id.withdrawTypeWechatTv, 9);
        viewIds.put(R.id.withdrawTypeWechatIv, 10);
        viewIds.put(R.id.withdrawTypeWechatView, 11);
        viewIds.put(R.id.withdrawTypeUnionpayTv, 12);
        viewIds.put(R.id.withdrawTypeUnionpayIv, 13);
        viewIds.put(R.id.withdrawTypeUnionpayView, 14);
        viewIds.put(R.id.withdrawTypeAlipayTv, 15);
        viewIds.put(R.id.withdrawTypeAlipayIv, 16);
        viewIds.put(R.id.withdrawTypeAlipayView, 17);
        viewIds.put(R.id.withdrawProfileTv, 18);
        viewIds.put(R.id.withdrawProfileNameTv, 19);
        viewIds.put(R.id.withdrawProfileNameEt, 20);
        viewIds.put(R.id.withdrawProfileNameView, 21);
        viewIds.put(R.id.withdrawProfileCardTv, 22);
        viewIds.put(R.id.withdrawProfileCardEt, 23);
        viewIds.put(R.id.withdrawProfileCardView, 24);
        viewIds.put(R.id.withdrawProfileBankTv, 25);
        viewIds.put(R.id.withdrawProfileBankEt, 26);
        viewIds.put(R.id.withdrawProfileBankView, 27);
        viewIds.put(R.id.withdrawProfileTimeTv, 28);
    }

    public ProfileEditBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 29 slots cover indices 0 through 28.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, includes, viewIds));
    }

    public ProfileEditBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments are cast by binding index in the base constructor's parameter order, which
        // does not follow index order. Any change to that order must be matched here cast for
        // cast.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[5], (View) bindings[7], (TextView) bindings[6], (EditText) bindings[3], (View) bindings[4], (EditText) bindings[26], (TextView) bindings[25], (View) bindings[27], (EditText) bindings[23], (TextView) bindings[22], (View) bindings[24], (TextView) bindings[1], (EditText) bindings[20], (TextView) bindings[19], (View) bindings[21], (TextView) bindings[28], (TextView) bindings[18], (TextView) bindings[2], (ImageView) bindings[16], (TextView) bindings[15], (View) bindings[17], (TextView) bindings[8], (ImageView) bindings[13], (TextView) bindings[12], (View) bindings[14], (ImageView) bindings[10], (TextView) bindings[9], (View) bindings[11]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // profileCommitTv is a base-binding field; its tag is cleared like the root's, and it is
        // the only view that executeBindings styles.
        this.profileCommitTv.setTag(null);
        setRootTag(view);
        markDirty();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 triggers drawing. The normal and pressed colors come from gMainColor and
        // gMainPressedColor, and the corner radius from small_button_corner_radius, all resolved
        // through the button's own resources.
        if ((dirtyFlags & 1L) != 0) {
            TextView textView = this.profileCommitTv;
            int color = ViewDataBinding.getColorFromResource(textView, R.color.gMainColor);
            int color2 = ViewDataBinding.getColorFromResource(this.profileCommitTv, R.color.gMainPressedColor);
            float dimension = this.profileCommitTv.getResources().getDimension(R.dimen.small_button_corner_radius);
            ShapeDrawableKt.setShapeBackground(textView, null, color, 0, 0, 0.0f, color2, 0, 0, 0.0f, 0, 0, 0, 0.0f, dimension, 0.0f, 0.0f, 0.0f, 0.0f, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
