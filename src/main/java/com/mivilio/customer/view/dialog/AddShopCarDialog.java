/*
 * Shows a bottom-anchored dialog where the shopper picks spec options and a quantity for one
 * product, then hands the result to a listener as a ShopCarGoods entry. setData must run first: it
 * fills the price labels and builds the spec adapter that onViewClicked and selectSpecItem later
 * rely on. The adapter calls selectSpecItem back as options change, so the shown price follows the
 * selection. goodsCount is shared by the add, reduce and submit paths, and each check compares it
 * with OrderUtil.inShopCarGoodsNum, which is the amount of this product already in the cart.
 */
package com.mivilio.customer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.GoodsItemBean;
import com.mivilio.customer.mode.bean.PointBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.bean.SpecBody;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.adapter.ShopCarGoodsSpecAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddShopCarDialog extends Dialog implements ShopCarGoodsSpecAdapter.AdapterListener {

    @BindView(R.id.img_goods_logo)
    ImageView imgGoodsLogo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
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
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.discount_num)
    TextView discountNum;
    @BindView(R.id.discount_num_line)
    TextView discountNumLine;
    private ShopCarGoodsSpecAdapter specAdapter;
    private GoodsBean goodsBean;
    private PopupWindowListener popupWindowListener;
    /**
     * Quantity being chosen in this dialog, not counting what the cart already holds. It starts at
     * 1 and the reduce button never takes it below 1.
     */
    private int goodsCount = 1;
    /**
     * Saved by setData and passed to PreferencesHelper.addShopMoveList only after a successful
     * submit.
     */
    private PointBean point;

    public AddShopCarDialog(Activity context) {
        super(context, R.style.Dialog_General);
        setOwnerActivity(context);
        init(context);
    }

    /**
     * Inflates the layout, binds the views, and docks the window to the bottom of the screen with
     * the full display width. The height is taken from the window's existing attributes.
     */
    public void init(Activity context) {
        View contentView = context.getLayoutInflater().inflate(R.layout.popupwindow_add_shop_car, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        Window window = getWindow();
        // Removing the decor padding lets the content reach both screen edges, so the full-width
        // layout below is not inset.
        window.getDecorView()
                .setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(dm);
        window.setLayout(dm.widthPixels,
                window.getAttributes().height);
        window.setWindowAnimations(R.style.Animations_SlideInFromBottom_OutToBottom);
        // The quantity starts at 1, and the reduce button's selected state is used to mark the
        // lower bound.
        imgReduce.setSelected(true);
    }

    /**
     * Must be called before the dialog is used: the click handlers and selectSpecItem read
     * goodsBean and specAdapter without null checks.
     */
    public void setData(GoodsBean bean, PointBean point) {
        this.goodsBean = bean;
        // When no point is passed in, the one carried by the bean is used.
        if (point != null) {
            this.point = point;
        } else {
            this.point = bean.getBean();
        }
        tvGoodsName.setText(bean.getTitle());
        tvOldPrice.getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // A null discount shows the plain price.
        if (bean.getDiscount() != null) {
            // Discounts are compared as strings, so only the exact texts "0.0" and "1.0" count as
            // no discount. Any other value is parsed as a multiplier.
            if (!bean.getDiscount().equals("0.0") && !bean.getDiscount().equals("1.0")) {
                tvOldPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText("\u00A5" + (Arith.roud(bean.getPrice())));
                // Discounted price is price times multiplier, e.g. price 20 with discount "0.8"
                // gives 16.
                tvGoodsPrice.setText("\u00A5" + (Arith.roud((Arith.mul(bean.getPrice(), Double.parseDouble(bean.getDiscount()))))));
                this.discount.setVisibility(View.VISIBLE);
                // The badge shows the multiplier times ten followed by 折, so "0.8" shows as 8 and
                // "0.85" as 8.5.
                this.discount.setText((Arith.roud((Arith.mul(Double.parseDouble(bean.getDiscount()), (Double.parseDouble("10")))))) + "折");
                // The per-order limit line is made visible only when a positive limit exists.
                if (bean.getDiscount_astrict() > 0) {
                    discountNum.setVisibility(View.VISIBLE);
                    discountNumLine.setVisibility(View.VISIBLE);
                    discountNum.setText("每单限" + bean.getDiscount_astrict() + "份优惠");
                }
            } else {
                tvOldPrice.setVisibility(View.GONE);
                tvGoodsPrice.setText("\u00A5" + (Arith.roud(bean.getPrice())));
                this.discount.setVisibility(View.GONE);
                discountNum.setVisibility(View.GONE);
                discountNumLine.setVisibility(View.GONE);
            }
        } else {
            tvOldPrice.setVisibility(View.GONE);
            tvGoodsPrice.setText("\u00A5" + (Arith.roud(bean.getPrice())));
        }
        ImageUtil.loadImageByStringRes(bean.getDetails_figure(), imgGoodsLogo);
        // Spec groups that have no items are dropped, so the adapter only ever gets groups with at
        // least one option to pick.
        List<GoodsBean.ItmeForSpecBean> newLists = new ArrayList<>();
        for (int i = 0; i < bean.getItme_for_spec()
                .size(); i++) {//规格
            if (bean.getItme_for_spec()
                    .get(i)
                    .getItem()
                    .size() > 0) {
                newLists.add(bean.getItme_for_spec()
                        .get(i));
            }
        }
        specAdapter = new ShopCarGoodsSpecAdapter(getOwnerActivity(), newLists);
        specAdapter.setAdapterListener(this);
        lvData.setAdapter(specAdapter);
    }

    @OnClick({R.id.img_close, R.id.img_reduce, R.id.img_add, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_submit:
                // buffer collects the chosen item ids for the cart entry, and detailBuffer
                // collects their display names separated by two spaces.
                StringBuilder buffer = new StringBuilder();
                StringBuilder detailBuffer = new StringBuilder();
                List<SpecBody> specBodies = specAdapter.getSelectList();
                for (int i = 0; i < specBodies.size(); i++) {
                    // A type 0 group with nothing selected stops the submit with a prompt. Type 1
                    // groups are appended only if they have selections, and are never required.
                    if (specBodies.get(i)
                            .getSelect_type() == 0) {
                        if (specBodies.get(i)
                                .getList()
                                .size() == 0) {
                            Tools.ShowInfo("请选择商品规格");
                            return;
                        } else {
                            for (int j = 0; j < specBodies.get(i)
                                    .getList()
                                    .size(); j++) {
                                buffer.append(specBodies.get(i)
                                        .getList()
                                        .get(j)
                                        .getItem_id())
                                        .append("_");
                                detailBuffer.append(specBodies.get(i)
                                        .getList()
                                        .get(j)
                                        .getItem())
                                        .append("  ");
                            }
                        }
                    } else if (specBodies.get(i)
                            .getSelect_type() == 1) {
                        for (int j = 0; j < specBodies.get(i)
                                .getList()
                                .size(); j++) {
                            buffer.append(specBodies.get(i)
                                    .getList()
                                    .get(j)
                                    .getItem_id())
                                    .append("_");
                            detailBuffer.append(specBodies.get(i)
                                    .getList()
                                    .get(j)
                                    .getItem())
                                    .append("  ");
                        }
                    }
                }
                // A stock of -1 skips every stock check. A stock of 0 always refuses.
                if (goodsBean.getStock_num() != -1) {//不是无限库存
                    if (goodsBean.getStock_num() == 0) {//无货
                        Tools.ShowInfo(R.string.goods_no_stockNum);
                        return;
                    } else {//有货
                        // Refuses when the cart amount plus this quantity would exceed stock. For
                        // example, stock 5 with 3 in the cart allows a quantity of 2 but refuses
                        // 3.
                        if ((OrderUtil.inShopCarGoodsNum(goodsBean) + goodsCount) > goodsBean.getStock_num()) {
                            Tools.ShowInfo(R.string.goods_no_stockNum);
                            return;
                        }
                    }
                }
                ShopCarGoods shopCarGoods = new ShopCarGoods();
                shopCarGoods.setShop_id(goodsBean.getShop_id());
                shopCarGoods.setGoods_num(goodsCount);
                shopCarGoods.setGoods_id(goodsBean.getGoods_id());
                // Removes the trailing separator, so ids 12 and 7 become "12_7_" and then "12_7".
                // When no ids were chosen, item_ids is left unset.
                if (!TextUtils.isEmpty(buffer)) {
                    String items = buffer.toString()
                            .substring(0,
                                    buffer.toString()
                                            .lastIndexOf("_"));
                    shopCarGoods.setItem_ids(items);
                }
                // Type 0 marks an entry with no spec items and 1 marks one with items.
                shopCarGoods.setType(TextUtils.isEmpty(buffer) ? 0 : 1);
                shopCarGoods.setItemNames(detailBuffer.toString());
                // The listener is called without a null check, so setPopupWindowListener must be
                // called before submit can be tapped.
                popupWindowListener.addGoodsToShopCar(shopCarGoods);
                PreferencesHelper.getInstance()
                        .addShopMoveList(point);
                Tools.ShowInfo("已加入购物车");
                dismiss();
                break;
            case R.id.img_reduce:
                // At 1 the count stays unchanged, and only the button state and label are
                // refreshed.
                if (goodsCount > 1) {//数量大于1
                    imgReduce.setSelected(false);
                    goodsCount--;
                } else if (goodsCount == 1) { //数量等于1
                    imgReduce.setSelected(true);
                }
                imgAdd.setSelected(false);
                tvGoodsCount.setText(String.valueOf(goodsCount));
                break;
            case R.id.img_add:
                // Exceeding the discount limit only shows a notice; the increment still goes
                // ahead.
                if (goodsBean.getDiscount_astrict() > 0
                        && ((OrderUtil.inShopCarGoodsNum(goodsBean) + goodsCount + 1) > goodsBean.getDiscount_astrict())) {
                    Tools.ShowInfo("该商品限制折扣数量为 " + goodsBean.getDiscount_astrict() + "，超出以原价计算");
                }
                // A positive purchase limit blocks the increment. For example, a limit of 3 with 1
                // in the cart and a quantity of 2 gives 1+2+1 = 4 > 3, so the count stays at 2.
                if (goodsBean.getPurchase_quantity() > 0
                        && (OrderUtil.inShopCarGoodsNum(goodsBean) + goodsCount + 1) > goodsBean.getPurchase_quantity()) {
                    Tools.ShowInfo("商品限购数量为:" + goodsBean.getPurchase_quantity());
                    return;
                }
                if (goodsBean.getStock_num() == -1) {
                    goodsCount++;
                    imgAdd.setSelected(false);
                    imgReduce.setSelected(goodsCount <= 1);
                    tvGoodsCount.setText(String.valueOf(goodsCount));
                } else if (goodsBean.getStock_num() == 0) {
                    Tools.ShowInfo(R.string.goods_no_stockNum);
                    imgAdd.setSelected(true);
                } else if (goodsBean.getStock_num() > 0) {
                    // Uses >= because the count is about to grow by one. With stock 5 and 3 in the
                    // cart, a quantity of 1 can go to 2, but a quantity of 2 cannot go to 3.
                    if ((OrderUtil.inShopCarGoodsNum(goodsBean) + goodsCount) >= goodsBean.getStock_num()) {
                        Tools.ShowInfo(R.string.goods_no_stockNum);
                        imgAdd.setSelected(true);
                        return;
                    }
                    goodsCount++;
                    imgAdd.setSelected(false);
                    imgReduce.setSelected(goodsCount <= 1);
                    tvGoodsCount.setText(String.valueOf(goodsCount));
                }
                break;
        }
    }


    @Override
    public void selectSpecItem(List<SpecBody> items) {
        double price = 0;
        for (int i = 0; i < items.size(); i++) {
            SpecBody temp = items.get(i);
            for (int j = 0; j < temp.getList()
                    .size(); j++) {
                price = Arith.add(price,
                        temp.getList()
                                .get(j)
                                .getPrice());
            }
        }
        double goodsPrice = Arith.add((goodsBean.getPrice()), price);
        //折扣价
        if (goodsBean.getDiscount() != null && !goodsBean.getDiscount()
                .equals("0.0") && !goodsBean.getDiscount()
                .equals("1.0")) {
            // Uses the same discount test as setData. Only the discounted figure goes through
            // Arith.roud; the old-price label shows the summed double as is.
            tvGoodsPrice.setText("\u00A5" + (Arith.roud((Arith.mul(goodsPrice, Double.parseDouble(goodsBean.getDiscount())))))); //折扣价格
            tvOldPrice.setText("\u00A5" + (goodsPrice)); //原价格
        } else {
            tvGoodsPrice.setText("\u00A5" + (goodsPrice));//原价格：商品价格加上规格的价格
        }
    }

    /**
     * Implemented by the caller to receive the built cart entry. It is called once for each
     * successful submit.
     */
    public interface PopupWindowListener {
        void addGoodsToShopCar(ShopCarGoods shopCarGoods);
    }

    public void setPopupWindowListener(PopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }
}
