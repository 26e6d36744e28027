package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.view.viewholder.RecommendViewHolder;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendViewHolder> {
    private List<ShopBean> dataList;
    private Context context;
    private int type=0;

    public RecommendAdapter(Context context, List<ShopBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }
    public void setType(int type){
        this.type=type;
    }
    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendViewHolder(LayoutInflater.from(context), parent);
    }

    /**
     * The index wraps with modulo, so with three items position 7 shows item 1.
     */
    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        holder.bindData(context, dataList.get(position % dataList.size()));
    }
    @Override
    public int getItemCount() {
        // Type 0 or an empty list gives the real size. Any other type reports Integer.MAX_VALUE
        // rows so the list can scroll as if endless.
        if (type == 0 || dataList.isEmpty()) {
            return dataList.size();
        } else {
            // 模拟无限大
            return Integer.MAX_VALUE;
        }

    }
}
