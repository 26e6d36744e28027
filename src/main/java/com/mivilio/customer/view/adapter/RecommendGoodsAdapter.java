/*
 * Builds list rows for a shop's recommended goods, each with a title, a "¥" price and a picture,
 * and opens a shop screen when a row is tapped. getView reuses a recycled row's holder from its
 * tag or inflates a new row. It fills the row from the RecommendGoodsBean at that position, then
 * attaches a throttled click stream. On a tap it builds a fresh ShopBean holding the shop id and
 * picks the target activity from that bean's flag.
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
import com.mivilio.customer.mode.bean.RecommendGoodsBean;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.view.activity.ExpressMailActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 商店商品
 */
public class RecommendGoodsAdapter extends MyBaseAdapter<RecommendGoodsBean> {
    private HomeItemListener itemListener;

    public RecommendGoodsAdapter(Context context, List<RecommendGoodsBean> dataList) {
        super(context, dataList);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Without a recycled view the layout is inflated and the holder saved in the tag;
        // otherwise the saved holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_recommend_goods_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The lambda below captures this bean, so a tap uses the item bound in this call.
        RecommendGoodsBean data = dataList.get(position);
        viewHolder.tvFoodName.setText(data.getTitle());
        viewHolder.tvFoodPrice.setText("¥"+data.getPrice());

        ImageUtil.loadImageByStringRes(data.getDetails_figure(), viewHolder.imgGoods);
        // throttleFirst lets the first click through and drops any further clicks within one
        // second, so a quick double tap starts only one screen. A new subscription is made on
        // every getView call for this view.
        RxView.clicks(convertView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Only the shop id is set on this new bean, so getFlag returns whatever the
                    // bean holds by default. A flag above zero opens ExpressMailActivity with the
                    // whole bean; otherwise ShopNewActivity is opened with just the shop id.
                    ShopBean shopBean=new ShopBean();
                    shopBean.setShop_id(data.getShop_id());
                    if (shopBean.getFlag()>0){
                        SkipUtil.getInstance(getContext())
                                .startNewActivityWithData(ExpressMailActivity.class, shopBean);
                    }else {
                        SkipUtil.getInstance(getContext())
                                .startNewActivityWithData(ShopNewActivity.class, shopBean.getShop_id());
                    }
                });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_price)
        TextView tvFoodPrice;

        /**
         * ButterKnife.bind fills the three fields below and throws if the layout lacks any of
         * their ids.
         */
        public ViewHolder(View mView) {
            ButterKnife.bind(this, mView);
        }
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

}
