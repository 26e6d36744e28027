/*
 * Builds each row of a shop's shopping-cart list with the classic convertView and ViewHolder reuse
 * of a ListView-style adapter. Each row shows title, spec and count. The prices are laid out one
 * way for plain goods and another for discounted goods. The plus and minus buttons each build a
 * one-unit ShopCarGoods request and hand it to AdapterListener. The shop id given to the
 * constructor goes into every request and also decides whether the plus button shows as enabled.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShopCarBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.OrderUtil;

import java.util.List;

public class ShopCarGoodsAdapter extends MyBaseAdapter<ShopCarBean> {
    /**
     * Shop these cart rows belong to. It is sent with every add or reduce request and passed to
     * OrderUtil.isAddCanClick.
     */
    int shopId;

    public ShopCarGoodsAdapter(Context context, List<ShopCarBean> list, int shop_id) {
        super(context, list);
        shopId = shop_id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new view is inflated only when there is none to recycle. The holder travels in the
        // view's tag, so a reused view skips the findViewById work.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_car_goods_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ShopCarBean bean = dataList.get(position);

        // Sets strike-through on the old price for every row, recycled or not, before either price
        // branch decides whether it is visible.
        viewHolder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvGoodsName.setText(bean.getTitle());
        viewHolder.tvGoodsGg.setText(bean.getSpec_key_name());
        // The selected state of the plus icon reflects whether OrderUtil allows adding more of
        // this item. This only changes its look; the click listener below is attached either way.
        viewHolder.imgAdd.setSelected(OrderUtil.isAddCanClick(shopId, bean));

        // Plain goods use the theme colour and hide every discount view. Recycled rows may have
        // had them shown.
        if (bean.getIs_discount() == 0) {
            viewHolder.tvGoodsPrice.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
            viewHolder.tvOldPrice.setVisibility(View.GONE);
            viewHolder.discount.setVisibility(View.GONE);
            viewHolder.discountNumLine.setVisibility(View.GONE);
            viewHolder.discountNum.setVisibility(View.GONE);

            // The price strings are parsed with Double.parseDouble, so a null or non-numeric
            // sum_all_price throws here.
            viewHolder.tvGoodsPrice.setText("¥" + Arith.roud(Double.parseDouble(bean.getSum_all_price())));

            // The old price appears only when sum_real_price is present and differs from
            // sum_all_price as a string. So "12.00" against "12" still counts as different and
            // shows.
            if (bean.getSum_real_price() == null || bean.getSum_real_price().equals(bean.getSum_all_price())) {
                viewHolder.tvOldPrice.setVisibility(View.GONE);
            } else {
                viewHolder.tvOldPrice.setVisibility(View.VISIBLE);
                viewHolder.tvOldPrice.setText("¥" + Arith.roud(Double.parseDouble(bean.getSum_real_price())));
            }
        } else {
            // Discounted goods show the undiscounted total struck through, the discount price in
            // red, and the discount badge.
            viewHolder.tvGoodsPrice.setTextColor(getActivity().getResources().getColor(R.color.price_red));
            viewHolder.tvOldPrice.setVisibility(View.VISIBLE);
            viewHolder.tvOldPrice.setText("¥" + Arith.roud(Double.parseDouble(bean.getSum_all_price())));
            viewHolder.tvGoodsPrice.setText("¥" + Arith.roud(Double.parseDouble(bean.getDiscount_price())));
            viewHolder.discount.setVisibility(View.VISIBLE);
            // The discount is scaled by ten before rounding, so a discount of 0.85 becomes 8.5 and
            // is shown with the 折 suffix.
            viewHolder.discount.setText(Arith.roud(Arith.mul(bean.getDiscount(), 10.0)) + "折");
            // A positive purchase limit shows the limit label and its line view. Zero or less
            // hides both.
            if (bean.getDiscount_astrict() > 0) {
                viewHolder.discountNum.setVisibility(View.VISIBLE);
                viewHolder.discountNumLine.setVisibility(View.VISIBLE);
                viewHolder.discountNum.setText("限" + bean.getDiscount_astrict() + "份");
            } else {
                viewHolder.discountNum.setVisibility(View.GONE);
                viewHolder.discountNumLine.setVisibility(View.GONE);
            }
        }

        viewHolder.tvGoodsCount.setText(String.valueOf(bean.getGoods_num()));
        ImageUtil.loadImageByStringRes(bean.getDetails_figure(), viewHolder.imgGoodsLogo);

        // Click listeners are attached only if a listener is already set when the row binds, so
        // setAdapterListener should be called before the list is shown.
        if (adapterListener != null) {
            viewHolder.imgAdd.setOnClickListener(v -> {
                // Each tap asks for a change of exactly one unit of this goods. Type is 0 when
                // there is no spec key and 1 when there is one.
                ShopCarGoods shopCarGoods = new ShopCarGoods();
                shopCarGoods.setShop_id(shopId);
                shopCarGoods.setGoods_num(1);
                shopCarGoods.setGoods_id(bean.getGoods_id());
                shopCarGoods.setItem_ids(bean.getSpec_key());
                shopCarGoods.setItemNames(bean.getSpec_key_name());
                shopCarGoods.setType(TextUtils.isEmpty(bean.getSpec_key()) ? 0 : 1);
                adapterListener.addGoodsCount(shopCarGoods);
            });

            // Builds the same one-unit request as the plus button but routes it to
            // reduceGoodsCount.
            viewHolder.imgReduce.setOnClickListener(v -> {
                ShopCarGoods shopCarGoods = new ShopCarGoods();
                shopCarGoods.setShop_id(shopId);
                shopCarGoods.setGoods_num(1);
                shopCarGoods.setGoods_id(bean.getGoods_id());
                shopCarGoods.setItem_ids(bean.getSpec_key());
                shopCarGoods.setItemNames(bean.getSpec_key_name());
                shopCarGoods.setType(TextUtils.isEmpty(bean.getSpec_key()) ? 0 : 1);
                adapterListener.reduceGoodsCount(shopCarGoods);
            });
        }

        return convertView;
    }

    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Receives the one-unit add and reduce requests built from cart rows.
     */
    public interface AdapterListener {
        void addGoodsCount(ShopCarGoods goods);

        void reduceGoodsCount(ShopCarGoods goods);
    }

    /**
     * Holds the looked-up row views so that recycled rows reuse them instead of searching the
     * layout again.
     */
    class ViewHolder {
        @BindView(R.id.img_goods_logo)
        ImageView imgGoodsLogo;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_goods_gg)
        TextView tvGoodsGg;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.img_reduce)
        ImageView imgReduce;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.iv_must)
        ImageView ivMust;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.discount_num)
        TextView discountNum;
        @BindView(R.id.discount_num_line)
        TextView discountNumLine;

        /**
         * ButterKnife fills every annotated field from the row view, and it fails if any of the
         * ids is missing.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
