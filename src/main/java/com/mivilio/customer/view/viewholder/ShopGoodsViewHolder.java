/*
 * Binds one goods row in a shop menu list and sends its clicks back to the owning adapter.
 * bindData fills the name, required badge and price from a GoodsBean. It then sums the cart
 * quantity that PreferencesHelper stores for the goods' shop and sets the button states from
 * OrderUtil checks. The add, reduce and image clicks reach onViewClicked through the generated
 * binding, and a whole-row click reaches showGoodsInfo. Both paths call the AdapterListener that
 * was stored last.
 */
package com.mivilio.customer.view.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.PointBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.customview.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsViewHolder extends BaseViewHolder<GoodsBean> {

    @BindView(R.id.img_goods_logo)
    RoundImageView imgGoodsLogo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.ll_count_left)
    LinearLayout llCountLeft;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.img_add)
    ImageView imgAdd;

    @BindView(R.id.tv_goods_old_price)
    TextView tvOldPrice;

    @BindView(R.id.dw)
    TextView dw;
    @BindView(R.id.iv_must)
    ImageView ivMust;

    public ShopGoodsViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.adapter_shop_goods_h_layout, inflater, parent);

    }

    /**
     * Set by bindData or setAdapterListener. Every click path reads it only when the click
     * happens, so it must be set before the first click, and a later set replaces the target for
     * all paths.
     */
    private AdapterListener adapterListener;

    public void bindData(Context context, GoodsBean goodsBean, AdapterListener adapterListener) {
        super.superData(context, goodsBean);
        this.adapterListener = adapterListener;
        // Applied on every bind, so the old-price text is always drawn struck through, including
        // on recycled rows.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsName.setText(goodsBean.getTitle());

        // The add button's selected state follows OrderUtil.isAddCanClick for this goods.
        imgAdd.setSelected(OrderUtil.isAddCanClick(goodsBean));

        // Both branches set visibility, so a recycled row never keeps the badge from an earlier
        // goods.
        if (goodsBean.getIs_required() > 0) {
            ivMust.setVisibility(View.VISIBLE);
        } else {
            ivMust.setVisibility(View.GONE);
        }
        // When the discount is null, the plain price is shown and the old price is hidden, so a
        // recycled row never keeps the price it last showed.
        if (goodsBean.getDiscount() != null) {

            // Only the exact strings "0.0" and "1.0" count as no discount. Any other text, such as
            // "1", is parsed as a rate in the else branch.
            if (goodsBean.getDiscount().equals("0.0") || goodsBean.getDiscount().equals("1.0")) {
                tvOldPrice.setVisibility(View.GONE);
                tvGoodsPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
            } else {
                tvOldPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
                // Example: price 20 with discount "0.8" shows the old price from 20, struck
                // through, and the current price from Arith.mul(20, 0.8), each rounded by
                // Arith.roud.
                tvGoodsPrice.setText("¥" + Arith.roud(Arith.mul(goodsBean.getPrice(), Double.parseDouble(goodsBean.getDiscount()))));
            }

        } else {
            tvOldPrice.setVisibility(View.GONE);
            tvGoodsPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
        }

        ImageUtil.loadImageByStringRes(goodsBean.getDetails_figure(), imgGoodsLogo);
        // Reads the stored cart entries for this goods' shop. The count block is hidden first and
        // shown again only if a positive total is found.
        List<ShopCarGoods> shopCarGoodsBeans = PreferencesHelper.getInstance().getShopCarGoodsBean(goodsBean.getShop_id());
        llCountLeft.setVisibility(View.INVISIBLE);
        List<ShopCarGoods> goodsList = new ArrayList<>();
        // Several cart entries can share one goods_id. They are gathered here and their goods_num
        // values added, so entries of 2 and 3 show a count of 5.
        for (int i = 0; i < shopCarGoodsBeans.size(); i++) {

            ShopCarGoods goods = shopCarGoodsBeans.get(i);

            if (goods.getGoods_id() == goodsBean.getGoods_id()) {
                goodsList.add(goods);
            }
        }
        int goodCount = 0;
        for (int i = 0; i < goodsList.size(); i++) {

            ShopCarGoods goods = goodsList.get(i);
            goodCount += goods.getGoods_num();
        }

        if (goodCount > 0) {
            llCountLeft.setVisibility(View.VISIBLE);
            tvGoodsCount.setText(String.valueOf(goodCount));
        } else {
            // INVISIBLE rather than GONE keeps the count block's space, so the row layout does not
            // shift.
            llCountLeft.setVisibility(View.INVISIBLE);
            tvGoodsCount.setText(String.valueOf(0));
        }


        // The reduce button is selected for any goods that OrderUtil does not treat as
        // single-spec.
        if (!OrderUtil.isSingleSpecGoods(goodsBean)) {
            imgReduce.setSelected(true);
        } else {
            imgReduce.setSelected(false);
        }


        // Passes dataBean, the bean stored by superData on this bind.
        itemView.setOnClickListener(view -> this.adapterListener.showGoodsInfo(dataBean));

    }

    @OnClick({R.id.img_goods_logo, R.id.img_add, R.id.img_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:

                // Add is forwarded only when OrderUtil.isCanAddGoods allows it. Reduce and image
                // clicks are forwarded without a check.
                if(OrderUtil.isCanAddGoods(dataBean)){
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    // Window position of the button plus half its size. For example, a 48x48
                    // button at (300, 900) gives PointBean(300, 900, 24, 24).
                    PointBean pointBean = new PointBean(location[0], location[1], view.getWidth() / 2, view.getHeight() / 2);
                    adapterListener.addGoodsCount(dataBean, pointBean);
                }

                break;
            case R.id.img_reduce:
                adapterListener.reduceGoodsCount(dataBean);
                break;
            case R.id.img_goods_logo:
                adapterListener.showGoodsInfo(dataBean);
                break;
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void addGoodsCount(GoodsBean goodsBean, PointBean pointBean);

        void reduceGoodsCount(GoodsBean goodsBean);

        void showGoodsInfo(GoodsBean goodsBean);
    }

}
