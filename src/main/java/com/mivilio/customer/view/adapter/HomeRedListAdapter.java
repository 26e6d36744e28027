/*
 * Shows a list of coupons in a RecyclerView, one row per HomeRedList entry. onCreateViewHolder
 * builds a Holder on the coupon row layout. onBindViewHolder hands the entry at that position to
 * Holder.bindData, which fills in the amount, a label built from the amount, the expiry date and
 * the spending condition. The list is held by reference, so changes to it show only after the
 * caller notifies the adapter.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.HomeRedList;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class HomeRedListAdapter extends RecyclerView.Adapter<HomeRedListAdapter.Holder> {

    private Context                  context;
    private List<HomeRedList> dataList;
    private AdapterListener adapterListener;

    public HomeRedListAdapter(Context context, List<HomeRedList> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        HomeRedList homeRed = dataList.get(i);
        holder.bindData(context, homeRed, i);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<HomeRedList> {
        @BindView(R.id.tv_home_red_price)
        TextView tvHomeRedPrice;
        @BindView(R.id.tv_home_red_name)
        TextView tvHomeRedName;
        @BindView(R.id.tv_home_red_time)
        TextView tvHomeRedTime;
        @BindView(R.id.tv_home_red_condition)
        TextView tvHomeRedCondition;

        public Holder(LayoutInflater inflater, ViewGroup viewGroup) {
            super(R.layout.adapter_home_red_layout, inflater, viewGroup);
        }

        public void bindData(Context context, HomeRedList homeRed, int position) {
            // superData runs before any text is set. The amount goes through Arith.roud for both
            // the price text and the name text.
            super.superData(context, homeRed);
            tvHomeRedPrice.setText(Arith.roud(homeRed.getMoney()));
            tvHomeRedName.setText(Arith.roud(homeRed.getMoney()) +"元优惠券");
            tvHomeRedTime.setText("有效期至："+homeRed.getExpires_at());
            // Each text is built by concatenating fixed wording around a value, so its number
            // format follows whatever Arith.roud returns.
            tvHomeRedCondition.setText("满"+Arith.roud(homeRed.getUse_condition())+"可用");
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void click(int position,boolean isChecked,double needMoney);
    }
}
