/*
 * Lists shops in a RecyclerView using HomeShopViewHolder rows and takes back updated shop data
 * from those rows. Each bind gives the row its shop and registers this adapter as the row's
 * listener, so the row can call refreshData to redraw itself.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.view.viewholder.HomeShopViewHolder;

import java.util.List;

public class HomeShopAdapter extends RecyclerView.Adapter implements HomeShopViewHolder.AdapterListener{

    private List<ShopBean> shopBeanList;
    private Context        context;

    public HomeShopAdapter(Context context, List<ShopBean> list) {
        this.context = context;
        this.shopBeanList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new HomeShopViewHolder(LayoutInflater.from(context),viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeShopViewHolder homeShopViewHolder = (HomeShopViewHolder)viewHolder;
        homeShopViewHolder.bindData(context,shopBeanList.get(i));
        homeShopViewHolder.setAdapterListener(this);
    }

    @Override
    public int getItemCount() {
        return shopBeanList.size();
    }

    @Override
    public void refreshData(ShopBean shopBean) {
        // The bean must already be in the list, matched by equals. Otherwise indexOf returns -1
        // and set throws. Only that one item is redrawn.
        int index = shopBeanList.indexOf(shopBean);
        shopBeanList.set(index,shopBean);
        notifyItemChanged(index);
    }
}
