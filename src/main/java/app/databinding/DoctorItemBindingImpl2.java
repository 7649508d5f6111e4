/*
 * Binds one DoctorItemBean to a doctor list row. The constructor pulls nine views out of the
 * inflated layout by binding index and schedules a full bind. setDoctorItem or setVariable store
 * the bean, raise a dirty bit and request a rebind. executeBindings snapshots and clears
 * dirtyFlags under the lock, derives texts, visibility and the invite button state from the bean,
 * and writes them to the views; the shape backgrounds are redrawn only on a full bind. All methods
 * coordinate through the dirtyFlags bit set.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.drawable.ImageViewBinder;
import app.drawable.ShapeDrawableKt;
import app.drawable.ViewStateUtils;

import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.view.SimpleImageView;

public class DoctorItemBindingImpl2 extends DoctorItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null, so mapBindings locates views only by their binding tags, not by view id; every index
     * from 0 to 8 used in the constructor comes from those tags.
     */
    public static final SparseIntArray viewIds = null;

    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new doctorItem and 0x2 a full rebind; the higher bits are set only inside
     * executeBindings to record which side of a condition was taken. The field starts at -1, but
     * the constructor's markDirty replaces that with 0x2.
     */
    public long dirtyFlags = -1L;

    public DoctorItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 9 slots, which matches the highest index, 8, read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    public DoctorItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the layout's binding indices, not the field order: 1 is the avatar, 2
        // online status, 3 name, 4 identify, 5 department, 6 and 7 the two info texts, 8 the
        // invite button and 0 the root.
        super(bindingComponent, root, 0, (TextView) bindings[5], (SimpleImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[2]);
        // Each view's binding tag is needed only by mapBindings, so the tag is cleared once the
        // view has been captured.
        this.departTv.setTag(null);
        this.headerIv.setTag(null);
        this.identifyTv.setTag(null);
        this.infoTv.setTag(null);
        this.infoTv2.setTag(null);
        this.inviteDoctorTv.setTag(null);
        this.nameTv.setTag(null);
        this.onlineStatusTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // All fields are assigned before markDirty, because the rebind it requests reads every one
        // of them.
        setRootTag(root);
        markDirty();
    }

    /**
     * This overwrites the flags rather than ORing them in, so a pending 0x1 is absorbed by 0x2.
     * Bit 0x2 still passes the 0x3 test in executeBindings and so rebinds the bean too.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setDoctorItem((DoctorItemBean) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted here; on the next bind every bean value is then null, so numbers unbox to 0
     * and booleans to false.
     */
    public void setDoctorItem(DoctorItemBean doctorItem) {
        this.doctorItem = doctorItem;
        synchronized(this) {
            // Only 0x1 is added, so a new bean does not redraw the backgrounds guarded by 0x2.
            dirtyFlags |= 0x1L;
        }
        // Uses id 5, the same id that setVariable maps to doctorItem, before asking for a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the bind then
        // ORs its bit into the cleared field, and that change is bound on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String doctorItemAvatar = null;
        java.lang.String doctorItemName = null;
        java.lang.Integer doctorItemVideoInvitedTimes = null;
        int infoVisibility = 0;
        java.lang.String doctorItemIdentify = null;
        java.lang.String inviteTimesText = null;
        java.lang.Integer doctorItemShowType = null;
        java.lang.String doctorItemTitleName = null;
        java.lang.String doctorItemDepartmentName = null;
        int inviteVisibility = 0;
        java.lang.String loginStatusText = null;
        boolean inCall = false;
        DoctorItemBean vdoctorItem = this.doctorItem;
        java.lang.Boolean doctorItemIsInvite = null;
        java.lang.String departTitleText = null;
        int identifyVisibility = 0;
        boolean inviteEnabled = false;
        java.lang.Integer doctorItemLoginStatus = null;
        java.lang.String onlineStatusText = null;
        java.lang.Integer doctorItemCallStatus = null;
        java.lang.Boolean doctorItemIsInvite2 = null;
        java.lang.String inviteText = null;

        // Runs for a new bean or a full bind. With a null bean, string concatenation writes the
        // text null into the department and invite-count texts.
        if ((dirtyFlags & 0x3L) != 0) {

            if (vdoctorItem != null) {
                doctorItemAvatar = vdoctorItem.getAvatar();
                doctorItemName = vdoctorItem.getName();
                doctorItemVideoInvitedTimes = vdoctorItem.getVideo_invited_times();
                doctorItemIdentify = vdoctorItem.getIdentify();
                doctorItemShowType = vdoctorItem.getShowType();
                doctorItemTitleName = vdoctorItem.getTitle_name();
                doctorItemDepartmentName = vdoctorItem.getDepartment_name();
                doctorItemIsInvite = vdoctorItem.isInvite();
                doctorItemCallStatus = vdoctorItem.getCall_status();
                doctorItemIsInvite2 = vdoctorItem.isInvite();
            }

            java.lang.String invitedTimesPrefix = infoTv2.getResources().getString(R.string.item_video_invite_time) + doctorItemVideoInvitedTimes;
            boolean identified = "Y".equals(doctorItemIdentify);
            int showTypeValue = ViewDataBinding.safeUnbox(doctorItemShowType);
            java.lang.String departPrefix = doctorItemDepartmentName + ": ";
            boolean isInviteValue = ViewDataBinding.safeUnbox(doctorItemIsInvite);
            int callStatusValue = ViewDataBinding.safeUnbox(doctorItemCallStatus);
            boolean isInviteValue2 = ViewDataBinding.safeUnbox(doctorItemIsInvite2);

            if ((dirtyFlags & 0x3L) != 0) {
                if (identified) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isInviteValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isInviteValue2) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // The invite-count text is prefix, count and suffix. With 3 invites it reads the
            // item_video_invite_time string, then 3, then the statistics_times string.
            inviteTimesText = invitedTimesPrefix + infoTv2.getResources().getString(R.string.statistics_times);
            identifyVisibility = View.VISIBLE;
            // A null show type unboxes to 0, so it counts as not 1.
            boolean showTypeOne = 1 == showTypeValue;
            // With department Cardiology and title Chief this gives "Cardiology: Chief"; the same
            // text goes to both departTv and infoTv.
            departTitleText = departPrefix + doctorItemTitleName;
            // An already invited doctor gets a disabled, non-clickable button that shows
            // item_already_invite; otherwise the button is enabled and shows item_invite.
            inviteEnabled = !isInviteValue;
            // Only call status 2 counts as in a call; a null status unboxes to 0.
            inCall = 2 == callStatusValue;
            inviteText = isInviteValue2 ? inviteDoctorTv.getResources().getString(R.string.item_already_invite) : inviteDoctorTv.getResources().getString(R.string.item_invite);

            if ((dirtyFlags & 0x3L) != 0) {
                if (showTypeOne) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // 0x1000 is set when the doctor is not in a call, and it is the bit that gates the
            // login status lookup below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (inCall) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // info texts show for show type 1, the invite button otherwise
            infoVisibility = showTypeOne ? View.VISIBLE : View.GONE;
            inviteVisibility = !showTypeOne ? View.VISIBLE : View.GONE;
        }

        // login status text is only needed when the doctor is not in a call
        if ((dirtyFlags & 0x1000L) != 0) {
            if (vdoctorItem != null) {
                doctorItemLoginStatus = vdoctorItem.getLogin_status();
            }
            // A missing login status unboxes to 0. Only 2 gives item_online; every other value
            // gives item_offline.
            int loginStatusValue = ViewDataBinding.safeUnbox(doctorItemLoginStatus);
            boolean online = 2 == loginStatusValue;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (online) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            loginStatusText = onlineStatusTv.getResources().getString(online ? R.string.item_online : R.string.item_offline);
        }

        // Call status 2 gives item_call whatever the login status. Call status 0 with login status
        // 2 gives item_online. loginStatusText is read only on the not-in-call side, the only case
        // where it was computed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (inCall) {
                onlineStatusText = onlineStatusTv.getResources().getString(R.string.item_call);
            } else {
                onlineStatusText = loginStatusText;
            }
        }
        // Every bean-derived view is written in this one block, so a new bean refreshes the texts,
        // avatar, visibility and invite state together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.departTv, departTitleText);
            // doctorItemAvatar can be null when the bean is null, and it is passed on unchanged.
            ImageViewBinder.bindImage(this.headerIv, doctorItemAvatar, null, 50.0f, 50.0f, null, null);
            this.identifyTv.setVisibility(identifyVisibility);
            TextViewBindingAdapter.setText(this.infoTv, departTitleText);
            this.infoTv.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.infoTv2, inviteTimesText);
            this.infoTv2.setVisibility(infoVisibility);
            // Clickable and enabled both come from inviteEnabled, so an invited doctor's button
            // neither takes clicks nor is enabled.
            ViewStateUtils.setClickable(this.inviteDoctorTv, inviteEnabled);
            ViewStateUtils.setEnabled(this.inviteDoctorTv, inviteEnabled);
            TextViewBindingAdapter.setText(this.inviteDoctorTv, inviteText);
            this.inviteDoctorTv.setVisibility(inviteVisibility);
            TextViewBindingAdapter.setText(this.nameTv, doctorItemName);
            TextViewBindingAdapter.setText(this.onlineStatusTv, onlineStatusText);
        }
        // Only a full bind from markDirty reaches this block. The backgrounds depend only on
        // resources, not on the bean, so setDoctorItem's 0x1 skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            int identifyColor = ViewDataBinding.getColorFromResource(this.identifyTv, R.color.gMainColor);
            // identifyTv and inviteDoctorTv get gMainColor fills with their own corner radius
            // dimensions; onlineStatusTv gets a grey_9 fill with a zero radius.
            ShapeDrawableKt.setShapeBackground(this.identifyTv, null, identifyColor, 0, 0, 0f, 0, 0, 0, 0f, 0, 0, 0, 0f, this.identifyTv.getResources().getDimension(R.dimen.badge_corner_radius), 0f, 0f, 0f, 0f, false);
            int inviteColor = ViewDataBinding.getColorFromResource(this.inviteDoctorTv, R.color.gMainColor);
            ShapeDrawableKt.setShapeBackground(this.inviteDoctorTv, null, inviteColor, 0, 0, 0f, 0, 0, 0, 0f, 0, 0, 0, 0f, this.inviteDoctorTv.getResources().getDimension(R.dimen.invite_button_corner_radius), 0f, 0f, 0f, 0f, false);
            int onlineStatusColor = ViewDataBinding.getColorFromResource(this.onlineStatusTv, R.color.grey_9);
            ShapeDrawableKt.setShapeBackground(this.onlineStatusTv, null, onlineStatusColor, 0, 0, 0f, 0, 0, 0, 0f, 0, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, false);
        }
    }
}
