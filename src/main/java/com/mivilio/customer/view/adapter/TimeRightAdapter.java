/*
 * Lists time strings in a RecyclerView with one highlighted position and splits any parenthesized
 * part of a string into a second label. The highlight is set from outside, by the constructor and
 * setIndex. A tap only reports the row's time and position to the AdapterListener and does not
 * move the highlight.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class TimeRightAdapter extends RecyclerView.Adapter<TimeRightAdapter.Holder> {
    private List<String> dataList;
    private Context context;
    private int index;
    private AdapterListener adapterListener;

    public TimeRightAdapter(Context context, List<String> dataList, int index) {
        this.dataList = dataList;
        this.context = context;
        this.index = index;
    }

    /**
     * Replaces the list and the selected position together and redraws every row. This is how the
     * highlight moves after construction.
     */
    public void setIndex(List<String> dataList,int index) {
        this.dataList = dataList;
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return new Holder(LayoutInflater.from(context), viewgroup);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        holder.bindData(context, dataList.get(i), i);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<String> {

        @BindView(R.id.iv_time)
        ImageView ivTime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_time_text)
        TextView tvTimeText;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_time_right_layout, inflater, parent);
        }

        public void bindData(Context context, String s, int position) {
            superData(context, s);
            // The span from the first "(" through the last ")" goes to tvTimeText and the rest to
            // tvTime, so "10:00(full)" shows "10:00" and "(full)". A string with "(" must also
            // hold a ")" after it for the substring bounds to be valid.
            if (s.contains("(")) {
                tvTimeText.setVisibility(View.VISIBLE);
                String trim = s.substring(s.indexOf("("), s.lastIndexOf(")") + 1);
                tvTimeText.setText(trim);
                tvTime.setText(s.replace(trim, ""));
            } else {
                // INVISIBLE hides the annotation but keeps its space in the layout.
                tvTimeText.setVisibility(View.INVISIBLE);
                tvTime.setText(s);
            }
            // Both text colours and the marker visibility are set in each branch, so recycled
            // holders do not keep an earlier selection.
            if (position==index){
                tvTimeText.setTextColor(context.getResources().getColor(R.color.theme_color));
                tvTime.setTextColor(context.getResources().getColor(R.color.theme_color));
                ivTime.setVisibility(View.VISIBLE);
            }else {
                ivTime.setVisibility(View.GONE);
                tvTimeText.setTextColor(context.getResources().getColor(R.color.text_color_middle1_black));
                tvTime.setTextColor(context.getResources().getColor(R.color.text_color_new_deep_black));
            }
            // The reported text is tvTime's, trimmed, so the parenthesized part is left out. The
            // listener must be set before any tap.
            itemView.setOnClickListener(v -> {
                    adapterListener.click(tvTime.getText().toString().trim(), position);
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
