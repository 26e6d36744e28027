/*
 * Lists red envelopes on a shop details screen, one row per RedEnvelopesBean. Each row shows a
 * rounded amount and minimum spend, plus an end time and a different background when the envelope
 * carries a coupon. Holder inflates the top red-envelope layout through BaseViewHolder, and
 * onBindViewHolder fills it with the bean and its position. Tapping a row's commit text reports to
 * the AdapterListener given to setAdapterListener.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * 商家详情页面红包
 */
public class RedEnTopAdapter extends RecyclerView.Adapter<RedEnTopAdapter.Holder> {
    private List<RedEnvelopesBean> dataList;
    private Context context;
    /**
     * Null until setAdapterListener runs; the commit click calls it without a null check, so it
     * must be set before the user can tap.
     */
    private AdapterListener adapterListener;
    public RedEnTopAdapter(Context context, List<RedEnvelopesBean> dataList) {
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
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<RedEnvelopesBean> {
        @BindView(R.id.tv_redenv_price)
        TextView tvRedenvPrice;
        @BindView(R.id.tv_redenv_condition)
        TextView tvRedenvCondition;
        @BindView(R.id.tv_redenv_commit)
        TextView tvRedenvCommit;
        @BindView(R.id.ll_redenv)
        LinearLayout llRedenv;
        @BindView(R.id.tv_redenv_time)
        TextView tvRedenvTime;
        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_redenv_top_layout, inflater, parent);
        }

        public void bindData(Context context, RedEnvelopesBean bean, int position) {
            superData(context,bean);
            tvRedenvPrice.setText(Arith.roud(bean.getPrice()));
            tvRedenvCondition.setText("满"+Arith.roud(bean.getUse_condition())+"元使用");
            // Both branches set the time visibility and background, so a recycled row never keeps
            // the look of an earlier bean. With a coupon, the end time is shown as "<time>过期" on
            // the had-envelope background; without one, the time is hidden and the get-envelope
            // background is used.
            if (bean.getCoupon()!=null){
                tvRedenvTime.setText(bean.getCoupon().getUse_end_time()+"过期");
                tvRedenvTime.setVisibility(View.VISIBLE);
                llRedenv.setBackground(context.getResources().getDrawable(R.mipmap.ic_envelopes_had_bg));
            }else {
                tvRedenvTime.setVisibility(View.GONE);
                llRedenv.setBackground(context.getResources().getDrawable(R.mipmap.ic_envelopes_text_get_bg));
            }
            // The coupon check runs at click time on the bean captured here. An envelope with a
            // coupon reports id 0, and any other reports its own id, each with the row position.
            tvRedenvCommit.setOnClickListener(view -> {
               if (bean.getCoupon()!=null){
                   adapterListener.click(0,position);
               }else {
                   adapterListener.click(bean.getId(),position);
               }
            });
        }
    }

    /**
     * red_id carries the envelope id to act on, or 0 for an envelope that already has a coupon.
     */
    public interface AdapterListener {
        void click(int red_id,int position);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
