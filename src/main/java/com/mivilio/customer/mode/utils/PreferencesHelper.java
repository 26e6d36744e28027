/*
 * Stores the app's local state in the private preferences file "config", mostly as JSON strings
 * written by MyGsonUtil and parsed back into beans or lists. One shared instance comes from
 * getInstance. Shopping carts are kept per shop and per user under "shop_id=<shop>_<user>", with
 * the user id read from getUserInfo on each call. While that id is 0, the touched shop ids are
 * also listed under key "0", and saveNoLoginShopCarDataToLogin later moves those guest carts to
 * the logged-in user's keys. Every write goes through an editor committed with apply.
 */
package com.mivilio.customer.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivilio.customer.MyApplication;
import com.mivilio.customer.mode.bean.AccountInfo;
import com.mivilio.customer.mode.bean.AdAreaBean;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.bean.BillPs;
import com.mivilio.customer.mode.bean.ConfigBean;
import com.mivilio.customer.mode.bean.MyLocationInfo;
import com.mivilio.customer.mode.bean.OrderType;
import com.mivilio.customer.mode.bean.PayBean;
import com.mivilio.customer.mode.bean.PointBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.bean.UserInfo;
import com.mivilio.customer.mode.bean.VipBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences帮助类
 *
 */

public class PreferencesHelper {
    /**
     * Handle on the "config" preferences file, set by the Context constructor; every read and
     * write in this class goes through it.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Single shared instance; volatile so that the double-checked locking in getInstance hands
     * other threads a fully built object.
     */
    private static volatile PreferencesHelper preferencesHelper;
    // 无登录加入购物车的ShopID列表
    private String noLoginShopListKey = "0";
    private static final String USER_NAME_KEY = "username_key";
    private static final String F_KEY = "f_key";
    private static final String S_KEY = "s_key";
    private static final String PAY_KEY = "pay_key";
    private static final String USERINFO_KEY = "userInfo_key";
    private static final String ACCOUNTINFO_KEY = "accountInfo_key";
    private static final String CURRENT_AREA_KEY = "current_area_key";
    private static final String VIP_KEY = "is_vip";
    private static final String CURRENT_LOCATION_INFO = "current_location_info";
    private static final String PAY_TYPE = "pay_type";
    private static final String HISTORY_SEARCH_KEY = "history_search_key";
    private static final String AD_1 = "save_ad1";
    private static final String AD_2 = "save_ad2";
    private static final String AD_3 = "save_ad3";
    private static final String AD_4 = "save_ad4";
    private static final String AD_5 = "save_ad5";
    private static final String BILL_KEY = "save_bill";
    private static final String ORDER_KEY = "order_key";
    private static final String BZ_KEY = "bz_key";
    private static final String CONFIG_KEY = "config_key";

    /**
     * Parsed account kept in memory and filled lazily by getAccountInfo; it must be nulled
     * whenever ACCOUNTINFO_KEY is rewritten, or reads return the old account.
     */
    private AccountInfo mAccountInfo;

    private PreferencesHelper() {

    }

