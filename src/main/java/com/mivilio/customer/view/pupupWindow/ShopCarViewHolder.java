/*
 * Drives a shop's cart bar and its expandable detail panel: it mirrors the cart that
 * PreferencesHelper stores for one shop, sends that cart to the shopCar request after each change,
 * and redraws prices, fees, counts and the submit button from the returned ShopCarPage. Adds and
 * removes are written to the stored cart first, then confirmed by the request, and undone if the
 * request fails. The isContinue flag lets only one add or remove request be pending at a time. A
 * closed/opened state decides whether the item list and its backdrop are visible. After a
 * successful add with a saved start point, a small icon flies along a curve into the cart icon.
 * setData must run before the refresh methods, because it creates the list, adapter and shop info
 * they use.
 */
package com.mivilio.customer.view.pupupWindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilio.customer.R;
import com.mivilio.customer.databinding.ShopCarLayoutBinding;
import com.mivilio.customer.mode.bean.AddressBean;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.GoodsRowBean;
import com.mivilio.customer.mode.bean.PointBean;
import com.mivilio.customer.mode.bean.ShopCarBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.bean.ShopCarPage;
import com.mivilio.customer.mode.bean.ShopInfo;
import com.mivilio.customer.mode.bean.SubmitCarParams;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.activity.AddressManagerActivity;
import com.mivilio.customer.view.activity.ConfirmOrderActivity;
import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.adapter.ShopCarGoodsAdapter;
import com.mivilio.customer.view.dialog.CommonDialog2;
import com.fenlatra.data.http.exception.HttpThrowableUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for the bar's buttons and as the adapter's listener, so the plus and
 * minus taps in each list row arrive at addGoodsCount and reduceGoodsCount.
 */
public class ShopCarViewHolder implements View.OnClickListener, ShopCarGoodsAdapter.AdapterListener{

    /**
     * Values held in state; showCarDetail sets it to opened and hideCarDetail sets it to closed.
     */
    private static final int STATE_CLOSED = 0; //折叠
    private static final int STATE_RUNNING = 1;//运行
    private static final int STATE_OPENED = 2; //展开

    public ShopCarLayoutBinding bd;
    private ShopNewActivity mActivity;
    private ShopCarGoodsAdapter goodsAdapter;
    /**
     * This is the same list instance that is handed to the adapter. refreshShopCarData clears and
     * refills it in place, so the adapter keeps seeing the current rows.
     */
    private ArrayList<ShopCarBean> goodsBeanList;//购物车数据
    private ShopInfo shopInfo;
    /**
     * Rounded goods money from the last response; it is compared with the original money to decide
     * whether the struck-through old price is shown.
     */
    private double goodsPrice = 0;
    private int state = STATE_CLOSED;
    /**
     * False while an add or remove request is pending, and any tap that arrives during that time
     * is dropped. Both the success and error callbacks set it back to true, and so does the local
     * branch that empties the cart.
     */
    private boolean isContinue = true;
    /**
     * Key of the stored cart in PreferencesHelper and the shop id sent with every request.
     */
    private int shop_id;
    private AddressBean currentAddress;
    /**
     * Latest server response. It stays null until the first request succeeds, and submit returns
     * silently while it is null.
     */
    private ShopCarPage shopCarPage;
    /**
     * The shop's goods list, which submit scans for required items.
     */
    private List<GoodsBean> beanList;

    public ShopCarViewHolder(ShopNewActivity activity, ShopCarLayoutBinding binding,int shop_id) {
        mActivity = activity;
        bd = binding;
        this.shop_id = shop_id;
        // Consumes every touch on the panel so taps inside it do not fall through to the views
        // below.
        bd.llTop.setOnTouchListener((v, event) ->
                true);
        // A touch on the backdrop around the panel closes it.
        bd.layoutEmpty.setOnTouchListener((v, event) -> {
            hideCarDetail();
            return true;
        });
        bd.llTop.setVisibility(View.GONE);
        bd.loading.setEmpty(R.layout.no_shop_car_goods_layout);
        bd.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The whole bar stays hidden until setData makes it visible.
        bd.layoutShopCarRoot.setVisibility(View.GONE);
        bd.imgShopCar.setOnClickListener(this);
        bd.tvSubmit.setOnClickListener(this);
        bd.rlRight.setOnClickListener(this);
        bd.tvClearShopCar.setOnClickListener(this);
    }

    private ShopNewActivity getActivity() {
        return mActivity;
    }

