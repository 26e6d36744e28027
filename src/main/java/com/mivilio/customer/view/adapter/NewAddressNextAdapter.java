/*
 * Presents AreaDelivery.ChildBean entries in a list and marks the one whose delivery id equals
 * selectId with theme-colored text and a shown marker image. The remaining rows get dark text and
 * a hidden marker. Tapping a row records its id, hands the entry to the listener and calls
 * notifyDataSetChanged, so getView runs again and moves the highlight. Views are recycled, and
 * each keeps its ViewHolder in its tag.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AreaDelivery;

import java.util.List;

public class NewAddressNextAdapter extends MyBaseAdapter<AreaDelivery.ChildBean> {
    private AdapterListener adapterListener;
    /**
     * Selected delivery id. It comes from the constructor, is overwritten on each tap and is
     * matched against every entry during getView.
     */
    private int selectId;


    public NewAddressNextAdapter(Context context, List<AreaDelivery.ChildBean> dataList, int select) {
        super(context, dataList);
        selectId = select;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view is inflated and tagged with a new holder. A non-null view is a recycled row
        // whose tag already holds one.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_address_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        AreaDelivery.ChildBean item = dataList.get(position);
        // Each branch resets both the color and the visibility, so a recycled row cannot keep a
        // previous entry's highlight.
        if (selectId == item.getDelivery_id()) {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            holder.tvType.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.text_color_deep_black));
            holder.tvType.setVisibility(View.GONE);
        }
        holder.tvName.setText(item.getBuild_name());


        // Attached again on each bind so the lambda captures the entry now shown. The id is stored
        // first so the refresh triggered after the listener call draws the new selection. A
        // listener is expected to have been set via setAdapterListener.
        view.setOnClickListener(v -> {
            selectId = item.getDelivery_id();
            adapterListener.useAddress(item);
            notifyDataSetChanged();
        });
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_item_address_name)
        TextView tvName;
        @BindView(R.id.tv_item_address_type)
        ImageView tvType;

        public ViewHolder(View view) {
            // Assigns tvName and tvType through NewAddressNextAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        public void useAddress(AreaDelivery.ChildBean building);
    }
}
