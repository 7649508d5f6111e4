/*
 * Holds the views of a search screen: a text field, a SmartRefreshLayout and a SwipeRecyclerView.
 * SearchBindingImpl supplies them after looking them up in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class SearchBindingBase extends ViewDataBinding {
    public final SwipeRecyclerView searchRecyclerView;
    public final SmartRefreshLayout searchRefreshLayout;
    public final EditText searchTopEt;

    /**
     * Stores each view in a final field. Argument order must be recycler, refresh layout, then
     * text field.
     */
    public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView searchRecyclerView, SmartRefreshLayout searchRefreshLayout, EditText searchTopEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchRecyclerView = searchRecyclerView;
        this.searchRefreshLayout = searchRefreshLayout;
        this.searchTopEt = searchTopEt;
    }
}
