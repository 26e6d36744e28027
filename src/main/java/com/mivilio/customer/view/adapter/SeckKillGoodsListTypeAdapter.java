/*
 * Renders a row of category tabs and keeps one of them highlighted. The highlighted index lives in
 * the type field. Binding styles each tab from that index, and a tap moves the index and redraws
 * the old and new tabs. The tap then reports the category's type id and a neighbouring index to
 * the listener, apparently so a linked list can scroll slightly past the chosen tab.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShopTypeBean;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class SeckKillGoodsListTypeAdapter extends RecyclerView.Adapter<SeckKillGoodsListTypeAdapter.Holder> {
    private Context context;
    private List<ShopTypeBean> dataList;
    private AdapterListener adapterListener;
    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private int type = 0; // 当前选中的位置

    public SeckKillGoodsListTypeAdapter(Context context, List<ShopTypeBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public class Holder extends BaseViewHolder<ShopTypeBean> {

        @BindView(R.id.tv_item_type)
        TextView tvItemType;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.activity_seck_kill_goods_list_type, inflater, parent);
        }

        public void bindData(Context context, ShopTypeBean data, int position) {
            super.superData(context, data);

            // The selected tab gets red bold text and a rounded red background. Every other branch
            // resets all three properties, because a recycled view may carry the selected style.
            if (type == position) {
                tvItemType.setTextColor(context.getResources().getColor(R.color.seck_red));
                tvItemType.setTypeface(Typeface.DEFAULT_BOLD);
                tvItemType.setBackground(context.getResources().getDrawable(R.drawable.round_red_10dp_seck_bg));
            } else {
                tvItemType.setTextColor(context.getResources().getColor(R.color.text_color_middle1_black));
                tvItemType.setTypeface(Typeface.DEFAULT);
                tvItemType.setBackground(null);
            }


            tvItemType.setText(data.getType_name());

            // Only the two affected rows are refreshed, not the whole list. Tapping the tab
            // already selected changes nothing and fires no callback.
            tvItemType.setOnClickListener(v -> {
                int beforType = type;
                type = position;
                notifyItemChanged(beforType);
                notifyItemChanged(position);
                // 向下滑动
                if (beforType > position) {
                    if (position == 0) {
                        adapterListener.click(data.getType_id(), position);
                    } else {
                        adapterListener.click(data.getType_id(), position - 1);
                    }
                } else if (beforType < position) {
                    // 防止数组越界
                    if (dataList.size() - 1 > position) {
                        adapterListener.click(data.getType_id(), position + 1);
                    } else {
                        adapterListener.click(data.getType_id(), position);
                    }
                }

            });
        }

    }

    /**
     * Receives the tapped category's type id and the computed neighbour index, in that order.
     */
    public interface AdapterListener {
        void click(int shopid, int goodsId);
    }

}
