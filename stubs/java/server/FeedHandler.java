/* Stand-in for the app's servers (not served): part of one local JDK HTTP server over stubs/data. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the server stand-in: the short-video feed, POST feed with the app's JSON body. It reads
 * feed/feed.json under the data folder and answers {"payload":{"d":[{"b","v","n"},...]}}: the next
 * page of up to PAGE videos for the body's deviceId, starting again from the first after the last
 * page; relative "b" (thumbnail) and "v" (video) paths made into this server's URLs. Any other
 * path under feed/ is one of the feed's files.
 */
public class FeedHandler implements HttpHandler {

    public static final int PAGE = 10;

    private final File folder;
    private final StaticFileHandler files;
    /** Where each device's next page starts. */
    private final Map<String, Integer> next = new HashMap<>();

    public FeedHandler(File data) {
        folder = new File(data, "feed");
        files = new StaticFileHandler(data);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/feed")) {
            files.handle(exchange);
            return;
        }
        JsonObject request;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = JsonParser.parseReader(reader).getAsJsonObject();
        }
        JsonArray all;
        try (Reader reader = Files.newBufferedReader(new File(folder, "feed.json").toPath())) {
            all = JsonParser.parseReader(reader).getAsJsonArray();
        }
        String device = request.has("deviceId") ? request.get("deviceId").getAsString() : "";
        int from;
        int to;
        synchronized (next) {
            from = next.getOrDefault(device, 0);
            to = Math.min(from + PAGE, all.size());
            next.put(device, to >= all.size() ? 0 : to);
        }
        String base = AppServer.baseUrl(exchange);
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject video = all.get(i).getAsJsonObject().deepCopy();
            for (String key : new String[]{"b", "v"}) {
                if (!video.get(key).getAsString().startsWith("http")) {
                    video.addProperty(key, base + video.get(key).getAsString());
                }
            }
            page.add(video);
        }
        JsonObject payload = new JsonObject();
        payload.add("d", page);
        JsonObject answer = new JsonObject();
        answer.add("payload", payload);
        AppServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
