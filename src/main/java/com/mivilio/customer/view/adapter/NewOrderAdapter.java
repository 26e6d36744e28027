/*
 * Builds each row of an order list from an OrderBean: the shop logo and name, the order kind, the
 * creation time, a goods summary and price, a status label, a cancel or refund note, and up to two
 * action buttons. getView recycles row views through a ViewHolder that Butter Knife binds. It then
 * decides the status text and button labels from the order's payment, order, shipping and
 * after-sale fields. The button click handlers later decide what to do by reading the label text
 * set during binding, so a label and its action are tied together. Actions go to an
 * AdapterListener, which must be set through setAdapterListener before rows are bound for the
 * buttons and the row click to do anything.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AfterSale;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderType;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.MyTimeUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.view.activity.ExpressMailActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.customview.RoundImageView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewOrderAdapter extends MyBaseAdapter<OrderBean> implements DishesAdapter.HomeItemListener {
    /**
     * Null until setAdapterListener is called. getView checks it only at bind time, so rows bound
     * before it is set get no button or row handlers.
     */
    private AdapterListener adapterListener;

    public NewOrderAdapter(Context context, List<OrderBean> data) {
        super(context, data);
    }

    /**
     * Fills one row. Every view whose look depends on the order is set again on each call, because
     * a recycled convertView still shows the last order bound into it. The status section runs
     * before the after-sale section, which can overwrite the cancel-state text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its holder stored as the tag. A recycled row reuses the holder
        // from its tag, so the views are looked up only once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_new_order_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OrderBean orderBean = dataList.get(position);
        // The after-sale cancel button is hidden by default and is shown again only in the
        // refund-asking case further down.
        viewHolder.tvRightCancel.setVisibility(View.GONE);
        ImageUtil.getInstance().loadCircleX(orderBean.getShop().getLogo(), viewHolder.imgShopLogo, R.drawable.shop_default);
        viewHolder.tvShopName.setText(orderBean.getShop().getShop_name());
        // Tapping the shop name opens the express-pickup screen when the shop's flag is positive.
        // Otherwise it opens the shop page with the shop id and this order's goods. Either way
        // only the shop id is filled into the ShopBean.
        viewHolder.tvShopName.setOnClickListener(v -> {
            ShopBean shopDetailData = new ShopBean();
            shopDetailData.setShop_id(orderBean.getShop_id());
            //只用于商家ID跳转
            if (orderBean.getShop().getFlag() > 0) {
                //快递代取
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ExpressMailActivity.class, shopDetailData);
            } else {
                SkipUtil.getInstance(getContext()).startNewActivityWithDataTwo(ShopNewActivity.class, shopDetailData.getShop_id(), orderBean.getOrder_goods());
            }
        });
        viewHolder.tvOrderCreateTime.setText(orderBean.getCreated_at());
        // The checks run in order, so the first match wins. If none match, the label keeps
        // whatever text the recycled row had.
        if (OrderUtil.isYdOrder(orderBean)) {
            viewHolder.tvOrderType.setText("预定订单");
        } else if (OrderUtil.isZqOrder(orderBean)) {
            viewHolder.tvOrderType.setText("自取订单");
        } else if (OrderUtil.isWmOrder(orderBean)) {
            viewHolder.tvOrderType.setText("外卖送达");
        }
        // A positive shop flag overrides the label chosen above. For example, a self-pickup order
        // from a flagged shop shows 快递代取.
        if (orderBean.getShop().getFlag() > 0) {
            viewHolder.tvOrderType.setText("快递代取");
        }
        // With no goods, the name, count and price views are cleared, so a recycled row does not
        // keep the previous order's values.
        if (orderBean.getOrder_goods().size() > 0) {
            viewHolder.tvGoodsName.setText(orderBean.getOrder_goods().get(0).getGoods_name());
            int goods_count = 0;
            // Sums goods_num over all goods, while only the first item's name is shown. For
            // example, two items with counts 2 and 3 give 等5件商品 next to the first item's name.
            for (int i = 0; i < orderBean.getOrder_goods().size(); i++) {
                goods_count += orderBean.getOrder_goods().get(i).getGoods_num();
            }
            viewHolder.tvGoodsCount.setText("等" + goods_count + "件商品");
            // The price falls back in order: order_amount if it is above 0; else integral_money if
            // it parses above 0; else user_money. For example, order_amount 0, integral_money "0"
            // and user_money "12.5" show ¥ plus Arith.roud(12.5). Both strings must parse as
            // numbers, because Double.parseDouble throws otherwise.
            viewHolder.tvOrderPrice.setText("¥" + Arith.roud(orderBean.getOrder_amount() > 0 ? orderBean.getOrder_amount() : Double.parseDouble(Double.parseDouble(orderBean.getIntegral_money()) > 0 ? orderBean.getIntegral_money() : orderBean.getUser_money())));
        } else {
            viewHolder.tvGoodsName.setText("");
            viewHolder.tvGoodsCount.setText("");
            viewHolder.tvOrderPrice.setText("");
        }

        // Hidden at the start of the status section. No later branch shows it again.
        viewHolder.tvRightThree.setVisibility(View.GONE);
        // Unpaid orders split into two cases: pending payment, or cancelled before payment when
        // order_status is 3, 5 or 6.
        if (!OrderUtil.isPayedOrder(orderBean)) {
            viewHolder.tvOrderCancelState.setVisibility(View.GONE);
            viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.text_color_light_black));
            // Pending payment: 去支付 is highlighted as selected and 取消订单 is offered beside it. The
            // local check below can replace both with a confirming state.
            if (orderBean.getOrder_status() != 3 && orderBean.getOrder_status() != 5 && orderBean.getOrder_status() != 6) {
                viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.address_color));
                viewHolder.tvOrderState.setText("订单待支付");
                viewHolder.tvRightOne.setText("去支付");
                viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                viewHolder.tvRightOne.setSelected(true);
                viewHolder.tvRightTwo.setText("取消订单");
                viewHolder.tvRightTwo.setVisibility(View.VISIBLE);
                viewHolder.tvRightTwo.setSelected(false);
                //本地记录的支付中订单显示为支付确认中，过期的记录移除
                Iterator<OrderType> iterator = PreferencesHelper.getInstance().getOrderList().iterator();
                while (iterator.hasNext()) {
                    OrderType orderType = iterator.next();
                    // Expired local records are removed while scanning. A record for this order
                    // replaces both buttons with 支付确认中. The loop stops at that match, so records
                    // after it are not checked for expiry during this bind.
                    if (MyTimeUtil.getOrderStatus(orderType.getTime())) {
                        iterator.remove();
                    } else if (orderType.getId() == orderBean.getOrder_id()) {
                        viewHolder.tvRightOne.setVisibility(View.GONE);
                        viewHolder.tvRightTwo.setVisibility(View.GONE);
                        viewHolder.tvOrderState.setText("支付确认中");
                        break;
                    }
                }
            } else {
                // An unpaid cancelled order shows 未支付, a label naming who cancelled, and only a
                // reorder button.
                viewHolder.tvOrderCancelState.setVisibility(View.VISIBLE);
                viewHolder.tvOrderCancelState.setText("未支付");
                if (orderBean.getOrder_status() == 5) {
                    viewHolder.tvOrderState.setText("商家取消订单");
                } else if (orderBean.getOrder_status() == 6) {
                    // For status 6 the label is built from who_cancel's value, so who_cancel must
                    // be present for such orders.
                    viewHolder.tvOrderState.setText(orderBean.getWho_cancel().getValue() + "订单");
                } else {
                    viewHolder.tvOrderState.setText("用户取消订单");
                }
                viewHolder.tvRightOne.setText("再来一单");
                viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                viewHolder.tvRightOne.setSelected(true);
                viewHolder.tvRightTwo.setVisibility(View.GONE);
            }
        } else {
            // Paid orders go through the OrderUtil stages in order: new, picked, food ready,
            // completed. After those come cancelled (3), merchant-cancelled (5) and refunding (6).
            // A paid order that matches none of these leaves the status text and buttons as the
            // recycled row had them.
            viewHolder.tvOrderCancelState.setVisibility(View.GONE);
            viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.address_color));
            if (OrderUtil.isNewOrder(orderBean)) {
                //订单已付款但是为完成接单
                viewHolder.tvOrderState.setText("待商家接单");
                viewHolder.tvRightOne.setText("联系商户");
                viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                viewHolder.tvRightOne.setSelected(false);
                viewHolder.tvRightTwo.setText("取消订单");
                viewHolder.tvRightTwo.setVisibility(View.VISIBLE);
                viewHolder.tvRightTwo.setSelected(false);
                // A new paid order whose pay_status is 2 hides both buttons and shows 支付确认中
                // instead of 待商家接单.
                if (orderBean.getPay_status() == 2) {
                    viewHolder.tvRightOne.setVisibility(View.GONE);
                    viewHolder.tvRightTwo.setVisibility(View.GONE);
                    viewHolder.tvOrderState.setText("支付确认中");
                }
            } else if (OrderUtil.isPickedOrder(orderBean)) {
                //订单接单但是为完成配送(出餐阶段)
                viewHolder.tvOrderState.setText("商户出餐中");
                viewHolder.tvRightOne.setText("联系商户");
                viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                viewHolder.tvRightOne.setSelected(false);
                viewHolder.tvRightTwo.setVisibility(View.GONE);
            } else if (OrderUtil.isAppearedOrder(orderBean)) {
                //订单已出餐
                if (OrderUtil.isZqOrder(orderBean)) {
                    //自取，用户自取
                    viewHolder.tvOrderState.setText("待用户取餐");
                    viewHolder.tvRightOne.setVisibility(View.GONE);
                    viewHolder.tvRightOne.setSelected(false);
                    viewHolder.tvRightTwo.setText("联系商户");
                    viewHolder.tvRightTwo.setVisibility(View.VISIBLE);
                    viewHolder.tvRightTwo.setSelected(false);
                } else if (OrderUtil.isRiderTakeOrder(orderBean)) {
                    //配送员已接单
                    if (orderBean.getShipping_status() == 0) {
                        //配送员接单
                        viewHolder.tvOrderState.setText("配送员取餐中");
                        viewHolder.tvRightOne.setText("联系商户");
                        viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                        viewHolder.tvRightOne.setSelected(false);
                        viewHolder.tvRightTwo.setText("联系配送员");
                        viewHolder.tvRightTwo.setVisibility(View.VISIBLE);
                        viewHolder.tvRightTwo.setSelected(false);
                    } else if (orderBean.getShipping_status() == 1) {
                        //配送员配送
                        viewHolder.tvOrderState.setText("配送中");
                        viewHolder.tvRightOne.setText("联系商户");
                        viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                        viewHolder.tvRightOne.setSelected(false);
                        viewHolder.tvRightTwo.setText("联系配送员");
                        viewHolder.tvRightTwo.setVisibility(View.VISIBLE);
                        viewHolder.tvRightTwo.setSelected(false);
                    } else if (orderBean.getShipping_status() == 2) {
                        //订单完成
                        viewHolder.tvOrderState.setText("已完成");
                        viewHolder.tvRightOne.setText("立即评价");
                        viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                        viewHolder.tvRightOne.setSelected(true);
                        viewHolder.tvRightTwo.setText("再来一单");
                        viewHolder.tvRightTwo.setVisibility(View.VISIBLE);
                        viewHolder.tvRightTwo.setSelected(true);
                        viewHolder.tvRightThree.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tvOrderState.setText("待配送员接单");
                    viewHolder.tvRightOne.setText("联系商户");
                    viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                    viewHolder.tvRightOne.setSelected(false);
                    viewHolder.tvRightTwo.setVisibility(View.GONE);
                    // With no rider, a positive distribution_status key changes the label to show
                    // that the shop delivers itself. The buttons stay as set just above.
                    if (orderBean.getDistribution_status().getKey() > 0) {
                        viewHolder.tvOrderState.setText("商家自主配送");
                    }
                }
            } else if (OrderUtil.isCompletedOrder(orderBean)) {
                //订单完成
                viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.text_color_light_black));
                viewHolder.tvOrderState.setText("已完成");
                viewHolder.tvRightTwo.setText("再来一单");
                viewHolder.tvRightTwo.setVisibility(View.VISIBLE);
                viewHolder.tvRightTwo.setSelected(true);
                // The review button appears only when is_comment is 0 and is hidden when it is 1.
                // The reorder button is always offered on tvRightTwo.
                if (orderBean.getIs_comment() == 0) {
                    viewHolder.tvRightOne.setText("立即评价");
                    viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                    viewHolder.tvRightOne.setSelected(true);
                } else if (orderBean.getIs_comment() == 1) {
                    viewHolder.tvRightOne.setVisibility(View.GONE);
                }
                viewHolder.tvRightThree.setVisibility(View.GONE);
            } else if (orderBean.getOrder_status() == 3) {
                viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.text_color_light_black));
                viewHolder.tvOrderState.setText(orderBean.getWho_cancel().getValue() + "订单");
                viewHolder.tvOrderCancelState.setText("退款成功");
                viewHolder.tvOrderCancelState.setVisibility(View.VISIBLE);
                viewHolder.tvRightOne.setText("再来一单");
                viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                viewHolder.tvRightOne.setSelected(true);
                viewHolder.tvRightTwo.setVisibility(View.GONE);
            } else if (orderBean.getOrder_status() == 5) {//商家取消订单
                viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.text_color_light_black));
                viewHolder.tvOrderCancelState.setText("退款成功");
                viewHolder.tvOrderCancelState.setVisibility(View.VISIBLE);
                viewHolder.tvOrderState.setText("商家取消订单");
                viewHolder.tvRightOne.setText("再来一单");
                viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                viewHolder.tvRightOne.setSelected(true);
                viewHolder.tvRightTwo.setVisibility(View.GONE);
            } else if (orderBean.getOrder_status() == 6) {
                //退款中
                viewHolder.tvOrderState.setText(orderBean.getWho_cancel().getValue() + "订单");
                viewHolder.tvOrderCancelState.setText("退款中");
                viewHolder.tvOrderCancelState.setVisibility(View.VISIBLE);
                viewHolder.tvRightOne.setText("再来一单");
                viewHolder.tvRightOne.setVisibility(View.VISIBLE);
                viewHolder.tvRightOne.setSelected(true);
                viewHolder.tvRightTwo.setVisibility(View.GONE);
            }
        }
        // When an after-sale record exists, it sets the cancel-state note from its status and
        // always makes the note visible. This overrides any note the order status set above.
        if (orderBean.after_sale != null) {
            if (orderBean.after_sale.status == AfterSale.STATUS_ASKING) {
                viewHolder.tvOrderCancelState.setText("退款中");
                viewHolder.tvRightCancel.setVisibility(View.VISIBLE);
                // Only an asking after-sale shows the cancel button. Its click passes the
                // after-sale id to cancelAfter on the current listener.
                viewHolder.tvRightCancel.setOnClickListener(v -> adapterListener.cancelAfter(orderBean.after_sale.id));
            } else if (orderBean.after_sale.status == AfterSale.STATUS_FAILED) {

                // A failed after-sale shows the refuse cause itself only when that cause equals
                // 用户取消. Any other failure shows 退款失败.
                if (orderBean.after_sale.refuse_cause.equals("用户取消")) {
                    viewHolder.tvOrderCancelState.setText(orderBean.after_sale.refuse_cause);
                } else {
                    viewHolder.tvOrderCancelState.setText("退款失败");
                }

            } else if (orderBean.after_sale.status == AfterSale.STATUS_SUCCEED) {
                viewHolder.tvOrderCancelState.setText("退款成功");
            }
            viewHolder.tvOrderCancelState.setVisibility(View.VISIBLE);
        }
        // The handlers are wired only when a listener exists at bind time. Each lambda captures
        // this bind's orderBean, so the subscriptions are made again on every bind for the current
        // order.
        if (adapterListener != null) {
            final ViewHolder holder = viewHolder;
            // throttleFirst lets through only the first click in each one-second window, which
            // drops rapid double taps. The action is chosen by the button's current label, so a
            // label with no case here does nothing.
            RxView.clicks(viewHolder.tvRightOne).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                String value = MyTextUtil.getValueByTextView(holder.tvRightOne);
                switch (value) {
                    case "取消订单":
                        adapterListener.cancelOrder(orderBean);
                        break;
                    case "去支付":
                        adapterListener.payOrderNow(orderBean);
                        break;
                    case "联系商户":
                        adapterListener.callToSeller(orderBean.getShop().getMobile());
                        break;
                    case "立即评价":
                        adapterListener.commentOrderNow(orderBean);
                        break;
                    case "再来一单":
                        adapterListener.buyOrderAgain(orderBean);
                        break;
                    case "确认完成":
                        adapterListener.completeOrder(orderBean);
                        break;
                }
            });
            // The second button has its own label table. For example, 联系配送员 calls the relay
            // rider's number when relay_id is non-zero and relay_time is non-empty, and the order
            // rider's number otherwise.
            RxView.clicks(viewHolder.tvRightTwo).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                String value = MyTextUtil.getValueByTextView(holder.tvRightTwo);
                switch (value) {
                    case "取消订单":
                        adapterListener.cancelOrder(orderBean);
                        break;
                    case "联系商户":
                        adapterListener.callToSeller(orderBean.getShop().getMobile());
                        break;
                    case "联系配送员":
                        //有接力配送员时联系接力配送员，否则联系订单配送员
                        if (orderBean.getRelay_id() != 0 && !TextUtils.isEmpty(orderBean.getRelay_time())) {
                            adapterListener.callToRider(orderBean.getRelay_info().getMobile());
                        } else {
                            adapterListener.callToRider(orderBean.getOrder_ps().getMobile());
                        }
                        break;
                    case "再来一单":
                        adapterListener.buyOrderAgain(orderBean);
                        break;
                }
            });
            // A click anywhere else on the row opens the order details, with the same one-second
            // throttle.
            RxView.clicks(convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> adapterListener.goOrderDetails(orderBean));
        }
        return convertView;
    }

    /**
     * Forwards the item click from DishesAdapter to the order details action. It uses
     * adapterListener directly, so the listener has to be set first.
     */
    @Override
    public void itemClick(OrderBean orderBean) {
        adapterListener.goOrderDetails(orderBean);
    }

    /**
     * Holds the row's views. Its fields are filled by the generated binding when the holder is
     * constructed.
     */
    class ViewHolder {
        @BindView(R.id.img_shop_logo)
        RoundImageView imgShopLogo;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_create_order_time)
        TextView tvOrderCreateTime;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_right_two)
        TextView tvRightTwo;
        @BindView(R.id.tv_right_one)
        TextView tvRightOne;
        @BindView(R.id.tv_right_three)
        TextView tvRightThree;
        @BindView(R.id.tv_order_cancel_state)
        TextView tvOrderCancelState;

        @BindView(R.id.tv_right_cancel)
        TextView tvRightCancel;


        /**
         * Binds the fields from the row's root view. This throws if the layout lacks any of the
         * required ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Call this before the list binds its rows. Rows already bound keep the handlers, or the
     * absence of handlers, they got at bind time.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Actions raised from a row. The ones that take a phone number receive the shop's or rider's
     * mobile, and the rest receive the whole order.
     */
    public interface AdapterListener {

        void cancelOrder(OrderBean orderBean);

        void payOrderNow(OrderBean orderBean);

        void callToSeller(String phone);

        void callToRider(String phone);

        void commentOrderNow(OrderBean orderBean);

        void buyOrderAgain(OrderBean orderBean);

        void completeOrder(OrderBean orderBean);

        void goOrderDetails(OrderBean orderBean);

        /**
         * Receives the after-sale record's id, not the order id.
         */
        void cancelAfter(int afterId);
    }
}
