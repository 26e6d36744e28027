// Stands in for the app's API server (BaseApi's API and image hosts), which cannot be had: a small
// HTTP server on 127.0.0.1 that answers the ApiService endpoints from seed.json and its own state.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The server: one routing table from path to handler, the BaseBody envelope (status "200" on
 * success, "401" when a login is needed and the token is missing or expired, another status with
 * a message otherwise), form, query, JSON and multipart parsing.
 * Start it from a test with {@link #start(int)}; run it alone with main(port).
 */
public class StubServer {

    /** A handler turns a request into the envelope's data, or throws Fail. */
    interface Handler {
        Object handle(Req r);
    }

    /** A refusal: the envelope carries this status and message. */
    static class Fail extends RuntimeException {
        final String status;

        Fail(String status, String message) {
            super(message);
            this.status = status;
        }

        Fail(String message) {
            this("400", message);
        }
    }

    /** One request: query and form fields together, a JSON body, multipart parts and the user. */
    static class Req {
        String method;
        String path;
        String host;
        final Map<String, String> p = new HashMap<>();
        final Map<String, List<String>> lists = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();
        JsonObject user;
        Headers headers;

        String header(String name) {
            return headers.get(name);
        }

        String str(String key) {
            String v = p.get(key);
            if (v == null && json.has(key) && !json.get(key).isJsonNull()) {
                v = json.get(key).isJsonPrimitive() ? json.get(key).getAsString() : json.get(key).toString();
            }
            return v;
        }

        int i(String key) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String key) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The logged-in user, or a "401" reply. */
        JsonObject login() {
            if (user == null) throw new Fail("401", "请先登录");
            return user;
        }
    }

    private static class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    private static final Map<String, Route> routes = new HashMap<>();
    private static final Map<String, Handler> pages = new HashMap<>();
    private static MockWebServer server;
    private static final Map<String, List<Map<String, String>>> calls = new ConcurrentHashMap<>();
    static Store store;
    /** MockWebServer logs each request; the output keeps to what the app and the tests print. */
    private static final Logger serverLog = Logger.getLogger(MockWebServer.class.getName());

    static void route(String path, boolean login, Handler handler) {
        routes.put(path, new Route(login, handler));
    }

    /** A web page (text/html) for every path that starts with prefix, as the app's WebViews open them. */
    static void page(String prefix, Handler handler) {
        pages.put(prefix, handler);
    }

    static {
        serverLog.setLevel(Level.WARNING);
        ShopApi.routes();
        OrderApi.routes();
        UserApi.routes();
    }

    /** Starts on 127.0.0.1 with the seed file named by -Dstubserver.seed (default stubs/server/seed.json). */
    public static int start(int port) {
        return start(port, System.getProperty("stubserver.seed", "stubs/server/seed.json"));
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with fresh state from the seed file; returns the bound port. */
    public static synchronized int start(int port, String seedPath) {
        stop();
        calls.clear();
        try {
            store = new Store(seedPath);
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    try {
                        return exchange(request);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            });
            server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return server.getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.shutdown();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server = null;
        }
    }

    /** The last verify code sent to this phone (the SMS gateway's stand-in also prints it), or null. */
    public static String lastCode(String phone) {
        return store.codes.get(phone);
    }

    /** Marks an order paid, as the payment provider's callback would; only tests call it. */
    public static void markPaid(int orderId) {
        synchronized (store) {
            OrderApi.paid(store.order(orderId));
        }
    }

    /**
     * Marks this user's membership paid, as the payment provider's callback for member_pay_sign would:
     * the user is a member and holds the month's member red packets; only tests call it.
     */
    public static void memberPaid(String phone) {
        synchronized (store) {
            JsonObject user = store.filter("users", u -> Store.s(u, "mobile").equals(phone)).get(0).getAsJsonObject();
            user.addProperty("is_member", true);
            for (JsonElement e : store.db.getAsJsonObject("member").getAsJsonArray("packets")) {
                JsonObject p = e.getAsJsonObject();
                UserApi.give(user, 2, "member", Store.i(p, "id"), 0, 0, Store.s(p, "title"), Store.d(p, "money"), Store.d(p, "condition"), Store.i(p, "days"));
            }
        }
    }

    /** The shop accepts a paid order (商户出餐中), as the shop's app would; only tests call it. */
    public static void accept(int orderId) {
        synchronized (store) {
            JsonObject o = store.order(orderId);
            o.addProperty("order_status", 1);
            o.addProperty("ensure_time", Store.now());
        }
    }

    /**
     * The shop has the accepted order ready and it is handed on (order_status 2: on its way, or
     * waiting at the shop for a pick-up), as the shop's or the rider's app would; only tests call it.
     */
    public static void deliver(int orderId) {
        synchronized (store) {
            JsonObject o = store.order(orderId);
            if (Store.i(o, "order_status") != 1) throw new IllegalStateException("order not accepted");
            o.addProperty("order_status", 2);
            o.addProperty("shipping_status", 1);
        }
    }

    /**
     * The rider puts a delivered down-stairs order (is_buffet 1) in the building's food cabinet
     * (buffet_order), as the rider's app would; only tests call it. The user then opens it.
     */
    public static void cabinet(int orderId) {
        synchronized (store) {
            JsonObject o = store.order(orderId);
            if (Store.i(o, "order_status") != 2 || Store.i(o, "is_buffet") != 1) throw new IllegalStateException("not a delivered buffet order");
            JsonObject b = new JsonObject();
            b.addProperty("order_id", orderId);
            b.addProperty("cabinet", "A" + orderId % 20);
            b.addProperty("created_at", Store.now());
            o.add("buffet_order", b);
            o.addProperty("release_buffet", 0);
        }
    }

    /** Publishes a newer app version (forced or not), its package served by this server, as an operator would; only tests call it. */
    public static void release(String versionName, boolean forced) {
        synchronized (store) {
            JsonObject v = store.db.getAsJsonObject("version");
            v.addProperty("version_name", versionName);
            v.addProperty("forced_updating", forced ? 1 : 0);
            v.addProperty("uri", "http://127.0.0.1:" + server.getPort() + "/static/app.apk");
        }
    }

    /** Lets every issued token expire, so the next call that needs a login answers "401". */
    public static void expireTokens() {
        synchronized (store) {
            store.tokens.clear();
        }
    }

    /** The query and form fields of each call to this endpoint since the last start, in order; only tests read it. */
    public static List<Map<String, String>> calls(String path) {
        return calls.getOrDefault(path, Collections.emptyList());
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in on http://127.0.0.1:" + port + "/");
    }

    private static MockResponse exchange(RecordedRequest ex) throws IOException {
        // The request target as sent: "//Mobile/..." (a host ending in "/" joined to a path that begins
        // with "/") routes as "Mobile/...", its leading slashes taken as one.
        String raw = ex.getPath().replaceFirst("[?#].*$", "");
        String path = URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8").replaceAll("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            Req r = parse(ex, path);
            if (ex.getMethod().equals("GET") && path.startsWith("oss/")) {
                out = store.uploads.get(path.substring(4));
                if (out == null) throw new Fail("404", "no such file");
                type = "application/octet-stream";
            } else if (ex.getMethod().equals("GET") && path.startsWith("static/")) {
                out = picture(path);
                type = "image/png";
            } else if (ex.getMethod().equals("GET") && pageFor(path) != null) {
                synchronized (store) {
                    out = String.valueOf(pageFor(path).handle(r)).getBytes(StandardCharsets.UTF_8);
                }
                type = "text/html; charset=utf-8";
            } else {
                Route route = routes.get(path);
                if (route == null) throw new Fail("404", "no such endpoint: " + path);
                calls.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(r.p);
                Object data;
                synchronized (store) {
                    r.user = store.userByToken(ex.getHeader("Authorization"));
                    if (route.login) r.login();
                    data = route.handler.handle(r);
                }
                out = envelope("200", "success", data);
            }
        } catch (Fail f) {
            if (f.status.equals("404")) code = 404;
            out = envelope(f.status, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = envelope("500", String.valueOf(e), null);
        }
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(new Buffer().write(out));
    }

    /** The seed's pictures (static/...): a plain PNG tile whose colour comes from the path. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.35f, 0.95f));
        g.fillRect(0, 0, 160, 160);
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    private static Handler pageFor(String path) {
        for (Map.Entry<String, Handler> e : pages.entrySet()) if (path.startsWith(e.getKey())) return e.getValue();
        return null;
    }

    private static byte[] envelope(String status, String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        body.add("data", data == null ? JsonNull.INSTANCE : Store.GSON.toJsonTree(data));
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static Req parse(RecordedRequest ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getMethod();
        r.path = path;
        r.headers = ex.getHeaders();
        r.host = r.header("Host");
        int query = ex.getPath().indexOf('?');
        if (query >= 0) form(r, ex.getPath().substring(query + 1));
        byte[] body = ex.getBody().readByteArray();
        String ct = String.valueOf(ex.getHeader("Content-Type"));
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(r, new String(body, StandardCharsets.UTF_8));
        } else if (ct.startsWith("application/json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        } else if (ct.startsWith("multipart/form-data")) {
            multipart(r, body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
        }
        return r;
    }

    private static void form(Req r, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            r.p.put(k, v);
            r.lists.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Splits a multipart body: text parts become fields, parts with a file name become files. */
    private static void multipart(Req r, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (text.startsWith("--", start)) break;
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = text.substring(start, headEnd);
            String name = attr(head, "name");
            byte[] content = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (attr(head, "filename") != null) {
                r.files.put(name, content);
            } else if (name != null) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }
}
