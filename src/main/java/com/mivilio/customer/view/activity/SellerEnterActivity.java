/*
 * Runs a merchant application form that collects a name, phone number, shop name, address, an area
 * chosen from a list and a shop image, then submits them in one request. HttpClient replies arrive
 * in dataBack by request code: 1 is the area list, 2 is the submission result, 3 is a list of
 * image URLs and 5 is upload credentials. For the image, the user picks from the gallery;
 * onActivityResult (code 188) stores the paths and requests credentials. dataBack then posts the
 * first image straight to the returned host with OkHttp, and only a successful reply sets imgUrl.
 * Submit needs every field except the address.
 */
package com.mivilio.customer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.bean.ImgIdBean;
import com.mivilio.customer.mode.utils.BoardUtil;
import com.mivilio.customer.mode.utils.DialogUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.PermissionUtil;
import com.mivilio.customer.mode.utils.PickerViewUtil;
import com.mivilio.customer.mode.utils.PictureSelectorUtil;
import com.mivilio.customer.mode.utils.RegExpUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.dialog.CommonDialog2;
import com.google.gson.reflect.TypeToken;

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

public class SellerEnterActivity extends BaseActivity {
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_shop_name)
    EditText editShopName;
    @BindView(R.id.edit_shop_address)
    EditText editShopAddress;
    /**
     * Holds only the areas of type 0, in reply order; picker indexes refer to positions in this
     * list.
     */
    private List<AreaBean> areaBeanList;
    /**
     * Stays null until an area is picked, which blocks submit.
     */
    private AreaBean currentBean;
    /**
     * Paths from the last gallery pick; the upload in dataBack sends only the first one.
     */
    private List<String> imglist = new ArrayList<>();
    /**
     * Shop image address that submit requires; it is set by reply code 3 or by a successful direct
     * upload.
     */
    private String imgUrl;
    /**
     * Initial selection for the area picker; it becomes 1 when more than one area loads, and
     * afterwards holds the last choice.
     */
    private int schoolIndex;

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_enter;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        ImageUtil.getInstance().loadDefault("https://assets.example/public/join/merchant_ruzhu.png", iv);
        // The list is created before the request so that dataBack can add to it; if the picker
        // opens before the reply arrives, it lists nothing.
        areaBeanList = new ArrayList<>();
        HttpClient.getInstance(getContext()).getAreaList(this, 1);
    }

    @OnClick({R.id.tv_school, R.id.img_head, R.id.tv_submit, R.id.img_left_back})
    public void onViewClicked(View view) {
        // Hides the soft keyboard before any of these clicks is handled.
        BoardUtil.closeBoardInActivity(this);
        switch (view.getId()) {
            case R.id.img_head: {
                // With media permission the gallery opens at once. Otherwise a dialog appears:
                // confirming requests the permission and opens the gallery if it is granted or
                // shows a message if it is denied, and cancelling does nothing.
                if (PermissionUtil.getInstance().checkMediaPermissions(this)) {
                    PictureSelectorUtil.getInstance(this).openGallery(1, false);
                } else {
                    CommonDialog2 dialog = new CommonDialog2(getContext());
                    dialog.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                        @Override
                        public void dialogSure() {
                            PermissionUtil.getInstance().requestMediaPermissions(SellerEnterActivity.this,
                                    result -> {
                                        PictureSelectorUtil.getInstance(SellerEnterActivity.this).openGallery(1, false);
                                    },
                                    result -> {
                                        showInfo("请允许访问图片和相机权限以继续操作");
                                    });
                        }

                        @Override
                        public void dialogCancel() {
                        }
                    });
                    dialog.setTitle("请允许访问图片和相机权限以继续操作");
                    dialog.show();
                }

                break;
            }
            case R.id.img_left_back:
                finish();
                break;
            case R.id.tv_submit: {
                // The checks run in this order and return at the first failure, so only one
                // message is shown; the address is never checked.
                String name = MyTextUtil.getValueByEditText(editName);
                String phone = MyTextUtil.getValueByEditText(editPhone);
                String shopName = MyTextUtil.getValueByEditText(editShopName);
                String address = MyTextUtil.getValueByEditText(editShopAddress);
                if (TextUtils.isEmpty(name)) {
                    showInfo("请输入真实姓名");
                    return;
                }
                // The phone number must be non-empty and must pass RegExpUtil.isPhone.
                if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                    showInfo("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(shopName)) {
                    showInfo("请输入店铺名");
                    return;
                }
                if (currentBean == null) {
                    showInfo("请选择店铺校区/站点");
                    return;
                }
                if (TextUtils.isEmpty(imgUrl)) {
                    showInfo("请选择店铺图片");
                    return;
                }
                // Sends the chosen area's id together with the form values; the reply arrives as
                // request code 2.
                HttpClient.getInstance(getContext()).hiring(name, phone, currentBean.getArea_id(), 2, shopName, address, 0, imgUrl, this, 2);
                break;
            }
            case R.id.tv_school: {
                // Labels are built in the same order as areaBeanList, so the index that the picker
                // returns in optionsBack maps back to the right bean.
                List<String> areaList = new ArrayList<>();
                for (int i = 0; i < areaBeanList.size(); i++) {
                    areaList.add(areaBeanList.get(i).getAddress());
                }
                PickerViewUtil.showOptionsList("选择校区/站点", areaList, this, this, schoolIndex);
                break;
            }
        }
    }

    @Override
    public void dataBack(Object object, int RequestCode) {
        super.dataBack(object, RequestCode);
        switch (RequestCode) {
            case 1:
                List<AreaBean> areaUtils = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<AreaBean>>() {
                });
                // A reply that cannot be parsed leaves the area list as it was.
                if (areaUtils == null) {
                    return;
                }
                for (AreaBean bean : areaUtils) {
                    if (bean.getType() == 0) {
                        areaBeanList.add(bean);
                    }
                }
                // Example: with three areas loaded the picker opens on the second one (index 1);
                // with a single area it keeps index 0.
                if (areaBeanList.size() > 1) {
                    schoolIndex = 1;
                }
                break;
            case 2:
                // A successful submission closes the form.
                showInfo("提交成功");
                finish();
                break;
            case 3: {
                List<String> urlList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                });
                // A null or empty URL list leaves imgUrl unchanged.
                if (urlList == null || urlList.size() < 1) {
                    return;
                }
                imgUrl = urlList.get(0);
                ImageUtil.getInstance().loadAdd(imgUrl, imgHead, R.mipmap.addgoods);
                break;
            }
            case 5: {
                // idBean supplies the host, directory, policy, signature, access id and id list;
                // the object key is built as dir/firstId.extension.
                ImgIdBean idBean = MyGsonUtil.getBeanByJson(object, ImgIdBean.class);
                // This progress dialog is dismissed in both the failure and the response
                // callbacks.
                DialogUtil.getInstance().showDialog(this);
                //创建一个OkHttpClient对象
                OkHttpClient okHttpClient = new OkHttpClient();
                final File file = new File(imglist.get(0));
                // The part's media type is derived from the file path by Tools.
                RequestBody fileBody = RequestBody.create(MediaType.parse(Tools.getImageTypeByOptions(file.getAbsolutePath())), file);

                // The multipart form carries the signing fields and the object key, followed by
                // the file part.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("OSSAccessKeyId", idBean.getAccessid())
                        .addFormDataPart("policy", idBean.getPolicy())
                        .addFormDataPart("signature", idBean.getSignature())
                        .addFormDataPart("key", idBean.getDir() + "/" + idBean.getId().get(0) + "." + Tools.getImageExtension(file))
                        .addFormDataPart("file", file.getName(), fileBody)
                        .build();
                Request request = new Request.Builder()
                        .url(idBean.getHost())
                        .post(requestBody)
                        .build();
                Call call = okHttpClient.newCall(request);
                // enqueue sends the request off the main thread, and OkHttp invokes both callbacks
                // on a background thread.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed request only closes the dialog, so imgUrl keeps its previous
                        // value.
                        e.printStackTrace();
                        DialogUtil.getInstance().disMissDialog();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only a reply with a success status sets imgUrl.
                        SellerEnterActivity.this.runOnUiThread(() -> {
                            // The dialog is dismissed before the status check, so it also closes
                            // when the reply is unsuccessful; this runs on the UI thread because
                            // views are touched.
                            DialogUtil.getInstance().disMissDialog();
                            if (!response.isSuccessful()) {
                                return;
                            }
                            // Example: with host H, dir d, first id 7 and a jpg file, imgUrl
                            // becomes "H/d/7.jpg", which matches the key that was uploaded.
                            imgUrl = idBean.getHost() + "/" + idBean.getDir() + "/" + idBean.getId().get(0)
                                    + "." + Tools.getImageExtension(file);
                            ImageUtil.getInstance().loadAdd(imgUrl, imgHead, R.mipmap.addgoods);

                        });
                    }
                });
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick keeps the current image.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188: {
                    // This local list shadows the field; a null result leaves the previous paths
                    // in place.
                    List<String> imglist = ImageUtil.getImageListByIntent(data);
                    if (imglist == null) {
                        return;
                    }
                    this.imglist = imglist;
                    // Requests as many ids as images were picked; the reply arrives as request
                    // code 5.
                    HttpClient.getInstance(getContext()).getImgId("", imglist.size(), this, 5);

                    break;
                }
            }
        }
    }

    @Override
    public void optionsBack(String selectOptions, int options1) {
        super.optionsBack(selectOptions, options1);
        // options1 is an index into areaBeanList, which matches the label order built for the
        // picker.
        AreaBean bean = areaBeanList.get(options1);
        currentBean = bean;
        schoolIndex = options1;
        tvSchool.setText(bean.getAddress());
    }
}
