package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * STAND-IN for the game's servers, which are not rebuilt: one in-process HTTP server on a loopback
 * port (okhttp's mockwebserver3 with a Dispatcher) that answers what the app calls, from a small
 * game world kept in memory (GameWorld), so an action shows in the next read.
 * <ul>
 * <li>{@link #clubsApiUrl()} stands for https://clubs.example/api/ (ClubService, CloopyApi);</li>
 * <li>{@link #serviceApiUrl()} stands for https://api.service.example/api/v2/ (AppSettingsApi,
 * UserApiService);</li>
 * <li>{@link #webSocketUrl()} stands for wss://realtime.sports-app.example/subscribe (the Palang
 * pub/sub websocket of PushPalangWebSocket); the settings it serves name it as pushpalang_url.</li>
 * </ul>
 * Answers are the BaseResponse envelope {"success", "error_code", "message", "data", "meta"} with
 * data in the shapes of the app's DTOs (snake_case keys, as the app's Gson reads them). A refused
 * action answers HTTP 200 with success false and an error code; a call without a known
 * "Authorization: Bearer token" answers 401; an unknown path answers 404.
 */
public final class GameServer {

    private static GameServer instance;

    private final MockWebServer server = new MockWebServer();
    private final GameWorld world;
    private final PubSub pubSub = new PubSub();

    private GameServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return GameServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        world = new GameWorld(this);
    }

    /** Starts the server once per process and returns its base URL, http://127.0.0.1:port/. */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new GameServer();
            } catch (IOException e) {
                throw new IllegalStateException("game server stand-in did not start", e);
            }
        }
        return "http://127.0.0.1:" + instance.server.getPort() + "/";
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.server.close();
            instance = null;
        }
    }

    private static synchronized GameServer get() {
        if (instance == null) start();
        return instance;
    }

    public static String baseUrl() {
        get();
        return start();
    }

    public static String clubsApiUrl() {
        return baseUrl() + "api/";
    }

    public static String serviceApiUrl() {
        return baseUrl() + "api/v2/";
    }

    public static String webSocketUrl() {
        return "ws://127.0.0.1:" + get().server.getPort() + "/subscribe";
    }

    /** The game world, for tests that look at or set the server's state. */
    public static GameWorld world() {
        return get().world;
    }

    /** Publishes a payload on a pub/sub topic to every websocket subscribed to it. */
    public static void publish(String topic, String payload) {
        get().pubSub.publish(topic, payload);
    }

    // ---------------------------------------------------------------- HTTP

    private MockResponse dispatch(RecordedRequest request) {
        String path = request.getUrl().encodedPath();
        if (path.equals("/subscribe")) {
            return new MockResponse.Builder().webSocketUpgrade(pubSub.connection(request.getUrl().queryParameter("user"))).build();
        }
        GameWorld.RouteMatch match = null;
        if (path.startsWith("/api/v2/")) {
            match = world.serviceRoutes.match(request.getMethod(), path.substring(8));
        }
        if (match == null && path.startsWith("/api/")) {
            match = world.gameRoutes.match(request.getMethod(), path.substring(5));
        }
        if (match == null) {
            return json(404, envelope(false, 404, "not found: " + request.getMethod() + " " + path, null));
        }
        Req req = new Req(request, match.params);
        try {
            Object data;
            synchronized (world) {
                req.user = world.userForToken(req.token());
                data = match.route.handler.handle(req);
            }
            Map<String, Object> body = envelope(true, 0, null, data);
            if (data instanceof GameWorld.Paged) {
                GameWorld.Paged paged = (GameWorld.Paged) data;
                body.put("data", paged.data);
                body.put("meta", GameWorld.o("count", paged.count, "next", paged.next));
            }
            return json(200, body);
        } catch (Unauthorized e) {
            return json(401, envelope(false, 401, "unauthorized", null));
        } catch (ApiFail e) {
            return json(200, envelope(false, e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            return json(400, envelope(false, 400, "bad request: " + e, null));
        }
    }

    private static Map<String, Object> envelope(boolean success, int code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", success);
        body.put("error_code", code);
        body.put("message", message);
        body.put("data", data);
        return body;
    }

    static final Gson GSON = new Gson();

    private static MockResponse json(int code, Object body) {
        return new MockResponse.Builder().code(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .body(GSON.toJson(body)).build();
    }

    /** A refused action: HTTP 200, success false, this error code and message. */
    public static final class ApiFail extends RuntimeException {
        public final int code;

        public ApiFail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** No known token: HTTP 401. */
    static final class Unauthorized extends RuntimeException {
    }

    /** One request: path values, query, form fields or JSON body, and the caller. */
    public static final class Req {
        final RecordedRequest request;
        final Map<String, String> params;
        final Map<String, List<String>> form = new LinkedHashMap<>();
        JsonObject json;
        GameWorld.User user;

        Req(RecordedRequest request, Map<String, String> params) {
            this.request = request;
            this.params = params;
            String type = request.getHeaders().get("Content-Type");
            String body = request.getBody() != null ? request.getBody().utf8() : "";
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            } else if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
                JsonElement element = JsonParser.parseString(body);
                json = element.isJsonObject() ? element.getAsJsonObject() : null;
            } else if (type != null && type.startsWith("multipart/form-data")) {
                // Text parts are read as form fields; file parts are accepted and not kept.
                for (String part : body.split("--[^\r\n]*\r\n")) {
                    int name = part.indexOf("name=\"");
                    int end = part.indexOf("\r\n\r\n");
                    if (name < 0 || end < 0 || part.contains("filename=")) continue;
                    String key = part.substring(name + 6, part.indexOf('"', name + 6));
                    String value = part.substring(end + 4).replaceAll("\r\n$", "");
                    form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String token() {
            String header = request.getHeaders().get("Authorization");
            if (header == null) return null;
            return header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        }

        public GameWorld.User user() {
            if (user == null) throw new Unauthorized();
            return user;
        }

        public int pi(String name) {
            return Integer.parseInt(params.get(name));
        }

        public long pl(String name) {
            return Long.parseLong(params.get(name));
        }

        public String ps(String name) {
            return params.get(name);
        }

        public String f(String... names) {
            for (String name : names) {
                List<String> values = form.get(name);
                if (values != null && !values.isEmpty()) return values.get(0);
                if (json != null && json.has(name) && !json.get(name).isJsonNull()) return json.get(name).getAsString();
            }
            return null;
        }

        public int fi(String name, int orElse) {
            String value = f(name);
            return value == null || value.isEmpty() ? orElse : Integer.parseInt(value);
        }

        public List<String> fl(String name) {
            return form.getOrDefault(name, List.of());
        }

        public String q(String name) {
            return request.getUrl().queryParameter(name);
        }

        public JsonObject json() {
            return json != null ? json : new JsonObject();
        }
    }

    // ---------------------------------------------------------------- pub/sub websocket

    /**
     * The Palang pub/sub protocol as PushPalangWebSocket speaks it: the client sends
     * {"t":1,"d":[topics]} with its whole topic set; the server sends {"t":100,"i":id,"d":[{"i",
     * "s","t":topic,"p":payload,"pts","dts","dev"}]}; the client acks with {"t":2,"d":[id]}.
     */
    final class PubSub {
        final List<Connection> connections = new CopyOnWriteArrayList<>();
        final AtomicLong ids = new AtomicLong();

        WebSocketListener connection(String user) {
            return new Connection(user);
        }

        void publish(String topic, String payload) {
            long now = System.currentTimeMillis();
            for (Connection connection : connections) {
                if (connection.socket == null || !connection.topics.contains(topic)) continue;
                String id = "m" + ids.incrementAndGet();
                Map<String, Object> item = GameWorld.o("i", "p" + id, "s", 0, "t", topic, "p", payload, "pts", now, "dts", now, "dev", "");
                connection.unacked.add(id);
                connection.socket.send(GSON.toJson(GameWorld.o("t", 100, "i", id, "d", List.of(item))));
            }
        }

        final class Connection extends WebSocketListener {
            final String user;
            final Set<String> topics = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
            final Set<String> unacked = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
            volatile WebSocket socket;

            Connection(String user) {
                this.user = user;
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                socket = webSocket;
                connections.add(this);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                int type = message.has("t") ? message.get("t").getAsInt() : 0;
                List<String> values = new ArrayList<>();
                if (message.has("d") && message.get("d").isJsonArray()) {
                    message.get("d").getAsJsonArray().forEach(e -> values.add(e.getAsString()));
                }
                if (type == 1) {
                    topics.clear();
                    topics.addAll(values);
                } else if (type == 2) {
                    values.forEach(unacked::remove);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                connections.remove(this);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                connections.remove(this);
            }
        }
    }

    /**
     * How many open websockets are subscribed to the topic (an earlier test's app may still hold
     * one, under the same user).
     */
    public static int listeners(String topic) {
        int count = 0;
        for (PubSub.Connection connection : get().pubSub.connections) {
            if (connection.topics.contains(topic)) count++;
        }
        return count;
    }

    /** The topics each open websocket is subscribed to, by the user named in its URL. */
    public static Map<String, Set<String>> subscriptions() {
        Map<String, Set<String>> result = new LinkedHashMap<>();
        for (PubSub.Connection connection : get().pubSub.connections) {
            result.put(connection.user, new LinkedHashSet<>(connection.topics));
        }
        return result;
    }
}
