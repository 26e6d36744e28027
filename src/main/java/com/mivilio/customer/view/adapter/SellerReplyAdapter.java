/*
 * Each row shows the text of one seller reply, taken from a CommentBean.CommentReply.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.CommentBean;

import java.util.List;

/**
 * The shop's replies under a review on the shop page.
 */
public class SellerReplyAdapter extends MyBaseAdapter<CommentBean.CommentReply> {

    public SellerReplyAdapter(Context context, List<CommentBean.CommentReply> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when none is recycled; a reused row just gets its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_reply_layout, parent, false);
        }
        TextView tvReplyContent = convertView.findViewById(R.id.tv_reply_content);
        // The fixed "商家回复：" label is prefixed to the reply text.
        tvReplyContent.setText("商家回复：" + dataList.get(position).getContent());
        return convertView;
    }
}
