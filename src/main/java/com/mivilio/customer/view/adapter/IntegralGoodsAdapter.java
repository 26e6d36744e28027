/*
 * Fills the points-shop goods list, one row per IntegralGoods item, and opens the goods detail
 * screen when a row is tapped. Rows are recycled through a ViewHolder kept as the view tag.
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
import com.mivilio.customer.mode.bean.IntegralGoods;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.view.activity.IntegralGoodsDetailsActivity;

import java.util.List;

/**
 * 积分商品适配器
 */
public class IntegralGoodsAdapter extends MyBaseAdapter<IntegralGoods> {

    public IntegralGoodsAdapter(Context context, List<IntegralGoods> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // Only a new row is inflated and bound; a passed-in row reuses the holder saved on it.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_integral_goods_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        IntegralGoods integralGoods = dataList.get(i);

        viewHolder.tvGoodsName.setText(integralGoods.getTitle());
        // Shows the sales count followed by fixed wording, so 12 sales shows 12人兑换.
        viewHolder.tvExchangeNumber.setText(integralGoods.getSales() + "人兑换");
        // Converted with String.valueOf so setText never receives a bare number, which TextView
        // would read as a resource id.
        viewHolder.tvNeedPoints.setText(String.valueOf(integralGoods.getConversion_integral()));

        ImageUtil.loadImageByStringRes(integralGoods.getDetails_figure(), viewHolder.imgGoods);


        // The listener is set on each bind, so a recycled row opens the item it now shows. The
        // tapped item and the number 1 are passed along.
        view.setOnClickListener((v) -> {
            SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(IntegralGoodsDetailsActivity.class, integralGoods, 1);
        });

        return view;
    }


    class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_goods_name)
        TextView  tvGoodsName;
        @BindView(R.id.tv_need_points)
        TextView  tvNeedPoints;
        @BindView(R.id.tv_exchange_number)
        TextView  tvExchangeNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
