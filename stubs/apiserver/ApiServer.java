package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (its maker's server, which cannot be had here): a small HTTP
 * server on the JDK's com.sun.net.httpserver, on 127.0.0.1, answering what api.ApiService and the
 * update download call, with its state in memory. It listens on the port and under the path of the
 * app's base URL: the first argument, else the system property fairy.api.url.
 *
 *     java -cp target/classes:GSON_JAR apiserver.ApiServer http://127.0.0.1:PORT/app/
 *
 * One handler an endpoint (see start), under the base path:
 *   GET  config            the remote config: ad switches, the tutorial images' base URL, and the
 *                          latest version (latestVersion) with the URL of its package
 *   POST feedback          keeps the form (content, contact, version) in feedback; answers {}
 *   GET  download/app.apk  the package file (apkFile) with its Content-Length
 *   GET  img/NAME.png      a tutorial image: a plain placeholder, one colour for each name
 *   GET  prices            the VIP plans (plans)
 *   POST login/wechat      a WeChat login: the code names the account; answers its user (users)
 *   POST order/alipay      a VIP order of a signed-in user (token, payType, sign) kept in orders;
 *   POST order/wechat      answers what the Alipay SDK or WeChat Pay take
 *   GET  order/vip         the check of an order (orderId, token): never paid, as no payment
 *                          is taken here
 */
public final class ApiServer {
    /** The version that config announces as the latest. */
    public static volatile String latestVersion = "1.0.1";
    /** The feedback received, each the map of its form fields, oldest first. */
    public static final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    /** The package that download/app.apk serves: the build's own (-Dfairy.apk names another). */
    public static volatile File apkFile = new File(System.getProperty("fairy.apk", "target/resources.ap_"));

    /** The VIP plans, in the order kept here; paixu ranks them on the VIP screen. */
    public static final List<Map<String, Object>> plans = List.of(plan(1, "月卡", 18, 30, "", 2, 30),
            plan(2, "年卡", 98, 360, "最划算", 1, 365), plan(3, "季卡", 45, 90, "", 3, 90));
    /** The users signed in through login/wechat, by the code of their WeChat account. */
    public static final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** The VIP orders (their form fields, orderId, way, paid), oldest first: none is ever paid. */
    public static final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    /** The base URL served, ending in '/'. */
    private static String base;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : System.getProperty("fairy.api.url"));
        System.out.println("ApiServer: serving " + base);
    }

    /** Starts serving baseUrl's port and path on 127.0.0.1; once: later calls return at once. */
    public static synchronized void start(String baseUrl) throws IOException {
        if (server != null) {
            return;
        }
        URI uri = URI.create(baseUrl);
        String path = uri.getPath().endsWith("/") ? uri.getPath() : uri.getPath() + "/";
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        route(http, path + "config", ApiServer::config);
        route(http, path + "feedback", ApiServer::feedback);
        route(http, path + "download/app.apk", ApiServer::apk);
        route(http, path + "img/", ApiServer::image);
        route(http, path + "prices", ApiServer::prices);
        route(http, path + "login/wechat", ApiServer::login);
        route(http, path + "order/alipay", ApiServer::order);
        route(http, path + "order/wechat", ApiServer::order);
        route(http, path + "order/vip", ApiServer::checkOrder);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        base = "http://127.0.0.1:" + uri.getPort() + path;
        server = http;
    }

    private static void config(HttpExchange exchange) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imgUrl", base + "img/");
        data.put("showAdCounts", "0");
        data.put("isShowAd", "0");
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("versionName", latestVersion);
        update.put("url", base + "download/app.apk");
        update.put("detection", "");
        update.put("isForce", 0);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("data", data);
        config.put("update", update);
        json(exchange, config);
    }

    private static void feedback(HttpExchange exchange) throws IOException {
        feedback.add(form(exchange));
        json(exchange, new LinkedHashMap<>());
    }

    private static void apk(HttpExchange exchange) throws IOException {
        if (!apkFile.isFile()) {
            send(exchange, 404, "text/plain", "no package".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(apkFile.toPath()));
    }

    private static void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 256f, 0.45f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void prices(HttpExchange exchange) throws IOException {
        json(exchange, answer(0, "ok", plans));
    }

    /** A WeChat login: the code names the WeChat account; its user is made at the first login. */
    private static void login(HttpExchange exchange) throws IOException {
        String code = form(exchange).getOrDefault("code", "");
        if (code.isEmpty()) {
            json(exchange, answer(1, "登录失败", null));
            return;
        }
        Map<String, Object> user = users.computeIfAbsent(code, c -> {
            Map<String, Object> made = new LinkedHashMap<>();
            made.put("token", UUID.randomUUID().toString());
            made.put("userName", "微信用户" + c);
            made.put("avatar", base + "img/avatar-" + c + ".png");
            made.put("vip", false);
            made.put("vipFinishTime", 0L);
            return made;
        });
        json(exchange, answer(0, "ok", user));
    }

    /** A VIP order (order/alipay, order/wechat) of a signed-in user for one of the plans; unpaid. */
    private static void order(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String way = exchange.getRequestURI().getPath().endsWith("alipay") ? "alipay" : "wechat";
        Map<String, Object> plan = plans.stream().filter(p -> String.valueOf(p.get("type")).equals(form.get("payType")))
                .findFirst().orElse(null);
        if (user(form.get("token")) == null || plan == null) {
            Map<String, Object> refused = answer(1, plan == null ? "没有这个套餐" : "请先登录", null);
            refused.put("message", refused.get("msg"));
            json(exchange, refused);
            return;
        }
        Map<String, Object> order = new LinkedHashMap<>(form);
        order.put("orderId", "order-" + (orders.size() + 1));
        order.put("way", way);
        order.put("paid", false);
        orders.add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        if (way.equals("alipay")) {
            data.put("schemeUrl", "out_trade_no=" + order.get("orderId") + "&total_amount=" + plan.get("price"));
            Map<String, Object> body = answer(0, "ok", data);
            body.put("message", "ok");
            json(exchange, body);
            return;
        }
        data.put("appId", "YOUR_WECHAT_APP_ID");
        data.put("partnerId", "stand-in");
        data.put("prepayId", "prepay-" + order.get("orderId"));
        data.put("packageValue", "Sign=WXPay");
        data.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        data.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("sign", "");
        json(exchange, answer(0, "ok", data));
    }

    /** The check of an order: no payment is ever taken here, so it is never paid. */
    private static void checkOrder(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        Map<String, Object> user = user(query.get("token"));
        boolean known = user != null && orders.stream().anyMatch(o -> o.get("orderId").equals(query.get("orderId"))
                && o.get("token").equals(query.get("token")));
        Map<String, Object> body = answer(known ? 0 : 1, known ? "未支付" : "没有这个订单", known ? user : null);
        body.put("paid", false);
        json(exchange, body);
    }

    private static Map<String, Object> user(String token) {
        return users.values().stream().filter(u -> u.get("token").equals(token)).findFirst().orElse(null);
    }

    private static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return body;
    }

    private static Map<String, Object> plan(int type, String name, int price, int hintPrice, String label, int paixu,
            int days) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("type", type);
        plan.put("name", name);
        plan.put("price", price);
        plan.put("hintPrice", hintPrice);
        plan.put("label", label);
        plan.put("isOnSale", label.isEmpty() ? 0 : 1);
        plan.put("paixu", paixu);
        plan.put("singlePrice", price);
        plan.put("signFirstPrice", price);
        plan.put("vipCount", 1);
        plan.put("vipTimeMillisecond", days * 86_400_000L);
        return plan;
    }

    /** One endpoint: reads its request and sends its answer. */
    private interface Endpoint {
        void answer(HttpExchange exchange) throws IOException;
    }

    private static void route(HttpServer http, String path, Endpoint endpoint) {
        http.createContext(path, exchange -> {
            try {
                endpoint.answer(exchange);
            } finally {
                exchange.close();
            }
        });
    }

    /** The fields of a form-encoded request body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The parameters of the request's query string. */
    private static Map<String, String> query(HttpExchange exchange) {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void json(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
