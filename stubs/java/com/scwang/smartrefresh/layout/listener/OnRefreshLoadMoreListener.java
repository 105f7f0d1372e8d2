// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener of
// SmartRefreshLayout 1.x, which no registry here serves.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    /**
     * The list was pulled down at its top.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    /**
     * The list reached its end.
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
