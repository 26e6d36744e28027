/*
 * Shows one goods item on a page: its price and discount, banner images, likes, and how many of it
 * are in the saved shopping cart for its shop. It also turns the add and reduce buttons into
 * EventBus posts. getInStance stores the bean in the arguments, initData reads it back and calls
 * displayInfo, and an EventBus message of type 10001 runs displayInfo again. Clicks post type
 * 100011 to reduce, 100010 to add a single-spec item, or 10003 with the whole bean for multi-spec
 * goods, after which the hosting activity is closed. The fragment registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.mivilio.customer.view.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.BannerImageLoader;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsPagerFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_intro)
    TextView tvGoodsIntro;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_cai_count)
    TextView tvCaiCount;
    @BindView(R.id.ll_count_left)
    LinearLayout llCountLeft;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_units)
    TextView tvUnits;
    @BindView(R.id.tv_goods_old_price)
    TextView tvOldPrice;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.discount_num)
    TextView discountNum;
    @BindView(R.id.discount_num_line)
    TextView discountNumLine;
    /**
     * Filled from the arguments in initData; while it is null, displayInfo draws nothing.
     */
    private GoodsBean goodsBean;

    /**
     * The bean goes into the arguments bundle under "data_key1", the same key initData reads, so
     * it has to be Serializable.
     */
    public static GoodsPagerFragment getInStance(GoodsBean bean) {
        GoodsPagerFragment fragment = new GoodsPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_key1", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_pager;
    }

    @Override
    public void initView() {
        // Registration is paired with the unregister in onDestroy, so the fragment gets cart
        // messages for as long as it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Without arguments the bean stays null and no view is filled in.
        if (getArguments() != null) {
            goodsBean = (GoodsBean) getArguments().getSerializable("data_key1");
            displayInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode is needed because displayInfo changes views; message types other than 10001
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        if (msg.getType() == 10001) {
            displayInfo();
        }
    }

    @OnClick({R.id.img_reduce, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_reduce:
                // Multi-spec goods cannot be reduced here, so a notice is shown instead and
                // nothing is posted.
                if (!OrderUtil.isSingleSpecGoods(goodsBean)) {
                    showInfo("多规格商品只能在购物车内删除");
                } else {
                    // Only the goods and shop ids are sent with type 100011; unlike the add path,
                    // displayInfo is not called here.
                    ShopCarGoods shopCarGoodsBean = new ShopCarGoods();
                    shopCarGoodsBean.setGoods_id(goodsBean.getGoods_id());
                    shopCarGoodsBean.setShop_id(goodsBean.getShop_id());
                    new EventBusUtil<ShopCarGoods>().post(100011, shopCarGoodsBean);
                }
                break;
            case R.id.img_add:
                // When isCanAddGoods returns false, the click does nothing at all.
                if (OrderUtil.isCanAddGoods(goodsBean)) {
                    if (!OrderUtil.isSingleSpecGoods(goodsBean)) {
                        // For multi-spec goods the whole bean goes out as type 10003 and the
                        // page's activity is finished, so the choice of spec happens elsewhere.
                        new EventBusUtil<GoodsBean>().post(10003, goodsBean);
                        if (getActivity() != null) getActivity().finish();
                    } else {
                        // displayInfo runs before the post, so the count it reads from preferences
                        // is whatever is stored at that moment.
                        ShopCarGoods shopCarGoodsBean = new ShopCarGoods(goodsBean.getGoods_id(), 1);
                        shopCarGoodsBean.setShop_id(goodsBean.getShop_id());
                        displayInfo();
                        new EventBusUtil<ShopCarGoods>().post(100010, shopCarGoodsBean);
                    }
                }
                break;
        }
    }

    /**
     * Redraws every view from goodsBean and the saved cart. It is safe to call again, and does
     * nothing when goodsBean is null.
     */
    private void displayInfo() {
        if (goodsBean != null) {
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The discount is compared as text, so only exactly "0.0" or "1.0" mean no discount;
            // "1" or "0" would take the discounted branch. A null discount means no discount.
            if (goodsBean.getDiscount() == null || goodsBean.getDiscount().equals("0.0") || goodsBean.getDiscount().equals("1.0")) {
                // The old price is hidden here, but the flash-sale check just below can show it
                // again.
                tvOldPrice.setVisibility(View.GONE);
                //折扣为0，原始价格
                tvGoodsPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
                discount.setVisibility(View.GONE);
                discountNum.setVisibility(View.GONE);
                discountNumLine.setVisibility(View.GONE);
                //是否开启秒杀
                if (goodsBean.getIs_seck() == 1) {
                    tvOldPrice.setVisibility(View.VISIBLE);
                    tvOldPrice.setText("¥" + Arith.roud(goodsBean.getReal_price()));
                } else {
                    tvOldPrice.setVisibility(View.GONE);
                }
            } else {
                // The discount text is parsed with Double.parseDouble, so non-numeric text throws
                // NumberFormatException. For example, "0.8" becomes 0.8, which is multiplied by
                // the price for the main line and by 10 for the label before 折 is added.
                tvOldPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
                tvGoodsPrice.setText("¥" + Arith.roud(Arith.mul(goodsBean.getPrice(), Double.parseDouble(goodsBean.getDiscount()))));
                discount.setVisibility(View.VISIBLE);
                discount.setText(Arith.roud(Arith.mul(Double.parseDouble(goodsBean.getDiscount()), Double.parseDouble("10"))) + "折");
                // When the limit is 0 or less, discountNum and its line keep whatever visibility
                // an earlier call gave them.
                if (goodsBean.getDiscount_astrict() > 0) {
                    discountNum.setVisibility(View.VISIBLE);
                    discountNumLine.setVisibility(View.VISIBLE);
                    discountNum.setText("限" + goodsBean.getDiscount_astrict() + "份");
                }
            }
            tvGoodsName.setText(goodsBean.getTitle());
            tvGoodsIntro.setText(goodsBean.getIntro());
            tvZanCount.setText(goodsBean.getPraise() + "人点赞");
            tvCaiCount.setText(goodsBean.getStamp() + "人踩");
            // A unit such as "kg" shows as "/kg"; null or empty units show nothing.
            tvUnits.setText(!TextUtils.isEmpty(goodsBean.getUnits()) ? "/" + goodsBean.getUnits() : "");

            // The banner is set up and started again on each redraw, and then given the image list
            // split out of details_figure.
            banner.setBannerStyle(1);
            banner.setImageLoader(new BannerImageLoader());
            banner.start();
            List<String> urls = ImageUtil.getImgListBySplit(goodsBean.getDetails_figure());
            banner.update(urls);

            // Every cart entry for this shop with a matching goods id is counted, so entries for
            // several specs of the same goods add up: quantities 2 and 1 give 3.
            List<ShopCarGoods> shopCarGoodsBeans = PreferencesHelper.getInstance().getShopCarGoodsBean(goodsBean.getShop_id());
            llCountLeft.setVisibility(View.INVISIBLE);
            List<ShopCarGoods> currentGoods = new ArrayList<>();
            for (int i = 0; i < shopCarGoodsBeans.size(); i++) {
                ShopCarGoods goods = shopCarGoodsBeans.get(i);
                if (goods.getGoods_id() == goodsBean.getGoods_id()) {
                    currentGoods.add(goods);
                }
            }
            int count = 0;
            for (int i = 0; i < currentGoods.size(); i++) {
                count += currentGoods.get(i).getGoods_num();
            }
            // INVISIBLE instead of GONE keeps the counter's space in the layout when the count is
            // 0.
            if (count > 0) {
                llCountLeft.setVisibility(View.VISIBLE);
                tvGoodsCount.setText(String.valueOf(count));
            } else {
                llCountLeft.setVisibility(View.INVISIBLE);
                tvGoodsCount.setText(String.valueOf(0));
            }

            // The reduce icon is marked selected for multi-spec goods, the same case in which
            // onViewClicked refuses to reduce.
            if (!OrderUtil.isSingleSpecGoods(goodsBean)) {
                imgReduce.setSelected(true);
            } else {
                imgReduce.setSelected(false);
            }
            // The add icon's selected state comes from OrderUtil.isAddCanClick.
            imgAdd.setSelected(OrderUtil.isAddCanClick(goodsBean));
        }
    }
}
