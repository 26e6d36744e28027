/*
 * Renders the goods of one order as rows showing image, name, spec text, quantity as "X" plus the
 * count, and a price that accounts for a per-item discount. Each row's base price is goods_price
 * plus spec_price. A discount other than "0.0" or "1.0" multiplies that base and reveals the
 * undiscounted amount as a struck-through old price. Items with a positive flag replace the price
 * with a pickup code taken from the remark.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.OrderGoodsBean;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;

import java.util.List;

public class OrderDetailsGoodsAdapter extends MyBaseAdapter<OrderGoodsBean> {
    private HomeItemListener itemListener;

    public OrderDetailsGoodsAdapter(Context context, List<OrderGoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no recycled view, and stores the holder in the tag for
        // reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_details_goods_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderGoodsBean orderGoodsBean=dataList.get(position);
        holder.tvFoodName.setText(orderGoodsBean.getGoods_name());
        holder.tvFoodLabel.setText(orderGoodsBean.getSpec_key_name());
        // For example, a goods_num of 3 shows "X3".
        holder.tvFoodCount.setText("X"+orderGoodsBean.getGoods_num());
        ImageUtil.loadImageByStringRes(orderGoodsBean.getDetails_figure(), holder.imgGoods);
        // The strikethrough is applied on every bind, so the old-price view renders crossed out
        // whenever it is visible.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The discount is compared as an exact string, so only the spellings "0.0" and "1.0" mean
        // no discount, and getDiscount must not be null. For example, price 10.0, spec 2.0 and
        // discount "0.8" show an old price of 12.0 and Arith.mul(12.0, 0.8) = 9.6 before
        // Arith.roud.
        if (!orderGoodsBean.getDiscount().equals("0.0")&&!orderGoodsBean.getDiscount().equals("1.0")){
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText("¥"+ Arith.roud(orderGoodsBean.getGoods_price()+orderGoodsBean.getSpec_price()));
            holder.tvGoodsPrice.setText("¥"+Arith.roud(Arith.mul(orderGoodsBean.getGoods_price()+orderGoodsBean.getSpec_price(),Double.parseDouble(orderGoodsBean.getDiscount()))));
        }else {
            holder.tvOldPrice.setVisibility(View.GONE);
            holder.tvGoodsPrice.setText("¥"+ Arith.roud(orderGoodsBean.getGoods_price()+orderGoodsBean.getSpec_price()));
        }
        // A positive flag swaps the price for a pickup code taken from the remark, and hides the
        // count. Both views are made visible first, so a recycled row starts from the default.
        holder.tvFoodCount.setVisibility(View.VISIBLE);
        holder.tvGoodsPrice.setVisibility(View.VISIBLE);
        if (orderGoodsBean.getFlag()>0){
            holder.tvFoodCount.setVisibility(View.INVISIBLE);
            if (orderGoodsBean.getRemark()!=null&&!TextUtils.isEmpty(orderGoodsBean.getRemark())){
                // Wraps the fixed label and the remark in two font spans of different colours; the
                // remark text goes into the HTML exactly as it is.
                holder.tvGoodsPrice.setText(Html.fromHtml("<font  color='#999999'>取货码:  </font><font  color='#00D6FF'>"+ orderGoodsBean.getRemark() +"</font>"));
            }else {
                holder.tvGoodsPrice.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_label)
        TextView tvFoodLabel;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_old_price)
        TextView tvOldPrice;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
