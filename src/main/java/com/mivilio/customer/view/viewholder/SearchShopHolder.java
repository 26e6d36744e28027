/*
 * Fills one search-result goods row and links it to that goods' shop. bindData takes the goods
 * bean plus a separate ShopBean: the goods bean supplies the title, image and prices, while the
 * shop bean decides the text colours and, on click, which shop screen opens. Clicks on the whole
 * itemView are throttled to one per second.
 */
package com.mivilio.customer.view.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.SearchGoodsBean;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.view.activity.ExpressMailActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.customview.RoundImageView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class SearchShopHolder extends BaseViewHolder<SearchGoodsBean> {

    @BindView(R.id.img_shop_logo)
    RoundImageView imgShopLogo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.dw)
    TextView dw;
    @BindView(R.id.tv_goods_old_price)
    TextView tvGoodsOldPrice;

    public SearchShopHolder(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.adapter_search_goods_layout, inflater, parent);
    }

    /**
     * shopBean must be non-null, since it is read for status on every bind. The click lambda
     * captures this parameter, so a click uses the shop passed in this call rather than an
     * inherited field.
     */
    public void bindData(Context mContext, SearchGoodsBean dataBean, ShopBean shopBean) {
        superData(mContext, dataBean);
        tvGoodsName.setText(dataBean.getTitle());
        // Sets the paint flags to strike-through on every bind; the flag stays set even when the
        // old price is hidden below.
        tvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
         ImageUtil.loadImageByStringRes(dataBean.getDetails_figure(), imgShopLogo);

        // Discount is treated as a fraction strictly between 0 and 1. For example, 0.8 shows the
        // original price struck through with a ¥ prefix, next to discount_price. A discount of 0,
        // 1 or anything else outside that range shows only the plain price and hides the old one.
        if (0 < dataBean.getDiscount() && dataBean.getDiscount() < 1) {
            tvGoodsOldPrice.setText("¥" + dataBean.getPrice());
            tvGoodsPrice.setText(dataBean.getDiscount_price());
            tvGoodsOldPrice.setVisibility(View.VISIBLE);
        } else {
            tvGoodsPrice.setText(dataBean.getPrice());
            tvGoodsOldPrice.setVisibility(View.GONE);
        }
        // Status 1 uses white for the name and the price-red colour for both the price and dw; any
        // other status greys all three. Both branches set all three colours, so recycled rows
        // never keep stale ones.
        if (shopBean.getStatus() == 1) {
            tvGoodsName.setTextColor(mContext.getResources().getColor(R.color.white));
            dw.setTextColor(mContext.getResources().getColor(R.color.home_price_red));
            tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.home_price_red));
        } else {
            tvGoodsName.setTextColor(mContext.getResources().getColor(R.color.text_color_light_black));
            dw.setTextColor(mContext.getResources().getColor(R.color.text_color_light_black));
            tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_light_black));
        }
        RxView.clicks(itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // A flag above zero opens ExpressMailActivity with the whole shop bean; zero or below
            // opens ShopNewActivity with only the shop id.
            if(shopBean.getFlag() > 0){
                SkipUtil.getInstance(mContext).startNewActivityWithData(ExpressMailActivity.class,shopBean);

            }else {
                SkipUtil.getInstance(mContext).startNewActivityWithData(ShopNewActivity.class, shopBean.getShop_id());
            }
        });
    }
}
