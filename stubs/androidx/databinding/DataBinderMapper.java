// Stand-in for the androidx.databinding runtime, which no registry serves: the base of the
// generated mappers that turn a layout id and its inflated root into the layout's binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    /**
     * Name of a BR id; null for a mapper that declares no variables.
     */
    public String convertBrIdToString(int id) {
        // A concrete null here, while androidx declares convertBrIdToString abstract for each
        // mapper to implement.
        return null;
    }

    /**
     * Mappers of the libraries this module depends on; DataBindingUtil asks them too.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
