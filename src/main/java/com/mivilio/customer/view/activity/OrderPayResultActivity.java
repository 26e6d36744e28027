/*
 * Shows the outcome of an order payment and drives the follow-up requests. initData reads the
 * success flag and order id from the Intent. On success it records the order locally and asks
 * HttpClient for a share prompt, the order wait state and a pop-up ad. In every case it requests
 * recommended goods. Responses come back through dataBack, keyed by the flag passed with each
 * request: 1 fills the recommendation grid and then loads the banner ad, 2 may open
 * RedPacketActivity, and 3 shows an OrderAdWindow once its image has loaded. The express ad view
 * held in a field is destroyed when replaced and in onDestroy.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.OrderAdvPage;
import com.mivilio.customer.mode.bean.OrderType;
import com.mivilio.customer.mode.bean.RecommendGoodsBean;
import com.mivilio.customer.mode.bean.ShareInfo;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.RecommendGoodsAdapter;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.pupupWindow.OrderAdWindow;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class OrderPayResultActivity extends BaseActivity {


    @BindView(R.id.img_pay_state)
    ImageView imgPayState;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.ns)
    NestedScrollView ns;
    /**
     * Backing list for the recommendation grid; dataBack clears and refills it in place, then
     * notifies the adapter that was given it.
     */
    private List<RecommendGoodsBean> beanList;
    private RecommendGoodsAdapter recommendGoodsAdapter;
    private NativeExpressAD nativeExpressAD;
    /**
     * The ad view currently shown in llResult, if any; kept so it can be destroyed when a new ad
     * arrives or the screen closes.
     */
    private NativeExpressADView nativeExpressADView;
    /**
     * Order id from the Intent, 0 when the extra is absent; reused by every request and by the
     * order-details button.
     */
    private int orderId;


    @Override
    protected int getLayout() {
        return R.layout.activity_order_pay;

    }

    @Override
    public void initView() {
        setTitle("订单支付");
    }

    @Override
    public void initData() {
        // A missing data_key1 extra counts as a failed payment, since the default is false.
        boolean isSuccess=getIntent().getBooleanExtra("data_key1",false);
        orderId=getIntent().getIntExtra("data_key2",0);
        if (isSuccess){
            // Appends this order id with the current time to the stored order list and writes the
            // whole list back, a read-modify-write on the preferences.
            List<OrderType> orderList= PreferencesHelper.getInstance().getOrderList();
            OrderType orderType=new OrderType(orderId,System.currentTimeMillis());
            orderList.add(orderType);
            PreferencesHelper.getInstance().saveOrderList(orderList);
            imgPayState.setImageResource(R.mipmap.pay_success);
            tvPayState.setText("支付成功");
            //分享
            HttpClient.getInstance(getContext()).isAlertActivity(orderId,this,2);
            // Each request's trailing number is the flag dataBack switches on: the share check
            // above uses 2 and popAdv uses 3.
            HttpClient.getInstance(getContext()).orderAwait(orderId,this,4);
            HttpClient.getInstance(getContext()).popAdv(this,3);
        }
        else {
            imgPayState.setImageResource(R.mipmap.pay_fail);
            tvPayState.setText("支付失败");
        }
        // The grid is set up whatever the payment result, so recommendations load for failed
        // payments too.
        beanList=new ArrayList<>();
        recommendGoodsAdapter=new RecommendGoodsAdapter(getContext(), beanList);
        gvData.setAdapter(recommendGoodsAdapter);
        // Flag 1; its response also triggers the banner ad in dataBack.
        HttpClient.getInstance(getContext()).getOrderRecommendGoodsList(orderId,this,1);
    }


    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        if (flag==1){
            List<RecommendGoodsBean> list= MyGsonUtil.getBeanListByJson(data,new TypeToken<List<RecommendGoodsBean>>(){});
            // A null parse result returns early, so the banner ad below is never loaded for that
            // response.
            if (list==null){
                return;
            }
            beanList.clear();
            beanList.addAll(list);
            recommendGoodsAdapter.notifyDataSetChanged();
            // The recommendation section is hidden when the list comes back empty.
            llRecommend.setVisibility(beanList.size()==0?View.GONE:View.VISIBLE);
            // Ad5 settings read from preferences pick the banner source: source 1 loads a native
            // express ad into llResult, and any other source shows the first configured image in
            // ivAd; with no Ad5 stored, nothing is shown.
            if (PreferencesHelper.getInstance().getAd5()!=null) {
                if (PreferencesHelper.getInstance().getAd5().getSource()==1){
                    nativeExpressAD = new NativeExpressAD(this, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_AD_POS_ID", new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            Debug.logI("ADOrderPayResultActivity", "onADLoaded" + list.toString());
                            // Destroys the previously held ad before taking the first of the
                            // loaded ads, so at most one ad view stays alive.
                            if (nativeExpressADView != null) {
                                nativeExpressADView.destroy();
                            }
                            nativeExpressADView = list.get(0);
                            //渲染广告
                            nativeExpressADView.render();
                            //show的时候将view添加进去
                            if (llResult.getChildCount() > 0) {
                                llResult.removeAllViews();
                            }
                            llResult.addView(nativeExpressADView);
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView nativeExpressADView) {
                            Debug.logI("ADOrderPayResultActivity", "onRenderFail");
                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                            Debug.logI("ADOrderPayResultActivity", "onRenderSuccess");
                        }

                        @Override
                        public void onADExposure(NativeExpressADView nativeExpressADView) {
                            Debug.logI("ADOrderPayResultActivity", "onADExposure");
                        }

                        @Override
                        public void onADClicked(NativeExpressADView nativeExpressADView) {
                            Debug.logI("ADOrderPayResultActivity", "onADClicked");
                        }

                        @Override
                        public void onADClosed(NativeExpressADView nativeExpressADView) {
                            Debug.logI("ADOrderPayResultActivity", "onADClosed");
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                            Debug.logI("ADOrderPayResultActivity", "onADLeftApplication");
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            Debug.logI("ADOrderPayResultActivity", String.format("onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
                        }
                    });
                    // Requests a single ad, which is why onADLoaded takes index 0.
                    nativeExpressAD.loadAD(1);
                }else {
                    // The image branch needs a non-empty ad list; ic_logo is the placeholder while
                    // the image loads.
                    if (PreferencesHelper.getInstance().getAd5().getAd()!=null&&PreferencesHelper.getInstance().getAd5().getAd().size()>0){
                        ImageUtil.getInstance().loadDefault(PreferencesHelper.getInstance().getAd5().getAd().get(0).getAd_code(),ivAd,R.drawable.ic_logo);
                        // The click handler re-reads Ad5 from preferences at click time and opens
                        // CommonWebActivity only when the link is non-empty.
                        ivAd.setOnClickListener(v->{
                            if(!TextUtils.isEmpty(PreferencesHelper.getInstance().getAd5().getAd().get(0).getAd_link())){
                                Intent intent=new Intent(getContext(), CommonWebActivity.class);
                                intent.putExtra("url",PreferencesHelper.getInstance().getAd5().getAd().get(0).getAd_link());
                                getContext().startActivity(intent);
                            }
                        });
                    }

                }
            }

        } else if (flag==2) {
            Debug.logI("分享","内容："+data);
            ShareInfo shareInfo =MyGsonUtil.getBeanByJson(data, ShareInfo.class);
            // RedPacketActivity opens automatically only when the response marks the share as an
            // alert, and it receives the parsed ShareInfo.
            if (shareInfo.isIs_alert()){
                SkipUtil.getInstance(getContext()).startNewActivityWithData(RedPacketActivity.class, shareInfo);
            }
        }
        else if (flag==3){
            OrderAdvPage orderAdvPage=(OrderAdvPage) MyGsonUtil.getJsonData(data, OrderAdvPage.class);
            // Both the page and its advpop entry must be present.
            if (orderAdvPage != null&&orderAdvPage.getAdvpop()!=null) {
                // The pop-up is built inside the Glide callback, so it appears only after the
                // image has loaded, centred over the scroll view; the window gets the raw image
                // path while Glide loads the URL from Tools.getUrl.
                Glide.with(getActivity()).load(Tools.getUrl(orderAdvPage.getAdvpop().getImage())).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        OrderAdWindow orderAdWindow = new OrderAdWindow(getActivity(),orderAdvPage.getAdvpop().getLink(),orderAdvPage.getAdvpop().getImage(),orderAdvPage.getAdvpop().getWechat_original_id());
                        orderAdWindow.showAtLocation(ns, Gravity.CENTER, 0, 0);
                    }
                });

            }
        }

    }

    @OnClick({R.id.tv_continue_buy, R.id.tv_order_details, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue_buy:
                // Continue shopping simply closes this screen.
                finish();
                break;
            case R.id.tv_order_details:
                // Opens the details for this order id and closes this screen, so Back from the
                // details does not return to the payment result.
                startActivity(new Intent(getContext(), OrderDetailsActivity.class).putExtra("orderId", orderId));
                finish();
                break;
            case R.id.tv_share:
                // Unlike the flag 2 path, the share button opens RedPacketActivity without passing
                // a ShareInfo.
                SkipUtil.getInstance(getContext()).startNewActivity(RedPacketActivity.class);
                break;
        }
    }


    /**
     * Builds layout params as wide as the screen in pixels and 150 dp tall via DensityUtil.dp2px;
     * on a 1080-pixel-wide display the width is 1080.
     */
    private ViewGroup.LayoutParams getIv() {
        // 获取屏幕宽度
        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        return new ViewGroup.LayoutParams(point.x, DensityUtil.dp2px(getContext(), 150));
    }

    //广点通释放
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the express ad view; it is null when no ad was loaded, for example when the Ad5
        // source is not 1.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }
}
