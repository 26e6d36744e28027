// Stand-in for zhpan BannerViewPager 2.7.x (com.zhpan.bannerview), not served here.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
