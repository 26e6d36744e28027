/*
 * Shows AreaDelivery.ChildLastBean entries in a list and highlights the entry whose delivery id
 * matches selectId. The highlighted row gets theme-colored text and a visible marker, and the rest
 * get dark text with the marker gone. A tap stores the tapped entry's id, passes the entry to the
 * listener and refreshes all rows. The row layout is the same item_address_list used by the other
 * address adapters, and rows are reused through a tag-held ViewHolder.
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

public class NewAddressLastAdapter extends MyBaseAdapter<AreaDelivery.ChildLastBean> {
    private AdapterListener adapterListener;
    /**
     * Id compared against each entry's getDelivery_id to pick the highlighted row. It is seeded by
     * the constructor and updated on tap.
     */
    private int selectId;


    public NewAddressLastAdapter(Context context, List<AreaDelivery.ChildLastBean> dataList, int select) {
        super(context, dataList);
        selectId = select;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a freshly inflated row gets a new holder. A recycled row already carries its holder
        // in the tag from an earlier call.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_address_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        AreaDelivery.ChildLastBean item = dataList.get(position);
        // Color and visibility are set in both branches, because reused rows otherwise keep the
        // highlight of whichever entry they showed before.
        if (selectId == item.getDelivery_id()) {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            holder.tvType.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.text_color_deep_black));
            holder.tvType.setVisibility(View.GONE);
        }
        holder.tvName.setText(item.getBuild_name());


        // A new listener is attached on each bind so a reused row reports its current entry.
        // Setting selectId before notifyDataSetChanged lets every row redraw against the tapped
        // id, for example moving the highlight from id 3 to id 7 in one refresh. A listener is
        // expected to have been set via setAdapterListener.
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
            // The generated NewAddressLastAdapter$ViewHolder_ViewBinding assigns tvName and tvType
            // from the row view.
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        public void useAddress(AreaDelivery.ChildLastBean building);
    }
}
