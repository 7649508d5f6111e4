/*
 * Binds one search result item to its row. setItem, or setVariable with id 10, stores the item,
 * sets bit 0x1 and queues a rebind, while the constructor's markDirty sets bit 0x2.
 * executeBindings reads the item's invite flag, show type and source, then sets the name and
 * hospital texts. It also shows either the status icon or the invite button depending on show
 * type, and titles and enables the button according to invite state. The button's shaped
 * background is applied only on passes that have bit 0x2.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.drawable.ShapeDrawableKt;
import app.drawable.ViewStateUtils;

import com.elrivia.video.bean.SearchResultItemBean;
import com.elrivia.video.bean.Source;

public class SearchResultItemBindingImpl extends SearchResultItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map: all five views, in slots 0 to 4, are found through binding tags, which
     * the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    public final android.widget.ImageView statusIcon;

    public SearchResultItemBindingImpl(DataBindingComponent Component, View root) {
        this(Component, root, mapBindings(Component, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchResultItemBindingImpl(DataBindingComponent Component, View root, Object[] bindings) {
        // Slots 4, 2 and 1 go to the base class; slot 3, the status icon, is kept in this class.
        super(Component, root, 0, (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemInviteDoctor.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.searchHospitalTv.setTag(null);
        this.searchNameTv.setTag(null);
        setRootTag(root);
        // markDirty comes last because the rebind it queues reads the fields assigned above.
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // Sets only bit 0x2, so the first pass styles the button; the item block also runs,
            // because it tests 0x3.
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
        // Only variable id 10 is accepted; any other id returns false, so the caller knows the
        // variable was not set.
        if (10 == variableId) {
            setItem((com.elrivia.video.bean.SearchResultItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.elrivia.video.bean.SearchResultItemBean Item) {
        // Null is accepted: executeBindings then treats the flags as false, the show type as 0 and
        // the texts as null.
        this.searchResultItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from markDirty is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchResultItemSourceHospitalName = null;
        String searchResultItemSourceName = null;
        Boolean searchResultItemIsInvite = null;
        Source searchResultItemSource = null;
        int statusIconVisibility = 0;
        int itemInviteDoctorVisibility = 0;
        Integer searchResultItemShowType = null;
        // text of the invite button
        String si_Title = null;
        // the invite button stays usable only while not invited
        boolean searchResultItemIsInviteAndroidXInverse = false;
        // Reads the field once, so the whole pass works from one item even if setItem runs in the
        // meantime.
        SearchResultItemBean Item = searchResultItem;
        Boolean searchResultItemIsStatusInvite = null;
        boolean searchResultItemIsStateStatus = false;
        boolean di_searchResultItemIsInvite = false;
        boolean size = false;

        // Either bit 0x1 (a new item) or bit 0x2 (the first pass) recomputes every value derived
        // from the item.
        if ((dirtyFlags & 0x3L) != 0L) {


                if (Item != null) {
                    // read searchResultItem.isInvite()
                    searchResultItemIsInvite = Item.isInvite();
                    // read searchResultItem.source()
                    searchResultItemSource = Item.get_source();
                    // read searchResultItem.showType()
                    searchResultItemShowType = Item.getShowType();
                    // read searchResultItem.isInvite()
                    searchResultItemIsStatusInvite = Item.isInvite();
                }


                // safeUnbox turns a null Boolean into false and a null Integer into 0, so a
                // missing item or field yields a not-invited row of type 0.
                di_searchResultItemIsInvite = safeUnbox(searchResultItemIsInvite);
                int showType = safeUnbox(searchResultItemShowType);
                searchResultItemIsStateStatus =  safeUnbox(searchResultItemIsStatusInvite);
            if((dirtyFlags & 0x3L) != 0) {
                if(di_searchResultItemIsInvite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(searchResultItemIsStateStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // With no source, the name and hospital stay null and both texts are set to null.
                if (searchResultItemSource != null) {
                    // read searchResultItem.source().hospital_name()
                    searchResultItemSourceHospitalName = searchResultItemSource.getHospital_name();
                    // read searchResultItem.source().name()
                    searchResultItemSourceName = searchResultItemSource.getName();
                }

                // "already invited" text when invited, "invite" text otherwise
                si_Title = di_searchResultItemIsInvite
                            ? itemInviteDoctor.getResources().getString(R.string.item_already_invite)
                            : itemInviteDoctor.getResources().getString(R.string.item_invite);

                // Example: showType 1 shows the status icon and hides the invite button; 0, 2 or
                // null does the reverse.
                size =  1 == showType;
                // Example: isInvite true gives the already-invited title and a button that is
                // neither clickable nor enabled; false or null keeps the button usable with the
                // invite title.
                searchResultItemIsInviteAndroidXInverse = !searchResultItemIsStateStatus;
            if((dirtyFlags & 0x3L) != 0) {
                if(size) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                statusIconVisibility = size ? View.VISIBLE : View.GONE;
                itemInviteDoctorVisibility = size ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Uses the same 0x3 test as the block above, so the views only receive values that
            // were just computed.
            ViewStateUtils.setClickable(itemInviteDoctor, searchResultItemIsInviteAndroidXInverse);

            ViewStateUtils.setEnabled(itemInviteDoctor, searchResultItemIsInviteAndroidXInverse);

            TextViewBindingAdapter.setText(this.itemInviteDoctor, si_Title);

            this.itemInviteDoctor.setVisibility(itemInviteDoctorVisibility);

            this.statusIcon.setVisibility(statusIconVisibility);

            TextViewBindingAdapter.setText(this.searchHospitalTv, searchResultItemSourceHospitalName);

            TextViewBindingAdapter.setText(this.searchNameTv, searchResultItemSourceName);
        }
        // Bit 0x2 comes only from markDirty and the initial all-ones value, so a pass triggered by
        // setItem alone keeps the existing background.
        if ((dirtyFlags & 0x2L) != 0) {
            ShapeDrawableKt.setShapeBackground(this.itemInviteDoctor, null,
                    getColorFromResource(this.itemInviteDoctor, R.color.gMainColor), 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F,
                    this.itemInviteDoctor.getResources().getDimension(R.dimen.invite_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
