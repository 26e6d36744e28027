/*
 * Shows one row per GoodsCateBean and tracks a single selected index, mSelectedNum, which starts
 * at 0. On binding, each row learns whether it is the selected one and gets a flag: 1 for the row
 * just before the selection, 2 for the row just after it, 0 otherwise. A row tap only forwards the
 * position and its category to every registered MenuItemSelectedListener. The highlight moves only
 * when setSelectedNum is called.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.bean.GoodsCateBean;
import com.mivilio.customer.view.viewholder.ShopMenuViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺左侧菜单栏
 */
public class ShopMenuAdapter extends RecyclerView.Adapter<ShopMenuViewHolder> implements ShopMenuViewHolder.ItemClickListener {

    private Context context;
    private List<GoodsCateBean> dataList;
    private int mSelectedNum;//选中的item
    private List<MenuItemSelectedListener> mSelectedListenerList;

    public ShopMenuAdapter(Context context, List<GoodsCateBean> dataList) {
        this.dataList = dataList;
        this.context = context;
        mSelectedNum = 0;
        mSelectedListenerList = new ArrayList<>();
        if (dataList.size() > 0) {
            mSelectedNum = 0;
        }
    }


    @Override
    public ShopMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder reports taps back to this adapter through itemClick.
        ShopMenuViewHolder viewHolder = new ShopMenuViewHolder(LayoutInflater.from(context), parent);
        viewHolder.setItemClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShopMenuViewHolder holder, int position) {
        // With mSelectedNum at 3, row 3 is bound as selected with 0, row 2 with 1, row 4 with 2
        // and every other row with 0.
        if (mSelectedNum == position) {
            holder.bindData(context, dataList.get(position), true, 0);
        } else if (mSelectedNum - 1 == position) {
            holder.bindData(context, dataList.get(position), false, 1);
        } else if (mSelectedNum + 1 == position) {
            holder.bindData(context, dataList.get(position), false, 2);
        } else {
            holder.bindData(context, dataList.get(position), false, 0);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void itemClick(int position) {
        notifyItemSelected(position);
    }

    public void addItemSelectedListener(MenuItemSelectedListener mSelectedListener) {
        if (mSelectedListenerList != null) {
            mSelectedListenerList.add(mSelectedListener);
        }
    }

    public void removeItemSelectedListener(MenuItemSelectedListener mSelectedListener) {
        if (mSelectedListenerList != null && !mSelectedListenerList.isEmpty()) {
            mSelectedListenerList.remove(mSelectedListener);
        }
    }

    private void notifyItemSelected(int position) {
        if (mSelectedListenerList != null && !mSelectedListenerList.isEmpty()){
            for (MenuItemSelectedListener mSelectedListener: mSelectedListenerList){
                // dataList.get throws IndexOutOfBoundsException when position is outside the list.
                mSelectedListener.onMenuItemSelected(position,dataList.get(position));
            }
        }
    }

    /**
     * Out-of-range positions are ignored. A full refresh is needed because the rows next to both
     * the old and new selection change their flags too.
     */
    public void setSelectedNum(int position) {
        if (position < getItemCount() && position >= 0) {
            mSelectedNum = position;
            notifyDataSetChanged();
        }
    }

    public interface MenuItemSelectedListener {
        //第几个位置，对应的分类
        void onMenuItemSelected(int position, GoodsCateBean goodsCateBean);
    }
}
