// Stand-in for the storage server, which is not here: a small HTTP server on 127.0.0.1 that holds
// objects in memory and answers exactly the requests of net.zalneren.request.
package hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StorageServer {
    private static final Pattern PATH = Pattern.compile("/b/([^/]+)/o(?:/(.+))?");

    private final HttpServer server;
    // Keyed by "bucket/name"; each object is its content and its metadata.
    private final Map<String, byte[]> contents = new TreeMap<>();
    private final Map<String, JSONObject> metadata = new HashMap<>();

    public StorageServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange);
            } catch (JSONException | RuntimeException e) {
                reply(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public String baseUri() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void put(String bucket, String name, byte[] content) throws JSONException {
        contents.put(bucket + "/" + name, content);
        metadata.put(bucket + "/" + name, new JSONObject().put("bucket", bucket).put("name", name)
                .put("size", String.valueOf(content.length)));
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void answer(HttpExchange exchange) throws IOException, JSONException {
        Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
        if (!matcher.matches()) {
            reply(exchange, 404, null);
            return;
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
        }
        String method = exchange.getRequestMethod();
        if (matcher.group(2) == null) {
            if (method.equals("GET")) {
                list(exchange, matcher.group(1), query);
            } else {
                reply(exchange, 405, null);
            }
            return;
        }
        String key = matcher.group(1) + "/" + matcher.group(2);
        if (!contents.containsKey(key)) {
            reply(exchange, 404, null);
            return;
        }
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (method.equals("DELETE")) {
            contents.remove(key);
            metadata.remove(key);
            reply(exchange, 204, null);
        } else if (method.equals("PUT") && "PATCH".equals(override)) {
            JSONObject changes = new JSONObject(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            for (String name : iterable(changes)) {
                metadata.get(key).put(name, changes.get(name));
            }
            reply(exchange, 200, metadata.get(key).toString().getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
            byte[] content = contents.get(key);
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range == null) {
                reply(exchange, 200, content);
                return;
            }
            // Only the open-ended "bytes=N-" form of the Range header is read here. Any other
            // form, such as a closed range "bytes=0-99", a suffix range or a list of ranges, is
            // left unchanged by the replace, fails to parse as an int and ends as a 500 reply. An
            // HTTP server following the range standard would instead answer a closed range with
            // just the bytes asked for.
            int from = Integer.parseInt(range.replaceAll("^bytes=(\\d+)-$", "$1"));
            if (from >= content.length) {
                reply(exchange, 416, null);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + from + "-" + (content.length - 1) + "/" + content.length);
            reply(exchange, 206, java.util.Arrays.copyOfRange(content, from, content.length));
        } else if (method.equals("GET")) {
            reply(exchange, 200, metadata.get(key).toString().getBytes(StandardCharsets.UTF_8));
        } else {
            reply(exchange, 405, null);
        }
    }

    // One folder level: objects right under the prefix are items, deeper ones give their folder.
    private void list(HttpExchange exchange, String bucket, Map<String, String> query)
            throws IOException, JSONException {
        String prefix = query.getOrDefault("prefix", "");
        String delimiter = query.get("delimiter");
        TreeSet<String> entries = new TreeSet<>();
        for (String key : contents.keySet()) {
            if (!key.startsWith(bucket + "/" + prefix)) {
                continue;
            }
            String name = key.substring(bucket.length() + 1);
            int end = delimiter == null ? -1 : name.indexOf(delimiter, prefix.length());
            entries.add(end < 0 ? name : name.substring(0, end + delimiter.length()));
        }
        List<String> ordered = new ArrayList<>(entries);
        int start = query.containsKey("pageToken") ? Integer.parseInt(query.get("pageToken")) : 0;
        int end = query.containsKey("maxResults")
                ? Math.min(ordered.size(), start + Integer.parseInt(query.get("maxResults"))) : ordered.size();
        JSONArray items = new JSONArray();
        JSONArray prefixes = new JSONArray();
        for (String entry : ordered.subList(Math.min(start, end), end)) {
            if (delimiter != null && entry.endsWith(delimiter)) {
                prefixes.put(entry);
            } else {
                items.put(metadata.get(bucket + "/" + entry));
            }
        }
        JSONObject result = new JSONObject().put("items", items).put("prefixes", prefixes);
        if (end < ordered.size()) {
            result.put("nextPageToken", String.valueOf(end));
        }
        reply(exchange, 200, result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Iterable<String> iterable(JSONObject object) {
        return object::keys;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
