package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * A small local news API server: serves the endpoints the app's Retrofit interfaces in app.remote
 * declare, from the data set in stubs/server/data (see {@link NewsData}).
 *
 * <p>PUT initialize registers a device and answers it with an installation id (iid). Every request
 * must carry the api key in x-api-key (else 403), and every other request also the installation id
 * that the app's InstallationIdInterceptor sends in its "...-Installation-Id" header (else 401).
 *
 * <p>Run alone: {@code java -cp <test-classes>:<gson.jar> stubs.server.NewsServer [port [config.xml]]};
 * the port and the api key default to the app's setting, src/main/res/values/config.xml
 * (strings api_base_url and api_key).
 */
public final class NewsServer {

    /** The app's setting, relative to the project root. */
    public static final String CONFIG = "src/main/res/values/config.xml";

    private static final String API_KEY_HEADER = "x-api-key";
    /** The installation id header is named X-&lt;app&gt;-Installation-Id; it is matched by its end. */
    private static final String INSTALLATION_ID_HEADER_SUFFIX = "-installation-id";

    private final HttpServer http;
    private final String apiKey;
    private final NewsData data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final List<JsonObject> logs = new CopyOnWriteArrayList<>();
    private volatile boolean offline;

    private NewsServer(HttpServer http, String apiKey, NewsData data) {
        this.http = http;
        this.apiKey = apiKey;
        this.data = data;
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) that accepts the given api key. */
    public static NewsServer start(int port, String apiKey) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        NewsServer server = new NewsServer(http, apiKey, NewsData.load());
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** While offline, every request is answered 503, as by a server that is down for a while. */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The log events received by POST logs so far (each element of the posted data list), in order. */
    public List<JsonObject> logs() {
        return Collections.unmodifiableList(logs);
    }

    /** The devices registered by PUT initialize, by installation id. */
    public Map<String, JsonObject> devices() {
        return Collections.unmodifiableMap(devices);
    }

    /**
     * The data set's composition (composition.json as loaded). What a test changes in it is served
     * from the next request on, e.g. front pages of another year, or none.
     */
    public JsonObject composition() {
        return data.composition();
    }

    /** The string resources of an Android values file, by name. */
    public static Map<String, String> readStrings(File valuesXml) throws Exception {
        NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(valuesXml)
                .getElementsByTagName("string");
        Map<String, String> result = new HashMap<>();
        for (int i = 0; i < strings.getLength(); i++) {
            Element string = (Element) strings.item(i);
            result.put(string.getAttribute("name"), string.getTextContent().trim());
        }
        return result;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> config = readStrings(new File(args.length > 1 ? args[1] : CONFIG));
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : URI.create(config.get("api_base_url")).getPort();
        NewsServer server = start(port, config.get("api_key"));
        System.out.println("News API server listening on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (NumberFormatException | JsonParseException | IllegalStateException e) {
            send(exchange, 400, error("bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, error(e.toString()));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        List<String> path = segments(exchange.getRequestURI().getRawPath());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());

        if (offline) {
            send(exchange, 503, error("offline"));
            return;
        }
        if (!apiKey.equals(exchange.getRequestHeaders().getFirst(API_KEY_HEADER))) {
            send(exchange, 403, error("missing or wrong api key"));
            return;
        }
        if (path.equals(Collections.singletonList("initialize"))) {
            if (!method.equals("PUT")) {
                send(exchange, 405, error("use PUT"));
                return;
            }
            send(exchange, 200, initialize(readBody(exchange).getAsJsonObject()));
            return;
        }
        String iid = installationId(exchange);
        if (iid == null || !devices.containsKey(iid)) {
            send(exchange, 401, error("unknown installation id"));
            return;
        }

        if (path.equals(Collections.singletonList("logs"))) {
            if (!method.equals("POST")) {
                send(exchange, 405, error("use POST"));
                return;
            }
            JsonElement events = readBody(exchange).getAsJsonObject().get("data");
            if (events == null || !events.isJsonArray()) {
                send(exchange, 400, error("no data list"));
                return;
            }
            for (JsonElement event : events.getAsJsonArray()) {
                logs.add(event.getAsJsonObject());
            }
            send(exchange, 204, null);
            return;
        }
        if (!method.equals("GET")) {
            send(exchange, 405, error("use GET"));
            return;
        }
        send(exchange, get(path, query));
    }

    /** Answers a GET: a JSON object, or null for 404. */
    private JsonObject get(List<String> path, Map<String, String> query) {
        String first = path.isEmpty() ? "" : path.get(0);
        int size = path.size();
        if (first.equals("messages") && size == 1) {
            return data.messages();
        }
        if (first.equals("articles")) {
            if (size == 1 && query.containsKey("url")) {
                return data.articlesByUrl(query.get("url"));
            }
            if (size == 2 && path.get(1).equals("diff") && query.containsKey("since")) {
                return data.articleChanges(Long.parseLong(query.get("since")));
            }
            if (size == 2) {
                return data.article(path.get(1));
            }
        }
        if (first.equals("topics") && size == 2 && path.get(1).equals("diff") && query.containsKey("since")) {
            return data.topicChanges(Long.parseLong(query.get("since")));
        }
        if (first.equals("feeds")) {
            if (size == 2) {
                return data.feed(path.get(1));
            }
            if (size == 3 && path.get(2).equals("entries")) {
                return data.feedEntries(path.get(1), query.get("lt"));
            }
        }
        if (first.equals("compositions")) {
            if (size == 3 && path.get(2).equals("data")) {
                return data.compositionData(path.get(1));
            }
            if (size == 4 && path.get(3).equals("items")
                    && (path.get(2).equals("topic") || path.get(2).equals("column"))) {
                return data.compositionItems(path.get(1), path.get(2), query.get("lt"));
            }
        }
        return null;
    }

    /**
     * Stores the device and gives it back with its installation id: the id it already carries when
     * that one is registered, else a new one.
     */
    private JsonObject initialize(JsonObject device) {
        JsonElement given = device.get("iid");
        String iid = given != null && given.isJsonPrimitive() && devices.containsKey(given.getAsString())
                ? given.getAsString() : UUID.randomUUID().toString();
        JsonObject stored = device.deepCopy();
        stored.addProperty("iid", iid);
        devices.put(iid, stored);
        return stored.deepCopy();
    }

    private static String installationId(HttpExchange exchange) {
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (header.getKey().toLowerCase().endsWith(INSTALLATION_ID_HEADER_SUFFIX)
                    && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private void send(HttpExchange exchange, JsonObject body) throws IOException {
        if (body == null) {
            send(exchange, 404, error("not found"));
        } else {
            send(exchange, 200, body);
        }
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        System.out.println("news-api: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static List<String> segments(String rawPath) throws UnsupportedEncodingException {
        List<String> segments = new ArrayList<>();
        for (String segment : rawPath.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8"));
            }
        }
        return segments;
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return query;
    }
}
