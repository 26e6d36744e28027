/*
 * Builds a complaint form: the user picks a complaint type, for two of the types chooses one of
 * their orders from a popup, adds up to four photos, enters a name and phone number, and submits.
 * Server replies all return through dataBack and are told apart by the key passed with each
 * request: 2 for the order list, 3 for the submit and 5 for image ids, and key 1 carries a list of
 * image strings. Photos follow a chain: onClickAdd checks permissions and opens the gallery,
 * onActivityResult stores the picked paths and asks for that many ids, then dataBack uploads each
 * file and adds its URL to the adapter. The type and currentOrder fields hold the form state
 * between clicks.
 */
package com.mivilio.customer.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ImgIdBean;
import com.mivilio.customer.mode.bean.OrderBean;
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
import com.mivilio.customer.view.activity.MyComplaintsActivity;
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
 * @Description :     投诉申诉
 */
public class ComplaintsFragment extends BaseFragment implements AddPhotosAdapter.OnClickAddListener, OrderPopupWindow.PopupWindowListener {

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.ll_root)
    LinearLayout root;
    @BindView(R.id.gv_image)
    ShowAllGridView gvImage;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.rbt_service_reason)
    RadioButton rbtServiceReason;
    @BindView(R.id.rbt_foods_reason)
    RadioButton rbtFoodsReason;
    @BindView(R.id.rbt_delivery_reason)
    RadioButton rbtDeliveryReason;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;

    /**
     * Local paths of the most recent pick; onActivityResult fills it and the key-5 branch reads it
     * by index.
     */
    private List<String> imglist;
    private AddPhotosAdapter photosAdapter;
    /**
     * 10 means no type chosen yet; the reason buttons set 2, 1 or 0, and submit refuses while it
     * is still 10.
     */
    private int type = 10;
    /**
     * Order the complaint refers to, set from the popup or outTimeClaim; submit requires it only
     * for types 1 and 0.
     */
    private OrderBean currentOrder;
    private List<OrderBean> orderList;
    /**
     * Cap on attached photos; it also limits how many more the gallery may return.
     */
    private int maxPictureNum = 4;

    public ComplaintsFragment() {
        // Created here so imglist is never null, even before any pick.
        imglist = new ArrayList<>();
    }

    @Override
    public void initView() {
        // The adapter gets the cap and this fragment as its add listener, so its add action calls
        // onClickAdd.
        photosAdapter = new AddPhotosAdapter(getContext(), maxPictureNum, this);
        gvImage.setAdapter(photosAdapter);
    }

    @Override
    public void initData() {
        // The order section starts on a placeholder; tapping R.id.loading requests the order list.
        loading.setEmpty(R.layout.please_select_order_layout);
        loading.showEmpty();
    }

    /**
     * Shows the order in orderList whose id matches the given one, so orderList must already hold
     * a key-2 reply. With several matches, the last one wins, since the loop never stops early.
     */
    public void outTimeClaim(OrderBean order) {
        for (int i = 0; i < orderList.size(); i++) {
            if (order.getOrder_id() == orderList.get(i).getOrder_id()) {
                currentOrder = orderList.get(i);
                displayOrderInfo(currentOrder);
            }
        }
    }

    @OnClick({R.id.loading, R.id.rbt_service_reason, R.id.rbt_foods_reason, R.id.rbt_delivery_reason, R.id.tv_submit_complaints})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading:
                // The popup itself appears only when the key-2 reply reaches dataBack.
                HttpClient.getInstance(getContext()).getComplaintOrderList(this, 2);
                break;
            case R.id.rbt_service_reason:
                // Type 2 needs no order, so the order section is hidden; types 1 and 0 show it
                // again.
                type = 2;
                loading.setVisibility(View.GONE);
                break;
            case R.id.rbt_foods_reason:
                type = 1;
                loading.setVisibility(View.VISIBLE);
                break;
            case R.id.rbt_delivery_reason:
                type = 0;
                loading.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_submit_complaints:
                if (type == 10) {
                    showInfo("请选择投诉类型");
                    return;
                }
                // Stays empty for type 2, where no order is attached.
                String orderId = "";
                if (type == 1 || type == 0) {
                    if (currentOrder == null) {
                        showInfo("请选择投诉订单");
                        return;
                    }
                    orderId = String.valueOf(currentOrder.getOrder_id());
                }
                String content = MyTextUtil.getValueByEditText(editContent);
                // Only photos already uploaded and held in the adapter are sent, turned into one
                // string by Tools.getStringWithd.
                String imgUrl = Tools.getStringWithd(photosAdapter.getDataList());
                String name = MyTextUtil.getValueByEditText(editName);
                if (TextUtils.isEmpty(name)) {
                    showInfo("请输入您的姓名");
                    return;
                }
                String phone = MyTextUtil.getValueByEditText(editPhone);
                // The number must be non-empty and pass RegExpUtil.isPhone.
                if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                    showInfo("请输入正确的电话号码");
                    return;
                }
                // Key 3 routes the reply to the success branch in dataBack.
                HttpClient.getInstance(getContext()).orderComplaint(orderId, name, phone, content, type, imgUrl, this, 3);
                break;
        }
    }

    @Override
    public void onClickAdd(int type) {
        if (PermissionUtil.getInstance().checkMediaPermissions(this)) {
            // Asks only for the remaining slots; with one photo already added, the gallery may
            // return 4 - 1 = 3.
            PictureSelectorUtil.getInstance(this).openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false);
        } else {
            // Without permission a dialog explains the need first; only confirming it sends the
            // request, and a grant opens the gallery with the same remaining count.
            CommonDialog2 dialog = new CommonDialog2(getContext());
            dialog.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                @Override
                public void dialogSure() {
                    PermissionUtil.getInstance().requestMediaPermissions(
                            ComplaintsFragment.this,
                            p -> PictureSelectorUtil.getInstance(ComplaintsFragment.this).
                                    openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false),
                            p -> showInfo("请允许访问图片和相机权限以继续操作"));
                }

                @Override
                public void dialogCancel() {

                }
            });
            dialog.setTitle("需要存储和相机权限用于拍照和选择图片");
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // picture selector result
            case 188:
                List<String> imageList = ImageUtil.getImageListByIntent(data);
                if (imageList == null) {
                    return;
                }
                // Kept for the key-5 branch, which needs the file paths after the id request
                // returns.
                imglist = imageList;
                // Requests one id per picked image, so the returned ids line up with imglist by
                // index.
                HttpClient.getInstance(getContext()).getImgId("", imageList.size(), this, 5);
                break;
        }
    }

    @Override
    public void dataBack(Object object, int key) {
        super.dataBack(object, key);
        switch (key) {
            case 1:
                List<String> images = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                });
                photosAdapter.addAllData(images);
                break;
            case 2:
                orderList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<OrderBean>>() {
                });
                if (orderList == null) {
                    orderList = new ArrayList<>();
                }
                // The popup needs a live activity, because the reply may arrive while the screen
                // is closing.
                if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    OrderPopupWindow popupWindow = new OrderPopupWindow(getActivity());
                    popupWindow.setData(orderList);
                    popupWindow.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
                    popupWindow.setAdapterListener(this);
                    popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                }
                break;
            case 3:
                showInfo("投诉成功");
                SkipUtil.getInstance(getContext()).startNewActivity(MyComplaintsActivity.class);
                // Empties the form after the success screen is started.
                clearData();
                break;
            case 5:
                ImgIdBean imgIdBean = MyGsonUtil.getBeanByJson(object, ImgIdBean.class);
                // One client serves every upload in this batch.
                OkHttpClient client = new OkHttpClient();
                for (int i = 0; i < imglist.size(); i++) {
                    // Shown once per file; each upload dismisses it in its failure callback or on
                    // the UI thread after a response.
                    DialogUtil.getInstance().showDialog(getActivity());
                    File file = new File(imglist.get(i));
                    // Pairs the i-th id with the i-th path, so the reply must hold at least as
                    // many ids as images picked.
                    String idd = imgIdBean.getId().get(i);

                    // A multipart form POST carrying the access id, policy and signature from the
                    // reply; the object key is dir/id.extension, so dir d, id 7 and an extension
                    // of jpg give d/7.jpg.
                    RequestBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("OSSAccessKeyId", imgIdBean.getAccessid())
                            .addFormDataPart("policy", imgIdBean.getPolicy())
                            .addFormDataPart("signature", imgIdBean.getSignature())
                            .addFormDataPart("key", imgIdBean.getDir() + "/" + idd + "." + Tools.getImageExtension(file))
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(Tools.getImageTypeByOptions(file.getAbsolutePath())), file))
                            .build();

                    // enqueue delivers callbacks on an OkHttp background thread, so view work is
                    // moved onto the UI thread below.
                    client.newCall(new Request.Builder().url(imgIdBean.getHost()).post(requestBody).build())
                            .enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    DialogUtil.getInstance().disMissDialog();
                                    e.printStackTrace();
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    Activity activity = getActivity();
                                    // With no activity the fragment is detached, and the adapter
                                    // is left untouched.
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.runOnUiThread(() -> {
                                        DialogUtil.getInstance().disMissDialog();
                                        // The URL is added only when the HTTP status is a
                                        // success.
                                        if (response.isSuccessful()) {
                                            // The stored URL is the host followed by the same key
                                            // that was uploaded.
                                            photosAdapter.addData(imgIdBean.getHost() + "/" + imgIdBean.getDir() + "/" + idd + "." + Tools.getImageExtension(file));
                                        }
                                    });
                                }
                            });
                }
                break;
        }
    }

    /**
     * Resets the order, placeholder, text fields, photos and reason buttons after a successful
     * submit.
     */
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
    public void selectOrder(OrderBean order) {
        // Called by the order popup when the user taps an order.
        currentOrder = order;
        displayOrderInfo(currentOrder);
    }

    private void displayOrderInfo(OrderBean order) {
        // Switches the order section from the placeholder to the order details.
        loading.showContent();
        tvOrderTime.setText(order.getCreated_at());
        tvOrderPrice.setText("¥" + order.getTotal_amount());
        tvShopName.setText(order.getShop().getShop_name());
        ImageUtil.getInstance().loadDefault(order.getShop().getLogo(), imgShopLogo, R.drawable.shop_default);
        // The goods line uses the first item's name plus the item count, and is left unchanged
        // when the order has no goods.
        if (order.getOrder_goods() != null && order.getOrder_goods().size() > 0) {
            tvGoods.setText(order.getOrder_goods().get(0).getGoods_name() + "等" + order.getOrder_goods().size() + "件商品");
        }
        //===== 订单状态 begin =====
        if (!OrderUtil.isPayedOrder(order)) {
            // Unpaid orders show the cancelled text for status 3 and the awaiting-payment text
            // otherwise.
            if (order.getOrder_status() == 3) {
                tvOrderState.setText("已取消");
            } else {
                tvOrderState.setText("订单待支付");
            }
        } else {
            // Once paid, the shown time switches from the creation time to the payment time.
            tvOrderTime.setText(order.getPay_time());
            if (OrderUtil.isNewOrder(order)) {
                tvOrderState.setText("待商家接单中");
            } else if (OrderUtil.isPickedOrder(order)) {
                tvOrderState.setText("商家出餐中");
            } else if (OrderUtil.isAppearedOrder(order)) {
                if (OrderUtil.isZqOrder(order)) {
                    tvOrderState.setText("待用户取餐");
                } else if (OrderUtil.isRiderTakeOrder(order)) {
                    // Shipping status 0, 1 and 2 each choose a text; any other value keeps the
                    // previous text.
                    if (order.getShipping_status() == 0) {
                        tvOrderState.setText("配送员取餐中");
                    } else if (order.getShipping_status() == 1) {
                        tvOrderState.setText("配送员配送中");
                    } else if (order.getShipping_status() == 2) {
                        tvOrderState.setText("已完成");
                    }
                } else {
                    tvOrderState.setText("待配送员接单");
                }
            } else if (order.getOrder_status() == 3) {
                tvOrderState.setText("已取消");
            } else if (OrderUtil.isCompletedOrder(order)) {
                tvOrderState.setText("已完成");
            } else if (order.getOrder_status() == 5) {
                tvOrderState.setText("商家已取消");
            } else if (order.getOrder_status() == 6) {
                tvOrderState.setText("退款中");
            }
        }
        //===== 订单状态 end =====
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_complaints;
    }
}
