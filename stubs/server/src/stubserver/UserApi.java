// Stands in for the app's API server, which cannot be had: sign-in (the SMS gateway is its stdout),
// user info and avatar uploads, addresses, favourites, coupons and red packets, draws, points.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.StubServer.route;
import static stubserver.StubServer.store;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.money;
import static stubserver.Store.s;

class UserApi {

    private static final String OSS_SECRET = Store.random(24);
    private static final long CODE_TTL = 5 * 60 * 1000L;

    static void routes() {
        route("user_code", false, UserApi::sendCode);
        route("send_verify_code", false, UserApi::sendCode);
        route("login", false, r -> login(r.str("username"), r.str("password")));
        route("msg_login", false, r -> login(first(r, "mobile", "phone", "username"), first(r, "code", "verify_code", "password")));
        route("refresh_token", false, UserApi::refresh);
        route("user_info", true, r -> r.user);
        route("change_info", true, UserApi::changeInfo);
        route("cancel", true, UserApi::cancel);
        route("mobile/AliyunOssSign/sign", true, UserApi::uploadSign);
        route("oss", false, UserApi::upload);
        route("buyer/list_address", true, r -> addresses(r.user, r.i("area_id")));
        route("buyer/edit_address", true, UserApi::editAddress);
        route("buyer/default_address", true, UserApi::defaultAddress);
        route("buyer/del_address", true, r -> {
            store.list("addresses").remove(address(r));
            return null;
        });
        route("buyer/collect_shop", true, UserApi::collect);
        route("buyer/collect_list", true, UserApi::collectList);
        route("buyer/getDeductible", true, UserApi::shopCoupons);
        route("buyer/getRedpacket", true, UserApi::memberCoupons);
        route("buyer/getCouponList", true, UserApi::myCoupons);
        route("buyer/red_packet/list", true, UserApi::shopPackets);
        route("buyer/red_packet/member", true, UserApi::member);
        route("buyer/red_packet/acquisition", true, UserApi::acquire);
        route("buyer/red_packet/exchange", true, UserApi::exchange);
        route("buyer/bulk_claim_conupon", true, UserApi::claimPack);
        route("buyer/coupon_jackpot", true, UserApi::jackpot);
        route("buyer/coupon_draw", true, UserApi::draw);
        route("buyer/jackpot", false, r -> store.filter("luck", l -> i(l, "area_id") == r.i("area_id")));
        route("buyer/active_lucky_draw", true, UserApi::luck);
        route("buyer/lucky_draw_log", false, r -> store.filter("luck_log", l -> i(l, "area_id") == r.i("area_id")));
        route("active/packet", true, UserApi::activePacket);
        route("buyer/account_log", true, r -> Store.page(reverse(store.filter("account_logs",
                l -> i(l, "user_id") == i(r.user, "user_id") && (r.i("type") == 0 || i(l, "type") == r.i("type")))), r.i("page"), r.i("page_size")));
        route("slideshow", false, r -> store.list("integral_banners"));
        route("integral_cate", false, r -> Store.page(store.list("integral_cates"), r.i("page"), r.i("page_size")));
        route("integral_list", false, r -> Store.page(store.filter("integral_goods",
                g -> r.i("cate_id") == 0 || i(g, "cate_id") == r.i("cate_id")), r.i("page"), r.i("page_size")));
        route("buyer/exchange", true, UserApi::exchangeGoods);
        route("buyer/exchange_list", true, r -> Store.page(reverse(store.filter("exchanges",
                x -> i(x, "user_id") == i(r.user, "user_id"))), r.i("page"), r.i("page_size")));
        route("hiring", false, r -> r.i("type") == 1 ? apply(r, "username", "mobile") : apply(r, "username", "mobile", "area_id"));
        route("buyer/cooperation", false, r -> apply(r, "username", "mobile", "address"));
        route("version", false, UserApi::version);
        route("init", false, r -> store.db.get("init"));
        route("static_share", false, r -> store.db.get("share"));
        route("mobile/PayApi/otherPayStatus", false, r -> store.db.get("pay"));
    }

