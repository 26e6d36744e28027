/*
 * Bottom-sliding popup for adding one goods item to the shop car. setData fills in name, image,
 * price and discount, and lists only the spec groups that have items. The plus and minus buttons
 * change goodsCount, checked against the discount limit, the purchase limit and stock, with units
 * already in the car counted by OrderUtil.inShopCarGoodsNum. Submit gathers the chosen spec items,
 * checks stock again and builds a ShopCarGoods for the PopupWindowListener, then records the
 * PointBean through PreferencesHelper. selectSpecItem, called back by the spec adapter, reprices
 * the goods as selections change.
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.PointBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.bean.SpecBody;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.adapter.ShopCarGoodsSpecAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddShopCarPopupWindow extends BasePopupWindow implements ShopCarGoodsSpecAdapter.AdapterListener {

    @BindView(R.id.img_goods_logo)
    ImageView imgGoodsLogo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_goods_old_price)
    TextView tvOldPrice;
    @BindView(R.id.discount_num)
    TextView discountNum;
    @BindView(R.id.discount_num_line)
    TextView discountNumLine;
    @BindView(R.id.discount)
    TextView discount;

    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    private int goodsCount = 1;
    /**
     * Used only on submit, where it is passed to PreferencesHelper.addShopMoveList.
     */
    private PointBean point;
    private GoodsBean goodsBean;
    private PopupWindowListener popupWindowListener;
    private ShopCarGoodsSpecAdapter specAdapter;

    public AddShopCarPopupWindow(Activity context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
        // The minus icon starts selected, matching the starting count of 1.
        imgReduce.setSelected(true);
    }

    /**
     * Must run before the buttons are used: onViewClicked and selectSpecItem both read goodsBean
     * and specAdapter, which are set here.
     */
    public void setData(GoodsBean goodsBean, PointBean point) {
        this.goodsBean = goodsBean;
        this.point = point;
        tvGoodsName.setText(goodsBean.getTitle());
        // The strike-through is applied to the old-price text even when that text ends up hidden.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (goodsBean.getDiscount() != null) {
            // The discount is a factor held as a string; "0.0" and "1.0" both mean no discount, so
            // only the base price shows and every discount label is hidden.
            if (goodsBean.getDiscount().equals("0.0") || goodsBean.getDiscount().equals("1.0")) {
                tvOldPrice.setVisibility(View.GONE);
                tvGoodsPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
                discount.setVisibility(View.GONE);
                discountNum.setVisibility(View.GONE);
                discountNumLine.setVisibility(View.GONE);
            } else {
                tvOldPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
                // The shown price is price times factor: price 20 with discount "0.8" gives 16
                // after Arith.roud, with ¥20 struck through as the old price.
                tvGoodsPrice.setText("¥" + Arith.roud(Arith.mul(goodsBean.getPrice(), Double.parseDouble(goodsBean.getDiscount()))));

                discount.setVisibility(View.VISIBLE);
                // The label is factor times 10 passed through Arith.roud, so "0.8" yields 8,
                // followed by a suffix.
                discount.setText(
                        Arith.roud(Arith.mul(Double.parseDouble(goodsBean.getDiscount()),
                                Double.parseDouble("10"))) + "折");
                // The discount-limit labels are only switched on here; a limit of zero or less
                // leaves their layout default.
                if (goodsBean.getDiscount_astrict() > 0) {
                    discountNum.setVisibility(View.VISIBLE);
                    discountNumLine.setVisibility(View.VISIBLE);
                    discountNum.setText("限" + goodsBean.getDiscount_astrict() + "份");
                }

            }
        } else {
            tvOldPrice.setVisibility(View.GONE);
            tvGoodsPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
        }


        ImageUtil.loadImageByStringRes(goodsBean.getDetails_figure(), imgGoodsLogo);
        // Spec groups with an empty item list are left out, so the adapter shows only groups that
        // have something to choose.
        List<GoodsBean.ItmeForSpecBean> beanList = new ArrayList<>();
        for (int i = 0; i < goodsBean.getItme_for_spec().size(); i++) {
            if (goodsBean.getItme_for_spec().get(i).getItem().size() > 0) {
                beanList.add(goodsBean.getItme_for_spec().get(i));
            }

        }
        specAdapter = new ShopCarGoodsSpecAdapter(getActivity(), beanList);
        specAdapter.setAdapterListener(this);
        lvData.setAdapter(specAdapter);

        // Sums the row heights by building and measuring each row through the adapter; above 400dp
        // the ListView is capped at 400dp, otherwise it keeps its layout size.
        ViewGroup.LayoutParams layoutParams = lvData.getLayoutParams();
        int totalHeight = 0;
        for (int i = 0; i < specAdapter.getCount(); i++) {
            View listItem = specAdapter.getView(i, null, lvData);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        if (totalHeight > DensityUtil.dp2px(getContext(), 400)) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), 400);
            lvData.setLayoutParams(layoutParams);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.popupwindow_add_shop_car;
    }


    @OnClick({R.id.img_reduce, R.id.img_add, R.id.tv_submit, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            // Above 1 the count drops by one; at 1 it stays and the icon is marked as at its
            // limit. In both cases the plus icon is cleared, since there is room to add again.
            case R.id.img_reduce:
                if (goodsCount > 1) {
                    imgReduce.setSelected(false);
                    goodsCount--;
                } else if (goodsCount == 1) {
                    imgReduce.setSelected(true);
                }
                imgAdd.setSelected(false);
                tvGoodsCount.setText(String.valueOf(goodsCount));
                break;
            case R.id.img_add:
                //折扣数量
                if (goodsBean.getDiscount_astrict() > 0) {
                    int num = OrderUtil.inShopCarGoodsNum(goodsBean) + goodsCount + 1;
                    if (num > goodsBean.getDiscount_astrict()) {
                        Tools.ShowInfo("该商品限制折扣数量为 " + goodsBean.getDiscount_astrict() + "，超出以原价计算");
                    }
                }
                //限购
                if (goodsBean.getPurchase_quantity() > 0) {
                    int num = OrderUtil.inShopCarGoodsNum(goodsBean) + goodsCount + 1;
                    if (num > goodsBean.getPurchase_quantity()) {
                        Tools.ShowInfo("商品限购数量为:" + goodsBean.getPurchase_quantity());
                        return;
                    }
                }

                // A stock of -1 takes no stock check, so the count grows freely.
                if (goodsBean.getStock_num() == -1) {
                    goodsCount++;
                    imgAdd.setSelected(false);
                    imgReduce.setSelected(goodsCount <= 1);
                    tvGoodsCount.setText(String.valueOf(goodsCount));
                } else if (goodsBean.getStock_num() == 0) {
                    Tools.ShowInfo(R.string.goods_no_stockNum);
                    imgAdd.setSelected(true);
                } else if (goodsBean.getStock_num() > 0) {
                    // Without the +1 but with >=, this is the same test: with stock 5 and 2 in the
                    // car, the count can rise to 3 but no further.
                    int num = OrderUtil.inShopCarGoodsNum(goodsBean) + goodsCount;
                    if (num >= goodsBean.getStock_num()) {
                        Tools.ShowInfo(R.string.goods_no_stockNum);
                        imgAdd.setSelected(true);
                    } else {
                        goodsCount++;
                        imgAdd.setSelected(false);
                        imgReduce.setSelected(goodsCount <= 1);
                        tvGoodsCount.setText(String.valueOf(goodsCount));
                    }
                }

                break;
            case R.id.tv_submit:
                // For each selected spec group, select_type 0 requires at least one item and
                // aborts with a prompt if there is none, while select_type 1 accepts none. Each
                // chosen item id is appended with "_" and each name with two spaces.
                StringBuilder itemIds = new StringBuilder();
                StringBuilder itemNames = new StringBuilder();
                List<SpecBody> data = specAdapter.getSelectList();
                //选择的规格id
                List<Integer> idList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getSelect_type() == 0) {
                        if (data.get(i).getList().size() == 0) {
                            Tools.ShowInfo("请选择商品规格");
                            return;
                        }
                        for (int j = 0; j < data.get(i).getList().size(); j++) {
                            itemIds.append(data.get(i).getList().get(j).getItem_id()).append("_");
                            itemNames.append(data.get(i).getList().get(j).getItem()).append("  ");
                            idList.add(data.get(i).getList().get(j).getItem_id());
                        }
                    } else if (data.get(i).getSelect_type() == 1) {
                        for (int j = 0; j < data.get(i).getList().size(); j++) {
                            itemIds.append(data.get(i).getList().get(j).getItem_id()).append("_");
                            itemNames.append(data.get(i).getList().get(j).getItem()).append("  ");
                            idList.add(data.get(i).getList().get(j).getItem_id());
                        }
                    }
                }
                //判断库存是否足够
                if (goodsBean.getStock_num() != -1) {
                    if (goodsBean.getStock_num() == 0) {
                        Tools.ShowInfo(R.string.goods_no_stockNum);
                        return;
                    } else {
                        int num = OrderUtil.inShopCarGoodsNum(goodsBean) + goodsCount;
                        if (num > goodsBean.getStock_num()) {
                            Tools.ShowInfo(R.string.goods_no_stockNum);
                            return;
                        }
                    }
                }

                ShopCarGoods goods = new ShopCarGoods();
                goods.setShop_id(goodsBean.getShop_id());
                goods.setGoods_num(goodsCount);
                goods.setGoods_id(goodsBean.getGoods_id());
                // The trailing "_" is cut off, so ids 3 and 7 give "3_7"; type is 1 when any spec
                // item was chosen and 0 otherwise.
                if (!TextUtils.isEmpty(itemIds)) {
                    goods.setItem_ids(itemIds.toString().substring(0, itemIds.toString().lastIndexOf("_")));
                }
                goods.setType(TextUtils.isEmpty(itemIds) ? 0 : 1);
                goods.setItemNames(itemNames.toString());
                // Calls the listener set through setPopupWindowListener; the goods are handed over
                // before the point is saved and the popup closes.
                popupWindowListener.addGoodsToShopCar(goods);
                PreferencesHelper.getInstance().addShopMoveList(point);

                Tools.ShowInfo("已加入购物车");
                dismiss();
                break;
        }
    }


    /**
     * Implemented by the host to receive the ShopCarGoods built on submit.
     */
    public interface PopupWindowListener {
        void addGoodsToShopCar(ShopCarGoods goods);
    }

    /**
     * Shows the base price plus the prices of all selected spec items. Like setData, it treats a
     * null getDiscount() as no discount.
     */
    @Override
    public void selectSpecItem(List<SpecBody> dataList) {
        // Sums the price of every selected item across all groups, e.g. base 20 plus items 2 and 3
        // gives 25. With discount "0.8" this shows 20 after Arith.roud, with ¥25 as the old price.
        // Without a discount the total is shown as Arith.add returns it.
        double specPrice = 0;
        for (int i = 0; i < dataList.size(); i++) {
            SpecBody body = dataList.get(i);
            for (int j = 0; j < body.getList().size(); j++) {
                specPrice = Arith.add(specPrice, body.getList().get(j).getPrice());
            }
        }
        double price = Arith.add(goodsBean.getPrice(), specPrice);


        if (goodsBean.getDiscount() == null || goodsBean.getDiscount().equals("0.0") || goodsBean.getDiscount().equals("1.0")) {
            tvGoodsPrice.setText("¥" + price);
        } else {
            tvGoodsPrice.setText("¥" + Arith.roud(Arith.mul(price, Double.parseDouble(goodsBean.getDiscount()))));
            tvOldPrice.setText("¥" + price);
        }


    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setPopupWindowListener(PopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }
}
