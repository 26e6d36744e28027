package com.mivilio.customer.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages are a fixed list of prebuilt views, shown by the same instance each time.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public ViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    /**
     * 返回View集合的大小
     */
    @Override
    public int getCount() {
        return mViewList == null ?0: mViewList.size();
    }

    /**
     * 判断View和Object的关系
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 初始化Item实例,到ViewPager里
     *
     * @param container ViewPager本身
     * @param position  view 所在下标
     * @return 加载到ViewPager里的view实例
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view still attached elsewhere must be detached before addView, which throws for a view
        // that has a parent; note this removes every child of that old parent.
        ViewGroup parent = (ViewGroup) mViewList.get(position).getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    /**
     * 销毁 item
     *
     * @param container ViewPager本身
     * @param position  view 所在下标
     * @param object    item, 上面 instantiateItem 的方法返回值就是这个对象
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }
}
