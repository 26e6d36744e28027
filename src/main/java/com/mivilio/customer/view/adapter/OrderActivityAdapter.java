/*
 * Shows a list of order promotion tags, one row per list entry. It inflates a row layout, keeps
 * the row's views in a ViewHolder and styles the type label according to the row's position. Row 0
 * gets the spend-and-save tag, row 1 the first-order tag and row 2 the gift tag. Each of these
 * tags has its own text colour and background shape.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;

import java.util.List;

public class OrderActivityAdapter extends MyBaseAdapter<String> {
    private OrderActivityAdapter.HomeItemListener itemListener;

    public OrderActivityAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderActivityAdapter.ViewHolder holder;
        // Inflates only when the list offers no recycled view. The holder is kept in the view's
        // tag, so later calls on a recycled row skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_activity_layout, null);
            holder = new OrderActivityAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label depends only on the position, not on the list entry at that position.
        if (position==0){
            holder.tvType.setText("满减");
            holder.tvType.setTextColor(getContext().getResources().getColor(R.color.mj_text));
            holder.tvType.setBackground(getContext().getResources().getDrawable(R.drawable.order_mj_shape));
        } else if (position==1){
            holder.tvType.setText("首单");
            holder.tvType.setTextColor(getContext().getResources().getColor(R.color.sd_text));
            holder.tvType.setBackground(getContext().getDrawable(R.drawable.order_sd_shape));
        }else if (position==2){
            holder.tvType.setText("赠品");
            holder.tvType.setTextColor(getContext().getResources().getColor(R.color.zp_text));
            holder.tvType.setBackground(getContext().getDrawable(R.drawable.order_zp_shape));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setItemListener(OrderActivityAdapter.HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
