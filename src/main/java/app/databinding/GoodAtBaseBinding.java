/*
 * Abstract binding base that holds a Good in mGood and the single goodAtText view; it declares no
 * setter, so mGood is assigned directly by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.Good;

public abstract class GoodAtBaseBinding extends ViewDataBinding {

    // variables
    public Good mGood;

    // views
    public final TextView goodAtText;

    public GoodAtBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goodAtTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodAtText = goodAtTv;
    }
}
