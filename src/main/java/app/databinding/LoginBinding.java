/*
 * Concrete binding for the login layout. The constructor maps seventeen views into an array,
 * passes sixteen of them by index to BaseLoginBinding and keeps the NestedScrollView root itself.
 * Its only binding work is painting shape backgrounds on the send-code and confirm text views.
 * That happens on the pass after construction and again after any markAllDirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.R;
import app.drawable.ShapeDrawableKt;

@SuppressWarnings("unchecked")
public class LoginBinding extends BaseLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 3 to 16 and slot 0 is the NestedScrollView root. Slots 1 and 2, the
     * send-code and confirm views, have no entry here because they are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loginPhoneIv, 3);
        sViewsWithIds.put(R.id.loginPhoneEt, 4);
        sViewsWithIds.put(R.id.loginPhoneClearIv, 5);
        sViewsWithIds.put(R.id.loginPhoneView, 6);
        sViewsWithIds.put(R.id.loginCodeIv, 7);
        sViewsWithIds.put(R.id.loginCodeEt, 8);
        sViewsWithIds.put(R.id.loginCodeView, 9);
        sViewsWithIds.put(R.id.loginAgreeIv, 10);
        sViewsWithIds.put(R.id.loginPrivacyTv, 11);
        sViewsWithIds.put(R.id.loginThirdTv, 12);
        sViewsWithIds.put(R.id.loginThirdWxIv, 13);
        sViewsWithIds.put(R.id.loginThirdQqIv, 14);
        sViewsWithIds.put(R.id.loginThirdWeiboIv, 15);
        sViewsWithIds.put(R.id.loginThirdAliIv, 16);
    }
    // views
    public final NestedScrollView scrollView;
    public long mDirtyFlags = -1L;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, two tagged views and fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so the slot indices jump
        // around. For example, loginCodeIv is slot 7, loginCodeSendTv is slot 1 and loginConfirmTv
        // is slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (EditText) bindings[8], (ImageView) bindings[7], (TextView) bindings[1],
                (View) bindings[9], (TextView) bindings[2], (ImageView) bindings[5], (EditText) bindings[4],
                (ImageView) bindings[3], (View) bindings[6], (TextView) bindings[11], (ImageView) bindings[16],
                (ImageView) bindings[14], (TextView) bindings[12], (ImageView) bindings[15], (ImageView) bindings[13]);
        // Clears the binding tags that located these two views once lookup is done.
        this.loginCodeSendTv.setTag(null);
        this.loginConfirmTv.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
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
            // Taking and zeroing the flags under the lock lets a later markAllDirty schedule a new
            // pass instead of being absorbed by this one.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Both backgrounds hang on the same single bit, so they are always redrawn together.
            // Dimensions come back from getDimension as float pixel values.
            ShapeDrawableKt.setShapeBackground(this.loginCodeSendTv, null, getColorFromResource(this.loginCodeSendTv, R.color.transparent), 0, getColorFromResource(this.loginCodeSendTv, R.color.gMainColor), this.loginCodeSendTv.getResources().getDimension(R.dimen.button_stroke_width), 0, 0, 0, 0f, 0, 0, 0, 0f, this.loginCodeSendTv.getResources().getDimension(R.dimen.small_button_corner_radius), 0f, 0f, 0f, 0f, false);
            ShapeDrawableKt.setShapeBackground(this.loginConfirmTv, null, getColorFromResource(this.loginConfirmTv, R.color.gMainColor), 0, 0, 0f, getColorFromResource(this.loginConfirmTv, R.color.gMainPressedColor), 0, 0, 0f, 0, 0, 0, 0f, this.loginConfirmTv.getResources().getDimension(R.dimen.button_corner_radius), 0f, 0f, 0f, 0f, false);
        }
    }
}
