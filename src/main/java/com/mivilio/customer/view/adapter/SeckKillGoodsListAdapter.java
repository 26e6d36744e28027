/*
 * Shows seckill goods as a finite RecyclerView list, one row per element, with no wrap-around.
 * Each row shows the shop name, the current price and the original price struck through, plus
 * image and title. A tap on a row starts ShopNewActivity with the shop and goods ids. The adapter
 * holds the caller's list and reads it live on every count and bind.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

public class SeckKillGoodsListAdapter extends RecyclerView.Adapter<SeckKillGoodsListAdapter.Holder> {
    private Context context;
    private List<SeckillGoods> dataList;
    private AdapterListener adapterListener;


    public SeckKillGoodsListAdapter(Context context, List<SeckillGoods> dataList) {
        this.dataList = dataList;
        this.context = context;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeckKillGoodsListAdapter.Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Position maps straight to the list index, so the list must not shrink without a matching
        // notify call, or get() goes out of range.
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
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
        @BindView(R.id.iv_item_seck_old_price)
        TextView ivItemSeckOldPrice;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_seck_goods_list_layout, inflater, parent);
        }

        public void bindData(Context context, SeckillGoods data, int position) {
            super.superData(context, data);
            ivItemSeckShop.setText(data.getShop_name());
            // The current price is shown rounded without a currency prefix, while the original
            // price below gets the yuan sign.
            ivItemSeckPrice.setText("" + Arith.roud(data.getPrice()));
            ivItemSeckOldPrice.setText("¥" + Arith.roud(data.getGoods().getReal_price()));
            // setFlags replaces the paint's whole flag set with strike-through, and it is
            // reapplied on each bind so recycled rows keep the line.
            ivItemSeckOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ImageUtil.getInstance().loadRoundX(data.getGoods().getDetails_figure(), ivItemSeckBg);
            ivItemSeckName.setText(data.getGoods().getTitle());

            // The listener is rebuilt per bind, capturing this row's data. Shop id goes under
            // data_key1 and goods id under data_key3.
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
