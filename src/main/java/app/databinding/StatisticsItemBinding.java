/*
 * Binds a StatisticsItemBean to a login statistics card made of date, device, duration and time
 * texts, plus a location text view that this class holds but never writes. Setting the item marks
 * bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes and
 * clears the flags under the lock and builds prefixed strings from string resources whenever
 * either bit is set. A separate block handles the backgrounds.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.drawable.ShapeDrawableKt;
import com.elrivia.video.bean.StatisticsItemBean;

public class StatisticsItemBinding extends StatisticsLoginItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the location view is found by id; the root and the four text views are found through
     * their binding tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statisticsLoginLocationTv, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public StatisticsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the four tagged text views at 1 to 4 and the location view at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public StatisticsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views get their tags cleared, because the location view in slot 5 is
        // found through its id instead of a tag.
        this.loginDateTv.setTag(null);
        this.loginDeviceTv.setTag(null);
        this.loginLongTv.setTag(null);
        this.loginTimeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of ORing discards any pending 0x1 bit, which has no effect on
                // the output because the text blocks also run for 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the only variable, and setStatisticsItem reports its change with the same id.
        if (13 == variableId) {
            setStatisticsItem((StatisticsItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatisticsItem(StatisticsItemBean StatisticsItem) {
        this.statisticsItem = StatisticsItem;
        synchronized(this) {
            // ORing keeps a pending 0x2, so an item set right after construction still gets the
            // backgrounds drawn.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs concurrently schedules a new pass
            // instead of racing with this one.
            this.dirtyFlags = 0;
        }
        String statisticsItemLogin_duration_hours = null;
        String statisticsItemSerial_number = null;
        String statisticsItemLogin_duration_min = null;
        String loginLongText = null;
        String statisticsItemLogin_time_text = null;
        StatisticsItemBean statisticsItem = this.statisticsItem;
        String loginDeviceText = null;
        String loginTimeText = null;

        // Runs for a new item or for a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            if(statisticsItem != null) {
                statisticsItemLogin_duration_hours = statisticsItem.getLogin_duration_hours();
                statisticsItemSerial_number = statisticsItem.getSerial_number();
                statisticsItemLogin_duration_min = statisticsItem.getLogin_duration_min();
                statisticsItemLogin_time_text = statisticsItem.getLogin_time_text();
            }

            String loginLongWithHours = loginLongTv.getResources().getString(R.string.login_long_time) + statisticsItemLogin_duration_hours;
            loginDeviceText = loginDeviceTv.getResources().getString(R.string.login_devices) + statisticsItemSerial_number;
            loginTimeText = loginTimeTv.getResources().getString(R.string.login_times) + statisticsItemLogin_time_text;
            String loginLongWithHoursUnit = loginLongWithHours + loginLongTv.getResources().getString(R.string.login_hours);
            String loginLongWithMinutes = loginLongWithHoursUnit + statisticsItemLogin_duration_min;
            // The duration text is label, hours, hours unit, minutes, minute unit: hours 2 and
            // minutes 15 give login_long_time, 2, login_hours, 15, login_min.
            loginLongText = loginLongWithMinutes + loginLongTv.getResources().getString(R.string.login_min);
        }
        // static shape backgrounds, applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // The root receives transparent, color_d, filter_stroke_width and
            // invite_button_corner_radius; the date view on the next line receives color_f7 and
            // the same radius dimension in two other argument positions.
            ShapeDrawableKt.setShapeBackground(this.rootLayout, null, getColorFromResource(this.rootLayout, R.color.transparent), 0, getColorFromResource(this.rootLayout, R.color.color_d), this.rootLayout.getResources().getDimension(R.dimen.filter_stroke_width), 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, this.rootLayout.getResources().getDimension(R.dimen.invite_button_corner_radius), 0.0f, 0.0f, 0.0f, 0.0f, false);
            ShapeDrawableKt.setShapeBackground(this.loginDateTv, null, getColorFromResource(this.loginDateTv, R.color.color_f7), 0, 0, 0.0f, 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, 0.0f, this.loginDateTv.getResources().getDimension(R.dimen.invite_button_corner_radius), 0.0f, this.loginDateTv.getResources().getDimension(R.dimen.invite_button_corner_radius), 0.0f, false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The date view shows the raw login time text, while the time view shows the same
            // value after the login_times label.
            TextViewBindingAdapter.setText(this.loginDateTv, statisticsItemLogin_time_text);
            TextViewBindingAdapter.setText(this.loginDeviceTv, loginDeviceText);
            TextViewBindingAdapter.setText(this.loginLongTv, loginLongText);
            TextViewBindingAdapter.setText(this.loginTimeTv, loginTimeText);
        }
    }

}
