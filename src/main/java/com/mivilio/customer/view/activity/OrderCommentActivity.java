/*
 * Lets a customer rate a finished order: stars for the rider and the shop, per-item feedback, a
 * note and attached photos, then posts the evaluation. The order comes in the launching intent as
 * one of two serializable shapes, and each step that reads it checks the first shape before
 * falling back to the second. Attaching photos is a chain of steps. The gallery result stores
 * local paths, a request asks the server for that many upload ids plus a signed policy, and the
 * reply drives one direct multipart upload per file whose URL then joins the photo grid. Server
 * replies come back through dataBack, told apart by the integer id passed with each request.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ImgIdBean;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderGoodsBean;
import com.mivilio.customer.mode.bean.OrderInfo;
import com.mivilio.customer.mode.bean.SubmitEvaluationParams;
import com.mivilio.customer.mode.utils.DialogUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PermissionUtil;
import com.mivilio.customer.mode.utils.PictureSelectorUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.AddPhotosAdapter;
import com.mivilio.customer.view.adapter.CommentGoodsAdapter;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.customview.ShowAllListView;
import com.mivilio.customer.view.dialog.CommonDialog2;
import com.google.gson.reflect.TypeToken;
import com.hedgehog.ratingbar.RatingBar;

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
 * Acts as the photo grid's add-click callback, so tapping the add cell lands in onClickAdd.
 */
