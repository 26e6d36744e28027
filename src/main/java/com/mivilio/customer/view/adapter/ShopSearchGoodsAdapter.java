/*
 * Fills the rows of a list of goods from a shop search with name, intro, picture, price and any
 * discount, sales figures, and how many of that goods the stored shopping cart already holds.
 * getView reuses row views through the ViewHolder kept in the view tag. For that reason each
 * optional view's visibility is set on every path, undoing what an earlier goods left in a
 * recycled row. Taps on the add and reduce icons go to an AdapterListener, which must be set
 * before rows are bound, because click handlers are attached only while it is non-null.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.PointBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchGoodsAdapter extends MyBaseAdapter<GoodsBean> {

    private AdapterListener adapterListener;

    public ShopSearchGoodsAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view. The holder is stored in the
        // tag so later calls skip the id lookups.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_goods_v_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        GoodsBean goods = dataList.get(position);
        // An is_required value above zero shows the must-have marker; zero or below hides it.
        if (goods.getIs_required()>0){
            holder.ivMust.setVisibility(View.VISIBLE);
        }else {
            holder.ivMust.setVisibility(View.GONE);
        }
        holder.tvGoodsName.setText(goods.getTitle());
        holder.tvGoodsIntro.setText(goods.getIntro());
        ImageUtil.loadImageByStringRes(goods.getDetails_figure(), holder.imgGoodsLogo);
        // Intro and units are hidden when null or empty, and units are shown with a leading slash:
        // units kg gives "/kg".
        holder.tvGoodsIntro.setVisibility(TextUtils.isEmpty(goods.getIntro()) ? View.GONE : View.VISIBLE);
        holder.tvUnits.setVisibility(TextUtils.isEmpty(goods.getUnits()) ? View.GONE : View.VISIBLE);
        holder.tvUnits.setText(TextUtils.isEmpty(goods.getUnits()) ? "" : "/" + goods.getUnits());
        // The old price is drawn struck through, but it is visible only in the discounted branch
        // below.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Plain price as a default. The branches below overwrite it when a discount string is
        // present, while a null discount keeps this unformatted value.
        holder.tvGoodsPrice.setText(String.valueOf(goods.getPrice()));

        // When discount is null the discount views and the old price are hidden, so a recycled
        // row does not keep what the previous goods set there.
        if (goods.getDiscount() != null ) {
            // The check compares exact strings, so only "0.0" and "1.0" mean no discount. Such
            // goods show just the price passed through Arith.roud.
            if (  ( goods.getDiscount().equals("0.0") ) || (goods.getDiscount().equals("1.0") )) {
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.discount.setVisibility(View.GONE);
                holder.discountNum.setVisibility(View.GONE);
                holder.tvGoodsPrice.setText(""+Arith.roud(goods.getPrice()));
            }else {
                // Any other discount string must parse as a double. The old price gets a yen sign,
                // and the current price comes from Arith.mul of price and discount passed through
                // Arith.roud. The label is built from Arith.mul of the discount and 10, followed
                // by 折.
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText("\u00A5"+Arith.roud(goods.getPrice()));
                holder.discount.setVisibility(View.VISIBLE);
                holder.tvGoodsPrice.setText(""+Arith.roud(Arith.mul(goods.getPrice(), Double.parseDouble(goods.getDiscount()))));
                holder.discount.setText(Arith.roud(Arith.mul(Double.parseDouble(goods.getDiscount()),Double.parseDouble("10")))+ "折");
                // A positive discount_astrict shows the per-order limit of discounted portions;
                // zero or less hides that line.
                if (goods.getDiscount_astrict()>0){
                    holder.discountNum.setVisibility(View.VISIBLE);
                    holder.discountNum.setText("每单限"+goods.getDiscount_astrict()+"份优惠");
                } else {
                    holder.discountNum.setVisibility(View.GONE);
                }
            }
        } else {
            holder.tvOldPrice.setVisibility(View.GONE);
            holder.discount.setVisibility(View.GONE);
            holder.discountNum.setVisibility(View.GONE);
        }

        holder.tvSaleGoodsComment.setText("销量：" + goods.getSold_num()+ " | 好评率" + goods.getFavorable() + "%");
        // The add icon's selected state is whatever OrderUtil.isAddCanClick returns for this
        // goods.
        holder.imgAdd.setSelected(OrderUtil.isAddCanClick(goods));
        // The stored cart is read for this goods' shop, and every entry with the same goods_id is
        // summed, since one goods can appear in several entries. For example, entries with
        // goods_num 2 and 3 give 5 and show the count box, while a sum of 0 keeps the box
        // invisible but still laid out.
        List<ShopCarGoods> shopCarGoodsBean = PreferencesHelper.getInstance().getShopCarGoodsBean(goods.getShop_id());
        holder.llCountLeft.setVisibility(View.INVISIBLE);
        List<ShopCarGoods> allGoods = new ArrayList<>();

        for ( int i = 0; i< shopCarGoodsBean.size(); i++){
            ShopCarGoods goods1 = shopCarGoodsBean.get(i);
            if (goods1.getGoods_id()==goods.getGoods_id()){
                allGoods.add(goods1);
            }
        }
        int sum = 0;
        for (int i =0 ;i<allGoods.size();i++){
            sum = sum +allGoods.get(i).getGoods_num();
        }



        if (sum > 0) {
            holder.llCountLeft.setVisibility(View.VISIBLE);
            holder.tvGoodsCount.setText(String.valueOf(sum));
        } else {
            holder.llCountLeft.setVisibility(View.INVISIBLE);
            holder.tvGoodsCount.setText(String.valueOf(0));
        }
        // Goods that are not single-spec get a selected reduce icon.
        if (!OrderUtil.isSingleSpecGoods(goods)){
            holder.imgReduce.setSelected(true);
        }else {
            holder.imgReduce.setSelected(false);
        }
        // Each bind replaces the click lambdas, so a recycled row acts on the goods it now shows
        // rather than the one it showed before.
        if (adapterListener != null) {
            ViewHolder finalHolder = holder;
            holder.imgAdd.setOnClickListener(v -> {
                // OrderUtil.isCanAddGoods can stop the tap. Otherwise the add icon's position in
                // the window, plus half its width and height, goes to the listener in a PointBean.
                if (!OrderUtil.isCanAddGoods(goods)) {
                    return;
                }
                    int[] location = new int[2];
                    finalHolder.imgAdd.getLocationInWindow(location);
                    PointBean pointBean = new PointBean(location[0], location[1], finalHolder.imgAdd.getWidth() / 2, finalHolder.imgAdd.getHeight() / 2);
                    adapterListener.addGoodsCount(goods, pointBean);

            });
            holder.imgReduce.setOnClickListener(v -> {

                // Reducing has no check here; the listener receives the goods as is.
                adapterListener.reduceGoodsCount(goods);

            });
        }
        return convertView;
    }

    class ViewHolder {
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
        @BindView(R.id.tv_units)
        TextView tvUnits;
        @BindView(R.id.dw)
        TextView dw;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.discount_num)
        TextView discountNum;
        @BindView(R.id.tv_goods_old_price)
        TextView tvOldPrice;

        @BindView(R.id.iv_must)
        ImageView ivMust;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only rows bound after this call get click handlers that use this listener.
     */
    public void setAdapterListener(ShopSearchGoodsAdapter.AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Callbacks for the add and reduce icons. addGoodsCount also receives the tap point taken from
     * the add icon.
     */
    public interface AdapterListener {

        void addGoodsCount(GoodsBean goodsBean, PointBean pointBean);

        void reduceGoodsCount(GoodsBean goodsBean);

    }
}
