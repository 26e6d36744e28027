/*
 * Fills the points-exchange history list, one row per ExchangeRecord. Each row shows the receiver
 * details from the record itself and the title, image and points cost from the IntegralGoods
 * nested in it. Rows are recycled through a ViewHolder stored as the view tag, and they have no
 * tap action.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ExchangeRecord;
import com.mivilio.customer.mode.bean.IntegralGoods;
import com.mivilio.customer.mode.utils.ImageUtil;

import java.util.List;

/**
 * 积分兑换记录
 */
public class IntegralRecordAdapter extends MyBaseAdapter<ExchangeRecord> {

    public IntegralRecordAdapter(Context context, List<ExchangeRecord> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_integral_record_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ExchangeRecord exchangeRecord = dataList.get(i);
        // Every record must carry its goods object, since the title, image and points below all
        // read from it.
        IntegralGoods integralGoods = exchangeRecord.getIntegral_goods();

        StringBuilder stringBuilder = new StringBuilder();
        // Joins the receiver name, phone and address with two spaces. For example, consignee A,
        // mobile 123 and address B give 'A  123  B'.
        stringBuilder.append(exchangeRecord.getConsignee())
                .append("  ")
                .append(exchangeRecord.getMobile())
                .append("  ")
                .append(exchangeRecord.getAddress());

        viewHolder.tvCustomerInfo.setText(stringBuilder.toString());
        viewHolder.tvGoodsName.setText(integralGoods.getTitle());
        viewHolder.tvExchangeTime.setText(exchangeRecord.getCreated_at());

        ImageUtil.loadImageByStringRes(integralGoods.getDetails_figure(), viewHolder.imgGoods);
        // String.valueOf keeps the points from reaching setText as a bare number, which TextView
        // would read as a resource id.
        viewHolder.tvNeedPoints.setText(String.valueOf(integralGoods.getConversion_integral()));

        return view;
    }

    class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_goods_name)
        TextView  tvGoodsName;
        @BindView(R.id.tv_customer_info)
        TextView  tvCustomerInfo;
        @BindView(R.id.tv_need_points)
        TextView  tvNeedPoints;
        @BindView(R.id.tv_exchange_time)
        TextView  tvExchangeTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
