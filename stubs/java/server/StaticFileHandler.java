package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Part of the server stand-in: any file under the data folder, at its path below it. */
public class StaticFileHandler implements HttpHandler {

    private final Path root;

    public StaticFileHandler(File data) {
        root = data.toPath().toAbsolutePath().normalize();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            AppServer.send(exchange, 404, "text/plain", "Not found".getBytes());
            return;
        }
        String type = Files.probeContentType(file);
        AppServer.send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }
}
