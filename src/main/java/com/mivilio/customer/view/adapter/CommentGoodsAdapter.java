/*
 * Lists the goods of an order so each can be marked liked or disliked. getView shows the goods
 * name and sets the two icons' selected states from the bean's praise and stamp fields. Tapping
 * one icon selects it, deselects the other and writes the choice back into the same bean in the
 * list. getBeanList returns that list, carrying the user's marks.
 */
package com.mivilio.customer.view.adapter;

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
import com.mivilio.customer.mode.bean.OrderGoodsBean;

import java.util.List;

public class CommentGoodsAdapter extends MyBaseAdapter<OrderGoodsBean>{


    public CommentGoodsAdapter(Context context, List<OrderGoodsBean> dataList) {
        super(context, dataList);
    }

    /**
     * Returns the adapter's own list, so it reflects every tap made so far.
     */
    public List<OrderGoodsBean> getBeanList(){
        return dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_goods_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderGoodsBean bean = dataList.get(position);
        holder.tvGoodsName.setText(bean.getGoods_name());
        // Praise and stamp act as flags where 1 means selected; any other value leaves the icon
        // unselected.
        holder.imgGood.setSelected(bean.getPraise() == 1);
        holder.imgBad.setSelected(bean.getStamp() == 1);

        // Listeners are replaced on every bind and capture this call's position, so a recycled row
        // writes to the item it now shows. Praise and stamp are set as a pair, so after a tap an
        // item never holds both as 1.
        holder.imgGood.setOnClickListener(v -> {
            holder.imgGood.setSelected(true);
            holder.imgBad.setSelected(false);
            dataList.get(position).setPraise(1);
            dataList.get(position).setStamp(0);
        });

        holder.imgBad.setOnClickListener(v -> {
            holder.imgGood.setSelected(false);
            holder.imgBad.setSelected(true);
            dataList.get(position).setPraise(0);
            dataList.get(position).setStamp(1);
        });

        return convertView;
    }

    class ViewHolder{

        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.img_good)
        ImageView imgGood;
        @BindView(R.id.img_bad)
        ImageView imgBad;
        @BindView(R.id.ll_right)
        LinearLayout llRight;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
