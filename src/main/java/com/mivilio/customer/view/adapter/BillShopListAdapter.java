/*
 * Lists shops by name and hands the tapped row's ShopBean to the listener set through
 * setAdapterListener. The adapter keeps the caller's list itself, so the caller must notify the
 * adapter after changing that list.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class BillShopListAdapter extends RecyclerView.Adapter<BillShopListAdapter.Holder> {
    private List<ShopBean> dataList;
    /**
     * Must be set before any row is tapped, since the click handler calls it without a null check.
     */
    private AdapterListener adapterListener;
    private Context context;

    public BillShopListAdapter(Context context, List<ShopBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }



    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        holder.bindData(context, dataList.get(i),i);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public class Holder extends BaseViewHolder<ShopBean> {
        @BindView(R.id.item_tv_bill_name)
        TextView itemTvBillName;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_bill_shop_layout, inflater, parent);
        }

        public void bindData(final Context context, final ShopBean data,final int position) {
            superData(context, data);
            itemTvBillName.setText(data.getShop_name());
            // The handler is set again on each bind, so a recycled row reports the shop it now
            // shows, not the one it showed before.
            itemView.setOnClickListener(v->{
                adapterListener.click(data);
            });
        }
    }

    public interface AdapterListener {
        void click(ShopBean shop);
    }
}
