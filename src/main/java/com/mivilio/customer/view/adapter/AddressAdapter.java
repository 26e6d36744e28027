/*
 * Binds each AddressBean to a recycled row and forwards the row's three actions to the listener
 * given by setAdapterListener. The rows only report taps; changing the list is left to the
 * listener's owner, which must supply a new list or refresh the adapter.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AddressBean;

import java.util.List;

/**
 * Rows of the address manager: the full address, consignee and phone, and the default / edit /
 * delete actions reported to the AdapterListener.
 */
public class AddressAdapter extends MyBaseAdapter<AddressBean> {

    private AdapterListener adapterListener;

    public AddressAdapter(Context context, List<AddressBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Holder pattern: the five views are looked up once per inflated row and reused through
        // the tag on later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_address_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddressBean bean = dataList.get(position);
        holder.tvAddress.setText(bean.getAddress_prefix());
        holder.tvInfo.setText(bean.getConsignee() + "  " + bean.getMobile());
        // Only is_default == 1 counts as the default; any other value shows the "set as default"
        // label in the plain text colour.
        if (bean.getIs_default() == 1) {
            holder.tvDefault.setText("默认地址");
            holder.tvDefault.setTextColor(getContext().getResources().getColor(R.color.theme_color));
        } else {
            holder.tvDefault.setText("设为默认");
            holder.tvDefault.setTextColor(getContext().getResources().getColor(R.color.text_color_middle_black));
        }
        // Listeners are set again on every bind because a recycled row may have shown another
        // address; each lambda captures this bind's bean.
        holder.tvDefault.setOnClickListener(v -> {
            // A tap on the row that is already the default is ignored, so the listener is never
            // asked to re-set it.
            if (bean.getIs_default() != 1) adapterListener.setDefaultAddress(bean);
        });
        holder.tvEdit.setOnClickListener(v -> adapterListener.editAddress(bean));
        holder.tvDelete.setOnClickListener(v -> adapterListener.deleteAddress(bean));
        return convertView;
    }

    class ViewHolder {
        TextView tvAddress;
        TextView tvInfo;
        TextView tvDefault;
        TextView tvEdit;
        TextView tvDelete;

        ViewHolder(View view) {
            tvAddress = view.findViewById(R.id.tv_address);
            tvInfo = view.findViewById(R.id.tv_info);
            tvDefault = view.findViewById(R.id.tv_default);
            tvEdit = view.findViewById(R.id.tv_edit);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {

        void setDefaultAddress(AddressBean addressBean);

        void editAddress(AddressBean addressBean);

        void deleteAddress(AddressBean addressBean);
    }
}
