// Stands in for the app's API server, which cannot be had: the seed data (seed.json) and the
// server's in-memory state (users, tokens, orders, addresses, ...), kept as gson trees.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final long TOKEN_TTL = 2 * 3600 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Seed lists (areas, shops, ...) and the state lists (users, orders, ...) by name. */
    final JsonObject db;
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Object[]> tokens = new HashMap<>();      // token -> {user_id, expiry}
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();

    Store(String seedPath) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** A named list, created empty when the seed has none. */
    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject find(String list, String key, int id) {
        for (JsonElement e : list(list)) {
            if (i(e.getAsJsonObject(), key) == id && e.getAsJsonObject().has(key)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject get(String list, String key, int id, String missing) {
        JsonObject o = find(list, key, id);
        if (o == null) throw new StubServer.Fail(missing);
        return o;
    }

    JsonArray filter(String list, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(list)) {
            if (keep.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    /** Next id for a list: one more than the largest id seen in it. */
    int nextId(String list, String key) {
        int max = ids.getOrDefault(list, 0);
        for (JsonElement e : list(list)) {
            max = Math.max(max, i(e.getAsJsonObject(), key));
        }
        ids.put(list, max + 1);
        return max + 1;
    }

    JsonObject shop(int shopId) {
        return get("shops", "shop_id", shopId, "商家不存在");
    }

    JsonObject order(int orderId) {
        return get("orders", "order_id", orderId, "订单不存在");
    }

    /** Goods of a shop by id, searched through its categories. */
    JsonObject goods(JsonObject shop, int goodsId) {
        for (JsonElement c : shop.getAsJsonArray("cate")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("goods")) {
                if (i(g.getAsJsonObject(), "goods_id") == goodsId) return g.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("商品不存在或已下架");
    }

    JsonObject user(int userId) {
        return find("users", "user_id", userId);
    }

    JsonObject userByToken(String token) {
        Object[] t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if ((Long) t[1] < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return user((Integer) t[0]);
    }

    /** Issues a token pair for a user, in the AccountInfo shape the app stores. */
    JsonObject issueToken(int userId) {
        String token = "Bearer " + random(32);
        String refresh = random(40);
        tokens.put(token, new Object[]{userId, System.currentTimeMillis() + TOKEN_TTL});
        refreshTokens.put(refresh, userId);
        JsonObject a = new JsonObject();
        a.addProperty("token", token);
        a.addProperty("token_type", "Bearer");
        a.addProperty("refresh_token", refresh);
        a.addProperty("expires_in", TOKEN_TTL / 1000);
        return a;
    }

    static String random(int hexChars) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < hexChars) sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        return sb.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A page of a list in the paginator shape the app reads (the rows in "data"). */
    static JsonObject page(JsonArray all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 15;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("per_page", size);
        o.addProperty("total", all.size());
        o.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        o.add("data", rows);
        return o;
    }

    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    /** A number field; absent, null, empty or non-numeric counts as 0. */
    static double d(JsonObject o, String key) {
        try {
            return o.has(key) && o.get(key).isJsonPrimitive() ? Double.parseDouble(o.get(key).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Money rounded to cents. */
    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
