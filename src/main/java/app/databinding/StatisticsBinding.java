/*
 * Abstract binding for a statistics layout. It exposes a recycler with its refresh layout, three
 * plain views, several text views and the StatisticsBean last bound. Each stored field takes the
 * constructor argument of the same name. setStatistics is abstract, so implementations decide how
 * a new bean is applied.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.video.bean.StatisticsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StatisticsBinding extends ViewDataBinding {
  public final RecyclerView collectionRecycler;

  public final SmartRefreshLayout collectionRefresh;

  public final View bottomView;

  public final View centerView;

  public final TextView loginTv;

  public final TextView numTv;

  public final TextView timeFilterTv;

  public final TextView timeTv;

  public final View topView;

  public final TextView totalIncomeNumTv;

  /**
   * Starts null until an implementation sets it.
   */
  public StatisticsBean mStatistics;

  public StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectionRecycler, SmartRefreshLayout collectionRefresh, View bottomView,
      View centerView, TextView loginTv, TextView numTv, TextView timeFilterTv, TextView timeTv,
      View topView, TextView totalIncomeNumTv, TextView totalIncomeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionRecycler = collectionRecycler;
    this.collectionRefresh = collectionRefresh;
    this.bottomView = bottomView;
    this.centerView = centerView;
    this.loginTv = loginTv;
    this.numTv = numTv;
    this.timeFilterTv = timeFilterTv;
    this.timeTv = timeTv;
    this.topView = topView;
    this.totalIncomeNumTv = totalIncomeNumTv;
  }

  /**
   * Implementations must accept the new bean; whether a null bean is allowed is up to them.
   */
  public abstract void setStatistics(StatisticsBean statistics);
}
