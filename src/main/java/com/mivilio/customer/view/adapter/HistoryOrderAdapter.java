/*
 * Renders orders as rows, one per OrderBean, each with shop logo and name, creation time, an
 * order-type tag, a nested goods list, item total, price, and up to three action buttons chosen by
 * order status. The nested list gets a new DishesAdapter on every bind. Button and row taps all go
 * to one AdapterListener. It must be set before rows are bound, because click handlers are
 * attached only while it is non-null.
 */
package com.mivilio.customer.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.view.customview.ShowAllListView;

import java.util.List;

public class HistoryOrderAdapter extends MyBaseAdapter<OrderBean> {
    /**
     * Read at bind time, so rows bound while it is null get no click handlers.
     */
    private AdapterListener adapterListener;

    public HistoryOrderAdapter(Context context, List<OrderBean> data) {
        super(context, data);

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderBean bean = dataList.get(position);
        // The logo loads through ImageUtil with shop_default as the fallback drawable. getShop()
        // must be non-null for every order, since it is dereferenced here and on the next line.
        ImageUtil.getInstance().loadDefault(bean.getShop().getLogo(), holder.imgShopLogo, R.drawable.shop_default);
        holder.tvShopName.setText(bean.getShop().getShop_name());
        holder.tvOrderTime.setText(bean.getCreated_at());
        //计算订单中商品的数量
        int count = 0;
        for (int i = 0; i < bean.getOrder_goods().size(); i++) {
            count += bean.getOrder_goods().get(i).getGoods_num();
        }
        // The tag is hidden only for order_type 0 with delivery_type 0. A pre-order takes
        // precedence over the delivery type, so order_type 1 with delivery_type 1 shows 预定.
        holder.tvOrderType.setVisibility((bean.getOrder_type()==0&&bean.getDelivery_type()==0)?View.GONE:View.VISIBLE);
        if (bean.getOrder_type()==1){//预订单
            holder.tvOrderType.setText("预定");
        }else {//现在下单
            if (bean.getDelivery_type()==1){//自取
                holder.tvOrderType.setText("自取");
            }else {//外卖
                holder.tvOrderType.setText("外卖订单");
            }
        }
        holder.tvGoodsCount.setText("共" + count + "件商品");
        holder.tvOrderPrice.setText("¥" + bean.getTotal_amount());
        // A new inner adapter on each bind, given neither an order nor a listener, so taps on
        // goods rows do not reach this adapter's listener.
        DishesAdapter adapter = new DishesAdapter(getContext(), bean.getOrder_goods());
        holder.lvGoods.setAdapter(adapter);
        // The pf label is hidden for every order.
        holder.tvPfLabel.setVisibility(View.GONE);
        //订单状态：3已取消，4已完成，5商家取消，6退款中
        if (bean.getOrder_status() == 3) {//已取消
            holder.tvOrderState.setText("已取消");
            holder.llButton.setVisibility(View.VISIBLE);
            holder.tvRightOne.setText("再来一单");
            holder.tvRightOne.setVisibility(View.VISIBLE);
            holder.tvRightOne.setSelected(true);
            holder.tvRightTwo.setVisibility(View.GONE);
            holder.tvRightThree.setVisibility(View.GONE);
        } else if (bean.getOrder_status() == 4) {//已完成
            holder.tvOrderState.setText("已完成");
            holder.llButton.setVisibility(View.VISIBLE);
            holder.tvRightOne.setText("再来一单");
            holder.tvRightOne.setVisibility(View.VISIBLE);
            holder.tvRightOne.setSelected(true);
            // is_comment 0 shows a selected 立即评价 button, and 1 hides it.
            if (bean.getIs_comment() == 0) {//未评论
                holder.tvRightTwo.setText("立即评价");
                holder.tvRightTwo.setVisibility(View.VISIBLE);
                holder.tvRightTwo.setSelected(true);
            } else if (bean.getIs_comment() == 1) {//已评论
                holder.tvRightTwo.setVisibility(View.GONE);
            }
            //判断外卖是否超时
            long finishTime = OrderUtil.getTimeByString(bean.getFinish_time()) ;
            long confirmTime = OrderUtil.getTimeByString(bean.getConfirm_time());
            if (confirmTime > finishTime && bean.getDelivery_type() != 1) {//不是自取才有超时判断
                holder.tvRightThree.setText("超时赔付");
                holder.tvRightThree.setVisibility(View.VISIBLE);
                // Left unselected, unlike the other two buttons, which are set selected.
                holder.tvRightThree.setSelected(false);
            } else {
                holder.tvRightThree.setVisibility(View.GONE);
            }
        } else if (bean.getOrder_status() == 5) {//商家取消
            holder.tvOrderState.setText("商家已取消");
            holder.llButton.setVisibility(View.VISIBLE);
            holder.tvRightOne.setText("再来一单");
            holder.tvRightOne.setVisibility(View.VISIBLE);
            holder.tvRightOne.setSelected(true);
            holder.tvRightTwo.setVisibility(View.GONE);
            holder.tvRightThree.setVisibility(View.GONE);
        } else if (bean.getOrder_status() == 6) {//退款中
            holder.tvOrderState.setText("退款中");
            holder.llButton.setVisibility(View.VISIBLE);
            holder.tvRightOne.setText("再来一单");
            holder.tvRightOne.setVisibility(View.VISIBLE);
            holder.tvRightOne.setSelected(true);
            holder.tvRightTwo.setVisibility(View.GONE);
            holder.tvRightThree.setVisibility(View.GONE);
        }
        // Each lambda captures this row's bean, and a recycled view gets new handlers on every
        // bind, so a tap acts on the order currently shown.
        if (adapterListener != null) {
            holder.tvRightOne.setOnClickListener(v -> adapterListener.buyOrderAgain(bean));
            holder.tvRightTwo.setOnClickListener(v -> adapterListener.commentOrderNow(bean));
            holder.tvRightThree.setOnClickListener(v -> adapterListener.outTimeClaim(bean));
            convertView.setOnClickListener(v -> adapterListener.goOrderDetails(bean));
        }
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void buyOrderAgain(OrderBean bean);//再来一单

        void commentOrderNow(OrderBean bean);//立即评价

        void outTimeClaim(OrderBean bean);//外卖超时赔付

        void goOrderDetails(OrderBean bean);//查看订单详情
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, and row binding assumes all
     * thirteen are present.
     */
    class ViewHolder {
        @BindView(R.id.img_shop_logo)
        ImageView imgShopLogo;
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
        @BindView(R.id.tv_pf_label)
        TextView tvPfLabel;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
