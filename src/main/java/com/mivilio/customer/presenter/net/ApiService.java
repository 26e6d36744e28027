/*
 * Declares the customer app's HTTP endpoints as a Retrofit interface: Retrofit builds the
 * implementation, resolves each relative path against the client's base URL, and returns an RxJava
 * Observable that emits the converted response body. Most calls are form-encoded POSTs that take
 * two maps from the caller, a header map for request headers and a field map for the form body.
 * Several paths are declared twice, once with a header map and once without, so the caller chooses
 * the variant by the arguments it has. Paged lists send the page number as a URL query parameter
 * even when the rest of the request is a form body. A few methods also add a fixed url_name header
 * through @Headers.
 */
package com.mivilio.customer.presenter.net;

import com.mivilio.customer.mode.bean.AccountInfo;
import com.mivilio.customer.mode.bean.ActivePacket;
import com.mivilio.customer.mode.bean.BaseBody;
import com.mivilio.customer.mode.bean.ConfirmOrderParams;
import com.mivilio.customer.mode.bean.CrashInfo;
import com.mivilio.customer.mode.bean.ShopCarPage;
import com.mivilio.customer.mode.bean.SubmitCarParams;
import com.mivilio.customer.mode.bean.SubmitEvaluationParams;
import com.mivilio.customer.mode.bean.SubmitOrderParams;
import com.mivilio.customer.mode.bean.UserInfo;
import com.fenlatra.data.http.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 网络请求API
 */
public interface ApiService {
    /**
     * 检查版本更新
     *
     * @return
     */
    @FormUrlEncoded
    @POST("version")
    Observable<BaseBody> checkVersion(@HeaderMap Map<String, String> token, @FieldMap Map<String, String> map);

    /**
     * 版本
     *
     * @return
     */
    @GET("init")
    Observable<BaseBody> getRate();


    /**
     * 新版登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseBody> login(@FieldMap Map<String, String> map);

    /**
     * 新版登录(短信登录)
     *
     * @return
     */
    @FormUrlEncoded
    @POST("msg_login")
    Observable<AccountInfo> loginByCodeNew(@FieldMap Map<String, String> map);

    /**
     * 发送验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("send_verify_code")
    Observable<BaseResponse> sendVerifyCodeNew(@FieldMap Map<String, String> map);

    /**
     * 同步buffet状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/buffet_switch")
    Observable<BaseBody> getBuffet(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 发送验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("user_code")
    Observable<BaseBody> sendVerifyCode(@FieldMap Map<String, String> map);

    /**
     * 手机获取省市区
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/area_info")
    Observable<BaseBody> getPhone(@FieldMap Map<String, String> map);

    /**
     * 注销账号
     *
     * @return
     */
    @PUT("cancel")
    Observable<BaseBody> delUser(@HeaderMap Map<String, String> map);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("user_info")
    Observable<BaseBody> getUserInfo(@HeaderMap Map<String, String> map);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("user_info")
    Observable<UserInfo> getUserInfoNew();

    /**
     * 添加收货地址
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/edit_address")
    Observable<BaseBody> editAddress(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 获取收货地址列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/list_address")
    Observable<BaseBody> getAddressList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 获取省市区列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/area_list")
    Observable<BaseBody> getAreaList(@FieldMap Map<String, String> field);

    /**
     * 获取省市区列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/area_list")
    Observable<BaseBody> getAreaListTest(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 保存当前地址信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/default_address")
    Observable<BaseBody> setDefaultAddress(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 根据用户定位查询到市区
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/city_area_list")
    Observable<BaseBody> getCityList(@FieldMap Map<String, String> field);

    /**
     * 根据用户定位查询到市区
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/city_area_list")
    Observable<BaseBody> getCitListTest(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 获取商家列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/shop_list")
    Observable<BaseBody> getShopList(@FieldMap Map<String, String> field, @Query("page") int index);

    /**
     * 获取商家列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/shop_list")
    Observable<BaseBody> getShopList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("page") int index);

    /**
     * 搜索商家列表
     */
    @FormUrlEncoded
    @POST("buyer/search_shop_list")
    Observable<BaseBody> searchShopList(@FieldMap Map<String, String> field, @Query("page") int index);

