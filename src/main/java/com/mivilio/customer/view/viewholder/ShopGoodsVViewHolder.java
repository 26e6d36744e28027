/*
 * Shows one goods item in a shop's menu with a quantity stepper whose count comes from the
 * shopping cart kept in preferences. bindData fills the text and image, sums the cart quantity for
 * this goods id and stores the listener. Clicks on the plus, minus and image views then go through
 * onViewClicked to that listener, which makes the actual cart change. A listener must be set by
 * bindData or setAdapterListener before any click, because onViewClicked calls it without a null
 * check.
 */
package com.mivilio.customer.view.viewholder;

import android.content.Context;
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
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsVViewHolder extends BaseViewHolder<GoodsBean> {


    @BindView(R.id.img_goods_logo)
    ImageView imgGoodsLogo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_intro)
    TextView tvGoodsIntro;
    @BindView(R.id.tv_sale_goods_comment)
    TextView tvSaleGoodsComment;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.ll_count_left)
    LinearLayout llCountLeft;


    /**
     * Set on every bind and also by setAdapterListener; whichever call ran last is the one clicks
     * reach.
     */
    private AdapterListener adapterListener;

    public ShopGoodsVViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.adapter_shop_goods_v_layout, inflater, parent);
    }

    public void bindData(Context mContext, GoodsBean dataBean, AdapterListener adapterListener) {
        superData(mContext, dataBean);
        this.adapterListener = adapterListener;
        tvGoodsName.setText(dataBean.getTitle());
        tvGoodsIntro.setText(dataBean.getIntro());
        tvGoodsPrice.setText("¥" + dataBean.getPrice());
        ImageUtil.getInstance().loadDefault(dataBean.getDetails_figure(), imgGoodsLogo);
        // Joins the sold count and favourable rate after their labels. For example, 120 and 98
        // render as 120 followed by 98%.
        tvSaleGoodsComment.setText("销量：" + dataBean.getSold_num() + " | 好评率" + dataBean.getFavorable() + "%");

        // Reads the saved cart entries for this goods' shop; the loop below needs a non-null list.
        List<ShopCarGoods> carGoods = PreferencesHelper.getInstance().getShopCarGoodsBean(dataBean.getShop_id());

        // Hidden up front. INVISIBLE rather than GONE keeps the stepper's space reserved whether
        // or not a count shows.
        llCountLeft.setVisibility(View.INVISIBLE);
        List<ShopCarGoods> goodsBeans = new ArrayList<>();
        // The same goods can sit in several cart entries, so every entry with a matching goods id
        // is collected and their goods_num values are summed. For example, entries of 2 and 1 give
        // a count of 3.
        for (int i = 0; i < carGoods.size(); i++) {
            ShopCarGoods shopCarGoods = carGoods.get(i);
            if (shopCarGoods.getGoods_id() == dataBean.getGoods_id()) {
                goodsBeans.add(shopCarGoods);
            }
        }
        int count = 0;
        for (int i = 0; i < goodsBeans.size(); i++) {
            count += goodsBeans.get(i).getGoods_num();
        }
        // A positive total shows the count. Zero hides that part and resets the text to 0, so a
        // recycled row shows no stale number.
        if (count > 0) {
            llCountLeft.setVisibility(View.VISIBLE);
            tvGoodsCount.setText(String.valueOf(count));
        } else {
            llCountLeft.setVisibility(View.INVISIBLE);
            tvGoodsCount.setText(String.valueOf(0));
        }

        // The minus view is marked selected when the goods has spec items; getItme_for_spec must
        // return a non-null list.
        if (dataBean.getItme_for_spec().size() > 0) {
            imgReduce.setSelected(true);
        } else {
            imgReduce.setSelected(false);
        }

    }

    /**
     * Routes by view id. dataBean here is the inherited field, so each click acts on the bean
     * bound last.
     */
    @OnClick({ R.id.img_reduce, R.id.img_add,R.id.img_goods_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_goods_logo:
                adapterListener.showGoodsInfo(dataBean);
                break;
            case R.id.img_reduce:
                adapterListener.reduceGoodsCount(dataBean);
                break;
            case R.id.img_add:
                adapterListener.addGoodsCount(dataBean);
                break;
        }
    }

    /**
     * Callbacks the adapter implements to change cart quantities or open goods details; the holder
     * only reports which goods was tapped.
     */
    public interface AdapterListener {
        void addGoodsCount(GoodsBean goodsBean);

        void reduceGoodsCount(GoodsBean goodsBean);

        void showGoodsInfo(GoodsBean goodsBean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
