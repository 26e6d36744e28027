/*
 * Static helpers that turn millisecond durations into short Chinese labels, classify an order from
 * its type, delivery, pay, status and shipping codes, and decide whether one more unit of a goods
 * item may go into the cart. Each order check has an OrderBean and an OrderInfo overload with the
 * same logic. The cart checks compare purchase caps and stock against the per-shop, per-goods
 * count kept by PreferencesHelper, and isCanAddGoods also shows notices through Tools.ShowInfo.
 * The class keeps no state of its own and inherits its date parsing from MyTimeUtil.
 */
package com.mivilio.customer.mode.utils;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderInfo;
import com.mivilio.customer.mode.bean.ShopCarBean;

public class OrderUtil extends MyTimeUtil {
    /**
     * Hands the string to the inherited getYYMMDDHHMMSSLByString and returns its long result
     * unchanged, so the accepted format and failure behaviour come from that method.
     */
    public static long getTimeByString(String timeStr){
        return getYYMMDDHHMMSSLByString(timeStr);
    }

    /**
     * 单位毫秒转成天/小时/分/秒
     */
    public static String timeTransformS(long second){
        String minute = ""; //分
        String hour = ""; //小时
        // The input is in milliseconds. Integer division by 86,400,000 gives whole days, so any
        // value of one day or more stops here with the over-one-day label and the smaller units
        // are dropped.
        if((second/(1000 * 60 * 60 * 24)) > 0){
            return "超1天";
        }else{
            // Whole hours are truncated, so 7,199,999 ms, just under two hours, still gives the
            // label for over 1 hour.
            long hours = second / (1000 * 60 * 60);
            if (hours > 0) {
                hour = hours + "";
                return "超" + hour + "小时";
            }else {
                long mins = second / (1000 * 60); //60000
                // Seconds are the remainder within the current minute. 125,000 ms gives mins 2 and
                // sec 5, so the result is 2分5秒. 120,000 gives sec 0 and the minutes-only form 2分钟.
                // 45,000 gives mins 0 and only 45秒.
                long sec =  second % 60000 /(1000);
                if (mins == 0) {
                    minute = sec + "秒";
                    return minute;
                }else {
                    if (sec == 0) {
                        minute = mins + "分钟";
                        return minute;
                    }
                }
                minute = mins + "" + "分" + sec + "秒";
                return minute;
            }
        }
    }

    public static String timeTransform(long second) {
        String minute = ""; //分
        String hour = ""; //小时
        if ((second / (1000 * 60 * 60 * 24)) > 0) {
            return "超1天";
        } else {
            long hours = second / (1000 * 60 * 60);
            if (hours > 0) {
                hour = hours + "";
                return "超" + hour + "小时";
            } else {

                // The day and hour cut-offs match timeTransformS, but below an hour the result is
                // always whole minutes rounded up. 125,000 ms becomes 3分钟, 120,000 stays 2分钟, and
                // 0 gives 0分钟.
                long mins = second / (1000 * 60); //60000
                long sec = second % 60000 / (1000);
                // Rounding looks only at whole leftover seconds, so 60,500 ms still gives 1分钟
                // here.
                if (sec != 0) {
                    mins = mins + 1;
                }
                minute = mins + "" + "分钟";
                return minute;
            }
        }
    }

    public static long getMinuteNumber(long second){
        // Rounds up to whole minutes using the raw millisecond remainder. So 60,500 ms gives 2
        // here, while timeTransform shows 1分钟 for the same value. An input of 0 gives 0.
        long mins = second / 60 / 1000;
        long sec = second % 60000;
        if (sec != 0) {
            mins = mins + 1;
        }
        return mins;
    }

    /**
     * 是否是外卖订单
     */
    public static boolean isWmOrder(OrderBean order){
        // The order kind comes from the pair (order_type, delivery_type): (0,0) here, (1,0) for
        // isYdOrder and (0,1) for isZqOrder. Any other pair, such as (1,1), matches none of the
        // three. The OrderInfo overloads apply the same tests.
        if(order.getOrder_type() == 0 && order.getDelivery_type() == 0){
            return true;
        }
        return false;
    }
    public static boolean isWmOrder(OrderInfo order){
        if(order.getOrder_type() == 0 && order.getDelivery_type() == 0){
            return true;
        }
        return false;
    }

    /**
     * 是否是预订单
     */
    public static boolean isYdOrder(OrderBean order){
        if(order.getOrder_type() == 1 && order.getDelivery_type() == 0){
            return true;
        }
        return false;
    }
    public static boolean isYdOrder(OrderInfo order){
        if(order.getOrder_type() == 1 && order.getDelivery_type() == 0){
            return true;
        }
        return false;
    }

