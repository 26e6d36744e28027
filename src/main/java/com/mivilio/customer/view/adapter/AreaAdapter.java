/*
 * A single-text list of areas, with each row's tap forwarded to the listener together with the
 * area and its position.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AreaBean;

import java.util.List;

/**
 * List of campuses/sites by name (AreaBean.address); a tap hands the area and its position to the
 * listener, which must be set first.
 */
public class AreaAdapter extends MyBaseAdapter<AreaBean> {
    private AdapterListener adapterListener;

    public AreaAdapter(Context context, List<AreaBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_area_layout, parent, false);
        }
        AreaBean bean = dataList.get(position);
        // The view is looked up on every bind, since no holder is kept.
        TextView tvAreaName = convertView.findViewById(R.id.tv_area_name);
        tvAreaName.setText(bean.getAddress());
        // Replaced on each bind so a recycled row reports its current bean and position, not those
        // of the row it last showed.
        convertView.setOnClickListener(v -> adapterListener.itemOnClick(bean, position));
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemOnClick(AreaBean bean, int position);
    }
}
