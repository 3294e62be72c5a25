// Stand-in for the app's PHP backend (api.php, api_user_suggest.php): a small local HTTP server
// answering from data.json, for development and tests.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {
    public static final int DEFAULT_PORT = 8085;

    private static final Set<String> URL_FIELDS = Set.of("mp3_url", "mp3_thumbnail_b", "url");
    private static final Pattern WAV_PATH = Pattern.compile("/audio/tone-(\\d{1,5})\\.wav");
    private static final Pattern PNG_PATH = Pattern.compile("/images/([A-Za-z0-9_-]+)\\.png");
    private static final int SAMPLE_RATE = 22050;

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode data;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger requests = new AtomicInteger();

    private BackendServer(int port) throws IOException {
        String dataPath = System.getProperty("backend.data", "stubs/backend/data.json");
        data = mapper.readTree(Path.of(dataPath).toFile());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Binds 127.0.0.1:port (0 = any free port), loads data.json and starts serving. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** For example "http://127.0.0.1:8085/" (with trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Feedback messages posted so far, in order; each map has keys title, description, email. */
    public List<Map<String, String>> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    /** Number of api.php / api_user_suggest.php requests served (audio and images not counted). */
    public int requests() {
        return requests.get();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Matcher wav = WAV_PATH.matcher(path);
            Matcher png = PNG_PATH.matcher(path);
            if (path.equals("/api.php") && method.equals("GET")) {
                requests.incrementAndGet();
                api(ex, parseForm(ex.getRequestURI().getRawQuery()));
            } else if (path.equals("/api_user_suggest.php") && method.equals("POST")) {
                requests.incrementAndGet();
                suggest(ex);
            } else if (wav.matches() && method.equals("GET")) {
                int hz = Integer.parseInt(wav.group(1));
                if (hz < 20 || hz > 20000) notFound(ex);
                else send(ex, 200, "audio/wav", wav(hz));
            } else if (png.matches() && method.equals("GET")) {
                send(ex, 200, "image/png", png(png.group(1)));
            } else {
                notFound(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", "Internal error".getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // headers were probably sent already
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Map<String, String> query) throws IOException {
        JsonNode rows;
        if (query.containsKey("on_demand_cat_id")) {
            ArrayNode songs = mapper.createArrayNode();
            rows = songs;
            try {
                int id = Integer.parseInt(query.get("on_demand_cat_id").trim());
                for (JsonNode song : data.path("songs")) {
                    if (song.path("cat_id").asInt() == id) songs.add(song);
                }
            } catch (NumberFormatException ignored) {
                // unknown or non-numeric id: empty list
            }
        } else if (query.containsKey("on_demand_cat")) {
            rows = data.path("categories");
        } else if (query.containsKey("frequencies")) {
            rows = data.path("frequencies");
        } else if (query.isEmpty()) {
            rows = data.path("app_details");
        } else {
            notFound(ex);
            return;
        }
        sendJson(ex, withAbsoluteUrls(rows));
    }

    private void suggest(HttpExchange ex) throws IOException {
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, String> message = new LinkedHashMap<>();
        for (String key : List.of("title", "description", "email")) message.put(key, form.getOrDefault(key, ""));
        feedback.add(Collections.unmodifiableMap(message));
        String file = System.getProperty("backend.feedbackFile");
        if (file != null) {
            synchronized (BackendServer.class) {
                Files.writeString(Path.of(file), mapper.writeValueAsString(message) + "\n", StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
        }
        ArrayNode rows = mapper.createArrayNode();
        rows.addObject().put("msg", "Thank you").put("success", "1");
        sendJson(ex, rows);
    }

    /** Copies the rows, turning relative media paths into absolute URLs on this server. */
    private ArrayNode withAbsoluteUrls(JsonNode rows) {
        ArrayNode out = mapper.createArrayNode();
        for (JsonNode row : rows) {
            ObjectNode copy = row.deepCopy();
            for (String field : URL_FIELDS) {
                String value = copy.path(field).asText(null);
                if (value != null && !value.matches("(?i)https?://.*")) {
                    copy.put(field, baseUrl() + (value.startsWith("/") ? value.substring(1) : value));
                }
            }
            out.add(copy);
        }
        return out;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** 16-bit PCM mono WAV, 22050 Hz, 30 seconds, sine tone at hz. */
    static byte[] wav(int hz) {
        int samples = SAMPLE_RATE * 30;
        int dataBytes = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataBytes).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataBytes);
        b.put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1)           // PCM, mono
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)       // sample rate, byte rate
                .putShort((short) 2).putShort((short) 16);         // block align, bits per sample
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataBytes);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) Math.round(Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * 0.5 * Short.MAX_VALUE));
        }
        return b.array();
    }

    /** 96x96 PNG in one mid-dark colour derived from the name. */
    static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        Color colour = new Color(40 + Math.floorMod(h, 100), 40 + Math.floorMod(h >> 8, 100), 40 + Math.floorMod(h >> 16, 100));
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) image.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void sendJson(HttpExchange ex, ArrayNode rows) throws IOException {
        ObjectNode body = mapper.createObjectNode();
        body.set("ONLINE_RADIO", rows);
        send(ex, 200, "application/json; charset=utf-8", mapper.writeValueAsBytes(body));
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in serving at " + backend.baseUrl());
        Thread.currentThread().join();
    }
}
