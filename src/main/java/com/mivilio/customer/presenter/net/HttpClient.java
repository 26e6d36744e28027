/*
 * Builds the request parameters for each backend endpoint and hands the resulting RxJava
 * Observable of BaseBody, with the caller's DataCallBack and requestCode, to the call or callNo
 * helpers inherited from HttpService. One shared instance comes from getInstance, which also
 * replaces the stored Context on every call, and every request passes that Context on. getHeader
 * builds the headers afresh for each request from the account info in PreferencesHelper, so a
 * login or logout affects the next request without any reset. Many methods take the area id from
 * the stored area bean. Several return early with no request when no account is stored, and a few
 * pick a variant without headers for guests.
 */
package com.mivilio.customer.presenter.net;

import android.content.Context;
import android.text.TextUtils;

import com.mivilio.customer.mode.bean.AccountInfo;
import com.mivilio.customer.mode.bean.BaseBody;
import com.mivilio.customer.mode.bean.ConfirmOrderParams;
import com.mivilio.customer.mode.bean.GetShopParams;
import com.mivilio.customer.mode.bean.SubmitEvaluationParams;
import com.mivilio.customer.mode.bean.SubmitOrderParams;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.myInterface.DataCallBack;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于与服务器进行数据请求交互
 */
public class HttpClient extends HttpService {
    /**
     * Static and overwritten by every getInstance call. All requests therefore use the Context
     * passed most recently, not the one present when the instance was built.
     */
    private static Context context;
    /**
     * Marked volatile so that, with the double check in getInstance, another thread never sees a
     * reference to a partly constructed instance.
     */
    private static volatile HttpClient httpClient;
    /**
     * Read once when the singleton is constructed and reused as the app-version header for the
     * life of the process.
     */
    private final String version = Tools.getCurrentVersionName();

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private HttpClient() {

    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance. ctx is stored
     * before either check, so even calls that return the existing instance replace the shared
     * Context.
     */
    public static HttpClient getInstance(Context ctx) {
        context = ctx;
        if (httpClient == null)
            synchronized (HttpClient.class) {
                if (httpClient == null)
                    httpClient = new HttpClient();
            }
        return httpClient;
    }


    /**
     * 获取请求头
     */
    private Map<String, String> getHeader() {
        // A new map for each request, so header contents are never cached across a login or
        // logout.
        Map<String, String> headers = new HashMap<>();
        // These four entries are added on every request. Endpoints that take getHeader still get a
        // usable header map for guests.
        headers.put("Accept", "application/json");
        headers.put("app-platform", "android");
        headers.put("app-version", version);
        headers.put("app-source", "customer");
        // Authorization and app-uid are added only when account info is stored. With no account
        // the map holds just the four fixed entries. getAccountInfo is read again on the next
        // lines, and each read goes back to PreferencesHelper.
        if (getAccountInfo() != null) {
            // app-uid also needs stored user info. With an account but no user info, the token is
            // still sent without app-uid. Joining with "" turns the numeric id into its decimal
            // text, so 42 becomes "42".
            if (PreferencesHelper.getInstance().getUserInfo() != null)
                headers.put("app-uid", "" + PreferencesHelper.getInstance().getUserInfo().getUser_id());
            // The token is placed in Authorization exactly as stored, with no prefix added here.
            headers.put("Authorization", getAccountInfo().getToken());
        }
        return headers;
    }


    /**
     * Returns what PreferencesHelper holds at this moment. The guards in this class treat null as
     * logged out and skip the request.
     */
    private AccountInfo getAccountInfo() {
        return PreferencesHelper.getInstance().getAccountInfo();
    }


    /**
     * 获取验证码
     */
    public void sendVerifyCode(String mobile, DataCallBack dataCallBack, int requestCode) {
        // Sent with no headers, because a verification code is requested before any token exists.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // apiService is inherited from HttpService. Each endpoint method builds its Observable
        // from it and then hands it to call.
        Observable<BaseBody> observable = apiService.sendVerifyCode(map);
        // This is the four-argument form of call. Other methods use overloads with an extra
        // boolean, or with an int and a boolean.
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 优惠券列表
     */
    public void getList(int shopId, DataCallBack dataCallBack, int requestCode) {
        // The shop id is sent as text, with page_size fixed at "100" and status fixed at "0", so
        // one request asks for up to 100 entries.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("page_size", "100");
        map.put("status", "0");
        Observable<BaseBody> observable = apiService.getList(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 优惠券列表
     */
    public void getCouponList(int areaId, DataCallBack dataCallBack, int requestCode) {
        // Keyed by area rather than by shop, with the same fixed status "0" and no page_size.
        Map<String, String> map = new HashMap<>();
        map.put("area_id", String.valueOf(areaId));
        map.put("status", "0");
        Observable<BaseBody> observable = apiService.getCouponList(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 点餐页面绑定的红包
     */
    public void getRedpacket(int shopId, int areaId, String goodsPrice, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // A shopId of 0 means no shop. The shop_id key is left out entirely, not sent as "0", so
        // only area_id and goods_price go out.
        if (shopId != 0) {
            map.put("shop_id", String.valueOf(shopId));
        }
        map.put("area_id", String.valueOf(areaId));
        // goodsPrice is passed through as the caller's string, with no formatting or rounding
        // here.
        map.put("goods_price", goodsPrice);
        Observable<BaseBody> observable = apiService.getRedpacket(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 可抵扣的红包
     */
    public void getDeductible(String goodId, int shopId, int areaId, String goodsPrice, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Same rule as getRedpacket: a shopId of 0 omits shop_id.
        if (shopId != 0) {
            map.put("shop_id", String.valueOf(shopId));
        }
        map.put("area_id", String.valueOf(areaId));
        map.put("goods_price", goodsPrice);
        // goodId is sent under the key goodids as one string, exactly as given.
        map.put("goodids", goodId);
        Observable<BaseBody> observable = apiService.getDeductible(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 领取点餐页面绑定的优惠券
     */
    public void acquisition(int shopRedPacketId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The only parameter is the packet id, converted to decimal text.
        map.put("shop_red_packet_id", String.valueOf(shopRedPacketId));
        Observable<BaseBody> observable = apiService.acquisition(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 兑换优惠券
     */
    public void exchange(int shopRedPacketId, int userRedPacketId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Both ids are always sent. This method adds no checks for zero.
        map.put("shop_red_packet_id", String.valueOf(shopRedPacketId));
        map.put("user_red_packet_id", String.valueOf(userRedPacketId));
        Observable<BaseBody> observable = apiService.exchange(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 判断会员卡
     */
    public void isVip(int id, DataCallBack dataCallBack, int requestCode) {
        // Reads PreferencesHelper directly instead of using getAccountInfo, with the same effect.
        // Without a stored account no request is made and the callback is never handed on.
        if (PreferencesHelper.getInstance().getAccountInfo() == null) return;
        // id is passed as its own argument to apiService rather than in a parameter map.
        Observable<BaseBody> observable = apiService.isVip(getHeader(), id);
        // Uses callNo instead of call. getOrderStatus and getShopBusinessHours do the same.
        callNo(observable, dataCallBack, requestCode, context);
    }

    /**
     * 登陆
     */
    public void login(String username, String password, DataCallBack dataCallBack, int requestCode) {
        // Credentials go in the body without getHeader, since no token exists before login. type
        // is fixed at "0".
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("type", "0");
        Observable<BaseBody> observable = apiService.login(map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 刷新token
     */
    public void refreshToken(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Precondition: account info must be stored. If getAccountInfo returns null, this line
        // throws NullPointerException before any request is built.
        map.put("refresh_token", getAccountInfo().getRefresh_token());
        // The refresh request carries no headers. Only the refresh token in the body identifies
        // the session.
        Observable<BaseBody> observable = apiService.refreshToken(map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 用户信息
     */
    public void getUserInfo(DataCallBack dataCallBack, int requestCode) {
        // Returns with no request and no callback when no account is stored.
        if (getAccountInfo() == null) return;
        Observable<BaseBody> observable = apiService.getUserInfo(getHeader());
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 删除用户
     */
    public void delUser(DataCallBack dataCallBack, int requestCode) {
        // There is no login guard here. A guest sends only the four fixed headers.
        Observable<BaseBody> observable = apiService.delUser(getHeader());
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 获取图片ID
     */
    public void getImgId(String pathFileString, int typeId, DataCallBack dataCallBack, int requestCode) {
        // Returns with no request when no account is stored. This is one of the few methods
        // passing true as call's last argument.
        if (getAccountInfo() == null) return;
        Map<String, String> map = new HashMap<>();
        // The parameter pathFileString is sent under the key "type", and typeId under "num".
        map.put("type", pathFileString);
        // Joining with "" gives the same decimal text as String.valueOf, so 3 becomes "3".
        map.put("num", "" + typeId);
        Observable<BaseBody> observable = apiService.getImgId(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, true);
    }


    /**
     * 地址列表
     */
    public void getAddressList(DataCallBack dataCallBack, int requestCode) {
        // The guard runs before the area bean is read, so a guest never reaches getAreaBean here.
        if (getAccountInfo() == null) return;
        Map<String, String> map = new HashMap<>();
        // The area id comes from the stored area bean, not from a parameter. An area must be
        // stored before this call, or the chained getter fails on null.
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        Observable<BaseBody> observable = apiService.getAddressList(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 地址详情
     */
    public void getDetailsAddress(int id, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The id argument is sent under the key area_id.
        map.put("area_id", String.valueOf(id));
        Observable<BaseBody> observable = apiService.getDetailsAddress(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 设置默认地址
     */
    public void setDefaultAddress(int id, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The id is sent as address_id, converted to decimal text.
        map.put("address_id", String.valueOf(id));
        Observable<BaseBody> observable = apiService.setDefaultAddress(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 删除地址
     */
    public void deleteAddress(int id, DataCallBack dataCallBack, int requestCode) {
        // The id goes to apiService as a separate argument with no parameter map.
        Observable<BaseBody> observable = apiService.deleteAddress(getHeader(), id);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 编辑地址
     */
    public void editAddress(String person, String phoned, int sex, String address,
                            int editId, int doorCode, DataCallBack dataCallBack, int requestCode) {
        // consignee and mobile are always put, even when null, because HashMap accepts null
        // values.
        Map<String, String> map = new HashMap<>();
        map.put("consignee", person);
        map.put("mobile", phoned);
        // The argument named sex is sent under the key delivery_id.
        map.put("delivery_id", String.valueOf(sex));
        // Only null omits the address. An empty string is still sent.
        if (address != null)
            map.put("address", address);
        // An editId of 0 leaves address_id out. Any other value is sent, so one method serves both
        // with and without an address id.
        if (editId != 0)
            map.put("address_id", String.valueOf(editId));
        // A doorCode of 0 leaves delivery_door_id out.
        if (doorCode != 0)
            map.put("delivery_door_id", String.valueOf(doorCode));
        Observable<BaseBody> observable = apiService.editAddress(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 收藏或取消收藏
     */
    public void collectShop(int areaId, boolean typeIndex, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The argument named areaId is sent under the key shop_id.
        map.put("shop_id", String.valueOf(areaId));
        // String.valueOf on a boolean gives the text "true" or "false".
        map.put("collect_type", String.valueOf(typeIndex));
        Observable<BaseBody> observable = apiService.collectShop(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 收藏列表
     */
    public void getCollectList(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The area comes from the stored area bean, so an area must have been chosen first.
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        Observable<BaseBody> observable = apiService.getCollectList(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 获取账单明细
     */
    public void getAccountLog(int type, int page, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The page size is fixed at "15". The page number goes to apiService as a separate
        // argument, not inside the map.
        map.put("page_size", "15");
        map.put("type", String.valueOf(type));
        Observable<BaseBody> observable = apiService.getAccountLog(getHeader(), map, page);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 获取城市列表
     */
    public void getCityList(DataCallBack dataCallBack, int requestCode) {
        // The map is always empty, and is passed only because the apiService methods take one.
        HashMap<String, String> map = new HashMap<>();
        Observable<BaseBody> observable;
        // With a stored account, the header variant getCitListTest is used. A guest gets the
        // headerless getCityList. Both go through the same call form.
        if (getAccountInfo() != null) {
            observable = apiService.getCitListTest(getHeader(), map);
        } else {
            observable = apiService.getCityList(map);
        }

        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 获取区县列表
     */
    public void getAreaList(DataCallBack dataCallBack, int requestCode) {
        // Same pattern as getCityList: an empty map, plus a header or headerless variant chosen by
        // stored account info.
        HashMap<String, String> map = new HashMap<>();
        Observable<BaseBody> observable;
        if (getAccountInfo() != null) {
            observable = apiService.getAreaListTest(getHeader(), map);
        } else {
            observable = apiService.getAreaList(map);
        }
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 获取区县列表
     */
    public void getAreaListWithParams(String longAndLat, String searchName, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either value omits the key. With both
        // arguments empty the map is empty and the request matches getAreaList.
        if (!TextUtils.isEmpty(longAndLat)) {
            map.put("long_and_lat", longAndLat);
        }
        if (!TextUtils.isEmpty(searchName)) {
            map.put("search_name", searchName);
        }
        Observable<BaseBody> observable;
        // Uses the same endpoint pair as getAreaList, so only the map contents differ.
        if (getAccountInfo() != null) {
            observable = apiService.getAreaListTest(getHeader(), map);
        } else {
            observable = apiService.getAreaList(map);
        }
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 提交加盟
     */
    public void hiring(String username, String mobile, int area_id, int type, String shopName, String other, int sex, String image, DataCallBack dataCallBack, int requestCode) {
        // username, mobile, area_id and type are always sent. The other fields depend on the
        // checks below.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("mobile", mobile);
        map.put("area_id", String.valueOf(area_id));
        map.put("type", String.valueOf(type));
        // A sex of 0 leaves the key out. Any other value is sent as text.
        if (sex != 0) {
            map.put("sex", String.valueOf(sex));
        }
        // Only type 2 adds shop_name, address and image, with address taken from the argument
        // named other. For any other type these three arguments are ignored.
        if (type == 2) {
            map.put("shop_name", shopName);
            map.put("address", other);
            map.put("image", image);
        }
        Observable<BaseBody> observable = apiService.hiring(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 提交合作
     */
    public void cooperation(String username, String mobile, String type, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("mobile", mobile);
        // The argument named type is sent under the key address.
        map.put("address", type);
        Observable<BaseBody> observable = apiService.cooperation(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 抽奖列表
     */
    public void LuckList(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Like the other area-based lists here, it reads the stored area bean and passes false to
        // call.
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        Observable<BaseBody> observable = apiService.LuckList(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 红包列表
     */
    public void redEnvList(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        // Uses the same stored-area map shape as LuckList, but a different endpoint.
        Observable<BaseBody> observable = apiService.redEnvList(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * Unlike getAccountLog, the page number travels inside the map here, not as a separate
     * apiService argument.
     */
    public void seckillGoods(int typeId, int page, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        map.put("page", String.valueOf(page));
        // A typeId of 0 leaves type_id out. For example, typeId 0 and page 2 with stored area 7
        // send {area_id:"7", page:"2"}.
        if (typeId != 0) {
            map.put("type_id", String.valueOf(typeId));
        }
        Observable<BaseBody> observable = apiService.seckillGoods(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    public void seckillGoodsType(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Only the stored area id is sent.
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        Observable<BaseBody> observable = apiService.seckillGoodsType(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 活动介绍
     */
    public void getChannel(int id, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        // The id argument is sent as shop_id alongside the stored area id.
        map.put("shop_id", String.valueOf(id));
        Observable<BaseBody> observable = apiService.getChannel(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 领取红包
     */
    public void getRedEnv(int id, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The id argument is sent under the key prize_id.
        map.put("prize_id", String.valueOf(id));
        Observable<BaseBody> observable = apiService.getRedEnv(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 抽奖
     */
    public void getLuck(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // getLuck and getLuckList pass true as call's last argument, while the nearby list methods
        // pass false.
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        Observable<BaseBody> observable = apiService.getLuck(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, true);
    }

    /**
     * 中奖列表
     */
    public void getLuckList(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Same map as getLuck, but sent to a different endpoint.
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        Observable<BaseBody> observable = apiService.getLuckList(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, true);
    }

    /**
     * 提交加盟
     */
    public void joinUs(String username, String mobile, String wechatNumber, String prospect, String sphere, DataCallBack dataCallBack, int requestCode) {
        // Posts to the same hiring endpoint as hiring(), with type fixed at "1" and a different
        // field set. prospect is sent as career and sphere as progress_area. No field is checked
        // for empty.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("mobile", mobile);
        map.put("wechat_number", wechatNumber);
        map.put("career", prospect);
        map.put("progress_area", sphere);
        map.put("type", "1");
        Observable<BaseBody> observable = apiService.hiring(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 获取首页数据
     */
    public void getHomeData(final int cityId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The argument named cityId is sent under the key area_id.
        map.put("area_id", String.valueOf(cityId));
        Observable<BaseBody> observable = apiService.getHomeData(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 获取广告位数据
     */
    public void getAd(int cityId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("area_id", String.valueOf(cityId));
        // scene is fixed at "app". Only the area id comes from the caller.
        map.put("scene", "app");
        Observable<BaseBody> observable = apiService.getAd(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 获取首页广告
     */
    public void getHomeAd(int id, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The id argument is sent as area_id.
        map.put("area_id", String.valueOf(id));
        Observable<BaseBody> observable = apiService.getHomeAd(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 领取红包
     */
    public void getHomeRed(int id, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The id argument is sent as coupon_id.
        map.put("coupon_id", String.valueOf(id));

        Observable<BaseBody> observable = apiService.getHomeRed(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 支付类型
     */
    public void getPayType(int orderSn, String str, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The int argument named orderSn is sent under the key order_id.
        map.put("order_id", String.valueOf(orderSn));
        map.put("pay_type", str);
        Observable<BaseBody> observable = apiService.getPayType(getHeader(), map);
        // Passes true as call's last argument, unlike getPayTypeCard below, which passes false.
        call(observable, dataCallBack, requestCode, context, true);
    }

    /**
     * 余额选择
     */
    public void getPayTypeCard(int orderSn, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderSn));
        // return_url is the fixed string "REFRESH_USER_INFO", not a web address.
        map.put("return_url", "REFRESH_USER_INFO");

        Observable<BaseBody> observable = apiService.getPayTypeCard(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 上传信息
     */
    public void upDateUserInfo(String logoPath, String logoName, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Both fields are optional. With both empty, the request goes out with an empty parameter
        // map.
        if (!TextUtils.isEmpty(logoPath))
            map.put("headimgurl", logoPath);
        if (!TextUtils.isEmpty(logoName))
            map.put("nickname", logoName);

        Observable<BaseBody> observable = apiService.upDateUserInfo(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 检测版本
     */
    public void checkVersion(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // model is fixed at "1" and client_side at "0". No caller input is sent.
        map.put("model", String.valueOf(1));
        map.put("client_side", String.valueOf(0));
        Observable<BaseBody> observable = apiService.checkVersion(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 电话
     */
    public void getPhone(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getAreaBean().getArea_id()));
        // Sent without headers, with only the stored area id.
        Observable<BaseBody> observable = apiService.getPhone(map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 商家列表
     */
    public void getShopList(int areaId, GetShopParams params, int code, boolean isShow, DataCallBack dataCallBack, int requestCode) {
        // area_id is always sent. The filters below add only keys that carry a value.
        Map<String, String> map = new HashMap<>();
        map.put("area_id", String.valueOf(areaId));
        // String filters are added only when non-empty. is_new and type_id are added only when
        // non-zero. For example, a sort of "s" with every other filter empty or zero gives
        // {area_id, sort, page_size}.
        if (!TextUtils.isEmpty(params.getSort()))
            map.put("sort", params.getSort());
        if (!TextUtils.isEmpty(params.getAvg_minute()))
            map.put("avg_minute", params.getAvg_minute());
        if (!TextUtils.isEmpty(params.getSales()))
            map.put("sales", params.getSales());
        if (!TextUtils.isEmpty(params.getStore_ratings()))
            map.put("store_ratings", params.getStore_ratings());
        if (params.getIs_new() != 0)
            map.put("is_new", String.valueOf(params.getIs_new()));
        if (params.getType_id() != 0)
            map.put("type_id", String.valueOf(params.getType_id()));
        // The page size is fixed at 60. The code argument goes to apiService separately.
        map.put("page_size", String.valueOf(60));
        Observable<BaseBody> observable;
        // Tools.isLogin chooses between the header and headerless variants, where other methods
        // here check getAccountInfo instead.
        if (Tools.isLogin()) {
            observable = apiService.getShopList(getHeader(), map, code);
        } else {
            observable = apiService.getShopList(map, code);
        }
        // Logs the final map as JSON, after all optional keys are settled.
        Debug.logI("参数", "内容：" + MyGsonUtil.toJson(map));
        // isShow is passed through unchanged as call's last argument.
        call(observable, dataCallBack, requestCode, context, isShow);
    }

    /**
     * 搜索商家列表
     */
    public void searchShopList(int isStartDialog, String name, int areaId, GetShopParams params, int code, DataCallBack dataCallBack, int requestCode) {
        // Same filters as getShopList, with search_name added when name is non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("area_id", String.valueOf(areaId));
        if (!TextUtils.isEmpty(name))
            map.put("search_name", name);
        if (!TextUtils.isEmpty(params.getSort()))
            map.put("sort", params.getSort());
        if (!TextUtils.isEmpty(params.getAvg_minute()))
            map.put("avg_minute", params.getAvg_minute());
        if (!TextUtils.isEmpty(params.getSales()))
            map.put("sales", params.getSales());
        if (!TextUtils.isEmpty(params.getStore_ratings()))
            map.put("store_ratings", params.getStore_ratings());
        if (params.getIs_new() != 0)
            map.put("is_new", String.valueOf(params.getIs_new()));
        if (params.getType_id() != 0)
            map.put("type_id", String.valueOf(params.getType_id()));
        map.put("page_size", String.valueOf(60));
        // Logs the parameters before the variant is chosen. The map is not changed afterwards.
        Debug.logI("参数", MyGsonUtil.toJson(map));
        Observable<BaseBody> observable;
        if (Tools.isLogin()) {
            observable = apiService.searchShopList(getHeader(), map, code);
        } else {
            observable = apiService.searchShopList(map, code);
        }
        // Uses the six-argument call overload, passing isStartDialog through with false.
        call(observable, dataCallBack, requestCode, context, isStartDialog, false);
    }


    /**
     * 热门搜索
     */
    public void getHotSearch(int areaId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The area id comes from the argument, not from the stored area bean.
        map.put("area_id", String.valueOf(areaId));
        Observable<BaseBody> observable = apiService.getHotSearch(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 商家信息
     */
    public void getShopInfo(int shopId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        Observable<BaseBody> observable;
        // Chooses getShopInfoWithLogin with headers when Tools.isLogin is true, and getShopInfo
        // without headers otherwise.
        if (Tools.isLogin()) {
            observable = apiService.getShopInfoWithLogin(getHeader(), map);
        } else {
            observable = apiService.getShopInfo(map);
        }
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 获取评价
     */
    public void getShopEvaluation(int shopId, String str, int page, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        // The type filter is sent only when str is non-empty. page goes to apiService separately.
        if (!TextUtils.isEmpty(str))
            map.put("type", str);
        Observable<BaseBody> observable = apiService.getShopEvaluation(getHeader(), map, page);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 提交订单
     */
    public void submitOrder(SubmitOrderParams params, DataCallBack dataCallBack, int requestCode) {
        // The params object is handed to apiService as is. No map is built here.
        Observable<BaseBody> observable = apiService.submitOrder(getHeader(), params);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 第三方支付签名
     */
    public void getPaySign(int orderId, String payType, DataCallBack dataCallBack, int requestCode) {
        // payType is sent under pay_code. test and getPaySignH send the same argument under
        // pay_type.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        map.put("pay_code", payType);
        Observable<BaseBody> observable = apiService.getPaySign(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 测试
     */
    public void test(int orderId, String payType, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        // String.valueOf on a String returns the same text, except that null becomes the text
        // "null".
        map.put("pay_type", String.valueOf(payType));
        Observable<BaseBody> observable = apiService.test(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * H5支付
     */
    public void getPaySignH(int orderId, String payType, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        // Same keys as test, but sent to a different endpoint.
        map.put("pay_type", payType);
        Observable<BaseBody> observable = apiService.getPaySignH(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 更新推送ID
     */
    public void upDatePushId(String id, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The id is put as given, even when null.
        map.put("push_id", id);
        Observable<BaseBody> observable = apiService.upDatePushId(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 获取费率数据
     */
    public void getRateData(DataCallBack dataCallBack, int requestCode) {
        // No headers and no parameters are sent.
        Observable<BaseBody> observable = apiService.getRate();
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 在线支付
     */
    public void getPay(DataCallBack dataCallBack, int requestCode) {
        // Sent, like getRateData, with no headers and no parameters.
        Observable<BaseBody> observable = apiService.getPay();
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 用户推荐
     */
    public void getOrderRecommendGoodsList(int orderId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The order id is sent as decimal text.
        map.put("order_id", String.valueOf(orderId));
        Observable<BaseBody> observable = apiService.getOrderRecommendGoodsList(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 提交投诉
     */
    public void orderComplaint(String orderSn, String person, String phone, String inputContent, int i, String logoId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // orderSn is already a String and is put as order_id unchanged. i is sent as type, and
        // logoId as picture.
        map.put("order_id", orderSn);
        map.put("username", person);
        map.put("mobile", phone);
        map.put("content", inputContent);
        map.put("type", String.valueOf(i));
        map.put("picture", logoId);
        // app_type is fixed at "1". The area id comes from the stored area bean, joined with ""
        // into text.
        map.put("app_type","1");
        map.put("area_id", "" + PreferencesHelper.getInstance().getAreaBean().getArea_id());
        Observable<BaseBody> observable = apiService.orderComplaint(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    // =================================================================================订单部分========================================================================

    /**
     * 获取历史订单
     */
    public void getHistoryOrder(int page, int surl, DataCallBack dataCallBack, int requestCode) {
        // No request is made when no account is stored.
        if (getAccountInfo() == null) return;
        Map<String, String> map = new HashMap<>();
        // The argument named surl becomes page_size. page goes to apiService separately.
        map.put("page_size", String.valueOf(surl));
        Observable<BaseBody> observable = apiService.getHistoryOrder(getHeader(), map, page);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 获取新订单
     */
    public void getNewOrder(int page, DataCallBack dataCallBack, int requestCode) {
        if (getAccountInfo() == null) return;
        Map<String, String> map = new HashMap<>();
        // The page size is fixed at 20 for new orders.
        map.put("page_size", String.valueOf(20));
        Observable<BaseBody> observable = apiService.getNewOrder(getHeader(), map, page);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 获取订单列表
     */
    public void getOrderList(String idLuck, int order_status, int page, DataCallBack dataCallBack, int requestCode) {
        if (getAccountInfo() == null) return;
        Map<String, String> map = new HashMap<>();
        // The page size is fixed at 50. idLuck is sent as is_refund only when non-empty.
        // order_status is sent as is_comment only when non-zero.
        map.put("page_size", String.valueOf(50));
        if (!TextUtils.isEmpty(idLuck))
            map.put("is_refund", idLuck);
        if (order_status != 0)
            map.put("is_comment", String.valueOf(order_status));
        Observable<BaseBody> observable = apiService.getOrderList(getHeader(), map, page);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 待投诉订单
     */
    public void getComplaintOrderList(DataCallBack dataCallBack, int requestCode) {
        if (getAccountInfo() == null) return;
        // Sends headers only, with no parameter map.
        Observable<BaseBody> observable = apiService.getComplaintOrderList(getHeader());
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 投诉列表
     */
    public void getComplaintList(int page, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The page size is fixed at 15, with the page passed separately.
        map.put("page_size", String.valueOf(15));
        Observable<BaseBody> observable = apiService.getComplaintList(getHeader(), map, page);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 订单取消
     */
    public void cancelOrder(int idLuck, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The argument named idLuck is sent as order_id.
        map.put("order_id", String.valueOf(idLuck));
        Observable<BaseBody> observable = apiService.cancelOrder(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 提交评价
     */
    public void submitEvaluation(SubmitEvaluationParams params, DataCallBack dataCallBack, int requestCode) {
        // The params object is handed to apiService as is.
        Observable<BaseBody> observable = apiService.submitEvaluation(getHeader(), params);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 获取订单详细信息
     */
    public void getOrderInfo(int idLuck, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(idLuck));
        // cli_type is fixed at "0" on every request.
        map.put("cli_type", "0");
        Observable<BaseBody> observable = apiService.getOrderInfo(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 取消退款
     */
    public void cancelAfterSale(int idLuck, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // idLuck is sent as after_sale_id.
        map.put("after_sale_id", String.valueOf(idLuck));
        Observable<BaseBody> observable = apiService.cancelAfterSale(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 申请退款
     */
    public void reFundOrder(int orderId, String cause, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        // The cause text is sent as given, even when empty.
        map.put("cause", cause);
        Observable<BaseBody> observable = apiService.reFundOrder(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 获取订单状态
     */
    public void getOrderStatus(int orderId, DataCallBack dataCallBack, int requestCode) {
        // Same endpoint and map as getOrderStatusShow. The two methods differ only in using callNo
        // here and call there.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        Observable<BaseBody> observable = apiService.getOrderStatus(getHeader(), map);
        callNo(observable, dataCallBack, requestCode, context);
    }

    /**
     * 获取订单状态
     */
    public void getOrderStatusShow(int orderId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        Observable<BaseBody> observable = apiService.getOrderStatus(getHeader(), map);
        // This variant hands the request to call instead of callNo.
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 开台
     */
    public void open(int orderId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Sends only the order id.
        map.put("order_id", String.valueOf(orderId));
        Observable<BaseBody> observable = apiService.open(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 确认收货
     */
    public void confirmReceiving(int orderId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Sends only the order id.
        map.put("order_id", String.valueOf(orderId));
        Observable<BaseBody> observable = apiService.confirmReceiving(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 预约时间段
     */
    public void getShopBusinessHours(int orderType, int temple, int people, int time, DataCallBack dataCallBack, int requestCode) {
        // temple is sent as shop_id. An orderType of -1 omits is_buffet, while 0 is still sent.
        // people above 0 goes as address_id. time always goes as order_type. For example,
        // orderType -1, temple 5, people 0 and time 2 send {shop_id:"5", order_type:"2"}.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(temple));
        if (orderType != -1)
            map.put("is_buffet", String.valueOf(orderType));
        if (people > 0)
            map.put("address_id", String.valueOf(people));
        map.put("order_type", String.valueOf(time));
        Observable<BaseBody> observable = apiService.getShopBusinessHours(getHeader(), map);
        // Uses callNo, like isVip and getOrderStatus.
        callNo(observable, dataCallBack, requestCode, context);
    }


    /**
     * 自助信息
     */
    public void getBuffet(int people, int address, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // people is sent as shop_id and address as address_id. Both are always present.
        map.put("shop_id", String.valueOf(people));
        map.put("address_id", String.valueOf(address));
        Observable<BaseBody> observable = apiService.getBuffet(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);

    }

    /**
     * 确定选择
     */
    public void confirmOrder(ConfirmOrderParams params, DataCallBack dataCallBack, int requestCode) {
        // The params object is handed to apiService as is.
        Observable<BaseBody> observable = apiService.confirmOrder(getHeader(), params);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 是否弹出活动
     */
    public void isAlertActivity(int orderSn, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // orderSn is sent as order_id.
        map.put("order_id", String.valueOf(orderSn));
        Observable<BaseBody> observable = apiService.isAlertActivity(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    /**
     * 订单等待
     */
    public void orderAwait(int temple, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // temple is sent as order_id.
        map.put("order_id", String.valueOf(temple));
        Observable<BaseBody> observable = apiService.orderAwait(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 广告位
     */
    public void popAdv(DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The area comes from the stored bean. display_way is fixed at "2".
        map.put("area_id", "" + PreferencesHelper.getInstance().getAreaBean().getArea_id());
        map.put("display_way", "2");
        Observable<BaseBody> observable = apiService.popAdv(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }


    // =================================================================================积分商城部分========================================================================

    /**
     * 商品类型
     */
    public void getIntegralGoodsCate(DataCallBack dataCallBack, int requestCode) {
        // Sent without headers. The page is fixed at 1 and page_size at "15", so only the first 15
        // categories are asked for.
        Map<String, String> map = new HashMap<>();
        map.put("page_size", "15");
        Observable<BaseBody> observable = apiService.getIntegralGoodsCate(map, 1);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 商品列表
     */
    public void getIntegralGoodsList(int temple, int page, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // temple is sent as cate_id. This request also has no headers, and page is passed
        // separately.
        map.put("cate_id", String.valueOf(temple));
        map.put("page_size", "15");
        Observable<BaseBody> observable = apiService.getIntegralGoodsList(map, page);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 兑换商品列表
     */
    public void getExchangeList(int page, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("page_size", "15");
        // Unlike the two integral lists above, this one sends headers.
        Observable<BaseBody> observable = apiService.getExchangeList(getHeader(), map, page);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 申请发票
     */
    public void BillShop(DataCallBack dataCallBack, int requestCode) {
        // Sends headers only, with no parameter map.
        Observable<BaseBody> observable = apiService.BillShop(getHeader());
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 发票记录
     */
    public void BillRecord(int id, DataCallBack dataCallBack, int requestCode) {
        // The id is passed to apiService directly.
        Observable<BaseBody> observable = apiService.BillRecord(getHeader(), id);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 待处理订单
     */
    public void BillOrder(int i, String text, String second, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The page number goes inside the map under "page". The date bounds are added only when
        // non-empty.
        map.put("page", "" + i);
        if (!TextUtils.isEmpty(text))
            map.put("start_time", text);
        if (!TextUtils.isEmpty(second))
            map.put("end_time", second);
        Observable<BaseBody> observable = apiService.BillOrder(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 我的评价
     */
    public void myComment(int logoId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The argument named logoId is sent as the page number.
        map.put("page", "" + logoId);
        Observable<BaseBody> observable = apiService.myComment(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }

    /**
     * 删除评价
     */
    public void delComment(int logoPath, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // The argument named logoPath is sent as comment_id.
        map.put("comment_id", "" + logoPath);
        Observable<BaseBody> observable = apiService.delComment(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 申请发票
     */
    public void billCommit(int typeBill, int type, String shopName, String companyCode, String remarks, String email, String receiver, String phone, String address, List<String> logoId, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // type, receive_way and company are always put. company goes in even when shopName is
        // null.
        map.put("type", "" + typeBill);
        map.put("receive_way", "" + type);
        map.put("company", shopName);
        // Each optional field below is added only when non-empty, so null and "" are treated
        // alike.
        if (!TextUtils.isEmpty(companyCode))
            map.put("duty_paragraph", companyCode);
        if (!TextUtils.isEmpty(remarks))
            map.put("desc", remarks);
        if (!TextUtils.isEmpty(email))
            map.put("email", email);
        if (!TextUtils.isEmpty(receiver))
            map.put("name", receiver);
        if (!TextUtils.isEmpty(phone))
            map.put("mobile", phone);
        if (!TextUtils.isEmpty(address))
            map.put("address", address);
        // The logoId list goes to apiService as a separate argument, not in the map.
        Observable<BaseBody> observable = apiService.billCommit(getHeader(), map, logoId);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 编辑发票
     */
    public void billCommitChange(int idLuck, int typeBill, int type, String shopName, String companyCode, String remarks, String email, String receiver, String phone, String address, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Builds the same map as billCommit plus the id, and passes no image list.
        map.put("id", "" + idLuck);
        map.put("type", "" + typeBill);
        map.put("receive_way", "" + type);
        map.put("company", shopName);
        if (!TextUtils.isEmpty(companyCode))
            map.put("duty_paragraph", companyCode);
        if (!TextUtils.isEmpty(remarks))
            map.put("desc", remarks);
        if (!TextUtils.isEmpty(email))
            map.put("email", email);
        if (!TextUtils.isEmpty(receiver))
            map.put("name", receiver);
        if (!TextUtils.isEmpty(phone))
            map.put("mobile", phone);
        if (!TextUtils.isEmpty(address))
            map.put("address", address);
        Observable<BaseBody> observable = apiService.billCommitChange(getHeader(), map);
        call(observable, dataCallBack, requestCode, context, false);
    }


    /**
     * 兑换商品
     */
    public void exchangeGoods(int temple, String addReceiver, String phone, String receiver, int exchangeCount, DataCallBack dataCallBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // temple is sent as integral_goods_id. addReceiver is sent as mobile, phone as consignee,
        // and receiver as address. Each of these three is added only when non-empty.
        map.put("integral_goods_id", String.valueOf(temple));
        if (!TextUtils.isEmpty(addReceiver))
            map.put("mobile", addReceiver);
        if (!TextUtils.isEmpty(phone))
            map.put("consignee", phone);
        if (!TextUtils.isEmpty(receiver))
            map.put("address", receiver);
        // exchangeCount is always sent, under the key flag.
        map.put("flag", String.valueOf(exchangeCount));
        Observable<BaseBody> observable = apiService.exchangeGoods(getHeader(), map);
        call(observable, dataCallBack, requestCode, context);
    }

    /**
     * 积分商城广告位
     */
    public void getIntegralBanner(DataCallBack dataCallBack, int requestCode) {
        // No headers and no parameters are sent.
        Observable<BaseBody> observable = apiService.getIntegralBanner();
        call(observable, dataCallBack, requestCode, context);
    }


    // =================================================================================个人部分========================================================================
    /**
     * 邀请码
     */
    public void getInviteShareInfo(DataCallBack dataCallBack, int requestCode) {
        // No headers and no parameters are sent.
        Observable<BaseBody> observable = apiService.getInviteShareInfo();
        call(observable, dataCallBack, requestCode, context);
    }

}
