// Stand-in for the shop's server, which can't be had here: an HTTP server on 127.0.0.1 that answers
// every endpoint the app calls (both ApiService interfaces, the live module's room upload and the
// room store of the MLVB live-room stand-in) from in-memory state seeded by stubs/seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Success is 200 with {"data":..., "message":...}, or a bare body where the app reads one (the
 * token, the current user). A bad request is a non-2xx status with {"message":...}. All requests
 * but the pre-login ones need "Authorization: Bearer &lt;access_token&gt;". Every table of the
 * state is a JsonArray of JsonObject rows; {@link #table(String)} gives tests the live arrays.
 */
public class ShopServer {
    private static final String OK = "操作成功";

    private final HttpServer http;
    private final String baseUrl;
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new SecureRandom();
    private long lastId = 100000;
    private long lastSeq;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + port() + "/";
        load(System.getProperty("stub.seed", "stubs/seed.json"));
        ShopRoutes.install(this);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on the port (0 = a free one). */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[shop] serving " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The live rows of a table (created empty if absent), e.g. "users", "orders", "carts",
     * "versions". Hold the server's lock (synchronized (server)) while changing them.
     */
    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The code last sent by SMS to the mobile and not yet used, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    // seed

    private void load(String file) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        JsonObject seed = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            tables.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        // Session and coupon times are given relative to now.
        for (JsonObject s : rows("sessions")) {
            s.addProperty("startTime", clock(s.remove("startMinutes").getAsInt()));
            s.addProperty("endTime", clock(s.remove("endMinutes").getAsInt()));
        }
        for (JsonObject c : rows("coupons")) {
            long days = c.remove("days").getAsLong() * 86400000L;
            c.addProperty("issueStartTime", time(-86400000L));
            c.addProperty("issueEndTime", time(days));
            c.addProperty("useStartTime", time(-86400000L));
            c.addProperty("useEndTime", time(days));
        }
    }

    /** "HH:mm" of now plus the minutes, kept inside today. */
    private static String clock(int minutes) {
        String[] hm = new SimpleDateFormat("HH:mm").format(new Date()).split(":");
        int m = Math.max(0, Math.min(23 * 60 + 59, Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]) + minutes));
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    // HTTP

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{\\w+\\}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    /** A body sent as it is, without the data/message envelope. */
    static final class Bare {
        final JsonElement body;

        Bare(JsonElement body) {
            this.body = body;
        }
    }

    /** Ends a request with the status and {"message":...}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Fails the request with the status and message when bad is true. */
    static void failIf(boolean bad, int code, String message) {
        if (bad) {
            throw new Fail(code, message);
        }
    }

    /** A route that needs the bearer token. */
    void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    /** A pre-login route. */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            synchronized (this) {
                Req r = new Req(ex, path);
                Object data = dispatch(r);
                if (data instanceof byte[]) {
                    out = (byte[]) data;
                    type = "image/png";
                } else {
                    JsonElement body = data instanceof Bare ? ((Bare) data).body : o("data", data, "message", r.message);
                    out = body.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail f) {
            code = f.code;
            out = o("message", f.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = o("message", "服务器错误: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[shop] " + ex.getRequestMethod() + " /" + path + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Req r) {
        boolean known = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) {
                continue;
            }
            known = true;
            if (route.method.equals(r.method)) {
                r.m = m;
                r.session = session(r);
                if (!route.open) {
                    failIf(r.session == null, 401, "请先登录");
                    r.user = need("用户", "users", "userId", str(r.session, "userId"));
                }
                return route.handler.handle(r);
            }
        }
        throw known ? new Fail(405, "不支持的请求方法") : new Fail(404, "没有这个接口: /" + r.path);
    }

    /** The token row of the request's bearer token, or null. */
    JsonObject session(Req r) {
        String h = r.headers.getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return find("tokens", "access_token", h.substring(7).trim());
    }

    /** One request: query, form, JSON and multipart fields read alike through s/opt. */
    static final class Req {
        final String method;
        final String path;
        final Headers headers;
        final Map<String, String> p = new HashMap<>();
        JsonElement json;
        String fileName;
        byte[] file;
        Matcher m;
        JsonObject session;
        JsonObject user;
        String message = OK;

        Req(HttpExchange ex, String path) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.headers = ex.getRequestHeaders();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(headers.getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    throw new Fail(400, "请求体不是JSON");
                }
            }
        }

        private void form(String text) throws IOException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                p.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            Pattern disposition = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
            for (String part : text.split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher n = disposition.matcher(head < 0 ? "" : part.substring(0, head));
                if (!n.find() || part.length() < head + 6) {
                    continue;
                }
                byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (n.group(3) != null) {
                    fileName = new String(n.group(3).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    file = content;
                } else {
                    p.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        }

        /** The field, or null when absent or empty. */
        String opt(String k) {
            String v = p.get(k);
            if (v == null && json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(k);
                v = e != null && e.isJsonPrimitive() ? e.getAsString() : null;
            }
            return v == null || v.isEmpty() ? null : v;
        }

        String opt(String k, String def) {
            String v = opt(k);
            return v == null ? def : v;
        }

        /** The field; a missing one fails the request. */
        String s(String k) {
            String v = opt(k);
            failIf(v == null, 400, "缺少参数 " + k);
            return v;
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数 " + k + " 不是数字");
            }
        }

        int i(String k, int def) {
            return opt(k) == null ? def : i(k);
        }

        String seg(int n) {
            return m.group(n);
        }

        String uid() {
            return str(user, "userId");
        }
    }

    // state helpers

    List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Rows whose fields equal the key/value pairs. */
    List<JsonObject> where(String table, String... kv) {
        List<JsonObject> list = new ArrayList<>();
        outer:
        for (JsonObject row : rows(table)) {
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1] == null || !str(row, kv[i]).equals(kv[i + 1])) {
                    continue outer;
                }
            }
            list.add(row);
        }
        return list;
    }

    JsonObject find(String table, String... kv) {
        List<JsonObject> list = where(table, kv);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Like find, but a missing row fails the request with 404 "&lt;what&gt;不存在". */
    JsonObject need(String what, String table, String... kv) {
        JsonObject row = find(table, kv);
        failIf(row == null, 404, what + "不存在");
        return row;
    }

    void insert(String table, JsonObject row) {
        table(table).add(row);
    }

    void delete(String table, JsonObject row) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                rows.remove(i);
                return;
            }
        }
    }

    long nextId() {
        return ++lastId;
    }

    long nextSeq() {
        return ++lastSeq;
    }

    long lastSeq() {
        return lastSeq;
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    /** Issues a random SMS code for the mobile; it goes to the log, as a text message would. */
    void sendSms(String mobile) {
        String code = code(6);
        smsCodes.put(mobile, code);
        System.out.println("[shop] SMS code for " + mobile + ": " + code);
    }

    void checkSms(String mobile, String code, boolean use) {
        if (!code.equals(smsCodes.get(mobile))) {
            throw new Fail(400, "验证码错误");
        }
        if (use) {
            smsCodes.remove(mobile);
        }
    }

    String saveFile(String name, byte[] bytes) {
        String key = nextId() + "-" + name.replaceAll("[^\\w.-]", "_");
        files.put(key, bytes);
        return baseUrl + "img/" + key;
    }

    /** An uploaded file, or a small PNG in a colour taken from the name for any other image. */
    byte[] image(String name) {
        byte[] bytes = files.get(name);
        if (bytes != null) {
            return bytes;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // JSON helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    /** The row with the key set (null removes it). */
    static JsonObject with(JsonObject row, String key, Object value) {
        if (value == null) {
            row.remove(key);
        } else {
            row.add(key, json(value));
        }
        return row;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) {
                a.add(json(e));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Now plus the offset, as "yyyy-MM-dd HH:mm:ss". */
    static String time(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    static String now() {
        return time(0);
    }

    /** One page of the items (pageNum from 1, pageSize), under both names the beans read. */
    static JsonObject page(List<JsonObject> items, Req r) {
        int size = Math.max(1, r.i("pageSize", 10));
        int num = Math.max(1, r.i("pageNum", 1));
        List<JsonObject> part = items.subList(Math.min(items.size(), (num - 1) * size), Math.min(items.size(), num * size));
        return o("records", part, "rows", part, "total", items.size(), "size", size, "current", num,
                "pages", (items.size() + size - 1) / size);
    }

    /** Metres from the point to the row's lat/lng; 0 when the point is unknown. */
    static int distance(JsonObject row, String lat, String lng) {
        double a, b;
        try {
            a = Double.parseDouble(lat);
            b = Double.parseDouble(lng);
        } catch (RuntimeException e) {
            return 0;
        }
        if (a == 0 && b == 0) {
            return 0;
        }
        double p1 = Math.toRadians(a), p2 = Math.toRadians(num(row, "lat"));
        double dp = p2 - p1, dl = Math.toRadians(num(row, "lng") - b);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** Copies of the stores with their distance, nearest first; on a tie the preferred store first. */
    List<JsonObject> stores(String lat, String lng, String preferred) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : rows("tenants")) {
            JsonObject v = t.deepCopy();
            v.addProperty("distance", distance(t, lat, lng));
            list.add(v);
        }
        list.sort(Comparator.<JsonObject>comparingInt(v -> v.get("distance").getAsInt())
                .thenComparing(v -> !str(v, "tenantCode").equals(preferred)));
        return list;
    }
}
