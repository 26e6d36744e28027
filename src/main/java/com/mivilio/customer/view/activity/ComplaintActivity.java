/*
 * Lets a user file a complaint by choosing a reason, optionally picking an order from a bottom
 * popup, attaching photos, entering a name and phone, and submitting. Taps go through
 * onViewClicked, which either requests the order list or validates the form and sends the
 * complaint. Server replies come back to dataBack, keyed by request code: 2 is the order list, 3 a
 * submitted complaint, 5 upload credentials and 1 an image list. Picked photos are uploaded one by
 * one to a host from the credentials, and each stored URL is added to the photo adapter.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ImgIdBean;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderGoodsBean;
import com.mivilio.customer.mode.utils.DialogUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PermissionUtil;
import com.mivilio.customer.mode.utils.PictureSelectorUtil;
import com.mivilio.customer.mode.utils.RegExpUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.AddPhotosAdapter;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.dialog.CommonDialog2;
import com.mivilio.customer.view.pupupWindow.OrderPopupWindow;
import com.google.gson.reflect.TypeToken;

import ezy.ui.layout.LoadingLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Serves as the photo grid's add-click listener through onClickAdd and as the order popup's
 * selection listener through selectOrder.
 */
public class ComplaintActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener, OrderPopupWindow.PopupWindowListener {
    @BindView(R.id.ll_root)
    LinearLayout root;
    @BindView(R.id.rbt_delivery_reason)
    RadioButton rbtDeliveryReason;
    @BindView(R.id.rbt_foods_reason)
    RadioButton rbtFoodsReason;
    @BindView(R.id.rbt_service_reason)
    RadioButton rbtServiceReason;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.gv_image)
    ShowAllGridView gvImage;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.loading)
    LoadingLayout loading;
    private AddPhotosAdapter photosAdapter;
    private OrderBean currentOrder;
    /**
     * The three reason radio buttons set 0, 1 or 2; the value 10 makes submission stop with a
     * prompt to pick a type.
     */
    private int type = 10; //默认为10 表示未选择投诉类型
    /**
     * 默认图片选择最大数量
     */
    private int maxPictureNum = 4;
    /**
     * Each gallery result replaces this list, and case 5 of dataBack pairs entry i with upload id
     * i.
     */
    private List<String> imglist = new ArrayList<>(); //存放选中的图片路径

    /**
     * Builds the photo grid adapter with the same cap that later limits the gallery.
     */
    @Override
    public void initView() {
        setTitle("投诉");
        photosAdapter = new AddPhotosAdapter(getContext(), maxPictureNum, this);
        gvImage.setAdapter(photosAdapter);
    }

    /**
     * Shows the "please select order" placeholder until an order is chosen; tapping it fetches the
     * order list.
     */
    @Override
    public void initData() {
        loading.setEmpty(R.layout.please_select_order_layout);
        loading.showEmpty();
    }

    /**
     * Filled by the request-code 2 reply; stays null until that reply arrives.
     */
    private List<OrderBean> orderList;

    /**
     * Looks up the order with the same id in orderList, so orderList must already be loaded. If
     * several entries match, the last one is the one displayed.
     */
    public void outTimeClaim(OrderBean orderBean) {
        for (int i = 0; i < orderList.size(); i++) {
            if (orderBean.getOrder_id() == orderList.get(i).getOrder_id()) {
                currentOrder = orderList.get(i);
                displayOrderInfo(currentOrder);
            }
        }

    }

    @OnClick({R.id.loading, R.id.rbt_delivery_reason, R.id.rbt_foods_reason, R.id.rbt_service_reason, R.id.tv_submit_complaints})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading:
                // Request code 2 routes the reply to the popup-building branch of dataBack.
                HttpClient.getInstance(getContext()).getComplaintOrderList(this, 2);
                break;
            case R.id.rbt_delivery_reason:
                type = 0;
                // Delivery and food complaints concern an order, so the order area stays visible.
                loading.setVisibility(View.VISIBLE);
                break;
            case R.id.rbt_foods_reason:
                type = 1;
                loading.setVisibility(View.VISIBLE);

                break;
            case R.id.rbt_service_reason:
                type = 2;
                // Service complaints need no order: the order area is hidden and order_id is sent
                // as an empty string.
                loading.setVisibility(View.GONE);

                break;
            case R.id.tv_submit_complaints:
                //提交投诉
                String order_id = "";
                if (type == 10) {
                    showInfo("请选择投诉类型");
                    return;
                }
                // Checks run in a fixed order (type, order, name, phone), and the first failure
                // shows a message and returns. Content may be empty.
                if (type == 0 || type == 1) {
                    //订单有关投诉
                    if (currentOrder == null) {
                        showInfo("请选择投诉订单");
                        return;
                    }
                    order_id = String.valueOf(currentOrder.getOrder_id());
                }

                String content = MyTextUtil.getValueByEditText(editContent);
                // Builds the attachment string from the adapter's uploaded URLs, not from the
                // local paths in imglist.
                String images = Tools.getStringWithd(photosAdapter.getDataList());
                String realname = MyTextUtil.getValueByEditText(editName);
                if (TextUtils.isEmpty(realname)) {
                    showInfo("请输入您的姓名");
                    return;
                }
                String phone = MyTextUtil.getValueByEditText(editPhone);
                if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                    showInfo("请输入正确的电话号码");
                    return;
                }
                // Request code 3 leads to the success branch, which opens the complaints list and
                // clears the form.
                HttpClient.getInstance(getContext()).orderComplaint(order_id, realname, phone, content, type, images, this, 3);
                break;
        }
    }


    @Override
    public void onClickAdd(int position) {
        // Without media permission, a dialog explains the need first, and the gallery opens only
        // after the request is granted.
        if (!PermissionUtil.getInstance().checkMediaPermissions(this)) {
            CommonDialog2 commonDialog = new CommonDialog2(getContext());
            commonDialog.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                @Override
                public void dialogSure() {
                    PermissionUtil.getInstance().requestMediaPermissions(ComplaintActivity.this,
                            b -> {
                                // Limits the gallery to the remaining slots; for example, with a
                                // cap of 4 and 1 photo held, at most 3 can be picked.
                                PictureSelectorUtil.getInstance(ComplaintActivity.this).openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false);
                            },
                            b -> showInfo("请允许访问图片和相机权限以继续操作"));
                }

                @Override
                public void dialogCancel() {

                }
            });
            commonDialog.setTitle("需要存储和相机权限用于拍照和选择图片");
            commonDialog.show();
        } else {
            PictureSelectorUtil.getInstance(this).openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_complaints;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled; any other result is passed to
        // the superclass only.
        if (188 == requestCode && resultCode == RESULT_OK) {
            //处理选中的图片
            List<String> localMedias = ImageUtil.getImageListByIntent(data);
            if (localMedias == null) return;
            imglist = localMedias;
            // Asks for one upload id per picked image; the reply comes back as request code 5.
            HttpClient.getInstance(getContext()).getImgId("", localMedias.size(), this, 5);
        }
    }

    @Override
    public void dataBack(Object obj, int requestCode) {
        super.dataBack(obj, requestCode);
        switch (requestCode) {
            //发布投诉
            case 3:
                showInfo("投诉成功");
                SkipUtil.getInstance(getContext()).startNewActivity(MyComplaintsActivity.class);
                // The form is cleared after navigation starts. The chosen reason type is not
                // reset.
                clearData();
                break;
            //获取订单列表
            case 2:
                orderList = MyGsonUtil.getBeanListByJson(obj, new TypeToken<List<OrderBean>>() {
                });
                // A missing or unparsable list becomes empty, so the popup still opens and shows
                // no orders.
                if (orderList == null) orderList = new ArrayList<>();
                // The reply may arrive after the screen has closed, and showing a popup then would
                // fail.
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing())
                    return;
                OrderPopupWindow orderPopupWin = new OrderPopupWindow(getActivity());
                orderPopupWin.setData(orderList);
                orderPopupWin.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
                //监听
                orderPopupWin.setAdapterListener(this);
                //显示PopupWindow
                orderPopupWin.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                break;
            //图片选择器完成后返回，OSS阿里云上传图片的图片id，根据id上传
            case 5:
                ImgIdBean imgIdBean = MyGsonUtil.getBeanByJson(obj, ImgIdBean.class);
                OkHttpClient okHttpClient = new OkHttpClient();
                // Each file gets its own multipart POST. These run asynchronously, so URLs can
                // reach the adapter in completion order, not selection order.
                for (int i = 0; i < imglist.size(); i++) {
                    // Shows the progress dialog once per image; each callback dismisses it.
                    DialogUtil.getInstance().showDialog(getActivity());
                    File file = new File(imglist.get(i));
                    String id = imgIdBean.getId().get(i);
                    RequestBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("OSSAccessKeyId", imgIdBean.getAccessid())
                            .addFormDataPart("policy", imgIdBean.getPolicy())
                            .addFormDataPart("signature", imgIdBean.getSignature())
                            .addFormDataPart("key", imgIdBean.getDir() + "/" + id + "." + Tools.getImageExtension(file))
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(Tools.getImageTypeByOptions(file.getAbsolutePath())), file))
                            .build();
                    Request request = new Request.Builder()
                            .url(imgIdBean.getHost())
                            .post(requestBody)
                            .build();
                    Call call = okHttpClient.newCall(request);
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            DialogUtil.getInstance().disMissDialog();
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // OkHttp calls back on a background thread, so the dialog and adapter
                            // are updated on the UI thread.
                            getActivity().runOnUiThread(() -> {
                                DialogUtil.getInstance().disMissDialog();
                                // On success, adds host + "/" + key as the photo's URL; a failed
                                // HTTP status adds nothing.
                                if (response.isSuccessful())
                                    photosAdapter.addData(imgIdBean.getHost() + "/"  +imgIdBean.getDir() + "/" + id + "." + Tools.getImageExtension(file));
                            });
                        }
                    });
                }
                break;
            //上传图片
            case 1:
                // Adds a server-returned list of image URLs to the grid in one step.
                List<String> list = MyGsonUtil.getBeanListByJson(obj, new TypeToken<List<String>>() {
                });
                photosAdapter.addAllData(list);
                break;
        }
    }

    private void clearData() {
        currentOrder = null;
        loading.showEmpty();
        editContent.setText("");
        photosAdapter.clearData();
        editName.setText("");
        editPhone.setText("");
        rbtDeliveryReason.setChecked(false);
        rbtFoodsReason.setChecked(false);
        rbtServiceReason.setChecked(false);
    }

    @Override
    public void selectOrder(OrderBean orderBean) {
        // Called by the popup when the user taps an order.
        currentOrder = orderBean;
        displayOrderInfo(currentOrder);
    }

    /**
     * Fills the order card and derives a status label. Unpaid orders show only "cancelled" (status
     * 3) or "awaiting payment", and return before the time is replaced.
     */
    private void displayOrderInfo(OrderBean orderBean) {
        loading.showContent();
        tvOrderTime.setText(orderBean.getCreated_at());
        tvOrderPrice.setText("¥" + orderBean.getTotal_amount());
        tvShopName.setText(orderBean.getShop().getShop_name());
        ImageUtil.getInstance().loadDefault(orderBean.getShop().getLogo(), imgShopLogo, R.drawable.shop_default);
        if (orderBean.getOrder_goods() != null && orderBean.getOrder_goods().size() > 0) {
            OrderGoodsBean orderGoodsBean = orderBean.getOrder_goods().get(0);
            // Names only the first item plus the total count; for example, three items starting
            // with "Rice" give "Rice等3件商品".
            tvGoods.setText(orderGoodsBean.getGoods_name() + "等" + orderBean.getOrder_goods().size() + "件商品");
        }
        //未支付
        if (!OrderUtil.isPayedOrder(orderBean)) {
            if (orderBean.getOrder_status() == 3) {
                tvOrderState.setText("已取消");
            } else {
                tvOrderState.setText("订单待支付");
            }
            return;
        }
        //设置时间
        tvOrderTime.setText(orderBean.getPay_time());
        //等待商家接单订单
        if (OrderUtil.isNewOrder(orderBean)) {
            tvOrderState.setText("待商家接单中");
        } else if (OrderUtil.isPickedOrder(orderBean)) {
            tvOrderState.setText("商家出餐中");
        } else if (OrderUtil.isAppearedOrder(orderBean)) {
            // Self-pickup orders read "awaiting customer pickup". Rider orders map shipping status
            // 0, 1 and 2 to picking up, delivering and completed.
            if (OrderUtil.isZqOrder(orderBean))
                tvOrderState.setText("待用户取餐");
            else if (OrderUtil.isRiderTakeOrder(orderBean)) {
                //骑手已接单
                if (orderBean.getShipping_status() == 0) {
                    tvOrderState.setText("配送员取餐中");
                } else if (orderBean.getShipping_status() == 1) {
                    tvOrderState.setText("配送员配送中");
                } else if (orderBean.getShipping_status() == 2) {
                    tvOrderState.setText("已完成");
                }

            } else {
                tvOrderState.setText("待配送员接单");
            }
        } else if (orderBean.getOrder_status() == 3) {
            tvOrderState.setText("已取消");
        } else if (OrderUtil.isCompletedOrder(orderBean)) {
            tvOrderState.setText("已完成");
        } else if (orderBean.getOrder_status() == 5) {
            tvOrderState.setText("商家已取消");
        } else if (orderBean.getOrder_status() == 6) {
            tvOrderState.setText("退款中");
        }


    }
}
