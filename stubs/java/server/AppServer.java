package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's servers (not the real service): one local JDK HTTP server over a data
 * folder (stubs/data). It serves every file under that folder as it is, and each handler below
 * answers one of the app's API calls from the files it reads there. The settings point the app's
 * URLs at http://127.0.0.1:PORT/.
 */
public class AppServer {

    public final HttpServer http;

    /** Port 0 takes a free port; port() tells which. */
    public AppServer(int port, File data) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One line per handler, each over the data folder.
        http.createContext("/", new StaticFileHandler(data));
        http.createContext("/api/templates", new TemplateListHandler(data));
        SocialPostHandler.register(http, data);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the client reached this server at, with a trailing slash. */
    public static String baseUrl(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** java server.AppServer PORT DATA_FOLDER */
    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving " + args[1] + " at http://127.0.0.1:" + server.port() + "/");
    }
}
