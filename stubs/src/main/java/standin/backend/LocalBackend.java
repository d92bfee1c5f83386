/*
 * Stand-in for the app's REST back end, which cannot be had here. A small HTTP server on 127.0.0.1 (the JDK's
 * HttpServer) answers the paths that the app's Retrofit interfaces declare and does the work over in-memory state:
 * accounts, verify codes, access/refresh tokens with expiry, follows and messages (Accounts); sport records, totals and
 * weight-loss plans (Sports); courses, sceneries, games, competitions, workouts and dumbbell actions (Catalog).
 * What the app lists comes from seed.json beside this class. Media URLs point at /media/ on this server, which serves
 * uploaded files or small placeholders made in code. Paths under /h5/activity/ get a plain page in place of the
 * HTML5 games, talking to the app through the same JS bridge.
 *
 * Envelopes: BaseResult paths answer {"statusCode":"0000","message","data"}; the paths the app decodes as Response
 * (int statusCode) answer 200. Errors keep HTTP 200 with a code other than success (see Fail), except a missing,
 * unknown or expired access token, which gets HTTP 401 with statusCode "401".
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalBackend {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A handler gets the parsed request and returns the envelope's data. */
    interface Handler {
        JsonElement handle(Call c);
    }

    private static final class Route {
        final boolean auth;
        final boolean plain;
        final Handler handler;

        Route(boolean auth, boolean plain, Handler handler) {
            this.auth = auth;
            this.plain = plain;
            this.handler = handler;
        }
    }

    /** One request: the JSON (or form) body with query parameters, uploaded files and the signed-in user. */
    static final class Call {
        final JsonObject body;
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Accounts.User user;

        Call(JsonObject body) {
            this.body = body;
        }
    }

    /** An error answer: code in the envelope, HTTP status, optional data. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        static final String BAD_REQUEST = "1001";
        static final String USER_EXISTS = "1002";
        static final String WRONG_CODE = "1003";
        static final String WRONG_LOGIN = "1004";
        static final String NOT_FOUND = "1005";
        static final String BAD_GRANT = "1006";
        static final String CONFLICT = "1007";
        static final String FORBIDDEN = "1008";
        static final String TOO_MANY = "1009";
        static final String UNAUTHORIZED = "401";

        final String code;
        final int http;
        final transient JsonElement data;

        Fail(String code, String message) {
            this(code, message, code.equals(UNAUTHORIZED) ? 401 : 200, null);
        }

        Fail(String code, String message, int http, JsonElement data) {
            super(message);
            this.code = code;
            this.http = http;
            this.data = data;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final Accounts accounts;
    final Sports sports;
    final Catalog catalog;
    JsonObject seed = new JsonObject();
    long accessTtlMillis = 3_600_000L;
    private HttpServer server;
    private ExecutorService executor;
    private String base;

    public LocalBackend() {
        accounts = new Accounts(this);
        sports = new Sports(this);
        catalog = new Catalog(this);
    }

    /** Starts on 127.0.0.1 (port 0 takes a free one) and returns the base URL, e.g. "http://127.0.0.1:8080/". */
    public synchronized String start(int port) {
        if (server != null) {
            return base;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            try (InputStream in = LocalBackend.class.getResourceAsStream("seed.json")) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
                seed = JsonParser.parseString(text).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        catalog.load(seed);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return base;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String baseUrl() {
        return base;
    }

    /** The last verify code handed out to an e-mail address or phone number, or null. */
    public synchronized String lastCode(String account) {
        return accounts.lastCode(account);
    }

    /** Lets every access token handed out so far run out now, so the app's refresh path is taken. */
    public synchronized void expireAccessTokens() {
        accounts.expireAccessTokens();
    }

    /** Lifetime of access tokens handed out from now on. */
    public synchronized void setAccessTokenLifetime(long seconds) {
        accessTtlMillis = seconds * 1000L;
    }

    public static void main(String[] args) {
        LocalBackend backend = new LocalBackend();
        String url = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[standin-backend] listening on " + url);
    }

    // ---- routing ----

    /** A BaseResult path; auth says whether a valid access token is needed. */
    void on(String path, boolean auth, Handler handler) {
        routes.put(trim(path), new Route(auth, false, handler));
    }

    /** A path the app decodes as Response (int statusCode, 200 for success); always signed in. */
    void onPlain(String path, Handler handler) {
        routes.put(trim(path), new Route(true, true, handler));
    }

    String media(String path) {
        return base + "media/" + path;
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = media.get(path.substring(7));
                }
                String name = path.substring(7);
                send(ex, 200, contentType(name), bytes != null ? bytes : placeholder(name));
                return;
            }
            if (trim(path).equals("help_use")) {
                send(ex, 200, "text/html; charset=utf-8", HELP_PAGE.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (trim(path).equals("privacy_agreement")) {
                send(ex, 200, "text/html; charset=utf-8", PRIVACY_PAGE.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/h5/activity/")) {
                send(ex, 200, "text/html; charset=utf-8", H5_GAME_PAGE.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(trim(path));
            if (route == null) {
                reply(ex, false, new Fail(Fail.NOT_FOUND, "No such path: " + path, 404, null), null);
                return;
            }
            Call call;
            try {
                call = parse(ex);
            } catch (RuntimeException e) {
                reply(ex, route.plain, new Fail(Fail.BAD_REQUEST, "Unreadable body: " + e.getMessage()), null);
                return;
            }
            JsonElement data;
            try {
                synchronized (this) {
                    if (route.auth) {
                        call.user = accounts.authorize(ex.getRequestHeaders().getFirst("Authorization"),
                                ex.getRequestHeaders().getFirst("token"));
                    }
                    data = route.handler.handle(call);
                }
            } catch (Fail f) {
                reply(ex, route.plain, f, null);
                return;
            }
            reply(ex, route.plain, null, data);
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", GSON.toJson(o("statusCode", "500", "message", String.valueOf(e),
                    "data", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void reply(HttpExchange ex, boolean plain, Fail fail, JsonElement data) throws IOException {
        JsonObject env = new JsonObject();
        String code = fail == null ? "0000" : fail.code;
        if (plain) {
            env.addProperty("statusCode", fail == null ? 200 : Integer.parseInt(code));
        } else {
            env.addProperty("statusCode", code);
        }
        env.addProperty("message", fail == null ? "success" : fail.getMessage());
        env.add("data", fail == null ? nn(data) : nn(fail.data));
        env.addProperty("timeStamp", System.currentTimeMillis() / 1000);
        env.addProperty("version", "1.0");
        send(ex, fail == null ? 200 : fail.http, "application/json; charset=utf-8",
                GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement nn(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }

    private static Call parse(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        JsonObject body = new JsonObject();
        Call call = new Call(body);
        if (type.startsWith("multipart/")) {
            multipart(call, raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(body, new String(raw, StandardCharsets.UTF_8));
        } else if (raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                body = e.getAsJsonObject();
                call = new Call(body);
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            JsonObject q = new JsonObject();
            form(q, query);
            for (String k : q.keySet()) {
                if (!body.has(k)) {
                    body.add(k, q.get(k));
                }
            }
        }
        return call;
    }

    private static void form(JsonObject into, String text) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Splits a multipart body; file parts go to call.files, text parts into the body. */
    private static void multipart(Call call, byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                call.files.put(name == null ? "file" : name, content.getBytes(StandardCharsets.ISO_8859_1));
                call.fileNames.put(name == null ? "file" : name, file);
            } else if (name != null) {
                call.body.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- H5 game page ----

    /**
     * Plain page in place of the HTML5 games the app opens in its web view: it takes the app's live data through
     * handleMobiAction({cmd:"update_data", position_y, frequency}) (each update with cadence above zero scores one
     * point) and reports a chapter through the same bridge, jsBridge.gameAction(json), when "Finish" or "Exit" is
     * pressed. The game name and level come from the page's query (game/level or lv).
     */
    /** The help page the app opens from its menu (Constant.HELP_USE). */
    static final String HELP_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>Help</title></head><body>"
            + "<h1>Help</h1>"
            + "<p>Turn your machine on and keep it near the phone. In Devices, scan and pick it to pair it.</p>"
            + "<p>Pick your machine type in Settings; the home page then offers its quick start, workouts and races.</p>"
            + "<p>After a session the result page shows your time, distance and calories; your records keep them.</p>"
            + "</body></html>";

    static final String PRIVACY_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>Privacy policy</title></head><body>"
            + "<h1>Privacy policy</h1>"
            + "<p>This local server keeps your account, profile, workouts and records in memory while it runs.</p>"
            + "<p>They are used to show your results, plans and races, and are not sent anywhere else.</p>"
            + "<p>Unregister in Settings to delete your account and its data.</p>"
            + "</body></html>";

    static final String H5_GAME_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>Game</title></head><body>"
            + "<p>Cadence: <span id=\"frequency\">0</span> Position: <span id=\"position\">0</span>"
            + " Score: <span id=\"score\">0</span></p>"
            + "<button id=\"finish\" onclick=\"report('finish', true)\">Finish</button>"
            + "<button id=\"exit\" onclick=\"report('exit', false)\">Exit</button>"
            + "<script>"
            + "var q = new URLSearchParams(location.search), score = 0, start = Date.now();"
            + "function handleMobiAction(a) {"
            + " if (a.cmd != 'update_data') return;"
            + " document.getElementById('frequency').textContent = a.frequency;"
            + " document.getElementById('position').textContent = a.position_y;"
            + " if (a.frequency > 0) document.getElementById('score').textContent = ++score; }"
            + "function report(cmd, finish) {"
            + " jsBridge.gameAction(JSON.stringify({cmd: cmd, game: q.get('game') || 'ship',"
            + " level: parseInt(q.get('level') || q.get('lv') || '1'), score: score, time: Date.now() - start,"
            + " finish: finish})); start = Date.now(); }"
            + "</script></body></html>";

    // ---- media ----

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return n.endsWith(".png") ? "image/png" : "application/octet-stream";
    }

    /** A solid 16x16 image in a colour taken from the name, or an MP4 holding only a one-second movie header. */
    static byte[] placeholder(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (name.toLowerCase(Locale.ROOT).endsWith(".mp4")) {
                DataOutputStream d = new DataOutputStream(out);
                d.writeInt(20);
                d.writeBytes("ftypisom");
                d.writeInt(512);
                d.writeBytes("isom");
                d.writeInt(8 + 108);
                d.writeBytes("moov");
                d.writeInt(108);
                d.writeBytes("mvhd");
                d.writeInt(0);
                d.writeInt(0);
                d.writeInt(0);
                d.writeInt(1000);
                d.writeInt(1000);
                d.writeInt(0x00010000);
                d.writeShort(0x0100);
                d.write(new byte[10]);
                int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
                for (int m : matrix) {
                    d.writeInt(m);
                }
                d.write(new byte[24]);
                d.writeInt(1);
            } else {
                BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
                Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
                for (int x = 0; x < 16; x++) {
                    for (int y = 0; y < 16; y++) {
                        img.setRGB(x, y, c.getRGB());
                    }
                }
                ImageIO.write(img, "png", out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) {
            a.add(tree(i));
        }
        return a;
    }

    /** A ListBean: {"list": [...]} (one page of it) plus the BaseDataRes flag and the unpaged total. */
    static JsonObject listBean(List<?> all, JsonObject body) {
        return o("list", arr(page(all, body)), "total", all.size(), "success", true);
    }

    /** A ListBean of a list the request does not page. */
    static JsonObject listAll(List<?> all) {
        return o("list", arr(all), "total", all.size(), "success", true);
    }

    /** The first of keys that holds a non-null primitive, as a string; null when none does. */
    static String str(JsonObject b, String... keys) {
        for (String k : keys) {
            JsonElement e = b.get(k);
            if (e != null && e.isJsonPrimitive()) {
                return e.getAsString();
            }
        }
        return null;
    }

    /** Like str, but an absent or empty value is a bad request. */
    static String need(JsonObject b, String... keys) {
        String s = str(b, keys);
        if (s == null || s.trim().isEmpty()) {
            throw new Fail(Fail.BAD_REQUEST, "Missing field: " + keys[0]);
        }
        return s.trim();
    }

    static double dbl(JsonObject b, double def, String... keys) {
        String s = str(b, keys);
        try {
            return s == null || s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(Fail.BAD_REQUEST, "Not a number: " + keys[0]);
        }
    }

    static int num(JsonObject b, int def, String... keys) {
        return (int) Math.round(dbl(b, def, keys));
    }

    static boolean has(JsonObject b, String key) {
        String s = str(b, key);
        return s != null && !s.isEmpty();
    }

    /** Zero-based "page" (or "currentPage") of "num" (default 20) items. */
    static <T> List<T> page(List<T> all, JsonObject b) {
        int size = num(b, 20, "num", "size", "page_size");
        if (size <= 0) {
            size = 20;
        }
        int from = Math.max(0, num(b, 0, "page", "currentPage")) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }
}
