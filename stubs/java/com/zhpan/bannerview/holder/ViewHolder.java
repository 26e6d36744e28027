// Stand-in for zhpan BannerViewPager 2.7.x (com.zhpan.bannerview), not served here: names the
// layout of a page and fills it.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
