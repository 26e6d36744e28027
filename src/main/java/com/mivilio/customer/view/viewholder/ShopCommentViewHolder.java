/*
 * Renders one customer review: avatar, name, time, a star rating with a text grade, body text, a
 * grid of attached photos, a list of seller replies and a row of labels for the ordered goods.
 * bindData works top to bottom and sets the visibility of each optional section from its data, so
 * a recycled row does not show a section the new review lacks. The photo grid and the reply list
 * get fresh adapters on each bind that has data for them.
 */
package com.mivilio.customer.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.EvaluationBean;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.view.adapter.NinePhotoAdapter;
import com.mivilio.customer.view.adapter.SellerReplyAdapter;
import com.mivilio.customer.view.customview.FlowLayout;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.customview.ShowAllListView;
import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

public class ShopCommentViewHolder extends BaseViewHolder<EvaluationBean> {


    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rb_star)
    RatingBar rbStar;
    @BindView(R.id.tv_comment_level)
    TextView tvCommentLevel;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.flow_goods)
    FlowLayout flowLayout;

    public ShopCommentViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.adapter_comment_layout, inflater, parent);
    }

    public void bindData(Context mContext, EvaluationBean dataBean) {
        superData(mContext, dataBean);
        ImageUtil.getInstance().loadCircle(dataBean.getHead_pic(), imgHead, R.drawable.touxiang);
        tvName.setText(dataBean.getUsername());
        // The star bar is capped at 5, so a rank of 7 shows five stars; values up to 5 pass
        // through unchanged.
        rbStar.setStar(dataBean.getService_rank() > 5 ? 5 : dataBean.getService_rank());
        tvTime.setText(dataBean.getCreated_at());
        // The cast drops any fraction, so 4.5 selects case 4. Ranks outside 1 to 5 match no case
        // and leave the label's previous text in place.
        switch ((int) dataBean.getService_rank()) {

            case 5:
                tvCommentLevel.setText("惊喜");
                break;
            case 4:
                tvCommentLevel.setText("满意");
                break;
            case 3:
                tvCommentLevel.setText("一般");
                break;
            case 2:
                tvCommentLevel.setText("失望");
                break;
            case 1:
                tvCommentLevel.setText("极差");
                break;

        }

        tvContent.setText(dataBean.getContent());
        // TextUtils.isEmpty treats null and empty content alike, and either one hides the text
        // view.
        tvContent.setVisibility(TextUtils.isEmpty(dataBean.getContent()) ? View.GONE : View.VISIBLE);

        // The img field is split into a list of image addresses. The grid is hidden when the list
        // is empty and only gets an adapter when it has entries.
        List<String> imgList = ImageUtil.getImgListBySplit(dataBean.getImg());

        gvData.setVisibility(imgList.size() == 0 ? View.GONE : View.VISIBLE);

        if (imgList.size() > 0) {
            NinePhotoAdapter photoAdapter = new NinePhotoAdapter(mContext, imgList);
            gvData.setAdapter(photoAdapter);
        }
        // A null reply list and an empty one are handled alike, by hiding the list.
        if (dataBean.getComment_reply() != null && dataBean.getComment_reply().size() > 0) {
            SellerReplyAdapter adapter = new SellerReplyAdapter(mContext, dataBean.getComment_reply());
            lvData.setAdapter(adapter);
            lvData.setVisibility(View.VISIBLE);
        } else {
            lvData.setVisibility(View.GONE);
        }
        if (dataBean.getOrder_goods() != null && dataBean.getOrder_goods().size() > 0) {
            // Clearing first stops labels from a previously bound review piling up in this
            // recycled row.
            flowLayout.removeAllViews();
            for (int i = 0; i < dataBean.getOrder_goods().size(); i++) {
                // The label is inflated against flowLayout without being attached, so it gets the
                // flow layout's layout params before addView adds it.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.comment_goods_label_layout, flowLayout, false);
                tv.setText(dataBean.getOrder_goods().get(i).getGoods_name());
                flowLayout.addView(tv);
            }
            flowLayout.setVisibility(View.VISIBLE);
        } else {
            // With no ordered goods the layout is only hidden, not cleared; its old labels stay as
            // children until the next non-empty bind removes them.
            flowLayout.setVisibility(View.GONE);
        }


    }


}
