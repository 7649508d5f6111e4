/*
 * Binds one doctor list row: a data bean drives an avatar image view and six text views. The
 * constructor takes the eight views that mapBindings found, resets their tags and calls
 * markAllDirty, which queues the first executeBindings pass. setItem sets dirty bit 0x1, and
 * markAllDirty sets bit 0x2. executeBindings takes and clears those bits under the instance lock.
 * It recomputes texts, visibilities and click states when either bit is set, and draws the three
 * shaped backgrounds only on bit 0x2.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;
import app.util2.StringUtils;

import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.view.SimpleImageView;

public class DoctorItemBindingImpl extends DoctorItemBindingBase {

    /**
     * Both tables are null: the layout has no included layouts and no id-to-slot table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings returns eight slots, with slot 0 holding the root ConstraintLayout and slots 1
     * to 7 holding the child views that the next constructor casts.
     */
    public DoctorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DoctorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match the layout's slot numbering: slot 1 is the only image
        // view and the rest are text views.
        super(bindingComponent, root, 0
                , (SimpleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Resets each mapped view's tag to null, so the binding tags from the layout do not stay
        // on the views.
        this.itemHeaderImage.setTag(null);
        this.itemHospitalTv.setTag(null);
        this.itemIdentifyTv.setTag(null);
        this.itemInfoTv.setTag(null);
        this.itemInviteDoctorTv.setTag(null);
        this.itemNameTv.setTag(null);
        this.itemOnlineStatusTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // markAllDirty comes last because the rebind it requests reads every view field assigned
        // above.
        setRootTag(root);
        markAllDirty();
    }

    /**
     * Setting only bit 0x2 is enough for a full refresh: executeBindings treats it like an item
     * change through mask 0x3 and also uses it alone to draw the backgrounds.
     */
    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 5, the row's item, is accepted; any other id returns false. A value of
     * another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.elrivia.video.bean.DoctorItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. Bit 0x1 recomputes texts and states on the next pass but leaves the
     * backgrounds drawn on bit 0x2 alone.
     */
    public void setItem(@Nullable com.elrivia.video.bean.DoctorItemBean Item) {
        this.doctorItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing under the lock means a setItem call during this pass leaves
        // fresh bits that trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemAvatar = null;
        java.lang.String ItemName = null;
        java.lang.Integer ItemVideoInvitedTimes = null;
        int ItemInfoTvVisibility = 0;
        java.lang.String ItemIdentify = null;
        java.lang.Integer ItemShowType = null;
        java.lang.String ItemTitleName = null;
        java.lang.String ItemDepartmentName = null;
        int ItemInviteDoctorTvVisibility = 0;
        java.lang.String ItemLoginStatusText = null;
        boolean ItemCallStatusEqualsInt2 = false;
        java.lang.String ItemHospitalName = null;
        java.lang.String ItemVideoPrice = null;
        // Reading the field once makes the whole pass use one bean even if setItem replaces it
        // meanwhile.
        DoctorItemBean Item = doctorItem;
        java.lang.Boolean ItemInvite = null;
        int ItemIdentifyTvVisibility = 0;
        boolean ItemNotInvite = false;
        java.lang.String ItemInfoText = null;
        java.lang.String ItemHospitalText = null;
        java.lang.Integer ItemLoginStatus = null;
        java.lang.String ItemOnlineStatusText = null;
        java.lang.Integer ItemCallStatus = null;
        java.lang.Boolean ItemInvite1 = null;
        java.lang.String ItemInviteText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every value below stays null, and safeUnbox turns it into 0 or
            // false. The info line is then hidden, the invite button is shown and enabled with the
            // invite text, and the status shows the offline text.
            if (Item != null) {
                ItemAvatar = Item.getAvatar();
                ItemName = Item.getName();
                ItemVideoInvitedTimes = Item.getVideo_invited_times();
                ItemIdentify = Item.getIdentify();
                ItemShowType = Item.getShowType();
                ItemTitleName = Item.getTitle_name();
                ItemDepartmentName = Item.getDepartment_name();
                ItemHospitalName = Item.getHospital_name();
                ItemVideoPrice = Item.getVideo_price();
                ItemInvite = Item.isInvite();
                ItemCallStatus = Item.getCall_status();
                ItemInvite1 = Item.isInvite();
            }

            boolean ItemIdentifyEqualsY = ("Y").equals(ItemIdentify);
            int ItemShowTypeValue = ViewDataBinding.safeUnbox(ItemShowType);
            // department name shortened to at most 4 characters
            java.lang.String ItemDepartmentName4 = StringUtils.getLimitString(ItemDepartmentName, 4);
            ItemHospitalText = this.itemHospitalTv.getResources().getString(R.string.item_hospital) + ItemHospitalName;
            boolean ItemInvite2 = ViewDataBinding.safeUnbox(ItemInvite);
            int ItemCallStatusValue = ViewDataBinding.safeUnbox(ItemCallStatus);
            boolean ItemInviteBoolean = ViewDataBinding.safeUnbox(ItemInvite1);
            // These extra bits go only into the local copy and record which branch each condition
            // took in this pass; mDirtyFlags never sees them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (ItemIdentifyEqualsY) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ItemInvite2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ItemInviteBoolean) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // visible whether or not the doctor is identified
            ItemIdentifyTvVisibility = android.view.View.VISIBLE;
            // Show type 1 shows the info line and hides the invite button; any other value,
            // including 0 from a null show type, does the reverse.
            boolean ItemShowTypeEqualsInt1 = 1 == ItemShowTypeValue;
            java.lang.String ItemDepartmentNameLabel = ItemDepartmentName4 + ":";
            ItemNotInvite = !ItemInvite2;
            ItemCallStatusEqualsInt2 = 2 == ItemCallStatusValue;
            ItemInviteText = this.itemInviteDoctorTv.getResources().getString(ItemInviteBoolean ? R.string.item_already_invite : R.string.item_invite);
            if ((dirtyFlags & 0x3L) != 0) {
                if (ItemShowTypeEqualsInt1) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
            // Bit 0x1000 marks a call status other than 2, and only then is login status read
            // below. For call status 2 the login text is never computed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (ItemCallStatusEqualsInt2) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            ItemInfoTvVisibility = ItemShowTypeEqualsInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            ItemInviteDoctorTvVisibility = !ItemShowTypeEqualsInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // The parts are joined in this order: shortened department, ':', title, video label,
            // price, hours label, count label, invited times and a fixed suffix.
            ItemInfoText = ItemDepartmentNameLabel + ItemTitleName
                    + itemInfoTv.getResources().getString(R.string.item_video) + ItemVideoPrice
                    + itemInfoTv.getResources().getString(R.string.item_hours)
                    + itemInfoTv.getResources().getString(R.string.item_advisory_num) + ItemVideoInvitedTimes
                    + "\u6b21";
        }

        // Example: call status 1 with login status 2 gives the online text; call status 1 with
        // login status 0 or null gives the offline text.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (Item != null) {
                ItemLoginStatus = Item.getLogin_status();
            }

            boolean ItemLoginStatusEqualsInt2 = 2 == ViewDataBinding.safeUnbox(ItemLoginStatus);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (ItemLoginStatusEqualsInt2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            ItemLoginStatusText = ItemLoginStatusEqualsInt2 ? itemOnlineStatusTv.getResources().getString(R.string.item_online) : itemOnlineStatusTv.getResources().getString(R.string.item_offline);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a call in progress takes precedence over the login status
            ItemOnlineStatusText = ItemCallStatusEqualsInt2 ? itemOnlineStatusTv.getResources().getString(R.string.item_call) : ItemLoginStatusText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.drawable.ImageViewBinder.bindImage(this.itemHeaderImage, ItemAvatar, null, (float) 50.0, (float) 50.0, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHospitalTv, ItemHospitalText);
            this.itemIdentifyTv.setVisibility(ItemIdentifyTvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInfoTv, ItemInfoText);
            this.itemInfoTv.setVisibility(ItemInfoTvVisibility);
            // The invite button is clickable and enabled only while the item is not invited,
            // matching the text chosen above.
            app.drawable.ViewStateUtils.setClickable(this.itemInviteDoctorTv, ItemNotInvite);
            app.drawable.ViewStateUtils.setEnabled(this.itemInviteDoctorTv, ItemNotInvite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInviteDoctorTv, ItemInviteText);
            this.itemInviteDoctorTv.setVisibility(ItemInviteDoctorTvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTv, ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOnlineStatusTv, ItemOnlineStatusText);
        }
        // Backgrounds depend only on resources, so they are drawn on the first pass and after
        // markAllDirty but skipped on passes where only setItem ran. Identify and invite use
        // gMainColor with their own corner-radius dimensions; the status badge uses grey_9 and
        // radius 0.
        if ((dirtyFlags & 0x2L) != 0) {
            int identifyColor = ViewDataBinding.getColorFromResource(this.itemIdentifyTv, R.color.gMainColor);
            ShapeDrawableKt.setShapeBackground(this.itemIdentifyTv, null, identifyColor, 0, 0, 0.0f, 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, this.itemIdentifyTv.getResources().getDimension(R.dimen.badge_corner_radius), 0.0f, 0.0f, 0.0f, 0.0f, false);
            int inviteColor = ViewDataBinding.getColorFromResource(this.itemInviteDoctorTv, R.color.gMainColor);
            ShapeDrawableKt.setShapeBackground(this.itemInviteDoctorTv, null, inviteColor, 0, 0, 0.0f, 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, this.itemInviteDoctorTv.getResources().getDimension(R.dimen.invite_button_corner_radius), 0.0f, 0.0f, 0.0f, 0.0f, false);
            int onlineStatusColor = ViewDataBinding.getColorFromResource(this.itemOnlineStatusTv, R.color.grey_9);
            ShapeDrawableKt.setShapeBackground(this.itemOnlineStatusTv, null, onlineStatusColor, 0, 0, 0.0f, 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
