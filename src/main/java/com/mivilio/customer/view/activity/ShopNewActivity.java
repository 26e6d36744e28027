/*
 * The shop info response (request 1) drives the screen. It fills the header, merges every
 * category's goods into allGoods, builds the three tabs and creates shopCarViewHolder. For a
 * logged-in user it then asks for addresses (request 2). Cart changes go through
 * shopCarViewHolder, which is reached from the detail buttons, search rows, the spec popup and
 * EventBus messages. Search filters allGoods locally. EventBus registration starts in initView and
 * ends in onDestroy.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.mivilio.customer.R;
import com.mivilio.customer.databinding.ActivityGoodsDetailBinding;
import com.mivilio.customer.databinding.ActivityShopNewBinding;
import com.mivilio.customer.mode.bean.AddressBean;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.GoodsCateBean;
import com.mivilio.customer.mode.bean.OrderGoodsBean;
import com.mivilio.customer.mode.bean.PointBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.bean.ShopInfo;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.ShopSearchGoodsAdapter;
import com.mivilio.customer.view.adapter.TabViewPagerAdapter;
import com.mivilio.customer.view.dialog.ListBottomSheetDialogFragment;
import com.mivilio.customer.view.fragment.ShopCommentFragment;
import com.mivilio.customer.view.fragment.ShopGoodsFragment;
import com.mivilio.customer.view.fragment.ShopInfoFragment;
import com.mivilio.customer.view.pupupWindow.AddShopCarPopupWindow;
import com.mivilio.customer.view.pupupWindow.ShopCarViewHolder;
import com.google.gson.reflect.TypeToken;
import com.fenlatra.data.http.core.RetrofitImpl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺页: 商品/评价/商家三个tab、购物车、店内搜索和商品详情。
 * Extras: data_key1 Integer 店铺id, data_key2 List<OrderGoodsBean> 再来一单的商品,
 * data_key3 Integer 要定位的商品id。
 * BaseActivity adds activity_shop_new into its content_layout; the data binding is made on that
 * view, so the title bar shell and the init order stay the ones of every other screen.
 */
public class ShopNewActivity extends BaseActivity implements ShopSearchGoodsAdapter.AdapterListener, AddShopCarPopupWindow.PopupWindowListener {

