/*
 * Holds a login statistics row's date, device, long and time text views for data binding, plus a
 * public statisticsItem variable. The constructor forwards the component, root and local field
 * count to ViewDataBinding and stores the date, device, long and time views in their fields.
 */
package app.databinding;

import android.view.View;

public abstract class StatisticsLoginItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    public com.elrivia.video.bean.StatisticsItemBean statisticsItem;
    public final android.widget.TextView loginDateTv;
    public final android.widget.TextView loginDeviceTv;
    public final android.widget.TextView loginLongTv;
    public final android.widget.TextView loginTimeTv;

    public StatisticsLoginItemBinding(Object Component, View root, int localFieldCount
        , android.widget.TextView statisticsLoginDateTv
        , android.widget.TextView statisticsLoginDeviceTv
        , android.widget.TextView statisticsLoginLocationTv
        , android.widget.TextView statisticsLoginLongTv
        , android.widget.TextView statisticsLoginTimeTv
        ) {
        super(Component, root, localFieldCount);
        this.loginDateTv = statisticsLoginDateTv;
        this.loginDeviceTv = statisticsLoginDeviceTv;
        this.loginLongTv = statisticsLoginLongTv;
        this.loginTimeTv = statisticsLoginTimeTv;
    }

}
