/*
 * Fills one shop red-packet row: the claim state, spend condition, amount, title and validity
 * dates. The constructor inflates the shop coupons layout through BaseViewHolder, and
 * RedShopAdapter calls bindData for each row. The 领取 label written here is the text that adapter
 * checks before it reports a claim.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.RedPacket;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.MyTimeUtil;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

class RedShopViewHolder extends BaseViewHolder<RedPacket> {

    @BindView(R.id.tv_coupons_money)
    TextView tvCouponsMoney;
    @BindView(R.id.tv_coupons_type)
    TextView tvCouponsType;
    @BindView(R.id.tv_coupons_use_time)
    TextView tvCouponsUseTime;
    /**
     * Despite the name this is a TextView; its text doubles as the claim state read by
     * RedShopAdapter.
     */
    @BindView(R.id.img_coupon_get)
    TextView imgCouponGet;
    @BindView(R.id.red_condition)
    TextView redCondition;
    public RedShopViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.adapter_shop_coupons_layout, inflater, parent);
    }

    public void bindData(Context context, RedPacket data) {
        superData(context,data);
        // Each branch sets background, text color and label together, so a recycled row never
        // mixes states. Acquired packets get the gray shape with 已领; others get the red shape,
        // white text and 领取.
        if (data.isIs_acquire()){
            imgCouponGet.setBackground(context.getResources().getDrawable(R.drawable.round_20dp_gray_shape));
            imgCouponGet.setTextColor(context.getResources().getColor(R.color.text_color_middle_black));
            imgCouponGet.setText("已领");
        }else {
            imgCouponGet.setBackground(context.getResources().getDrawable(R.drawable.round_20dp_red_shape));
            imgCouponGet.setTextColor(context.getResources().getColor(R.color.white));
            imgCouponGet.setText("领取");
        }

        // A condition of 0 shows the no-threshold label. Otherwise the condition appears as given
        // and the money is rounded, e.g. a condition of 100 with money 10 reads "满100减<rounded
        // 10>元".
        if (data.getCondition()==0){
            redCondition.setText("无门槛");
        }else {
            redCondition.setText("满"+data.getCondition()+"减"+ Arith.roud(data.getMoney())+"元");
        }

        tvCouponsMoney.setText(Arith.roud(data.getMoney()));
        tvCouponsType.setText(data.getTitle());
        // Start and end times are each formatted by MyTimeUtil.getYYMMDDL and joined by "  至  " to
        // form the validity range.
        tvCouponsUseTime.setText(MyTimeUtil.getYYMMDDL(data.getStart_time())+"  至  "+MyTimeUtil.getYYMMDDL(data.getEnd_time()));
    }

}
