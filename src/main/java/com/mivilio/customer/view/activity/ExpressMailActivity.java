/*
 * Lets a signed-in user place a one-item express-parcel order at a shop, with two tabs: tab 0 asks
 * for a pickup code and a delivery time, and tab 1 asks for a visit time. initData reads the shop
 * from the intent and fires HttpClient requests, and dataBack routes each reply by its request
 * code. Shop info (1) fills the promo tags and fetches business hours (7). Picking a brand in
 * MailPopupWindow reprices through getPrice. Submitting (5) opens OrderPayAgainActivity. Shared
 * fields such as type, isNextDay, currentAddress, goodsBean, bean and orderInfo link these steps,
 * and payment replies (2, 8, 0, 9, 10), the Alipay handler and onActivityResult all lead to
 * dealPayResult.
 */
package com.mivilio.customer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AddressBean;
import com.mivilio.customer.mode.bean.ConfirmOrder;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.GoodsRowBean;
import com.mivilio.customer.mode.bean.ImgIdBean;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderStatusBean;
import com.mivilio.customer.mode.bean.OrderTime;
import com.mivilio.customer.mode.bean.PayOrderInfo;
import com.mivilio.customer.mode.bean.PayResult;
import com.mivilio.customer.mode.bean.PayTypeBean;
import com.mivilio.customer.mode.bean.PromBean;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.bean.ShopCarPage;
import com.mivilio.customer.mode.bean.ShopInfo;
import com.mivilio.customer.mode.bean.SubmitCarParams;
import com.mivilio.customer.mode.bean.SubmitOrderParams;
import com.mivilio.customer.mode.bean.WxSignInfo;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.mode.utils.DialogUtil;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.MyTimeUtil;
import com.mivilio.customer.mode.utils.PermissionUtil;
import com.mivilio.customer.mode.utils.PictureSelectorUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.AddPhotosAdapter;
import com.mivilio.customer.view.customview.FlowLayout;
import com.mivilio.customer.view.customview.RoundImageView;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.dialog.CheckStatusDialog;
import com.mivilio.customer.view.pupupWindow.MailPopupWindow;
import com.mivilio.customer.view.pupupWindow.SelectTimeWindow;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.fenlatra.data.http.exception.HttpThrowableUtil;
import com.fenlatra.utils.DeviceInfoUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发快递下单
 */
