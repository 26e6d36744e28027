/*
 * Builds the "mine" tab: the user's header (avatar, nickname, ID, VIP banner, part-time entry) and
 * a five-column grid of menu items whose taps open screens, dialogs or requests. Network calls go
 * through HttpClient with an integer tag, and each reply returns to dataBack, which switches on
 * that tag. Replies often chain: an avatar upload ends with a profile update (tag 2), which
 * refetches the user info (tag 1), which redraws the header. User, VIP and area data are saved to
 * PreferencesHelper and read back from there. EventBus messages, taken only after initView has
 * run, trigger redraws and refetches.
 */
package com.mivilio.customer.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.bean.AreaInfo;
import com.mivilio.customer.mode.bean.ImgIdBean;
import com.mivilio.customer.mode.bean.MeItem;
import com.mivilio.customer.mode.bean.UserInfo;
import com.mivilio.customer.mode.bean.Version;
import com.mivilio.customer.mode.bean.VipBean;
import com.mivilio.customer.mode.downapk.InstallUtils;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.DialogUtil;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.PermissionUtil;
import com.mivilio.customer.mode.utils.PictureSelectorUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.activity.AddressManagerActivity;
import com.mivilio.customer.view.activity.BillActivity;
import com.mivilio.customer.view.activity.ComplaintActivity;
import com.mivilio.customer.view.activity.EnterActivity;
import com.mivilio.customer.view.activity.IntegralMallActivity;
import com.mivilio.customer.view.activity.JoinUsActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.MyCollectionActivity;
import com.mivilio.customer.view.activity.MyCommentActivity;
import com.mivilio.customer.view.activity.MyComplaintsActivity;
import com.mivilio.customer.view.activity.MyCouponsActivity;
import com.mivilio.customer.view.activity.PartTimeActivity;
import com.mivilio.customer.view.activity.SellerEnterActivity;
import com.mivilio.customer.view.activity.VipActivity;
import com.mivilio.customer.view.activity.CommonWebActivity;
import com.mivilio.customer.view.adapter.MeListAdapter;
import com.mivilio.customer.view.dialog.CallPhoneDialog;
import com.mivilio.customer.view.dialog.CommonDialog;
import com.mivilio.customer.view.dialog.CommonDialog2;
import com.mivilio.customer.view.dialog.EditNickNameDialog;
import com.mivilio.customer.view.dialog.VersionUpDataDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The dialogs call back into this fragment: CallPhoneDialog through startCallPhone,
 * EditNickNameDialog through editNickName, VersionUpDataDialog through startUpDate, and
 * CommonDialog through dialogSure(int), where the order value picks the action.
 */