    /**
     * Each call builds a fresh row list and adapter bound to this shop, then requests the cart.
     * refreshShopCarData depends on goodsBeanList, goodsAdapter and shopInfo, so it must not run
     * before this method.
     */
    public void setData(ShopInfo shopInfo, List<GoodsBean> beans) {
        bd.layoutShopCarRoot.setVisibility(View.VISIBLE);
        bd.layoutEmpty.setVisibility(View.GONE);
        this.shopInfo = shopInfo;
        beanList = beans;
        goodsBeanList = new ArrayList<>();
        goodsAdapter = new ShopCarGoodsAdapter(getActivity(), goodsBeanList,shopInfo.getShop_id());
        goodsAdapter.setAdapterListener(this);
        bd.lvData.setAdapter(goodsAdapter);
        getData();
    }

    public void getData() {
        // An empty stored cart sends no request, and the views keep their defaults.
        if (PreferencesHelper.getInstance().getShopCarGoodsBean(shop_id).size() > 0) { //请求数据
            addOrder();
        }
    }

    /**
     * When both the address and shopInfo are present, the shop's custom delivery fee is shown. A
     * null address, or a call that comes before setData, resets the text to the address prompt.
     * The next cart response replaces this fee text with its delivery_cost.
     */
    public void setAddress(AddressBean bean){
        this.currentAddress = bean;
        if (bean!=null&&shopInfo!=null){
            //设置配送费
            bd.tvSendFee.setText("配送费：¥" + Arith.roud(shopInfo.getCustom_delivery()));
        }else {
            resetAddress();//重置数据
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_shop_car:
                switchCarState();
                break;
            case R.id.rl_right:
                // A logged-out user goes to login with request code 3. A logged-in user goes to
                // the address picker only when no address is set, and nothing happens otherwise.
                if (!PreferencesHelper.getInstance().isLogin()) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class),3);
                    break;
                }else {
                    if (currentAddress==null) {
                        gotoChooseAddress();
                    }
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_clear_shop_car:
                reduceAll();
                break;
            default:
                break;
        }
    }

    /**
     * Runs its checks in a fixed order: shop resting, login, cart data loaded, required goods,
     * minimum amount, non-empty cart, address. The first check that fails shows a message, a
     * dialog or another screen and returns. ConfirmOrderActivity opens only when every check
     * passes.
     */
    private void submit(){

        // Blocks only when both status and rest reservation status are 0. For example, status 0
        // with reservation status 1 passes this check.
        if (shopInfo.getStatus()==0 && shopInfo.getRest_reservation_status() == 0){
            Tools.ShowInfo("店铺休息不能下单哦");
            return;
        }

        if (!getActivity().isLogin()){
            getActivity().startActivityForResult(new Intent(getActivity(),LoginActivity.class),3);
            return;
        }

        if (shopCarPage==null||beanList==null){
            return;
        }

        // Each goods item with is_required above 0 needs at least one unit in the cart. On the
        // first one missing, the panel closes and an event carrying that goods id is posted.
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getIs_required() > 0 && OrderUtil.inShopCarGoodsNum(beanList.get(i))<1) {
                Tools.ShowInfo("请添加必选商品:" + beanList.get(i).getTitle());
                hideCarDetail();
                new EventBusUtil().post(10009,beanList.get(i).getGoods_id());
                return;
            }
        }

        // The minimum is checked against the original, pre-discount money. For example, take_off
        // 20 and an original total of 18.5 blocks the order.
        if (shopCarPage.getGoods_original_money()<shopInfo.getTake_off()){
            Tools.ShowInfo("亲店铺要满"+shopInfo.getTake_off()+"元才能下单哦");
            return;
        }

        // This check reads the stored cart under shopInfo's shop id, while the rest of the class
        // uses shop_id.
        if (PreferencesHelper.getInstance().getShopCarGoodsBean(shopInfo.getShop_id()).size()<1) {
            Tools.ShowInfo("请选择要购买的商品");
            return;
        }

        // Without an address, a dialog offers the address picker. Cancelling does nothing, and the
        // order does not proceed either way.
        if (currentAddress==null){
            CommonDialog2 dialog = new CommonDialog2(getActivity());
            dialog.setTitle("您还没有设置收货地址，是否进行设置");//标题
            dialog.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                @Override
                public void dialogSure() {
                    gotoChooseAddress();
                }

                @Override
                public void dialogCancel() {

                }
            });
            dialog.show();
            return;
        }

        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
        intent.putExtra("data_key1", shopInfo);
        intent.putExtra("data_key2", currentAddress);
        intent.putExtra("data_key10",shopCarPage);
        getActivity().startActivityForResult(intent, 2);
    }

    /**
     * Turns each stored cart entry into a request row. item_ids is sent as spec_key and the
     * boolean discount flag as 1 or 0. An empty cart gives an empty list.
     */
    private List<GoodsRowBean> getGoodsRowBean(){
        List<ShopCarGoods> shopCarGoodsBean = PreferencesHelper.getInstance().getShopCarGoodsBean(shop_id);
        List<GoodsRowBean> beans = new ArrayList<>();
        for (int i = 0; i < shopCarGoodsBean.size(); i++) {
            ShopCarGoods goods = shopCarGoodsBean.get(i);
            GoodsRowBean goodsRowBean = new GoodsRowBean();
            goodsRowBean.setGoods_id(goods.getGoods_id());
            goodsRowBean.setGoods_num(goods.getGoods_num());
            goodsRowBean.setSpec_key(goods.getItem_ids());
            int is_discount;
            if (goods.isIs_discount()) {
                is_discount = 1;
            }else {
                is_discount = 0;
            }
            goodsRowBean.setIs_discount(is_discount);
            goodsRowBean.setDiscount_num(goods.getDiscount_num());
            beans.add(goodsRowBean);
        }
        return beans;
    }

    /**
     * Sends the stored cart without changing it. On success the views are redrawn. On failure the
     * stored cart for this shop is cleared before the error handler runs, so a cart the server
     * rejects is not kept.
     */
    public void addOrder() {

        SubmitCarParams shopCarParams = new SubmitCarParams();
        if (currentAddress!=null) {
            shopCarParams.setAddress_id(String.valueOf(currentAddress.getAddress_id()));
        }
        shopCarParams.setScene("shopping_cart");
        shopCarParams.setShop_id(shop_id+"");
        shopCarParams.setGoods_row(getGoodsRowBean());
        shopCarParams.setDelivery_type(0);
        Debug.logD("参数","" + shopCarParams.toString());

        // throttleFirst drops further emissions from this stream within one second of the last
        // accepted one. The disposable is handed to the activity through addTask.
        Disposable disposable = getActivity().getHttpApi().shopCar(shopCarParams)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(shopCarPage -> {
                    refreshShopCarData(shopCarPage);//刷新数据
                    refreshGoodsCount();
                    Debug.logD("返回",shopCarPage.toString());
                }, throwable -> {
                    PreferencesHelper.getInstance().clearShopCarData(shop_id);//错误清除数据
                    HttpThrowableUtil.CarHandleHttpError(getActivity(), throwable);
                });
        getActivity().addTask(disposable);
    }

    @Override
    public void addGoodsCount(ShopCarGoods goodsBean) {
        if (!isContinue){
            return;
        }
        isContinue = false;
        // The unit is stored first so that getGoodsRowBean below already includes it in the
        // request.
        add(goodsBean);//先添加再执行网络请求
        SubmitCarParams shopCarParams = new SubmitCarParams();
        if (currentAddress!=null) {
            shopCarParams.setAddress_id(String.valueOf(currentAddress.getAddress_id()));
        }
        shopCarParams.setScene("shopping_cart");
        shopCarParams.setShop_id(shop_id+"");
        shopCarParams.setGoods_row(getGoodsRowBean());
        shopCarParams.setDelivery_type(0);

        Disposable disposable = getActivity().getHttpApi().shopCar(shopCarParams)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(shopCarPage -> {
                    isContinue = true;
                    refreshShopCarData(shopCarPage);//刷新数据
                    refreshGoodsCount();
                    // 加入处存的点飞进购物车(动画结束时取出); 没存点(购物车内加)不飞, 空点直接取出
                    List<PointBean> moves = PreferencesHelper.getInstance().getShopMoveListBean();
                    if (moves.size() > 0 && moves.get(0) != null) {
                        StartMove();
                    } else {
                        PreferencesHelper.getInstance().reduceShopMoveList();
                    }
                    Debug.logD("返回",shopCarPage.toString());
                }, throwable -> {
                    // A failed request undoes the stored add and drops the pending fly-in start
                    // point, so the saved points stay in step with the adds that succeeded.
                    isContinue = true;
                    reduce(goodsBean);
                    PreferencesHelper.getInstance().reduceShopMoveList();
                    HttpThrowableUtil.CarHandleHttpError(getActivity(), throwable);
                });
        getActivity().addTask(disposable);
    }

    /**
     * Goods with type above 0 go through the spec variant of the store calls, and all other goods
     * go through the plain one. reduce mirrors this split, which lets each method undo the other.
     */
    public void add(ShopCarGoods goodsBean){
        if (goodsBean.getType()>0){
            PreferencesHelper.getInstance().addSpecGoodsBeanToShopCar(goodsBean);
        }else {
            PreferencesHelper.getInstance().addGoodsBeanToShopCar(goodsBean);
        }
    }

    /**
     * Besides ordinary removals, this undoes an add whose request failed.
     */
    public void reduce(ShopCarGoods goodsBean){
        if (goodsBean.getType()>0){
            PreferencesHelper.getInstance().reduceSpecGoodsBeanFromShopCar(goodsBean);
        }else {
            PreferencesHelper.getInstance().reduceGoodsBeanFromShopCar(goodsBean);
        }
    }

    @Override
    public void reduceGoodsCount(ShopCarGoods goodsBean) {
        if (!isContinue){
            return;
        }
        isContinue = false;
        reduce(goodsBean);//先执行减法操作
        // If this removal empties the cart, no request is sent. The panel closes, the views reset
        // locally and the flag is released at once.
        if (PreferencesHelper.getInstance().getShopCarGoodsBean(shop_id).size()<1){
            if (state ==STATE_OPENED){
                hideCarDetail();
            }
            ClearShopCarData();//清除数据
            refreshGoodsCount();//刷新数量
            isContinue = true;
        }else {
            SubmitCarParams shopCarParams = new SubmitCarParams();
            if (currentAddress!=null) {
                shopCarParams.setAddress_id(String.valueOf(currentAddress.getAddress_id()));
            }
            shopCarParams.setScene("shopping_cart");
            shopCarParams.setShop_id(shop_id+"");
            shopCarParams.setGoods_row(getGoodsRowBean());
            shopCarParams.setDelivery_type(0);

            Disposable disposable = getActivity().getHttpApi().shopCar(shopCarParams)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(shopCarPage -> {
                        isContinue = true;
                        // The cart may have become empty while the request was pending; in that
                        // case the open panel closes before the redraw.
                        if (state ==STATE_OPENED && PreferencesHelper.getInstance().getShopCarGoodsBean(shop_id).size()<=0){
                            hideCarDetail();//关闭详情页
                        }
                        refreshShopCarData(shopCarPage);//刷新数据
                        refreshGoodsCount();
                        Debug.logD("返回",shopCarPage.toString());
                    }, throwable -> {
                        // A failed request puts the removed unit back through add.
                        isContinue = true;
                        add(goodsBean);
                        HttpThrowableUtil.CarHandleHttpError(getActivity(), throwable);
                    });

            getActivity().addTask(disposable);
        }
    }

    /**
     * Empties the stored cart and resets the views without sending any request.
     */
    private void reduceAll(){
        PreferencesHelper.getInstance().clearShopCarData(shop_id);//清除数据
        if (state ==STATE_OPENED){
            hideCarDetail();
        }
        ClearShopCarData();
        refreshGoodsCount();
    }

    /**
     * Posted after every cart change so that subscribers can redraw their counts.
     */
    private void refreshGoodsCount(){
        EventBusUtil eventBusUtil = new EventBusUtil();
        eventBusUtil.post(10001,true);
    }

    public void switchCarState() {
        // With an empty cart the tap does nothing, so the panel never opens on an empty list.
        if (PreferencesHelper.getInstance().getShopCarGoodsBean(shop_id).size() > 0) {
            if (state ==STATE_CLOSED) {
                showCarDetail();
            } else if (isCarOpened()) {
                hideCarDetail();
            }
        }
    }

    private void showCarDetail() {
        state = STATE_OPENED;
        bd.llTop.setVisibility(View.VISIBLE);
        bd.layoutEmpty.setVisibility(View.VISIBLE);
    }

    public void hideCarDetail() {
        // state changes before the views, so isCarOpened is already false when the views hide.
        state = STATE_CLOSED;
        bd.llTop.setVisibility(View.GONE);
        bd.layoutEmpty.setVisibility(View.GONE);
    }

    public boolean isCarOpened() {
        return (state == STATE_OPENED);
    }

    public void gotoChooseAddress(){
        Intent intent = new Intent(getActivity(), AddressManagerActivity.class);
        intent.putExtra("data_key1", "choose_address");
        getActivity().startActivityForResult(intent, 1);
    }

    public void resetAddress(){
        bd.tvSendFee.setText(R.string.please_set_address);
        bd.tvSendFeeMore.setVisibility(View.GONE);
    }

    public void refreshShopCarData(ShopCarPage shopCarPage){
        this.shopCarPage = shopCarPage;
        // goodsPrice is parsed back from the rounded text, so the comparison below uses the
        // rounded current price against the unrounded original money.
        goodsPrice = Double.parseDouble(Arith.roud(shopCarPage.getGoods_money()));//商品总价
        bd.tvTip.setVisibility(View.GONE);
        bd.tvSendFee.setText("配送费：¥" + Arith.roud(shopCarPage.getDelivery_cost()));
        //(店铺设置配送费处显示多份配送费)
        if (shopCarPage.getMore_delivery_cost()>0) {
            bd.tvSendFeeMore.setVisibility(View.VISIBLE);
            bd.tvSendFeeMore.setText("多份配送费：¥" + Arith.roud(shopCarPage.getMore_delivery_cost()));
        }else {
            bd.tvSendFeeMore.setVisibility(View.GONE);
        }
        // The tip was hidden above, so an empty promotion string leaves it hidden.
        if (!shopCarPage.getProm().isEmpty()) {
            bd.tvTip.setVisibility(View.VISIBLE);
            bd.tvTip.setText(shopCarPage.getProm());//活动(满减)
        }

        bd.tvNowPrice.setText("¥" + Arith.roud(goodsPrice)); //现价

        bd.tvOldPrice.setText("¥" + shopCarPage.getGoods_original_money());//原价
        if (shopCarPage.getGoods_original_money() > goodsPrice) {
            bd.tvOldPrice.setVisibility(View.VISIBLE);
        } else {
            bd.tvOldPrice.setVisibility(View.GONE);
        }

        // A positive count shows the list and badge. A zero count closes the panel and clears the
        // badge.
        if (shopCarPage.getGoods_all_num()>0) { //刷新购物车标志
            bd.loading.showContent();
            bd.tvGoodsCount.setText(String.valueOf(shopCarPage.getGoods_all_num()));
            bd.tvGoodsCount.setVisibility(View.VISIBLE);
            bd.imgShopCar.setSelected(true);
        } else {
            hideCarDetail();
            bd.tvGoodsCount.setVisibility(View.GONE);
            bd.imgShopCar.setSelected(false);
        }
        goodsBeanList.clear();
        goodsBeanList.addAll(shopCarPage.getGoods_raw());

        // 动态适配listView
        if (goodsBeanList.size() < 5) {
            ViewGroup.LayoutParams params = bd.lvData.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(getActivity(), goodsBeanList.size() * 100);
            bd.lvData.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = bd.lvData.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(getActivity(), 400);
            bd.lvData.setLayoutParams(params);
        }
        goodsAdapter.notifyDataSetChanged();
        // The shop counts as resting here when neither status nor rest reservation status equals
        // 1. Otherwise the button is selected only when the original money reaches take_off. For
        // example, take_off 20 with 25 gives the order text, and with 15 gives the minimum text.
        if (shopInfo.getStatus()!=1 && shopInfo.getRest_reservation_status()!=1){
            bd.tvSubmit.setSelected(false);
            bd.tvSubmit.setText("店铺休息");
        }else {
            if (shopCarPage.getGoods_original_money()>=shopInfo.getTake_off()){
                bd.tvSubmit.setSelected(true);
                bd.tvSubmit.setText("立即下单");
            }else {
                bd.tvSubmit.setSelected(false);
                bd.tvSubmit.setText("满"+shopInfo.getTake_off()+"元起送");
            }
        }
    }

    /**
     * Resets the views to an empty cart but leaves the stored data alone; callers clear the store
     * themselves. With a positive take_off, the button shows the minimum amount; otherwise it
     * shows the order text, still unselected.
     */
    private void ClearShopCarData(){
        bd.tvSendFeeMore.setVisibility(View.GONE);
        bd.tvTip.setVisibility(View.GONE);
        bd.tvNowPrice.setText("¥" + 0); //现价
        bd.tvOldPrice.setVisibility(View.GONE);
        bd.loading.showEmpty();
        bd.tvGoodsCount.setVisibility(View.GONE);
        bd.imgShopCar.setSelected(false);
        if (shopInfo.getStatus()!=1&&shopInfo.getRest_reservation_status()!=1){
            bd.tvSubmit.setSelected(false);
            bd.tvSubmit.setText("店铺休息");
        }else {
            if (shopInfo.getTake_off()>0){
                bd.tvSubmit.setSelected(false);
                bd.tvSubmit.setText("满"+shopInfo.getTake_off()+"元起送");
            }else {
                bd.tvSubmit.setSelected(false);
                bd.tvSubmit.setText("立即下单");
            }
        }
    }

    /**
     * Kept in fields because the update listener reads the path measure and fills the position
     * buffer on every frame. Each flight replaces the path measure.
     */
    private PathMeasure mPathMeasure;//动画效果
    private float[] mCurrentPosition = new float[2];
    /**
     * Positions are taken relative to the activity root. The start is the bottom-right corner of
     * the saved point, found by adding its width and height. The end is one fifth of the way
     * across the top edge of the cart icon. The control point lies halfway between them on the
     * start's height, so the icon leaves sideways and then curves down. For example, root at
     * (0,100), point (200,500) sized 80x80, and cart at (40,1800) 100 wide give a start of
     * (280,480), an end of (60,1700) and a control point of (170,480).
     */
    private void StartMove(){
        final ImageView flyImage = new ImageView(getActivity());
        flyImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.add));
        // RelativeLayout.LayoutParams takes pixels, so the icon is 60x60 pixels at any density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(60, 60); // 这里简单写成常量值了
        bd.layoutShopCarRoot.addView(flyImage, layoutParams);
        int[] container_location = new int[2];
        getActivity().bd.root.getLocationInWindow(container_location);

        // addGoodsCount checks that this first saved point exists and is not null before calling
        // here.
        PointBean cartPoint = PreferencesHelper.getInstance().getShopMoveListBean().get(0);
        int[] shop_cart_location = new int[2];
        bd.imgShopCar.getLocationInWindow(shop_cart_location);

        float startX = cartPoint.getX() - container_location[0] + cartPoint.getWidth();
        float startY = cartPoint.getY() - container_location[1] + cartPoint.getHeight();
        float ctrlX = (startX + (shop_cart_location[0] - container_location[0] + bd.imgShopCar.getWidth() / 5)) / 2;
        float ctrlY = startY;
        float endX = shop_cart_location[0] - container_location[0] + bd.imgShopCar.getWidth() / 5;
        float endY = shop_cart_location[1] - container_location[1];

        Path path = new Path();
        path.moveTo(startX, startY);
        path.quadTo(ctrlX, ctrlY, endX, endY);

        // Animates the distance along the curve from 0 to its full length over 400 ms. On each
        // frame, getPosTan turns that distance into a point.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, (mPathMeasure = new PathMeasure(path ,false)).getLength());
        valueAnimator.setDuration(400);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            // 当插值计算进行时，获取中间的每个值，
            // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
            float value = (Float) animation.getAnimatedValue();
            // 获取当前点坐标封装到mCurrentPosition
            // boolean getPosTan(float distance, float[] pos, float[] tan) ：
            // 传入一个距离distance(0<=distance<=getLength)，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
            // mCurrentPosition此时就是中间距离点的坐标值
            mPathMeasure.getPosTan(value, mCurrentPosition, null);
            // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
            flyImage.setTranslationX(mCurrentPosition[0]);
            flyImage.setTranslationY(mCurrentPosition[1]);
        });

        // The end listener is attached right after start, and it still fires because the animation
        // ends on a later frame.
        valueAnimator.start();
        //开始掉落动画结束以后
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the image and popping the saved point here is what uses up the point on
                // a successful add. The cart icon then bounces from scale 1 to 1.3 and back over
                // 300 ms.
                bd.layoutShopCarRoot.removeView(flyImage);
                PreferencesHelper.getInstance().reduceShopMoveList();

                ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(bd.imgShopCar, "scaleX", 1f, 1.3f, 1.0f);
                ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(bd.imgShopCar, "scaleY", 1f, 1.3f, 1.0f);

                objectAnimatorScaleX.setInterpolator(new AccelerateInterpolator());
                objectAnimatorScaleY.setInterpolator(new AccelerateInterpolator());
                AnimatorSet set = new AnimatorSet();
                set.play(objectAnimatorScaleX).with(objectAnimatorScaleY);
                set.setDuration(300);
                set.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
