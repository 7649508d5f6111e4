/*
 * Wires the top bar's root and four text views into MainTopBinding and gives each text view a
 * shape background on a full rebind. Every background passes a transparent fill color, a second
 * color with a width dimen, and the button_corner_radius dimen. The three mainTop views share
 * color_bebebe and filter_stroke_width, while searchTv uses a color parsed from a hex literal and
 * button_stroke_width. No data variable is bound: forceRebind sets dirtyFlags to 1, and
 * executeBindings takes and clears that bit under the lock before drawing.
 */
package app.databinding;
import com.elrivia.video.R;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

public class ItemStatsBinding extends MainTopBinding {
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five slots are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout container;

    public ItemStatsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root ConstraintLayout and 1 to 4 are the text views, cast in the
        // order the parent constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        // Replaced by forceRebind at the end of this constructor, leaving bit 1.
        this.dirtyFlags = -1L;

        // Binding tags are cleared on all five views once they are mapped, and setRootTag then
        // ties root to this binding.
        this.mainTopCenterTv.setTag(null);
        this.mainTopLeftTv.setTag(null);
        this.mainTopRightTv.setTag(null);
        this.searchTv.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.forceRebind();
    }

    public void forceRebind() {
        synchronized (this) {
            // Assigns rather than ORs; bit 1 is the only bit this class uses.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from forceRebind until executeBindings has consumed bit 1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together, so a forceRebind arriving during this pass sets a new
            // bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            // Colors and dimens are read from each view's own resources on every full rebind, so
            // the three mainTop views get the same values from one lookup path.
            ShapeDrawableKt.setShapeBackground(
                    this.mainTopCenterTv,
                    null,
                    ViewDataBinding.getColorFromResource(this.mainTopCenterTv, R.color.transparent),
                    0,
                    ViewDataBinding.getColorFromResource(this.mainTopCenterTv, R.color.color_bebebe),
                    this.mainTopCenterTv.getResources().getDimension(R.dimen.filter_stroke_width),
                    0,
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    this.mainTopCenterTv.getResources().getDimension(R.dimen.button_corner_radius),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    false
            );

            ShapeDrawableKt.setShapeBackground(
                    this.mainTopLeftTv,
                    null,
                    ViewDataBinding.getColorFromResource(this.mainTopLeftTv, R.color.transparent),
                    0,
                    ViewDataBinding.getColorFromResource(this.mainTopLeftTv, R.color.color_bebebe),
                    this.mainTopLeftTv.getResources().getDimension(R.dimen.filter_stroke_width),
                    0,
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    this.mainTopLeftTv.getResources().getDimension(R.dimen.button_corner_radius),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    false
            );

            ShapeDrawableKt.setShapeBackground(
                    this.mainTopRightTv,
                    null,
                    ViewDataBinding.getColorFromResource(this.mainTopRightTv, R.color.transparent),
                    0,
                    ViewDataBinding.getColorFromResource(this.mainTopRightTv, R.color.color_bebebe),
                    this.mainTopRightTv.getResources().getDimension(R.dimen.filter_stroke_width),
                    0,
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    this.mainTopRightTv.getResources().getDimension(R.dimen.button_corner_radius),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    false
            );

            // Color.parseColor reads an eight-digit literal as #AARRGGBB, so this color carries
            // its own alpha. The literal is parsed on every full rebind, and a malformed one would
            // throw IllegalArgumentException.
            ShapeDrawableKt.setShapeBackground(
                    searchTv,
                    null,
                    ViewDataBinding.getColorFromResource(searchTv, R.color.transparent),
                    0,
                    Color.parseColor("#23232323"),
                    this.searchTv.getResources().getDimension(R.dimen.button_stroke_width),
                    0,
                    0,
                    0,
                    0.0F,
                    0,
                    0,
                    0,
                    0.0F,
                    this.searchTv.getResources().getDimension(R.dimen.button_corner_radius),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    false
            );
        }
    }
}
