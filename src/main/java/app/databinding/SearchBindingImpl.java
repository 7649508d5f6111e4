/*
 * Maps the search layout's views into the base fields and draws a shape background on the search
 * field. The constructor marks the binding dirty and requests a rebind. executeBindings clears the
 * flag under a lock and, when bit 0 was set, applies the background using the search field's
 * colors and dimensions.
 */
package app.databinding;
import com.elrivia.video.R;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.drawable.ShapeDrawableKt;

public class SearchBindingImpl extends SearchBindingBase {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Initialized to -1 so that every bit is set and the binding counts as pending from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 and 3 come from ids. Slot 1, the search field, is not listed, so it is found
        // without an id entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.searchRefreshLayout, 2);
        sViewsWithIds.put(R.id.searchRecyclerView, 3);
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to EditText. If the layout had no view in that slot, searchTopEt
        // would be null and the setTag call below would throw.
        super(bindingComponent, root, 0, (SwipeRecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (EditText) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the lookup tag from both the root and the search field before the root receives
        // the binding's own tag.
        searchTopEt.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means a markDirty arriving mid-pass is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 0 is ever set, so this test passes after construction and after each markDirty.
        if ((dirtyFlags & 0x1L) != 0) {
            // Shape background of the search field
            {
                // Resolved against the search field's own resources.
                final int searchTopEtColor = getColorFromResource(searchTopEt, R.color.transparent);
                // parseColor accepts a #AARRGGBB string and throws IllegalArgumentException for a
                // malformed one. This value is a fixed literal.
                final int strokeColor = Color.parseColor("#23232323");
                // The transparent color, the parsed color and the button_stroke_width and
                // button_corner_radius dimensions occupy fixed positions, and the zeros fill the
                // remaining parameters of setShapeBackground.
                ShapeDrawableKt.setShapeBackground(searchTopEt, null, searchTopEtColor, 0, strokeColor,
                        searchTopEt.getResources().getDimension(R.dimen.button_stroke_width), 0, 0, 0, 0.0F, 0, 0, 0, 0.0F,
                        searchTopEt.getResources().getDimension(R.dimen.button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);

            }
        }
    }

}
