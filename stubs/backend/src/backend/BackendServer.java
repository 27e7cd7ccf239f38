// Replacement for the app's backend: a JDK HttpServer on loopback that answers the app's API from the
// JSON files of its data directory, read once at start (changed passwords and deleted users live in
// memory only). The almanac is computed with cn.6tail:lunar; the ad configuration and the elevation
// table are plain stand-ins that only read their data files. Compass dial images and the elevation are
// served over HTTPS on a second loopback port, with the self-signed keystore data/backend.p12 (password
// "backend"); a third port is an HTTPS proxy whose CONNECT tunnels, to any host, lead to that port.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the app's API from JSON files loaded once in the constructor. There are three loopback
 * listeners: a plain HTTP server for the API routes, an HTTPS server for PNGs under /images and
 * the elevation route, and a raw socket that answers CONNECT by piping bytes to the HTTPS port.
 * All three run on one cached thread pool, and stop() closes them and that pool. Each api answer
 * is built by reply(code, msg) and sent with HTTP status 200, with the result code inside the
 * JSON; only an unknown route gets HTTP 404. Account changes alter only the users map, through
 * atomic remove and replace, so a change made with a stale password fails.
 */
public final class BackendServer {
    private static final char[] KEYSTORE_PASSWORD = "backend".toCharArray();

    private final Path data;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket tunnel;
    private final JsonObject ads;
    private final JsonArray styles;
    private final JsonArray versions;
    private final JsonArray elevations;
    private final Map<String, String> users = new ConcurrentHashMap<>();

