/*
 * Concrete binding for PersonalCenterBinding. It turns its two data variables into text, an avatar
 * image and a card background. Each setter stores its value, ORs in its own dirty bit and requests
 * a rebind, and the constructor's markDirty sets the bit for a first full pass. executeBindings
 * takes the flags under the lock, computes the strings from the inputs that are dirty, then writes
 * only to the views whose mask matches. A later profile change therefore redraws neither the coin
 * text nor the background.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ImageViewBinder;
import app.drawable.ShapeDrawableKt;

import androidx.databinding.DataBindingComponent;

import com.elrivia.video.bean.UserProfileBean;
import com.elrivia.video.bean.WithdrawTotalMoney;
import com.elrivia.video.view.SimpleImageView;
import com.just.agentweb.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PersonalCenterBindingImpl extends PersonalCenterBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View bottomView;
    public final NestedScrollView scrollView;
    public long dirtyFlags;

    static {
        // Slots 6 to 10 are found by ID. Slots 0 to 5 are not listed here; their tags are cleared
        // in the constructor.
        viewsWithIds.put(R.id.personalLogOutTv, 6);
        viewsWithIds.put(R.id.personalAdmissionTv, 7);
        viewsWithIds.put(R.id.personalAdmissionSwitch, 8);
        viewsWithIds.put(R.id.personalQrCodeTv, 9);
        viewsWithIds.put(R.id.personalRv, 10);
    }

    public PersonalCenterBindingImpl(DataBindingComponent binder, View root) {
        // Eleven slots in total, 0 to 10.
        this(binder, root, mapBindings(binder, root, 11, includes, viewsWithIds));
    }

    public PersonalCenterBindingImpl(DataBindingComponent binder, View root, Object[] bindings) {
        // The casts must match the slots: personalHeaderSiv is bindings[1], personalNameTv [2],
        // personalHospitalTv [3] and personalCoinInfoTv [4], and slots 6 to 10 follow
        // viewsWithIds.
        super(binder, root, 0, (SwitchButton) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (SimpleImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[9], (RecyclerView) bindings[10]);
        this.dirtyFlags = -1L;

        // scrollView (slot 0) and bottomView (slot 5) exist only in this subclass; bottomView is
        // kept for its background in executeBindings.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.bottomView = (View) bindings[5];
        this.bottomView.setTag(null);
        // Clears the locating tags on the slot 1 to 4 views.
        this.personalCoinInfoTv.setTag(null);
        this.personalHeaderSiv.setTag(null);
        this.personalHospitalTv.setTag(null);
        this.personalNameTv.setTag(null);
        this.setRootTag(root);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 4 alone is enough: 4 & 5 and 4 & 6 are both
            // nonzero, so every block in executeBindings runs.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match the numbers the setters pass to notifyPropertyChanged. The cast throws
        // ClassCastException if the object has the wrong type, and any other id returns false
        // without touching state.
        if (18 == variableId) {
            this.setWithdrawTotalMoney((WithdrawTotalMoney) variable);
        } else if (15 == variableId) {
            this.setUserProfile((UserProfileBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setWithdrawTotalMoney(WithdrawTotalMoney money) {
        // The value is stored before the bit is set under the lock, so any pass that sees bit 1
        // also sees this value.
        this.withdrawTotalMoney = money;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost when executeBindings clears
            // dirtyFlags; if a pass has already taken its snapshot, the bit waits for the next
            // pass.
            this.dirtyFlags |= 1L;
        }

        // Notifies observers of this binding under the same id that setVariable uses.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setUserProfile(UserProfileBean bean) {
        // Stored before bit 2 is set, for the same reason as in setWithdrawTotalMoney.
        this.userProfile = bean;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long startId;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set after this point wait for the next pass.
            startId = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // flag 1: withdrawTotalMoney, flag 2: userProfile, flag 4: initial bind
        String hospital_name = null;
        WithdrawTotalMoney totalMoney = this.withdrawTotalMoney;
        String personal_coin_info;
        UserProfileBean profile = this.userProfile;
        String name = null;
        String avatar_show = null;
        // Mask 5 covers bits 1 and 4: the coin text is rebuilt when money changes or on the first
        // pass. For example, flags 2 gives 2 & 5 = 0, so this block is skipped.
        if ((startId & 5L) != 0L) {
            Integer withdrawal_total_money = null;
            String money = null;
            // With withdrawTotalMoney null, both parts stay null, and string concatenation writes
            // each of them as the text null.
            if (totalMoney != null) {
                withdrawal_total_money = totalMoney.getWithdrawal_total_money();
                money = totalMoney.getMoney();
            }

            TextView tv = this.personalCoinInfoTv;
            // The text is the beans label, the money, two spaces, the withdraw label, the total
            // and then the statistics_beans string, all read from this view's resources.
            String coinInfo = tv.getResources().getString(R.string.personal_center_beans_num) + money + "  " + this.personalCoinInfoTv.getResources().getString(R.string.personal_center_withdraw_num) + withdrawal_total_money + this.personalCoinInfoTv.getResources().getString(R.string.statistics_beans);
            personal_coin_info = coinInfo;
        } else {
            personal_coin_info = null;
        }

        // Mask 6 covers bits 2 and 4. A null profile leaves name, hospital and avatar null, and
        // those nulls are passed to the views below.
        if ((startId & 6L) != 0L && profile != null) {
            hospital_name = profile.getHospital_name();
            avatar_show = profile.getAvatar_show();
            name = profile.getName();
        }

        // Only bit 4 redraws the card background, so it is built once per markDirty and not on
        // data changes.
        if ((startId & 4L) != 0L) {
            View shapeView = this.bottomView;
            int color_white = getColorFromResource(shapeView, R.color.white);
            // A fill from R.color.white, a parsed ARGB literal and the card_stroke_width and
            // card_corner_radius dimensions, with the other arguments zero or null.
            ShapeDrawableKt.setShapeBackground(shapeView, null, color_white, 0,
                    Color.parseColor("#99236460"),
                    this.bottomView.getResources().getDimension(R.dimen.card_stroke_width), 0, 0, 0,
                    0.0F, 0, 0, 0, 0.0F, this.bottomView.getResources().getDimension(R.dimen.card_corner_radius),
                    0.0F, 0.0F, 0.0F, 0.0F, false);
        }

        if ((startId & 5L) != 0L) {
            // Uses the same mask as the block that built the text, so the null from the else
            // branch is never written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalCoinInfoTv, personal_coin_info);
        }

        if ((startId & 6L) != 0L) {
            // Passes the avatar string, 65.0F twice and nulls to bindImage; the two text views get
            // the hospital and name strings.
            ImageViewBinder.bindImage(this.personalHeaderSiv, avatar_show, null, 65.0F, 65.0F, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalHospitalTv, hospital_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalNameTv, name);
        }

    }
}