public class ExpressMailActivity extends BaseActivity implements MailPopupWindow.PopupWindowListener {
    /**
     * Message what value that payByAlipay uses to hand the Alipay result from its worker thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.img_mail_logo)
    RoundImageView imgMailLogo;
    @BindView(R.id.tv_mail_name)
    TextView tvMailName;
    @BindView(R.id.tv_mail_remark)
    TextView tvMailRemark;
    @BindView(R.id.tv_mail_id)
    EditText tvMailId;//取件码
    @BindView(R.id.tv_mail_other)
    EditText tvMailOther;//包裹备注其它
    @BindView(R.id.tv_mail_time)
    TextView tvMailTime;
    @BindView(R.id.tv_mail_type)
    TextView tvMailType;//快递品牌
    @BindView(R.id.tv_mail_money)
    TextView tvMailMoney;//预计费用
    /**
     * Arrow that toggles llProm between a 25dp collapsed height and wrap_content; its selected
     * state marks the expanded look.
     */
    @BindView(R.id.img_arrow)
    ImageView imgUpDown;
    /**
     * Holds the promo tag views built in showShopProm; its measured height decides whether the
     * arrow is shown.
     */
    @BindView(R.id.flow_shop_prom)
    FlowLayout flowShopProm;
    @BindView(R.id.ll_prom)
    LinearLayout llProm;
    /**
     * Anchor view for showing MailPopupWindow at the bottom of the screen.
     */
    @BindView(R.id.ll_mail)
    LinearLayout ll;
    /**
     * Anchor view for showing SelectTimeWindow at the bottom of the screen.
     */
    @BindView(R.id.ll_root)
    ConstraintLayout llRoot;
    @BindView(R.id.tv_customer_address)
    TextView tvCustomerAddress;
    @BindView(R.id.tv_customer_info)
    TextView tvCustomerInfo;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.mail_tabLayout)
    TabLayout mailTabLayout;
    @BindView(R.id.ll_mail_id)
    LinearLayout llId;
    /**
     * Divider that is shown and hidden together with the pickup-code row llId.
     */
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tv_mail_submit)
    TextView tvMailSubmit;
    @BindView(R.id.tv_mail_price_text)
    TextView tvMailPriceText;
    @BindView(R.id.tv_mail_time_text)
    TextView tvTimeText;
    @BindView(R.id.mail_alipay)
    RadioButton mailAlipay;
    @BindView(R.id.mail_wx)
    RadioButton mailWx;
    @BindView(R.id.rbt_bank)
    RadioButton rbtBank;
    @BindView(R.id.rbt_yun)
    RadioButton rbtYun;
    /**
     * Photo grid; it only gets an adapter when the shop's order_upload_status is 1.
     */
    @BindView(R.id.gv_image)
    ShowAllGridView gvImage;
    @BindView(R.id.ll_mail_img)
    LinearLayout llMailImg;
    @BindView(R.id.tv_yun)
    TextView tvYun;
    @BindView(R.id.rgp_pay)
    RadioGroup rgpPay;
    @BindView(R.id.img_left)
    ImageView imgLeft;

    /**
     * Shop passed in as extra data_key1; its shop_id feeds the shop info, business hours and
     * submit requests, and its sell_time feeds the immediate-time estimate.
     */
    private ShopBean shopBean;
    /**
     * Null until reply 1 arrives; the brand popup returns early while it is null, and getPrice and
     * submit read it.
     */
    private ShopInfo shopInfo;
    private ConfirmOrder confirmOrder;
    //用户选择的快递商品
    private GoodsBean goodsBean;
    //用户选择的收货地址
    private AddressBean currentAddress;

    //配送费
    private double psPrice;

    /**
     * Null until reply 7 arrives; the time picker shows a timeout message instead of opening while
     * it is null.
     */
    private List<OrderTime> orderTimeList;

    /**
     * index1 and index2 keep the last picker selection and are handed back to SelectTimeWindow so
     * it reopens at that choice.
     */
    private int index1 = 0;
    private int index2 = 0;
    private int index3 = 0;
    /**
     * type also picks the cate list for the brand popup (type 1 uses express_type 1, type 0 uses
     * express_type 2) and the submitted flag (2 for type 1, 1 for type 0).
     */
    private int type = 0;//0---处理送达时间  1---处理上门时间
    /**
     * The PAY_TYPE values go to the pay-sign and mini-program branches in dataBack, while the
     * PAY_CODE values go into the submitted order as pay_code.
     */
    private final String PAY_TYPE_WX = "wechatApp";
    private final String PAY_TYPE_ALIPAY = "alipayApp";
    //银联
    private final String PAY_TYPE_YUN = "cloudPayApp";
    private final String PAY_CODE_WX = "weixin";
    private final String PAY_CODE_ALIPAY = "alipayMobile";
    private final String PAY_CODE_YUN = "cloudPayApp";
    private final String PAY_CODE_OTHER = "other";//其它支付
    /**
     * Defaults to WeChat until one of the pay radio buttons is clicked.
     */
    private String payType = PAY_TYPE_WX;
    private String payCode = PAY_CODE_WX;

    /**
     * Bank pair chosen by rbt_bank, which initData only shows when the stored pay settings have
     * other_pay set.
     */
    private final String PAY_TYPE_BANK = "lzccb";
    private final String PAY_CODE_BANK = "lzccb";
    /**
     * Quote returned by shopCar in getPrice; its order_amount is shown as the price and sent as
     * pay_money, and submit refuses to run while it is null.
     */
    ShopCarPage bean;
    //商品价格
    private double goodsPrice = 0;
    //配送时间
    private String sendTime;
    /**
     * getTime holds the tab 0 time and sendTime the tab 1 time, each as a day plus a slot with
     * ":00" appended, or an empty string for the immediate option; submit only requires them when
     * isNextDay is set.
     */
    private String getTime;

    /**
     * Set by reply 5; once true, the submit button reopens the payment screen instead of
     * submitting again, and onResume may check the order status.
     */
    private boolean isSubmit = false;
    /**
     * Set by reply 8 when the order is paid through a mini program; onResume then asks for the
     * order status as code 0.
     */
    private boolean isLiShou = false;//是否有量收订单

    /**
     * Photo cap; the gallery is opened for the remaining slots, maxPictureNum minus the photos
     * already in the adapter.
     */
    private int maxPictureNum = 2;
    /**
     * Local paths picked in the gallery (result 188); reply 4 pairs entry i with the i-th id from
     * ImgIdBean.
     */
    private List<String> imglist = new ArrayList<>();
    private AddPhotosAdapter photosAdapter;

    /**
     * True when the shop takes reservations while its status is 0; this removes the immediate time
     * option and makes a time choice required.
     */
    private boolean isNextDay;
    /**
     * Order created by reply 5; the payment branches, the status polling and goPayResult all read
     * its order id.
     */
    private PayOrderInfo orderInfo;

    /**
     * Subscription of the one-second status poll started for reply 0; it is disposed after 10
     * ticks, on a paid reply, or when the check dialog is cancelled.
     */
    private Disposable d;
    /**
     * Created on the activity's main thread with no Looper argument, so handleMessage runs on the
     * main thread and can start the result screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        dealPayResult(true);
                    } else {
                        dealPayResult(false);
                    }
                    break;
                }
            }
        }
    };


    @Override
    protected int getLayout() {
        return R.layout.activity_express_mail;
    }


    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        //添加tab
        List<Integer> s = new ArrayList<>();
        setTabLayoutMargin(mailTabLayout, 60, 60);
        // The add order fixes the positions that tabClick reads: get_mail is position 0 and
        // send_mail is position 1.
        Collections.addAll(s, R.string.get_mail, R.string.send_mail);
        for (Integer value : s) {
            mailTabLayout.addTab(mailTabLayout.newTab().setText(value));
        }
    }

    @Override
    public void initData() {
        // The listener is attached after initView has added the tabs, and TabLayout selects its
        // first added tab by itself, so no callback fires for it; type keeps its default of 0 to
        // match that tab.
        mailTabLayout.addOnTabSelectedListener(this);
        // The extra must be present, because its fields are read right away.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        //设置网络数据
        ImageUtil.getInstance().loadDefault(shopBean.getLogo(), imgMailLogo, R.drawable.shop_default);
        tvMailName.setText(shopBean.getShop_name());
        tvMailRemark.setText(shopBean.getAnnouncement());
        rbtBank.setVisibility(View.GONE);
        rbtYun.setVisibility(View.GONE);
        tvYun.setVisibility(View.GONE);
        // The bank option stays hidden unless stored pay settings exist and allow other payment.
        if (PreferencesHelper.getInstance().getPay() != null && PreferencesHelper.getInstance().getPay().isOther_pay()) {
            rbtBank.setVisibility(View.VISIBLE);
        }
        // Shop details come back as request code 1; the address list is only requested for a
        // logged-in user, and otherwise the login result (3) requests it later.
        HttpClient.getInstance(getContext()).getShopInfo(shopBean.getShop_id(), this, 1);
        if (isLogin())
            HttpClient.getInstance(getContext()).getAddressList(this, 6);

        // Tapping flips the selected state: selected expands the promo row to wrap_content, and
        // unselected collapses it back to 25dp.
        imgUpDown.setOnClickListener(v -> {
            imgUpDown.setSelected(!imgUpDown.isSelected());
            if (imgUpDown.isSelected()) {
                imgUpDown.setImageResource(R.mipmap.arrow_up_black);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llProm.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                llProm.setLayoutParams(params);
            } else {
                imgUpDown.setImageResource(R.mipmap.arrow_down_black);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llProm.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 25dp is the same height that showShopProm uses as the expand threshold.
                params.height = DensityUtil.dp2px(getContext(), 25);
                llProm.setLayoutParams(params);
            }
        });
    }

    private void showShopProm() {
        // A shop that accepts reservations while its status is 0 gets isNextDay and a hint asking
        // for a time, instead of offering the immediate option.
        if (shopInfo.getRest_reservation_status() > 0 && shopInfo.getStatus() == 0) {
            isNextDay = true;
            tvMailTime.setHint("请选择送达时间");
        }

        // The photo adapter is only created here when upload status is 1, so code that touches
        // photosAdapter depends on that status.
        if (shopInfo.getOrder_upload_status() == 1) {
            llMailImg.setVisibility(View.VISIBLE);
            // A tap on the add cell asks for media permissions and then opens the gallery for the
            // free slots (for example, a cap of 2 with 1 photo opens it for 1); a refusal shows a
            // message instead.
            photosAdapter = new AddPhotosAdapter(getContext(), maxPictureNum, v -> PermissionUtil.getInstance().requestMediaPermissions(this, permission -> PictureSelectorUtil.getInstance(ExpressMailActivity.this).openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false), never -> showInfo("请允许访问图片和相机权限以继续操作")));
            gvImage.setAdapter(photosAdapter);
        } else llMailImg.setVisibility(View.GONE);


        //设置网络数据
        ImageUtil.getInstance().loadDefault(shopInfo.getLogo(), imgMailLogo, R.drawable.shop_default);
        tvMailName.setText(shopInfo.getShop_name());
        tvMailRemark.setText(shopInfo.getAnnouncement());
        // Clearing first keeps repeated replies to code 1 from stacking duplicate tags.
        flowShopProm.removeAllViews();
        List<TextView> list = new ArrayList<>();
        // A self-pickup tag is added ahead of the promo tags when picked_up is 1.
        if (shopInfo.getPicked_up() == 1) {
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_shop_prom_big_layout, flowShopProm, false);
            textView.setText("支持自取");
            textView.setTextColor(getContext().getResources().getColor(R.color.blue_green_color));
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.round_2d_blue_green_line_shape));
            flowShopProm.addView(textView);
            list.add(textView);
        }
        for (PromBean bean : shopInfo.getProm()) {
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_shop_prom_big_layout, flowShopProm, false);
            // Titles of promos with type 1 are kept as they are; for other types every ".00" is
            // removed, so "20.00-5.00" becomes "20-5".
            textView.setText(bean.getType() == 1 ? bean.getTitle() : bean.getTitle().replace(".00", ""));
            textView.setTextColor(getContext().getResources().getColor(R.color.mj_text));
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.round_2d_light_red_line_shape));
            list.add(textView);
            flowShopProm.addView(textView);
        }
        // post waits until layout has run, so the measured height is real; a height above 25dp
        // means the tags wrap past one row, so the arrow is shown.
        flowShopProm.post(() -> {
            int height = flowShopProm.getMeasuredHeight();
            if (DeviceInfoUtil.px2dp(ExpressMailActivity.this, height) > 25)
                imgUpDown.setVisibility(View.VISIBLE);
            else imgUpDown.setVisibility(View.GONE);
        });

        // With at least one tag, the row starts collapsed at 25dp and the arrow is marked
        // selected.
        if (!list.isEmpty()) {
            llProm.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llProm.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(getContext(), 25);
            llProm.setLayoutParams(params);
            imgUpDown.setSelected(true);
        }
        else llProm.setVisibility(View.GONE);
    }

    /**
     * Handles each HttpClient reply after the base class, choosing the branch by the request code
     * passed when the call was made.
     */
    @Override
    public void dataBack(Object response, int requestCode) {
        super.dataBack(response, requestCode);
        switch (requestCode) {
            case 1://商铺详情页 促销信息更新
                shopInfo = MyGsonUtil.getBeanByJson(response, ShopInfo.class);
                showShopProm();
                // Each shop-info reply also re-fetches business hours as code 7.
                refresh();
                break;
            // Pay-sign reply: Alipay and UnionPay return an order string and WeChat returns sign
            // fields, so the parse depends on payType.
            case 2:
                if (payType.equals(PAY_TYPE_ALIPAY)) {
                    String pay = MyGsonUtil.getBeanByJson(response, String.class);
                    payByAlipay(pay);
                } else if (payType.equals(PAY_TYPE_WX)) {
                    WxSignInfo s = MyGsonUtil.getBeanByJson(response, WxSignInfo.class);
                    payByWeixin(s);
                } else if (payType.equals(PAY_TYPE_YUN)) {
                    String beanByJson = MyGsonUtil.getBeanByJson(response, String.class);
                    // Starts the UnionPay plugin with the order string and the mode string "00".
                    UPPayAssistEx.startPay(getActivity(), null, null, beanByJson, "00");
                }
                break;
            // Upload credentials: each picked image is posted as a multipart form to the storage
            // host under the key dir/id.ext, where id is the i-th entry of getId(), so that list
            // needs at least as many entries as imglist.
            case 4:
                final ImgIdBean imgIdBean = MyGsonUtil.getBeanByJson(response, ImgIdBean.class);
                OkHttpClient client = new OkHttpClient();
                // Two images mean two parallel requests and two dialog shows; each callback
                // dismisses the dialog, and accepted URLs are added in the order the uploads
                // finish.
                for (int i = 0; i < imglist.size(); i++) {
                    DialogUtil.getInstance().showDialog(this);
                    File file = new File(imglist.get(i));
                    String name = imgIdBean.getId().get(i);
                    RequestBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("OSSAccessKeyId", imgIdBean.getAccessid())
                            .addFormDataPart("policy", imgIdBean.getPolicy())
                            .addFormDataPart("signature", imgIdBean.getSignature())
                            .addFormDataPart("key", imgIdBean.getDir() + "/" + name + "." + Tools.getImageExtension(file))
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(Tools.getImageTypeByOptions(file.getAbsolutePath())), file))
                            .build();
                    Request request = new Request.Builder()
                            .url(imgIdBean.getHost())
                            .post(requestBody)
                            .build();
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            DialogUtil.getInstance().disMissDialog();
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // OkHttp calls back on a worker thread, so the dialog and adapter are
                            // touched only through runOnUiThread. The result is added only when
                            // the storage host accepted the upload.
                            runOnUiThread(() -> {
                                DialogUtil.getInstance().disMissDialog();
                                if (response.isSuccessful()) {
                                    photosAdapter.addData(imgIdBean.getHost() + "/" + imgIdBean.getDir() + "/" + name + "." + Tools.getImageExtension(file));
                                }
                            });
                        }
                    });
                }
                break;
            // The order now exists: submit is disabled, isSubmit blocks a second submit, the
            // result is set to OK, events 10004 and 10002 are posted, and the pay-again screen
            // opens for result 5.
            case 5://提交订单
                tvMailSubmit.setEnabled(false);
                isSubmit = true;
                orderInfo = MyGsonUtil.getBeanByJson(response, PayOrderInfo.class);
                setResult(Activity.RESULT_OK);
                new EventBusUtil<Boolean>().post(10004, true);
                new EventBusUtil<Boolean>().post(10002, true);
                OrderBean bean = new OrderBean();
                bean.setOrder_id(orderInfo.getOrder_id());
                bean.setOrder_sn(orderInfo.getOrder_sn());
                bean.setOrder_amount(orderInfo.getOrder_amount());
                // shop_id arrives as a string and must parse as an int, or parseInt throws.
                bean.setShop_id(Integer.parseInt(orderInfo.getShop_id()));
                Intent intent = new Intent(getContext(), OrderPayAgainActivity.class);
                intent.putExtra("data_key1", bean);
                startActivityForResult(intent, 5);
                break;
            // Only a non-empty list reaches calculatePsPrice, so an empty reply leaves the address
            // text as it was.
            case 6://获取收货地址列表
                List<AddressBean> addressList = MyGsonUtil.getBeanListByJson(response, new TypeToken<List<AddressBean>>() {
                });
                if (addressList.size() > 0) {
                    calculatePsPrice(addressList);
                }
                break;
            case 7:
                //得到营业时间
                orderTimeList = MyGsonUtil.getBeanListByJson(response, new TypeToken<List<OrderTime>>() {
                });
                break;
            // When type is true the order is paid through a mini program: Alipay opens a URI and
            // WeChat launches a mini program page, both carrying the order id and the token with
            // its token_type removed.
            case 8:
                PayTypeBean payTypeBean = MyGsonUtil.getBeanByJson(response, PayTypeBean.class);
                if (payTypeBean.isType()) {
                    isLiShou = true;
                    if (payType.equals(PAY_TYPE_ALIPAY)) {
                        // The token has its token_type text removed and is trimmed, so a token
                        // "Bearer abc" with token_type "Bearer" becomes "abc".
                        String url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/appPay/pay?orderId=" + orderInfo.getOrder_id() + "/" + PreferencesHelper.getInstance().getAccountInfo().getToken().replace(PreferencesHelper.getInstance().getAccountInfo().getToken_type(), "").trim();
                        Debug.logD("参数", "orderId=" + orderInfo.getOrder_id());
                        Uri urlText = Uri.parse(url);
                        startActivity(new Intent(Intent.ACTION_VIEW, urlText));
                    } else if (payType.equals(PAY_TYPE_WX)) {
                        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        //拉起小程序页面的可带参路径
                        req.path = "/pages/appPay/pay?orderId=" + orderInfo.getOrder_id() + "&token=" +
                                PreferencesHelper.getInstance().getAccountInfo().getToken().replace(PreferencesHelper.getInstance().getAccountInfo().getToken_type(), "").trim();
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
                        api.sendReq(req);
                    } else if (payType.equals(PAY_TYPE_YUN)) {
                        HttpClient.getInstance(getContext()).test(orderInfo.getOrder_id(), payType, this, 2);
                    }
                } else
                    HttpClient.getInstance(getContext()).getPaySign(orderInfo.getOrder_id(), payType, this, 2);
                break;
            // Status reply requested by onResume after a mini program payment; if the order is not
            // yet paid, polling starts and a dialog lets the user check by hand or give up.
            case 0:
                OrderStatusBean statusBean = MyGsonUtil.getBeanByJson(response, OrderStatusBean.class);
                if (statusBean.isStatus()) {
                    dealPayResult(true);
                } else {
                    // Polls as code 9 once a second on the main thread; count is a field, so ticks
                    // 1 to 10 send up to ten requests and the tenth tick disposes the poll.
                    d = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        count++;
                        HttpClient.getInstance(getContext()).getOrderStatus(orderInfo.getOrder_id(), this, 9);
                        if (count == 10 && d != null) {
                            d.dispose();
                        }
                    });
                    CheckStatusDialog dialog = new CheckStatusDialog(this);
                    dialog.setOnDialogClickListener(new CheckStatusDialog.OnDialogClickListener() {
                        @Override
                        public void dialogSure() {
                            HttpClient.getInstance(getContext()).getOrderStatus(orderInfo.getOrder_id(), ExpressMailActivity.this, 10);
                        }

                        @Override
                        public void cancel() {
                            if (d != null) {
                                d.dispose();
                            }
                        }

                        @Override
                        public void dialogCancel() {
                            if (d != null) {
                                d.dispose();
                            }
                            if (orderInfo != null) {
                                OrderBean orderBean = new OrderBean();
                                orderBean.setOrder_id(orderInfo.getOrder_id());
                                orderBean.setOrder_sn(orderInfo.getOrder_sn());
                                orderBean.setOrder_amount(orderInfo.getOrder_amount());
                                orderBean.setShop_id(Integer.parseInt(orderInfo.getShop_id()));
                                Intent payIntent = new Intent(getContext(), OrderPayAgainActivity.class);
                                payIntent.putExtra("data_key1", orderBean);
                                startActivity(payIntent);
                                finish();
                            }
                        }
                    });
                    dialog.show();

                }
                break;
            // Only a paid reply acts here; an unpaid reply is ignored so the poll keeps running.
            case 9:
                OrderStatusBean statusBean9 = MyGsonUtil.getBeanByJson(response, OrderStatusBean.class);
                if (statusBean9.isStatus()) {
                    if (d != null) {
                        d.dispose();
                    }
                    dealPayResult(true);
                }
                break;
            // Manual check reply: paid stops the poll and shows success, and anything else shows
            // the failure result.
            case 10:
                OrderStatusBean statusBean10 = MyGsonUtil.getBeanByJson(response, OrderStatusBean.class);
                if (statusBean10.isStatus()) {
                    if (d != null) {
                        d.dispose();
                    }
                    dealPayResult(true);
                } else {
                    dealPayResult(false);
                }

                break;
            // Adds server image URLs to the photo grid; photosAdapter is only non-null when upload
            // status is 1.
            case 11:
                List<String> serviceImg = MyGsonUtil.getBeanListByJson(response, new TypeToken<List<String>>() {
                });
                photosAdapter.addAllData(serviceImg);
                break;
        }
    }

    /**
     * Tick counter for the status poll in reply 0.
     */
    int count = 0;

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map goes
     * back to mHandler as an SDK_PAY_FLAG message; true asks the SDK to show its loading UI.
     */
    private void payByAlipay(String pay) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ExpressMailActivity.this);
            Map<String, String> result = alipay.payV2(pay, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message event) {
        int what = event.getType();

    }

    /**
     * Copies the server's sign fields into a PayReq and sends it through the shared WeChat API;
     * the package value is the fixed "Sign=WXPay" that WeChat app pay expects, and this method
     * does not handle the payment result.
     */
    public void payByWeixin(WxSignInfo signInfo) {
        PayReq req = new PayReq();
        req.prepayId = signInfo.getPrepayid();
        req.sign = signInfo.getSign();
        req.timeStamp = signInfo.getTimestamp();
        req.partnerId = signInfo.getPartnerid();
        req.appId = signInfo.getAppid();
        req.nonceStr = signInfo.getNoncestr();
        req.packageValue = "Sign=WXPay";
        IWXAPI iwxapi = Tools.getWXAPI(getContext());
        iwxapi.sendReq(req);
    }

    /**
     * A success also posts event 10004 before the result screen opens; a failure only opens the
     * result screen.
     */
    private void dealPayResult(boolean result) {
        if (result) {
            new EventBusUtil<Boolean>().post(10004, true);
        }
        goPayResult(result);
    }

    /**
     * 跳转到支付结果界面
     */
    private void goPayResult(boolean result) {
        // Needs orderInfo, because the order id goes to the result screen as data_key2; this
        // screen then finishes.
        Intent intent = new Intent(this, OrderPayResultActivity.class);
        intent.putExtra("data_key1", result);
        intent.putExtra("data_key2", orderInfo.getOrder_id());
        startActivity(intent);
        finish();
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Turns back on the submit button that reply 5 disables; isSubmit still sends later taps
        // to the pay-again screen.
        tvMailSubmit.setEnabled(true);
    }

    /**
     * Quotes the single chosen item for the current address; it needs shopInfo and goodsBean, and
     * throttleFirst drops any further emissions within one second of the first.
     */
    private void getPrice() {
        if (currentAddress == null) {
            showInfo("请选择收货地址");
            return;
        }
        SubmitCarParams params = new SubmitCarParams();
        params.setAddress_id(String.valueOf(currentAddress.getAddress_id()));
        params.setShop_id(String.valueOf(shopInfo.getShop_id()));
        params.setGoods_row(getGoodsRowBean());
        addTask(getHttpApi().shopCar(params).throttleFirst(1, TimeUnit.SECONDS).subscribe(bean -> {
            this.bean = bean;
            // The order amount is rounded by Arith.roud, and the same quote object is kept for the
            // submit step.
            tvMailMoney.setText("" + Arith.roud(this.bean.getOrder_amount()));
        }, throwable -> HttpThrowableUtil.CarHandleHttpError(ExpressMailActivity.this, throwable)));
    }

    /**
     * 选择默认收货地址，没有默认地址时取第一个
     */
    private void calculatePsPrice(List<AddressBean> list) {
        // The loop does not break, so when several addresses are marked default the last one wins;
        // with none marked, the first address is used.
        if (list != null && list.size() != 0) {
            tvCustomerInfo.setVisibility(View.VISIBLE);
            boolean has = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_default() == 1) {
                    currentAddress = list.get(i);
                    has = true;
                }
            }
            if (!has) {
                currentAddress = list.get(0);
            }
            tvCustomerAddress.setText(currentAddress.getAddress_prefix());
            tvCustomerInfo.setText(currentAddress.getConsignee() + "  " + currentAddress.getMobile());
        } else {
            tvCustomerAddress.setText("请选择一个收货地址");
            tvCustomerInfo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_finish, R.id.tv_mail_submit, R.id.rl_address, R.id.tv_mail_type, R.id.tv_mail_time, R.id.rbt_bank, R.id.rbt_yun, R.id.mail_wx, R.id.mail_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            // The pay radio buttons only set strings, which take effect at submit (pay_code) and
            // in replies 8 and 2 (payType).
            case R.id.mail_alipay:
                payType = PAY_TYPE_ALIPAY;
                payCode = PAY_CODE_ALIPAY;
                break;
            case R.id.mail_wx:
                payType = PAY_TYPE_WX;
                payCode = PAY_CODE_WX;
                break;
            case R.id.rbt_bank:
                payType = PAY_TYPE_BANK;
                payCode = PAY_CODE_BANK;
                break;
            case R.id.rbt_yun:
                payType = PAY_TYPE_YUN;
                payCode = PAY_CODE_YUN;
                break;
            // A user who is not logged in goes to login (result 3 reloads addresses); a logged-in
            // user picks from the address manager, which returns as result 1.
            case R.id.rl_address:
                if (!isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, 3);
                } else
                    SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(AddressManagerActivity.class, "choose_address", 1);
                break;
            case R.id.tv_mail_time:
                if (orderTimeList == null) {
                    showInfo("请求数据超时，请稍后重试");
                    return;
                }
                // Needs business hours from reply 7; the check above returns early otherwise.
                calculateTimeList();
                break;
            case R.id.tv_mail_type:
                if (shopInfo == null) {
                    return;
                }
                // Only the first category with the matching express_type feeds the popup; if none
                // matches, no data is set, and a pick calls selectOrder.
                MailPopupWindow popupWindow = new MailPopupWindow(getActivity());
                if (type == 1) {
                    for (int i = 0; i < shopInfo.getCate().size(); i++) {
                        if (shopInfo.getCate().get(i).getExpress_type() == 1) {
                            popupWindow.setData(shopInfo.getCate().get(i).getGoods());
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < shopInfo.getCate().size(); i++) {
                        if (shopInfo.getCate().get(i).getExpress_type() == 2) {
                            popupWindow.setData(shopInfo.getCate().get(i).getGoods());
                            break;
                        }
                    }
                }
                popupWindow.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
                popupWindow.setAdapterListener(ExpressMailActivity.this);
                popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
                break;
            // After a successful submit, further taps go to the pay-again screen; otherwise checks
            // run in order (login, address, brand, pickup code, time, quote) before submitting.
            case R.id.tv_mail_submit:
                if (isSubmit) {
                    if (orderInfo != null) {
                        OrderBean orderBean = new OrderBean();
                        orderBean.setOrder_id(orderInfo.getOrder_id());
                        orderBean.setOrder_sn(orderInfo.getOrder_sn());
                        orderBean.setOrder_amount(orderInfo.getOrder_amount());
                        orderBean.setShop_id(Integer.parseInt(orderInfo.getShop_id()));
                        Intent payIntent = new Intent(getContext(), OrderPayAgainActivity.class);
                        payIntent.putExtra("data_key1", orderBean);
                        startActivity(payIntent);
                        finish();
                    } else showInfo("订单已提交,请到订单详情查看");
                    return;
                }
                if (!isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 3);
                    return;
                }
                if (currentAddress == null) {
                    showInfo("请选择收货地址");
                    return;
                }
                if (TextUtils.isEmpty(tvMailType.getText().toString())) {
                    showInfo("请选择快递品牌");
                    return;
                }
                // The pickup code is required only on tab 0.
                if (type == 0 && TextUtils.isEmpty(MyTextUtil.getValueByEditText(tvMailId))) {
                    showInfo("请填写取件码");
                    return;
                }
                // Times are required only when isNextDay is set; otherwise an empty or null time
                // stands for the immediate option.
                if (isNextDay) {
                    if (type == 1 && TextUtils.isEmpty(sendTime)) {
                        showInfo("请选择上门时间");
                        return;
                    }
                    if (type == 0 && TextUtils.isEmpty(getTime)) {
                        showInfo("请选择送达时间");
                        return;
                    }
                }
                // bean only exists after getPrice succeeds, and getPrice runs once a brand is
                // picked while an address is set.
                if (bean == null) {
                    showInfo("获取订单失败，请稍后重试");
                    return;
                }
                SubmitOrderParams params = new SubmitOrderParams();
                // The pickup code goes in remark, and the other parcel note goes in user_note.
                params.setRemark(MyTextUtil.getValueByEditText(tvMailId));
                params.setAddress_id(String.valueOf(currentAddress.getAddress_id()));
                // shop_id comes from shopBean here, while getPrice takes it from shopInfo.
                params.setShop_id(String.valueOf(shopBean.getShop_id()));
                // Images are sent only when uploads are enabled, which is also when the adapter
                // exists.
                if (shopInfo.getOrder_upload_status() == 1)
                    params.setOrder_upload_image(photosAdapter.getDataList());
                if (type == 1) {
                    params.setFlag(2);
                    params.setEstimated_delivery(sendTime);
                } else {
                    params.setEstimated_delivery(getTime);
                    params.setFlag(1);
                }
                params.setDelivery_type("0");
                params.setUser_note(MyTextUtil.getValueByEditText(tvMailOther));
                params.setUser_money("");
                params.setIntegral("");
                // Pays the quoted order_amount in full; user_money and integral are sent empty.
                params.setPay_money("" + bean.getOrder_amount());
                params.setPay_code(payCode);
                params.setGoods_row(getGoodsRowBean());
                Debug.logI("参数", "下单" + MyGsonUtil.toJson(params));
                HttpClient.getInstance(getContext()).submitOrder(params, this, 5);
                break;
        }
    }

    /**
     * Builds a single row for the chosen brand with a quantity of 1; goodsBean must already be
     * set.
     */
    private List<GoodsRowBean> getGoodsRowBean() {
        List<GoodsRowBean> list = new ArrayList<>();
        GoodsRowBean bean = new GoodsRowBean();
        bean.setGoods_id(goodsBean.getGoods_id());
        bean.setGoods_num(1);
        list.add(bean);
        return list;
    }

    /**
     * 时间段转换
     */
    private void calculateTimeList() {
        // Builds parallel lists for the picker, with day labels on the left and slot lists on the
        // right. Without isNextDay, an immediate option with a one-entry right list is put first,
        // so two days give left [immediate, day1(week), day2(week)] and right [[immediate],
        // slots1, slots2].
        String value = null;
        if (type == 1) {
            value = "立即上门";
        } else if (type == 0) {
            value = "立即送达";
        }
        List<String> left = new ArrayList<>();
        List<List<String>> right = new ArrayList<>();
        if (!orderTimeList.isEmpty()) {
            for (int i = 0; i < orderTimeList.size(); i++) {
                List<String> ri = new ArrayList<>();
                List<String> le = new ArrayList<>();
                if (i == 0 && !isNextDay) {
                    left.add(value);
                    le.add(value);
                    right.add(le);
                }
                left.add(orderTimeList.get(i).getTitle() + "(" + orderTimeList.get(i).getWeek() + ")");
                ri.addAll(orderTimeList.get(i).getList());
                right.add(ri);
            }
        } else {
            // With no business hours, the picker gets only the immediate option, and right holds
            // the left list itself as its one entry.
            left.add(value);
            right.add(left);
        }

        // Reopens at the last chosen indices, with a height of 380 dip.
        SelectTimeWindow window = new SelectTimeWindow(getActivity(), type, left, right, index1, index2);
        window.setHeight(DensityUtil.dip2px(380));
        window.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
        window.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        window.setAdapterListener(new SelectTimeWindow.PopupWindowListener() {
            @Override
            public void sure(String s, int index1, int index2) {
                if (isNextDay && !orderTimeList.isEmpty()) {
                    if (type == 1) {
                        // A day value D and a slot S give "D S:00".
                        sendTime = orderTimeList.get(index1).getDay() + " " + orderTimeList.get(index1).getList().get(index2) + ":00";
                        tvMailTime.setText(s);
                    } else if (type == 0) {
                        getTime = orderTimeList.get(index1).getDay() + " " + orderTimeList.get(index1).getList().get(index2) + ":00";
                        tvMailTime.setText(s);
                    }
                } else {
                    if (index1 == 0 && index2 == 0) {
                        if (currentAddress == null) {
                            showInfo("请选择收货地址");
                            return;
                        }
                        if (type == 0) {
                            // An empty time marks the immediate choice for submit.
                            getTime = "";
                            // The estimate is now plus (shop sell_time + area process_date)
                            // minutes. For example, 20 + 15 shows a clock time 35 minutes ahead.
                            // currentAddress is checked above before it is read here.
                            tvMailTime.setText("大约" + MyTimeUtil.getHHMM(MyTimeUtil.getCurrentTimeMillis() + MyTimeUtil.getMinuteMills(shopBean.getSell_time() + currentAddress.getArea().getProcess_date())) + "送达");
                        } else if (type == 1) {
                            sendTime = "";
                            // Same estimate as for delivery, with the visit wording.
                            tvMailTime.setText("大约" + MyTimeUtil.getHHMM(MyTimeUtil.getCurrentTimeMillis() + MyTimeUtil.getMinuteMills(shopBean.getSell_time() + currentAddress.getArea().getProcess_date())) + "上门");
                        }
                    } else if (type == 1) {
                        sendTime = orderTimeList.get(index1 - 1).getDay() + " " + orderTimeList.get(index1 - 1).getList().get(index2) + ":00";
                        tvMailTime.setText(s);
                    } else if (type == 0) {
                        getTime = orderTimeList.get(index1 - 1).getDay() + " " + orderTimeList.get(index1 - 1).getList().get(index2) + ":00";
                        tvMailTime.setText(s);
                    }
                }
                // Kept so the next calculateTimeList call reopens at this choice.
                ExpressMailActivity.this.index1 = index1;
                ExpressMailActivity.this.index2 = index2;
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        // Selecting and reselecting a tab both run tabClick, so tapping the current tab also
        // clears the chosen brand and price.
        tabClick(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        super.onTabReselected(tab);
        tabClick(tab.getPosition());
    }

    /**
     * Switching tabs sets type, swaps labels and hints, and clears the brand label and price text;
     * goodsBean and bean keep their old values, but submit's empty-brand check blocks until a
     * brand is picked again.
     */
    private void tabClick(int position) {
        switch (position) {
            case 0:
                tvTimeText.setText("送达时间");
                if (isNextDay)
                    tvMailTime.setHint("请选择送达时间");
                else tvMailTime.setHint("立即送达");
                llId.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                type = 0;
                tvMailType.setText("");
                tvMailMoney.setText("");
                // The photo section shows only on tab 0 and only when the shop allows uploads.
                if (shopInfo != null && shopInfo.getOrder_upload_status() == 1)
                    llMailImg.setVisibility(View.VISIBLE);
                else llMailImg.setVisibility(View.GONE);
                break;
            case 1:
                tvTimeText.setText("上门时间");
                if (isNextDay)
                    tvMailTime.setHint("请选择上门时间");
                else tvMailTime.setHint("立即上门");
                llId.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                type = 1;
                tvMailType.setText("");
                tvMailMoney.setText("");
                llMailImg.setVisibility(View.GONE);
                break;
        }
    }

    //刷新营业时间
    private void refresh() {
        // Re-fetches business hours into orderTimeList as reply 7; it runs after each shop-info
        // reply and after an address change when isNextDay is set.
        HttpClient.getInstance(getContext()).getShopBusinessHours(-1, shopBean.getShop_id(), 0, 0, this, 7);
    }

    @Override
    public void selectOrder(GoodsBean goodsBean) {
        // Callback from MailPopupWindow: stores the pick, reprices (or asks for an address if none
        // is set) and shows the brand title.
        this.goodsBean = goodsBean;
        getPrice();
        tvMailType.setText(goodsBean.getTitle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; any OK result except login (3) is first checked for a
        // pay_result extra, so data must carry extras.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 3) {
                // "success" shows a message and opens the success result; "fail" and "cancel" open
                // the failure result; other values and a missing extra are ignored.
                String result = data.getExtras().getString("pay_result");//得到新Activity 关闭后返回的数据
                if (result != null)
                    if (result.equalsIgnoreCase("success")) {
                        showInfo(" 支付成功！ ");
                        dealPayResult(true);
                    } else if (result.equalsIgnoreCase("fail")) {
                        showInfo(" 支付失败！ ");
                        dealPayResult(false);
                    } else if (result.equalsIgnoreCase("cancel")) {
                        showInfo(" 你已取消了本次订单的支付！ ");
                        dealPayResult(false);
                    }
            }

            switch (requestCode) {
                case 1:
                    // A newly chosen address reprices when a brand is already picked, and reloads
                    // business hours when isNextDay is set.
                    currentAddress = (AddressBean) data.getSerializableExtra("data_key1");
                    tvCustomerAddress.setText(currentAddress.getAddress_prefix());
                    tvCustomerInfo.setText(currentAddress.getConsignee() + "  " + currentAddress.getMobile());
                    if (goodsBean != null)
                        getPrice();
                    if (isNextDay)
                        refresh();
                    break;
                case 3:
                    HttpClient.getInstance(getContext()).getAddressList(this, 6);
                    break;
                case 5:
                    // Back from the pay-again screen: OK is passed up when its data_key1 is true,
                    // and this screen closes either way.
                    if (data.getBooleanExtra("data_key1", false))
                        setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case 188:
                    List<String> data1 = ImageUtil.getImageListByIntent(data);
                    if (data1 == null) return;
                    // Paths are kept for reply 4, which asks for one upload id per picked image.
                    imglist = data1;
                    runOnUiThread(() -> HttpClient.getInstance(getContext()).getImgId("", data1.size(), ExpressMailActivity.this, 4));
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a mini program payment (set in reply 8) triggers a status check, handled
        // as reply 0.
        if (isSubmit && orderInfo != null && isLiShou) {
            HttpClient.getInstance(getContext()).getOrderStatusShow(orderInfo.getOrder_id(), this, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so events stop arriving once the screen is gone.
        EventBus.getDefault().unregister(this);
    }

}
