/*
 * Binds one DoctorItemBean onto a doctor list row: avatar, name, hospital line, a composed info
 * line, an identify badge, an invite button and an online-status label. setDoctorItemBean stores
 * the bean, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll resets the
 * flags to 0x2. Both lead to executeBindings, which snapshots and clears the flags under the
 * instance lock. When either low bit is set, that pass derives every text and visibility from a
 * single read of the bean. It repaints the three shape backgrounds only when 0x2 is set.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawable.ImageViewBinder;
import app.drawable.ShapeDrawableKt;
import app.drawable.ViewStateUtils;
import app.util2.StringUtils;

import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.view.SimpleImageView;

/**
 * Fills the view fields of DoctorItemBinding4 from the mapped view array and keeps its bean in the
 * inherited mDoctorItem; all change tracking lives in mDirtyFlags.
 */
public class DoctorItemBinding5 extends DoctorItemBinding4 {

    /**
     * Null tables handed to mapBindings: this layout has no included layouts and no views looked
     * up by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2;
     * afterwards 0 means no pass is pending.
     */
    public long mDirtyFlags = -1;
    /**
     * The row's root ConstraintLayout, taken from bindings[0]; the superclass has no field for it,
     * so it is held here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DoctorItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 8-slot view array indexed by the layout's binding
        // tags; the other constructor expects slot 0 to be the root layout and slots 1 to 7 the
        // image and text views in the order it casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DoctorItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. The seven casts must stay aligned with the
        // superclass parameter order: six are TextViews, so a swap would still compile but bind
        // the wrong view.
        super(bindingComponent, root, 0
                , (SimpleImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.headerIv.setTag(null);
        this.hospitalTv.setTag(null);
        this.identifyTv.setTag(null);
        this.infoTv.setTag(null);
        this.inviteDoctorTv.setTag(null);
        this.nameTv.setTag(null);
        this.onlineStatusTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Starts with flag 0x2 set, so the first executeBindings() pass also paints the fixed shape backgrounds
        // and, since 0x2 falls inside the 0x3 mask, every bean-driven text.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced; no text update is lost because 0x2
     * also satisfies the 0x3 check that rebuilds the bean-driven views.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Write under the same lock that executeBindings() reads under, so a pass cannot miss a flag set on
            // another thread.
            mDirtyFlags = 0x2L;
        }
        // Requested after the lock is released; the pass runs later and reads the flags under the
        // lock again.
        requestRebind();
    }

    /**
     * True while any flag bit is pending, meaning an executeBindings() pass still has work to do.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is recognised; any other id leaves the binding untouched and returns
        // false so the caller knows it was not applied.
        if (5 == variableId) {
            setDoctorItemBean((DoctorItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null bean is accepted: executeBindings() then leaves all strings null and the Integer and Boolean fields
     * fall back to the defaults of F and G.
     */
    public void setDoctorItemBean(@Nullable DoctorItemBean DoctorInfoBean) {
        // Stored before the flag is set under the lock, so a pass that sees 0x1 also sees this
        // bean.
        this.mDoctorItem = DoctorInfoBean;
        synchronized (this) {
            // Bit 0x1 marks the bean as changed; it leads executeBindings() to rebuild text and visibility but
            // not the backgrounds, which need 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 5 that setVariable accepts, then schedules the
        // pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step: a setter call made while this pass runs sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String doctorItemAvatar = null;
        String doctorItemName = null;
        Integer doctorItemVideo_invited_times = null;
        int infoVisibility = 0;
        String doctorItemIdentify = null;
        Integer doctorItemShowType = null;
        String doctorItemTitle_name = null;
        String doctorItemDepartment_name = null;
        int inviteVisibility = 0;
        String loginStatusText = null;
        boolean callStatusIsTwo = false;
        String doctorItemHospital_name = null;
        String doctorItemVideo_price = null;
        // Read once so the whole pass works on a single bean even if setDoctorItemBean swaps it
        // mid-pass.
        DoctorItemBean Controller = mDoctorItem;
        Boolean doctorItemIsInvite = null;
        int identifyVisibility = 0;
        boolean inviteClickable = false;
        String DEFAULT_PADDING = null;
        String hospitalText = null;
        Integer doctorItemLogin_status = null;
        String onlineStatusText = null;
        Integer doctorItemCall_status = null;
        Boolean doctorItemIsInvite2 = null;
        String inviteText = null;
        // Runs for a bean change (0x1) or a full invalidate (0x2). With a null bean every getter
        // result stays null, and the safeUnbox calls below turn the Integer and Boolean values
        // into 0 or false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Controller != null) {
                doctorItemAvatar = Controller.getAvatar();
                doctorItemName = Controller.getName();
                doctorItemVideo_invited_times = Controller.getVideo_invited_times();
                doctorItemIdentify = Controller.getIdentify();
                doctorItemShowType = Controller.getShowType();
                doctorItemTitle_name = Controller.getTitle_name();
                doctorItemDepartment_name = Controller.getDepartment_name();
                doctorItemHospital_name = Controller.getHospital_name();
                doctorItemVideo_price = Controller.getVideo_price();
                doctorItemIsInvite = Controller.isInvite();
                doctorItemCall_status = Controller.getCall_status();
                doctorItemIsInvite2 = Controller.isInvite();
            }

            // Written as "Y".equals(...) so a null identify gives false instead of throwing.
            boolean identifyIsY = "Y".equals(doctorItemIdentify);

            // safeUnbox maps a null Integer to 0, so a missing showType behaves like any value
            // other than 1.
            int showType = ViewDataBinding.safeUnbox(doctorItemShowType);

            String departmentNameLimited = StringUtils.getLimitString(doctorItemDepartment_name, 4);

            // The hospital line is the item_hospital label followed directly by the hospital name,
            // with no separator added here.
            hospitalText = hospitalTv.getResources().getString(R.string.item_hospital);
            hospitalText = hospitalText + doctorItemHospital_name;
            boolean isInvite = ViewDataBinding.safeUnbox(doctorItemIsInvite);

            int callStatus = ViewDataBinding.safeUnbox(doctorItemCall_status);

            boolean isInvite2 = ViewDataBinding.safeUnbox(doctorItemIsInvite2);
            // These branch bits live only in the local snapshot; 0x1000, set further down for a
            // call status other than 2, is the one a later block tests.
            if ((dirtyFlags & 0x3L) != 0) {
                if (identifyIsY) {
                    dirtyFlags |= 512;

                } else {
                    dirtyFlags |= 256;

                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isInvite) {
                    dirtyFlags |= 2048;

                } else {
                    dirtyFlags |= 1024;

                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isInvite2) {
                    dirtyFlags |= 32768;

                } else {
                    dirtyFlags |= 16384;

                }
            }
            // shown in both cases of the identify check
            identifyVisibility = 0;
            boolean showTypeIsOne = 1 == showType;
            // The info line is built as the department name (after StringUtils.getLimitString with
            // 4), then ":", title, item_video, price, item_hours, item_advisory_num, invited times
            // and "次". For example, department D, title T, price 100 and 3 invites give D:T,
            // item_video, 100, item_hours, item_advisory_num and 3次, in that order.
            DEFAULT_PADDING = departmentNameLimited + ":";
            // The invite button is usable only while the bean is not invited; a null isInvite
            // unboxes to false and leaves it usable.
            inviteClickable = !isInvite;
            callStatusIsTwo = 2 == callStatus;
            // Uses the second isInvite() read: item_already_invite when true, item_invite
            // otherwise, which matches the disabled state applied later.
            inviteText = inviteDoctorTv.getResources().getString(isInvite2 ? R.string.item_already_invite : R.string.item_invite);

            if ((dirtyFlags & 0x3L) != 0) {
                if (showTypeIsOne) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 32;

                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 16;

                }
            }
            // A call status other than 2 sets 0x1000, which makes the next block fetch the login
            // status; with call status 2 that lookup is skipped because the call label is shown
            // instead.
            if ((dirtyFlags & 0x3L) != 0) {
                if (callStatusIsTwo) {
                    dirtyFlags |= 8192;

                } else {
                    dirtyFlags |= 4096;

                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. showType 1 shows the info line and hides the
            // invite button; showType 0 or null gives info 8 and invite 0.
            infoVisibility = showTypeIsOne ? 0 : 8;
            inviteVisibility = showTypeIsOne ? 8 : 0;
            DEFAULT_PADDING = DEFAULT_PADDING + doctorItemTitle_name;
            DEFAULT_PADDING = DEFAULT_PADDING + infoTv.getResources().getString(R.string.item_video);
            DEFAULT_PADDING = DEFAULT_PADDING + doctorItemVideo_price;
            DEFAULT_PADDING = DEFAULT_PADDING + infoTv.getResources().getString(R.string.item_hours);
            DEFAULT_PADDING = DEFAULT_PADDING + infoTv.getResources().getString(R.string.item_advisory_num);
            DEFAULT_PADDING = DEFAULT_PADDING+ doctorItemVideo_invited_times;
            DEFAULT_PADDING = DEFAULT_PADDING + "次";
        }
        // Reached only when call status was not 2; a null login status unboxes to 0 and so shows
        // item_offline.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (Controller != null) {
                doctorItemLogin_status = Controller.getLogin_status();
            }
            int loginStatus = ViewDataBinding.safeUnbox(doctorItemLogin_status);

