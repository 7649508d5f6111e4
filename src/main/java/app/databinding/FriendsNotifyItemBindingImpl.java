/*
 * Fills one friend-notification row from a FriendsNotifyItemBean: the name, the avatar, a hospital
 * line and a department·title line. It also shows the agree/disagree buttons, except for fragment
 * positions 2 and 3. setItem, called directly or through setVariable with id 6, stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the bits under
 * the lock, recomputes the derived values and writes them to the views. Bit 0x2 means a full
 * rebind: markDirty sets it, and it also triggers the fixed button backgrounds, which do not
 * depend on the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

public class FriendsNotifyItemBindingImpl extends FriendsNotifyItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts as -1 (all bits set); the constructor's markDirty then replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public FriendsNotifyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 the avatar, 2 the name, 3 the info, 4 the hospital,
        // 5 agree and 6 disagree, matching the casts in the next constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FriendsNotifyItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered to fit the parent's argument order: agree 5, disagree 6,
        // header 1, hospital 4, info 3, name 2.
        super(bindingComponent, root, 0,
                (android.widget.TextView)
                        bindings[5],
                (android.widget.TextView)
                        bindings[6],
                (com.elrivia.video.view.SimpleImageView)
                        bindings[1],
                (android.widget.TextView)
                        bindings[4],
                (android.widget.TextView)
                        bindings[3],
                (android.widget.TextView)
                        bindings[2]);
        // Each captured view's tag is cleared once the view is held in a field.
        agreeTv.setTag(null);
        disagreeTv.setTag(null);
        headerIv.setTag(null);
        hospitalTv.setTag(null);
        infoTv.setTag(null);
        nameTv.setTag(null);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores this binding as the root's tag so it can be found from the view.
        setRootTag(root);

        // Queues the first full bind, so the button backgrounds are drawn even before any item is
        // set.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced. 0x2 alone is enough because
            // the item work is tested with mask 0x3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each setItem or
            // markDirty.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled. Any other id leaves the state unchanged and returns false.
        if (6 == variableId) {
            // A value that is not a FriendsNotifyItemBean throws ClassCastException at this cast.
            setItem((com.elrivia.video.bean.FriendsNotifyItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.elrivia.video.bean.FriendsNotifyItemBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORs in 0x1 so that a pending full rebind (0x2) is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Works on a local copy taken and cleared under the lock, so a setItem arriving during the
        // bind sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemFragmentPosition = 0;
        java.lang.String itemTitle_name = null;
        java.lang.String itemDepartment_name = null;
        boolean _fragment_position2 = false;
        boolean _fragment_position3 = false;
        com.elrivia.video.bean.FriendsNotifyItemBean item = mItem;
        boolean hideButtons = false;
        java.lang.String itemHospital_name = null;
        java.lang.String _departmentDepartmentTitle_name = null;
        int javaLangObjectGoneViewsVISIBLE = 0;
        java.lang.Integer itemFragmentPosition = null;
        java.lang.String hospitalTvAndroidStringHospitalItemHospital_name = null;
        java.lang.String itemAvatar = null;

        // A new item (0x1) or a full rebind (0x2) recomputes every item-derived value.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every read stays null. The position then unboxes to 0, and the
            // string concatenations below render the word null, e.g. the info line becomes
            // null·null.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.fragment_position
                itemFragmentPosition = item.getFragmentPosition();
                // read item.title_name
                itemTitle_name = item.getTitle_name();
                // read item.hospital_name
                itemHospital_name = item.getHospital_name();
                // read item.department_name
                itemDepartment_name = item.getDepartment_name();
                // read item.avatar
                itemAvatar = item.getAvatar();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(item.fragment_position)
            androidxDatabindingViewDataBindingSafeUnboxItemFragmentPosition = androidx.databinding.ViewDataBinding.safeUnbox(itemFragmentPosition);
            // read hospital label + item.hospital_name
            hospitalTvAndroidStringHospitalItemHospital_name = hospitalTv.getResources().getString(R.string.item_hospital) + itemHospital_name;
            // read item.department_name + "·"
            _departmentDepartmentTitle_name = itemDepartment_name + "·";
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.fragment_position) == 3
            _fragment_position3 = (androidxDatabindingViewDataBindingSafeUnboxItemFragmentPosition) == (3);
            // read item.department_name + "·" + item.title_name
            _departmentDepartmentTitle_name = _departmentDepartmentTitle_name + itemTitle_name;

            // Records which side of the hideButtons ternary will be used: 0x8 when the position is
            // 3, 0x4 otherwise. Only the 0x4 case evaluates the == 2 test.
            if((dirtyFlags & 0x3L) != 0) {
                if(_fragment_position3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when the position is not 3. For position 3, _fragment_position2 keeps its
        // default false, but the ternary does not read it then.
        if ((dirtyFlags & 0x4L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(item.fragment_position) == 2
            _fragment_position2 = (androidxDatabindingViewDataBindingSafeUnboxItemFragmentPosition) == (2);
        }

        // hideButtons is true only for position 3 (first branch) or position 2 (second test),
        // which gives GONE. Position 0 from a missing value, or any other number, gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read fragment_position == 3 ? true : fragment_position == 2
                hideButtons = _fragment_position3 ? true : _fragment_position2;

            if ((dirtyFlags & 0x3L) != 0) {
                if(hideButtons) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the agree/disagree buttons are hidden for positions 2 and 3
            javaLangObjectGoneViewsVISIBLE = hideButtons ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are rewritten on every setItem, because setItem always sets 0x1, even if the data
        // is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.agreeTv.setVisibility(javaLangObjectGoneViewsVISIBLE);
            this.disagreeTv.setVisibility(javaLangObjectGoneViewsVISIBLE);
            // The avatar string goes to ImageViewBinder along with fixed size arguments; it is
            // null when no item is bound.
            app.drawable.ImageViewBinder.bindImage(this.headerIv, itemAvatar, null, 50.0f, 50.0f, null, null);
            // The hospital line is the item_hospital string with the hospital name appended and no
            // separator added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalTv, hospitalTvAndroidStringHospitalItemHospital_name);
            // The info line joins department and title with a middle dot, e.g. Cardiology and
            // Chief give Cardiology·Chief.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTv, _departmentDepartmentTitle_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
        }
        // The button backgrounds come only from resources, so they are built on a full rebind
        // (0x2) and skipped after a plain setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            // The agree background uses the gMainColor and gMainPressedColor colours and the
            // invite_button_corner_radius dimension; the other arguments are zero, null or false.
            app.drawable.ShapeDrawableKt.setShapeBackground(this.agreeTv, null, androidx.databinding.ViewDataBinding.getColorFromResource(this.agreeTv, R.color.gMainColor), 0, 0, 0.0f, androidx.databinding.ViewDataBinding.getColorFromResource(this.agreeTv, R.color.gMainPressedColor), 0, 0, 0.0f, 0, 0, 0, 0.0f, this.agreeTv.getResources().getDimension(R.dimen.invite_button_corner_radius), 0.0f, 0.0f, 0.0f, 0.0f, false);
            // The disagree background uses the white and gMainColor colours with the
            // filter_stroke_width and invite_button_corner_radius dimensions.
            app.drawable.ShapeDrawableKt.setShapeBackground(this.disagreeTv, null, androidx.databinding.ViewDataBinding.getColorFromResource(this.disagreeTv, R.color.white), 0, androidx.databinding.ViewDataBinding.getColorFromResource(this.disagreeTv, R.color.gMainColor), this.disagreeTv.getResources().getDimension(R.dimen.filter_stroke_width), 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, this.disagreeTv.getResources().getDimension(R.dimen.invite_button_corner_radius), 0.0f, 0.0f, 0.0f, 0.0f, false);
        }
    }
}