public class MineFragment extends BaseFragment implements EditNickNameDialog.DialogClickListener, CallPhoneDialog.DialogClickListener, VersionUpDataDialog.DialogClickListener {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_vip_text)
    TextView tvVipText;
    @BindView(R.id.tv_address_vip)
    TextView tvAddressVip;
    @BindView(R.id.tv_partTime)
    TextView tvPartTime;
    @BindView(R.id.rv_me)
    RecyclerView rvMe;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Backs the grid adapter. init() clears and refills this same list, so the adapter keeps its
     * reference and only needs notifyDataSetChanged.
     */
    private List<MeItem> items = new ArrayList<>();
    private MeListAdapter meListAdapter;
    /**
     * Only initView sets this to true, and nothing shown resets it. event() drops every message
     * while it is false, so no handler touches views or the adapter before they are bound.
     */
    private boolean start;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        start = true;
        // Only pull-to-refresh is used. It reaches onRefresh, which refetches the user info, and
        // finishBack ends the refresh animation.
        refreshLayout.setEnableLoadMore(false);
        setOnRefreshListener(refreshLayout);

        meListAdapter = new MeListAdapter(getActivity(), items);
        // Five columns, so the 12 or 13 items built by init() fill two or three rows.
        rvMe.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvMe.setAdapter(meListAdapter);

        // The listener gets the tapped item's label, and the cases match the Chinese labels from
        // the string arrays used in init(). If a label in those arrays changes, its tap falls
        // silently to default.
        meListAdapter.setAdapterListener(temp -> {
            switch (temp) {
                case "优惠券":
                    SkipUtil.getInstance(getContext()).startNewActivity(MyCouponsActivity.class);
                    break;
                case "地址管理":
                    SkipUtil.getInstance(getContext()).startNewActivity(AddressManagerActivity.class);
                    break;
                case "在线客服":
                    // "在线客服" (online service) does nothing when no area is set.
                    if (getAreaBean() == null) {
                        break;
                    }
                    // With no stored service number, the number is fetched with tag 7. That
                    // handler stores it and opens the call dialog itself, so one tap still ends at
                    // the dialog.
                    if (getAreaBean().getService_mobile() == null || getAreaBean().getService_mobile().isEmpty()) {
                        HttpClient.getInstance(getContext()).getPhone(MineFragment.this, 7);
                    } else {
                        // If the call permission is already granted, the call dialog opens at
                        // once. Otherwise an explanation dialog comes first, and the system
                        // request is made only if the user confirms it.
                        RxPermissions rxPermissions = new RxPermissions(this);
                        // 判断是否允许获取拨打电话的权限，允许拨打电话时才能拨打电话
                        if(rxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
                            CallPhoneDialog dialog = new CallPhoneDialog(getContext());
                            dialog.setPhoneNumber(getAreaBean().getService_mobile());
                            dialog.setTitle("是否拨打客服员电话");
                            dialog.setDialogClickListener(this);
                            dialog.show();
                        }else {
                            CommonDialog2 dialog2 = new CommonDialog2(getContext());
                            dialog2.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                                @Override
                                public void dialogSure() {
                                    // 申请权限
                                    RxPermissions rxPermissions1 = new RxPermissions(MineFragment.this);
                                    // 请求是否允许获取拨打电话的权限，
                                    rxPermissions1.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            // 允许则拨打电话
                                            CallPhoneDialog dialog1 = new CallPhoneDialog(getContext());
                                            // The number is read again inside the async permission
                                            // result, from the area data current at that time.
                                            dialog1.setPhoneNumber(getAreaBean().getService_mobile());
                                            dialog1.setTitle("是否拨打客服电话");
                                            dialog1.setDialogClickListener(MineFragment.this);
                                            dialog1.show();
                                        }else {
                                            // 不允许则提示用户允许
                                            showInfo("请允许拨打电话的权限");
                                        }
                                    });
                                }

                                @Override
                                public void dialogCancel() {
                                }
                            });
                            dialog2.setTitle("是否同意获取拨打电话权限用于拨打客服电话");
                            dialog2.show();
                        }
                    }
                    break;
                case "投诉建议":
                    SkipUtil.getInstance(getContext()).startNewActivity(ComplaintActivity.class);
                    break;
                case "检查更新":
                    DialogUtil.getInstance().showDialog(getMContext());
                    // The loading dialog opens before the version request. The reply comes back to
                    // dataBack with tag 4.
                    HttpClient.getInstance(getContext()).checkVersion(MineFragment.this, 4);
                    break;
                case "注销账号":
                    CommonDialog commonDialog = new CommonDialog(getActivity());
                    commonDialog.setTitle("是否删除所有数据，永久注销");
                    // Order 2 makes dialogSure delete the account, while order 1 (logout, below)
                    // only clears local data.
                    commonDialog.setOrder(2);
                    commonDialog.setDialogClickListener(this);
                    commonDialog.show();
                    break;
                case "开具发票":
                    SkipUtil.getInstance(getContext()).startNewActivity(BillActivity.class);
                    break;
                case "隐私政策":
                    // Opens the privacy policy page in the shared web screen, using notice URL
                    // index 4.
                    CommonWebActivity.open(getContext(), "隐私政策", BaseApi.getCustomerNoticeUrl(4));
                    break;
                case "退出登录":
                    CommonDialog commonDialog2 = new CommonDialog(getActivity());
                    commonDialog2.setTitle("是否要退出登录？");
                    commonDialog2.setOrder(1);
                    commonDialog2.setDialogClickListener(this);
                    commonDialog2.show();
                    break;
                case "我的收藏":
                    SkipUtil.getInstance(getContext()).startNewActivity(MyCollectionActivity.class);
                    break;
                case "我的投诉":
                    SkipUtil.getInstance(getContext()).startNewActivity(MyComplaintsActivity.class);
                    break;
                case "我的评价":
                    SkipUtil.getInstance(getContext()).startNewActivity(MyCommentActivity.class);
                    break;
                case "积分商城":
                    // Started for a result with request code 1. On RESULT_OK, onActivityResult
                    // reloads the user info, so changes made in the points mall show up on return.
                    startActivityForResult(new Intent(getActivity(), IntegralMallActivity.class), 1);
                    break;
                default:
            }
        });
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, which keeps the two calls paired once per
        // fragment lifetime. EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        // The header is filled only for a logged-in user, but init() always builds the menu, so
        // logged-out users still see the grid.
        if (isLogin()) {
            initUserInfo();
        }
        init();
    }

    @OnClick({R.id.tv_partTime, R.id.img_head, R.id.tv_seller_enter, R.id.ll_vip, R.id.tv_joinUs, R.id.tv_nick_name, R.id.tv_user_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                // With media permission, the gallery opens straight away. Without it, an
                // explanation dialog runs before the permission request.
                if (PermissionUtil.getInstance().checkMediaPermissions(this)) {
                    // 有权限
                    PictureSelectorUtil.getInstance(this).openGallery(1, true);
                }else {
                    // 没权限，需要申请权限
                    CommonDialog2 dialog2 = new CommonDialog2(getContext());
                    dialog2.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                        @Override
                        public void dialogSure() {
                            // The first lambda runs when the request is granted and opens the
                            // gallery. The second runs when it is refused and shows a hint.
                            PermissionUtil.getInstance().requestMediaPermissions(MineFragment.this,
                                    aBoolean -> PictureSelectorUtil.getInstance(MineFragment.this).openGallery(1, true),
                                    aBoolean -> {
                                        // 拒接申请权限
                                        showInfo("请允许访问图片和相机权限");
                                    });
                        }

                        @Override
                        public void dialogCancel() {
                        }
                    });
                    dialog2.setTitle("需要存储和相机权限用于上传头像");
                    dialog2.show();
                }
                break;
            case R.id.tv_user_enter:
                SkipUtil.getInstance(getContext()).startNewActivity(EnterActivity.class);
                break;
            case R.id.ll_vip:
                SkipUtil.getInstance(getContext()).startNewActivity(VipActivity.class);
                break;
            case R.id.tv_joinUs:
                SkipUtil.getInstance(getContext()).startNewActivity(JoinUsActivity.class);
                break;
            case R.id.tv_nick_name:
                // When the user enters a name, the dialog calls editNickName, which sends the
                // update with tag 2.
                EditNickNameDialog dialog = new EditNickNameDialog(getActivity());
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case R.id.tv_seller_enter:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerEnterActivity.class);
                break;
            case R.id.tv_partTime:
                SkipUtil.getInstance(getContext()).startNewActivity(PartTimeActivity.class);
                break;
            default:
        }
    }

    @Override
    public void startCallPhone(String phone) {
        // Called by CallPhoneDialog once the user confirms the call, with the number that was set
        // on the dialog.
        Tools.startCall(getMContext(), phone);
    }

    @Override
    public void onRefresh() {
        // A refresh only refetches the user info (tag 1). VIP and phone data are refetched later,
        // through initUserInfo.
        super.onRefresh();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // Drops messages that arrive before initView has bound the views and created the adapter.
        if (!start) {
            return;
        }
        // 10010 rebuilds the menu and refetches VIP (tag 6) and the service phone (tag 8). 10008
        // redraws the header from cache and rebuilds the menu. 10002 refetches the user info.
        // 10006 refetches only the VIP state.
        switch (message.getType()) {
            case 10010:
                if (getAreaBean() != null && start) {
                    init();
                    HttpClient.getInstance(getContext()).isVip(getAreaBean().getArea_id(), this, 6);
                    HttpClient.getInstance(getContext()).getPhone(this, 8);
                }
                break;
            case 10008:
                initUserInfo();
                init();
                break;
            case 10002:
                getData();
                break;
            case 10006:
                // The VIP request is sent only while the banner view is bound, because its handler
                // writes to that view.
                if (getAreaBean() != null && llVip != null) {
                    HttpClient.getInstance(getContext()).isVip(getAreaBean().getArea_id(), this, 6);
                }
                break;
            default:
        }
    }

    private void init() {
        items.clear();
        // Two menus exist, and the invoice item is included only when invoice_switch is above 0.
        // Labels and icons are paired by index, so each icon list must be at least as long as its
        // string array. The full list has 13 icons, and the short list has 12 because ic_me_fapiao
        // is left out.
        if (getAreaBean() != null && getAreaBean().getInvoice_switch() > 0) {
            String[] strings = getResources().getStringArray(R.array.me_item_all_name);
            List<Integer> integerList = new ArrayList<>();
            Collections.addAll(integerList, R.mipmap.youhuiquan, R.mipmap.user_comment, R.mipmap.user_collection, R.mipmap.user_location, R.mipmap.ic_me_fapiao,
                    R.mipmap.user_service, R.mipmap.my_complaints, R.mipmap.user_complain, R.mipmap.update_green, R.mipmap.service_text, R.mipmap.ic_me_del, R.mipmap.user_exit, R.mipmap.youhuiquan);

            for (int i = 0; i < strings.length; i++) {
                MeItem item = new MeItem(strings[i], integerList.get(i));
                items.add(item);
            }
        } else {
            String[] strings = getResources().getStringArray(R.array.me_item_name);
            List<Integer> integerList = new ArrayList<>();
            Collections.addAll(integerList, R.mipmap.youhuiquan, R.mipmap.user_comment, R.mipmap.user_collection, R.mipmap.user_location,
                    R.mipmap.user_service, R.mipmap.my_complaints, R.mipmap.user_complain, R.mipmap.update_green, R.mipmap.service_text, R.mipmap.ic_me_del,
                    R.mipmap.user_exit, R.mipmap.youhuiquan);
            for (int i = 0; i < strings.length; i++) {
                MeItem item = new MeItem(strings[i], integerList.get(i));
                items.add(item);
            }
        }
        // The whole list was replaced, so the full data set is marked as changed.
        meListAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // The reply arrives in dataBack as tag 1, which saves and redraws the user info.
        HttpClient.getInstance(getContext()).getUserInfo(this, 1);
    }

    /**
     * Holds the image paths picked in onActivityResult. The tag 5 upload sends only the first
     * entry.
     */
    private List<String> imglist = new ArrayList<>();

    /**
     * Each tag here matches the one passed with its request. A tag not listed falls to default and
     * is ignored.
     */
    @Override
    public void dataBack(Object data, int pos) {
        super.dataBack(data, pos);
        switch (pos) {
            case 1:
                // The user info is saved first, because initUserInfo reads it back from the
                // preferences rather than from this local.
                UserInfo userInfo = MyGsonUtil.getBeanByJson(data, UserInfo.class);
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                initUserInfo();
                break;
            case 2:
                // Tag 2 follows a nickname or avatar update and refetches the profile, so the
                // chain ends in case 1 with a redraw.
                getData();

                break;
            case 3:
                Debug.logD("返回图片", data.toString());


                break;
            case 4:
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                // A forced_updating value of 0 means no update. The message adds "测试版" (test
                // version) when BaseApi.isOut is false, then appends the installed version name.
                if (version.getForced_updating() == 0) {
                    showInfo("当前已是最新版本" + (BaseApi.isOut? "" : "测试版") + Tools.getCurrentVersionName());
                } else {
                    // The update dialog is not shown if the activity is gone or closing, since it
                    // needs a live window.
                    if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                        return;
                    }
                    VersionUpDataDialog dataDialog = new VersionUpDataDialog(getContext());
                    dataDialog.initData(version);
                    dataDialog.setDialogClickListener(this);
                    dataDialog.show();
                }
                break;
            case 5:
                ImgIdBean imgIdBean = MyGsonUtil.getBeanByJson(data, ImgIdBean.class);
                File file = new File(imglist.get(0));
                // The object key is dir/id.ext. For example, dir "avatar", id "a1" and a PNG file
                // give "avatar/a1.png". The same key is appended to the host later to build the
                // URL saved on the profile.
                String filename = imgIdBean.getDir() + "/" + imgIdBean.getId().get(0) + "." + Tools.getImageExtension(file);
                okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
                // The form carries the access id, policy and signature returned by the tag 5
                // request, plus the key. The file part comes last, and its media type is worked
                // out from the image itself.
                RequestBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("OSSAccessKeyId", imgIdBean.getAccessid())
                        .addFormDataPart("policy", imgIdBean.getPolicy())
                        .addFormDataPart("signature", imgIdBean.getSignature())
                        .addFormDataPart("key", filename)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(MediaType.parse(Tools.getImageTypeByOptions(file.getAbsolutePath())), file))
                        .build();
                okhttp3.Request request = new okhttp3.Request.Builder().url(imgIdBean.getHost()).post(multipartBody).build();
                // This call uses its own OkHttpClient rather than HttpClient, so its replies do
                // not pass through dataBack. enqueue runs the callbacks on an OkHttp worker
                // thread.
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On failure the loading dialog is closed and the profile is left
                        // unchanged.
                        e.printStackTrace();
                        DialogUtil.getInstance().disMissDialog();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // Only a reply with a success status goes on to save the avatar URL. The
                        // UI thread is needed for the dialog and the follow-up request, and
                        // getActivity() is null once the fragment is detached.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            DialogUtil.getInstance().disMissDialog();
                            if (!response.isSuccessful()) {
                                return;
                            }
                            // The saved avatar URL is host/dir/id.ext, the same key that was
                            // uploaded. Tag 2 then triggers the profile refetch.
                            HttpClient.getInstance(getContext()).upDateUserInfo(imgIdBean.getHost() + "/" + imgIdBean.getDir() + "/" + imgIdBean.getId().get(0) + "." + Tools.getImageExtension(file), null, MineFragment.this, 2);
                        });
                    }
                });
                break;
            case 6:
                // The VIP state is saved first, and the checks below read it back from the
                // preferences.
                VipBean vipBean = MyGsonUtil.getBeanByJson(data, VipBean.class);
                PreferencesHelper.getInstance().saveVip(vipBean);
                // The banner may be unbound by the time the reply arrives, and then the view
                // update is skipped.
                if (llVip == null) {
                    return;
                }
                if (PreferencesHelper.getInstance().getVip() == null) {
                    llVip.setVisibility(View.GONE);
                } else {
                    // The banner shows only when is_open is 1. Members get the member center
                    // label, and non-members get a join prompt with the monthly amount.
                    if (PreferencesHelper.getInstance().getVip().getIs_open() == 1) {
                        llVip.setVisibility(View.VISIBLE);
                        if (PreferencesHelper.getInstance().getVip().isIs_member()) {
                            tvAddressVip.setText("会员中心");
                            tvVipText.setVisibility(View.GONE);
                        } else {
                            tvAddressVip.setText("加入迪速帮会员>");
                            // total_money is parsed as a double and rounded by Arith.roud. A value
                            // that is not numeric throws NumberFormatException here.
                            tvVipText.setText("每月领" + Arith.roud(Double.parseDouble(vipBean.getTotal_money())) + "元红包");
                            tvVipText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llVip.setVisibility(View.GONE);
                    }
                }
                break;
            case 7: {
                // Cases 7 and 8 store the service number and delivery status the same way. 7 then
                // opens the call dialog, and 8 updates the part-time entry.
                AreaInfo areaInfo = MyGsonUtil.getBeanByJson(data, AreaInfo.class);
                AreaBean areaBean = PreferencesHelper.getInstance().getAreaBean();
                if (areaInfo.getService_mobile() == null || areaInfo.getService_mobile().isEmpty()) {
                    // When the server gives no number, a fixed fallback is stored, so later taps
                    // skip this fetch.
                    areaBean.setService_mobile("02800000000");
                } else {
                    areaBean.setService_mobile(areaInfo.getService_mobile());
                }
                areaBean.setDelivery_apply_status(areaInfo.getDelivery_apply_status());
                // The area data is saved before the dialog reads the number through getAreaBean().
                PreferencesHelper.getInstance().saveAreaBean(areaBean);

                CallPhoneDialog dialog = new CallPhoneDialog(getContext());
                dialog.setPhoneNumber(getAreaBean().getService_mobile());
                dialog.setTitle("是否拨打客服员电话");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            }
            case 8: {
                AreaInfo areaInfo = MyGsonUtil.getBeanByJson(data, AreaInfo.class);
                AreaBean areaBean = PreferencesHelper.getInstance().getAreaBean();
                if (areaInfo.getService_mobile() == null || areaInfo.getService_mobile().isEmpty()) {
                    areaBean.setService_mobile("02800000000");
                } else {
                    areaBean.setService_mobile(areaInfo.getService_mobile());
                }
                areaBean.setDelivery_apply_status(areaInfo.getDelivery_apply_status());
                PreferencesHelper.getInstance().saveAreaBean(areaBean);
                // The part-time entry shows only when delivery_apply_status is exactly 1.
                if (getAreaBean().getDelivery_apply_status() == 1) {
                    tvPartTime.setVisibility(View.VISIBLE);
                } else {
                    tvPartTime.setVisibility(View.GONE);
                }
                break;
            }
            case 9:
                // Tag 9 follows account deletion and does the same local logout as dialog order 1:
                // clear stored data, reset the header, return home.
                PreferencesHelper.getInstance().loginOutClearData();
                resetUserInfo();
                ((MainActivity) getActivity()).backHome();
                break;
            default:

        }
    }

    /**
     * Starts the async VIP refresh (tag 6) and sets the part-time entry when an account and an
     * area exist. It then draws the header from the cached user and VIP data at once, before that
     * refresh returns.
     */
    public void initUserInfo() {
        if (PreferencesHelper.getInstance().getAccountInfo() != null) {
            if (getAreaBean() != null) {
                HttpClient.getInstance(getContext()).isVip(getAreaBean().getArea_id(), this, 6);
                if (getAreaBean().getDelivery_apply_status() == 1) {
                    tvPartTime.setVisibility(View.VISIBLE);
                } else {
                    tvPartTime.setVisibility(View.GONE);
                }
            }
        }
        UserInfo userInfo = getUserInfo();
        // Falls back to the real name when the nickname is empty.
        tvNickName.setText(TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getRealname() : userInfo.getNickname());
        ImageUtil.getInstance().loadCircle(userInfo.getHeadimgurl(), imgHead, R.drawable.touxiang);
        tvUserId.setText("ID:" + userInfo.getUser_id());
        if (PreferencesHelper.getInstance().getVip() == null) {
            llVip.setVisibility(View.GONE);
        } else {
            if (PreferencesHelper.getInstance().getVip().getIs_open() == 1) {
                llVip.setVisibility(View.VISIBLE);
                if (PreferencesHelper.getInstance().getVip().isIs_member()) {
                    tvAddressVip.setText("会员中心");
                    tvVipText.setVisibility(View.GONE);
                } else {
                    tvAddressVip.setText("加入迪速帮会员>");
                    // The amount is shown as stored here, while the tag 6 path shows it rounded.
                    tvVipText.setText("每月领" + PreferencesHelper.getInstance().getVip().getTotal_money() + "元红包");
                    tvVipText.setVisibility(View.VISIBLE);
                }
            } else {
                llVip.setVisibility(View.GONE);
            }
        }
        // A missing service number is fetched with tag 8. That path only stores the number and
        // sets the part-time entry, and opens no dialog.
        if (getAreaBean() != null && (getAreaBean().getService_mobile() == null || getAreaBean().getService_mobile().isEmpty())) {
            HttpClient.getInstance(getContext()).getPhone(this, 8);
        }
    }

    /**
     * Restores the logged-out look: the placeholder "昵称" (nickname), the default avatar, an empty
     * ID and a hidden VIP banner.
     */
    public void resetUserInfo() {
        tvNickName.setText("昵称");
        ImageUtil.getInstance().loadCircle(R.drawable.touxiang, imgHead, R.drawable.touxiang);
        tvUserId.setText("");
        llVip.setVisibility(View.GONE);
        tvAddressVip.setText("加入迪速帮会员>");
        tvVipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull-to-refresh animation once a request finishes.
        setRefreshComplete(refreshLayout);
    }

    @Override
    public void dialogSure(int order) {
        super.dialogSure();
        // Order 1 (logout) clears data locally at once. Order 2 (account deletion) waits for the
        // server, and its tag 9 reply runs the same clearing.
        if (order == 1) {
            PreferencesHelper.getInstance().loginOutClearData();
            resetUserInfo();
            ((MainActivity) getActivity()).backHome();
        } else if (order == 2) {
            // The request goes through getCallBack() rather than this fragment. Tag 9 matches the
            // dataBack case that clears local data.
            HttpClient.getInstance(getContext()).delUser(getCallBack(), 9);
        }
    }

    @Override
    public void editNickName(String nickName) {
        // Only the nickname is sent, with the avatar argument null. Tag 2 then refetches the
        // profile.
        HttpClient.getInstance(getContext()).upDateUserInfo(null, nickName, this, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Picked images come back under request code 188. A null path list ends handling
                // without a request.
                case 188: {
                    List<String> stringList = ImageUtil.getImageListByIntent(data);
                    if (stringList == null) {
                        return;
                    }
                    imglist = stringList;
                    // Asks for one upload id per picked image. Case 5 uses only the first path and
                    // the first id.
                    HttpClient.getInstance(getContext()).getImgId("avatar", stringList.size(), this, 5);
                }
                break;
                case 1:
                    initUserInfo();
                    break;
                default:
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so no further events reach this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startUpDate(Version version) {
        // Called by VersionUpDataDialog and hands the package URI from the version reply to
        // InstallUtils.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }
}
