/*
 * Shows bill orders, one row each with shop name, creation time, amount and a check icon. Tapping
 * a row flips the bean's check flag and reports the order id, the previous state and the amount to
 * the listener. It then redraws that row so the icon follows the new flag. The adapter holds the
 * caller's list itself, so the flags persist in those beans.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.BillOrderBean;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.Holder> {
    private List<BillOrderBean> dataList;
    /**
     * Must be set through setAdapterListener before any row is tapped, since the click handler
     * calls it without a null check.
     */
    private AdapterListener adapterListener;
    private Context context;

    public BillListAdapter(Context context, List<BillOrderBean> dataList) {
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

    public class Holder extends BaseViewHolder<BillOrderBean> {
        @BindView(R.id.iv_bill_check)
        ImageView ivBillCheck;
        @BindView(R.id.tv_bill_time)
        TextView tvBillTime;
        @BindView(R.id.tv_bill_name)
        TextView tvBillName;
        @BindView(R.id.tv_bill_price)
        TextView tvBillPrice;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_bill_layout, inflater, parent);
        }

        public void bindData(final Context context, final BillOrderBean data,final int position) {
            superData(context, data);
            tvBillName.setText(data.getOrder_shop().getShop_name());
            tvBillTime.setText(data.getCreated_at());
            tvBillPrice.setText(data.getOrder_amount()+"");
            if (data.isCheck()){
                ivBillCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.checked));
            }else {
                ivBillCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.unchecked));
            }
            itemView.setOnClickListener(v->{
                if (data.isCheck()){
                    data.setCheck(false);
                    // The boolean passed is the state before the tap: true when a checked row
                    // becomes unchecked, false when an unchecked row becomes checked.
                    adapterListener.click(data.getOrder_id(),true,data.getOrder_amount());
                }else {
                    data.setCheck(true);
                    adapterListener.click(data.getOrder_id(),false,data.getOrder_amount());
                }
                // Rebinds the row at the position captured when it was bound, which redraws the
                // icon from the updated flag.
                notifyItemChanged(position);
            });
        }
    }

    public interface AdapterListener {
        void click(int id, boolean isCheck, double price);
    }
}