    /**
     * Overload of the search call above for callers that also pass a header map; Java picks the
     * overload by argument count and types, and both reach the same path. The field map becomes
     * the form body and the page number becomes the query string, so page 2 produces
     * buyer/search_shop_list?page=2 with the search fields in the body. Retrofit rejects a null
     * header map or field map, and a null key or value inside either map, by throwing
     * IllegalArgumentException while it builds the request, before anything is sent.
     */
    @FormUrlEncoded
    @POST("buyer/search_shop_list")
    Observable<BaseBody> searchShopList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("page") int index);

    /**
     * Sends only form fields to buyer/shop_info and no per-call headers. The request is sent only
     * once the returned Observable is subscribed, and it is sent again on each new subscription.
     * Because the method is form-encoded, the field map must be supplied and must not be null.
     */
    @FormUrlEncoded
    @POST("buyer/shop_info")
    Observable<BaseBody> getShopInfo(@FieldMap Map<String, String> field);

    /**
     * Same buyer/shop_info path as the call above, with the caller's header map added to the
     * request. The separate method name makes the caller choose explicitly, whereas the shop-list
     * and search overloads are told apart only by their argument count.
     */
    @FormUrlEncoded
    @POST("buyer/shop_info")
    Observable<BaseBody> getShopInfoWithLogin(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 商家次日营业时间
     *
     * @return
     */
    @FormUrlEncoded
    @POST("next_day_hours")
    Observable<BaseBody> getShopBusinessHours(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);


    /**
     * 获取最近，偏好，热门搜索
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/hot_search")
    Observable<BaseBody> getHotSearch(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);


    @FormUrlEncoded
    @Headers("url_name:xy")
    @POST("mobile/AliyunOssSign/sign")
    Observable<BaseBody> getImgId(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * Plain form POST that carries the caller's header map and field map unchanged. Each map entry
     * becomes one URL-encoded name=value pair in the body, and the order of the pairs follows the
     * map's iteration order. An empty field map still produces a valid request with an empty form
     * body.
     */
    @FormUrlEncoded
    @POST("hiring")
    Observable<BaseBody> hiring(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * Form POST to buyer/cooperation with the same header-map and field-map shape as the call
     * above. Unlike the isVip call that follows, which sends a single int area_id field, every
     * form value here must already be a String before it is put into the map.
     */
    @FormUrlEncoded
    @POST("buyer/cooperation")
    Observable<BaseBody> cooperation(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);
    /**
     * 群体判定红包
     */
    @FormUrlEncoded
    @POST("buyer/red_packet/member")
    Observable<BaseBody> isVip(@HeaderMap Map<String, String> map, @Field("area_id") int area_id);

    /**
     * 红包列表
     */
    @FormUrlEncoded
    @POST("buyer/red_packet/list")
    Observable<BaseBody> getList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);


    /**
     * 红包兑换活动
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/red_packet/exchange")
    Observable<BaseBody> exchange(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 领取红包
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/red_packet/acquisition")
    Observable<BaseBody> acquisition(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 红包列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/coupon_jackpot")
    Observable<BaseBody> redEnvList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 抽奖
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/coupon_draw")
    Observable<BaseBody> getRedEnv(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 活动抽奖
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/active_lucky_draw")
    Observable<BaseBody> getLuck(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 抽奖记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/lucky_draw_log")
    Observable<BaseBody> getLuckList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 新的订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/latest_order")
    Observable<BaseBody> getNewOrder(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("page") int page);

    /**
     * 全部订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/order_list")
    Observable<BaseBody> getOrderList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("page") int page);

    /**
     * 确认收货
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/confirm_receiving")
    Observable<BaseBody> confirmReceiving(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 取消订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/cancel_order")
    Observable<BaseBody> cancelOrder(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 添加收藏
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/collect_shop")
    Observable<BaseBody> collectShop(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 获取收藏
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/collect_list")
    Observable<BaseBody> getCollectList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 确认订单
     *
     * @return
     */
    @POST("buyer/confirm_order")
    Observable<BaseBody> confirmOrder(@HeaderMap Map<String, String> map, @Body ConfirmOrderParams params);

    /**
     * 提交订单
     *
     * @return
     */
    @POST("buyer/submit_order")
    Observable<BaseBody> submitOrder(@HeaderMap Map<String, String> map, @Body SubmitOrderParams params);

    /**
     * 订单支付
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("url_name:xy")
    @POST("mobile/PayApi/pay")
    Observable<BaseBody> getPaySign(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 获取支付渠道
     *
     * @return
     */
    @GET("get_pay_channel")
    Observable<BaseBody> getChannel(@HeaderMap Map<String, String> map, @QueryMap Map<String, String> field);


    /**
     * 购物车
     *
     * @return
     */
    @POST("buyer/shop_cart_money")
    Observable<ShopCarPage> shopCar(@HeaderMap Map<String, String> map, @Body SubmitCarParams params);

    /**
     * 提交评论
     *
     * @return
     */
    @POST("buyer/submit_evaluation")
    Observable<BaseBody> submitEvaluation(@HeaderMap Map<String, String> map, @Body SubmitEvaluationParams params);

    /**
     * 商家评论
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/evaluation")
    Observable<BaseBody> getShopEvaluation(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("page") int page);

    /**
     * 获取兑换列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/exchange_list")
    Observable<BaseBody> getExchangeList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("page") int page);

    /**
     * 开buffet
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/buffet_take")
    Observable<BaseBody> open(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * LunkList
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/jackpot")
    Observable<BaseBody> LuckList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 主页推荐商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/recommend")
    Observable<BaseBody> getOrderRecommendGoodsList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 主页红包
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/bulk_claim_conupon")
    Observable<BaseBody> getHomeRed(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 主页数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("home")
    Observable<BaseBody> getHomeData(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 主页广告弹窗
     *
     * @return
     */
    @GET("buyer/pop_adv_list")
    Observable<BaseBody> getHomeAd(@HeaderMap Map<String, String> map, @QueryMap Map<String, String> field);

    /**
     * 支付后广告弹窗
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/pop_adv_pay")
    Observable<BaseBody> popAdv(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 获取轮播图
     *
     * @return
     */
    @FormUrlEncoded
    @POST("adpostion")
    Observable<BaseBody> getAd(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 获取置换卷
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/getDeductible")
    Observable<BaseBody> getDeductible(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 获取红包集市列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/getRedpacket")
    Observable<BaseBody> getRedpacket(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 获取优惠卷列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/getCouponList")
    Observable<BaseBody> getCouponList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 删除地址
     *
     * @return
     */
    @DELETE("buyer/del_address")
    Observable<BaseBody> deleteAddress(@HeaderMap Map<String, String> map, @Query("address_id") int index);

    /**
     * 了解详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/delivery")
    Observable<BaseBody> getDetailsAddress(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 帐户余额日志
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/account_log")
    Observable<BaseBody> getAccountLog(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("page") int page);

    /**
     * 发表投诉
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/user_complaint")
    Observable<BaseBody> orderComplaint(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 历史订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/history_order")
    Observable<BaseBody> getHistoryOrder(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("page") int page);

    /**
     * 判定

     * @return
     */
    @FormUrlEncoded
    @POST("circulation_order_status")
    Observable<BaseBody> getOrderStatus(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 更新用户信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("change_info")
    Observable<BaseBody> upDateUserInfo(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);
    /**
     * 推送更新
     *
     * @return
     */
    @FormUrlEncoded
    @POST("change_info")
    Observable<BaseBody> upDatePushId(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);
    /**
     * seckill
     *
     * @return
     */
    @GET("buyer/seckill/goods")
    Observable<BaseBody> seckillGoods(@HeaderMap Map<String, String> map, @QueryMap Map<String, String> field);


    /**
     * seckill菜单分类
     *
     * @return
     */
    @GET("buyer/seckill/goods_type")
    Observable<BaseBody> seckillGoodsType(@HeaderMap Map<String, String> map, @QueryMap Map<String, String> field);

    /**
     * 订单详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order_info")
    Observable<BaseBody> getOrderInfo(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 是否弹窗通知
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/is_alert_activity")
    Observable<BaseBody> isAlertActivity(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 确认待付款
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order_await")
    Observable<BaseBody> orderAwait(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 投诉列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/complaint_list")
    Observable<BaseBody> getComplaintList(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("page") int page);


    /**
     * 可投诉订单列表
     *
     * @return
     */
    @GET("buyer/complaint/order_list")
    Observable<BaseBody> getComplaintOrderList(@HeaderMap Map<String, String> map);


    /**
     * 取消投诉
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/cancel_after_sale")
    Observable<BaseBody> cancelAfterSale(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);

    /**
     * 退款
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/apply_order_refund")
    Observable<BaseBody> reFundOrder(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field);


    /**
     * 新积分
     *
     * @return
     */
    @GET("slideshow")
    Observable<BaseBody> getIntegralBanner();

    /**
     * 新积分
     *
     * @return
     */
    @FormUrlEncoded
    @POST("integral_cate")
    Observable<BaseBody> getIntegralGoodsCate(@FieldMap Map<String, String> field, @Query("page") int page);

    /**
     * 新积分
     *
     * @return
     */
    @FormUrlEncoded
    @POST("integral_list")
    Observable<BaseBody> getIntegralGoodsList(@FieldMap Map<String, String> field, @Query("page") int page);

    /**
     * 新积分分享
     *
     * @return
     */
    @GET("static_share")
    Observable<BaseBody> getInviteShareInfo();


    /**
     * 刷新token
     *
     * @return
     */
    @FormUrlEncoded
    @POST("refresh_token")
    Observable<BaseBody> refreshToken(@FieldMap Map<String, String> map);


    /**
     * 支付签名
     *
     * @return
     */
    @FormUrlEncoded
    @POST("e_pay_sign")
    Observable<BaseBody> test(@HeaderMap Map<String, String> token, @FieldMap Map<String, String> map);


    /**
     * 发表评论列表
     *
     * @return
     */
    @GET("buyer/my_comment_list")
    Observable<BaseBody> myComment(@HeaderMap Map<String, String> token, @QueryMap Map<String, String> map);

    /**
     * 删除我的评论
     *
     * @return
     */
    @DELETE("buyer/delete_my_comment")
    Observable<BaseBody> delComment(@HeaderMap Map<String, String> map, @QueryMap Map<String, String> field);

    /**
     * 修改发票信息
     *
     * @return
     */
    @PUT("buyer/invoice")
    Observable<BaseBody> billCommitChange(@HeaderMap Map<String, String> map, @QueryMap Map<String, String> field);

    /**
     * 申请发票
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/invoice/apply")
    Observable<BaseBody> billCommit(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> field, @Query("order_ids[]") List<String> order_ids);

    /**
     * 发票店铺订单
     *
     * @return
     */
    @GET("buyer/invoice/order")
    Observable<BaseBody> BillOrder(@HeaderMap Map<String, String> token, @QueryMap Map<String, String> map);

    /**
     * 发票列表
     *
     * @return
     */
    @GET("buyer/invoice/record")
    Observable<BaseBody> BillRecord(@HeaderMap Map<String, String> token, @Query("page") int index);


    /**
     * 发票店铺
     *
     * @return
     */
    @GET("buyer/invoice/shops")
    Observable<BaseBody> BillShop(@HeaderMap Map<String, String> token);


    /**
     * activePacket
     *
     * @return
     */
    @FormUrlEncoded
    @POST("active/packet")
    Observable<ActivePacket> activePacket(@HeaderMap Map<String, String> token, @FieldMap Map<String, String> map);

    /**
     * 兑换商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST("buyer/exchange")
    Observable<BaseBody> exchangeGoods(@HeaderMap Map<String, String> token, @FieldMap Map<String, String> map);

    /**
     * 会员支付签名
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member_pay_sign")
    Observable<BaseBody> getPaySignH(@HeaderMap Map<String, String> token, @FieldMap Map<String, String> map);


    /**
     * paytype
     *
     * @return
     */
    @FormUrlEncoded
    @POST("PayType")
    Observable<BaseBody> getPayType(@HeaderMap Map<String, String> token, @FieldMap Map<String, String> map);

    /**
     * 获取支付详情
     *
     * @return
     */
    @GET("mobile/PayApi/otherPayStatus")
    @Headers("url_name:xy")
    Observable<BaseBody> getPay();

    /**
     * paytype
     *
     * @return
     */
    @FormUrlEncoded
    @POST("one_pay_sign")
    Observable<BaseBody> getPayTypeCard(@HeaderMap Map<String, String> token, @FieldMap Map<String, String> map);

    /**
     * 上传崩溃日志
     *
     * @return
     */
    @POST("mobile/api/appLog")
    Observable<BaseResponse> upLoadCrashLog(@Body CrashInfo crashInfo);


}
