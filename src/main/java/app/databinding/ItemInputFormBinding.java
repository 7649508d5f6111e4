/*
 * Wires the form layout's ten views into PublishBinding and gives the cancelBt and confirmBt
 * buttons shape backgrounds built from gMainColor, gMainPressedColor and the
 * form_button_corner_radius dimen. No data variable is bound here. The constructor calls
 * forceRebind, which sets dirtyFlags to 1, and executeBindings takes and clears that bit under the
 * lock and then redraws both backgrounds. The backgrounds are therefore rebuilt only after a
 * forceRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

import com.elrivia.video.R;

public class ItemInputFormBinding extends PublishBinding {
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views are found by layout id and placed in slots 3 to 9. Slot 0 is the root and slots
     * 1 and 2 are found through binding tags, which makes up the ten slots requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout container;

    static {
        sViewsWithIds.put(R.id.first_name_ll, 3);
        sViewsWithIds.put(R.id.second_name_ll, 4);
        sViewsWithIds.put(R.id.input_content_ll, 5);
        sViewsWithIds.put(R.id.first_delete_iv, 6);
        sViewsWithIds.put(R.id.first_tips_ll, 7);
        sViewsWithIds.put(R.id.first_delete_tips_iv, 8);
        sViewsWithIds.put(R.id.second_tips_iv, 9);
    }

    public ItemInputFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type mapped to that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[8],
                (FrameLayout) bindings[6],
                (ImageView) bindings[9],
                (FrameLayout) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (EditText) bindings[5],
                (EditText) bindings[3],
                (EditText) bindings[4]);

        // Replaced by forceRebind at the end of this constructor, leaving bit 1.
        this.dirtyFlags = -1L;
        // The two tag-mapped views and the root have their binding tags cleared once mapping is
        // done.
        this.cancelBt.setTag(null);
        this.confirmBt.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.forceRebind();
    }

    public void forceRebind() {
        synchronized (this) {
            // Bit 1 is the only bit this class uses; hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a forceRebind during this pass raises a
            // fresh bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            // Both buttons get identical arguments; unlike the calls in the other bindings, the
            // seventh argument is gMainPressedColor instead of 0.
            ShapeDrawableKt.setShapeBackground(
                    this.cancelBt,
                    null,
                    ViewDataBinding.getColorFromResource(this.cancelBt, R.color.gMainColor),
                    0,
                    0,
                    0.0F,
                    ViewDataBinding.getColorFromResource(this.cancelBt, R.color.gMainPressedColor),
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    this.cancelBt.getResources().getDimension(R.dimen.form_button_corner_radius),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    false
            );

            ShapeDrawableKt.setShapeBackground(
                    this.confirmBt,
                    null,
                    ViewDataBinding.getColorFromResource(this.confirmBt, R.color.gMainColor),
                    0,
                    0,
                    0.0F,
                    ViewDataBinding.getColorFromResource(this.confirmBt, R.color.gMainPressedColor),
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    this.confirmBt.getResources().getDimension(R.dimen.form_button_corner_radius),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    false
            );
        }
    }
}