    private static String first(StubServer.Req r, String... keys) {
        for (String k : keys) if (r.str(k) != null) return r.str(k);
        return null;
    }

    /** Issues a 6-digit code; the SMS gateway's stand-in is this server's stdout. */
    private static Object sendCode(StubServer.Req r) {
        String phone = r.str("mobile");
        if (phone == null || !phone.matches("1\\d{10}")) throw new StubServer.Fail("请输入正确的手机号");
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        store.codes.put(phone, code);
        store.codes.put(phone + "#at", String.valueOf(System.currentTimeMillis()));
        System.out.println("SMS to " + phone + ": code " + code);
        return null;
    }

    /** Checks the code sent to the phone (once only), creates the user on first sign-in, issues a token. */
    private static Object login(String phone, String code) {
        String sent = phone == null ? null : store.codes.get(phone);
        String at = phone == null ? null : store.codes.get(phone + "#at");
        if (sent == null || at == null || !sent.equals(code) || Long.parseLong(at) + CODE_TTL < System.currentTimeMillis()) {
            throw new StubServer.Fail("验证码错误或已过期");
        }
        store.codes.remove(phone + "#at");
        JsonObject user = null;
        for (JsonElement e : store.list("users")) if (s(e.getAsJsonObject(), "mobile").equals(phone)) user = e.getAsJsonObject();
        if (user == null) {
            JsonObject seed = store.db.getAsJsonObject("new_user");
            user = new JsonObject();
            user.addProperty("user_id", store.nextId("users", "user_id"));
            user.addProperty("mobile", phone);
            user.addProperty("nickname", s(seed, "nickname_prefix") + phone.substring(7));
            user.addProperty("realname", "");
            user.addProperty("headimgurl", "");
            user.addProperty("points", i(seed, "points"));
            user.addProperty("moeny", s(seed, "moeny"));
            user.addProperty("is_member", false);
            user.addProperty("created_at", Store.now());
            store.list("users").add(user);
        }
        return store.issueToken(i(user, "user_id"));
    }

    private static Object refresh(StubServer.Req r) {
        Integer userId = store.refreshTokens.remove(String.valueOf(r.str("refresh_token")));
        if (userId == null || store.user(userId) == null) throw new StubServer.Fail("401", "登录已过期，请重新登录");
        return store.issueToken(userId);
    }

    private static Object changeInfo(StubServer.Req r) {
        for (String k : new String[]{"headimgurl", "nickname", "push_id"}) {
            if (r.str(k) != null && !r.str(k).isEmpty()) r.user.addProperty(k, r.str(k));
        }
        return r.user;
    }

    /** Deletes the account with its addresses, favourites and tokens. */
    private static Object cancel(StubServer.Req r) {
        int uid = i(r.user, "user_id");
        store.list("users").remove(r.user);
        for (String list : new String[]{"addresses", "collects", "user_coupons"}) {
            store.list(list).asList().removeIf(e -> i(e.getAsJsonObject(), "user_id") == uid);
        }
        store.tokens.values().removeIf(t -> (Integer) t[0] == uid);
        return null;
    }

    /** The upload target (ImgIdBean): this server's /oss, a signed policy for the dir, and num ids. */
    private static Object uploadSign(StubServer.Req r) {
        String dir = r.str("type") == null || r.str("type").isEmpty() ? "upload" : r.str("type");
        String policy = Base64.getEncoder().encodeToString(("{\"expiration\":\"" + Store.date(System.currentTimeMillis() + 3600000)
                + "\",\"conditions\":[[\"starts-with\",\"$key\",\"" + dir + "/\"]]}").getBytes(StandardCharsets.UTF_8));
        JsonObject o = new JsonObject();
        o.addProperty("accessid", "stub-access-id");
        o.addProperty("policy", policy);
        o.addProperty("signature", sign(policy));
        o.addProperty("dir", dir);
        o.addProperty("host", "http://" + r.host + "/oss");
        JsonArray ids = new JsonArray();
        for (int n = 0; n < Math.max(1, r.i("num")); n++) ids.add(Store.random(16));
        o.add("id", ids);
        return o;
    }

