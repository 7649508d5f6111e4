/*
 * Binds a StatisticsBean to four text views showing the fee, login time, consultation count and
 * consultation time, each followed by a unit string from resources, and gives two divider views
 * shaped backgrounds. setStatistics stores the bean, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings rebuilds the texts when either bit is set but
 * rebuilds the backgrounds only for 0x2, so a new bean changes only the text. The list widgets and
 * the remaining views are passed up to the StatisticsBinding base.
 */
package app.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.video.bean.StatisticsBean;
import com.just.agentweb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StatisticsBinding2 extends StatisticsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 7 to 13. Slot 0 is the root, slots 1 and 2 are the dividers, and slots 3
        // to 6 are text views located by tag.
        sViewsWithIds.put(R.id.statisticsTopView, 7);
        sViewsWithIds.put(R.id.statisticsTotalIncomeTv, 8);
        sViewsWithIds.put(R.id.statisticsCenterView, 9);
        sViewsWithIds.put(R.id.statisticsBottomView, 10);
        sViewsWithIds.put(R.id.statisticsTimeFilterTv, 11);
        sViewsWithIds.put(R.id.collectionRefreshLayout, 12);
        sViewsWithIds.put(R.id.collectionRecyclerView, 13);
    }
    // 0x1: statistics changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1 view, whose background is rebuilt on each full refresh.
     */
    public final View topDivider;
    public final View bottomDivider;

    public StatisticsBinding2(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root, two dividers, four tagged text views and seven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public StatisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13 and 12 carry the recycler view and the refresh layout. The remaining views
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[13],
                (SmartRefreshLayout) bindings[12], (View) bindings[10], (View) bindings[9], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[5], (View) bindings[7],
                (TextView) bindings[3], (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[2];
        this.bottomDivider.setTag(null);
        this.loginTv.setTag(null);
        this.numTv.setTag(null);
        this.timeTv.setTag(null);
        this.totalIncomeNumTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, discarding a pending 0x1; the 0x3 mask in
                // executeBindings still rebuilds the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStatistics(StatisticsBean StatisticsBean) {
        // Overrides the base setter so that the change is tracked in this class's flags.
        this.mStatistics = StatisticsBean;
        synchronized(this) {
            // Pending data bindings
            mDirtyFlags |= 0x1L;
        }
        // Reports property 12 to observers of this binding before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setStatistics call during this pass sets 0x1
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        StatisticsBean statisticsBean = mStatistics;
        String statisticsBeanConsultationFeeStatisticsTotalIncomeNumTvAndroidStringStatisticsBeans = null;
        String statisticsBeanConsultationFee = null;
        String statisticsBeanLoginTime = null;
        String statisticsBeanConsultationCount = null;
        String statisticsBeanConsultationTime = null;
        String statisticsBeanLoginTimeStatisticsLoginTvAndroidStringStatisticsHours = null;
        String statisticsBeanConsultationCountStatisticsNumTvAndroidStringStatisticsTimes = null;
        String statisticsBeanConsultationTimeStatisticsTimeTvAndroidStringStatisticsMinutes = null;

        // Example: after setStatistics the flags are 0x1, and 0x1 & 0x3 = 0x1, so the four strings
        // are rebuilt; after invalidateAll, 0x2 passes this mask as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four raw values stay null.
                if (statisticsBean != null) {
                    // read statisticsBean.consultation_fee
                    statisticsBeanConsultationFee = statisticsBean.getConsultation_fee();
                    // read statisticsBean.login_time
                    statisticsBeanLoginTime = statisticsBean.getLogin_time();
                    // read statisticsBean.consultation_count
                    statisticsBeanConsultationCount = statisticsBean.getConsultation_count();
                    // read statisticsBean.consultation_time
                    statisticsBeanConsultationTime = statisticsBean.getConsultation_time();
                }


                // Java concatenation turns a null value into the text null, so with no bean each
                // view shows null followed by its unit. For example, a fee of "120" becomes "120"
                // followed by the statistics_beans string.
                statisticsBeanConsultationFeeStatisticsTotalIncomeNumTvAndroidStringStatisticsBeans = (statisticsBeanConsultationFee) + (totalIncomeNumTv.getResources().getString(R.string.statistics_beans));
                // Login time takes the statistics_hours suffix, the count takes statistics_times
                // and the consultation time takes statistics_minutes, each read through its own
                // view's resources.
                statisticsBeanLoginTimeStatisticsLoginTvAndroidStringStatisticsHours = (statisticsBeanLoginTime) + (loginTv.getResources().getString(R.string.statistics_hours));
                statisticsBeanConsultationCountStatisticsNumTvAndroidStringStatisticsTimes = (statisticsBeanConsultationCount) + (numTv.getResources().getString(R.string.statistics_times));
                statisticsBeanConsultationTimeStatisticsTimeTvAndroidStringStatisticsMinutes = (statisticsBeanConsultationTime) + (timeTv.getResources().getString(R.string.statistics_minutes));
        }
        // The backgrounds depend only on resources, so a bean change alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Top divider: white, no gradient orientation, 0.0F in the float position where the
            // other bindings pass their corner radius, and card_corner_radius in the second and
            // fourth of the four float arguments that follow.
            app.drawable.ShapeDrawableKt.setShapeBackground(this.topDivider, null, ViewDataBinding.getColorFromResource(topDivider, R.color.white), 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0.0F, this.topDivider.getResources().getDimension(R.dimen.card_corner_radius), 0.0F, this.topDivider.getResources().getDimension(R.dimen.card_corner_radius), 0.0F, false);
            // Bottom divider: color_e_3 with a BOTTOM_TOP gradient orientation, and
            // card_corner_radius in the two float positions that the top divider leaves at 0.0F.
            app.drawable.ShapeDrawableKt.setShapeBackground(this.bottomDivider, GradientDrawable.Orientation.BOTTOM_TOP, ViewDataBinding.getColorFromResource(bottomDivider, R.color.color_e_3), 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0.0F, 0.0F, this.bottomDivider.getResources().getDimension(R.dimen.card_corner_radius), 0.0F, this.bottomDivider.getResources().getDimension(R.dimen.card_corner_radius), false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped, along with the string building, when neither bit is set, so the views keep
            // their last text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTv, statisticsBeanLoginTimeStatisticsLoginTvAndroidStringStatisticsHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, statisticsBeanConsultationCountStatisticsNumTvAndroidStringStatisticsTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, statisticsBeanConsultationTimeStatisticsTimeTvAndroidStringStatisticsMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncomeNumTv, statisticsBeanConsultationFeeStatisticsTotalIncomeNumTvAndroidStringStatisticsBeans);
        }
    }
}
