/*
 * Shows one row per spec group of a goods item, each with a title and a flow of tappable option
 * labels, and tracks the chosen options per group. The constructor builds one SpecBody per group
 * in the same order as the data list, so a row position indexes both lists. getView marks labels
 * as selected from that group's list. Taps change the list, redraw every row and pass the whole
 * selection to the listener set through setAdapterListener.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.GoodsItemBean;
import com.mivilio.customer.mode.bean.SpecBody;
import com.mivilio.customer.view.customview.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopCarGoodsSpecAdapter extends MyBaseAdapter<GoodsBean.ItmeForSpecBean> {
    private AdapterListener adapterListener;
    /**
     * Selection per spec group, index-aligned with dataList; getSelectList returns this same list
     * object, so callers see later taps.
     */
    private List<SpecBody> listList = new ArrayList<>();

    public ShopCarGoodsSpecAdapter(Context context, List<GoodsBean.ItmeForSpecBean> dataList) {
        super(context, dataList);
        for (int i = 0; i < dataList.size(); i++) {
            SpecBody body = new SpecBody();
            body.setSpec_id(dataList.get(i).getSpec_id());
            body.setSelect_type(dataList.get(i).getSelect_type());
            // Only a single-choice group (select type 0) that has options starts with its first
            // option chosen; multi-choice or empty groups start with an empty list.
            if (!dataList.get(i).getItem().isEmpty() && dataList.get(i).getSelect_type() == 0) {
                List<GoodsItemBean> list1=new ArrayList<>();
                list1.add(dataList.get(i).getItem().get(0));
                body.setList(list1);
            }else {
                body.setList(new ArrayList<>());
            }
            listList.add(body);
        }
    }

    public List<SpecBody> getSelectList() {
        return listList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_car_goods_spec_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsBean.ItmeForSpecBean bean = dataList.get(position);
        holder.tvLabelTitle.setText(bean.getName());
        // A recycled row still holds the labels of its previous position, so they are removed
        // before the labels are rebuilt; otherwise options would pile up.
        holder.flowData.removeAllViews();
        for (GoodsItemBean tab : bean.getItem()) {
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_goods_spec_item_layout, holder.flowData, false);
            // Selection is decided by contains on the group's list, so it follows GoodsItemBean
            // equality.
            if (listList.get(position).getList().contains(tab)) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            textView.setText(tab.getItem());
            holder.flowData.addView(textView);
            textView.setOnClickListener(v -> {
                // Type 0 replaces the selection with the tapped option; tapping the option already
                // chosen does nothing, so tapping never empties a single-choice group.
                if (bean.getSelect_type() == 0) {
                    if (!listList.get(position).getList().contains(tab)) {
                        listList.get(position).getList().clear();
                        listList.get(position).getList().add(tab);
                        notifyDataSetChanged();
                    }
                } else if (bean.getSelect_type() == 1) {
                    if (!listList.get(position).getList().contains(tab)) {
                        listList.get(position).getList().add(tab);
                        notifyDataSetChanged();
                    } else {
                        listList.get(position).getList().remove(tab);
                        notifyDataSetChanged();
                    }
                }
                // Runs after every tap, even when nothing changed or the select type is neither 0
                // nor 1.
                adapterListener.selectSpecItem(listList);
            });
        }
        return convertView;
    }

    /**
     * Holds the title and option container of one row; getView stores it as the row's tag so a
     * recycled row can reuse it.
     */
    class ViewHolder {
        @BindView(R.id.tv_label_title)
        TextView tvLabelTitle;
        @BindView(R.id.flow_data)
        FlowLayout flowData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void selectSpecItem(List<SpecBody> list);
    }
}
