// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.x, which
// no registry here serves. The pull to refresh is androidx's SwipeRefreshLayout; load-more watches
// the RecyclerView it holds (its one child, as in the layouts): a scroll down the list that
// reaches its end, or a drag upwards when the list is already at its end (also when it does not
// fill the screen), calls onLoadMore, once until finishLoadMore(), and never again after
// finishLoadMoreWithNoMoreData() until the next pull to refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private RecyclerView list;
    private float downY;
    private boolean loadingMore;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            list = (RecyclerView) child;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        loadMoreAtEnd();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY - event.getY() > touchSlop) {
            // A drag upwards: loads more if the list is already at its end.
            loadMoreAtEnd();
        }
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(event);
        // SwipeRefreshLayout starts refreshing when a pull is released far enough down; its own
        // listener would only be called once its spinner animation has run, so the pull is
        // reported here, on the release.
        if (!wasRefreshing && isRefreshing()) {
            noMoreData = false;
            if (listener != null) {
                listener.onRefresh(this);
            }
        }
        return handled;
    }

    private void loadMoreAtEnd() {
        if (list == null || listener == null || loadingMore || noMoreData || isRefreshing()
                || list.canScrollVertically(1)) {
            return;
        }
        loadingMore = true;
        listener.onLoadMore(this);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        return this;
    }
}
