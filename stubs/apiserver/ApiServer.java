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
 */
public final class ApiServer {
    /** The version that config announces as the latest. */
    public static volatile String latestVersion = "1.0.1";
    /** The feedback received, each the map of its form fields, oldest first. */
    public static final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    /** The package that download/app.apk serves: the build's own (-Dfairy.apk names another). */
    public static volatile File apkFile = new File(System.getProperty("fairy.apk", "target/resources.ap_"));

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
