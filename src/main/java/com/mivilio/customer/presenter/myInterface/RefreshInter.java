/*
 * Pull-to-refresh and load-more contract, wired to a SmartRefreshLayout and marked complete
 * through it.
 */
package com.mivilio.customer.presenter.myInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshInter {

    void onRefresh();

    void onLoadMore();

    void setOnRefreshListener(SmartRefreshLayout sml);

    void setRefreshComplete(SmartRefreshLayout sml);
}
