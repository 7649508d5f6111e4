/*
 * Holds a details row's avatar, name and three other text views for data binding, plus a public
 * detailsData variable. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view argument in its field.
 */
package app.databinding;

import android.view.View;

public abstract class DetailsItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    public com.elrivia.video.bean.DetailsData detailsData;
    public final com.elrivia.video.view.SimpleImageView avatar;
    public final android.widget.TextView chargingDurationTv;
    public final android.widget.TextView connectCostTv;
    public final android.widget.TextView connectPriceTv;
    public final android.widget.TextView nameTv;

    public DetailsItemBinding(Object Component, View root, int localFieldCount
        , com.elrivia.video.view.SimpleImageView avatar
        , android.widget.TextView chargingDuration
        , android.widget.TextView connectCost
        , android.widget.TextView connectPrice
        , android.widget.TextView name
        ) {
        super(Component, root, localFieldCount);
        this.avatar = avatar;
        this.chargingDurationTv = chargingDuration;
        this.connectCostTv = connectCost;
        this.connectPriceTv = connectPrice;
        this.nameTv = name;
    }

}
