/*
 * Abstract holder for a bean-detail item's bindable data and its four text views. A concrete
 * subclass supplies the views from its bindings array, and the constructor stores each one under a
 * shorter name: cost, remark, time and title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.BeanDetailBean;

public abstract class ItemBeanDetailBinding extends ViewDataBinding {

        @androidx.databinding.Bindable
        public BeanDetailBean mBeanDetail;
    @androidx.annotation.NonNull
    public final android.widget.TextView costView;
    @androidx.annotation.NonNull
    public final android.widget.TextView remarkView;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    public ItemBeanDetailBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount, TextView itemBeanDetailCostTv, TextView itemBeanDetailRemarkTv, TextView itemBeanDetailTimeTv, TextView itemBeanDetailTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.costView = itemBeanDetailCostTv;
        this.remarkView = itemBeanDetailRemarkTv;
        this.timeView = itemBeanDetailTimeTv;
        this.titleView = itemBeanDetailTitleTv;
    }
}
