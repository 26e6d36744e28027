/*
 * Renders a list of orders as one card per OrderBean. Each card shows the shop logo and name, the
 * total goods count, the price, the order type, a nested list of the order's goods, a status line
 * and up to three action labels. getView picks the status text and the visible actions by walking
 * OrderUtil checks on the bean: paid state first, then progress, then shipping and order_status
 * codes. Each action label dispatches its click by reading its own text, so the label set in a
 * status branch decides which AdapterListener callback fires. Click handlers are attached only
 * while the listener is non-null.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderGoodsBean;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.view.customview.RoundImageView;
import com.mivilio.customer.view.customview.ShowAllListView;

import java.util.List;

/**
 * Because this adapter acts as the goods list's item listener, a tap inside a nested goods list
 * opens the same order details as a tap on the card.
 */
public class OrderAdapter extends MyBaseAdapter<OrderBean> implements DishesAdapter.HomeItemListener{
    /**
     * Receives every user action from the cards; while it is null, cards are drawn without any
     * click handling.
     */
    private AdapterListener adapterListener;

    public OrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses a recycled card when one is offered; the ViewHolder kept in the tag avoids
        // repeating the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderBean orderBean=dataList.get(position);
        // Loads the shop logo through ImageUtil, with shop_default as the fallback image;
        // getShop() must be non-null.
        ImageUtil.getInstance().loadDefault(orderBean.getShop().getLogo(),holder.imgShopLogo,R.drawable.shop_default);
        holder.tvShopName.setText(orderBean.getShop().getShop_name());
        // Sums goods_num across all order goods. For example, two lines with 2 and 3 items give
        // "共5件商品", and an empty goods list gives 0.
        int sum=0;
        for (int i=0;i<orderBean.getOrder_goods().size();i++){
            OrderGoodsBean orderGoodsBean=orderBean.getOrder_goods().get(i);
            sum=sum+orderGoodsBean.getGoods_num();

        }
        holder.tvGoodsCount.setText("共"+sum+"件商品");
        // total_amount is a string parsed with Double.parseDouble, which throws on null or
        // non-numeric text; Arith.roud then formats the result after the yuan sign.
        holder.tvOrderPrice.setText("¥"+ Arith.roud(Double.parseDouble(orderBean.getTotal_amount())));
        // The checks run in this order and the first match wins, so an order that passes both
        // isYdOrder and isZqOrder is labelled as a reservation.
        if (OrderUtil.isYdOrder(orderBean)){
            holder.tvOrderType.setText("预定");
        }else if (OrderUtil.isZqOrder(orderBean)){
            holder.tvOrderType.setText("自取");
        }else if (OrderUtil.isWmOrder(orderBean)){
            holder.tvOrderType.setText("外卖订单");
        }
        // A fresh DishesAdapter is built on every bind with this adapter as its listener, so item
        // taps in the goods list come back through itemClick.
        DishesAdapter dishesAdapter = new DishesAdapter(getContext(), orderBean.getOrder_goods());
        dishesAdapter.setOrder(orderBean);
        dishesAdapter.setItemListener(this);
        holder.lvGoods.setAdapter(dishesAdapter);
        // Unpaid orders show their creation time; the paid orders handled below show pay_time
        // instead.
        if (!OrderUtil.isPayedOrder(orderBean)){
            // On an unpaid order, status 3 means cancelled and offers only reorder; any other
            // unpaid status offers cancel plus pay now.
            if (orderBean.getOrder_status() == 3){
                holder.tvOrderState.setText("已取消");
                holder.llButton.setVisibility(View.VISIBLE);
                holder.tvRightOne.setText("再来一单");
                holder.tvRightOne.setVisibility(View.VISIBLE);
                holder.tvRightOne.setSelected(true);
                holder.tvRightTwo.setVisibility(View.GONE);
                holder.tvRightThree.setVisibility(View.GONE);
            }else {
                holder.tvOrderState.setText("订单待支付");
                holder.llButton.setVisibility(View.VISIBLE);
                holder.tvRightOne.setText("取消订单");
                holder.tvRightOne.setVisibility(View.VISIBLE);
                // setSelected marks the highlighted action. On a pending order, pay now is
                // selected and cancel is not; on cancelled orders, reorder is selected.
                holder.tvRightOne.setSelected(false);
                holder.tvRightTwo.setText("立即支付");
                holder.tvRightTwo.setVisibility(View.VISIBLE);
                holder.tvRightTwo.setSelected(true);
                holder.tvRightThree.setVisibility(View.GONE);
            }
            holder.tvOrderTime.setText(orderBean.getCreated_at());
        }else {
            holder.tvOrderTime.setText(orderBean.getPay_time());
            // Paid orders are classified through OrderUtil in this order: new, picked, appeared,
            // and then the remaining statuses by order_status code.
            if (OrderUtil.isNewOrder(orderBean)){
                holder.tvOrderState.setText("待商家接单中");
                holder.llButton.setVisibility(View.VISIBLE);
                holder.tvRightOne.setText("取消订单");
                holder.tvRightOne.setVisibility(View.VISIBLE);
                holder.tvRightOne.setSelected(false);
                holder.tvRightTwo.setVisibility(View.GONE);
                holder.tvRightThree.setVisibility(View.GONE);
            }else if (OrderUtil.isPickedOrder(orderBean)){
                holder.tvOrderState.setText("商家出餐中");
                // While the shop is preparing the food no action is offered, so the whole button
                // row is hidden.
                holder.llButton.setVisibility(View.GONE);
            }else if (OrderUtil.isAppearedOrder(orderBean)){
                // A pickup order that has appeared waits for the customer and offers confirm
                // completion; other orders follow the delivery progress.
                if (OrderUtil.isZqOrder(orderBean)){
                    holder.tvOrderState.setText("待用户取餐");
                    holder.llButton.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setText("确认完成");
                    holder.tvRightOne.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setSelected(false);
                    holder.tvRightTwo.setVisibility(View.GONE);
                    holder.tvRightThree.setVisibility(View.GONE);
                }else {
                    if (OrderUtil.isRiderTakeOrder(orderBean)){
                        // shipping_status 0, 1 and 2 map to rider picking up, rider delivering and
                        // completed; none of these offer any action.
                        if (orderBean.getShipping_status()==0){
                            holder.tvOrderState.setText("配送员取餐中");
                            holder.llButton.setVisibility(View.GONE);
                        }else if (orderBean.getShipping_status()==1){
                            holder.tvOrderState.setText("配送员配送中");
                            holder.llButton.setVisibility(View.GONE);
                        }else if (orderBean.getShipping_status()==2){
                            holder.tvOrderState.setText("已完成");
                            holder.llButton.setVisibility(View.GONE);
                        }
                    }else {
                        holder.tvOrderState.setText("待配送员接单");
                        holder.llButton.setVisibility(View.GONE);
                    }
                }
            }else {
                // For the remaining paid orders, status 3 is cancellation, 5 is merchant
                // cancellation and 6 is refund in progress, and each offers only reorder. The
                // OrderUtil completed check sits between 3 and 5.
                if (orderBean.getOrder_status()==3){
                    holder.tvOrderState.setText("已取消");
                    holder.llButton.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setText("再来一单");
                    holder.tvRightOne.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setSelected(true);
                    holder.tvRightTwo.setVisibility(View.GONE);
                    holder.tvRightThree.setVisibility(View.GONE);
                }else if (OrderUtil.isCompletedOrder(orderBean)){
                    holder.tvOrderState.setText("已完成");
                    holder.llButton.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setText("再来一单");
                    holder.tvRightOne.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setSelected(true);

                        // is_comment 0 adds the comment-now action, and 1 hides it.
                        if (orderBean.getIs_comment()==0){
                            holder.tvRightTwo.setText("立即评价");
                            holder.tvRightTwo.setVisibility(View.VISIBLE);
                            holder.tvRightTwo.setSelected(true);

                        }else if (orderBean.getIs_comment()==1){
                            holder.tvRightTwo.setVisibility(View.GONE);
                        }
                    //是否超时
                    long finishTime = OrderUtil.getTimeByString(orderBean.getFinish_time());
                    long confirmTime = OrderUtil.getTimeByString(orderBean.getConfirm_time());
                    if (confirmTime>finishTime&&!OrderUtil.isZqOrder(orderBean)){
                        holder.tvRightThree.setText("超时赔付");
                        holder.tvRightThree.setVisibility(View.GONE);
                        holder.tvRightThree.setSelected(false);
                    }else {
                        holder.tvRightThree.setVisibility(View.GONE);
                    }

                }else if (orderBean.getOrder_status()==5){
                    holder.tvOrderState.setText("商家已取消");
                    holder.llButton.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setText("再来一单");
                    holder.tvRightOne.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setSelected(true);
                    holder.tvRightTwo.setVisibility(View.GONE);
                    holder.tvRightThree.setVisibility(View.GONE);
                }else if (orderBean.getOrder_status()==6){
                    holder.tvOrderState.setText("退款中");
                    holder.llButton.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setText("再来一单");
                    holder.tvRightOne.setVisibility(View.VISIBLE);
                    holder.tvRightOne.setSelected(true);
                    holder.tvRightTwo.setVisibility(View.GONE);
                    holder.tvRightThree.setVisibility(View.GONE);
                }
            }
        }
        // The switches below match the exact label text written in the branches above. Renaming a
        // label without updating its case silently disables that action.
        if (adapterListener!=null){

            holder.tvRightOne.setOnClickListener(v -> {
                // MyTextUtil reads the label's text at click time, so the action follows whatever
                // the latest bind wrote, while orderBean is the bean captured by this bind.
                String operator = MyTextUtil.getValueByTextView(holder.tvRightOne);
                switch (operator) {
                    case "取消订单":
                        adapterListener.cancelOrder(orderBean);
                        break;
                    case "再来一单":
                        adapterListener.buyOrderAgain(orderBean);
                        break;
                    case "确认完成":
                        adapterListener.completeOrder(orderBean);
                        break;
                }
            });
            holder.tvRightTwo.setOnClickListener(v -> {
                String operator = MyTextUtil.getValueByTextView(holder.tvRightTwo);
                switch (operator) {
                    case "立即支付":
                        adapterListener.payOrderNow(orderBean);
                        break;
                    case "立即评价":
                        adapterListener.commentOrderNow(orderBean);
                        break;
                }
            });
            holder.tvRightThree.setOnClickListener(v -> {
                String operator = MyTextUtil.getValueByTextView(holder.tvRightThree);
                switch (operator) {
                    case "超时赔付":
                        adapterListener.outTimeClaim(orderBean);
                        break;
                }
            });
            // Tapping anywhere else on the card opens the order details.
            convertView.setOnClickListener(v -> adapterListener.goOrderDetails(orderBean));
        }
        return convertView;
    }

    /**
     * Forwards a goods-list item tap from the nested DishesAdapter to goOrderDetails;
     * adapterListener must be set before the tap arrives.
     */
    @Override
    public void itemClick(OrderBean orderBean) {
        adapterListener.goOrderDetails(orderBean);
    }

    class ViewHolder {
        @BindView(R.id.img_shop_logo)
        RoundImageView imgShopLogo;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.lv_goods)
        ShowAllListView lvGoods;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_right_three)
        TextView tvRightThree;
        @BindView(R.id.tv_right_two)
        TextView tvRightTwo;
        @BindView(R.id.tv_right_one)
        TextView tvRightOne;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set this before the list is shown, since getView attaches handlers only while it is
     * non-null.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Callbacks for the card actions; each one receives the OrderBean that was bound when the card
     * was drawn.
     */
    public interface AdapterListener {
        void goOrderDetails(OrderBean orderBean);
        void cancelOrder(OrderBean orderBean);
        void payOrderNow(OrderBean orderBean);
        void commentOrderNow(OrderBean orderBean);
        void buyOrderAgain(OrderBean orderBean);
        void completeOrder(OrderBean orderBean);
        void outTimeClaim(OrderBean orderBean);
    }
}
