// Stand-in for the inventory server, which can't be had here: a small local HTTP server that answers
// the app's POST endpoints from the records in a JSON data file, for development and tests.
package inventoryserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class InventoryServer {

    /** An endpoint: takes the parsed JSON request body, returns the JSON reply. */
    interface Handler {
        JsonElement handle(JsonObject body);
    }

    static final String SESSION_EXPIRED = "Session expired. Please login again.";
    static final String INVALID_LOGIN = "Invalid user name or password";
    static final String NO_ANDROID = "No Authourization for Android Login";

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;                                   // whole data file; later sections live here too
    private final Map<String, Handler> routes = new HashMap<>();     // "api/general/login" -> handler
    private final Map<String, Long> sessions = new ConcurrentHashMap<>(); // session id -> user id

    private InventoryServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        routes.put("api/general/login", this::login);
        server.createContext("/", this::serve);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String dataFile = args.length > 1 ? args[1] : "stubs/data.json";
        InventoryServer s = start(port, dataFile);
        System.out.println("Inventory stand-in listening on 127.0.0.1:" + s.port());
    }

    /** Starts on 127.0.0.1; port 0 picks any free port. */
    public static InventoryServer start(int port, String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        JsonObject data = parse(text).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        InventoryServer s = new InventoryServer(http, data);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, error("Method not allowed"));
                return;
            }
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, error("Not found: " + path));
                return;
            }
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                body = parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (JsonParseException | IOException | IllegalStateException e) {
                send(ex, 400, error("Malformed JSON body"));
                return;
            }
            JsonElement reply;
            try {
                reply = h.handle(body);
            } catch (RuntimeException e) {
                send(ex, 500, error("Server error: " + e));
                return;
            }
            send(ex, 200, reply);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, JsonElement reply) throws IOException {
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    /** Strict parse of one JSON value with nothing after it; throws JsonParseException otherwise. */
    static JsonElement parse(String text) {
        try {
            JsonReader r = new JsonReader(new StringReader(text));
            r.setLenient(false);
            JsonElement e = GSON.getAdapter(JsonElement.class).read(r);
            if (e == null || r.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonParseException("Not a single JSON value");
            }
            return e;
        } catch (IOException | RuntimeException e) {
            throw e instanceof JsonParseException ? (JsonParseException) e : new JsonParseException(e);
        }
    }

    // ---- helpers for endpoints ----

    /** The reply envelope of this API family. */
    static JsonObject envelope(JsonElement data, boolean status, String message) {
        JsonObject o = new JsonObject();
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("Status", status);
        o.add("Message", message == null ? JsonNull.INSTANCE : GSON.toJsonTree(message));
        o.addProperty("IsException", false);
        return o;
    }

    /** The reply for a missing or stale session id. */
    static JsonObject sessionExpired() {
        return envelope(JsonNull.INSTANCE, false, SESSION_EXPIRED);
    }

    /** User id for the session id found in body[key], or null if missing, not a string, or unknown. */
    Long userForSession(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            return null;
        }
        return sessions.get(e.getAsString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonArray section(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- endpoints ----

    private JsonElement login(JsonObject body) {
        String name = str(body, "UserName");
        String password = str(body, "Password");
        JsonObject user = null;
        for (JsonElement e : section("users")) {
            JsonObject u = e.getAsJsonObject();
            if (name != null && name.equalsIgnoreCase(str(u, "userName"))) {
                user = u;
                break;
            }
        }
        if (user == null || password == null || !password.equals(str(user, "password"))) {
            return envelope(loginFailure(INVALID_LOGIN), false, INVALID_LOGIN);
        }
        JsonElement android = user.get("androidLogin");
        if (android != null && !android.getAsBoolean()) {
            return envelope(loginFailure(NO_ANDROID), true, NO_ANDROID);
        }
        long userId = user.get("id").getAsLong();
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, userId);

        JsonObject details = new JsonObject();
        details.addProperty("UsrId", userId);
        details.addProperty("UsrNam", str(user, "userName"));
        JsonArray detailsList = new JsonArray();
        detailsList.add(details);

        JsonArray menu = new JsonArray();
        JsonElement menus = user.get("menus");
        if (menus != null && menus.isJsonArray()) {
            for (JsonElement m : menus.getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("MenuName", str(m.getAsJsonObject(), "MenuName"));
                item.addProperty("WebUrl", str(m.getAsJsonObject(), "WebUrl"));
                menu.add(item);
            }
        }

        JsonObject d = new JsonObject();
        d.addProperty("IsLoggedIn", true);
        d.addProperty("SessionId", sessionId);
        d.add("UserDetails", detailsList);
        d.add("Menu", menu);
        return envelope(d, true, "Login successful");
    }

    private static JsonObject loginFailure(String message) {
        JsonObject err = new JsonObject();
        err.addProperty("Message", message);
        JsonObject d = new JsonObject();
        d.addProperty("IsLoggedIn", false);
        d.add("Error", err);
        return d;
    }
}
