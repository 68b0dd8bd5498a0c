// Stands in for the app's backend (the hosts in Api, BuildConfig and DashMessagingAdapter) and its
// movie service: answers from the JSON files in stubs/server/data and serves stubs/server/data/media.
package com.aldatec.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers any path by its last segment (videoList, readyvideoList, categoryList, languageList,
 * ffmpeg_videoList, update-device-token, movie/top_rated, movie/{id}) and /media/{file}. Lists
 * page by PAGE_SIZE; media URLs in answers point at the Host the request came to.
 */
public class StubServer {

    static final int PAGE_SIZE = 10;
    private static final String[] MEDIA_FIELDS = {"cover_img", "crop_img", "example_video", "video"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final Path media;
    private final JsonArray videos, categories, languages, ffmpeg, movies;

    private StubServer(HttpServer server, ExecutorService executor, Path data) throws IOException {
        this.server = server;
        this.executor = executor;
        media = data.resolve("media");
        videos = read(data.resolve("videos.json"));
        categories = read(data.resolve("categories.json"));
        languages = read(data.resolve("languages.json"));
        ffmpeg = read(data.resolve("ffmpeg.json"));
        movies = read(data.resolve("movies.json"));
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. Data: property aldatec.server.data or stubs/server/data. */
    public static StubServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("aldatec.server.data", "stubs/server/data"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer stub = new StubServer(http, executor, data);
        http.createContext("/", stub::handle);
        http.setExecutor(executor);
        http.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Serving at " + stub.baseUrl());
    }

    private JsonArray read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, JsonArray.class);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] seg = path.split("/");
            String last = seg.length > 0 ? seg[seg.length - 1] : "";
            String before = seg.length > 1 ? seg[seg.length - 2] : "";
            if (path.startsWith("/media/")) {
                media(ex, last);
                return;
            }
            Map<String, String> p = params(ex);
            JsonElement answer;
            int code = 200;
            switch (last) {
                case "videoList":
                    answer = videoList(ex, p, false);
                    break;
                case "readyvideoList":
                    answer = videoList(ex, p, true);
                    break;
                case "categoryList":
                    answer = wrap(list("Category list", categories));
                    break;
                case "languageList":
                    answer = wrap(list("Language list", languages));
                    break;
                case "ffmpeg_videoList":
                    answer = wrap(list("Ffmpeg list", ffmpeg));
                    break;
                case "update-device-token":
                    answer = wrap(deviceToken(p));
                    break;
                default:
                    if (before.equals("movie") && last.equals("top_rated")) {
                        answer = topRated(p);
                    } else if (before.equals("movie") && movie(last) != null) {
                        answer = movie(last);
                    } else if (before.equals("movie")) {
                        answer = wrap(status(false, "No such movie"));
                        code = 404;
                    } else {
                        answer = wrap(status(false, "Unknown path " + path));
                        code = 404;
                    }
            }
            send(ex, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Query and form fields together; empty values count as absent. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String text : new String[]{query, body}) {
            if (text == null || text.isEmpty()) continue;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!value.isEmpty()) p.put(key, value);
            }
        }
        return p;
    }

    private JsonObject videoList(HttpExchange ex, Map<String, String> p, boolean ready) {
        List<JsonObject> found = new ArrayList<>();
        String filter = ready ? p.get("filter_type") : null;
        for (JsonElement e : videos) {
            JsonObject v = e.getAsJsonObject();
            if (p.containsKey("language") && !p.get("language").equalsIgnoreCase(str(v, "language"))) continue;
            if (p.containsKey("category_id") && !p.get("category_id").equals(str(v, "category_id"))) continue;
            if (p.containsKey("category") && !p.get("category").equalsIgnoreCase(str(category(str(v, "category_id")), "name"))) continue;
            if (p.containsKey("tags") && !has(str(v, "tags"), p.get("tags"))) continue;
            if (p.containsKey("search") && !has(str(v, "title"), p.get("search")) && !has(str(v, "tags"), p.get("search"))) continue;
            if (("Landscape".equalsIgnoreCase(filter) || "Portrait".equalsIgnoreCase(filter))
                    && !filter.equalsIgnoreCase(str(v, "orientation"))) continue;
            found.add(v);
        }
        if ("new".equalsIgnoreCase(filter)) {
            found.sort(Comparator.comparing((JsonObject v) -> str(v, "created")).reversed());
        } else if ("old".equalsIgnoreCase(filter)) {
            found.sort(Comparator.comparing((JsonObject v) -> str(v, "created")));
        } else if ("trending".equalsIgnoreCase(filter)) {
            found.sort(Comparator.comparingInt((JsonObject v) -> v.get("views").getAsInt()).reversed());
        }

        int page = number(p.get("page"));
        int start = page > 0 ? (page - 1) * PAGE_SIZE : number(p.get("offset"));
        int end = Math.min(start + PAGE_SIZE, found.size());
        String host = ex.getRequestHeaders().getFirst("Host");
        String mediaBase = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/media/";
        JsonArray list = new JsonArray();
        for (int i = start; i < end; i++) {
            list.add(item(found.get(i), mediaBase));
        }

        JsonObject r = status(list.size() > 0, list.size() > 0 ? "Video list" : "No video found");
        r.addProperty("current_page", String.valueOf(start / PAGE_SIZE + 1));
        r.addProperty("page_count", String.valueOf((found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        r.addProperty("total_count", String.valueOf(found.size()));
        r.addProperty("offset", String.valueOf(start + list.size()));
        r.add("list", list);
        r.add("category", categories.deepCopy());
        return wrap(r);
    }

    /** A list item: media names made into URLs, its category as [{id,name}], its ffmpeg commands. */
    private JsonObject item(JsonObject v, String mediaBase) {
        JsonObject item = v.deepCopy();
        for (String field : MEDIA_FIELDS) {
            String value = str(v, field);
            if (!value.isEmpty() && !value.contains("://")) item.addProperty(field, mediaBase + value);
        }
        JsonArray cats = new JsonArray();
        JsonObject cat = category(str(v, "category_id"));
        if (cat != null) cats.add(cat.deepCopy());
        item.add("category", cats);
        for (JsonElement e : ffmpeg) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "ffmpeg_id").equals(str(v, "ffmpeg_id"))) {
                for (String key : new String[]{"command", "command1", "command2"}) {
                    item.addProperty(key, str(f, key));
                }
            }
        }
        return item;
    }

    private JsonObject deviceToken(Map<String, String> p) {
        if (!p.containsKey("username")) {
            return status(false, "username is required");
        }
        JsonObject device = new JsonObject();
        for (String key : new String[]{"username", "device_token", "device_id", "device_name", "device_type"}) {
            device.addProperty(key, p.getOrDefault(key, ""));
        }
        JsonObject r = status(true, "Device token updated");
        r.add("data", device);
        return r;
    }

    private JsonObject topRated(Map<String, String> p) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : movies) sorted.add(e.getAsJsonObject());
        sorted.sort(Comparator.comparingDouble((JsonObject m) -> m.get("vote_average").getAsDouble()).reversed());
        int page = Math.max(1, number(p.get("page")));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, sorted.size()); i++) {
            results.add(sorted.get(i).deepCopy());
        }
        JsonObject r = new JsonObject();
        r.addProperty("page", page);
        r.addProperty("total_results", sorted.size());
        r.add("results", results);
        return r;
    }

    private JsonObject movie(String id) {
        for (JsonElement e : movies) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    private JsonObject category(String id) {
        for (JsonElement e : categories) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private void media(HttpExchange ex, String name) throws IOException {
        Path file = media.resolve(name);
        if (name.isEmpty() || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", ("No such file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static JsonObject status(boolean ok, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", String.valueOf(ok));
        r.addProperty("response_msg", msg);
        return r;
    }

    private static JsonObject list(String msg, JsonArray rows) {
        JsonObject r = status(rows.size() > 0, msg);
        r.add("list", rows.deepCopy());
        return r;
    }

    private static JsonObject wrap(JsonObject inner) {
        JsonArray response = new JsonArray();
        response.add(inner);
        JsonObject outer = new JsonObject();
        outer.add("response", response);
        return outer;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static boolean has(String text, String part) {
        return text.toLowerCase().contains(part.toLowerCase());
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
