/*
 * Lists LuckListBean entries in a RecyclerView, one row per bean showing a price and a mobile
 * value. The adapter uses the list and context from the constructor as given. onBindViewHolder
 * passes the bean at each position to Holder.bindData, which fills the row's two text views from
 * that bean.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.LuckListBean;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class LuckListAdapter extends RecyclerView.Adapter<LuckListAdapter.Holder> {

    private List<LuckListBean> dataList;
    private Context context;

    public LuckListAdapter(Context context, List<LuckListBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<LuckListBean> {

        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.item_get_luck_list, inflater, parent);
        }

        public void bindData(Context context, LuckListBean bean, int position) {
            superData(context, bean);

            // The price goes through Arith.roud, and the 元 suffix is appended to the result.
            itemTvPrice.setText(Arith.roud(bean.getPrice()) + "元");
            // Only a mobile string of exactly 11 characters goes through Tools.hidePhoneNo; a
            // string of any other length is shown unchanged. A null mobile throws here on
            // length().
            if (bean.getMobile().length() != 11) {
                itemTvTitle.setText(bean.getMobile());
            } else {
                itemTvTitle.setText(Tools.hidePhoneNo(bean.getMobile()));
            }
        }
    }

}
