/*
 * Concrete binding for the patients profile layout. It maps eight views, passes six to the base
 * class and keeps the root and a divider view itself. setVariable accepts a user profile and a
 * login user, but neither setter touches the dirty flags. As a result, executeBindings only does
 * work after invalidateAll, when it gives the divider, share and title views shaped backgrounds
 * from color and dimension resources.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.LoginUserBean;
import com.elrivia.video.bean.UserProfileBean;
import com.elrivia.video.view.SimpleImageView;

public class PatientsProfileBinding extends PatientsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 7. Slot 0 is the root, and slots 1 to 3 hold the divider, the title
        // and the share view, located by tag.
        sViewsWithIds.put(R.id.patientsTopTv, 4);
        sViewsWithIds.put(R.id.patientsHeaderIv, 5);
        sViewsWithIds.put(R.id.patientsNameTv, 6);
        sViewsWithIds.put(R.id.patientsCodeIv, 7);
    }
    /**
     * After construction only bit 0x4 is set; no setter in this class ORs in another bit.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final View dividerView;

    public PatientsProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, three tagged views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PatientsProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the share text, slot 2 the title text and slot 4 the top text view; the
        // image and name views come from the id-mapped slots.
        super(bindingComponent, root, 0, (SimpleImageView) bindings[7],
                (SimpleImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        // Clears the tags on the views found by tag once they are held in fields.
        this.shareText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ID 15 takes a UserProfileBean and ID 8 a LoginUserBean, and the cast throws
        // ClassCastException on a wrong type. Any other ID returns false.
        if (15 == variableId) {
            setUserProfile((UserProfileBean) variable);
        } else if (8 == variableId) {
            setLoginUser((LoginUserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    // neither variable is used by the layout's bindings
    public void setUserProfile(UserProfileBean UserProfileBean) {
    }
    public void setLoginUser(LoginUserBean LoginData) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so hasPendingBindings turns false as soon
            // as this pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x4 from invalidateAll, 0x4 & 0x4 is nonzero and the three backgrounds are
        // built; a pass with no pending bit skips them.
        if ((dirtyFlags & 0x4L) != 0) {

            // Divider: passes gMainColor_35 with the badge_corner_radius dimension and no second
            // color.
            app.drawable.ShapeDrawableKt.setShapeBackground(this.dividerView, null, ViewDataBinding.getColorFromResource(dividerView, R.color.gMainColor_35), 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, this.dividerView.getResources().getDimension(R.dimen.badge_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);
            // Share view: passes gMainColor, plus gMainPressedColor in the position where the
            // divider and title pass 0, with the profile_button_corner_radius dimension.
            app.drawable.ShapeDrawableKt.setShapeBackground(this.shareText, null, ViewDataBinding.getColorFromResource(shareText, R.color.gMainColor), 0, 0, 0.0F, ViewDataBinding.getColorFromResource(shareText, R.color.gMainPressedColor), 0, 0, 0.0F, 0, 0, 0, 0.0F, this.shareText.getResources().getDimension(R.dimen.profile_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);
            // Title view: passes gMainColor with the small_button_corner_radius dimension and no
            // second color.
            app.drawable.ShapeDrawableKt.setShapeBackground(this.titleText, null, ViewDataBinding.getColorFromResource(titleText, R.color.gMainColor), 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, this.titleText.getResources().getDimension(R.dimen.small_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);
        }
    }
}