            boolean loginStatusIsTwo = 2 == loginStatus;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (loginStatusIsTwo) {
                    dirtyFlags |= 128;

                } else {
                    dirtyFlags |= 64;

                }
            }
            if (loginStatusIsTwo) {
                loginStatusText = onlineStatusTv.getResources().getString(R.string.item_online);

            } else {

                loginStatusText = onlineStatusTv.getResources().getString(R.string.item_offline);
            }
        }
        // Call status 2 shows item_call; any other value shows the online or offline text chosen
        // above. For example, call 1 with login 2 gives item_online.
        if ((dirtyFlags & 0x3L) != 0) {
            if (callStatusIsTwo) {

                onlineStatusText = onlineStatusTv.getResources().getString(R.string.item_call);
            } else {

                onlineStatusText = loginStatusText;
            }
        }
        // Views are written only under the same 0x3 condition as the derivation, so they never
        // receive the initial null and 0 placeholders from a pass that skipped it.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBinder.bindImage(headerIv, doctorItemAvatar, null, 50.0F, 50.0F, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hospitalTv, hospitalText);
            identifyTv.setVisibility(identifyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(infoTv, DEFAULT_PADDING);
            infoTv.setVisibility(infoVisibility);

            // Clickable and enabled follow the same flag, so an invited row's button neither
            // reacts to taps nor reports itself enabled.
            ViewStateUtils.setClickable(inviteDoctorTv, inviteClickable);

            ViewStateUtils.setEnabled(inviteDoctorTv, inviteClickable);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(inviteDoctorTv, inviteText);
            this.inviteDoctorTv.setVisibility(inviteVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameTv, doctorItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(onlineStatusTv, onlineStatusText);
        }
        // Backgrounds depend only on resources, not on the bean, so they are painted on
        // invalidateAll (0x2) and not on each bean change.
        if ((dirtyFlags & 0x2L) != 0) {

            int identifyTvColor = ViewDataBinding.getColorFromResource(identifyTv, R.color.gMainColor);

            // identifyTv and inviteDoctorTv get a gMainColor fill and each passes its own
            // corner-radius dimension; onlineStatusTv uses grey_9 and passes 0.0F in that same
            // argument position.
            ShapeDrawableKt.setShapeBackground(identifyTv, null, identifyTvColor, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, identifyTv.getResources().getDimension(R.dimen.badge_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            int inviteDoctorTvColor = ViewDataBinding.getColorFromResource(inviteDoctorTv, R.color.gMainColor);

            ShapeDrawableKt.setShapeBackground(inviteDoctorTv, null, inviteDoctorTvColor, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, inviteDoctorTv.getResources().getDimension(R.dimen.invite_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            int onlineStatusTvColor = ViewDataBinding.getColorFromResource(onlineStatusTv, R.color.grey_9);

            ShapeDrawableKt.setShapeBackground(onlineStatusTv, null, onlineStatusTvColor, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false);

        }
    }
}
