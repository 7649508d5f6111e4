/*
 * Binds the share-QR screen to three variables. setShareQr and setUserProfile store their bean,
 * set their dirty bit under the lock and request a rebind, while markDirty at construction sets
 * the initial bit 0x8. executeBindings then loads the QR image from the ShareQr code string and
 * shows the profile title name. On the first pass only, it also gives the title view its rounded,
 * colored background.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.UserProfileBean;

import app.drawable.ImageViewBinder;
import app.drawable.ShapeDrawableKt;

public class ShareQrBindingImpl extends ShareQrBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views take slots 3 to 5. Slots 1 and 2 hold the two views found by their binding
     * tags, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myQrHeaderIv, 3);
        sViewsWithIds.put(R.id.myQrNameTv, 4);
        sViewsWithIds.put(R.id.myQrCodeTipTv, 5);
    }
  // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 is shareQr, 0x4 is userProfile and 0x8 is the first pass. Each mask combines a
     * variable bit with 0x8, so every binding runs on the first pass.
     */
    public long mDirtyFlags = -1L;

  public ShareQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ShareQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.elrivia.video.view.SimpleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.elrivia.video.view.SimpleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.myQrCodeIv.setTag(null);
    this.myQrTitleTv.setTag(null);
    this.setRootTag(root);
    // initialize components
      markDirty();
  }
    public void markDirty() {
        synchronized (this) {
            // Assigned rather than OR-ed, so only 0x8 is set at the first pass unless a setter
            // runs before it; both masks 0x9 and 0xc match 0x8.
            mDirtyFlags = 0x8L;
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

    /**
     * Ids 11, 8 and 15 map to shareQr, the login user and userProfile. Any other id returns false
     * and changes nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setShareQr((com.elrivia.video.bean.ShareQr) variable);
        }
        else if (8 == variableId) {
            setLoginUser((com.elrivia.video.bean.LoginUserBean) variable);
        }
        else if (15 == variableId) {
            setUserProfile((com.elrivia.video.bean.UserProfileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareQr(@Nullable com.elrivia.video.bean.ShareQr shareQr) {
        this.shareQr = shareQr;
        synchronized(this) {
            // The flag is set under the lock because executeBindings() reads and clears it under the same lock,
            // so a change is never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setLoginUser(@Nullable com.elrivia.video.bean.LoginUserBean LoginData) {
        // The login user is ignored by this layout.
    }
    public void setUserProfile(@Nullable UserProfileBean userProfile) {
        // Stored before bit 0x4 is raised, so the pass that sees the bit reads this profile.
        this.userProfile = userProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, and the fields are then read once into
        // locals.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareQrInvitationMedicalWorkersQrcode = null;
        com.elrivia.video.bean.ShareQr shareQr = this.shareQr;
        java.lang.String userProfileTitleName = null;
        com.elrivia.video.bean.UserProfileBean userProfile = this.userProfile;

        // 0x9 means shareQr changed or this is the first pass; with a null ShareQr, the image is
        // bound with a null code string.
        if ((dirtyFlags & 0x9L) != 0) {



                if (shareQr != null) {
                    // read shareQr.invitation_medical_workers_qrcode
                    shareQrInvitationMedicalWorkersQrcode = shareQr.getInvitation_medical_workers_qrcode();
                }
        }
        // 0xc means userProfile changed or this is the first pass. For example, after only
        // setUserProfile the flags are 0x4, so this block and the title text run while the QR
        // image is left alone.
        if ((dirtyFlags & 0xcL) != 0) {



                if (userProfile != null) {
                    // read userProfile.title_name
                    userProfileTitleName = userProfile.getTitle_name();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewBinder.bindImage(this.myQrCodeIv, shareQrInvitationMedicalWorkersQrcode, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myQrTitleTv, userProfileTitleName);
        }
        // Only the first pass carries 0x8, so the title background, built from the gMainColor
        // resource and the small_button_corner_radius dimension, is created once.
        if ((dirtyFlags & 0x8L) != 0) {

                ShapeDrawableKt.setShapeBackground(this.myQrTitleTv, null, ViewDataBinding.getColorFromResource(myQrTitleTv, R.color.gMainColor), 0, 0, 0.0F,
                        0, 0, 0, 0.0F, 0, 0, 0, 0.0F, this.myQrTitleTv.getResources().getDimension(R.dimen.small_button_corner_radius),
                        0.0F, 0.0F, 0.0F, 0.0F, false);
        }
    }
}
