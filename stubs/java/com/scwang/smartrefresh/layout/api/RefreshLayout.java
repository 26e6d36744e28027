// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served here: the
// interface handed to the refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
