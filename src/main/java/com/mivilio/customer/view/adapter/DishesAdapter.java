/*
 * Lists the goods of one order as rows showing name, spec label and quantity, and reuses recycled
 * row views through a holder kept in the view's tag. A tap on any row hands the listener the order
 * set through setOrder, not the tapped goods item. setOrder must therefore be called before taps
 * are useful, and with no order set the listener receives null.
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
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderGoodsBean;

import java.util.List;

public class DishesAdapter extends MyBaseAdapter<OrderGoodsBean> {
    private HomeItemListener itemListener;
    /**
     * Shared by every row, so all rows report the same order.
     */
    private OrderBean order;

    public DishesAdapter(Context context, List<OrderGoodsBean> data) {
        super(context, data);

    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A row is inflated only when no recycled view is offered, and the holder stored in the
        // tag lets later binds skip the view lookups.
        if (convertView==null){
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.adapter_dishes_layout,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        OrderGoodsBean bean = dataList.get(position);
        holder.tvFoodName.setText(bean.getGoods_name());
        holder.tvFoodLabel.setText(bean.getSpec_key_name());
        holder.tvFoodCount.setText("X " + bean.getGoods_num());
        // A quantity above one is highlighted: goods_num 2 shows "X 2" in the theme color, while
        // goods_num 1 shows "X 1" in deep black.
        holder.tvFoodCount.setTextColor(getContext().getResources().getColor(bean.getGoods_num() > 1 ? R.color.theme_color : R.color.text_color_deep_black));
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps.
        convertView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.itemClick(order);
            }
        });
        return convertView;
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener {
        void itemClick(OrderBean order);
    }

    /**
     * Its fields are filled by ButterKnife.bind and cleared by the matching view binding's unbind.
     */
    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_label)
        TextView tvFoodLabel;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
