// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh.layout), whose served kernel is built on the old
// support library: told when the user asks for a refresh or for the next page.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
