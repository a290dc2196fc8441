// Stand-in for the app's PHP backend: a small HTTP server on 127.0.0.1 answering /open/*.php actions from in-memory state seeded by /server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class ShopServer {

    /** One action handler: answers a request from the stored state. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failed request: code 400 (business failure), 300 (no token) or another code. */
    public static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A raw (un-enveloped) answer body. */
    static class Raw {
        final String body;

        Raw(String body) {
            this.body = body;
        }
    }

    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    /** A 1x1 PNG served for the seed's pictures (/img/...). */
    static final byte[] PIXEL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    final Map<String, List<Map<String, Object>>> db = new LinkedHashMap<>();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Long> ids = new HashMap<>();
    private HttpServer http;
    private long seq = 1000;

    public ShopServer() {
        load();
        Users.register(this);
        Feeds.register(this);
        Shops.register(this);
        Orders.register(this);
        Merchant.register(this);
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to this phone (test hook). */
    public String lastSmsCode(String phone) {
        synchronized (this) {
            return smsCodes.get(phone);
        }
    }

    /** A stored table (test hook; live data). */
    public List<Map<String, Object>> table(String name) {
        return t(name);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }

    // ---------------------------------------------------------------- routing

    void on(String path, String actions, Handler h) {
        for (String a : actions.split(",", -1)) {
            routes.put(path + "#" + a.trim(), h);
        }
    }

    static String route(String uriPath) {
        int i = uriPath.indexOf("/open/");
        String p = i >= 0 ? uriPath.substring(i + 6) : uriPath.replaceFirst("^/+", "");
        if (p.equals("api/pinduoduo.php")) p = "pinduoduo.php";
        if (p.equals("shop.php")) p = "api/shop.php";
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        String body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") || path.startsWith("/img/")) {
                byte[] f;
                synchronized (this) {
                    f = path.startsWith("/img/") ? PIXEL : files.get(path.substring(7));
                }
                send(ex, f == null ? 404 : 200, "application/octet-stream", f == null ? new byte[0] : f);
                return;
            }
            Req r = new Req(this, route(path));
            r.parse(ex);
            Object res;
            synchronized (this) {
                res = dispatch(r);
            }
            if (res instanceof Raw) {
                body = ((Raw) res).body;
                type = "text/plain; charset=utf-8";
            } else {
                body = GSON.toJson(res);
            }
        } catch (Exception e) {
            status = 500;
            body = GSON.toJson(env(500, String.valueOf(e), null));
        }
        send(ex, status, type, body.replace("{host}", url()).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    Object dispatch(Req r) {
        String action = r.s("action");
        Handler h = routes.get(r.path + "#" + action);
        if (h == null && !action.isEmpty()) h = routes.get(r.path + "#*");
        if (h == null) return env(400, "unknown action " + r.path + " " + action, null);
        try {
            Object o = h.handle(r);
            if (o instanceof Raw || o instanceof Map && ((Map<?, ?>) o).containsKey("code")) return o;
            return env(200, "ok", o);
        } catch (Fail f) {
            return env(f.code, f.getMessage(), null);
        } catch (Exception e) {
            return env(400, String.valueOf(e), null);
        }
    }

    static Map<String, Object> env(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data == null ? new ArrayList<>() : data);
        return m;
    }

    static Map<String, Object> ok(String msg, Object data) {
        return env(200, msg, data);
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    // ---------------------------------------------------------------- store

    private void load() {
        InputStream in = ShopServer.class.getResourceAsStream("/server/seed.json");
        if (in == null) throw new IllegalStateException("seed.json missing");
        JsonObject o = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                @SuppressWarnings("unchecked")
                Map<String, Object> row = (Map<String, Object>) conv(el);
                rows.add(row);
            }
            db.put(e.getKey(), rows);
        }
    }

    static Object conv(JsonElement e) {
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), conv(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(conv(x));
            return l;
        }
        if (e.isJsonNull()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }

    List<Map<String, Object>> t(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows of a table matching key=value pairs (compared as strings). */
    List<Map<String, Object>> where(String table, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : t(table)) if (matches(row, kv)) out.add(row);
        return out;
    }

    static boolean matches(Map<String, Object> row, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) if (!eq(row.get((String) kv[i]), kv[i + 1])) return false;
        return true;
    }

    Map<String, Object> find(String table, Object... kv) {
        for (Map<String, Object> row : t(table)) if (matches(row, kv)) return row;
        return null;
    }

    Map<String, Object> need(String table, String what, Object... kv) {
        Map<String, Object> m = find(table, kv);
        if (m == null) throw fail(what + "不存在");
        return m;
    }

    /** Adds a row, giving it a new id under idKey (unless set). */
    Map<String, Object> insert(String table, String idKey, Map<String, Object> row) {
        if (row.get(idKey) == null) {
            long max = ids.computeIfAbsent(table, k -> {
                long mx = 0;
                for (Map<String, Object> r : t(table)) mx = Math.max(mx, (long) num(r.get(idKey)));
                return mx;
            }) + 1;
            ids.put(table, max);
            row.put(idKey, max);
        }
        row.putIfAbsent("add_time", now());
        t(table).add(row);
        return row;
    }

    int removeWhere(String table, Predicate<Map<String, Object>> p) {
        int n = t(table).size();
        t(table).removeIf(p);
        return n - t(table).size();
    }

    synchronized String nextCode(int digits) {
        seq = (seq * 7919 + 104729) % 1000000007L;
        String s = String.valueOf(seq % (long) Math.pow(10, digits));
        while (s.length() < digits) s = "0" + s;
        return s;
    }

    String saveFile(String name, byte[] data) {
        String key = System.nanoTime() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "");
        files.put(key, data);
        return url() + "/files/" + key;
    }

    // ---------------------------------------------------------------- values

    static boolean eq(Object a, Object b) {
        return a != null && b != null && str(a).equals(str(b));
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static double num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format(java.util.Locale.US, "%.2f", d);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
    }

    /** A new map from key, value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy of the given keys of a row; "to=from" renames. */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            int i = k.indexOf('=');
            String to = i < 0 ? k : k.substring(0, i), from = i < 0 ? k : k.substring(i + 1);
            Object v = row.get(from);
            m.put(to, v == null ? "" : v);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    /** One page of a list: page (1-based) and size from the request's page/pagesize/limit/pageno. */
    static <T> List<T> page(List<T> all, Req r, int defSize) {
        int size = r.i("pagesize", r.i("limit", r.i("pageno", defSize)));
        int p = Math.max(1, r.i("page", 1));
        int from = (p - 1) * size;
        if (size <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A page, or a 400 "no data" when the first is empty; a page past the last is empty, on which the app's lists stop paging. */
    static <T> List<T> pageOr400(List<T> all, Req r, int defSize) {
        List<T> l = page(all, r, defSize);
        if (l.isEmpty() && r.i("page", 1) <= 1) throw fail("暂无数据");
        return l;
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> c = new ArrayList<>(l);
        Collections.reverse(c);
        return c;
    }

    static double distKm(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        double h = a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b;
        return 12742 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- request

    /** One request: its route path, form/query fields and uploaded files. */
    public static class Req {
        final ShopServer s;
        final String path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> fileData = new HashMap<>();

        Req(ShopServer s, String path) {
            this.s = s;
            this.path = path;
        }

        void parse(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            InputStream in = ex.getRequestBody();
            for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) multipart(bo.toByteArray(), ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else form(new String(bo.toByteArray(), StandardCharsets.UTF_8));
        }

        private void form(String q) throws IOException {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) p.put(URLDecoder.decode(kv, "UTF-8"), "");
                else p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] b, String boundary) {
            String all = new String(b, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), body = part.substring(h + 4);
                if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
                String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                byte[] data = body.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    fileNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                    fileData.put(name, data);
                } else {
                    p.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        String s(String k, String def) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            return num(s(k));
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        /** A required field. */
        String req(String k, String what) {
            if (!has(k)) throw fail("请输入" + what);
            return s(k);
        }

        /** The logged-in user, or null. */
        Map<String, Object> userOpt() {
            return has("token") ? s.find("users", "token", s("token")) : null;
        }

        /** The logged-in user; a 300 answer without one. */
        Map<String, Object> user() {
            Map<String, Object> u = userOpt();
            if (u == null) throw new Fail(300, "请先登录");
            return u;
        }

        Object uid() {
            return user().get("id");
        }
    }
}
