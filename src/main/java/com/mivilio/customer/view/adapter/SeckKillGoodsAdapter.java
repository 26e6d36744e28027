/*
 * Feeds seckill goods into a RecyclerView, either as a plain list or as an endlessly repeating
 * one, depending on type. getItemCount and onBindViewHolder together make the wrap-around work.
 * Each row shows shop name, rounded price with a yuan sign, a rounded image and the goods title.
 * Tapping a row opens ShopNewActivity for that shop and goods.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.SeckillGoods;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class SeckKillGoodsAdapter extends RecyclerView.Adapter<SeckKillGoodsAdapter.Holder> {
    private Context context;
    private List<SeckillGoods> dataList;
    private AdapterListener adapterListener;
    private int type = 0; // 0: 普通列表, 其他: 循环显示

    public SeckKillGoodsAdapter(Context context, List<SeckillGoods> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * Only stores the mode and calls no notify method, so the item count the RecyclerView sees
     * changes only when the list is next refreshed.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The modulo folds any adapter position back into the list. For example, with 3 items,
        // position 7 binds item 1. In plain mode the position is always below size, so the index
        // equals the position. An empty list reports 0 items, so this division by size is never
        // reached.
        int indexPosition = position % dataList.size();
        holder.bindData(context, dataList.get(indexPosition), indexPosition);
    }

    @Override
    public int getItemCount() {
        if (type == 0 || dataList.isEmpty()) {
            return dataList.size();
        } else {
            // A near-unbounded count lets the list scroll as if endless while only size distinct
            // items exist.
            return Integer.MAX_VALUE;
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public class Holder extends BaseViewHolder<SeckillGoods> {

        @BindView(R.id.iv_item_seck_bg)
        ImageView ivItemSeckBg;
        @BindView(R.id.iv_item_seck_name)
        TextView ivItemSeckName;
        @BindView(R.id.iv_item_seck_shop)
        TextView ivItemSeckShop;
        @BindView(R.id.iv_item_seck_price)
        TextView ivItemSeckPrice;


        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_seck_goods_layout, inflater, parent);
        }

        /**
         * Expects data.getGoods() to be non-null, since image and title both read from it.
         */
        public void bindData(Context context, SeckillGoods data, int position) {
            super.superData(context, data);
            ivItemSeckShop.setText(data.getShop_name());
            ivItemSeckPrice.setText("¥" + Arith.roud(data.getPrice()));
            ImageUtil.getInstance().loadRoundX(data.getGoods().getDetails_figure(), ivItemSeckBg);
            ivItemSeckName.setText(data.getGoods().getTitle());

            // Each bind replaces the row's click listener, so a recycled row opens the goods it
            // was last bound to. The shop id goes under data_key1 and the goods id under
            // data_key3, both as Integer extras.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ShopNewActivity.class);
                intent.putExtra("data_key1", Integer.valueOf(data.getShop_id()));
                intent.putExtra("data_key3", Integer.valueOf(data.getGoods_id()));
                context.startActivity(intent);
            });
        }

    }

    /**
     * Callback taking a shop id and a goods id.
     */
    public interface AdapterListener {
        void click(int shopid, int goodsId);
    }

}
