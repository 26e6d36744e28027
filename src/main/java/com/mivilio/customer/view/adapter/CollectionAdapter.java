/*
 * Shows a list of collected shops, one row per ShopBean, with logo, name, open state, rating,
 * sales count, pickup mark and fees. getView reuses a row and its ViewHolder through the view tag
 * and fills the views from the bean at that position. It then wires two actions: tapping the row
 * opens a shop screen, and tapping the cancel label hands the bean to the AdapterListener. The
 * cancel handler calls the stored listener directly, so a listener has to be set before that label
 * is tapped.
 */
package com.mivilio.customer.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.view.activity.ExpressMailActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.customview.RoundImageView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CollectionAdapter extends MyBaseAdapter<ShopBean> {

    /**
     * Receives cancel-collection taps; set through setAdapterListener.
     */
    private AdapterListener adapterListener;

    public CollectionAdapter(Context context, List<ShopBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("CheckResult")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when there is no view to recycle; the holder is stored as
        // the tag so later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_collection_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopBean bean = dataList.get(position);
        ImageUtil.getInstance().loadDefault(bean.getLogo(),holder.imgShop);
        holder.tvShopName.setText(bean.getShop_name());
        // The rating label shows only for a positive rating, so 4.5 shows "4.5分" and 0 hides it;
        // its text is set either way.
        if (bean.getStore_ratings() > 0){
            holder.tvShopStar.setVisibility(View.VISIBLE);
        }else {
            holder.tvShopStar.setVisibility(View.GONE);
        }
        holder.tvShopStar.setText(bean.getStore_ratings() + "分");
        // A show_month_sales of 0 selects total sales, and any other value selects monthly sales.
        // Both cap the display at 9999+, so 12000 total reads "销量9999+" and 350 reads "销量350".
        if (bean.getShow_month_sales() == 0){
            if (bean.getSales() >= 9999){
                holder.tvShopSaleCount.setText("销量9999+");
            }else {
                holder.tvShopSaleCount.setText("销量" + bean.getSales());
            }
        }else {
            if (bean.getMonth_sales() >= 9999){
                holder.tvShopSaleCount.setText("月销9999+");
            }else {
                holder.tvShopSaleCount.setText("月销" + bean.getMonth_sales());
            }
        }
        if (bean.getPicked_up() == 1){
            holder.tvShopZq.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE, so the pickup label keeps its space in the row.
            holder.tvShopZq.setVisibility(View.INVISIBLE);
        }
        // A custom_delivery of 0 shows the floor label and only the minimum-order amount. Any
        // other value hides it and appends the delivery fee after the separator. Both amounts pass
        // through Arith.roud.
        if (bean.getCustom_delivery() == 0){
            holder.tvFloorPs.setVisibility(View.VISIBLE);
            holder.tvShopPs.setText("起送 ¥" + Arith.roud(bean.getTake_off()) + "  |  ");
        }else {
            holder.tvFloorPs.setVisibility(View.GONE);
            holder.tvShopPs.setText("起送 ¥"
                    + Arith.roud(bean.getTake_off()) + "  |  配送¥" + Arith.roud(bean.getCustom_delivery()));
        }
        // Status 1 shows the open text with the label selected, and 0 shows the resting text with
        // it deselected.
        if (bean.getStatus() == 1) {
            holder.tvShopState.setText("营业中");
            holder.tvShopState.setSelected(true);
        }else if (bean.getStatus() == 0){
            holder.tvShopState.setText("休息中");
            holder.tvShopState.setSelected(false);
        }

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens one screen. A positive flag opens ExpressMailActivity with the whole bean;
        // otherwise ShopNewActivity gets only the shop id.
        RxView.clicks(convertView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (bean.getFlag() > 0){
                        SkipUtil.getInstance(getContext()).startNewActivityWithData(ExpressMailActivity.class,bean);
                    }else {
                        SkipUtil.getInstance(getContext()).startNewActivityWithData(ShopNewActivity.class,bean.getShop_id());
                    }
                });

        // The bean is captured per bind, so a recycled row reports the shop it currently shows.
        holder.tvCancelCollect.setOnClickListener(v -> adapterListener.cancelCollect(bean));

        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields from the row by id.
     */
    class ViewHolder{

        @BindView(R.id.img_shop)
        RoundImageView imgShop;//店铺图片
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;//店铺名称
        @BindView(R.id.tv_shop_state)
        TextView tvShopState;//营业状态
        @BindView(R.id.tv_shop_star)
        TextView tvShopStar;//星级
        @BindView(R.id.tv_shop_sale_count)
        TextView tvShopSaleCount;//月销
        @BindView(R.id.tv_shop_zq)
        TextView tvShopZq;//自取
        @BindView(R.id.tv_shop_ps)
        TextView tvShopPs;//起送配送价格
        @BindView(R.id.tv_cancel_collect)
        TextView tvCancelCollect;
        @BindView(R.id.tv_floor_ps)
        TextView tvFloorPs;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * The field is read when the cancel label is tapped, not at bind time, so setting it after
     * rows are shown still takes effect.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Callback for the cancel label; receives the bean of the tapped row.
     */
    public interface AdapterListener{
        void cancelCollect(ShopBean bean);
    }
}
