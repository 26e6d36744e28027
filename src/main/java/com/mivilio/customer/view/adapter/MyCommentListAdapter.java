/*
 * Lists CommentBean entries in a RecyclerView. Each row shows the shop logo, name and ratings, the
 * comment text and time, a grid of attached photos and a nested list of replies. onBindViewHolder
 * passes the bean at each position to Holder.bindData, which creates a SixPhotoAdapter and a
 * MyCommentReplyAdapter for the nested views on each bind. A tap on the shop name opens
 * ShopNewActivity with the shop id. A tap on the delete text reports the comment id and position
 * to the AdapterListener.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.CommentBean;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.customview.RoundImageView;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class MyCommentListAdapter extends RecyclerView.Adapter<MyCommentListAdapter.Holder> {

    private List<CommentBean> dataList;
    private Context context;

    private AdapterListener adapterListener;

    public MyCommentListAdapter(Context context, List<CommentBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<CommentBean> {

        @BindView(R.id.item_iv_shop_img)
        RoundImageView itemIvShopImg;
        @BindView(R.id.item_tv_shop_name)
        TextView itemTvShopName;
        @BindView(R.id.item_tv_shop_time)
        TextView itemTvShopTime;
        @BindView(R.id.item_tv_shop_cost)
        TextView itemTvShopCost;
        @BindView(R.id.item_tv_shop_rank)
        TextView itemTvShopRank;
        @BindView(R.id.item_tv_content)
        TextView itemTvContent;
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;
        @BindView(R.id.item_rv_shop_reply)
        RecyclerView itemRvShopReply;
        @BindView(R.id.item_tv_del)
        TextView itemTvDel;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_my_comment_layout, inflater, parent);
        }

        public void bindData(Context context, CommentBean bean, int position) {
            superData(context, bean);
            // getImg() and getComment_reply() are used without null checks, so the bean must carry
            // a list, possibly empty, for both.
            gvData.setVisibility(bean.getImg().size() == 0 ? View.GONE : View.VISIBLE);
            // TextUtils.isEmpty treats null and an empty string alike, hiding the content view for
            // either.
            itemTvContent.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
            itemTvContent.setText(bean.getContent());
            itemTvShopName.setText(bean.getShop_name());
            ImageUtil.getInstance().loadCircleX(bean.getLogo(), itemIvShopImg, R.drawable.touxiang);

            // Joins both ranks into one line: service rank 4 and deliver rank 5 give "商家：4星
            // 配送：5星".
            itemTvShopRank.setText("商家：" + bean.getService_rank() + "星   配送：" + bean.getDeliver_rank() + "星");

            // Only a comment with an order sets the delivery-time text, from the order's
            // avg_minute; 25 gives "配送用时  25分钟".
            if (bean.getOrder() != null) {
                itemTvShopCost.setText("配送用时  " + bean.getOrder().getAvg_minute() + "分钟");
            }
            itemTvShopTime.setText(bean.getCreated_at());

            // The grid gets an adapter only when there are photos, which matches the visibility
            // set above.
            if (bean.getImg().size() > 0) {
                SixPhotoAdapter sixPhotoAdapter = new SixPhotoAdapter(context, bean.getImg());
                gvData.setAdapter(sixPhotoAdapter);
            }

            // Replies get a vertical LinearLayoutManager and a new MyCommentReplyAdapter on each
            // bind. A row with no replies hides the nested list.
            if (bean.getComment_reply().size() > 0) {
                itemRvShopReply.setVisibility(View.VISIBLE);
                itemRvShopReply.setLayoutManager(new LinearLayoutManager(context));
                itemRvShopReply.setAdapter(new MyCommentReplyAdapter(context, bean.getComment_reply()));
            } else {
                itemRvShopReply.setVisibility(View.GONE);
            }
            itemTvShopName.setOnClickListener(view -> {
                SkipUtil.getInstance(context).startNewActivityWithData(ShopNewActivity.class, bean.getShop_id());
            });
            // The lambda captures the position of this bind. The listener is called without a null
            // check, so setAdapterListener must run before any delete tap.
            itemTvDel.setOnClickListener(view -> adapterListener.click(bean.getComment_id(), position));
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void click(int id, int position);
    }
}