public class OrderCommentActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {
    @BindView(R.id.img_rider_head)
    ImageView imgRiderHead;
    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;
    @BindView(R.id.tv_rider_use_time)
    TextView tvRiderUseTime;
    @BindView(R.id.rb_rider_star)
    RatingBar rbRiderStar;
    @BindView(R.id.img_shop_head)
    ImageView imgShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rb_shop_star)
    RatingBar rbShopStar;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.tv_note_count)
    TextView tvNoteCount;
    @BindView(R.id.gv_image)
    ShowAllGridView gvImage;
    @BindView(R.id.lv_goods)
    ShowAllListView lvGoods;
    @BindView(R.id.rl_rider)
    RelativeLayout rlRider;
    @BindView(R.id.ll_rider)
    LinearLayout llRider;
    private AddPhotosAdapter photosAdapter;
    /**
     * Cap on attached photos; the gallery is opened only for the room left, e.g. 6 minus 2 already
     * added leaves 4.
     */
    private int maxPictureNum = 6;
    private CommentGoodsAdapter goodsAdapter;
    /**
     * Both stars stay 0 until the user touches a bar, and 0 is what submission rejects as unrated.
     */
    private int riderStar = 0;
    private int shopStar = 0;
    /**
     * Only one of these two is expected; if both are present, order takes precedence everywhere.
     */
    private OrderBean order;
    private OrderInfo orderInfo;
    /**
     * Copied from whichever shape arrived, so submission does not need to know which one it was.
     */
    private int orderId;
    /**
     * Local paths from the last gallery pick, kept between onActivityResult and the upload-id
     * reply (id 5), where path i is paired with returned id i.
     */
    private List<String> imglist = new ArrayList<>();

    @Override
    public void initView() {
        setTitle("订单评价");
        // Both extras are read here; the first non-null one supplies orderId and the goods list.
        order = (OrderBean) getIntent().getSerializableExtra("data_key1");
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("data_key2");
        photosAdapter = new AddPhotosAdapter(getContext(), maxPictureNum, this);
        gvImage.setAdapter(photosAdapter);
        if (order != null) {
            orderId = order.getOrder_id();
            goodsAdapter = new CommentGoodsAdapter(getContext(), order.getOrder_goods());
        } else if (orderInfo != null) {
            orderId = orderInfo.getOrder_id();
            goodsAdapter = new CommentGoodsAdapter(getContext(), orderInfo.getOrder_goods());
        }
        lvGoods.setAdapter(goodsAdapter);
        // Bars start empty to match riderStar and shopStar being 0.
        rbShopStar.setStar(0f);
        rbRiderStar.setStar(0f);
    }

    @Override
    public void initData() {
        // Relies on order or orderInfo set in initView. The rider block is hidden for delivery
        // type 1 or any distribution status key other than 0; onViewClicked uses the same test to
        // decide whether a rider rating is required.
        if (order != null) {
            if (order.getDelivery_type() == 1 || order.getDistribution_status().getKey() != 0) {
                rlRider.setVisibility(View.GONE);
                llRider.setVisibility(View.GONE);
            } else {
                rlRider.setVisibility(View.VISIBLE);
                llRider.setVisibility(View.VISIBLE);
                // Without a rider record, the block stays visible but its views keep their layout
                // defaults.
                if (order.getOrder_ps() != null) {
                    ImageUtil.getInstance().loadCircle(order.getOrder_ps().getHeadimgurl(), imgRiderHead);
                    tvRiderName.setText(order.getOrder_ps().getRealname());
                    long startTime = OrderUtil.getTimeByString(order.getRush_time());
                    long endTime = OrderUtil.getTimeByString(order.getConfirm_time());
                    // Delivery duration is confirm time minus rush time, both parsed by
                    // getTimeByString, then formatted for display by timeTransform.
                    long diffTime = endTime - startTime;
                    tvRiderUseTime.setText(OrderUtil.timeTransform(diffTime));
                }
            }
            ImageUtil.getInstance().loadCircle(order.getShop().getLogo(), imgShopHead);
            tvShopName.setText(order.getShop().getShop_name());
        } else if (orderInfo!=null) {
            if (orderInfo.getDelivery_type() == 1 || orderInfo.getDistribution_status().getKey() != 0) {
                rlRider.setVisibility(View.GONE);
                llRider.setVisibility(View.GONE);
            } else {
                rlRider.setVisibility(View.VISIBLE);
                llRider.setVisibility(View.VISIBLE);
                if (orderInfo.getOrder_ps() != null) {
                    ImageUtil.getInstance().loadCircle(orderInfo.getOrder_ps().getHeadimgurl(), imgRiderHead);
                    tvRiderName.setText(orderInfo.getOrder_ps().getRealname());
                    long startTime = OrderUtil.getTimeByString(orderInfo.getRush_time());
                    long endTime = OrderUtil.getTimeByString(orderInfo.getConfirm_time());
                    long diffTime = endTime - startTime;
                    tvRiderUseTime.setText(OrderUtil.timeTransform(diffTime));
                }
            }
            // This shape exposes its shop through getOrder_shop rather than getShop.
            ImageUtil.getInstance().loadCircle(orderInfo.getOrder_shop().getLogo(), imgShopHead);
            tvShopName.setText(orderInfo.getOrder_shop().getShop_name());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each change overwrites the stored star; the int cast drops any fraction, so a value like
        // 4.5 is kept as 4.
        rbRiderStar.setOnRatingChangeListener(rating -> riderStar = (int) rating);
        rbShopStar.setOnRatingChangeListener(rating -> shopStar = (int) rating);
        // The activity registers itself as the watcher, so afterTextChanged below keeps the
        // counter current.
        editNote.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Shows the current length over a fixed 200, e.g. 37 characters gives "37/200"; the text
        // itself is not cut here.
        if (!TextUtils.isEmpty(s)) {
            int len = s.length();
            tvNoteCount.setText(len + "/200");
        } else {
            tvNoteCount.setText("0/200");
        }
    }

    @OnClick(R.id.tv_submit_comment)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_comment:
                // Validation mirrors initData: with the rider block hidden only the shop star is
                // required, otherwise both are; an unrated bar shows a prompt and nothing is sent.
                if (order != null) {
                    if (order.getDelivery_type() == 1 || order.getDistribution_status().getKey() != 0) {
                        if (shopStar == 0) {
                            showInfo("请完成评分");
                            return;
                        }
                    } else {
                        if (riderStar == 0 || shopStar == 0) {
                            showInfo("请完成评分");
                            return;
                        }
                    }
                } else if (orderInfo != null) {
                    if (orderInfo.getDelivery_type() == 1 || orderInfo.getDistribution_status().getKey() != 0) {
                        if (shopStar == 0) {
                            showInfo("请完成评分");
                            return;
                        }
                    } else {
                        if (riderStar == 0 || shopStar == 0) {
                            showInfo("请完成评分");
                            return;
                        }
                    }
                }
                // When the rider block is hidden, deliver_rank is sent as "0".
                SubmitEvaluationParams params = new SubmitEvaluationParams();
                params.setOrder_id(orderId);
                params.setImg(Tools.getStringWithd(photosAdapter.getDataList()));
                params.setContent(MyTextUtil.getValueByEditText(editNote));
                params.setDeliver_rank(String.valueOf(riderStar));
                params.setService_rank(String.valueOf(shopStar));
                // Each goods row contributes its id plus the praise and stamp values held by the
                // goods adapter, in list order.
                List<OrderGoodsBean> goodsBeans = goodsAdapter.getBeanList();
                List<SubmitEvaluationParams.GoodsBean> goodsBeanList = new ArrayList<>();
                for (int i = 0; i < goodsBeans.size(); i++) {
                    SubmitEvaluationParams.GoodsBean bean = new SubmitEvaluationParams.GoodsBean();
                    bean.setGoods_id(goodsBeans.get(i).getGoods_id());
                    bean.setPraise(goodsBeans.get(i).getPraise());
                    bean.setStamp(goodsBeans.get(i).getStamp());
                    goodsBeanList.add(bean);
                }
                params.setGoods(goodsBeanList);
                // Id 2 routes the success reply to dataBack, which closes the screen with
                // RESULT_OK.
                HttpClient.getInstance(getContext()).submitEvaluation(params, this, 2);
                break;
        }
    }

    @Override
    public void onClickAdd(int addedAmount) {
        // With media permission the gallery opens directly; otherwise a confirmation dialog comes
        // first, and the gallery opens only after the request is granted.
        if (PermissionUtil.getInstance().checkMediaPermissions(this)) {
            PictureSelectorUtil.getInstance(this).openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false);
        } else {
            CommonDialog2 dialog = new CommonDialog2(getContext());
            dialog.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                @Override
                public void dialogSure() {
                    // The remaining slot count is recomputed inside the grant callback, so it
                    // reflects the grid at that moment.
                    PermissionUtil.getInstance().requestMediaPermissions(OrderCommentActivity.this,
                            granted -> PictureSelectorUtil.getInstance(OrderCommentActivity.this)
                                    .openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false),
                            denied -> showInfo("请允许访问图片和相机权限以继续操作")
                    );
                }

                // Cancelling just dismisses the dialog; no permission request is made.
                @Override
                public void dialogCancel() {

                }
            });
            dialog.setTitle("需要存储和相机权限用于拍照和选择图片");
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择返回
                case 188:
                    List<String> imglist = ImageUtil.getImageListByIntent(data);
                    // A null list leaves the previous paths in place.
                    if (imglist == null)
                        return;
                    this.imglist = imglist;
                    // Asks for one upload id per picked file under the "comment" category; the
                    // reply arrives in dataBack with id 5.
                    HttpClient.getInstance(getContext()).getImgId("comment", imglist.size(), this, 5);
            }
        }
    }

    @Override
    public void dataBack(Object object, int id) {
        super.dataBack(object, id);
        switch (id) {
            case 1:
                // Id 1 takes a JSON list of strings and appends all of them to the photo grid.
                List<String> list = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                });
                photosAdapter.addAllData(list);
                break;
            case 2:
                showInfo("提交评价成功");
                // RESULT_OK tells the caller the order was rated before this screen closes.
                setResult(RESULT_OK);
                finish();
                break;
            case 5:
                // The reply carries the upload host, target directory, signed policy fields and
                // one id per picked file.
                ImgIdBean imgIdBean = MyGsonUtil.getBeanByJson(object, ImgIdBean.class);
                OkHttpClient client = new OkHttpClient();
                for (int i = 0; i < imglist.size(); i++) {
                    // A loading dialog is shown for each file and dismissed in that file's own
                    // callback.
                    DialogUtil.getInstance().showDialog(this);
                    File file = new File(imglist.get(i));
                    // 上传的Id
                    String name = imgIdBean.getId().get(i);
                    // Form fields follow a signed direct upload: access id, policy and signature
                    // from the reply, then the object key dir/id.ext (dir d, id x1, extension jpg
                    // gives d/x1.jpg), with the file part last.
                    MultipartBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("OSSAccessKeyId", imgIdBean.getAccessid())
                            // 安全策略
                            .addFormDataPart("policy", imgIdBean.getPolicy())
                            // 签名串
                            .addFormDataPart("signature", imgIdBean.getSignature())
                            // key
                            .addFormDataPart("key", imgIdBean.getDir() + "/" + name + "." + Tools.getImageExtension(file))
                            // 文件
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(Tools.getImageTypeByOptions(file.getAbsolutePath())), file))
                            .build();
                    // 创建请求Request对象
                    Request request = new Request.Builder()
                            .url(imgIdBean.getHost())
                            .post(requestBody)
                            .build();
                    // 通过请求Request获取call,进行网络请求
                    Call call = client.newCall(request);
                    // enqueue runs all uploads concurrently and calls back on an OkHttp worker
                    // thread, so grid updates are posted with runOnUiThread.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A failed upload adds nothing to the grid.
                            DialogUtil.getInstance().disMissDialog();
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The success flag is read on the worker thread so the UI-thread
                            // lambda only needs the boolean.
                            final boolean uploaded = response.isSuccessful();
                            runOnUiThread(() -> {
                                DialogUtil.getInstance().disMissDialog();
                                // The URL is added only when the storage host accepted the
                                // upload, so a rejected upload does not appear in the list.
                                if (uploaded) {
                                    // The public URL mirrors the upload key under the host, e.g.
                                    // host h gives h/d/x1.jpg; since uploads finish independently,
                                    // grid order can differ from pick order.
                                    photosAdapter.addData(imgIdBean.getHost() + "/" + imgIdBean.getDir() + "/" + name + "." + Tools.getImageExtension(file));
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        // Supplies the layout whose ids the binding class looks up.
        return R.layout.activity_order_comment;
    }

}
