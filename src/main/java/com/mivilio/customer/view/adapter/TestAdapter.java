/*
 * Inflates adapter_test_label_layout for each position of the string list held by MyBaseAdapter
 * and reuses rows through the ViewHolder stored in the view tag. getView writes nothing into the
 * row, so each row shows the layout as defined.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AddressBean;

import java.util.List;

public class TestAdapter extends MyBaseAdapter<String> {
   
    private AdapterListener adapterListener;

    public TestAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row and holder are made only when no recycled view is passed. Otherwise the stored
        // holder is taken back from the tag.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_test_label_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    class ViewHolder {

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }


    public interface AdapterListener {

        void setDefaultAddress(AddressBean addressBeans);

        void editAddress(AddressBean addressBeans);

        void deleteAddress(AddressBean addressBeans);

    }

}
