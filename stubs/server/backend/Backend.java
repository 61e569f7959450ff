package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend, a server that can't be had here: it serves the paths of the
 * Api.kt files on a free loopback port. Form fields come in; a BaseBean comes out as JSON
 * ({"code": 200, "message": ..., "data": ...}, another code on a failure; a page of a list also
 * carries "count", the rows of the whole list). The state is held in memory, seeded from
 * data.json beside this file; files (seeded ones and uploads) are served under /files/. Each
 * part of the app adds its paths in a *Routes class of this package.
 */
public final class Backend {
    /** A failure that the backend answers with its code and message. */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The answer of a path: its data and the message that goes with it. */
    public static final class Answer {
        final Object data;
        final String message;
        /** For a page of a list: the number of rows of the whole list (-1: not a page). */
        final int count;

        public Answer(Object data, String message) {
            this(data, message, -1);
        }

        public Answer(Object data, String message, int count) {
            this.data = data;
            this.message = message;
            this.count = count;
        }

        public Answer(Object data, int count) {
            this(data, "成功", count);
        }
    }

    public interface Route {
        Object handle(Map<String, String> form) throws Exception;
    }

    private static Backend sInstance;
    final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The codes sent by SMS, by phone number and purpose ("tel:ty"). */
    final Map<String, String> smsCodes = new HashMap<>();
    JsonObject data;
    private HttpServer server;
    private String baseUrl;

    /** Starts the backend once on a free loopback port and points the app's setting at it. */
    public static synchronized Backend start() throws IOException {
        if (sInstance == null) {
            Backend backend = new Backend();
            backend.reset();
            LoginRoutes.register(backend);
            AppRoutes.register(backend);
            HomeRoutes.register(backend);
            CareRoutes.register(backend);
            FeedRoutes.register(backend);
            BusRoutes.register(backend);
            MineRoutes.register(backend);
            SettingsRoutes.register(backend);
            CocultivationRoutes.register(backend);
            StudyRoutes.register(backend);
            MailRoutes.register(backend);
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            backend.server.createContext("/", backend::serve);
            UploadRoutes.register(backend, backend.server);
            backend.server.start();
            backend.baseUrl = "http://127.0.0.1:" + backend.server.getAddress().getPort() + "/";
            System.setProperty("app.baseurl", backend.baseUrl);
            sInstance = backend;
        }
        return sInstance;
    }

    public static Backend get() {
        return sInstance;
    }

    /** Forgets every change: the state is the data file's again. */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        smsCodes.clear();
        files.clear();
    }

    /** The code last sent by SMS to the number for the purpose ty, or null. */
    public synchronized String smsCode(String tel, String ty) {
        return smsCodes.get(tel + ":" + ty);
    }

    /** Logs the parent with the phone number in, as a login does: the user, as JSON. */
    public synchronized String session(String tel) {
        return LoginRoutes.login(this, find("parents", "tel", tel)).data.toString();
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/files/")) {
            body = file(path.substring("/files/".length()));
            type = "application/octet-stream";
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        } else {
            JsonObject answer = new JsonObject();
            Route route = routes.get(path);
            try {
                if (route == null) throw new Failure(404, "没有这个接口: " + path);
                Map<String, String> form = form(exchange);
                Object result;
                synchronized (this) {
                    result = route.handle(form);
                }
                Answer a = result instanceof Answer ? (Answer) result : new Answer(result, "成功");
                answer.addProperty("code", 200);
                answer.addProperty("message", a.message);
                answer.add("data", gson.toJsonTree(a.data));
                if (a.count >= 0) answer.addProperty("count", a.count);
            } catch (Failure f) {
                answer.addProperty("code", f.code);
                answer.addProperty("message", f.getMessage());
            } catch (Exception e) {
                answer.addProperty("code", 500);
                answer.addProperty("message", String.valueOf(e));
            }
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized byte[] file(String name) throws IOException {
        if (files.containsKey(name)) return files.get(name);
        try (InputStream in = Backend.class.getResourceAsStream("files/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            String[] kv = part.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- helpers of the *Routes classes

    /** The field of the form, which must be given. */
    static String need(Map<String, String> form, String field) {
        String value = form.get(field);
        if (value == null || value.isEmpty()) throw new Failure(400, "缺少参数: " + field);
        return value;
    }

    JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first row of the table whose field has the value, or null. */
    JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return row.getAsJsonObject();
        }
        return null;
    }

    /** The parent whose p_id and token the form carries. */
    JsonObject parent(Map<String, String> form) {
        JsonObject parent = find("parents", "p_id", need(form, "p_id"));
        if (parent == null || !need(form, "token").equals(str(parent, "token"))) {
            throw new Failure(401, "登录已过期, 请重新登录");
        }
        return parent;
    }

    /** The next free id of the table's field. */
    int nextId(String table, String field) {
        int max = 0;
        for (JsonElement row : table(table)) max = Math.max(max, row.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The full address of a file path of the backend. */
    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : baseUrl + path.replaceAll("^/+", "");
    }

    static String str(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) if (row.has(field)) out.add(field, row.get(field));
        return out;
    }
}
