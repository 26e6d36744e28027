/*
 * Shows comment replies in a RecyclerView, one row per reply with its creation time and content.
 * onCreateViewHolder builds a Holder from the stored context, and onBindViewHolder hands the reply
 * at that position to Holder.bindData, which fills both text views. The list is kept by reference,
 * so getItemCount reads its current size.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.CommentBean;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Description：评论
 */
public class MyCommentReplyAdapter extends RecyclerView.Adapter<MyCommentReplyAdapter.Holder> {
    /**
     * Held as given rather than copied, so edits by the caller show only after the adapter is
     * notified.
     */
    private List<CommentBean.CommentReply> dataList;
    private Context context;
    private AdapterListener adapterListener;

    public MyCommentReplyAdapter(Context context, List<CommentBean.CommentReply> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates its own row layout through BaseViewHolder. viewType is ignored
        // because every row uses the same layout.
        return new Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(Holder holder,final int position) {
        // RecyclerView supplies a position from 0 to getItemCount() - 1. get stays in range only
        // if the list has not shrunk since the last notification.
        holder.bindData(context, dataList.get(position), position);

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        public void click(int position, boolean star, double num);
    }

    public class Holder extends BaseViewHolder<CommentBean.CommentReply> {
        @BindView(R.id.item_tv_reply_time)
        TextView itemTvReplyTime;
        @BindView(R.id.item_tv_reply_content)
        TextView itemTvReplyContent;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            // Passes the row layout id, inflater and parent up to BaseViewHolder.
            super(R.layout.item_my_comment_reply_layout, inflater, parent);
        }


        public void bindData(Context context, CommentBean.CommentReply s, int position) {
            // The base class gets the context and reply first, then both text views are set from
            // the reply's values exactly as given, with no formatting here.
            superData(context, s);
            itemTvReplyTime.setText(s.getCreated_at());
            itemTvReplyContent.setText(s.getContent());

        }

    }
}
