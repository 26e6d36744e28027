/*
 * Shows red envelopes in a RecyclerView, one row per RedEnvelopesBean, with the rounded amount and
 * minimum spend of each. onCreateViewHolder makes a Holder that inflates the bottom red-envelope
 * layout through BaseViewHolder. onBindViewHolder passes the context, the bean at that position
 * and the position itself to Holder.bindData.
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
import com.mivilio.customer.mode.bean.RedEnvelopesBean;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 红包
 */
public class RedEnBottomAdapter extends RecyclerView.Adapter<RedEnBottomAdapter.Holder> {
    private List<RedEnvelopesBean>  dataList;
    private Context context;

    public RedEnBottomAdapter(Context context, List<RedEnvelopesBean> dataList) {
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
        holder.bindData(context,dataList.get(position),position);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<RedEnvelopesBean> {
        @BindView(R.id.tv_redenv_price)
        TextView tvRedenvPrice;
        @BindView(R.id.tv_redenv_condition)
        TextView tvRedenvCondition;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_redenv_bottom_layout, inflater, parent);
        }

        public void bindData(Context context, RedEnvelopesBean bean, int position) {
            // superData gives BaseViewHolder the context and bean before the text views are
            // filled.
            superData(context,bean);
            // Arith.roud turns the numeric price into the text shown as the amount.
            tvRedenvPrice.setText(Arith.roud(bean.getPrice()));
            // The rounded use condition is wrapped as "满<value>元使用", a spend-at-least label.
            tvRedenvCondition.setText("满"+Arith.roud(bean.getUse_condition())+"元使用");
        }


    }
}
