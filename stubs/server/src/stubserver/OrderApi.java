// Stands in for the app's API server, which cannot be had: orders made from submitted carts and
// their changes (pay state, cancel, confirm, refund, comment), complaints, invoices and the payment
// endpoints, which only ever answer unpaid (a test marks an order paid through StubServer.markPaid).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.page;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.money;
import static stubserver.Store.s;

class OrderApi {

    static void routes() {
        route("buyer/submit_order", true, OrderApi::submit);
        route("buyer/confirm_order", true, r -> ShopApi.price(r.json, r.user));
        route("buyer/order_list", true, r -> list(r, o -> (r.i("is_comment") == 0 || i(o, "order_status") == 4 && i(o, "is_comment") == 0)
                && (!"1".equals(r.str("is_refund")) || o.has("after_sale") && !o.get("after_sale").isJsonNull()
                || i(o, "order_status") == 6 || (i(o, "order_status") == 3 || i(o, "order_status") == 5) && i(o, "pay_status") == 1)));
        route("buyer/latest_order", true, r -> list(r, o -> i(o, "order_status") <= 2));
        route("buyer/history_order", true, r -> list(r, o -> i(o, "order_status") > 2));
        route("order_info", true, r -> own(r));
        route("buyer/cancel_order", true, OrderApi::cancel);
        route("buyer/confirm_receiving", true, OrderApi::confirm);
        route("buyer/apply_order_refund", true, OrderApi::refund);
        route("buyer/cancel_after_sale", true, OrderApi::cancelRefund);
        route("buyer/buffet_take", true, r -> {
            JsonObject o = paidOwn(r);
            if (!o.has("buffet_order") || o.get("buffet_order").isJsonNull()) throw new Fail("订单未放入取餐柜");
            o.addProperty("release_buffet", 1);
            return o;
        });
        route("buyer/submit_evaluation", true, OrderApi::comment);
        route("buyer/my_comment_list", true, OrderApi::myComments);
        route("buyer/delete_my_comment", true, r -> {
            JsonObject c = store.get("evaluations", "comment_id", r.i("comment_id"), "评价不存在");
            if (i(c, "user_id") != i(r.user, "user_id")) throw new Fail("评价不存在");
            store.list("evaluations").remove(c);
            return null;
        });
        route("buyer/complaint/order_list", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(r.user, o -> i(o, "pay_status") == 1)) out.add(e);
            return out;
        });
        route("buyer/user_complaint", true, OrderApi::complain);
        route("buyer/complaint_list", true, r -> Store.page(UserApi.reverse(store.filter("complaints",
                c -> i(c, "user_id") == i(r.user, "user_id"))), r.i("page"), r.i("page_size")));
        route("mobile/PayApi/pay", true, r -> sign(r, "pay_code"));
        route("e_pay_sign", true, r -> sign(r, "pay_type"));
        route("member_pay_sign", true, OrderApi::memberSign);
        route("one_pay_sign", true, r -> status(paidOwnOrUnpaid(r)));
        // type true: the order's shop takes payment through the mini programs (seed mini_pay 1).
        route("PayType", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("type", i(store.shop(i(own(r), "shop_id")), "mini_pay") == 1);
            return o;
        });
        route("get_pay_channel", true, OrderApi::channels);
        route("circulation_order_status", true, r -> status(own(r)));
        route("order_await", true, r -> status(own(r)));
        // is_alert: the share activity is on (seed share.alert_first_order) and this paid order is the user's first.
        route("buyer/is_alert_activity", true, r -> {
            JsonObject order = own(r);
            JsonObject o = store.db.getAsJsonObject("share").deepCopy();
            o.addProperty("is_alert", o.remove("alert_first_order").getAsBoolean() && i(order, "pay_status") == 1
                    && mine(r.user, x -> i(x, "pay_status") == 1).size() == 1);
            return o;
        });
        route("buyer/pop_adv_pay", true, r -> {
            JsonObject o = new JsonObject();
            o.add("advpop", store.db.get("order_adv"));
            return o;
        });
        route("buyer/invoice/order", true, OrderApi::billOrders);
        route("buyer/invoice/apply", true, OrderApi::billApply);
        route("buyer/invoice", true, OrderApi::billChange);
        route("buyer/invoice/record", true, r -> Store.page(UserApi.reverse(store.filter("invoices",
                b -> i(b, "user_id") == i(r.user, "user_id"))), r.i("page"), 15));
        route("buyer/invoice/shops", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("shops")) {
                int shopId = i(e.getAsJsonObject(), "shop_id");
                if (mine(r.user, o -> i(o, "shop_id") == shopId && i(o, "order_status") == 4).size() > 0) {
                    out.add(ShopApi.shopRow(e.getAsJsonObject(), r.user, null));
                }
            }
            return out;
        });
        page("mobile/AfterSales/index", r -> {
            JsonObject order = store.order(r.i("order_id"));
            JsonObject a = order.has("after_sale") && !order.get("after_sale").isJsonNull() ? order.getAsJsonObject("after_sale") : null;
            return "<html><head><meta charset=\"utf-8\"><title>售后详情</title></head><body><h3>订单 " + s(order, "order_sn") + "</h3><p>"
                    + (a == null ? "暂无售后申请" : s(a, "status_desc") + "：¥" + d(a, "money") + "，原因：" + s(a, "cause")) + "</p></body></html>";
        });
        // The bank's pay page (BankActivity's WebView, no token): it shows the order; the payment never completes here.
        page("mobile/PayApi/pay", r -> {
            JsonObject order = store.order(r.i("order_id"));
            return "<html><head><meta charset=\"utf-8\"><title>银行支付</title></head><body><h3>订单 " + s(order, "order_sn") + "</h3><p>应付 ¥"
                    + money(d(order, "order_amount")) + "，" + (i(order, "pay_status") == 1 ? "已支付" : "待支付") + "</p></body></html>";
        });
        route("mobile/api/appLog", false, r -> {
            store.list("crash_logs").add(r.json);
            return null;
        });
    }

    private static JsonArray mine(JsonObject user, Predicate<JsonObject> keep) {
        return UserApi.reverse(store.filter("orders", o -> i(o, "user_id") == i(user, "user_id") && keep.test(o)));
    }

    private static Object list(StubServer.Req r, Predicate<JsonObject> keep) {
        return Store.page(mine(r.user, keep), r.i("page"), r.i("page_size"));
    }

    private static JsonObject own(StubServer.Req r) {
        JsonObject o = store.order(r.i("order_id"));
        if (i(o, "user_id") != i(r.user, "user_id")) throw new Fail("订单不存在");
        return o;
    }

    private static JsonObject paidOwn(StubServer.Req r) {
        JsonObject o = own(r);
        if (i(o, "pay_status") != 1) throw new Fail("订单未支付");
        return o;
    }

    private static JsonObject paidOwnOrUnpaid(StubServer.Req r) {
        JsonObject o = own(r);
        if (i(o, "pay_status") == 1) throw new Fail("订单已支付");
        return o;
    }

    static boolean firstOrder(JsonObject user, int shopId) {
        return mine(user, o -> i(o, "shop_id") == shopId && i(o, "pay_status") == 1).size() == 0;
    }

    /** OrderStatusBean: status true once the order is paid. */
    private static JsonObject status(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("status", i(order, "pay_status") == 1);
        o.addProperty("redirectUrl", "");
        return o;
    }

    private static JsonObject pair(int key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    /**
     * Makes an order from a SubmitOrderParams body: the price is worked out again from the cart and
     * must match pay_money; coupons and the balance are spent and stock is taken at once. An order
     * with nothing left to pay is paid at once, any other waits for its payment.
     */
    private static Object submit(StubServer.Req r) {
        JsonObject p = r.json;
        JsonObject shop = store.shop(i(p, "shop_id"));
        JsonObject open = shop.deepCopy();
        ShopApi.open(open);
        boolean booked = !s(p, "estimated_delivery").isEmpty() || !s(p, "picked_up_time").isEmpty();
        if (i(open, "status") != 1 && !(booked && i(shop, "rest_reservation_status") == 1)) throw new Fail("店铺休息中，暂不接单");
        int deliveryType = i(p, "delivery_type");
        // A pick-up order (delivery_type 1) takes picked_up_name and picked_up_mobile, whatever address was chosen.
        JsonObject address = deliveryType == 1 ? null : store.find("addresses", "address_id", i(p, "address_id"));
        if (deliveryType == 0 && (address == null || i(address, "user_id") != i(r.user, "user_id"))) throw new Fail("请选择收货地址");
        JsonObject price = ShopApi.price(p, r.user);
        if (i(price, "goods_all_num") == 0) throw new Fail("请选择要购买的商品");
        if (d(price, "goods_original_money") < d(shop, "take_off")) throw new Fail("未达到起送金额");
        if (p.has("pay_money") && Math.abs(d(p, "pay_money") - d(price, "order_amount")) > 0.001) throw new Fail("订单金额有变动，请重新确认");
        if (d(price, "user_money") > d(r.user, "moeny")) throw new Fail("余额不足");
        JsonObject o = new JsonObject();
        int id = store.nextId("orders", "order_id");
        o.addProperty("order_id", id);
        o.addProperty("order_sn", String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", new java.util.Date(), id));
        o.add("user_id", r.user.get("user_id"));
        o.addProperty("shop_id", s(shop, "shop_id"));// a string, as PayOrderInfo reads it
        o.add("area_id", shop.get("area_id"));
        o.addProperty("address_id", address == null ? 0 : i(address, "address_id"));
        o.addProperty("consignee", address == null ? s(p, "picked_up_name") : s(address, "consignee"));
        o.addProperty("mobile", address == null ? s(p, "picked_up_mobile") : s(address, "mobile"));
        o.addProperty("address", address == null ? "" : s(address, "address_prefix"));
        o.addProperty("order_type", !s(p, "estimated_delivery").isEmpty() ? 1 : 0);
        o.addProperty("delivery_type", deliveryType);
        o.addProperty("is_buffet", i(p, "is_buffet"));
        o.addProperty("flag", i(p, "flag"));
        o.addProperty("pay_code", s(p, "pay_code"));
        o.addProperty("estimated_delivery", s(p, "estimated_delivery"));
        o.addProperty("picked_up_time", s(p, "picked_up_time"));
        o.addProperty("picked_up_mobile", s(p, "picked_up_mobile"));
        o.addProperty("user_note", s(p, "user_note"));
        o.addProperty("remark", s(p, "remark"));
        o.addProperty("order_status", 0);
        o.addProperty("shipping_status", 0);
        o.addProperty("pay_status", 0);
        o.addProperty("ps_id", 0);
        o.addProperty("is_comment", 0);
        o.addProperty("goods_price", String.valueOf(d(price, "goods_money")));
        o.addProperty("shipping_fee", String.valueOf(d(price, "delivery_cost")));
        o.addProperty("delivery_cost", String.valueOf(d(price, "delivery_cost")));
        o.addProperty("packing_expense", String.valueOf(d(price, "packing_expense")));
        o.addProperty("total_amount", String.valueOf(d(price, "total_amount")));
        o.addProperty("order_amount", d(price, "order_amount"));
        o.addProperty("user_money", d(price, "user_money"));
        o.addProperty("integral", "0");
        o.addProperty("integral_money", "0");
        o.addProperty("give_integral", String.valueOf((int) d(price, "order_amount")));
        o.add("distribution_status", pair(0, s(shop, "delivery_label")));
        o.add("who_cancel", pair(0, ""));
        o.add("after_sale", null);
        o.addProperty("is_after_sale", false);
        o.addProperty("platform", false);
        JsonObject extend = new JsonObject();
        extend.add("order_upload_image", p.has("order_upload_image") ? p.get("order_upload_image") : new JsonArray());
        o.add("order_extend", extend);
        o.addProperty("created_at", Store.now());
        o.addProperty("pay_time", "");
        o.addProperty("cancel_time", "");
        o.addProperty("finish_time", "");
        JsonObject row = ShopApi.shopRow(shop, r.user, null);
        o.add("shop", row);
        o.add("order_shop", row);
        o.add("area", store.find("areas", "area_id", i(shop, "area_id")));
        JsonArray goods = new JsonArray();
        for (JsonElement e : price.getAsJsonArray("goods_raw")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject g = store.goods(shop, i(b, "goods_id"));
            JsonObject og = new JsonObject();
            og.add("goods_id", b.get("goods_id"));
            og.add("goods_name", b.get("title"));
            og.add("spec_key", b.get("spec_key"));
            og.add("spec_key_name", b.get("spec_key_name"));
            og.add("goods_num", b.get("goods_num"));
            og.add("details_figure", b.get("details_figure"));
            og.addProperty("goods_price", d(b, "price"));
            og.add("spec_price", b.get("spec_price"));
            og.addProperty("discount", String.valueOf(d(b, "discount")));
            og.add("is_discount", b.get("is_discount"));
            og.add("discount_num", b.get("dis_num"));
            og.addProperty("flag", 0);
            og.addProperty("remark", "");
            og.addProperty("praise", 0);
            og.addProperty("stamp", 0);
            goods.add(og);
            if (i(g, "stock_num") > 0) g.addProperty("stock_num", i(g, "stock_num") - i(b, "goods_num"));
            g.addProperty("sold_num", i(g, "sold_num") + i(b, "goods_num"));
        }
        o.add("order_goods", goods);
        JsonArray proms = new JsonArray();
        for (String k : new String[]{"promsd", "prommj"}) {
            JsonObject pr = price.getAsJsonObject(k);
            if (!pr.has("money")) continue;
            JsonObject sp = new JsonObject();
            sp.addProperty("order_id", id);
            sp.add("shop_id", shop.get("shop_id"));
            sp.addProperty("prom_type", k.equals("promsd") ? 1 : 2);
            sp.addProperty("prom_title", k.equals("promsd") ? "首单立减" : "满" + pr.get("condition").getAsString() + "减" + pr.get("money").getAsString());
            sp.add("prom_condition", pr.get("condition"));
            sp.add("deduction_money", pr.get("money"));
            proms.add(sp);
        }
        o.add("order_shop_prom", proms);
        String shopCoupon = s(p, "shop_red_packet_id").isEmpty() ? s(p, "cid") : s(p, "shop_red_packet_id");
        o.addProperty("coupon_id", shopCoupon);
        o.addProperty("user_red_packet_id", s(p, "user_red_packet_id"));
        o.addProperty(s(p, "shop_red_packet_id").isEmpty() ? "coupon_price" : "shop_packet_money", UserApi.couponOff(r.user, shopCoupon, i(shop, "shop_id"), d(price, "goods_money")));
        o.addProperty("red_packet_money", UserApi.couponOff(r.user, s(p, "user_red_packet_id"), i(shop, "shop_id"), d(price, "goods_money")));
        UserApi.useCoupon(shopCoupon);
        UserApi.useCoupon(s(p, "user_red_packet_id"));
        if (d(price, "user_money") > 0) UserApi.balance(r.user, -d(price, "user_money"), "订单" + s(o, "order_sn") + "余额支付");
        store.list("orders").add(o);
        if (d(price, "order_amount") <= 0) paid(o);
        return o;
    }

    /** The payment provider's confirmation: the order is paid and the shop gets it. */
    static void paid(JsonObject order) {
        if (i(order, "order_status") == 3) throw new Fail("订单已取消");
        order.addProperty("pay_status", 1);
        order.addProperty("pay_time", Store.now());
    }

    /** Cancel: an unpaid order, or a paid one the shop has not taken yet (refunded to the balance). */
    private static Object cancel(StubServer.Req r) {
        JsonObject o = own(r);
        if (i(o, "order_status") != 0) throw new Fail(i(o, "order_status") >= 3 ? "订单已取消或已完成" : "商家已接单，无法取消");
        JsonObject user = r.user;
        double back = d(o, "user_money") + (i(o, "pay_status") == 1 ? d(o, "order_amount") : 0);
        if (back > 0) UserApi.balance(user, back, "订单" + s(o, "order_sn") + "取消退款");
        for (String k : new String[]{"coupon_id", "user_red_packet_id"}) {
            if (!s(o, k).isEmpty() && !s(o, k).equals("0")) store.find("user_coupons", "id", Integer.parseInt(s(o, k))).addProperty("status", 0);
        }
        JsonObject shop = store.shop(i(o, "shop_id"));
        for (JsonElement e : o.getAsJsonArray("order_goods")) {
            JsonObject g = store.goods(shop, i(e.getAsJsonObject(), "goods_id"));
            if (i(g, "stock_num") != -1) g.addProperty("stock_num", i(g, "stock_num") + i(e.getAsJsonObject(), "goods_num"));
        }
        o.addProperty("order_status", 3);
        o.add("who_cancel", pair(1, "用户取消"));
        o.addProperty("cancel_time", Store.now());
        return o;
    }

    /** Confirm receipt of a paid order: completed, points given. */
    private static Object confirm(StubServer.Req r) {
        JsonObject o = paidOwn(r);
        if (i(o, "order_status") > 2) throw new Fail("订单已取消或已完成");
        o.addProperty("order_status", 4);
        o.addProperty("shipping_status", 2);
        o.addProperty("finish_time", Store.now());
        o.addProperty("confirm_time", Store.now());
        UserApi.points(r.user, Integer.parseInt(s(o, "give_integral")), "订单" + s(o, "order_sn") + "完成赠送");
        return o;
    }

    /** Apply for a refund of a paid order: an after-sale record awaiting the shop. */
    private static Object refund(StubServer.Req r) {
        JsonObject o = paidOwn(r);
        if (i(o, "order_status") == 3 || i(o, "order_status") == 5) throw new Fail("订单已取消");
        if (o.has("after_sale") && !o.get("after_sale").isJsonNull() && i(o.getAsJsonObject("after_sale"), "status") == 0) throw new Fail("退款申请处理中");
        if (r.str("cause") == null || r.str("cause").trim().isEmpty()) throw new Fail("请填写退款原因");
        JsonObject a = new JsonObject();
        a.addProperty("id", store.nextId("after_sales", "id"));
        a.add("user_id", r.user.get("user_id"));
        a.add("order_id", o.get("order_id"));
        a.addProperty("money", money(d(o, "order_amount") + d(o, "user_money")));
        a.add("area_id", o.get("area_id"));
        a.add("shop_id", o.get("shop_id"));
        a.addProperty("cause", r.str("cause"));
        a.addProperty("refuse_cause", "");
        a.addProperty("created_at", Store.now());
        a.addProperty("updated_at", Store.now());
        a.add("picture", new JsonArray());
        a.addProperty("action_desc", "用户申请退款");
        a.addProperty("status", 0);
        a.addProperty("status_desc", "退款审核中");
        store.list("after_sales").add(a);
        o.add("after_sale", a);
        o.addProperty("is_after_sale", true);
        return a;
    }

    private static Object cancelRefund(StubServer.Req r) {
        JsonObject a = store.get("after_sales", "id", r.i("after_sale_id"), "退款申请不存在");
        if (i(a, "user_id") != i(r.user, "user_id")) throw new Fail("退款申请不存在");
        if (i(a, "status") != 0) throw new Fail("退款申请已处理");
        a.addProperty("status", 2);
        a.addProperty("refuse_cause", "用户取消");
        a.addProperty("status_desc", "用户取消");
        a.addProperty("updated_at", Store.now());
        return a;
    }

    /** A review of a completed order (SubmitEvaluationParams); it shows in the shop's reviews. */
    private static Object comment(StubServer.Req r) {
        JsonObject o = store.order(i(r.json, "order_id"));
        if (i(o, "user_id") != i(r.user, "user_id")) throw new Fail("订单不存在");
        if (i(o, "order_status") != 4) throw new Fail("订单完成后才能评价");
        if (i(o, "is_comment") == 1) throw new Fail("订单已评价");
        if (s(r.json, "content").trim().isEmpty()) throw new Fail("请填写评价内容");
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", store.nextId("evaluations", "comment_id"));
        c.add("shop_id", o.get("shop_id"));
        c.add("order_id", o.get("order_id"));
        c.add("user_id", r.user.get("user_id"));
        c.add("username", r.user.get("nickname"));
        c.add("head_pic", r.user.get("headimgurl"));
        c.addProperty("service_rank", d(r.json, "service_rank"));
        c.addProperty("deliver_rank", d(r.json, "deliver_rank"));
        c.addProperty("content", s(r.json, "content"));
        JsonArray img = new JsonArray();
        for (String u : s(r.json, "img").split(",")) if (!u.trim().isEmpty()) img.add(u.trim());
        c.add("img", img);
        c.addProperty("created_at", Store.now());
        c.add("comment_reply", new JsonArray());
        JsonArray names = new JsonArray();
        for (JsonElement g : o.getAsJsonArray("order_goods")) {
            names.add(g.getAsJsonObject().get("goods_name"));
            if (r.json.has("goods") && r.json.get("goods").isJsonArray()) {
                for (JsonElement rated : r.json.getAsJsonArray("goods")) {
                    if (i(rated.getAsJsonObject(), "goods_id") == i(g.getAsJsonObject(), "goods_id")) {
                        g.getAsJsonObject().add("praise", rated.getAsJsonObject().get("praise"));
                        g.getAsJsonObject().add("stamp", rated.getAsJsonObject().get("stamp"));
                    }
                }
            }
        }
        c.add("goods_names", names);
        store.list("evaluations").add(c);
        o.addProperty("is_comment", 1);
        return c;
    }

    /** My reviews (CommentBean rows), newest first, 15 a page. */
    private static Object myComments(StubServer.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : UserApi.reverse(store.filter("evaluations", c -> i(c, "user_id") == i(r.user, "user_id")))) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("service_rank", Math.round(d(c, "service_rank")));
            c.addProperty("deliver_rank", Math.round(d(c, "deliver_rank")));
            JsonObject shop = store.shop(i(c, "shop_id"));
            c.add("shop_name", shop.get("shop_name"));
            c.add("logo", shop.get("logo"));
            JsonObject order = new JsonObject();
            order.add("avg_minute", shop.get("avg_minute"));
            c.add("order", order);
            rows.add(c);
        }
        return Store.page(rows, r.i("page"), 15);
    }

    /** A complaint (ComplaintBean) about one of the user's orders, named by its order_id; a service complaint (type 2) names none. */
    private static Object complain(StubServer.Req r) {
        JsonObject order = null;
        for (JsonElement e : mine(r.user, o -> String.valueOf(i(o, "order_id")).equals(r.str("order_id")))) order = e.getAsJsonObject();
        if (order == null && r.i("type") != 2) throw new Fail("请选择订单");
        if (r.str("content") == null || r.str("content").trim().isEmpty()) throw new Fail("请填写投诉内容");
        JsonObject c = new JsonObject();
        c.addProperty("id", store.nextId("complaints", "id"));
        c.add("user_id", r.user.get("user_id"));
        c.addProperty("status", 0);
        c.addProperty("type", r.i("type"));
        c.addProperty("content", r.str("content"));
        c.addProperty("picture", r.str("picture") == null ? "" : r.str("picture"));
        c.addProperty("username", r.str("username"));
        c.addProperty("mobile", r.str("mobile"));
        c.addProperty("reply", "");
        c.addProperty("created_at", Store.now());
        if (order != null) {
            c.add("order_sn", order.get("order_sn"));
            JsonObject sn = new JsonObject();
            sn.add("order_sn", order.get("order_sn"));
            c.add("order", sn);
        }
        store.list("complaints").add(c);
        return c;
    }

    /** Pay-sign for the order's unpaid amount, in the shape of the pay type; the payment itself never completes here. */
    private static Object sign(StubServer.Req r, String typeKey) {
        JsonObject o = paidOwnOrUnpaid(r);
        if (i(o, "order_status") == 3) throw new Fail("订单已取消");
        return signFor(String.valueOf(r.str(typeKey)), s(o, "order_sn"), d(o, "order_amount"));
    }

    private static Object memberSign(StubServer.Req r) {
        JsonObject m = store.db.getAsJsonObject("member");
        if (r.user.get("is_member").getAsBoolean()) throw new Fail("您已是会员");
        return signFor(String.valueOf(r.str("pay_type")), "M" + i(r.user, "user_id"), d(m, "price"));
    }

    private static Object signFor(String type, String sn, double amount) {
        String nonce = Store.random(32);
        if (type.startsWith("alipay")) {
            // The string copies the form of an Alipay app-pay order string, but its sign is a
            // random nonce, not a signature Alipay could verify, so Alipay's SDK cannot complete a
            // payment with it.
            return "app_id=stub&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + sn + "\",\"total_amount\":\""
                    + money(amount) + "\"}&sign=" + nonce;
        }
        if (type.startsWith("wechat") || type.equals("weixin")) {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "YOUR_WX_APP_ID");
            w.addProperty("partnerid", "stub");
            w.addProperty("prepayid", "wx" + sn);
            w.addProperty("noncestr", nonce);
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("package", "Sign=WXPay");
            // WeChat Pay expects this sign to be a digest computed over the other fields with the
            // merchant key, and expects the prepayid to come from its unified-order call; both are
            // made up here, so the WeChat client cannot pay with them.
            w.addProperty("sign", Store.random(32).toUpperCase());
            return w;
        }
        // A UnionPay tn is a transaction number issued by UnionPay's backend; this one is only the
        // order number with a prefix, so it names no UnionPay transaction.
        if (type.startsWith("cloudPay")) return "tn" + sn;
        throw new Fail("不支持的支付方式");
    }

    /**
     * Pay channels for a shop (PayChannel pay_code): the apps always, cloud pay where the shop's
     * pay_type is 1 (as the confirm screen offers it), the bank where the pay settings allow other_pay.
     */
    private static Object channels(StubServer.Req r) {
        JsonObject shop = store.shop(r.i("shop_id"));
        JsonArray out = new JsonArray();
        String[][] all = {{"wechatApp", "微信支付"}, {"alipayApp", "支付宝"}, {"cloudPayApp", "云闪付"}, {"lzccb", "泸州银行"}};
        for (String[] c : all) {
            if (c[0].equals("cloudPayApp") && i(shop, "pay_type") != 1) continue;
            if (c[0].equals("lzccb") && !store.db.getAsJsonObject("pay").get("other_pay").getAsBoolean()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("pay_code", c[0]);
            o.addProperty("name", c[1]);
            out.add(o);
        }
        return out;
    }

    /** Completed orders open for an invoice (BillOrderBean rows), in the date range if given, 15 a page. */
    private static Object billOrders(StubServer.Req r) {
        String from = r.str("start_time"), to = r.str("end_time");
        JsonArray rows = new JsonArray();
        for (JsonElement e : mine(r.user, o -> i(o, "order_status") == 4
                && (from == null || s(o, "created_at").compareTo(from) >= 0)
                && (to == null || s(o, "created_at").substring(0, 10).compareTo(to) <= 0))) {
            JsonObject o = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.add("order_id", o.get("order_id"));
            b.add("shop_id", o.get("shop_id"));
            b.addProperty("order_amount", money(d(o, "order_amount") + d(o, "user_money")));
            b.add("created_at", o.get("created_at"));
            b.addProperty("is_connect", o.has("invoice_id"));
            b.add("shipping_fee", o.get("shipping_fee"));
            b.add("order_shop", o.get("shop"));
            rows.add(b);
        }
        return Store.page(rows, r.i("page"), 15);
    }

    private static JsonObject billFields(StubServer.Req r, JsonObject b) {
        if (r.str("company") == null || r.str("company").trim().isEmpty()) throw new Fail("请填写发票抬头");
        if (r.i("receive_way") == 1 && r.str("email") == null) throw new Fail("请填写邮箱");
        for (String k : new String[]{"type", "receive_way"}) b.addProperty(k, r.i(k));
        for (String k : new String[]{"company", "duty_paragraph", "desc", "email", "name", "mobile", "address"}) {
            b.addProperty(k, r.str(k) == null ? "" : r.str(k));
        }
        return b;
    }

    /** An invoice over the chosen completed orders (order_ids[]) of one shop (BillDetailBean). */
    private static Object billApply(StubServer.Req r) {
        List<String> ids = r.lists.get("order_ids[]");
        if (ids == null || ids.isEmpty()) throw new Fail("请选择订单");
        JsonObject b = billFields(r, new JsonObject());
        b.addProperty("id", store.nextId("invoices", "id"));
        double sum = 0;
        JsonObject shop = null;
        for (String id : ids) {
            JsonObject o = store.order(Integer.parseInt(id));
            if (i(o, "user_id") != i(r.user, "user_id") || i(o, "order_status") != 4) throw new Fail("订单不可开票");
            if (o.has("invoice_id")) throw new Fail("订单" + s(o, "order_sn") + "已开过发票");
            if (shop != null && i(shop, "shop_id") != i(o, "shop_id")) throw new Fail("请选择同一商家的订单");
            shop = o.getAsJsonObject("shop");
            sum += d(o, "order_amount") + d(o, "user_money");
        }
        for (String id : ids) store.order(Integer.parseInt(id)).add("invoice_id", b.get("id"));
        b.add("user_id", r.user.get("user_id"));
        b.addProperty("status", 0);
        b.addProperty("money", String.valueOf(money(sum)));
        b.addProperty("created_at", Store.now());
        b.add("shop", shop);
        store.list("invoices").add(b);
        return b;
    }

    private static Object billChange(StubServer.Req r) {
        JsonObject b = store.get("invoices", "id", r.i("id"), "发票不存在");
        if (i(b, "user_id") != i(r.user, "user_id")) throw new Fail("发票不存在");
        if (i(b, "status") != 0) throw new Fail("发票已开具，不能修改");
        return billFields(r, b);
    }
}