    private BackendServer(int port, Path data) throws Exception {
        this.data = data;
        ads = read("ads.json").getAsJsonObject();
        styles = read("luopan.json").getAsJsonArray();
        versions = read("versions.json").getAsJsonArray();
        elevations = read("elevation.json").getAsJsonArray();
        for (JsonElement u : read("users.json").getAsJsonArray()) {
            users.put(u.getAsJsonObject().get("username").getAsString(),
                    u.getAsJsonObject().get("password").getAsString());
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(data.resolve("backend.p12"))) {
            keys.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        // One root context per server, dispatching on the URI's path: a proxied request names an
        // absolute URL (GET http://host:port/api/... HTTP/1.1), whose path is the same as a plain one's.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::api);
        http.setExecutor(pool);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::image);
        https.createContext("/api/getElevationData", this::api);
        https.setExecutor(pool);
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        http.start();
        https.start();
        pool.execute(this::acceptTunnels);
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port); data from System property backend.data. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        } catch (Exception e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The port of the HTTPS proxy (https.proxyHost 127.0.0.1, https.proxyPort this). */
    public int tunnelPort() {
        return tunnel.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        System.out.println("https proxy: 127.0.0.1:" + server.tunnelPort());
    }

    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                pool.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers one CONNECT, whatever host it names, and copies bytes both ways to the HTTPS port. */
    private void tunnel(Socket client) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            // last4 holds the four most recent bytes, so the loop stops right after CR LF CR LF.
            // Reading one byte at a time leaves the client's first TLS bytes unread in the stream,
            // where transferTo below forwards them.
            for (int last4 = 0; last4 != 0x0D0A0D0A; ) { // the request head ends with an empty line
                int b = in.read();
                if (b < 0) return;
                last4 = (last4 << 8) | b;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            pool.execute(() -> {
                try {
                    server.getInputStream().transferTo(client.getOutputStream());
                } catch (IOException ignored) {
                }
            });
            in.transferTo(server.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name)));
    }

    private void api(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        JsonObject answer;
        try {
            Map<String, String> f = form(ex);
            switch (route) {
                case "POST /api/queryAdIdByPackage": answer = adConfig(f.get("packageName")); break;
                case "POST /api/baZi/getPerpetualCalendarByToday": answer = almanac(f); break;
                case "POST /api/baZi/getLuoPanList": answer = styles(); break;
                case "POST /api/appIsRenew": answer = update(f); break;
                case "POST /api/delAccount": answer = delAccount(f); break;
                case "POST /api/changePassword": answer = changePassword(f); break;
                // The request carries the user's position, so it is answered over HTTPS only.
                case "GET /api/getElevationData":
                    answer = ex instanceof HttpsExchange ? elevation(f) : reply(403, "HTTPS only");
                    break;
                default:
                    send(ex, 404, "application/json; charset=utf-8", bytes(reply(404, "no such route: " + route)));
                    return;
            }
        } catch (IllegalArgumentException e) {
            answer = reply(400, "请求参数错误：" + e.getMessage());
        }
        send(ex, 200, "application/json; charset=utf-8", bytes(answer));
    }

    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Path file = path.matches("/images/[A-Za-z0-9_-]+\\.png") ? data.resolve(path.substring(1)) : null;
        if (file != null && Files.isRegularFile(file)) {
            send(ex, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(ex, 404, "application/json; charset=utf-8", bytes(reply(404, "no such image: " + path)));
        }
    }

    private JsonObject adConfig(String packageName) {
        JsonElement stored = packageName == null ? null : ads.get(packageName);
        if (stored == null) return reply(404, "no ad configuration for package " + packageName);
        JsonObject answer = reply(200, "success");
        stored.getAsJsonObject().entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }

    private JsonObject almanac(Map<String, String> f) {
        LocalDate date;
        Lunar lunar;
        try {
            date = LocalDate.of(Integer.parseInt(f.get("year")), Integer.parseInt(f.get("month")),
                    Integer.parseInt(f.get("day")));
            // Years the lunar library computes in reasonable time; far-off years are refused.
            if (date.getYear() < 1 || date.getYear() > 9999) throw new IllegalArgumentException();
            lunar = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth()).getLunar();
        } catch (RuntimeException e) {
            return reply(400, "日期不存在：" + f.get("year") + "-" + f.get("month") + "-" + f.get("day"));
        }
        // 除夕 is the day before 正月初一 of the next lunar year.
        Solar newYear = Lunar.fromYmd(lunar.getYear() + 1, 1, 1).getSolar();
        LocalDate chuXi = LocalDate.of(newYear.getYear(), newYear.getMonth(), newYear.getDay()).minusDays(1);
        JsonObject obj = new JsonObject();
        obj.addProperty("lunarCalendarDay", lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        obj.addProperty("suitable", String.join(" ", lunar.getDayYi()));
        obj.addProperty("avoid", String.join(" ", lunar.getDayJi()));
        // yearPassedDay counts the days of the year up to and including the date (Jan 1 -> "1"),
        // yearRemainDay the days after it (Dec 31 -> "0"): the two add up to the length of the year.
        obj.addProperty("yearPassedDay", String.valueOf(date.getDayOfYear()));
        obj.addProperty("distanceChuXiDayCount", ChronoUnit.DAYS.between(date, chuXi));
        obj.addProperty("yearRemainDay", String.valueOf(date.lengthOfYear() - date.getDayOfYear()));
        JsonObject answer = reply(200, "success");
        answer.add("obj", obj);
        return answer;
    }

    private JsonObject styles() {
        JsonArray list = new JsonArray();
        for (JsonElement e : styles) {
            JsonObject style = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("imgUrl", "https://127.0.0.1:" + https.getAddress().getPort() + "/images/"
                    + style.get("image").getAsString());
            item.add("bigWidth", style.get("bigWidth"));
            item.add("middleWidth", style.get("middleWidth"));
            list.add(item);
        }
        JsonObject answer = reply(200, "success");
        answer.add("data", list);
        return answer;
    }

    /** The newest stored version of the app (appid) for the channel above the caller's versionCode. */
    private JsonObject update(Map<String, String> f) {
        int current = Integer.parseInt(String.valueOf(f.get("versionCode")));
        JsonObject newest = null;
        for (JsonElement e : versions) {
            JsonObject v = e.getAsJsonObject();
            int code = v.get("versionCode").getAsInt();
            if (v.get("appid").getAsString().equals(f.get("appid"))
                    && v.get("channel").getAsString().equals(f.get("channel")) && code > current
                    && (newest == null || code > newest.get("versionCode").getAsInt())) {
                newest = v;
            }
        }
        if (newest == null) return reply(201, "already the newest version");
        JsonObject obj = new JsonObject();
        obj.add("isRenew", newest.get("isRenew"));
        obj.addProperty("apkUrl", baseUrl() + newest.get("apk").getAsString());
        obj.add("versionName", newest.get("versionName"));
        obj.add("renewContent", newest.get("renewContent"));
        JsonObject answer = reply(200, "success");
        answer.add("obj", obj);
        return answer;
    }

    private JsonObject delAccount(Map<String, String> f) {
        String user = f.get("username"), password = f.get("password");
        if (user == null || password == null || !users.remove(user, password)) {
            return reply(401, "用户名或密码错误");
        }
        return reply(200, "account deleted");
    }

    private JsonObject changePassword(Map<String, String> f) {
        String user = f.get("username"), password = f.get("password"), next = f.get("newPassword");
        if (user == null || password == null || !password.equals(users.get(user))) {
            return reply(401, "用户名或密码错误");
        }
        if (next == null || next.isEmpty()) return reply(400, "新密码不能为空");
        if (!users.replace(user, password, next)) return reply(401, "用户名或密码错误");
        return reply(200, "password changed");
    }

    /** Metres at the nearest point of the elevation table (a plain stand-in, no terrain model). */
    private JsonObject elevation(Map<String, String> f) {
        double lon = Double.parseDouble(String.valueOf(f.get("longitude")));
        double lat = Double.parseDouble(String.valueOf(f.get("latitude")));
        if (!(Math.abs(lon) <= 180 && Math.abs(lat) <= 90)) return reply(400, "coordinates out of range");
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : elevations) {
            JsonObject p = e.getAsJsonObject();
            double dLon = Math.abs(lon - p.get("longitude").getAsDouble());
            // The longitude gap wraps around the date line, so 179 and -179 are 2 degrees apart,
            // not 358. The cosine of the mean latitude then shrinks it, so that east-west and
            // north-south degrees compare roughly as distances.
            dLon = Math.min(dLon, 360 - dLon) * Math.cos(Math.toRadians((lat + p.get("latitude").getAsDouble()) / 2));
            double dLat = lat - p.get("latitude").getAsDouble();
            if (dLon * dLon + dLat * dLat < best) {
                best = dLon * dLon + dLat * dLat;
                nearest = p;
            }
        }
        if (nearest == null) return reply(404, "elevation table is empty");
        JsonObject answer = reply(200, "success");
        answer.addProperty("data", nearest.get("metres").getAsString());
        return answer;
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Query and application/x-www-form-urlencoded body fields (UTF-8); a body field wins. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Pairs are parsed in order, query first, so a later pair overwrites an earlier one with
        // the same name. A pair without "=" maps to an empty string: "a=1&b" gives a to "1" and b
        // to "".
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            f.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return f;
    }

    private static byte[] bytes(JsonObject o) {
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
