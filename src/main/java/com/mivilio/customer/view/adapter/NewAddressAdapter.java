/*
 * Lists delivery areas and highlights the one whose delivery id equals selectId, using
 * theme-colored text and a visible marker image. Other rows get dark text and a hidden marker.
 * Tapping a row makes it the selection, reports the area to the registered listener and redraws
 * every row so only the new choice stays highlighted. Rows are recycled, with a ViewHolder stored
 * in each view's tag.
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

public class NewAddressAdapter extends MyBaseAdapter<AreaDelivery> {
    private AdapterListener adapterListener;
    /**
     * Delivery id of the highlighted row. It starts from the constructor argument and changes on
     * each tap. If no item carries this id, no row is highlighted.
     */
    private  int selectId;


    public NewAddressAdapter(Context context, List<AreaDelivery> dataList, int select) {
        super(context, dataList);
        selectId = select;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means nothing was recycled, so a row is inflated and its holder is cached in
        // the tag. Otherwise the cached holder is reused.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_address_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        AreaDelivery item = dataList.get(position);
        // Both branches set the color and the visibility because a recycled row keeps its old
        // state. For example, a row that showed the marker and is reused for an unselected area
        // must be reset to GONE.
        if (selectId == item.getDelivery_id()) {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            holder.tvType.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.text_color_deep_black));
            holder.tvType.setVisibility(View.GONE);
        }
        holder.tvName.setText(item.getBuild_name());


        // The click listener is replaced on every getView, so a recycled row acts on its current
        // item. selectId changes before notifyDataSetChanged so the redraw uses the new id. A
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
            // Fills tvName and tvType through NewAddressAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        public void useAddress(AreaDelivery building);
    }
}
