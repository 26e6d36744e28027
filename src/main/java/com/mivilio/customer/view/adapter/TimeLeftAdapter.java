/*
 * Shows time labels in a RecyclerView where one position, index, is selected and its direct
 * neighbours get their own background shapes. onBindViewHolder turns each position's relation to
 * index into a style code for Holder.bindData. Tapping an unselected row moves index, reports the
 * change to the AdapterListener and redraws every row.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class TimeLeftAdapter extends RecyclerView.Adapter<TimeLeftAdapter.Holder> {
    private List<String> dataList;
    private Context context;
    /**
     * Selected position. After construction it changes only through a tap handled in bindData.
     */
    private int index;
    private AdapterListener adapterListener;

    public TimeLeftAdapter(Context context, List<String> dataList, int index) {
        this.dataList = dataList;
        this.context = context;
        this.index = index;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return new Holder(LayoutInflater.from(context), viewgroup);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        // Style codes are 0 for the selected row, 1 for the row before it, 2 for the row after it
        // and 3 for the rest. With index 2, rows 1, 2 and 3 get 1, 0 and 2. An index outside the
        // list selects nothing.
        if (index == i) {
            holder.bindData(context, dataList.get(i), 0, i);
        } else if (index - 1 == i) {
            holder.bindData(context, dataList.get(i), 1, i);
        } else if (index + 1 == i) {
            holder.bindData(context, dataList.get(i), 2, i);
        } else {
            holder.bindData(context, dataList.get(i), 3, i);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<String> {

        @BindView(R.id.tv_time_left)
        TextView tvTimeLeft;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_time_left_layout, inflater, parent);
        }

        public void bindData(Context context, String s, int color, int position) {
            superData(context, s);
            // The text colour is reset first so a recycled holder loses the theme colour of an
            // earlier selected row; only code 0 overrides it.
            tvTimeLeft.setTextColor(context.getResources().getColor(R.color.text_color_new_deep_black));
            if (color == 0) {
                tvTimeLeft.setBackgroundColor(context.getResources().getColor(R.color.white));
                tvTimeLeft.setTextColor(context.getResources().getColor(R.color.theme_color));
            } else if (color == 1) {
                tvTimeLeft.setBackground(context.getResources().getDrawable(R.drawable.round_10dp_bg_right_bottom_shape));
            } else if (color == 2) {
                tvTimeLeft.setBackground(context.getResources().getDrawable(R.drawable.round_10dp_bg_right_top_shape));
            } else {
                tvTimeLeft.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
            }
            tvTimeLeft.setText(s);
            // The position is captured at bind time. Tapping the selected row does nothing. Any
            // other tap sets index, calls the listener, which must be set by then, and rebinds all
            // rows to move the highlight and neighbour shapes.
            itemView.setOnClickListener(v -> {
                if (index != position) {
                    index = position;
                    adapterListener.click(s, index);
                    notifyDataSetChanged();
                }
            });
        }

    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void click(String s, int index);
    }
}
