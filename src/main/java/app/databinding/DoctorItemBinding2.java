/*
 * Binds one DoctorItemBean to a list row of an avatar and six text views, deriving texts,
 * visibilities and the invite button's state from the bean's fields. Pending work is kept as bits
 * in dirtyFlags: bit 1 for a new bean from setDoctorInfo or setVariable, bit 2 for a full rebind
 * from the constructor or forceRebind. Setters only record bits and call requestRebind.
 * executeBindings later takes and clears the bits under the same lock, rewrites every data-driven
 * view when either bit is set, and redraws the fixed backgrounds only for bit 2. The bean is read
 * from the inherited mItem field.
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
import app.util2.StringUtils;

import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.view.SimpleImageView;

public class DoctorItemBinding2 extends DoctorItemBinding {
    public final ConstraintLayout container;
    /**
     * Bit set of pending work; after construction every read and write happens inside
     * synchronized(this), so setters and executeBindings see one consistent value.
     */
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public DoctorItemBinding2(DataBindingComponent dataBindingComponent, View itemView) {
        // Asks mapBindings for eight slots with no id map, so every slot is found through the
        // layout's binding tags: slot 0 is the root container and slots 1 to 7 are the views
        // handed to the parent, in the cast order below.
        this(dataBindingComponent, itemView, ViewDataBinding.mapBindings(dataBindingComponent, itemView, 8, sIncludes, sViewsWithIds));
    }

    public DoctorItemBinding2(DataBindingComponent dataBindingComponent,
                               View itemView,
                               Object[] objArr) {
        super(
                dataBindingComponent,
               itemView,
                0,
                (SimpleImageView)objArr[1],
                (TextView)objArr[4],
                (TextView)objArr[5],
                (TextView)objArr[6],
                (TextView)objArr[7],
                (TextView)objArr[3],
                (TextView)objArr[2]
        );
        // The -1 is replaced by forceRebind at the end of this constructor, which leaves only bit
        // 2.
        this.dirtyFlags = -1L;
        // Each binding tag is cleared once mapping is done, and setRootTag then ties itemView to
        // this binding.
        this.headerIv.setTag(null);
        this.hospitalTv.setTag(null);
        this.identifyTv.setTag(null);
        this.infoTv.setTag(null);
        this.inviteTv.setTag(null);
        this.nameTv.setTag(null);
        this.onlineStatusTv.setTag((Object)null);
        this.container = (ConstraintLayout)objArr[0];
        this.container.setTag((Object)null);
        this.setRootTag(itemView);
        this.forceRebind();
    }

    /**
     * Assigns 2 instead of ORing it in, so a pending bit 1 is dropped; mask 3 in executeBindings
     * still treats bit 2 as a full data rebind.
     */
    public void forceRebind() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including a bit 1 from setDoctorInfo that
            // executeBindings has not yet consumed.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 5 binds; any other id returns false and changes nothing. A null value
        // passes the cast and binds the empty-row state, while a value of another class throws
        // ClassCastException.
        if (5 != variableId) {
            variableSet = false;
        } else {
            DoctorItemBean doctorInfoBean = (DoctorItemBean)value;
            this.setDoctorInfo(doctorInfoBean);
        }

        return variableSet;
    }

    public void setDoctorInfo(DoctorItemBean DoctorInfoBean) {
        // The bean is stored before the bit is raised, so the rebind scheduled by that bit reads
        // the new bean.
        this.mItem = DoctorInfoBean;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this bind
            // raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer callStatusInt = null;

        String avatarUrl = null;
        String nameSt = null;
        String identifySt = null;
        String identifyTvString = null;
        String hospitalSt = null;
        Boolean videoCall = null;
        boolean isIndentify = false;
        String countSt = null;
        String countStString = null;
        Integer typeInt = null;
        String title_name = null;
        String department_name = null;
        String video_price = null;
        String callStatusSt = null;
        Integer loginStatusInt = null;
        String onlineString = null;

        String hospitalName = null;
        int hospitalNameInt = 0;
        Boolean videoCallBool = null;
        int countInt = 0;
        int identifyVisibility = 0;
        int infoVisibility = 0;

        // Read once. A null item leaves every local below at its null, 0 or false default, which
        // yields the empty-row state.
        DoctorItemBean item = this.mItem;

        int binding2 = 0;
        int binding3 = 0;
        boolean binding4 = false;

        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                avatarUrl = item.getAvatar();
                nameSt = item.getName();
                identifySt = item.getIdentify();
                countSt = item.getCount();
                typeInt = item.getShowType();
                title_name = item.getTitle_name();
                department_name = item.getDepartment_name();
                hospitalName = item.getHospital_name();
                video_price = item.getVideo_price();
                videoCall = item.isInvite();
                callStatusInt = item.getCall_status();
                videoCallBool = item.isInvite();
            }

            boolean isIndentifyBool = "Y".equals(identifySt);
            // safeUnbox turns null into 0 or false, so a bean without showType, call status or
            // invite flag is treated as 0 or false instead of throwing on unboxing.
            countInt = ViewDataBinding.safeUnbox(typeInt);
            // The department name goes through StringUtils.getLimitString with the limit 4 before
            // it enters the info line.
            String departmentSt = StringUtils.getLimitString(department_name, 4);
            // String concatenation writes a null hospital name as the text null after the
            // item_hospital prefix.
            hospitalSt = this.hospitalTv.getResources().getString(R.string.item_hospital) + hospitalName;
            binding4 = safeUnbox(videoCall);

            binding2 = safeUnbox(callStatusInt);
            boolean isInvited = safeUnbox(videoCallBool);
            if ((dirtyFlags & 3L) != 0L) {
                if (isIndentifyBool) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (binding4) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isInvited) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            identifyVisibility = 0;
            // showType 1 selects the info layout, making infoTv visible (0) and inviteTv gone (8).
            // Any other value, including a null read as 0, gives the reverse.
            boolean hasValue = 1 == countInt;
            // Call status 2 makes the status label show item_call; for any other status the label
            // comes from the login status.
            isIndentify = 2 == binding2;
            // Negated so the invite button is clickable and enabled only while isInvite is false
            // or null. For example, isInvite true gives false here and a disabled button.
            binding4 = !binding4;

            if (isInvited) {
                identifyTvString = this.inviteTv.getResources().getString(R.string.item_already_invite);
            } else {
                identifyTvString = this.inviteTv.getResources().getString(R.string.item_invite);
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (hasValue) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                // Bit 4096 is raised when call status is not 2. It is the only branch bit tested
                // again below, where it gates the login-status lookup.
                if (isIndentify) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            
            if (hasValue) {
                binding3 = 8;
            } else {
                binding3 = 0;
            }

            if (hasValue) {
                infoVisibility = 0;
            } else {
                infoVisibility = 8;
            }

            // Joins the department, a colon, the title, the video price and the count with
            // resource labels and a literal suffix; any null part appears as the text null.
            countStString = departmentSt + ":" + title_name + infoTv.getResources().getString(R.string.item_video) + video_price + infoTv.getResources().getString(R.string.item_hours) + infoTv.getResources().getString(R.string.item_advisory_num) + countSt + "次";
        }

        boolean isOnline = false;
        // login status is only needed when the call status does not decide the label
        if ((dirtyFlags & 4096L) != 0L) {
            if (item != null) {
                loginStatusInt = item.getLogin_status();
            }

            hospitalNameInt = safeUnbox(loginStatusInt);
            // Login status 2 gives item_online; every other value, a null status included, gives
            // item_offline.
            isOnline = 2 == hospitalNameInt;
            if ((dirtyFlags & 4096L) != 0L) {
                if (isOnline) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if (isOnline) {
                onlineString = this.onlineStatusTv.getResources().getString(R.string.item_online);
            } else {
                onlineString = this.onlineStatusTv.getResources().getString(R.string.item_offline);
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // With call status 2 the label is item_call. Otherwise it is onlineString, which the
            // block above filled because bit 4096 was set in that same case.
            if (isIndentify) {
                callStatusSt = this.onlineStatusTv.getResources().getString(R.string.item_call);
            } else {
                callStatusSt = onlineString;
            }
        }


        if ((dirtyFlags & 3L) != 0) {
            // All data-driven views are written in one pass; the avatar goes through
            // ImageViewBinder with the two 50F arguments and nulls for the rest.
            ImageViewBinder.bindImage(headerIv, avatarUrl, null, 50F, 50F,
                    null, null);
            TextViewBindingAdapter.setText(this.hospitalTv, hospitalSt);
            // identifyVisibility is 0 on every path, so identifyTv is always shown.
            this.identifyTv.setVisibility(identifyVisibility);
            TextViewBindingAdapter.setText(infoTv, countStString);
            this.infoTv.setVisibility(infoVisibility);
            // Clickable and enabled both take binding4, the negated invite flag.
            ViewStateUtils.setClickable(this.inviteTv, binding4);
            ViewStateUtils.setEnabled(this.inviteTv, binding4);
            TextViewBindingAdapter.setText(this.inviteTv, identifyTvString);
            this.inviteTv.setVisibility(binding3);
            TextViewBindingAdapter.setText(this.nameTv, nameSt);
            TextViewBindingAdapter.setText(this.onlineStatusTv, callStatusSt);
        }

        // static backgrounds, applied on a full rebind only
        if ((dirtyFlags & 2L) != 0) {

            // These calls run only for bit 2, so a new bean from setDoctorInfo never redraws them.
            // identifyTv and inviteTv get gMainColor with the badge_corner_radius and
            // invite_button_corner_radius dimens, and onlineStatusTv gets grey_9 with no radius
            // dimen.
            ShapeDrawableKt.setShapeBackground(
                    this.identifyTv,
                    null,
                    ViewDataBinding.getColorFromResource(this.identifyTv, R.color.gMainColor),
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    this.identifyTv.getResources().getDimension(R.dimen.badge_corner_radius),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    false
            );

            ShapeDrawableKt.setShapeBackground(
                    inviteTv,
                    null,
                    ViewDataBinding.getColorFromResource(inviteTv, R.color.gMainColor),
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    this.inviteTv.getResources().getDimension(R.dimen.invite_button_corner_radius),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    false
            );

            ShapeDrawableKt.setShapeBackground(
                    onlineStatusTv,
                    null,
                    ViewDataBinding.getColorFromResource(onlineStatusTv, R.color.grey_9),
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    false
            );
        }
    }
}
