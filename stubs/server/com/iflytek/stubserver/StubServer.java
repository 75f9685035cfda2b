// Stand-in for the app's backend: an HTTP server on 127.0.0.1 answering from a JSON data file, changes kept in memory.
package com.iflytek.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String PORT_PROP = "stubserver.port", SECRET_PROP = "stubserver.secret", URL_PROP = "mocktest.server.url";
    private static final Map<String, StubHandler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static String dataFile;
    private static JsonObject data;
    private static String baseUrl;

    private StubServer() {}

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String file = args.length > 1 ? args[1] : "stubs/data/sample.json";
        System.out.println("Stub server: " + start(port, file));
    }

    /** Starts once per JVM (even across class loaders) on a free loopback port with the data file of the stub.data property (default: the tests' one). */
    public static String startForTests() {
        synchronized (System.class) { // one lock for every class loader of this JVM
            return startOnce();
        }
    }

    private static String startOnce() {
        try {
            String port = System.getProperty(PORT_PROP);
            if (port == null) {
                // The server's dispatcher thread inherits daemon status: started from a daemon thread, it never keeps the JVM alive.
                Exception[] error = new Exception[1];
                Thread t = new Thread(() -> {
                    try { start(0, System.getProperty("stub.data", "src/test/resources/stub-data.json")); } catch (Exception e) { error[0] = e; }
                });
                t.setDaemon(true);
                t.start();
                t.join();
                if (error[0] != null) throw error[0];
                port = System.getProperty(PORT_PROP);
            }
            String url = "http://127.0.0.1:" + port + "/";
            System.setProperty(URL_PROP, url);
            return url;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    static String start(int port, String file) throws Exception {
        dataFile = file;
        load();
        registerAll();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        int p = server.getAddress().getPort();
        System.setProperty(PORT_PROP, String.valueOf(p));
        System.setProperty(SECRET_PROP, UUID.randomUUID().toString());
        baseUrl = "http://127.0.0.1:" + p + "/";
        System.setProperty(URL_PROP, baseUrl);
        return baseUrl;
    }

    private static void registerAll() {
        ROUTES.clear();
        route("POST", "__stub/reset", r -> { load(); return ok(true); });
        route("POST", "__stub/markOrderPaid", r -> ok(markPaidHere(r.param("order_id"))));
        MockRoutes.register();
        LoginRoutes.register();
        DripRoutes.register();
    }

    private static synchronized void load() throws Exception {
        String text;
        InputStream in = new File(dataFile).exists() ? null : StubServer.class.getResourceAsStream("/" + new File(dataFile).getName());
        if (in != null) try (in) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        else text = Files.readString(new File(dataFile).toPath());
        data = new JsonParser().parse(text).getAsJsonObject();
    }

    /** Reloads the data file, dropping every change made since. */
    public static void reset() {
        if (server != null) {
            try { load(); } catch (Exception e) { throw new IllegalStateException(e); }
        } else control("reset", null);
    }

    /** Test-only: marks a stored order paid (the billing stand-in never does); the first time, its product's credit is the user's. */
    public static boolean markOrderPaid(String orderId) {
        return server != null ? markPaidHere(orderId) : control("markOrderPaid", orderId);
    }

    private static synchronized boolean markPaidHere(String orderId) {
        JsonObject o = MockRoutes.order(orderId);
        if (o == null) return false;
        if (!o.get("paid").getAsBoolean()) MockRoutes.creditPaidOrder(o);
        o.addProperty("paid", true);
        return true;
    }

    /** The server runs under another class loader (Robolectric sandbox): reach it over loopback with the JVM's secret. */
    private static boolean control(String what, String orderId) {
        String port = System.getProperty(PORT_PROP);
        if (port == null) throw new IllegalStateException("stub server not started");
        try {
            String q = "?secret=" + System.getProperty(SECRET_PROP) + (orderId == null ? "" : "&order_id=" + URLEncoder.encode(orderId, StandardCharsets.UTF_8));
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/__stub/" + what + q).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data").getAsBoolean();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a handler for a method and a path without leading slash, e.g. route("GET", "userInfo", h). */
    public static synchronized void route(String method, String path, StubHandler h) {
        ROUTES.put(method.toUpperCase() + " " + strip(path), h);
    }

    /** The loaded data (changes are made on it in memory). */
    public static synchronized JsonObject data() { return data; }

    /** A wrapped success answer: {"code":200,"message":"success","data":...}. */
    public static JsonObject ok(Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "success");
        o.add("data", value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    /** A wrapped failure answer (code 400, data null) that assert() turns into an exception. */
    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.addProperty("message", message);
        o.add("data", com.google.gson.JsonNull.INSTANCE);
        return o;
    }

    private static String strip(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    private static void serve(HttpExchange ex) {
        try (ex) {
            String path = strip(ex.getRequestURI().getPath()), method = ex.getRequestMethod().toUpperCase();
            byte[] reqBody = ex.getRequestBody().readAllBytes();
            StubRequest req = new StubRequest(ex.getRequestURI().getRawQuery(),
                    new String(reqBody, StandardCharsets.UTF_8), ex.getRequestHeaders().getFirst("Content-Type"));
            int status = 200;
            Object answer;
            StubHandler h;
            synchronized (StubServer.class) { h = ROUTES.get(method + " " + path); }
            if (path.startsWith("__stub/") && !String.valueOf(System.getProperty(SECRET_PROP)).equals(req.param("secret"))) h = null;
            if (h == null) {
                status = 404;
                answer = fail("no such path: " + method + " " + path);
            } else {
                try {
                    synchronized (StubServer.class) { answer = h.handle(req); }
                } catch (Exception e) {
                    status = 500;
                    answer = fail(String.valueOf(e));
                }
            }
            byte[] out;
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                ex.getResponseHeaders().set("Content-Type", "image/png");
            } else {
                out = GSON.toJson(answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer))
                        .replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
