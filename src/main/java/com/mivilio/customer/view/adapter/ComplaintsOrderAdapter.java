/*
 * Lists OrderBean rows with shop logo and name, time, goods summary, total amount and a status
 * label worked out through OrderUtil checks and status codes. A tapped row's bean goes to
 * AdapterListener.selectOrder. getView attaches that click only while a listener is set, so the
 * listener must be in place before rows are bound.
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
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.OrderUtil;

import java.util.List;

public class ComplaintsOrderAdapter extends MyBaseAdapter<OrderBean>{

    private AdapterListener adapterListener;

    public ComplaintsOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_complaints_order_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderBean bean = dataList.get(position);
        // Each bean must carry a shop, as getShop() is used directly; shop_default is passed along
        // with the logo to the image loader.
        ImageUtil.getInstance().loadDefault(bean.getShop().getLogo(),holder.imgShopLogo,R.drawable.shop_default);
        holder.tvShopName.setText(bean.getShop().getShop_name());
        holder.tvOrderTime.setText(bean.getCreated_at());
        // The summary names the first item and the count, so three goods starting with "Rice" give
        // "Rice等3件商品". With no goods the text is left as it was.
        if (bean.getOrder_goods() != null && bean.getOrder_goods().size() > 0){
            holder.tvGoods.setText(bean.getOrder_goods().get(0).getGoods_name() + "等"
                    + bean.getOrder_goods().size() + "件商品");
        }
        holder.tvOrderPrice.setText("¥" + bean.getTotal_amount());
        // Unpaid orders read cancelled for status 3 and awaiting payment otherwise. Paid orders
        // show pay time in place of creation time, and the first matching check sets the label, in
        // this order: new, picked, appeared, status 3, completed, status 5, status 6.
        if (!OrderUtil.isPayedOrder(bean)) {
            if (bean.getOrder_status() == 3){
                holder.tvOrderState.setText("已取消");
            }else {
                holder.tvOrderState.setText("订单待支付");
            }
        }else {
            holder.tvOrderTime.setText(bean.getPay_time());
            if (OrderUtil.isNewOrder(bean)){
                holder.tvOrderState.setText("待商家接单中");
            }else if (OrderUtil.isPickedOrder(bean)) {
                holder.tvOrderState.setText("商家出餐中");
            }else if (OrderUtil.isAppearedOrder(bean)) {
                // For an appeared order, pickup orders wait for the user. Delivery orders with a
                // rider show shipping_status 0 as collecting, 1 as delivering and 2 as finished,
                // and without a rider they show waiting for one.
                if (OrderUtil.isZqOrder(bean)){
                    holder.tvOrderState.setText("待用户取餐");
                }else {
                    //判断配送员是否已接单
                    if(OrderUtil.isRiderTakeOrder(bean)){
                        if (bean.getShipping_status() == 0){
                            holder.tvOrderState.setText("配送员取餐中");
                        }else if (bean.getShipping_status() == 1){
                            holder.tvOrderState.setText("配送员配送中");
                        }else if (bean.getShipping_status() == 2){
                            holder.tvOrderState.setText("已完成");
                        }
                    }else {
                        holder.tvOrderState.setText("待配送员接单");
                    }
                }
            }else if (bean.getOrder_status() == 3){
                holder.tvOrderState.setText("已取消");
            }else if (OrderUtil.isCompletedOrder(bean)) {
                holder.tvOrderState.setText("已完成");
            }else if (bean.getOrder_status() == 5){
                holder.tvOrderState.setText("商家已取消");
            }else if (bean.getOrder_status() == 6){
                holder.tvOrderState.setText("退款中");
            }
        }

        // The click is attached only when a listener is already set, and the lambda captures this
        // bind's bean.
        if (adapterListener != null){
            convertView.setOnClickListener(v -> {
                adapterListener.selectOrder(bean);
            });
        }
        return convertView;
    }

    class ViewHolder{

        @BindView(R.id.img_shop_logo)
        ImageView imgShopLogo;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_goods)
        TextView tvGoods;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Callback receiving the OrderBean of a tapped row.
     */
    public interface AdapterListener{
        void selectOrder(OrderBean bean);
    }
}
