// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh.layout), whose served kernel is built on the old
// support library: what a refresh or load-more listener may tell the layout.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    /** Ends loading and stops further load-more until the next refresh finishes. */
    void finishLoadMoreWithNoMoreData();
}
