// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.x, which
// no registry here serves: the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * Ends the running refresh.
     */
    RefreshLayout finishRefresh();

    /**
     * Ends the running load-more; reaching the list's end loads more again.
     */
    RefreshLayout finishLoadMore();

    /**
     * Ends the running load-more and loads no more until the next pull to refresh.
     */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
