/*
 * Lists bill records, one row per bean with shop name, time, amount and an invoicing status line.
 * A positive status shows the invoiced text and hides tvBill, while any other status shows the
 * not-invoiced text and tvBill. Tapping a row asks SkipUtil to open BillDetailActivity with the
 * bean. Tapping tvBill asks it to open BillCommitActivity with the same bean.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.BillDetailBean;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.view.activity.BillCommitActivity;
import com.mivilio.customer.view.activity.BillDetailActivity;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class BillRecordListAdapter extends RecyclerView.Adapter<BillRecordListAdapter.Holder> {
    private List<BillDetailBean> dataList;
    private AdapterListener adapterListener;
    private Context context;

    public BillRecordListAdapter(Context context, List<BillDetailBean> dataList) {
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

    public class Holder extends BaseViewHolder<BillDetailBean> {
        @BindView(R.id.tv_bill_detail_time)
        TextView tvBillDetailTime;
        @BindView(R.id.tv_bill_detail_name)
        TextView tvBillDetailName;
        @BindView(R.id.tv_bill_detail_price)
        TextView tvBillDetailPrice;
        @BindView(R.id.tv_bill_detail_status)
        TextView tvBillDetailStatus;

        @BindView(R.id.tv_bill)
        TextView tvBill;


        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_bill_detail_layout, inflater, parent);
        }

        public void bindData(final Context context, final BillDetailBean data,final int position) {
            superData(context, data);
            tvBillDetailName.setText(data.getShop().getShop_name());
            tvBillDetailTime.setText(data.getCreated_at());
            tvBillDetailPrice.setText(data.getMoney());
            // Zero and negative statuses both count as not invoiced; for example, status 1 hides
            // tvBill and status 0 shows it.
            if (data.getStatus()>0){
                tvBillDetailStatus.setText("已开票");
               tvBill.setVisibility(View.GONE);
            }else {
                tvBillDetailStatus.setText("未开票");
                tvBill.setVisibility(View.VISIBLE);
            }
            // Both listeners are set again on every bind, so a recycled row never keeps the
            // handler of the bean it showed before.
            itemView.setOnClickListener(v->{
               // Hands SkipUtil the whole row bean and the number 1 along with BillDetailActivity.
               SkipUtil.getInstance(context).startNewActivityWithDataForResult(BillDetailActivity.class,data,1);
            });
            tvBill.setOnClickListener(v->{
                // Passes the same bean, with null, 0 and 1 as the remaining arguments, for
                // BillCommitActivity.
                SkipUtil.getInstance(context).startNewActivityWithDataThreeForResult(BillCommitActivity.class,data,null,0,1);
            });
        }
    }

    public interface AdapterListener {
        void click(int id, boolean isCheck, double price);
    }
}
