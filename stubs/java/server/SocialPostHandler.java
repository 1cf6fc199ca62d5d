/* Stand-in for the app's servers (not served): part of one local JDK HTTP server over stubs/data. */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the server stand-in (not the real sites): the social post pages the savers read.
 * GET watch/?v=ID answers the video page social/watch/ID.html; GET p/CODE/?__a=1 answers the
 * post's JSON social/p/CODE.json (without __a=1 there is no JSON: 404). "{server}" in them becomes
 * this server's address, so their media URLs lead to the files under social/media/.
 */
public class SocialPostHandler implements HttpHandler {

    private static final Pattern WATCH = Pattern.compile("/watch/?");
    private static final Pattern POST = Pattern.compile("/p/([\\w-]+)/?");
    private static final Pattern ID = Pattern.compile("v=([\\w-]+)");

    private final File folder;

    public SocialPostHandler(File data) {
        folder = new File(data, "social");
    }

    /** Serves the pages at the paths the sites use. */
    public static void register(HttpServer http, File data) {
        SocialPostHandler handler = new SocialPostHandler(data);
        http.createContext("/watch", handler);
        http.createContext("/p/", handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        List<String> query = Arrays.asList(String.valueOf(uri.getQuery()).split("&"));
        Matcher post = POST.matcher(uri.getPath());
        File file = null;
        String type = "text/html; charset=utf-8";
        if (WATCH.matcher(uri.getPath()).matches()) {
            for (String parameter : query) {
                Matcher id = ID.matcher(parameter);
                if (id.matches()) {
                    file = new File(folder, "watch/" + id.group(1) + ".html");
                }
            }
        } else if (post.matches() && query.contains("__a=1")) {
            file = new File(folder, "p/" + post.group(1) + ".json");
            type = "application/json";
        }
        if (file == null || !file.isFile()) {
            AppServer.send(exchange, 404, "text/plain", "Not found".getBytes());
            return;
        }
        String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("{server}", AppServer.baseUrl(exchange));
        AppServer.send(exchange, 200, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
