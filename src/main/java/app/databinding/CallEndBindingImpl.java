/*
 * Fills a call-end card from a CallEndItemBean. The avatar goes to headerSiv through
 * ImageViewBinder, and hospital_name and name go to their text views. setCallEndItem, or
 * setVariable with id 3, sets bit 0x1 and requests a rebind. initState sets bit 0x2, and that bit
 * alone triggers the rounded main-colour background on titleTv. executeBindings snapshots and
 * clears the flags, reads the item once, then applies only the blocks whose bits are set.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.drawable.ImageViewBinder;
import app.drawable.ShapeDrawableKt;
import com.elrivia.video.bean.CallEndItemBean;
import com.elrivia.video.view.SimpleImageView;

public class CallEndBindingImpl extends CallEndBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // endCostInfoTv carries no binding expression, so it is found by id and placed in slot 5
        // rather than found by tag.
        sViewsWithIds.put(R.id.endCostInfoTv, 5);
    }
    public final CardView rootLayout;

    public CallEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots. Slot 0 is the CardView root, slots 1 to 4 come from binding tags,
        // and slot 5 comes from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CallEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (SimpleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Only the views found by tag have a tag to clear. costInfoTv was found by id, so it is
        // left alone.
        this.headerSiv.setTag(null);
        this.hospitalTv.setTag(null);
        this.nameTv.setTag(null);
        this.titleTv.setTag(null);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        initState();
    }
    public void initState() {
        synchronized(this) {
            // Bit 0x2 is set only here, so the titleTv background block runs only on the first
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this card accepts. Any other id returns false without
        // touching the item.
        if (3 == variableId) {
            setCallEndItem((CallEndItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallEndItem(CallEndItemBean CallEndItem) {
        // The item is stored before the flag is raised, so the scheduled bind reads it.
        this.callEndItem = CallEndItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.video.bean.CallEndItemBean callEndItem = this.callEndItem;
        java.lang.String callEndItemHospital_name = null;
        java.lang.String callEndItemAvatar = null;
        java.lang.String callEndItemName = null;

        // The three fields are read on the first pass or after the item changes. A null item
        // leaves all three null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (callEndItem != null) {
                // read callEndItem.hospital_name
                callEndItemHospital_name = callEndItem.getHospital_name();
                // read callEndItem.avatar
                callEndItemAvatar = callEndItem.getAvatar();
                // read callEndItem.name
                callEndItemName = callEndItem.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the avatar URL is passed, and every other option is null. With no item, the URL
            // passed is null as well.
            ImageViewBinder.bindImage(this.headerSiv, callEndItemAvatar, null, null, null, null, null);
            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // rebinding an equal item does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalTv, callEndItemHospital_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, callEndItemName);
        }
        // Only initState sets bit 0x2, so later item changes never rebuild the title background.
        if ((dirtyFlags & 0x2L) != 0) {

            // The main colour and the invite_button_corner_radius dimension are resolved from
            // titleTv's resources at bind time.
            ShapeDrawableKt.setShapeBackground(this.titleTv, null, ViewDataBinding.getColorFromResource(this.titleTv, R.color.gMainColor), 0, 0, 0f, 0, 0, 0, 0f, 0, 0, 0, 0f, this.titleTv.getResources().getDimension(R.dimen.invite_button_corner_radius), 0f, 0f, 0f, 0f, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callEndItem
        flag 1 (0x2L): null
    flag mapping end*/
}
