/*
 * Stand-in for the maker's photo service (a server that cannot be had here): see the class comment.
 */
package photoservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the maker's photo service: a small HTTP server on localhost that serves the photos
 * of a JSON data file (stubs/photoservice/photos.json) and a plain generated placeholder PNG for
 * any GET under /img/.
 * <ul>
 * <li>GET /api/search?order=recent|popular&amp;q=&amp;category=&amp;limit=&amp;page= (default order recent)</li>
 * <li>GET /api/popular/day|week|month?limit=&amp;page= (popular within the last 24 hours, 7 or 30 days)</li>
 * <li>POST /api/count with the form imageObjId=ID and view=1 or download=1 (counts kept in memory)</li>
 * </ul>
 * The answer is {"total": "N", "hits": [...]}: total is the number of matches; pages start at 1
 * (0 or none is the first page too); a page past the last gives HTTP 400. q is text contained in a
 * tag, category a comma-separated list of tags (any one matches); both ignore case. Each photo's
 * "ageHours" becomes createdTime = now - age (epoch millis, as a String), and its image paths are
 * made absolute under http://localhost:PORT/img/.
 * <p>
 * Command line: {@code java -cp target/classes:GSON_JAR photoservice.PhotoServer [port [dataFile]]}
 * (defaults 8089 and stubs/photoservice/photos.json, from the project's root).
 */
public class PhotoServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/photoservice/photos.json";

    private static final int DEFAULT_LIMIT = 30;
    private static final String[] IMAGE_FIELDS = {"previewURL", "originURL", "fullHDURL", "src", "imagePageUrl"};

    /** The server started by start() in this JVM. */
    private static PhotoServer running;

    private final HttpServer server;
    private final String base;
    /** Photos of the data file; their "view" and "download" grow with the posted counts. */
    private final List<JsonObject> photos = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String data = args.length > 1 ? args[1] : DEFAULT_DATA;
        PhotoServer photoServer = new PhotoServer(port, new File(data));
        System.out.println("Photo service stand-in: " + photoServer.base + " (" + photoServer.photos.size()
                + " photos from " + data + ")");
    }

    /**
     * Starts the service on the default port with the default data file, see start(int, String).
     */
    public static String start() throws IOException {
        return start(DEFAULT_PORT, DEFAULT_DATA);
    }

    /**
     * Starts the service unless it already runs: a second call reuses the server started before,
     * and a port already bound (by the service started elsewhere) is taken as the running service.
     *
     * @return the base address, e.g. "http://localhost:8089/"
     */
    public static synchronized String start(int port, String dataFile) throws IOException {
        if (running == null || running.server.getAddress().getPort() != port) {
            try {
                running = new PhotoServer(port, new File(dataFile));
            } catch (BindException e) {
                System.out.println("Photo service stand-in: port " + port + " in use, reusing the running service");
            }
        }
        return "http://localhost:" + port + "/";
    }

    /**
     * Stops the service started by start(), so that requests fail as with no network; start()
     * serves again, from the data file anew.
     */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public PhotoServer(int port, File data) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(data.toPath()), StandardCharsets.UTF_8)) {
            for (JsonElement photo : new Gson().fromJson(reader, JsonObject.class)
                    .getAsJsonArray("photos")) {
                photos.add(photo.getAsJsonObject());
            }
        }
        base = "http://localhost:" + port + "/";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/search", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                list(exchange, 0, "recent");
            }
        });
        server.createContext("/api/popular/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String window = exchange.getRequestURI().getPath().substring("/api/popular/".length());
                int hours = window.equals("day") ? 24 : window.equals("week") ? 24 * 7
                        : window.equals("month") ? 24 * 30 : -1;
                if (hours < 0) {
                    send(exchange, 404, "{\"error\":\"unknown window\"}");
                } else {
                    list(exchange, hours, "popular");
                }
            }
        });
        server.createContext("/api/count", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                count(exchange);
            }
        });
        server.createContext("/img/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                image(exchange);
            }
        });
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                send(exchange, 404, "{\"error\":\"not found\"}");
            }
        });
        server.setExecutor(Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "photo-server");
                thread.setDaemon(true);
                return thread;
            }
        }));
        server.start();
    }

    /**
     * Answers one page of the photos younger than maxHours (0: all), filtered by q and category.
     */
    private void list(HttpExchange exchange, int maxHours, String defaultOrder) throws IOException {
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        String order = params.containsKey("order") ? params.get("order") : defaultOrder;
        String q = params.containsKey("q") ? params.get("q").trim().toLowerCase() : "";
        List<String> categories = new ArrayList<>();
        if (params.containsKey("category")) {
            for (String term : params.get("category").split(",")) {
                if (term.trim().length() > 0) {
                    categories.add(term.trim().toLowerCase());
                }
            }
        }
        int limit = number(params.get("limit"), DEFAULT_LIMIT);
        if (limit <= 0) {
            limit = DEFAULT_LIMIT;
        }
        int page = Math.max(number(params.get("page"), 1), 1);

        List<JsonObject> matches = new ArrayList<>();
        synchronized (photos) {
            for (JsonObject photo : photos) {
                List<String> tags = new ArrayList<>();
                for (JsonElement tag : photo.getAsJsonArray("tags")) {
                    tags.add(tag.getAsString().toLowerCase());
                }
                if ((maxHours > 0 && photo.get("ageHours").getAsDouble() >= maxHours)
                        || (q.length() > 0 && !containedInTag(q, tags))
                        || (!categories.isEmpty() && Collections.disjoint(categories, tags))) {
                    continue;
                }
                matches.add(photo.deepCopy());
            }
        }
        Comparator<JsonObject> recent = new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(a.get("ageHours").getAsDouble(), b.get("ageHours").getAsDouble());
            }
        };
        Collections.sort(matches, recent);
        if ("popular".equals(order)) {
            Collections.sort(matches, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Long.compare(popularity(b), popularity(a));
                }
            });
        }

        int from = (page - 1) * limit;
        if (page > 1 && from >= matches.size()) {
            send(exchange, 400, "{\"error\":\"page " + page + " is past the last page\"}");
            return;
        }
        long now = System.currentTimeMillis();
        JsonArray hits = new JsonArray();
        for (JsonObject photo : matches.subList(Math.min(from, matches.size()), Math.min(from + limit, matches.size()))) {
            hits.add(answer(photo, now));
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", String.valueOf(matches.size()));
        body.add("hits", hits);
        send(exchange, 200, body.toString());
    }

    private static boolean containedInTag(String text, List<String> tags) {
        for (String tag : tags) {
            if (tag.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static long popularity(JsonObject photo) {
        return photo.get("view").getAsLong() + photo.get("download").getAsLong();
    }

    /**
     * The photo as the app reads it: counts and createdTime as Strings, image addresses absolute.
     */
    private JsonObject answer(JsonObject photo, long now) {
        long ageMillis = (long) (photo.remove("ageHours").getAsDouble() * 3600000L);
        photo.addProperty("createdTime", String.valueOf(now - ageMillis));
        photo.addProperty("view", photo.get("view").getAsString());
        photo.addProperty("download", photo.get("download").getAsString());
        for (String field : IMAGE_FIELDS) {
            if (photo.has(field)) {
                photo.addProperty(field, base + "img/" + photo.get(field).getAsString());
            }
        }
        if (photo.has("user") && photo.getAsJsonObject("user").has("userImageUrl")) {
            JsonObject user = photo.getAsJsonObject("user");
            user.addProperty("userImageUrl", base + "img/" + user.get("userImageUrl").getAsString());
        }
        return photo;
    }

    /**
     * Adds one view or download (view=1 / download=1) to the photo imageObjId.
     */
    private void count(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"error\":\"POST only\"}");
            return;
        }
        Map<String, String> params = params(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        params.putAll(params(exchange.getRequestURI().getRawQuery()));
        String id = params.get("imageObjId");
        if (id == null) {
            send(exchange, 400, "{\"error\":\"imageObjId missing\"}");
            return;
        }
        synchronized (photos) {
            for (JsonObject photo : photos) {
                if (id.equals(photo.get("_id").getAsString())) {
                    if ("1".equals(params.get("view"))) {
                        photo.addProperty("view", photo.get("view").getAsLong() + 1);
                    }
                    if ("1".equals(params.get("download"))) {
                        photo.addProperty("download", photo.get("download").getAsLong() + 1);
                    }
                    send(exchange, 200, "{\"status\":\"ok\",\"_id\":\"" + id + "\",\"view\":\""
                            + photo.get("view").getAsString() + "\",\"download\":\""
                            + photo.get("download").getAsString() + "\"}");
                    return;
                }
            }
        }
        send(exchange, 404, "{\"error\":\"no photo " + id + "\"}");
    }

    /**
     * A solid-colour PNG, the colour taken from the path; avatars (img/users/...) are square.
     */
    private void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean square = path.startsWith("/img/users/");
        byte[] png = png(square ? 64 : 90, square ? 64 : 160, path.hashCode());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        OutputStream out = exchange.getResponseBody();
        out.write(png);
        out.close();
    }

    private static byte[] png(int width, int height, int seed) throws IOException {
        byte r = (byte) (80 + ((seed >> 16) & 0xff) * 150 / 255);
        byte g = (byte) (80 + ((seed >> 8) & 0xff) * 150 / 255);
        byte b = (byte) (80 + (seed & 0xff) * 150 / 255);
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream header = new DataOutputStream(ihdr);
        header.writeInt(width);
        header.writeInt(height);
        header.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, RGB, deflate, no filter, no interlace

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
