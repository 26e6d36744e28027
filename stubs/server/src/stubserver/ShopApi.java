// Stands in for the app's API server, which cannot be had: campuses, the home page, shop lists and
// search, shop details, hours, reviews and the cart price.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.page;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.money;
import static stubserver.Store.s;

class ShopApi {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    static void routes() {
        route("buyer/area_list", false, ShopApi::areaList);
        route("buyer/city_area_list", false, ShopApi::cityList);
        route("buyer/area_info", false, r -> {
            JsonObject a = store.get("areas", "area_id", r.i("area_id"), "校区不存在");
            JsonObject o = new JsonObject();
            o.add("service_mobile", a.get("service_mobile"));
            o.add("delivery_apply_status", a.get("delivery_apply_status"));
            return o;
        });
        route("buyer/delivery", false, r -> store.filter("deliveries", o -> i(o, "area_id") == r.i("area_id")));
        route("home", false, ShopApi::home);
        route("adpostion", false, r -> store.filter("ads", o -> i(o, "area_id") == r.i("area_id") && i(o, "is_open") == 1));
        route("buyer/pop_adv_list", false, ShopApi::popAd);
        route("buyer/shop_list", false, ShopApi::shopList);
        route("buyer/search_shop_list", false, ShopApi::shopList);
        route("buyer/hot_search", false, r -> store.filter("hot_search", o -> i(o, "area_id") == r.i("area_id")));
        route("buyer/seckill/goods", false, ShopApi::seckillGoods);
        route("buyer/seckill/goods_type", false, ShopApi::seckillTypes);
        route("buyer/shop_info", false, ShopApi::shopInfo);
        route("next_day_hours", false, ShopApi::hours);
        route("buyer/buffet_switch", false, ShopApi::buffet);
        route("buyer/evaluation", false, ShopApi::evaluation);
        // A guest's cart is priced too; a token that was sent must still be valid.
        route("buyer/shop_cart_money", false, r -> price(r.json, r.header("Authorization") == null ? null : r.login()));
        route("buyer/recommend", false, ShopApi::recommend);
        page("Mobile/Article/detail/article_id/", r -> {
            JsonObject n = store.get("notices", "article_id", Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1)), "文章不存在");
            return "<html><head><meta charset=\"utf-8\"><title>" + s(n, "title") + "</title></head><body><h3>" + s(n, "title")
                    + "</h3><p>" + s(n, "content") + "</p></body></html>";
        });
    }

    /** Campuses, filtered by name and sorted by distance from "lng,lat" when given. */
    private static Object areaList(StubServer.Req r) {
        String name = r.str("search_name");
        JsonArray list = store.filter("areas", a -> name == null || s(a, "address").contains(name) || s(a, "city").contains(name));
        String lngLat = r.str("long_and_lat");
        if (lngLat != null && lngLat.contains(",")) {
            double lng = Double.parseDouble(lngLat.split(",")[0]), lat = Double.parseDouble(lngLat.split(",")[1]);
            List<JsonElement> sorted = new ArrayList<>();
            list.forEach(sorted::add);
            sorted.sort(Comparator.comparingDouble(e -> Math.hypot(d(e.getAsJsonObject(), "longitude") - lng, d(e.getAsJsonObject(), "latitude") - lat)));
            list = new JsonArray();
            for (JsonElement e : sorted) list.add(e);
        }
        return list;
    }

    /** Campuses grouped by city: [{name, list: [area...]}]. */
    private static Object cityList(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("areas")) {
            String city = s(e.getAsJsonObject(), "city");
            JsonObject group = null;
            for (JsonElement g : out) if (s(g.getAsJsonObject(), "name").equals(city)) group = g.getAsJsonObject();
            if (group == null) {
                group = new JsonObject();
                group.addProperty("name", city);
                group.add("list", new JsonArray());
                out.add(group);
            }
            group.getAsJsonArray("list").add(e);
        }
        return out;
    }

    private static Object home(StubServer.Req r) {
        int area = r.i("area_id");
        store.get("areas", "area_id", area, "校区不存在");
        JsonObject o = new JsonObject();
        o.addProperty("background_img", "");
        o.add("ad", new JsonObject());
        o.add("banner", store.filter("banners", b -> i(b, "area_id") == area));
        o.add("notice", store.filter("notices", n -> i(n, "area_id") == area));
        o.add("shop_type", store.list("shop_types"));
        JsonArray shops = new JsonArray();
        for (JsonElement e : store.filter("shops", s -> i(s, "area_id") == area && i(s, "index_recommend") == 1)) {
            shops.add(shopRow(e.getAsJsonObject(), r.user, null));
        }
        o.add("recommend_shop", shops);
        o.add("seckill_goods", seckill(area, 0));
        return o;
    }

    /** The pop-up ad and the new-user coupon pack, unless this user already claimed it. */
    private static Object popAd(StubServer.Req r) {
        JsonObject o = new JsonObject();
        for (JsonElement e : store.filter("pop_ads", p -> i(p, "area_id") == r.i("area_id"))) {
            JsonObject p = e.getAsJsonObject();
            JsonObject adv = new JsonObject();
            adv.add("image", p.get("image"));
            adv.add("link", p.get("link"));
            o.add("adv", adv);
            JsonObject pack = store.find("coupon_packs", "id", i(p, "coupon_id"));
            if (pack != null && (r.user == null || !UserApi.claimed(r.user, "pack", i(pack, "id")))) {
                JsonObject coupon = new JsonObject();
                coupon.add("id", pack.get("id"));
                JsonArray list = new JsonArray();
                for (JsonElement c : pack.getAsJsonArray("couponlist")) {
                    JsonObject row = c.getAsJsonObject().deepCopy();
                    row.addProperty("expires_at", Store.date(System.currentTimeMillis() + i(row, "days") * 86400000L));
                    list.add(row);
                }
                coupon.add("couponlist", list);
                o.add("coupon", coupon);
            }
        }
        return o;
    }

    /** Shops of a campus: filters type_id, is_new, search_name; sorts; pages (page, page_size). */
    private static Object shopList(StubServer.Req r) {
        int area = r.i("area_id");
        String key = r.str("search_name");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : store.filter("shops", s -> i(s, "area_id") == area
                && (r.i("type_id") == 0 || i(s, "type_id") == r.i("type_id"))
                && (r.i("is_new") == 0 || i(s, "is_new") == 1)
                && (key == null || s(s, "shop_name").contains(key) || !matching(s, key).isEmpty()))) {
            shops.add(e.getAsJsonObject());
        }
        if (r.str("sales") != null) shops.sort(Comparator.comparingInt(s -> -i(s, "sales")));
        else if (r.str("store_ratings") != null) shops.sort(Comparator.comparingDouble(s -> -d(s, "store_ratings")));
        else if (r.str("avg_minute") != null) shops.sort(Comparator.comparingInt(s -> i(s, "avg_minute")));
        else shops.sort(Comparator.comparingInt(s -> -(i(s, "is_recommend") * 1000 + i(s, "is_hot") * 100)));
        JsonArray rows = new JsonArray();
        for (JsonObject s : shops) rows.add(shopRow(s, r.user, key));
        return Store.page(rows, r.i("page"), r.i("page_size"));
    }

    private static List<JsonObject> matching(JsonObject shop, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : shop.getAsJsonArray("cate")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("goods")) {
                if (s(g.getAsJsonObject(), "title").contains(key)) out.add(g.getAsJsonObject());
            }
        }
        return out;
    }

    /** A shop as a list row (ShopBean): no menu, goods matching the keyword, its top goods; sell_time the shop's handling minutes. */
    static JsonObject shopRow(JsonObject shop, JsonObject user, String key) {
        JsonObject o = shop.deepCopy();
        o.remove("cate");
        open(o);
        o.addProperty("sell_time", i(shop, "sell_time"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement c : shop.getAsJsonArray("cate")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("goods")) all.add(g.getAsJsonObject());
        }
        JsonArray goods = new JsonArray();
        if (key != null) for (JsonObject g : matching(shop, key)) goods.add(searchGoods(g));
        o.add("goods", goods);
        all.sort(Comparator.comparingInt(g -> -i(g, "sold_num")));
        JsonArray top = new JsonArray();
        for (int n = 0; n < Math.min(3, all.size()); n++) top.add(searchGoods(all.get(n)));
        o.add("recommend_goods", top);
        o.add("red_packet", redPackets(shop, user));
        return o;
    }

    private static JsonObject searchGoods(JsonObject g) {
        JsonObject o = new JsonObject();
        o.add("goods_id", g.get("goods_id"));
        o.add("title", g.get("title"));
        o.add("details_figure", g.get("details_figure"));
        o.addProperty("price", String.valueOf(d(g, "price")));
        o.addProperty("discount", d(g, "discount"));
        o.addProperty("discount_price", String.valueOf(money(d(g, "price") * discount(g))));
        return o;
    }

    /** The shop's red packets, with is_acquire for a logged-in user who claimed one. */
    static JsonArray redPackets(JsonObject shop, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("red_packet")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("is_acquire", user != null && UserApi.claimed(user, "shop_packet", i(p, "id")));
            out.add(p);
        }
        return out;
    }

    /** Sets status and sell_time (ShopInfo's flag) from the opening hours (1 = open now). */
    static void open(JsonObject shop) {
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        boolean open = false;
        for (JsonElement e : shop.getAsJsonArray("opening_time")) {
            JsonObject t = e.getAsJsonObject();
            open |= now >= minutes(s(t, "start_time")) && now <= minutes(s(t, "end_time"));
        }
        open &= i(shop, "is_close_out") == 0;
        shop.addProperty("status", open ? 1 : 0);
        shop.addProperty("sell_time", open ? 1 : 0);
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    private static JsonArray seckill(int area, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.filter("shops", s -> i(s, "area_id") == area && (type == 0 || i(s, "type_id") == type))) {
            JsonObject shop = e.getAsJsonObject();
            for (JsonElement c : shop.getAsJsonArray("cate")) {
                for (JsonElement ge : c.getAsJsonObject().getAsJsonArray("goods")) {
                    JsonObject g = ge.getAsJsonObject();
                    if (i(g, "is_seck") != 1) continue;
                    JsonObject o = new JsonObject();
                    o.add("shop_id", shop.get("shop_id"));
                    o.add("shop_name", shop.get("shop_name"));
                    o.add("goods_id", g.get("goods_id"));
                    o.add("title", g.get("title"));
                    o.add("details_figure", g.get("details_figure"));
                    o.add("price", g.get("price"));
                    o.add("real_price", g.get("real_price"));
                    JsonObject inner = new JsonObject();
                    inner.add("title", g.get("title"));
                    inner.add("details_figure", g.get("details_figure"));
                    inner.add("real_price", g.get("real_price"));
                    o.add("goods", inner);
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** Flash-sale goods of a campus, by shop type, ten a page, as a plain list. */
    private static Object seckillGoods(StubServer.Req r) {
        return Store.page(seckill(r.i("area_id"), r.i("type_id")), r.i("page"), 10).get("data");
    }

    private static Object seckillTypes(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement t : store.list("shop_types")) {
            if (seckill(r.i("area_id"), i(t.getAsJsonObject(), "type_id")).size() > 0) out.add(t);
        }
        return out;
    }

    /** The shop page (ShopInfo): menu, hours, activities, favourite flag and review counts. */
    private static Object shopInfo(StubServer.Req r) {
        JsonObject shop = store.shop(r.i("shop_id"));
        JsonObject o = shop.deepCopy();
        open(o);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement c : o.getAsJsonArray("cate")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("goods")) {
                g.getAsJsonObject().add("shop_id", shop.get("shop_id"));
                all.add(g.getAsJsonObject());
            }
        }
        all.sort(Comparator.comparingInt(g -> -i(g, "sold_num")));
        JsonArray rec = new JsonArray();
        for (int n = 0; n < Math.min(2, all.size()); n++) rec.add(all.get(n));
        o.add("recommend_goods", rec);
        o.add("red_packet", redPackets(shop, r.user));
        o.add("shop_type", store.find("shop_types", "type_id", i(shop, "type_id")));
        o.addProperty("is_collect", r.user != null && UserApi.collected(r.user, i(shop, "shop_id")) ? 1 : 0);
        JsonArray ev = store.filter("evaluations", e -> i(e, "shop_id") == i(shop, "shop_id"));
        o.addProperty("all", ev.size());
        o.addProperty("picture", filter(ev, "picture").size());
        o.addProperty("good", filter(ev, "good").size());
        o.addProperty("bad", filter(ev, "bad").size());
        return o;
    }

    private static JsonArray filter(JsonArray ev, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ev) {
            JsonObject c = e.getAsJsonObject();
            double rank = d(c, "service_rank");
            if (type == null || type.equals("picture") && c.getAsJsonArray("img").size() > 0
                    || type.equals("good") && rank >= 4 || type.equals("bad") && rank <= 2) out.add(c);
        }
        return out;
    }

    /** Reviews of a shop (EvaluationBean rows), newest first, filtered by type, 15 a page. */
    private static Object evaluation(StubServer.Req r) {
        JsonArray ev = filter(store.filter("evaluations", e -> i(e, "shop_id") == r.i("shop_id")), r.str("type"));
        JsonArray rows = new JsonArray();
        for (int n = ev.size() - 1; n >= 0; n--) {
            JsonObject c = ev.get(n).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("username", c.get("username"));
            o.add("head_pic", c.get("head_pic"));
            o.add("service_rank", c.get("service_rank"));
            o.add("content", c.get("content"));
            List<String> img = new ArrayList<>();
            c.getAsJsonArray("img").forEach(x -> img.add(x.getAsString()));
            o.addProperty("img", String.join(",", img));
            o.add("created_at", c.get("created_at"));
            o.add("comment_reply", c.get("comment_reply"));
            JsonArray goods = new JsonArray();
            for (JsonElement name : c.getAsJsonArray("goods_names")) {
                JsonObject g = new JsonObject();
                g.add("goods_name", name);
                goods.add(g);
            }
            o.add("order_goods", goods);
            rows.add(o);
        }
        return Store.page(rows, r.i("page"), 15);
    }

    /** Delivery or pick-up slots (OrderTime) of today and tomorrow, every half hour within the opening hours. */
    private static Object hours(StubServer.Req r) {
        JsonObject shop = store.shop(r.i("shop_id"));
        JsonObject state = shop.deepCopy();
        open(state);
        JsonArray out = new JsonArray();
        Calendar c = Calendar.getInstance();
        int earliest = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE) + i(shop, "avg_minute");
        for (int day = 0; day < 2; day++) {
            if (day == 0 && (i(shop, "next_day_delivery") > 0 || i(state, "status") == 0)) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                continue;
            }
            JsonArray slots = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("opening_time")) {
                JsonObject t = e.getAsJsonObject();
                for (int m = (minutes(s(t, "start_time")) + 29) / 30 * 30; m <= minutes(s(t, "end_time")); m += 30) {
                    if (day == 0 && m < earliest) continue;
                    slots.add(String.format("%02d:%02d", m / 60, m % 60));
                }
            }
            if (slots.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("title", day == 0 ? "今天" : "明天");
                o.addProperty("week", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
                o.addProperty("day", String.format("%tF", c));
                o.add("list", slots);
                o.addProperty("delivery_cost", d(shop, "custom_delivery"));
                out.add(o);
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    /** Delivery up to the floor is offered for dormitory addresses; down-stairs pick-up always. */
    private static Object buffet(StubServer.Req r) {
        store.shop(r.i("shop_id"));
        JsonObject address = store.find("addresses", "address_id", r.i("address_id"));
        JsonObject building = address == null ? null : UserApi.delivery(i(address, "delivery_pid"));
        boolean up = building != null && i(building, "attr_type") == 1;
        JsonObject o = new JsonObject();
        o.addProperty("delivery_up", up ? 1 : 0);
        o.addProperty("delivery_down", 1);
        o.addProperty("distribution_up", up ? 1 : 0);
        o.addProperty("status", 1);
        o.addProperty("is_buffet", up ? 1 : 2);
        return o;
    }

    /** Goods of other shops of the order's campus, best sellers first (RecommendGoodsBean). */
    private static Object recommend(StubServer.Req r) {
        JsonObject order = store.order(r.i("order_id"));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : store.filter("shops", s -> i(s, "area_id") == i(order, "area_id") && i(s, "shop_id") != i(order, "shop_id") && i(s, "flag") == 0)) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cate")) {
                for (JsonElement g : c.getAsJsonObject().getAsJsonArray("goods")) {
                    JsonObject o = g.getAsJsonObject().deepCopy();
                    o.add("shop_id", e.getAsJsonObject().get("shop_id"));
                    goods.add(o);
                }
            }
        }
        goods.sort(Comparator.comparingInt(g -> -i(g, "sold_num")));
        JsonArray out = new JsonArray();
        for (JsonObject g : goods.subList(0, Math.min(6, goods.size()))) {
            JsonObject o = new JsonObject();
            o.add("shop_id", g.get("shop_id"));
            o.add("title", g.get("title"));
            o.addProperty("price", String.valueOf(d(g, "price")));
            o.add("details_figure", g.get("details_figure"));
            out.add(o);
        }
        return out;
    }

    static double discount(JsonObject goods) {
        double dis = d(goods, "discount");
        return dis > 0 && dis < 1 ? dis : 1;
    }

    /**
     * The cart price (ShopCarPage) of a SubmitCarParams/SubmitOrderParams body: goods with specs and
     * discounts, packing, delivery, shop activities, the chosen coupons and the balance.
     */
    static JsonObject price(JsonObject p, JsonObject user) {
        JsonObject shop = store.shop(i(p, "shop_id"));
        JsonArray rows = p.has("goods_row") && p.get("goods_row").isJsonArray() ? p.getAsJsonArray("goods_row") : new JsonArray();
        JsonArray raw = new JsonArray();
        double goodsMoney = 0, original = 0, packing = 0;
        int count = 0;
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject g = store.goods(shop, i(row, "goods_id"));
            int num = i(row, "goods_num");
            if (num < 1) continue;
            if (i(g, "stock_num") == 0) throw new StubServer.Fail(s(g, "title") + "已售罄");
            if (i(g, "stock_num") > 0 && num > i(g, "stock_num")) throw new StubServer.Fail(s(g, "title") + "库存不足");
            if (i(g, "purchase_quantity") > 0 && num > i(g, "purchase_quantity")) throw new StubServer.Fail(s(g, "title") + "限购" + i(g, "purchase_quantity") + "份");
            double unit = d(g, "price");
            List<String> names = new ArrayList<>();
            String key = s(row, "spec_key");
            for (JsonElement spec : g.getAsJsonArray("itme_for_spec")) {
                for (JsonElement it : spec.getAsJsonObject().getAsJsonArray("item")) {
                    for (String id : key.split("_")) {
                        if (id.equals(s(it.getAsJsonObject(), "item_id"))) {
                            unit += d(it.getAsJsonObject(), "price");
                            names.add(s(it.getAsJsonObject(), "item"));
                        }
                    }
                }
            }
            double dis = discount(g);
            int disNum = dis < 1 ? (i(g, "discount_astrict") > 0 ? Math.min(num, i(g, "discount_astrict")) : num) : 0;
            double all = money(unit * dis * disNum + unit * (num - disNum));
            double sum = money(unit * num);
            JsonObject b = new JsonObject();
            for (String k : new String[]{"goods_id", "title", "purchase_quantity", "stock_num", "discount_astrict", "details_figure", "favorable", "is_required"}) {
                b.add(k, g.get(k));
            }
            b.addProperty("shelves_status", 1);
            b.addProperty("discount", dis);
            b.addProperty("price", String.valueOf(money(unit)));
            b.addProperty("packing_expense", String.valueOf(d(g, "packing_expense")));
            b.addProperty("goods_num", num);
            b.addProperty("spec_price", (int) (unit - d(g, "price")));
            b.addProperty("is_discount", dis < 1 ? 1 : 0);
            b.addProperty("dis_num", disNum);
            b.addProperty("one_discount_price", String.valueOf(money(unit * dis)));
            b.addProperty("discount_price", String.valueOf(all));
            b.addProperty("sum_real_price", String.valueOf(sum));
            b.addProperty("sum_all_price", String.valueOf(sum));
            b.addProperty("all_price", String.valueOf(all));
            b.addProperty("spec_key", key);
            b.addProperty("spec_key_name", String.join(" ", names));
            b.addProperty("is_show", true);
            raw.add(b);
            goodsMoney += all;
            original += sum;
            count += num;
            packing += d(g, "packing_expense") * (i(shop, "packing_charges_type") == 2 ? num : 1);
        }
        goodsMoney = money(goodsMoney);
        int deliveryType = i(p, "delivery_type");
        double delivery = 0;
        String extra = "";
        if (deliveryType == 0 && count > 0) {
            delivery = d(shop, "custom_delivery");
            JsonObject address = store.find("addresses", "address_id", i(p, "address_id"));
            JsonObject floor = address == null ? null : UserApi.delivery(i(address, "delivery_door_id"));
            if (floor == null && address != null) floor = UserApi.delivery(i(address, "delivery_id"));
            // is_buffet 0 is delivery up to the floor, which costs the floor's price; 1 (down-stairs pick-up) saves it.
            if (floor != null && i(p, "is_buffet") == 0 && d(floor, "delivery_price") > 0) {
                delivery += d(floor, "delivery_price");
                extra = "送餐上楼另加¥" + money(d(floor, "delivery_price"));
            }
        }
        JsonObject page = new JsonObject();
        JsonObject sd = new JsonObject(), mj = new JsonObject(), zp = new JsonObject();
        double off = 0;
        List<String> proms = new ArrayList<>();
        for (JsonElement e : shop.getAsJsonArray("prom")) {
            JsonObject pr = e.getAsJsonObject();
            if (d(pr, "condition") > goodsMoney || count == 0) continue;
            if (i(pr, "type") == 1 && user != null && OrderApi.firstOrder(user, i(shop, "shop_id"))) {
                sd.addProperty("money", String.valueOf(d(pr, "money")));
                sd.addProperty("condition", String.valueOf(d(pr, "condition")));
            } else if (i(pr, "type") == 2 && (!mj.has("money") || d(pr, "money") > mj.get("money").getAsDouble())) {
                mj.addProperty("money", String.valueOf(d(pr, "money")));
                mj.addProperty("condition", String.valueOf(d(pr, "condition")));
            } else if (i(pr, "type") == 3) {
                zp.addProperty("condition", String.valueOf(d(pr, "condition")));
                zp.addProperty("title", s(pr, "title"));
            }
        }
        if (sd.has("money")) {
            off += sd.get("money").getAsDouble();
            proms.add("首单立减" + sd.get("money").getAsString() + "元");
        }
        if (mj.has("money")) {
            off += mj.get("money").getAsDouble();
            proms.add("满" + mj.get("condition").getAsString() + "减" + mj.get("money").getAsString());
        }
        if (zp.has("title")) proms.add(zp.get("title").getAsString());
        if (user != null) {
            String shopCoupon = s(p, "shop_red_packet_id").isEmpty() ? s(p, "cid") : s(p, "shop_red_packet_id");
            off += UserApi.couponOff(user, shopCoupon, i(shop, "shop_id"), goodsMoney);
            off += UserApi.couponOff(user, s(p, "user_red_packet_id"), i(shop, "shop_id"), goodsMoney);
        }
        double total = money(original + packing + delivery);
        double amount = Math.max(0, money(goodsMoney + packing + delivery - off));
        double balance = 0;
        if (user != null && d(p, "user_money") > 0) {
            balance = Math.min(amount, d(user, "moeny"));
            amount = money(amount - balance);
        }
        page.add("goods_raw", raw);
        page.addProperty("total_amount", total);
        page.addProperty("order_amount", amount);
        page.addProperty("delivery_cost", money(delivery));
        page.addProperty("packing_expense", money(packing));
        page.addProperty("platform", false);
        page.addProperty("diy_name", "");
        page.addProperty("diy_amount", "0");
        page.addProperty("is_diy_amount", 0);
        page.addProperty("floor_amount", d(shop, "take_off"));
        page.addProperty("goods_all_num", count);
        page.addProperty("goods_original_money", money(original));
        page.addProperty("goods_money", goodsMoney);
        page.addProperty("user_money", money(balance));
        page.addProperty("integral", 0);
        page.add("promsd", sd);
        page.add("prommj", mj);
        page.add("promzp", zp);
        page.addProperty("shop_id", i(shop, "shop_id"));
        page.addProperty("prom", String.join("，", proms));
        page.addProperty("delivery_extra", extra);
        page.addProperty("more_delivery_cost", 0);
        return page;
    }
}
