/*
 * Shows a list of LuckList entries in a RecyclerView. Each row gives the price with the 元 suffix
 * and an icon that alternates between red and yellow by position. The adapter keeps the caller's
 * list and context as given. onCreateViewHolder passes a third of the parent's width to each
 * Holder, and onBindViewHolder hands the item at each position to Holder.bindData.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.LuckList;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class LooperAdapter extends RecyclerView.Adapter<LooperAdapter.Holder> {

    private List<LuckList> dataList;
    private Context context;

    public LooperAdapter(Context context, List<LuckList> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Integer division: a parent 1080 pixels wide gives 360 per title. A parent not yet laid
        // out reports width 0, so the title width becomes 0.
        return new Holder(LayoutInflater.from(context), parent, parent.getWidth()/3);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<LuckList> {


        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_iv)
        ImageView itemIv;

        private int width;
        public Holder(LayoutInflater inflater,  ViewGroup parent, int width) {
            super(R.layout.item_luck_list, inflater, parent);
            this.width = width;
        }

        public void bindData(Context context, LuckList bean, int position) {
            superData(context, bean);

            itemTvTitle.setText(Arith.roud(bean.getPrice()) + "元");
            // The cast requires the title's parent in item_luck_list to be a LinearLayout. Writing
            // the params back through setLayoutParams requests a new layout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)itemTvTitle.getLayoutParams();
            params.width = width;
            itemTvTitle.setLayoutParams(params);


            // Tests the low bit of position, so odd positions (1, 3, 5) get the red icon and even
            // positions (0, 2, 4) the yellow one.
            if ((position & 1) != 0) {
                itemIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_luck_red));
            } else {
                itemIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_luck_yellow));
            }

        }
    }

}
