/*
 * Lists shop evaluations in a RecyclerView, one ShopCommentViewHolder per entry, which fills
 * itself from the bean and the context given here. The list is kept by reference, so a caller that
 * changes it must notify the adapter, because both the count and binding read it directly.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.bean.EvaluationBean;
import com.mivilio.customer.view.viewholder.ShopCommentViewHolder;

import java.util.List;

public class ShopCommentAdapter extends RecyclerView.Adapter<ShopCommentViewHolder> {
    private List<EvaluationBean> dataList;
    private Context context;

    public ShopCommentAdapter(Context context, List<EvaluationBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public ShopCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopCommentViewHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(ShopCommentViewHolder holder, int position) {
        holder.bindData(context, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
