// Stand-in for the Xtream Codes IPTV server the app logs in to (player_api.php and the stream paths).
// Written for tests and hand runs: it computes every answer from a catalogue JSON file
// (stubs/xtream/catalog.json by default), read again on each request.
package com.dev.mediaplayer.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a loopback HTTP server that answers Xtream-style player_api.php actions and
 * /kind/user/password/file stream paths. It reads and parses the catalogue JSON again on every
 * request, so edits to the file take effect without a restart. handle first appends each request's
 * raw path and query to a list guarded by its own lock, and requests() returns a copy of that list
 * for tests. It then refuses anything but GET and dispatches to playerApi or stream. Any exception
 * becomes a 500, and the exchange is closed in every case. stop() stops the server and shuts down
 * its thread pool.
 */
public final class XtreamStubServer {
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path catalog;
    private final List<String> requests = new ArrayList<>();

    private XtreamStubServer(HttpServer server, ExecutorService executor, Path catalog) {
        this.server = server;
        this.executor = executor;
        this.catalog = catalog;
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) serving the given catalogue file. */
    public static XtreamStubServer start(int port, Path catalog) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "xtream-stub");
                t.setDaemon(true);
                return t;
            });
            XtreamStubServer stub = new XtreamStubServer(http, executor, catalog);
            http.createContext("/", stub::handle);
            http.setExecutor(executor);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the Xtream stub server on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The path and query of every request received, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path catalog = Paths.get(args.length > 1 ? args[1] : "stubs/xtream/catalog.json");
        XtreamStubServer stub = start(port, catalog);
        System.out.println(stub.baseUrl());
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        synchronized (requests) {
            requests.add(rawQuery == null ? rawPath : rawPath + "?" + rawQuery);
        }
        try {
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", bytes("Not found"));
                return;
            }
            JsonObject cat = JsonParser.parseString(Files.readString(catalog, StandardCharsets.UTF_8)).getAsJsonObject();
            String[] parts = rawPath.split("/");
            if (rawPath.equals("/player_api.php")) {
                playerApi(ex, cat, query(rawQuery));
            } else if (parts.length == 5 && parts[0].isEmpty()) {
                stream(ex, cat, parts[1], decodePath(parts[2]), decodePath(parts[3]), decodePath(parts[4]));
            } else {
                send(ex, 404, "text/plain", bytes("Not found"));
            }
        } catch (Exception e) {
            try {
                send(ex, 500, "text/plain", bytes("Stub error: " + e));
            } catch (IOException | RuntimeException ignored) {
                // the answer was already under way
            }
        } finally {
            ex.close();
        }
    }

    private void playerApi(HttpExchange ex, JsonObject cat, Map<String, String> q) throws IOException {
        JsonObject user = findUser(cat, q.get("username"), q.get("password"));
        if (user == null) {
            JsonObject info = new JsonObject();
            info.addProperty("auth", 0);
            JsonObject body = new JsonObject();
            body.add("user_info", info);
            json(ex, 200, body);
            return;
        }
        String action = q.get("action");
        String categoryId = q.get("category_id");
        if (action == null) {
            json(ex, 200, account(user));
            return;
        }
        switch (action) {
            case "get_live_categories": json(ex, 200, categories(cat, "live_categories")); return;
            case "get_vod_categories": json(ex, 200, categories(cat, "vod_categories")); return;
            case "get_series_categories": json(ex, 200, categories(cat, "series_categories")); return;
            case "get_live_streams": json(ex, 200, items(cat, "live_streams", "live", categoryId)); return;
            case "get_vod_streams": json(ex, 200, items(cat, "vod_streams", "movie", categoryId)); return;
            case "get_series": json(ex, 200, items(cat, "series", "series", categoryId)); return;
            case "get_series_info":
                JsonObject series = byId(cat.getAsJsonArray("series"), q.get("series_id"));
                if (series == null) {
                    send(ex, 404, "application/json", bytes("{}"));
                } else {
                    json(ex, 200, seriesInfo(series));
                }
                return;
            default: send(ex, 404, "text/plain", bytes("Unknown action"));
        }
    }

    private JsonObject account(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("username", user.get("username").getAsString());
        info.addProperty("password", user.get("password").getAsString());
        info.addProperty("message", "");
        info.addProperty("auth", 1);
        info.addProperty("status", "Active");
        info.addProperty("exp_date", user.has("exp_date") ? user.get("exp_date").getAsString() : null);
        info.addProperty("is_trial", "0");
        info.addProperty("active_cons", "0");
        info.addProperty("max_connections", user.has("max_connections") ? user.get("max_connections").getAsString() : "1");
        JsonArray formats = new JsonArray();
        formats.add("ts");
        formats.add("m3u8");
        info.add("allowed_output_formats", formats);
        JsonObject server = new JsonObject();
        server.addProperty("url", "127.0.0.1");
        server.addProperty("port", String.valueOf(this.server.getAddress().getPort()));
        server.addProperty("https_port", "");
        server.addProperty("server_protocol", "http");
        server.addProperty("timezone", "UTC");
        server.addProperty("timestamp_now", System.currentTimeMillis() / 1000);
        JsonObject body = new JsonObject();
        body.add("user_info", info);
        body.add("server_info", server);
        return body;
    }

    private static JsonArray categories(JsonObject cat, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(cat, key)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("category_id", c.get("id").getAsString());
            o.addProperty("category_name", c.get("name").getAsString());
            o.addProperty("parent_id", 0);
            out.add(o);
        }
        return out;
    }

    /** Live streams, movies or series in Xtream's shape, optionally of one category. */
    private static JsonArray items(JsonObject cat, String key, String type, String categoryId) {
        JsonArray out = new JsonArray();
        int num = 0;
        for (JsonElement e : arr(cat, key)) {
            JsonObject s = e.getAsJsonObject();
            num++;
            String category = s.get("category").getAsString();
            if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(category)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("num", num);
            o.addProperty("name", s.get("name").getAsString());
            if (type.equals("series")) {
                o.addProperty("series_id", s.get("id").getAsInt());
                o.addProperty("cover", str(s, "cover"));
                o.addProperty("plot", str(s, "plot"));
            } else {
                o.addProperty("stream_type", type);
                o.addProperty("stream_id", s.get("id").getAsInt());
                o.addProperty("stream_icon", str(s, "icon"));
                if (type.equals("movie")) o.addProperty("container_extension", str(s, "extension"));
            }
            o.addProperty("category_id", category);
            o.addProperty("is_adult", s.has("adult") && s.get("adult").getAsBoolean() ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    private static JsonObject seriesInfo(JsonObject s) {
        JsonObject info = new JsonObject();
        info.addProperty("name", s.get("name").getAsString());
        info.addProperty("cover", str(s, "cover"));
        info.addProperty("plot", str(s, "plot"));
        info.addProperty("category_id", s.get("category").getAsString());
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (JsonElement se : arr(s, "seasons")) {
            JsonObject season = se.getAsJsonObject();
            int number = season.get("season").getAsInt();
            JsonArray list = new JsonArray();
            int episodeNum = 0;
            for (JsonElement ee : arr(season, "episodes")) {
                JsonObject ep = ee.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", ep.get("id").getAsString());
                o.addProperty("episode_num", ++episodeNum);
                o.addProperty("title", ep.get("title").getAsString());
                o.addProperty("container_extension", str(ep, "extension"));
                o.addProperty("season", number);
                JsonObject epInfo = new JsonObject();
                epInfo.addProperty("movie_image", str(ep, "image"));
                o.add("info", epInfo);
                list.add(o);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("season_number", number);
            summary.addProperty("name", "Temporada " + number);
            summary.addProperty("episode_count", list.size());
            summary.addProperty("cover", str(s, "cover"));
            seasons.add(summary);
            episodes.add(String.valueOf(number), list);
        }
        JsonObject body = new JsonObject();
        body.add("info", info);
        body.add("seasons", seasons);
        body.add("episodes", episodes);
        return body;
    }

    /** /live|movie|series/U/P/id.ext: 401 for bad credentials, 404 for an unknown id or extension. */
    private void stream(HttpExchange ex, JsonObject cat, String kind, String user, String password, String file)
            throws IOException {
        if (!kind.equals("live") && !kind.equals("movie") && !kind.equals("series")) {
            send(ex, 404, "text/plain", bytes("Not found"));
            return;
        }
        if (findUser(cat, user, password) == null) {
            send(ex, 401, "text/plain", bytes("Unauthorized"));
            return;
        }
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        boolean found;
        if (kind.equals("live")) {
            found = ext.equals("ts") && byId(arr(cat, "live_streams"), id) != null;
        } else if (kind.equals("movie")) {
            JsonObject movie = byId(arr(cat, "vod_streams"), id);
            found = movie != null && ext.equals(str(movie, "extension"));
        } else {
            JsonObject episode = null;
            for (JsonElement s : arr(cat, "series"))
                for (JsonElement season : arr(s.getAsJsonObject(), "seasons"))
                    if (episode == null) episode = byId(arr(season.getAsJsonObject(), "episodes"), id);
            found = episode != null && ext.equals(str(episode, "extension"));
        }
        if (!found) {
            send(ex, 404, "text/plain", bytes("Not found"));
        } else if (kind.equals("live")) {
            // A real Xtream server streams the channel's video here; this stub answers every
            // matching live request with this single fixed packet and then ends the response.
            byte[] packet = new byte[188]; // one MPEG-TS null packet
            java.util.Arrays.fill(packet, (byte) 0xFF);
            packet[0] = 0x47; packet[1] = 0x1F; packet[2] = (byte) 0xFF; packet[3] = 0x10;
            send(ex, 200, "video/mp2t", packet);
        } else {
            // Movies and episodes get a short text body naming the kind, id and extension, not the
            // media file a real server returns.
            send(ex, 200, "application/octet-stream", bytes("stub " + kind + " " + id + "." + ext));
        }
    }

    // ---- helpers ----

    private static JsonObject findUser(JsonObject cat, String user, String password) {
        if (user == null || password == null) return null;
        for (JsonElement e : arr(cat, "users")) {
            JsonObject u = e.getAsJsonObject();
            if (user.equals(str(u, "username")) && password.equals(str(u, "password"))) return u;
        }
        return null;
    }

    private static JsonObject byId(JsonArray list, String id) {
        if (id == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id.trim())) return o;
        }
        return null;
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.putIfAbsent(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String decodePath(String s) {
        return decode(s.replace("+", "%2B"));
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", bytes(GSON.toJson(body)));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
