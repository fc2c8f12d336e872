package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (which cannot be had): a plain HTTP server on 127.0.0.1 that keeps
 * its state in memory and computes each answer from the requests, in the app's response envelope
 * {"code","message","data"} (NetworkResponse; code 200 is success, 1000001 asks to sign in again).
 *
 * Each area of the API is one class implementing {@link Endpoints}, listed in {@link #AREAS}; its
 * register method adds handlers with {@link #get} and {@link #post}. Sign-in state (users, tokens)
 * lives in {@link UserEndpoints}, which other areas reach through {@link #area}.
 *
 * Run: java backend.BackendServer [port]  (0 or no port: an ephemeral port; the base URL is printed).
 */
public final class BackendServer {

    /** The areas served, one class each; an area adds itself here. */
    static final Class<?>[] AREAS = {
            UserEndpoints.class,
            UploadEndpoints.class,
            MessageEndpoints.class,
            TeamEndpoints.class,
            ReportEndpoints.class,
            ConfigEndpoints.class,
            GiftEndpoints.class,
            RoomEndpoints.class,
            SpaceEndpoints.class,
            AvatarSaleEndpoints.class,
            FollowEndpoints.class,
            NoteEndpoints.class,
            SocialEndpoints.class,
            BadgeEndpoints.class,
            RechargeEndpoints.class,
            SupportEndpoints.class,
            AigcEndpoints.class,
            StartEndpoints.class,
            GiftRecordEndpoints.class,
            SpaceTemplateEndpoints.class,
            RoomActivityEndpoints.class,
            OpenScreenEndpoints.class,
    };

    public static final int SUCCESS = 200;
    public static final int NEED_LOGIN = 1000001;
    public static final int FAILED = 400;

    /** Handles one call; answers the envelope's data or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One area of the API. */
    public interface Endpoints {
        void register(BackendServer server);
    }

    /** A refused call: its code and message go into the envelope. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static BackendServer shared;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> areas = new LinkedHashMap<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::serve);
        for (Class<?> type : AREAS) {
            try {
                Endpoints area = (Endpoints) type.getDeclaredConstructor().newInstance();
                areas.put(type, area);
                area.register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.start();
    }

    /** The one server of this process, started on an ephemeral port at the first call. */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = new BackendServer(0);
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend: " + server.baseUrl());
    }

    /** The URL the app's base-URL setting points at, e.g. http://127.0.0.1:41234 (no slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        return (T) areas.get(type);
    }

    /** The handler registered so far for a method and path, or null (an area may wrap another's). */
    public Handler handler(String method, String path) {
        return handlers.get(method + " " + path);
    }

    public void get(String path, Handler handler) {
        handlers.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        handlers.put("POST " + path, handler);
    }

    public void put(String path, Handler handler) {
        handlers.put("PUT " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(this, exchange);
            Handler handler = handlers.get(exchange.getRequestMethod() + " " + call.path);
            // A path no handler names exactly goes to the handler of its longest folder ("static/guide/*" before "static/*").
            for (int slash = call.path.lastIndexOf('/'); handler == null && slash > 0; slash = call.path.lastIndexOf('/', slash - 1)) {
                handler = handlers.get(exchange.getRequestMethod() + " " + call.path.substring(0, slash) + "/*");
            }
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + call.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object data;
            int code = SUCCESS;
            String message = "success";
            try {
                data = handler.handle(call);
            } catch (ApiError error) {
                data = null;
                code = error.code;
                message = error.getMessage();
            }
            if (data instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) data);
                return;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("message", message);
            envelope.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its path (without the leading slash), query, body and caller. */
    public static final class Call {
        public final BackendServer server;
        public final String path;
        public final byte[] body;
        public final String token;
        private final Map<String, List<String>> query = new LinkedHashMap<>();

        Call(BackendServer server, HttpExchange exchange) throws IOException {
            this.server = server;
            this.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            this.body = exchange.getRequestBody().readAllBytes();
            this.token = exchange.getRequestHeaders().getFirst("token");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        /** The query parameter's first value, or null. */
        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> queryAll(String name) {
            return query.getOrDefault(name, new ArrayList<>());
        }

        public int queryInt(String name, int fallback) {
            String value = query(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        /** The body as a JSON object (empty when there is none). */
        public JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** The body as an instance of the given class (Gson field names). */
        public <T> T body(Class<T> type) {
            return server.gson.fromJson(json(), type);
        }

        /** The signed-in caller's user id; refuses the call with NEED_LOGIN when there is none. */
        public String userId() {
            String userId = server.area(UserEndpoints.class).userIdOfToken(token);
            if (userId == null) {
                throw new ApiError(NEED_LOGIN, "请先登录");
            }
            return userId;
        }
    }

    /** Reads a string member of a JSON object, or null. */
    public static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** Refuses the call when the value is null or blank. */
    public static String required(String value, String name) {
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(FAILED, name + " is required");
        }
        return value;
    }
}
