/*
 * Shows goods in a RecyclerView through ShopGoodsViewHolder, handing each holder its bean, the
 * context and the listener given at construction. The list is kept by reference and read directly
 * on every count and bind.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.view.viewholder.ShopGoodsViewHolder;

import java.util.List;

public class ShopGoodsHAdapter extends RecyclerView.Adapter<ShopGoodsViewHolder> {
    private List<GoodsBean> dataList;
    private Context context;
    /**
     * One listener shared by all rows; it is passed on every bind, so a recycled holder receives
     * it again.
     */
    private ShopGoodsViewHolder.AdapterListener listener;

    public ShopGoodsHAdapter(Context context, List<GoodsBean> dataList,ShopGoodsViewHolder.AdapterListener listener) {
        this.dataList = dataList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ShopGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopGoodsViewHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(ShopGoodsViewHolder holder, int position) {
        holder.bindData(context, dataList.get(position),listener);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