    private PreferencesHelper(Context context) {
        // MODE_PRIVATE keeps the file to this app; every instance created after clear() reopens
        // this same file.
        sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Checks the field once without the lock and again inside it, so only one instance is built
     * and later calls skip synchronization.
     */
    public static PreferencesHelper getInstance() {
        if (null == preferencesHelper) {
            synchronized (PreferencesHelper.class) {
                if (null == preferencesHelper) {
                    // Built from MyApplication.getContext(), so callers never pass a context.
                    preferencesHelper = new PreferencesHelper(MyApplication.getContext());
                }
            }
        }
        return preferencesHelper;
    }

    public void saveUsername(String username) {
        put(USER_NAME_KEY, username);
    }

    public String getUsername() {
        return getString(USER_NAME_KEY);
    }

    public void saveF(Boolean data) {

        // The Boolean is kept as JSON text rather than with putBoolean, so it must be read back
        // through getF, not getBoolean.
        put(F_KEY, MyGsonUtil.toJson(data));
    }

    public Boolean getF() {
        return MyGsonUtil.getBeanByJson(getString(F_KEY), Boolean.class);
    }

    public void saveS(Boolean data) {

        put(S_KEY, MyGsonUtil.toJson(data));
    }

    public Boolean getS() {
        return MyGsonUtil.getBeanByJson(getString(S_KEY), Boolean.class);
    }

    public void savePay(PayBean data) {

        put(PAY_KEY, MyGsonUtil.toJson(data));
    }

    public PayBean getPay() {
        return MyGsonUtil.getBeanByJson(getString(PAY_KEY), PayBean.class);
    }

    public void saveAccountInfo(AccountInfo info) {
        put(ACCOUNTINFO_KEY, MyGsonUtil.toJson(info));
        mAccountInfo = null;
    }

    /**
     * Cached after the first read and reset by saveAccountInfo and loginOutClearData, so the next
     * read after a save or logout loads the stored value again.
     */
    public AccountInfo getAccountInfo() {
        // The stored JSON is parsed only on a cache miss; a null parse result leaves the cache
        // empty, so the next call tries again.
        if (mAccountInfo == null) {
            mAccountInfo = MyGsonUtil.getBeanByJson(getString(ACCOUNTINFO_KEY), AccountInfo.class);
        }
        return mAccountInfo;
    }

    public void saveUserInfo(UserInfo userInfo) {
        put(USERINFO_KEY, MyGsonUtil.toJson(userInfo));
    }

    public UserInfo getUserInfo() {
        UserInfo userInfo = MyGsonUtil.getBeanByJson(getString(USERINFO_KEY), UserInfo.class);
        // Never returns null: when nothing is parsed a new UserInfo is returned, so the cart
        // methods can call getUser_id() without a null check.
        if (userInfo == null)
            userInfo = new UserInfo();
        return userInfo;
    }

    public void savePayType(int type) {
        // Stored with putInt, not as JSON, so it must be read with getPayType or getInt.
        put(PAY_TYPE, type);
    }

    public Integer getPayType() {
        // Gives 0 when no pay type was saved, because getInt defaults to 0.
        return getInt(PAY_TYPE);
    }

    public void saveAreaBean(AreaBean areaBean) {
        put(CURRENT_AREA_KEY, MyGsonUtil.toJson(areaBean));
    }

    public AreaBean getAreaBean() {
        return MyGsonUtil.getBeanByJson(getString(CURRENT_AREA_KEY), AreaBean.class);
    }

    public void saveVip(VipBean areaBean) {
        put(VIP_KEY, MyGsonUtil.toJson(areaBean));
    }

    public VipBean getVip() {
        return MyGsonUtil.getBeanByJson(getString(VIP_KEY), VipBean.class);
    }

    public void saveMyLocation(MyLocationInfo locationInfo) {
        put(CURRENT_LOCATION_INFO, MyGsonUtil.toJson(locationInfo));
    }

    public MyLocationInfo getMyLocation() {
        return MyGsonUtil.getBeanByJson(getString(CURRENT_LOCATION_INFO), MyLocationInfo.class);
    }

    /**
     * Writes empty strings over the five ad slots instead of removing the keys; getAd1 to getAd5
     * then pass "" to MyGsonUtil.
     */
    public void ClearAd() {
        put(AD_1, "");
        put(AD_2, "");
        put(AD_3, "");
        put(AD_4, "");
        put(AD_5, "");
    }

    public void saveAd1(AdAreaBean adAreaBean) {
        put(AD_1, MyGsonUtil.toJson(adAreaBean));
    }

    public AdAreaBean getAd1() {
        return MyGsonUtil.getBeanByJson(getString(AD_1), AdAreaBean.class);
    }

    public void saveAd2(AdAreaBean adAreaBean) {
        put(AD_2, MyGsonUtil.toJson(adAreaBean));
    }

    public AdAreaBean getAd2() {
        return MyGsonUtil.getBeanByJson(getString(AD_2), AdAreaBean.class);
    }

    public void saveAd3(AdAreaBean adAreaBean) {
        put(AD_3, MyGsonUtil.toJson(adAreaBean));
    }

    public AdAreaBean getAd3() {
        return MyGsonUtil.getBeanByJson(getString(AD_3), AdAreaBean.class);
    }

    public void saveAd4(AdAreaBean adAreaBean) {
        put(AD_4, MyGsonUtil.toJson(adAreaBean));
    }

    public AdAreaBean getAd4() {
        return MyGsonUtil.getBeanByJson(getString(AD_4), AdAreaBean.class);
    }

    public void saveAd5(AdAreaBean adAreaBean) {
        put(AD_5, MyGsonUtil.toJson(adAreaBean));
    }

    public AdAreaBean getAd5() {
        return MyGsonUtil.getBeanByJson(getString(AD_5), AdAreaBean.class);
    }

    public void saveBill(BillPs billPs) {
        put(BILL_KEY, MyGsonUtil.toJson(billPs));
    }

    public BillPs getBill() {
        return MyGsonUtil.getBeanByJson(getString(BILL_KEY), BillPs.class);
    }

    public void saveOrderList(List<OrderType> Data) {
        put(ORDER_KEY, MyGsonUtil.toJson(Data));
    }

    public List<OrderType> getOrderList() {
        List<OrderType> list = MyGsonUtil.getBeanListByJson(getString(ORDER_KEY),
                new TypeToken<List<OrderType>>() {
                }
        );
        // Unlike getBzList and getConfigList, this falls back to an empty list, so callers can
        // iterate without a null check.
        return list == null ? new ArrayList<>() : list;
    }

    public void saveBzList(List<String> Data) {
        put(BZ_KEY, MyGsonUtil.toJson(Data));
    }

    public List<String> getBzList() {
        // Returns MyGsonUtil's result directly, with no empty-list fallback.
        return MyGsonUtil.getBeanListByJson(getString(BZ_KEY),
                new TypeToken<List<String>>() {
                }
        );
    }

    public void saveConfigList(List<ConfigBean> Data) {
        put(CONFIG_KEY, MyGsonUtil.toJson(Data));
    }

    public List<ConfigBean> getConfigList() {
        return MyGsonUtil.getBeanListByJson(getString(CONFIG_KEY),
                new TypeToken<List<ConfigBean>>() {
                }
        );
    }

    // 没有登录时添加商家ID到列表
    public void addShopIdToList(int shopId) {
        // Only guest carts are tracked; once getUserInfo reports a non-zero user id, the list is
        // left unchanged.
        if (getUserInfo().getUser_id() != 0)
            return;
        List<String> shopIdList = getShopIdList();
        // Ids are kept as strings and deduplicated, e.g. adding shop 12 twice leaves a single
        // "12".
        if (!shopIdList.contains(String.valueOf(shopId)))
            shopIdList.add(String.valueOf(shopId));
        put(noLoginShopListKey, MyGsonUtil.toJson(shopIdList));
    }

    // 获取没有登录时加入购物车的商家列表
    public List<String> getShopIdList() {
        List<String> beanListByJson = MyGsonUtil.getBeanListByJson(getString(noLoginShopListKey),
                new TypeToken<List<String>>() {
                });
        // A null result from MyGsonUtil becomes a new empty list, which addShopIdToList can then
        // fill and save.
        if (null == beanListByJson) {
            return new ArrayList<>();
        } else {
            return beanListByJson;
        }
    }

    // 清除没有登录时加入购物车的商家列表
    public void clearShopIdList() {
        // Writes "" rather than removing the key; getShopIdList falls back to an empty list if
        // MyGsonUtil returns null for it.
        put(noLoginShopListKey, "");
    }

    public int getGoodsInShopCarCounts(int shopId, int goodsId) {
        int counts = 0;
        List<ShopCarGoods> shopCarGoodsBeans = getShopCarGoodsBean(shopId);
        // Sums every cart entry with this goods id across all spec variants, e.g. entries of goods
        // 5 with counts 2 and 3 give 5; gives 0 when the goods is absent.
        for (int i = 0; i < shopCarGoodsBeans.size(); i++) {
            if (shopCarGoodsBeans.get(i).getGoods_id() == goodsId) {
                counts += shopCarGoodsBeans.get(i).getGoods_num();
            }
        }
        return counts;
    }

    /**
     * Cart key is "shop_id=" + shopId + "_" + userId, e.g. shop 12 and user 0 give
     * "shop_id=12_0". Guest carts therefore always end in "_0".
     */
    public List<ShopCarGoods> getShopCarGoodsBean(int shopId) {
        // Reads through getInstance() with "" as the default for a missing key, and turns a null
        // parse result into an empty list, so callers always get a non-null list.
        List<ShopCarGoods> beanListByJson = MyGsonUtil.getBeanListByJson(getInstance().getString("shop_id=" + shopId + "_" + getUserInfo().getUser_id(), ""),
                new TypeToken<List<ShopCarGoods>>() {
                }
        );
        if (null == beanListByJson) {
            return new ArrayList<>();
        } else {
            return beanListByJson;
        }
    }

    /**
     * Separate per-user list under "shop_list_id=<shop>_<user>", read the same way as the cart;
     * clearShopListData empties it, and clearShopCarData clears it together with the cart.
     */
    public List<ShopCarGoods> getShopListGoodsBean(int shopId) {
        List<ShopCarGoods> beanListByJson = MyGsonUtil.getBeanListByJson(getInstance().getString("shop_list_id=" + shopId + "_" + getUserInfo().getUser_id(), ""),
                new TypeToken<List<ShopCarGoods>>() {
                }
        );
        if (null == beanListByJson) {
            return new ArrayList<>();
        } else {
            return beanListByJson;
        }
    }

    /**
     * Queue of PointBean under the fixed key "shop_move="; unlike the carts, it is not split by
     * user or shop.
     */
    public List<PointBean> getShopMoveListBean() {
        List<PointBean> beanListByJson = MyGsonUtil.getBeanListByJson(getInstance().getString("shop_move=", ""),
                new TypeToken<List<PointBean>>() {
                }
        );
        if (null == beanListByJson) {
            return new ArrayList<>();
        } else {
            return beanListByJson;
        }
    }

    /**
     * Takes a full preference key such as "shop_id=12_0", not a bare shop id; it is used only
     * while moving guest carts.
     */
    private List<ShopCarGoods> getShopCarGoodsBeanNoLogin(String shopId) {
        List<ShopCarGoods> beanListByJson = MyGsonUtil.getBeanListByJson(getInstance().getString(shopId, ""),
                new TypeToken<List<ShopCarGoods>>() {
                }
        );
        if (null == beanListByJson) {
            return new ArrayList<>();
        } else {
            return beanListByJson;
        }
    }

    private void clearShopCarGoodsBeanNoLogin(String shopId) {
        // Also takes the full key and clears the cart by writing "".
        put(shopId, "");
    }

    public void clearMoveData() {
        put("shop_move=", "");
    }

    public void addShopMoveList(PointBean goodsBean) {
        List<PointBean> shopCarGoodsBean = getShopMoveListBean();
        // Appends at the end, while reduceShopMoveList removes from the front, so entries leave in
        // the order they were added.
        shopCarGoodsBean.add(goodsBean);
        put("shop_move=", MyGsonUtil.toJson(shopCarGoodsBean));
    }

    public void reduceShopMoveList() {
        List<PointBean> shopCarGoodsBean = getShopMoveListBean();
        // Guards the empty case, so an empty queue is just rewritten empty instead of remove(0)
        // throwing.
        if (shopCarGoodsBean.size() > 0)
            shopCarGoodsBean.remove(0);
        put("shop_move=", MyGsonUtil.toJson(shopCarGoodsBean));
    }

    public void addGoodsBeanToShopCar(ShopCarGoods goodsBean) {
        // Records the shop for later guest-cart migration before the cart is touched; this does
        // nothing when a user is logged in.
        addShopIdToList(goodsBean.getShop_id());
        List<ShopCarGoods> shopCarGoodsBean = getShopCarGoodsBean(goodsBean.getShop_id());
        boolean isHave = false;
        for (int i = 0; i < shopCarGoodsBean.size(); i++) {
            // Matches only spec-less entries of the same goods, and only when the incoming goods
            // has no specs either; each match gains exactly 1, whatever goods_num the argument
            // carries, e.g. stored count 2 becomes 3.
            if (shopCarGoodsBean.get(i).getGoods_id() == goodsBean.getGoods_id() && TextUtils.isEmpty(shopCarGoodsBean.get(i).getItem_ids()) && TextUtils.isEmpty(goodsBean.getItem_ids())) {
                shopCarGoodsBean.get(i).setGoods_num(shopCarGoodsBean.get(i).getGoods_num() + 1);
                isHave = true;
            }
        }
        if (!isHave) {
            // With no match, a new entry is built from the argument's goods id, count and shop id.
            ShopCarGoods shopCarGoods = new ShopCarGoods(goodsBean.getGoods_id(), goodsBean.getGoods_num());
            shopCarGoods.setShop_id(goodsBean.getShop_id());
            shopCarGoodsBean.add(shopCarGoods);
        }
        // Writes the whole list back under the current user's key for that shop.
        put("shop_id=" + goodsBean.getShop_id() + "_" + getUserInfo().getUser_id(), MyGsonUtil.toJson(shopCarGoodsBean));
    }

    public void reduceGoodsBeanFromShopCar(ShopCarGoods goodsBean) {
        List<ShopCarGoods> shopCarGoodsBean = getShopCarGoodsBean(goodsBean.getShop_id());
        List<ShopCarGoods> delete = new ArrayList<>();
        for (int i = 0; i < shopCarGoodsBean.size(); i++) {
            ShopCarGoods db = shopCarGoodsBean.get(i);
            // Uses the same spec-less match as addGoodsBeanToShopCar; a count above 1 drops by one
            // (3 becomes 2), and an entry at 1 is marked for removal.
            if (db.getGoods_id() == goodsBean.getGoods_id() && TextUtils.isEmpty(shopCarGoodsBean.get(i).getItem_ids()) && TextUtils.isEmpty(goodsBean.getItem_ids())) {
                if (db.getGoods_num() > 1) {
                    shopCarGoodsBean.get(i).setGoods_num(db.getGoods_num() - 1);
                } else {
                    delete.add(db);
                }
            }
        }
        // Removal waits until the loop ends, so the indices stay valid while iterating.
        shopCarGoodsBean.removeAll(delete);
        put("shop_id=" + goodsBean.getShop_id() + "_" + getUserInfo().getUser_id(), MyGsonUtil.toJson(shopCarGoodsBean));
    }

    public void addSpecGoodsBeanToShopCar(ShopCarGoods goodsBean) {
        addShopIdToList(goodsBean.getShop_id());
        List<ShopCarGoods> shopCarGoodsBean = getShopCarGoodsBean(goodsBean.getShop_id());
        boolean isHave = false;
        for (int i = 0; i < shopCarGoodsBean.size(); i++) {
            if (shopCarGoodsBean.get(i).getGoods_id() == goodsBean.getGoods_id()) {
                // Entries with specs merge only when both item_ids strings are equal; the same
                // goods with different item_ids stays a separate line.
                if (!TextUtils.isEmpty(shopCarGoodsBean.get(i).getItem_ids()) && !TextUtils.isEmpty(goodsBean.getItem_ids())) {
                    if (shopCarGoodsBean.get(i).getItem_ids().equals(goodsBean.getItem_ids())) {
                        // Adds the argument's full count rather than 1, e.g. stored 1 plus
                        // incoming 2 gives 3.
                        shopCarGoodsBean.get(i).setGoods_num(shopCarGoodsBean.get(i).getGoods_num() + goodsBean.getGoods_num());
                        isHave = true;
                    }
                } else if (TextUtils.isEmpty(shopCarGoodsBean.get(i).getItem_ids()) && TextUtils.isEmpty(goodsBean.getItem_ids())) {
                    shopCarGoodsBean.get(i).setGoods_num(shopCarGoodsBean.get(i).getGoods_num() + goodsBean.getGoods_num());
                    isHave = true;
                }
            }
        }
        if (!isHave) {
            goodsBean.setGoods_num(goodsBean.getGoods_num());
            // With no match, the argument object itself is appended, specs included.
            shopCarGoodsBean.add(goodsBean);
        }
        put("shop_id=" + goodsBean.getShop_id() + "_" + getUserInfo().getUser_id(), MyGsonUtil.toJson(shopCarGoodsBean));
    }

    public void reduceSpecGoodsBeanFromShopCar(ShopCarGoods goodsBean) {
        List<ShopCarGoods> shopCarGoodsBean = getShopCarGoodsBean(goodsBean.getShop_id());
        List<ShopCarGoods> delete = new ArrayList<>();
        for (int i = 0; i < shopCarGoodsBean.size(); i++) {
            ShopCarGoods db = shopCarGoodsBean.get(i);
            if (db.getGoods_id() == goodsBean.getGoods_id()) {
                // Uses the same matching as addSpecGoodsBeanToShopCar but always subtracts 1,
                // removing the entry once its count reaches 1.
                if (!TextUtils.isEmpty(db.getItem_ids()) && !TextUtils.isEmpty(goodsBean.getItem_ids())) {
                    if (db.getItem_ids().equals(goodsBean.getItem_ids())) {
                        if (db.getGoods_num() > 1) {
                            shopCarGoodsBean.get(i).setGoods_num(db.getGoods_num() - 1);
                        } else {
                            delete.add(db);
                        }
                    }
                } else if (TextUtils.isEmpty(db.getItem_ids()) && TextUtils.isEmpty(goodsBean.getItem_ids())) {
                    if (db.getGoods_num() > 1) {
                        shopCarGoodsBean.get(i).setGoods_num(db.getGoods_num() - 1);
                    } else {
                        delete.add(db);
                    }
                }
            }
        }
        // Deferred removal, so indices stay valid during the loop.
        shopCarGoodsBean.removeAll(delete);
        put("shop_id=" + goodsBean.getShop_id() + "_" + getUserInfo().getUser_id(), MyGsonUtil.toJson(shopCarGoodsBean));
    }

    public List<ShopCarGoods> saveShopCarData(int shopId, List<ShopCarGoods> shopCarGoodsBean) {
        // Replaces the stored cart with the given list.
        put("shop_id=" + shopId + "_" + getUserInfo().getUser_id(), MyGsonUtil.toJson(shopCarGoodsBean));
        // Re-reads the cart, so the returned list is parsed from storage rather than being the
        // argument; apply has already updated the in-memory values, so this read sees the new
        // list.
        return getShopCarGoodsBean(shopId);
    }

    public void saveNoLoginShopCarDataToLogin() {
        // Must run after the logged-in UserInfo is saved, since with user id 0 there is no target
        // key.
        if (getUserInfo().getUser_id() == 0)
            return;
        List<String> shopIds = getShopIdList();
        if (shopIds.size() == 0)
            return;
        for (int i = 0; i < shopIds.size(); i++) {
            // Guest carts always use user id 0, e.g. shop "12" gives "shop_id=12_0".
            String noLoginShopId = "shop_id=" + shopIds.get(i) + "_0";
            List<ShopCarGoods> shopCarGoods = getShopCarGoodsBeanNoLogin(noLoginShopId);
            // Empty guest carts are skipped, leaving any existing cart of the user for that shop
            // untouched.
            if (shopCarGoods.size() == 0)
                continue;
            // The guest cart replaces the user's cart for that shop instead of merging with it,
            // e.g. "shop_id=12_0" is copied to "shop_id=12_34" for user 34.
            put("shop_id=" + shopIds.get(i) + "_" + getUserInfo().getUser_id(), MyGsonUtil.toJson(shopCarGoods));
            // Clearing the guest key afterwards stops the same goods from being moved a second
            // time.
            clearShopCarGoodsBeanNoLogin(noLoginShopId);
        }
        // The id list is cleared after the loop, including ids whose carts were empty.
        clearShopIdList();
    }

    public void clearShopCarData(int shopId) {
        // Clears the "shop_list_id=" list first and then the cart, both only for the current user
        // id.
        clearShopListData(shopId);
        put("shop_id=" + shopId + "_" + getUserInfo().getUser_id(), "");
    }

    public void clearShopListData(int shopId) {
        put("shop_list_id=" + shopId + "_" + getUserInfo().getUser_id(), "");
    }

    public boolean isLogin() {
        // Login is judged only by whether an AccountInfo can be loaded, not by UserInfo.
        if (getAccountInfo() != null)
            return true;
        return false;
    }

    /**
     * 清除登录数据、定位信息和搜索历史
     */
    public void clearData() {
        // Runs the logout clearing first, then also blanks the location and search history.
        loginOutClearData();
        put(CURRENT_LOCATION_INFO, "");
        put(HISTORY_SEARCH_KEY, "");
    }

    /**
     * 清除登出数据(购物车除外)
     */
    public void loginOutClearData() {
        // Drops the cache first, so getAccountInfo cannot return the old account after the stored
        // JSON is blanked.
        mAccountInfo = null;
        put(VIP_KEY, "");
        put(ACCOUNTINFO_KEY, "");
        put(USERINFO_KEY, "");
        put(HISTORY_SEARCH_KEY, "");
    }

    /**
     * 以int的形式保存
     */
    public void put(String key, int value) {
        // Each put opens its own editor and commits with apply, which updates the in-memory values
        // at once and writes to disk in the background.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 以String的形式保存
     */
    public void put(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 以boolean的形式保存
     */
    public void put(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 以String的形式批量保存
     */
    public void put(Map<String, String> keyValues) {
        // All pairs go into one editor and one apply, so they are stored together.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keyValues.keySet()) {
            editor.putString(key, keyValues.get(key));
        }
        editor.apply();
    }

    public void put(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void put(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void superposition(String key) {
        // Reads the int (0 when absent), adds one and stores it, e.g. absent gives 1 and 4 gives
        // 5.
        int current = sharedPreferences.getInt(key, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, ++current);
        editor.apply();
    }

    public int getInt(String key, int def) {
        return sharedPreferences.getInt(key, def);
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        // Defaults to true, not false, when the key is absent.
        return sharedPreferences.getBoolean(key, true);
    }

    public boolean getBoolean(String key, boolean def) {
        return sharedPreferences.getBoolean(key, def);
    }

    public String getString(String key) {
        // Gives null when the key is absent; the JSON getters pass that null on to MyGsonUtil.
        return sharedPreferences.getString(key, null);
    }

    public String getString(String key, String def) {
        return sharedPreferences.getString(key, def);
    }

    public long getLong(String key, long def) {
        return sharedPreferences.getLong(key, def);
    }

    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * 重置单例
     */
    public void clear() {
        // Only drops the static reference: the next getInstance builds a new helper over the same
        // "config" file with an empty account cache, and existing references keep working.
        preferencesHelper = null;
    }

    /**
     * 保存对象
     */
    public void putObject(String key, Object object) {
        sharedPreferences.getString(key, null);
        if (object == null) {
            // A null object goes to put(String, String) with a null value, which SharedPreferences
            // treats as removing the key.
            put(key, null);
        } else {
            // Serialized with a new Gson instance rather than MyGsonUtil.
            put(key, new Gson().toJson(object));
        }
    }
}
