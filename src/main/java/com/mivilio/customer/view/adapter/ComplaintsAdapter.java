/*
 * Lists a user's complaints, one ComplaintBean per row, showing status, time, text, attached
 * pictures, linked order number, complaint type and any reply. getView reuses rows through the
 * ViewHolder held in the tag and sets the views from the bean. The picture field is a
 * comma-separated string that is split and shown through a nested ImageAdapter in the grid.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ComplaintBean;
import com.mivilio.customer.view.customview.ShowAllGridView;

import java.util.Arrays;
import java.util.List;

public class ComplaintsAdapter extends MyBaseAdapter<ComplaintBean> {

    private AdapterListener adapterListener;

    public ComplaintsAdapter(Context context, List<ComplaintBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_complaints_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ComplaintBean bean = dataList.get(position);

        // Status 0 shows the in-progress text with the header selected, and 1 shows the handled
        // text with it deselected.
        if (bean.getStatus() == 0) {
            holder.rlTop.setSelected(true);
            holder.tvState.setText("处理中");
        } else if (bean.getStatus() == 1) {
            holder.rlTop.setSelected(false);
            holder.tvState.setText("已处理");
        }
        holder.tvTime.setText(bean.getCreated_at());
        holder.tvContent.setText(bean.getContent());


        // The grid is hidden first so that a recycled row that had pictures does not keep showing
        // them when this bean has none.
        holder.gvImage.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getPicture())) {
            // For example "a.jpg,b.jpg" gives two entries. A trailing comma adds no empty entry,
            // since String.split drops trailing empty strings.
            List<String> imgs = Arrays.asList(bean.getPicture().split(","));
            ImageAdapter imageAdapter = new ImageAdapter(getContext(), imgs);
            holder.gvImage.setAdapter(imageAdapter);
            holder.gvImage.setVisibility(View.VISIBLE);
        }

        // Without an order the line is hidden, and its text falls back to the prefix with an empty
        // number.
        holder.tvOrderNumber.setVisibility(bean.getOrder() == null ? View.GONE : View.VISIBLE);
        String orderSn = bean.getOrder() == null ? "" : bean.getOrder().getOrder_sn();
        holder.tvOrderNumber.setText("订单号：" + orderSn);

        String cType = null;
        // Types 0, 1 and 2 map to complaints about delivery, merchant and software.
        switch (bean.getType()) {
            case 0:
                cType = "投诉配送";
                break;
            case 1:
                cType = "投诉商家";
                break;
            case 2:
                cType = "投诉软件";
                break;
        }
        holder.tvComplaintsType.setText("投诉类型：" + cType);
        // The reply line is shown only when the reply is non-empty.
        holder.tvReplyContent.setVisibility(TextUtils.isEmpty(bean.getReply()) ? View.GONE : View.VISIBLE);
        holder.tvReplyContent.setText("客服回复：" + bean.getReply());
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.rl_top)
        RelativeLayout rlTop;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gv_image)
        ShowAllGridView gvImage;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_complaints_type)
        TextView tvComplaintsType;
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener{
        void setDefaultAddress();
    }
}
