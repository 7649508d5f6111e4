/*
 * Concrete binding for the phone-change layout. It maps eight views into slots and passes them to
 * the base class. On a pass after invalidateAll, it gives the send-code and save text views shaped
 * backgrounds built from color and dimension resources. It has no variables, so the invalidateAll
 * call in the constructor, or a later one, is the only thing that sets its dirty bit.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModifyPhoneBinding extends ModifyPhoneBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 come from these ids. Slot 0 is the root, and slots 1 and 2 are the
        // send-code and save text views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modifyPhoneIv, 3);
        sViewsWithIds.put(R.id.modifyPhoneEt, 4);
        sViewsWithIds.put(R.id.modifyPhoneView, 5);
        sViewsWithIds.put(R.id.modifyPhoneCodeEt, 6);
        sViewsWithIds.put(R.id.modifyPhoneCodeView, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ModifyPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, two tagged text views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ModifyPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot layout: slot 1 becomes modifyPhoneCodeSendTv and slot 2 becomes
        // saveText, which are the two views whose tags are cleared below.
        super(bindingComponent, root, 0, (EditText) bindings[6],
                (TextView) bindings[1],
                (View) bindings[7],
                (EditText) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[5]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two views found by tag, now that mapping is done.
        this.modifyPhoneCodeSendTv.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that executeBindings checks, discarding the initial -1.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so hasPendingBindings turns false once
            // this pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the backgrounds are built on the first pass
        // and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // Send-code view: passes the transparent and gMainColor colors, the
            // button_stroke_width dimension and the small_button_corner_radius dimension.
            // getColorFromResource resolves each color through the view's own context.
            app.drawable.ShapeDrawableKt.setShapeBackground(this.modifyPhoneCodeSendTv, null, ViewDataBinding.getColorFromResource(modifyPhoneCodeSendTv, R.color.transparent), 0, ViewDataBinding.getColorFromResource(modifyPhoneCodeSendTv, R.color.gMainColor), this.modifyPhoneCodeSendTv.getResources().getDimension(R.dimen.button_stroke_width), 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, this.modifyPhoneCodeSendTv.getResources().getDimension(R.dimen.small_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);
            // Save view: passes gMainColor and gMainPressedColor, with 0.0F where the send-code
            // view passes button_stroke_width and the same small_button_corner_radius dimension.
            app.drawable.ShapeDrawableKt.setShapeBackground(this.saveText, null, ViewDataBinding.getColorFromResource(saveText, R.color.gMainColor), 0, 0, 0.0F, ViewDataBinding.getColorFromResource(saveText, R.color.gMainPressedColor), 0, 0, 0.0F, 0, 0, 0, 0.0F, this.saveText.getResources().getDimension(R.dimen.small_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);
        }
    }
}
