// Stand-in for the androidx.databinding runtime, which no registry serves: the base of the app's
// binding classes. It finds the bound views of an inflated layout, keeps the binding on its root
// and runs the subclass's executeBindings once something marked it dirty.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.video.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ViewDataBinding implements Observable {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final List<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private final Runnable mRebindRunnable = this::executePendingBindings;
    private boolean mRebindPosted;

    /**
     * The component and the field count are not kept: no binding here uses component adapters,
     * and every caller passes 0 observed fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Collects the views of the layout under root by slot: the root (tag "layout/..._0") goes to
     * slot 0, a view tagged "binding_n" to slot n, and any other view whose id is in viewsWithIds
     * to the slot it maps to. The root of an included layout keeps its own bound views, so its
     * children are not walked. No binding here includes a bound layout (every includes is null).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        // Any root tagged layout/ fills slot 0 here, while androidx takes the slot from the number
        // after the tag's last underscore, as 1 for layout/x_1.
        if (isRoot && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            index = 0;
        } else if (tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup && (isRoot || !tag.startsWith(LAYOUT_TAG_PREFIX))) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Keeps this binding on its root view, where DataBindingUtil.bind looks for it.
     */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Runs the pending bindings on the main thread, once for any number of requests made before it
     * runs. Like the runtime's next frame, the pass is queued when it is asked for, attached or not,
     * so it comes before the answers to requests sent after it.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    public void executePendingBindings() {
        synchronized (this) {
            mRebindPosted = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void invalidateAll() {
        // Only queues a pass and marks nothing dirty, so executeBindings runs only if
        // hasPendingBindings already holds; androidx declares invalidateAll abstract and each
        // binding sets its dirty flags first.
        requestRebind();
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /**
     * Sets a layout variable by its BR id; false when the layout has no such variable.
     */
    public boolean setVariable(int variableId, Object value) {
        // A fixed false that ignores both arguments, while androidx declares setVariable abstract
        // for each binding to implement.
        return false;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : mCallbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // No fallback here, while androidx uses Resources.getColor below API 23, where
        // Context.getColor does not exist.
        return view.getContext().getColor(resourceId);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * Layouts included in a binding layout, by slot. No binding here includes one, so it carries
     * nothing.
     */
    protected static class IncludedLayouts {
    }
}
