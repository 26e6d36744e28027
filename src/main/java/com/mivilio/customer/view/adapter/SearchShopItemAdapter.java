/*
 * Feeds the horizontal goods strip inside a search result row, creating one SearchShopHolder per
 * SearchGoodsBean. Each item is bound with the context and the ShopBean that owns the goods. The
 * list reference is kept as given, so getItemCount reflects that same list.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.bean.SearchGoodsBean;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.view.viewholder.SearchShopHolder;

import java.util.List;

public class SearchShopItemAdapter extends RecyclerView.Adapter<SearchShopHolder> {
    private List<SearchGoodsBean> dataList;
    private Context context;
    private ShopBean shopBean;

    public SearchShopItemAdapter(Context context, List<SearchGoodsBean> dataList, ShopBean shopBean) {
        this.dataList = dataList;
        this.context = context;
        this.shopBean = shopBean;
    }

    @Override
    public SearchShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchShopHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(SearchShopHolder holder, int position) {
        // Every position is bound with the same shopBean passed to the constructor, along with its
        // own goods entry.
        holder.bindData(context, dataList.get(position), shopBean);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