    public ActivityShopNewBinding bd;
    /**
     * Created in showShopInfo, so it is null until request 1 has answered; onBackPressed is the
     * only place that checks it for null.
     */
    private ShopCarViewHolder shopCarViewHolder;
    private ShopInfo shopInfo;
    private int shopId;
    /**
     * Used by the detail add, reduce and banner clicks; displayInfo sets it.
     */
    private GoodsBean goodsBean;//详情页显示的商品
    /**
     * Goods from every category in one list, used by search and the banner pager; it is an
     * ArrayList so it can be put into an intent extra.
     */
    private ArrayList<GoodsBean> allGoods = new ArrayList<>();
    private List<GoodsBean> searchList = new ArrayList<>();
    private ShopSearchGoodsAdapter searchAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_new;
    }

    @Override
    public void initView() {
        bd = ActivityShopNewBinding.bind(findViewById(R.id.root));
        // The shop header has its own back and search buttons, so the base title bar is hidden.
        hideTitleBar();
        // Required for the @Subscribe method event; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        searchAdapter = new ShopSearchGoodsAdapter(this, searchList);
        searchAdapter.setAdapterListener(this);
        bd.lvSearchData.setAdapter(searchAdapter);
        bd.loadingSearch.setEmpty(R.layout.no_shop_goods_layout);
    }

    @Override
    public void initData() {
        // Falls back to 0 if the extra is missing.
        shopId = getIntent().getIntExtra("data_key1", 0);
        getPrefsApi().clearMoveData();//上次没飞完的点(请求未完时多点的加号)不留
        // Unchecked cast; the extra must be a List of OrderGoodsBean.
        List<OrderGoodsBean> orderGoods = (List<OrderGoodsBean>) getIntent().getSerializableExtra("data_key2");
        if (orderGoods != null) {//再来一单: 订单商品替换本店购物车
            List<ShopCarGoods> carGoods = new ArrayList<>();
            for (OrderGoodsBean goods : orderGoods) {
                // Each order line becomes one cart line with the same goods id, count and spec
                // key, so multi-spec lines keep their spec.
                ShopCarGoods carGood = new ShopCarGoods(goods.getGoods_id(), goods.getGoods_num());
                carGood.setShop_id(shopId);
                carGood.setItem_ids(goods.getSpec_key());
                carGoods.add(carGood);
            }
            // Saved before the shop info request, so the cart that is built later reads these
            // lines.
            getPrefsApi().saveShopCarData(shopId, carGoods);
        }
        bd.loadingShopInfo.showLoading();
        HttpClient.getInstance(getContext()).getShopInfo(shopId, this, 1);
    }

    @Override
    public void initListener() {
        bd.shopContent.imgShopBack.setOnClickListener(this);
        bd.shopContent.imgShopSearch.setOnClickListener(this);
        bd.shopContent.imgShopCollect.setOnClickListener(this);
        bd.shopContent.llRedPacket.setOnClickListener(this);
        bd.imgLeftGone.setOnClickListener(this);
        bd.imgClear.setOnClickListener(this);
        bd.tvSearch.setOnClickListener(this);
        bd.shopGoodsDetail.imgClose.setOnClickListener(this);
        bd.shopGoodsDetail.imgAdd.setOnClickListener(this);
        bd.shopGoodsDetail.imgReduce.setOnClickListener(this);
        bd.shopGoodsDetail.ivBanner.setOnClickListener(this);
    }

    @Override
    public void dataBack(Object data, int pageType) {
        super.dataBack(data, pageType);
        switch (pageType) {
            case 1://店铺详情
                shopInfo = MyGsonUtil.getBeanByJson(data, ShopInfo.class);
                showShopInfo();
                // Addresses are fetched only for a logged-in user; their handler uses
                // shopCarViewHolder, which showShopInfo has just created.
                if (isLogin())
                    HttpClient.getInstance(getContext()).getAddressList(this, 2);
                break;
            case 2://收货地址, 用默认地址
                List<AddressBean> addressList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<AddressBean>>() {
                });
                // Example: A (default 0), B (default 1), C (default 0) gives B; if none is the
                // default, A is used; if several are, the last one wins.
                if (addressList.size() > 0) {
                    AddressBean address = addressList.get(0);
                    for (AddressBean bean : addressList) {
                        if (bean.getIs_default() == 1) address = bean;
                    }
                    shopCarViewHolder.setAddress(address);
                    shopCarViewHolder.getData();
                }
                break;
            case 3://收藏/取消收藏
                // The collect state is flipped locally after success instead of re-reading the
                // shop, matching the state request 3 asked for.
                shopInfo.setIs_collect(shopInfo.getIs_collect() == 1 ? 0 : 1);
                bd.shopContent.imgShopCollect.setSelected(shopInfo.getIs_collect() == 1);
                break;
        }
    }

    private void showShopInfo() {
        bd.loadingShopInfo.showContent();
        ImageUtil.getInstance().loadDefault(shopInfo.getLogo(), bd.shopContent.ivShopLogo, R.drawable.shop_default);
        bd.shopContent.tvShopName.setText(shopInfo.getShop_name());
        bd.shopContent.tvShopInfo.setText("起送 ¥" + Arith.roud(shopInfo.getTake_off()) + "  |  配送¥"
                + Arith.roud(shopInfo.getCustom_delivery()) + "  |  " + shopInfo.getAvg_minute() + "分钟");
        bd.shopContent.tvShopNotice.setText(shopInfo.getAnnouncement());
        bd.shopContent.imgShopCollect.setSelected(shopInfo.getIs_collect() == 1);
        // The red packet bar is shown only for a non-empty list; otherwise its visibility is left
        // as it is in the layout.
        if (shopInfo.getRed_packet() != null && !shopInfo.getRed_packet().isEmpty()) {
            bd.shopContent.llRedPacket.setVisibility(View.VISIBLE);
            bd.shopContent.tvRedPacket.setText(shopInfo.getRed_packet().size() + "个红包可领取");
        }
        // allGoods is only appended to here; each shop info answer adds its goods again.
        for (GoodsCateBean cate : shopInfo.getCate()) {
            allGoods.addAll(cate.getGoods());
        }
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        // data_key3 goods id is passed to the goods tab; it is 0 when absent.
        adapter.addFrag(ShopGoodsFragment.newInstance(shopInfo, getIntent().getIntExtra("data_key3", 0)), "商品");
        adapter.addFrag(ShopCommentFragment.newInstance(shopInfo), "评价");
        adapter.addFrag(ShopInfoFragment.newInstance(shopInfo), "商家");
        bd.shopContent.viewPager.setAdapter(adapter);
        // All three pages stay alive, so the goods page keeps receiving cart events.
        bd.shopContent.viewPager.setOffscreenPageLimit(2);
        bd.shopContent.tabLayout.setupWithViewPager(bd.shopContent.viewPager);

        // Created after allGoods is filled, because setData receives it.
        shopCarViewHolder = new ShopCarViewHolder(this, bd.shopCar, shopId);
        shopCarViewHolder.setData(shopInfo, allGoods);
    }

    /**
     * 显示商品详情(activity_goods_detail); the caller makes fl_goods_detail visible.
     */
    public void displayInfo(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
        ActivityGoodsDetailBinding detail = bd.shopGoodsDetail;
        ImageUtil.loadImageByStringRes(goodsBean.getDetails_figure(), detail.ivBanner);
        detail.tvGoodsName.setText(goodsBean.getTitle());
        detail.tvGoodsIntro.setText(goodsBean.getIntro());
        detail.tvSaleGoodsDetails.setText("销量" + goodsBean.getSold_num() + "    好评率" + goodsBean.getFavorable() + "%");
        // Example: units "份" shows "/份"; empty or null units shows nothing.
        detail.tvUnits.setText(!TextUtils.isEmpty(goodsBean.getUnits()) ? "/" + goodsBean.getUnits() : "");
        detail.tvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The discount string is compared as text: null, "0.0" or "1.0" mean full price; any other
        // value is parsed as a multiplier.
        if (goodsBean.getDiscount() == null || goodsBean.getDiscount().equals("0.0") || goodsBean.getDiscount().equals("1.0")) {
            detail.tvGoodsPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
            detail.discount.setVisibility(View.GONE);
            detail.discountNum.setVisibility(View.GONE);
            detail.discountNumLine.setVisibility(View.GONE);
            //秒杀商品显示原价
            detail.tvGoodsOldPrice.setVisibility(goodsBean.getIs_seck() == 1 ? View.VISIBLE : View.GONE);
            detail.tvGoodsOldPrice.setText("¥" + Arith.roud(goodsBean.getReal_price()));
        } else {
            // Reached only with a non-empty string that is not "0.0" or "1.0", so it must hold a
            // number here.
            double discount = Double.parseDouble(goodsBean.getDiscount());
            detail.tvGoodsOldPrice.setVisibility(View.VISIBLE);
            detail.tvGoodsOldPrice.setText("¥" + Arith.roud(goodsBean.getPrice()));
            // Example: price 20 and discount 0.8 show 20 struck through as the old price, 16 as
            // the price, and 8 before 折.
            detail.tvGoodsPrice.setText("¥" + Arith.roud(Arith.mul(goodsBean.getPrice(), discount)));
            detail.discount.setVisibility(View.VISIBLE);
            detail.discount.setText(Arith.roud(Arith.mul(discount, 10.0)) + "折");
            // The limit label and its divider appear only when discount_astrict is above 0.
            detail.discountNum.setVisibility(goodsBean.getDiscount_astrict() > 0 ? View.VISIBLE : View.GONE);
            detail.discountNumLine.setVisibility(goodsBean.getDiscount_astrict() > 0 ? View.VISIBLE : View.GONE);
            detail.discountNum.setText("限" + goodsBean.getDiscount_astrict() + "份");
        }
        //购物车中的数量, 多规格各行相加
        int count = OrderUtil.inShopCarGoodsNum(goodsBean);
        // INVISIBLE keeps the space in the layout when the count is 0.
        detail.llCountLeft.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        detail.tvGoodsCount.setText(String.valueOf(count));
        // Reduce is shown selected for multi-spec goods, which reduceGoodsCount refuses; add is
        // selected according to isAddCanClick.
        detail.imgReduce.setSelected(!OrderUtil.isSingleSpecGoods(goodsBean));
        detail.imgAdd.setSelected(OrderUtil.isAddCanClick(goodsBean));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_shop_back:
                finish();
                break;
            case R.id.img_shop_search:
                bd.searchContent.setVisibility(View.VISIBLE);
                break;
            case R.id.img_left_gone:
                bd.searchContent.setVisibility(View.GONE);
                break;
            case R.id.img_clear:
                bd.etSearch.setText("");
                break;
            case R.id.tv_search:
                search(bd.etSearch.getText().toString().trim());
                break;
            case R.id.img_shop_collect:
                if (!isLogin()) {
                    // Returning with request 3 refreshes the cart and the addresses in
                    // onActivityResult; the collect request is not sent again.
                    startActivityForResult(new Intent(this, LoginActivity.class), 3);
                    break;
                }
                // Sends the wanted state: collect if the shop is not collected now, uncollect if
                // it is.
                HttpClient.getInstance(getContext()).collectShop(shopId, shopInfo.getIs_collect() != 1, this, 3);
                break;
            case R.id.ll_red_packet:
                ListBottomSheetDialogFragment.newInstance(shopInfo.getRed_packet(), shopId)
                        .show(getSupportFragmentManager(), "red_packet");
                break;
            case R.id.img_close:
                bd.shopGoodsDetail.flGoodsDetail.setVisibility(View.GONE);
                break;
            case R.id.img_add:
                if (OrderUtil.isCanAddGoods(goodsBean)) {
                    int[] location = new int[2];
                    // The button's window position plus half its size go into the PointBean that
                    // addGoodsCount queues for single-spec goods.
                    v.getLocationInWindow(location);
                    addGoodsCount(goodsBean, new PointBean(location[0], location[1], v.getWidth() / 2, v.getHeight() / 2));
                }
                break;
            case R.id.img_reduce:
                reduceGoodsCount(goodsBean);
                break;
            case R.id.iv_banner://商品大图, 可左右翻看本店商品
                Intent intent = new Intent(this, DialogGoodsPagerActivity.class);
                intent.putExtra("data_key1", allGoods);
                // indexOf gives the start page; it is -1 if goodsBean is not in allGoods.
                intent.putExtra("data_key2", allGoods.indexOf(goodsBean));
                startActivity(intent);
                break;
        }
    }

    private void search(String key) {
        searchList.clear();
        for (GoodsBean goods : allGoods) {
            // Example: the key "鸡" keeps titles containing 鸡; an empty key keeps nothing, so the
            // empty layout shows.
            if (!TextUtils.isEmpty(key) && goods.getTitle().contains(key)) {
                searchList.add(goods);
            }
        }
        searchAdapter.notifyDataSetChanged();
        Tools.showLoading(bd.loadingSearch, searchList.size() > 0);
    }

    /**
     * 搜索列表和详情页的加入购物车: 多规格商品弹出规格选择, 单规格直接加1
     */
    @Override
    public void addGoodsCount(GoodsBean bean, PointBean pointBean) {
        // Multi-spec goods go through the popup and come back via addGoodsToShopCar; single-spec
        // goods add one unit directly.
        if (!OrderUtil.isSingleSpecGoods(bean)) {
            showSpecWindow(bean, pointBean);
        } else {
            ShopCarGoods carGoods = new ShopCarGoods(bean.getGoods_id(), 1);
            carGoods.setShop_id(bean.getShop_id());
            // The point is queued before the cart call that uses it.
            getPrefsApi().addShopMoveList(pointBean);
            shopCarViewHolder.addGoodsCount(carGoods);
        }
    }

    @Override
    public void reduceGoodsCount(GoodsBean bean) {
        if (!OrderUtil.isSingleSpecGoods(bean)) {
            showInfo("多规格商品只能在购物车内删除");
        } else {
            ShopCarGoods carGoods = new ShopCarGoods();
            carGoods.setGoods_id(bean.getGoods_id());
            carGoods.setShop_id(bean.getShop_id());
            shopCarViewHolder.reduceGoodsCount(carGoods);
        }
    }

    private void showSpecWindow(GoodsBean bean, PointBean pointBean) {
        AddShopCarPopupWindow popupWindow = new AddShopCarPopupWindow(this);
        popupWindow.setData(bean, pointBean);
        popupWindow.setPopupWindowListener(this);
        // Anchored to the bottom of the page root.
        popupWindow.showAtLocation(bd.root, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void addGoodsToShopCar(ShopCarGoods goods) {
        shopCarViewHolder.addGoodsCount(goods);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // Type codes are shared with the senders; any other type is ignored.
        switch (message.getType()) {
            case 100010://加入购物车
                shopCarViewHolder.addGoodsCount((ShopCarGoods) message.getData());
                break;
            case 100011://减少购物车
                shopCarViewHolder.reduceGoodsCount((ShopCarGoods) message.getData());
                break;
            case 10003://商品页中的多规格商品
                GoodsBean bean = (GoodsBean) message.getData();
                // The GoodsBean carries the PointBean of the row that was tapped.
                showSpecWindow(bean, bean.getBean());
                break;
            case 10001://购物车变化
                searchAdapter.notifyDataSetChanged();
                break;
            case 10009://定位必选商品, 切到商品tab
                bd.shopContent.viewPager.setCurrentItem(0);
                break;
            case 1000://领取红包后重新计算购物车
                shopCarViewHolder.getData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every handled request needs RESULT_OK; cancelled results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1://选择收货地址
                shopCarViewHolder.setAddress((AddressBean) data.getSerializableExtra("data_key1"));
                shopCarViewHolder.getData();
                break;
            case 2://订单已支付, 清空本店购物车
                // This shop's cart is cleared before leaving, so reopening the shop starts empty.
                getPrefsApi().clearShopCarData(shopId);
                finish();
                break;
            case 3:
            case 4://登录后购物车和地址换成该用户的
                shopCarViewHolder.getData();
                HttpClient.getInstance(getContext()).getAddressList(this, 2);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the open cart first, then the goods detail, and only then the activity.
        if (shopCarViewHolder != null && shopCarViewHolder.isCarOpened()) {
            shopCarViewHolder.hideCarDetail();
        } else if (bd.shopGoodsDetail.flGoodsDetail.getVisibility() == View.VISIBLE) {
            bd.shopGoodsDetail.flGoodsDetail.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Public for ShopCarViewHolder, which sits in another package.
     */
    @Override
    public RetrofitImpl getHttpApi() {
        return super.getHttpApi();
    }

    @Override
    public void addTask(Disposable disposable) {
        // Delegates to BaseActivity and is exposed here the same way as getHttpApi.
        super.addTask(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; no events reach this activity after it.
        EventBus.getDefault().unregister(this);
    }
}
