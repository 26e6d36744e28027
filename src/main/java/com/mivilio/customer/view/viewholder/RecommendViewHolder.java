/*
 * Fills one shop row with the shop's logo, name and a status label, and wires the row's click to
 * open one of two shop screens. bindData first hands the bean to superData from the base holder,
 * then sets the views, then subscribes to clicks on llItem throttled to one per second. The click
 * lambda reads the inherited dataBean field, not the parameter, so navigation follows whichever
 * bean was bound to this row last.
 */
package com.mivilio.customer.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.view.activity.ExpressMailActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.customview.RoundImageView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class RecommendViewHolder extends BaseViewHolder<ShopBean> {


    @BindView(R.id.img_shop_logo)
    RoundImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_state)
    TextView tvShopState;
    @BindView(R.id.ll_item)
    LinearLayout llItem;

    public RecommendViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.adapter_home_device_layout, inflater, parent);
    }

    public void bindData(Context mContext, ShopBean dataBean) {
        superData(mContext, dataBean);
        ImageUtil.getInstance().loadDefault(dataBean.getLogo(), imgShopLogo, R.drawable.shop_default);
        tvShopName.setText(dataBean.getShop_name());
        // Only status 1 marks the label selected and shows the first text; every other value,
        // including 0 or a negative one, takes the else branch. Both branches set the selected
        // state and the text, so a recycled row never keeps the previous shop's label.
        if (dataBean.getStatus() == 1) {
            tvShopState.setSelected(true);
            tvShopState.setText("热卖商户");
        } else {
            tvShopState.setSelected(false);
            tvShopState.setText("休息中");
        }

        // Uses the currently bound bean, not the one captured at subscription time
        RxView.clicks(llItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // A flag above zero, e.g. 1, sends the whole bean to ExpressMailActivity; zero or any
            // negative flag falls to the else branch, which passes only the shop id to
            // ShopNewActivity.
            if(this.dataBean.getFlag()>0){
                SkipUtil.getInstance(mContext).startNewActivityWithData(ExpressMailActivity.class,this.dataBean);

            }else {
                SkipUtil.getInstance(mContext).startNewActivityWithData(ShopNewActivity.class, this.dataBean.getShop_id());
            }
        });

    }
}