    /**
     * 是否是自取单
     */
    public static boolean isZqOrder(OrderBean order){
        if(order.getOrder_type() == 0 && order.getDelivery_type() == 1){
            return true;
        }
        return false;
    }
    public static boolean isZqOrder(OrderInfo order){
        if(order.getOrder_type() == 0 && order.getDelivery_type() == 1){
            return true;
        }
        return false;
    }

    /**
     * 是否已支付
     */
    public static boolean isPayedOrder(OrderBean order){
        // Any nonzero pay_status counts as paid, not just one particular code.
        if(order.getPay_status() != 0){
            return true;
        }
        return false;
    }
    public static boolean isPayedOrder(OrderInfo order){
        if(order.getPay_status() != 0){
            return true;
        }
        return false;
    }

    public static boolean isNewOrder(OrderBean order){
        // Status codes across these checks are 0 new, 1 picked, 2 appeared, 3/5/6 canceled and 4
        // completed. A code outside 0 to 6 makes every status check false.
        if (order.getOrder_status() == 0) {
            return true;
        }
        return false;
    }
    public static boolean isNewOrder(OrderInfo order){
        if (order.getOrder_status() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isPickedOrder(OrderBean order){
        if (order.getOrder_status() == 1) {
            return true;
        }
        return false;
    }
    public static boolean isPickedOrder(OrderInfo order){
        if (order.getOrder_status() == 1) {
            return true;
        }
        return false;
    }

    public static boolean isAppearedOrder(OrderBean order){
        if (order.getOrder_status() == 2) {
            return true;
        }
        return false;
    }
    public static boolean isAppearedOrder(OrderInfo order){
        if (order.getOrder_status() == 2) {
            return true;
        }
        return false;
    }

    public static boolean isCanceledOrder(OrderBean order){
        // Three separate codes all count as canceled, so callers cannot tell them apart through
        // this method.
        if (order.getOrder_status() == 3 || order.getOrder_status() == 5 || order.getOrder_status() == 6) {
            return true;
        }
        return false;
    }
    public static boolean isCanceledOrder(OrderInfo order){
        if (order.getOrder_status() == 3 || order.getOrder_status() == 5 || order.getOrder_status() == 6) {
            return true;
        }
        return false;
    }

    public static boolean isCompletedOrder(OrderBean order){
        if (order.getOrder_status() == 4) {
            return true;
        }
        return false;
    }
    public static boolean isCompletedOrder(OrderInfo order){
        if (order.getOrder_status() == 4) {
            return true;
        }
        return false;
    }

    public static boolean isTakeMeals(OrderBean order){
        if (order.getShipping_status() == 1) {
            return true;
        }
        // Only shipping_status 0 gives false. A status of 1 and every other value, negatives
        // included, give true.
        if (order.getShipping_status() == 0){
            return false;
        }
        return true;
    }
    public static boolean isTakeMeals(OrderInfo order){
        if (order.getShipping_status() == 1) {
            return true;
        }
        if (order.getShipping_status() == 0){
            return false;
        }
        return true;
    }

    public static boolean isRiderTakeOrder(OrderBean order){
        // A positive ps_id counts as a rider having taken the order; 0 or a negative value counts
        // as none.
        if (order.getPs_id() > 0) {
            return true;
        }
        return false;
    }
    public static boolean isRiderTakeOrder(OrderInfo order){
        if (order.getPs_id() > 0) {
            return true;
        }
        return false;
    }

    public static boolean isSellerDelivery(OrderBean order){
        // getKey() is called directly on getDistribution_status(), so the order must carry a
        // non-null distribution status. Any nonzero key counts as seller delivery.
        if (order.getDistribution_status().getKey() != 0) {
            return true;
        }
        return false;
    }
    public static boolean isSellerDelivery(OrderInfo order){
        if (order.getDistribution_status().getKey() != 0) {
            return true;
        }
        return false;
    }

    public static boolean isSingleSpecGoods(GoodsBean goods){
        // Starts true, so goods with an empty itme_for_spec list count as single-spec. The loop
        // never breaks early, and one spec entry with a non-empty item list is enough to make the
        // result false.
        boolean isSingleSpec = true;
        if (!goods.getItme_for_spec().isEmpty()) {
            for (int i = 0; i < goods.getItme_for_spec().size(); i++) {
                if (!goods.getItme_for_spec().get(i).getItem().isEmpty()) {
                    isSingleSpec = false;
                }
            }
        }
        return isSingleSpec;
    }

    /**
     * 商品 限购规则 和 限库存 规则
     */
    public static boolean isCanAddGoods(GoodsBean bean) {
        // The discount cap only shows a notice that extra units are charged at the original price;
        // it does not block the add. With discount_astrict 2 and 2 already in the cart, the third
        // add warns and carries on.
        if (bean.getDiscount_astrict() > 0 && (inShopCarGoodsNum(bean) + 1) > bean.getDiscount_astrict()) {//打折限制数量
            Tools.ShowInfo("该商品限制折扣数量为 "+bean.getDiscount_astrict()+"，超出以原价计算");
        }
        // The purchase cap does block. With purchase_quantity 3 and 3 in the cart, 3 + 1 > 3, so
        // the add is refused. A value of 0 or less means no cap.
        if (bean.getPurchase_quantity() > 0 && (inShopCarGoodsNum(bean) + 1) > bean.getPurchase_quantity()) {
            Tools.ShowInfo("该商品限购数量为 "+bean.getPurchase_quantity());
            return false;
        }
        int stockNum = bean.getStock_num();
        // Stock -1 stands for unlimited, which skips the stock comparison entirely.
        if (stockNum == -1) {//商家不限库存
            return true;
        }
        if (stockNum == 0) {
            Tools.ShowInfo(R.string.goods_no_stockNum);
        }else if (stockNum > 0) {//限库存 购物车里的数量 小于 库存总量 允许添加
            int counts = PreferencesHelper.getInstance().getGoodsInShopCarCounts(bean.getShop_id(), bean.getGoods_id());
            // Adding is allowed only while the cart holds fewer units than stockNum. Stock 5 with
            // 5 in the cart shows the no-stock message and returns false. A stock below -1 matches
            // no branch and returns false with no message.
            if (stockNum > counts) {
                return true;
            }
            Tools.ShowInfo(R.string.goods_no_stockNum);
        }
        return false;
    }

    public static int inShopCarGoodsNum(GoodsBean bean) {
        // The count is read from PreferencesHelper, keyed by the bean's shop id and goods id, so
        // it reflects whatever cart state that helper has stored.
        int counts = PreferencesHelper.getInstance().getGoodsInShopCarCounts(bean.getShop_id(), bean.getGoods_id());
        return counts;
    }

    /**
     * 返回true表示已达上限，不可再添加
     */
    public static boolean isAddCanClick(GoodsBean bean) {
        // True means the limit is reached, so a true result should disable the add action. With
        // unlimited stock only the purchase cap applies: cap 3 with 3 in the cart gives true, and
        // no cap gives false.
        if (bean.getStock_num() == -1) {
            if (bean.getPurchase_quantity() > 0) {
                int counts = inShopCarGoodsNum(bean);
                if (counts + 1 > bean.getPurchase_quantity()) {
                    return true;
                }else {
                    return false;
                }
            }else {
                return false;
            }
        }
        int counts = inShopCarGoodsNum(bean);
        // With limited stock the purchase cap is not consulted. The test is stock 0 or an exact
        // match of cart count to stock, so stock 4 with 4 in the cart gives true and 3 gives
        // false.
        if (bean.getStock_num() == 0 || counts == bean.getStock_num()){
            return true;
        }
        return false;
    }

    /**
     * 返回true表示已达上限，不可再添加
     */
    public static boolean isAddCanClick(int shopId, ShopCarBean bean) {
        // Uses the same rules as the GoodsBean overload, but takes the shop id from the argument,
        // not from the bean, when reading the cart count.
        if (bean.getStock_num() == -1) {
            if (bean.getPurchase_quantity() > 0) {
                int counts = PreferencesHelper.getInstance().getGoodsInShopCarCounts(shopId, bean.getGoods_id());
                if (counts + 1 > bean.getPurchase_quantity()) {
                    return true;
                }else {
                    return false;
                }
            }else {
                return false;
            }
        }
        int counts = PreferencesHelper.getInstance().getGoodsInShopCarCounts(shopId, bean.getGoods_id());
        if (bean.getStock_num() == 0 || counts == bean.getStock_num()){
            return true;
        }
        return false;
    }


    public static boolean isTimeout(long nowTime, long estimateTime){
        // Returns true while nowTime is at or before estimateTime, equality included, and false
        // once it is later. Both values must use the same time unit.
        if(nowTime <= estimateTime) {
            return true;
        }else {
            return false;
        }
    }
}
