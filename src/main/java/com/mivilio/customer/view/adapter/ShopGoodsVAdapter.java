/*
 * Feeds a RecyclerView with one flat list built from categories, where each GoodsCateBean takes
 * one header position followed by one position per item in its goods list. getItemViewType,
 * getMenuByPosition, getDishByPosition and getMenuOfMenuByPosition map a position back to data by
 * walking dataList with a running offset that grows by each category's goods count plus one.
 * Header rows show the category name. Goods rows show name, prices, discount and sales figures,
 * plus the quantity already in the cart as read from PreferencesHelper. Taps on goods rows go to
 * an AdapterListener, which decides what adding, reducing or showing a goods item does.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.GoodsCateBean;
import com.mivilio.customer.mode.bean.PointBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.customview.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsVAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The constructor fixes the total row count, and nothing recomputes it. dataList and each
     * category's goods list must therefore keep their sizes while the adapter is in use.
     */
    private int mItemCount;

    private List<GoodsCateBean> dataList;
    private final int MENU_TYPE = 0;
    private final int DISH_TYPE = 1;

    private AdapterListener adapterListener;


    public ShopGoodsVAdapter(Context context, List<GoodsCateBean> dataList, AdapterListener adapterListener) {
        this.dataList = dataList;
        this.context = context;
        this.adapterListener = adapterListener;
        // The count is one header row per category plus every goods row. For two categories with 2
        // and 3 goods, that is 2 + 2 + 3 = 7 rows.
        mItemCount = dataList.size();
        for (GoodsCateBean menuBean : dataList) {
            mItemCount += menuBean.getGoods().size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MENU_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.right_title_layout, parent, false);
            return new RightTitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_shop_goods_v_layout, parent, false);
            return new ShopGoodsVViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == MENU_TYPE) {
            RightTitleViewHolder menuViewHolder = (RightTitleViewHolder) holder;
            GoodsCateBean menu = getMenuByPosition(position);
            menuViewHolder.tvCateTitle.setText(menu.getCate_name());
            // The header's position is stored as text in its content description, and goods rows
            // do the same on llItem.
            menuViewHolder.llCateTitle.setContentDescription(position + "");
        } else {
            ShopGoodsVViewHolder dishViewHolder = (ShopGoodsVViewHolder) holder;
            GoodsBean dishBean = getDishByPosition(position);
            // getDishByPosition returns null for a position outside every category's goods range.
            // In that case the holder keeps whatever it showed before.
            if (dishBean == null) return;
            dishViewHolder.bindData(dishBean, adapterListener);
            dishViewHolder.llItem.setContentDescription(position + "");
        }
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }


    /*获取某个位置的ItemType*/
    @Override
    public int getItemViewType(int position) {
        // With categories of 2 and 3 goods, the headers sit at offsets 0 and 3. Position 3 matches
        // on the second pass, while 1, 2 and 4 to 6 fall through to DISH_TYPE. Any position that
        // matches no header, including one past the end, counts as a goods row.
        int offset = 0;
        for (GoodsCateBean menu : dataList) {
            if (position == offset) {
                return MENU_TYPE;
            }
            offset += menu.getGoods().size() + 1;
        }
        return DISH_TYPE;
    }

    /**
     * 根据Item位置获得Menu对象
     * 处于该位置的必须是菜单
     *
     * @param position 位置
     * @return 该位置的Menu对象
     */
    public GoodsCateBean getMenuByPosition(int position) {
        // Returns null for any position that is not a header, so callers must check the type
        // first.
        int offset = 0;
        for (GoodsCateBean menu : dataList) {
            if (position == offset) {
                return menu;
            }
            offset += menu.getGoods().size() + 1;
        }
        return null;
    }

    /**
     * 根据Item位置获得菜品对象
     * 处于该位置的可能是菜单、也可能是菜
     *
     * @param position 位置
     * @return 该位置的菜品对象
     */
    public GoodsBean getDishByPosition(int position) {
        int offset = 0;
        for (GoodsCateBean menu : dataList) {
            // A goods position lies strictly after its header and at most size positions later.
            // With sizes 2 and 3, position 5 fails the first range (1..2), matches the second
            // (4..6) and returns index 5 - 3 - 1 = 1 of the second category.
            if (position > offset && position <= offset + menu.getGoods().size()) {
                return menu.getGoods().get(position - offset - 1);
            }
            offset += menu.getGoods().size() + 1;
        }
        return null;
    }

    /**
     * 根据Item位置获得其所属的Menu对象
     *
     * @param position 位置
     * @return 该位置Item所属的Menu对象
     */
    public GoodsCateBean getMenuOfMenuByPosition(int position) {
        GoodsCateBean tmpMenu = null;
        int offset = 0;
        for (GoodsCateBean menu : dataList) {
            // Header and goods positions both resolve to their category. tmpMenu is never
            // reassigned, so a position past the last row returns null.
            if (position == offset) {
                return menu;
            }
            if (position > offset && position <= offset + menu.getGoods().size()) {
                return menu;
            }
            offset += menu.getGoods().size() + 1;
        }
        return tmpMenu;
    }

    /**
     * Holder for a category header. ButterKnife fills its two fields from the row view in the
     * constructor.
     */
    public class RightTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cate_title)
        TextView tvCateTitle;
        @BindView(R.id.ll_cate_title)
        LinearLayout llCateTitle;

        RightTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ShopGoodsVViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_goods_logo)
        RoundImageView imgGoodsLogo;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_intro)
        TextView tvGoodsIntro;
        @BindView(R.id.tv_sale_goods_comment)
        TextView tvSaleGoodsComment;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_old_price)
        TextView tvOldPrice;
        @BindView(R.id.img_reduce)
        ImageView imgReduce;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.ll_count_left)
        LinearLayout llCountLeft;
        @BindView(R.id.ll_item)
        RelativeLayout llItem;
        @BindView(R.id.tv_units)
        TextView tvUnits;
        @BindView(R.id.dw)
        TextView dw;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.discount_num)
        TextView discountNum;
        @BindView(R.id.discount_num_line)
        TextView discountNumLine;
        @BindView(R.id.iv_must)
        ImageView ivMust;
        /**
         * Both fields are set on each bind and read by onViewClicked, so a click acts on the goods
         * item most recently bound to this holder.
         */
        private GoodsBean goodsBean;
        private AdapterListener adapterListener;

        public ShopGoodsVViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(GoodsBean goodsBean, AdapterListener adapterListener) {
            this.adapterListener = adapterListener;
            this.goodsBean = goodsBean;
            tvGoodsName.setText(goodsBean.getTitle());
            tvGoodsIntro.setText(goodsBean.getIntro());
            imgAdd.setSelected(OrderUtil.isAddCanClick(goodsBean));
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ImageUtil.loadImageByStringRes(goodsBean.getDetails_figure(), imgGoodsLogo);
            //规格
            tvGoodsIntro.setVisibility(TextUtils.isEmpty(goodsBean.getIntro()) ? View.INVISIBLE : View.VISIBLE);
            //单位
            tvUnits.setVisibility(!TextUtils.isEmpty(goodsBean.getUnits()) ? View.VISIBLE : View.GONE);
            //商品单位
            tvUnits.setText(!TextUtils.isEmpty(goodsBean.getUnits()) ? goodsBean.getUnits().trim() : "");
            // With a null discount, the plain price is shown and the old-price and discount views
            // are hidden, so a reused holder does not keep values from an earlier item.
            if (goodsBean.getDiscount() != null) {
                // The discount arrives as a string, and only the exact texts "0.0" and "1.0" count
                // as no discount. A value such as "1" or "0.00" takes the discounted branch.
                if (goodsBean.getDiscount().equals("0.0") || goodsBean.getDiscount().equals("1.0")) {
                    tvOldPrice.setVisibility(View.GONE);
                    discount.setVisibility(View.GONE);
                    discountNum.setVisibility(View.GONE);
                    discountNumLine.setVisibility(View.GONE);
                    tvGoodsPrice.setText(Arith.roud(goodsBean.getPrice()) + "");
                    // When is_seck is 1, real_price is shown as the old price beside price.
                    if (goodsBean.getIs_seck() == 1) {
                        //原价
                        tvOldPrice.setVisibility(View.VISIBLE);
                        tvOldPrice.setText("¥" + Arith.roud(goodsBean.getReal_price()));
                    } else {
                        tvOldPrice.setVisibility(View.GONE);
                    }
                } else {
                    // The old price shows the undiscounted price. The shown price combines price
                    // and the parsed discount through Arith.mul, and the label combines the
                    // discount with 10.0 the same way. parseDouble throws NumberFormatException
                    // for a discount string that is not a number.
                    tvOldPrice.setVisibility(View.VISIBLE);
                    tvOldPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
                    discount.setVisibility(View.VISIBLE);
                    tvGoodsPrice.setText(Arith.roud(Arith.mul(goodsBean.getPrice(), Double.parseDouble(goodsBean.getDiscount()))) + "");
                    discount.setText(Arith.roud(Arith.mul(Double.parseDouble(goodsBean.getDiscount()), 10.0)) + "折");
                    // discountNum and its line are made visible here only when discount_astrict is
                    // above zero, and that count goes into the text.
                    if (goodsBean.getDiscount_astrict() > 0) {
                        discountNum.setVisibility(View.VISIBLE);
                        discountNumLine.setVisibility(View.VISIBLE);
                        discountNum.setText("限" + goodsBean.getDiscount_astrict() + "份");
                    }
                }
            } else {
                tvOldPrice.setVisibility(View.GONE);
                discount.setVisibility(View.GONE);
                discountNum.setVisibility(View.GONE);
                discountNumLine.setVisibility(View.GONE);
                tvGoodsPrice.setText(Arith.roud(goodsBean.getPrice()) + "");
            }
            if (goodsBean.getIs_required() > 0) {
                ivMust.setVisibility(View.VISIBLE);
            } else {
                ivMust.setVisibility(View.GONE);
            }
            // A stock_num of -1 leaves the stock part out. Otherwise sales, favorable rate and
            // stock are joined into one line with runs of spaces between them.
            String store = goodsBean.getStock_num() != -1 ? "    库存" + goodsBean.getStock_num() : "";
            tvSaleGoodsComment.setText("销量" + goodsBean.getSold_num() + "    好评率" + goodsBean.getFavorable() + "%" + store);
            // Cart entries are read per shop, and every entry whose goods_id matches is summed.
            // Entries of 2 and 3 for the same goods therefore show 5.
            List<ShopCarGoods> listGoods = PreferencesHelper.getInstance().getShopCarGoodsBean(goodsBean.getShop_id());
            llCountLeft.setVisibility(View.INVISIBLE);
            List<ShopCarGoods> goodsBeanList = new ArrayList<>();
            for (int i = 0; i < listGoods.size(); i++) {
                ShopCarGoods shopCarGoods = listGoods.get(i);
                if (shopCarGoods.getGoods_id() == goodsBean.getGoods_id()) {
                    goodsBeanList.add(shopCarGoods);
                }
            }
            int num = 0;//商品数量
            for (int i = 0; i < goodsBeanList.size(); i++) {
                num += goodsBeanList.get(i).getGoods_num();
            }
            //选中数量
            if (num > 0) {
                llCountLeft.setVisibility(View.VISIBLE);
                tvGoodsCount.setText(String.valueOf(num));
            } else {
                llCountLeft.setVisibility(View.INVISIBLE);
                tvGoodsCount.setText(String.valueOf(0));
            }
            // The reduce button is marked selected only for goods that OrderUtil does not treat as
            // single-spec.
            if (OrderUtil.isSingleSpecGoods(goodsBean)) {
                imgReduce.setSelected(false);
            } else {
                imgReduce.setSelected(true);
            }
            // The lambda captures the listener and goods passed to this bind, so a later
            // setAdapterListener does not change what a row tap calls.
            itemView.setOnClickListener(v -> adapterListener.showGoodsInfo(goodsBean));
        }

        @OnClick({R.id.img_goods_logo, R.id.img_reduce, R.id.img_add})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // A logo tap records the add button's window position, and half its width and
                // height, on the goods item through setBean before asking the listener to show it.
                case R.id.img_goods_logo:
                    int[] location_2 = new int[2];
                    imgAdd.getLocationInWindow(location_2);
                    PointBean pointBean_2 = new PointBean(location_2[0], location_2[1], imgAdd.getWidth() / 2, imgAdd.getHeight() / 2);
                    goodsBean.setBean(pointBean_2);
                    adapterListener.showGoodsInfo(goodsBean);
                    break;
                case R.id.img_reduce:
                    // Reducing is passed on with no check here.
                    adapterListener.reduceGoodsCount(goodsBean);
                    break;
                case R.id.img_add:
                    // Adding goes through only when OrderUtil.isCanAddGoods allows it. The point
                    // passed along is the tapped view's window position plus half its width and
                    // height.
                    if (OrderUtil.isCanAddGoods(goodsBean)) {
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        PointBean pointBean = new PointBean(location[0], location[1], view.getWidth() / 2, view.getHeight() / 2);
                        adapterListener.addGoodsCount(goodsBean, pointBean);
                    }
                    break;
            }
        }

        /**
         * Replaces the listener that onViewClicked uses until the next bindData sets it again.
         */
        public void setAdapterListener(AdapterListener adapterListener) {
            this.adapterListener = adapterListener;
        }
    }

    /**
     * Callbacks through which goods rows hand add, reduce and show-details requests to whoever
     * created the adapter.
     */
    public interface AdapterListener {
        void addGoodsCount(GoodsBean goodsBean, PointBean pointBean);

        void reduceGoodsCount(GoodsBean shopGoodsBean);

        void showGoodsInfo(GoodsBean shopGoodsBean);
    }

}
