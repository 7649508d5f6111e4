/*
 * Holds final references to four views of its layout, one TextView, two RecyclerViews and one
 * EditText, which a concrete subclass supplies once in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddGoodBinding extends ViewDataBinding {
    public final TextView addGoodTv;
    public final RecyclerView allGoodRv;
    public final RecyclerView currentGoodRv;
    public final EditText goodInputEt;

    /**
     * Passes binders, root and localFieldCount to ViewDataBinding unchanged, then assigns the view
     * fields; AddGoodBindingImpl passes 0 for localFieldCount.
     */
    public AddGoodBinding(Object binders, View root, int localFieldCount, TextView addGoodTv, RecyclerView allGoodRv, RecyclerView currentGoodRv, TextView goodAllTv, EditText goodInputEt) {
        super(binders, root, localFieldCount);
        this.addGoodTv = addGoodTv;
        this.allGoodRv = allGoodRv;
        this.currentGoodRv = currentGoodRv;
        this.goodInputEt = goodInputEt;
    }
}