    private static String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(OSS_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object store's upload: a signed policy, a key inside its dir, and a file part; GET /oss/key serves it. */
    private static Object upload(StubServer.Req r) {
        String policy = String.valueOf(r.str("policy"));
        if (!sign(policy).equals(r.str("signature"))) throw new StubServer.Fail("403", "签名错误");
        // The policy's expiration is never read and any access key id sent with the form is
        // ignored in this stub, unlike the object store whose signed post form it imitates, which
        // refuses a post once the policy has expired or when the access key id is unknown.
        String rules = new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8);
        String key = String.valueOf(r.str("key"));
        String dir = rules.substring(rules.lastIndexOf(",\"") + 2, rules.lastIndexOf("\"]]"));
        if (!key.startsWith(dir) || !r.files.containsKey("file")) throw new StubServer.Fail("403", "上传参数错误");
        store.uploads.put(key, r.files.get("file"));
        JsonObject o = new JsonObject();
        o.addProperty("url", "http://" + r.host + "/oss/" + key);
        return o;
    }

    /** A node of the campus delivery tree (building or floor) by id, or null. */
    static JsonObject delivery(int id) {
        return node(store.list("deliveries"), id);
    }

    private static JsonObject node(JsonArray list, int id) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "delivery_id") == id) return o;
            JsonObject child = o.has("child") ? node(o.getAsJsonArray("child"), id) : null;
            if (child != null) return child;
        }
        return null;
    }

    private static JsonArray addresses(JsonObject user, int area) {
        JsonArray out = new JsonArray();
        for (int pass = 1; pass >= 0; pass--) {
            for (JsonElement e : store.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (i(a, "user_id") == i(user, "user_id") && (area == 0 || i(a, "area_id") == area) && i(a, "is_default") == pass) out.add(a);
            }
        }
        return out;
    }

    private static JsonObject address(StubServer.Req r) {
        JsonObject a = store.get("addresses", "address_id", r.i("address_id"), "地址不存在");
        if (i(a, "user_id") != i(r.user, "user_id")) throw new StubServer.Fail("地址不存在");
        return a;
    }

    /** Adds or edits an address (AddressBean); building and floor come from the campus delivery tree. */
    private static Object editAddress(StubServer.Req r) {
        String name = r.str("consignee"), phone = r.str("mobile");
        if (name == null || name.trim().isEmpty()) throw new StubServer.Fail("请输入收货人");
        if (phone == null || !phone.matches("1\\d{10}")) throw new StubServer.Fail("请输入正确的手机号");
        JsonObject a = r.i("address_id") == 0 ? new JsonObject() : address(r);
        int deliveryId = r.str("delivery_id") != null ? r.i("delivery_id") : i(a, "delivery_id");
        JsonObject building = delivery(deliveryId);
        if (building == null) throw new StubServer.Fail("请选择楼栋");
        JsonObject door = r.str("delivery_door_id") != null ? delivery(r.i("delivery_door_id")) : null;
        JsonObject top = delivery(i(building, "pid"));
        JsonObject area = store.get("areas", "area_id", i(building, "area_id"), "校区不存在");
        if (!a.has("address_id")) {
            a.addProperty("address_id", store.nextId("addresses", "address_id"));
            a.add("user_id", r.user.get("user_id"));
            a.addProperty("is_default", addresses(r.user, 0).size() == 0 ? 1 : 0);
            store.list("addresses").add(a);
        }
        a.addProperty("consignee", name.trim());
        a.addProperty("mobile", phone);
        a.addProperty("delivery_id", deliveryId);
        a.addProperty("delivery_pid", i(building, "pid"));
        a.addProperty("delivery_door_id", door == null ? 0 : i(door, "delivery_id"));
        a.addProperty("building", s(building, "build_name"));
        a.addProperty("floor", door == null ? "" : s(door, "build_name"));
        if (r.str("address") != null) a.addProperty("address", r.str("address"));
        else if (!a.has("address")) a.addProperty("address", "");
        a.addProperty("address_prefix", (top == null ? "" : s(top, "build_name")) + s(building, "build_name") + s(a, "floor") + s(a, "address"));
        a.add("area_id", area.get("area_id"));
        a.add("area", area);
        return a;
    }

    private static Object defaultAddress(StubServer.Req r) {
        JsonObject chosen = address(r);
        for (JsonElement e : addresses(r.user, 0)) e.getAsJsonObject().addProperty("is_default", 0);
        chosen.addProperty("is_default", 1);
        return chosen;
    }

    static boolean collected(JsonObject user, int shopId) {
        return store.filter("collects", c -> i(c, "user_id") == i(user, "user_id") && i(c, "shop_id") == shopId).size() > 0;
    }

    /** collect_type "true" adds the shop to the favourites, anything else removes it. */
    private static Object collect(StubServer.Req r) {
        int shopId = i(store.shop(r.i("shop_id")), "shop_id");
        boolean add = "true".equals(r.str("collect_type")) || "1".equals(r.str("collect_type"));
        store.list("collects").asList().removeIf(c -> i(c.getAsJsonObject(), "user_id") == i(r.user, "user_id") && i(c.getAsJsonObject(), "shop_id") == shopId);
        if (add) {
            JsonObject c = new JsonObject();
            c.add("user_id", r.user.get("user_id"));
            c.addProperty("shop_id", shopId);
            c.addProperty("created_at", Store.now());
            store.list("collects").add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_collect", add ? 1 : 0);
        return o;
    }

    private static Object collectList(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : reverse(store.filter("collects", c -> i(c, "user_id") == i(r.user, "user_id")))) {
            JsonObject shop = store.shop(i(e.getAsJsonObject(), "shop_id"));
            if (r.i("area_id") == 0 || i(shop, "area_id") == r.i("area_id")) out.add(ShopApi.shopRow(shop, r.user, null));
        }
        return out;
    }

    static JsonArray reverse(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int n = a.size() - 1; n >= 0; n--) out.add(a.get(n));
        return out;
    }

    // ---------------------------------------------------------------- coupons and red packets
    // A user coupon: {id, user_id, type (1 shop red packet, 2 member red packet, 3 platform coupon),
    // source, source_id, shop_id, area_id, title, money, condition, goods_id, start_time, end_time,
    // status (0 unused, 1 used), desc}; CouponBean rows add usable.

    static boolean claimed(JsonObject user, String source, int sourceId) {
        return store.filter("user_coupons", c -> i(c, "user_id") == i(user, "user_id")
                && s(c, "source").equals(source) && i(c, "source_id") == sourceId).size() > 0;
    }

    static JsonObject give(JsonObject user, int type, String source, int sourceId, int shopId, int areaId,
                           String title, double money, double condition, int days) {
        JsonObject c = new JsonObject();
        c.addProperty("id", store.nextId("user_coupons", "id"));
        c.add("user_id", user.get("user_id"));
        c.addProperty("type", type);
        c.addProperty("source", source);
        c.addProperty("source_id", sourceId);
        c.addProperty("shop_id", shopId);
        c.addProperty("area_id", areaId);
        c.addProperty("title", title);
        c.addProperty("money", money);
        c.addProperty("condition", condition);
        c.addProperty("goods_id", 0);
        c.addProperty("start_time", Store.now());
        c.addProperty("end_time", Store.date(System.currentTimeMillis() + days * 86400000L));
        c.addProperty("status", 0);
        c.addProperty("desc", condition > 0 ? "满" + money(condition) + "可用" : "无门槛");
        store.list("user_coupons").add(c);
        return c;
    }

    private static boolean live(JsonObject c) {
        return i(c, "status") == 0 && s(c, "end_time").compareTo(Store.now()) > 0;
    }

    /** The user's coupons of a type, unused and unexpired (status 0) or used/expired (other status), with usable for the price. */
    private static JsonArray mine(JsonObject user, int type, int shopId, int areaId, int status, double price) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("user_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (i(c, "user_id") != i(user, "user_id") || i(c, "type") != type || (status == 0) != live(c)) continue;
            if (shopId != 0 && type == 1 && i(c, "shop_id") != shopId) continue;
            // Area 0 (points-mall coupons) holds in every campus.
            if (areaId != 0 && type == 3 && i(c, "area_id") != 0 && i(c, "area_id") != areaId) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("usable", live(c) && (price < 0 || d(c, "condition") <= price) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** Shop red packets the user has not claimed yet (CouponBean rows of type 1). */
    private static JsonArray claimable(JsonObject user, JsonObject shop, double price) {
        JsonArray out = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("red_packet")) {
            JsonObject p = e.getAsJsonObject();
            if (claimed(user, "shop_packet", i(p, "id")) || price >= 0 && d(p, "condition") > price) continue;
            JsonObject o = p.deepCopy();
            o.addProperty("usable", 1);
            o.addProperty("goods_id", 0);
            out.add(o);
        }
        return out;
    }

    private static JsonObject couponPage(JsonArray shopPackets, JsonArray redpackets, JsonArray exchange, JsonArray receive, JsonArray coup) {
        JsonObject o = new JsonObject();
        o.add("ShopRedPacket", shopPackets);
        o.add("RedpacketList", redpackets);
        o.add("ExchangeList", exchange);
        o.add("ReceiveList", receive);
        o.add("CoupList", coup);
        return o;
    }

    /** Checkout, shop side: packets to claim, the shop's coupons held and the platform coupons held. */
    private static Object shopCoupons(StubServer.Req r) {
        JsonObject shop = store.shop(r.i("shop_id"));
        double price = r.d("goods_price");
        JsonArray held = new JsonArray();// those got by trading a member red packet are chosen on the member side
        for (JsonElement e : mine(r.user, 1, i(shop, "shop_id"), 0, 0, price)) if (i(e.getAsJsonObject(), "exchanged") == 0) held.add(e);
        return couponPage(claimable(r.user, shop, price), new JsonArray(), new JsonArray(), held, mine(r.user, 3, 0, r.i("area_id"), 0, price));
    }

    /**
     * Checkout, member side: the member red packets held, usable for the price; while one is held, the
     * shop's unclaimed red packets to trade for it (ShopRedPacket, as type 2 rows); and the shop red
     * packets got by such a trade (ExchangeList).
     */
    private static Object memberCoupons(StubServer.Req r) {
        double price = r.d("goods_price");
        JsonArray usable = new JsonArray(), trade = new JsonArray(), traded = new JsonArray();
        for (JsonElement e : mine(r.user, 2, 0, 0, 0, price)) if (i(e.getAsJsonObject(), "usable") == 1) usable.add(e);
        if (r.str("shop_id") != null) {
            JsonObject shop = store.shop(r.i("shop_id"));
            for (JsonElement e : usable.size() == 0 ? new JsonArray() : claimable(r.user, shop, -1)) {
                e.getAsJsonObject().addProperty("type", 2);
                trade.add(e);
            }
            for (JsonElement e : mine(r.user, 1, i(shop, "shop_id"), 0, 0, price)) if (i(e.getAsJsonObject(), "exchanged") == 1) traded.add(e);
        }
        return couponPage(trade, usable, traded, new JsonArray(), new JsonArray());
    }

    /** My coupons by status (0 usable, else used or expired): shop red packets, member red packets, platform coupons. */
    private static Object myCoupons(StubServer.Req r) {
        int status = r.i("status");
        return couponPage(new JsonArray(), mine(r.user, 2, 0, 0, status, -1), new JsonArray(),
                mine(r.user, 1, 0, 0, status, -1), mine(r.user, 3, 0, r.i("area_id"), status, -1));
    }

    /** A shop's red packets: those to claim and those held. */
    private static Object shopPackets(StubServer.Req r) {
        JsonObject shop = store.shop(r.i("shop_id"));
        return couponPage(claimable(r.user, shop, -1), new JsonArray(), new JsonArray(),
                mine(r.user, 1, i(shop, "shop_id"), 0, r.i("status"), -1), new JsonArray());
    }

    /** VipBean: whether membership is offered, whether the user is a member, the monthly packets' total. */
    private static Object member(StubServer.Req r) {
        JsonObject m = store.db.getAsJsonObject("member");
        double total = 0;
        for (JsonElement e : m.getAsJsonArray("packets")) total += d(e.getAsJsonObject(), "money");
        JsonObject o = new JsonObject();
        o.add("is_open", m.get("is_open"));
        o.addProperty("is_member", r.user.get("is_member").getAsBoolean());
        o.addProperty("total_money", String.valueOf(money(total)));
        return o;
    }

    private static Object acquire(StubServer.Req r) {
        int id = r.i("shop_red_packet_id");
        for (JsonElement e : store.list("shops")) {
            JsonObject shop = e.getAsJsonObject();
            for (JsonElement pe : shop.getAsJsonArray("red_packet")) {
                JsonObject p = pe.getAsJsonObject();
                if (i(p, "id") != id) continue;
                if (claimed(r.user, "shop_packet", id)) throw new StubServer.Fail("已领取过该红包");
                return give(r.user, 1, "shop_packet", id, i(shop, "shop_id"), i(shop, "area_id"), s(p, "title"),
                        d(p, "money"), d(p, "condition"), 7);
            }
        }
        throw new StubServer.Fail("红包不存在");
    }

    /** Trades one of the user's member red packets for a shop's red packet. */
    private static Object exchange(StubServer.Req r) {
        JsonObject own = store.get("user_coupons", "id", r.i("user_red_packet_id"), "会员红包不存在");
        if (i(own, "user_id") != i(r.user, "user_id") || i(own, "type") != 2 || !live(own)) throw new StubServer.Fail("会员红包不可用");
        JsonObject got = (JsonObject) acquire(r);
        got.addProperty("exchanged", 1);
        own.addProperty("status", 1);
        return got;
    }

    private static Object claimPack(StubServer.Req r) {
        JsonObject pack = store.get("coupon_packs", "id", r.i("coupon_id"), "红包不存在");
        if (claimed(r.user, "pack", i(pack, "id"))) throw new StubServer.Fail("已领取过新人红包");
        JsonArray got = new JsonArray();
        for (JsonElement e : pack.getAsJsonArray("couponlist")) {
            JsonObject c = e.getAsJsonObject();
            got.add(give(r.user, 3, "pack", i(pack, "id"), 0, i(pack, "area_id"), s(pack, "title"),
                    d(c, "money"), d(c, "use_condition"), i(c, "days")));
        }
        return got;
    }

    /**
     * The coupon centre (RedEnvelopesPage): the campus prizes (is_prize), with the coupon once claimed;
     * those whose claimed coupon is used or expired are over (end_prize).
     */
    private static Object jackpot(StubServer.Req r) {
        JsonObject j = store.db.getAsJsonObject("coupon_jackpot");
        JsonArray prizes = new JsonArray(), ended = new JsonArray();
        for (JsonElement e : j.getAsJsonArray("prizes")) {
            JsonObject p = e.getAsJsonObject();
            if (i(p, "area_id") != r.i("area_id")) continue;
            JsonObject o = p.deepCopy();
            boolean over = false;
            for (JsonElement c : store.filter("user_coupons", c -> i(c, "user_id") == i(r.user, "user_id")
                    && s(c, "source").equals("jackpot") && i(c, "source_id") == i(p, "id"))) {
                JsonObject coupon = new JsonObject();
                coupon.addProperty("use_end_time", s(c.getAsJsonObject(), "end_time"));
                o.add("coupon", coupon);
                over = !live(c.getAsJsonObject());
            }
            (over ? ended : prizes).add(o);
        }
        JsonObject o = new JsonObject();
        o.add("rule", j.get("rule"));
        o.add("is_prize", prizes);
        o.add("end_prize", ended);
        return o;
    }

    private static Object draw(StubServer.Req r) {
        for (JsonElement e : store.db.getAsJsonObject("coupon_jackpot").getAsJsonArray("prizes")) {
            JsonObject p = e.getAsJsonObject();
            if (i(p, "id") != r.i("prize_id")) continue;
            if (claimed(r.user, "jackpot", i(p, "id"))) throw new StubServer.Fail("已领取");
            return give(r.user, 3, "jackpot", i(p, "id"), 0, i(p, "area_id"), "领券中心红包", d(p, "price"), d(p, "use_condition"), i(p, "days"));
        }
        throw new StubServer.Fail("红包不存在");
    }

    /** The lucky draw: once a day, one of the campus prizes goes to the balance (LuckList {price}). */
    private static Object luck(StubServer.Req r) {
        JsonArray prizes = store.filter("luck", l -> i(l, "area_id") == r.i("area_id"));
        if (prizes.size() == 0) throw new StubServer.Fail("该校区暂无抽奖活动");
        String today = Store.now().substring(0, 10);
        if (store.filter("luck_log", l -> i(l, "user_id") == i(r.user, "user_id") && s(l, "created_at").startsWith(today)).size() > 0) {
            throw new StubServer.Fail("今天已经抽过奖了");
        }
        JsonObject prize = prizes.get((int) (Math.random() * prizes.size())).getAsJsonObject();
        JsonObject log = new JsonObject();
        log.add("user_id", r.user.get("user_id"));
        log.addProperty("area_id", r.i("area_id"));
        log.add("price", prize.get("price"));
        String phone = s(r.user, "mobile");
        log.addProperty("mobile", phone.substring(0, 3) + "****" + phone.substring(7));
        log.addProperty("created_at", Store.now());
        store.list("luck_log").add(log);
        balance(r.user, d(prize, "price"), "抽奖奖励");
        return log;
    }

    /** A password red packet: the right password gives its coupon once. */
    private static Object activePacket(StubServer.Req r) {
        String word = first(r, "shibboleth", "password", "code");
        for (JsonElement e : store.list("active_packets")) {
            JsonObject p = e.getAsJsonObject();
            if (!s(p, "shibboleth").equals(word)) continue;
            if (claimed(r.user, "active", i(p, "area_id"))) throw new StubServer.Fail("已领取过该口令红包");
            return give(r.user, 3, "active", i(p, "area_id"), 0, i(p, "area_id"), s(p, "title"), d(p, "money"), d(p, "condition"), i(p, "days"));
        }
        throw new StubServer.Fail("口令错误");
    }

    /** Money off of a held, live coupon (by user coupon id) for this shop and goods price; 0 when none given. */
    static double couponOff(JsonObject user, String id, int shopId, double price) {
        if (id == null || id.isEmpty() || id.equals("0")) return 0;
        JsonObject c = store.find("user_coupons", "id", Integer.parseInt(id));
        if (c == null || i(c, "user_id") != i(user, "user_id") || !live(c)) throw new StubServer.Fail("红包不可用");
        if (i(c, "type") == 1 && i(c, "shop_id") != shopId) throw new StubServer.Fail("该红包不能在本店使用");
        if (d(c, "condition") > price) throw new StubServer.Fail("未满足红包使用条件");
        return d(c, "money");
    }

    static void useCoupon(String id) {
        if (id == null || id.isEmpty() || id.equals("0")) return;
        store.find("user_coupons", "id", Integer.parseInt(id)).addProperty("status", 1);
    }

    // ---------------------------------------------------------------- balance and points

    static void balance(JsonObject user, double change, String desc) {
        user.addProperty("moeny", String.format("%.2f", d(user, "moeny") + change));
        log(user, 1, String.format("%+.2f", change), desc);
    }

    static void points(JsonObject user, int change, String desc) {
        user.addProperty("points", i(user, "points") + change);
        log(user, 2, String.format("%+d", change), desc);
    }

    private static void log(JsonObject user, int type, String change, String desc) {
        JsonObject l = new JsonObject();
        l.addProperty("id", store.nextId("account_logs", "id"));
        l.add("user_id", user.get("user_id"));
        l.addProperty("type", type);
        l.addProperty("money", change);
        l.addProperty("desc", desc);
        l.addProperty("created_at", Store.now());
        store.list("account_logs").add(l);
    }

    /** Points for integral goods: virtual goods (flag 1) with money become a coupon, others need a contact. */
    private static Object exchangeGoods(StubServer.Req r) {
        JsonObject g = store.get("integral_goods", "id", r.i("integral_goods_id"), "商品不存在");
        if (i(g, "create_num") - i(g, "sales") < 1) throw new StubServer.Fail("商品已兑完");
        if (i(r.user, "points") < i(g, "conversion_integral")) throw new StubServer.Fail("积分不足");
        if (i(g, "flag") == 0 && (r.str("consignee") == null || r.str("mobile") == null || r.str("address") == null)) {
            throw new StubServer.Fail("请填写收货信息");
        }
        points(r.user, -i(g, "conversion_integral"), "兑换" + s(g, "title"));
        g.addProperty("sales", i(g, "sales") + 1);
        if (d(g, "money") > 0) {
            give(r.user, 3, "integral", i(g, "id"), 0, 0, s(g, "title"), d(g, "money"), d(g, "condition"), 30);
        }
        JsonObject x = new JsonObject();
        x.addProperty("id", store.nextId("exchanges", "id"));
        x.add("user_id", r.user.get("user_id"));
        x.addProperty("consignee", r.str("consignee") == null ? "" : r.str("consignee"));
        x.addProperty("mobile", r.str("mobile") == null ? "" : r.str("mobile"));
        x.addProperty("address", r.str("address") == null ? "" : r.str("address"));
        x.addProperty("created_at", Store.now());
        x.add("integral_goods", g.deepCopy());
        store.list("exchanges").add(x);
        return x;
    }

    /** Seller, rider and partner applications: kept after the required fields are checked. */
    private static Object apply(StubServer.Req r, String... required) {
        for (String k : required) {
            if (r.str(k) == null || r.str(k).trim().isEmpty()) throw new StubServer.Fail("请填写完整信息");
        }
        if (!r.str("mobile").matches("1\\d{10}")) throw new StubServer.Fail("请输入正确的手机号");
        JsonObject a = new JsonObject();
        a.addProperty("id", store.nextId("applications", "id"));
        a.addProperty("path", r.path);
        for (java.util.Map.Entry<String, String> e : r.p.entrySet()) a.addProperty(e.getKey(), e.getValue());
        a.addProperty("created_at", Store.now());
        store.list("applications").add(a);
        return a;
    }

    /**
     * Version: when the app's version (header app-version) is older than the released one,
     * forced_updating 1 if that release is forced, else 2 (the update may be put off); 0 when none is newer.
     */
    private static Object version(StubServer.Req r) {
        JsonObject v = store.db.getAsJsonObject("version").deepCopy();
        String[] mine = String.valueOf(r.header("app-version")).split("\\."), latest = s(v, "version_name").split("\\.");
        int cmp = 0;
        for (int n = 0; n < Math.max(mine.length, latest.length) && cmp == 0; n++) {
            cmp = Integer.compare(n < latest.length ? num(latest[n]) : 0, n < mine.length ? num(mine[n]) : 0);
        }
        v.addProperty("forced_updating", cmp <= 0 ? 0 : i(v, "forced_updating") == 1 ? 1 : 2);
        return v;
    }

    private static int num(String s) {
        return s.matches("\\d+") ? Integer.parseInt(s) : 0;
    }
}
