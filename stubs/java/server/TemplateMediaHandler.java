/* Stand-in for the app's servers (not served): part of one local JDK HTTP server over stubs/data. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the server stand-in: each template's preview video and zip, GET
 * templates/ID/preview.mp4 and templates/ID/template.zip, for a template folder holding a
 * template.json. They are made on first request with Debian's ffmpeg: the template's video (a
 * moving gradient of its width x height and duration), a placeholder picture per photo slot, and
 * the zip of template.json with those; the preview is the template's video. Any other file under
 * templates/ is served as it is.
 */
public class TemplateMediaHandler implements HttpHandler {

    private final File data;
    private final StaticFileHandler files;
    private File made;

    public TemplateMediaHandler(File data) {
        this.data = data;
        files = new StaticFileHandler(data);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        File folder = new File(data, "templates/" + (path.length == 4 ? path[2] : ""));
        if (path.length != 4 || !new File(folder, "template.json").isFile()
                || !(path[3].equals("preview.mp4") || path[3].equals("template.zip"))) {
            files.handle(exchange);
            return;
        }
        JsonObject template = JsonParser.parseString(new String(Files.readAllBytes(new File(folder, "template.json").toPath()), "UTF-8"))
                .getAsJsonObject();
        File out = make(folder, template);
        File file = path[3].equals("preview.mp4") ? new File(out, template.get("video").getAsString()) : new File(out, "template.zip");
        AppServer.send(exchange, 200, path[3].endsWith(".mp4") ? "video/mp4" : "application/zip", Files.readAllBytes(file.toPath()));
    }

    private synchronized File make(File folder, JsonObject template) throws IOException {
        if (made == null) {
            made = Files.createTempDirectory("template-media").toFile();
        }
        File out = new File(made, folder.getName());
        if (new File(out, "template.zip").isFile()) {
            return out;
        }
        out.mkdirs();
        File json = new File(folder, "template.json");
        String video = template.get("video").getAsString();
        List<String> names = new ArrayList<>(Arrays.asList("template.json", video));
        ffmpeg("-f", "lavfi", "-i", String.format("gradients=s=%dx%d:r=10:d=%s:seed=%s",
                template.get("width").getAsInt(), template.get("height").getAsInt(),
                template.get("duration").getAsString(), folder.getName()),
                "-c:v", "mpeg4", "-q:v", "5", "-pix_fmt", "yuv420p", new File(out, video).getPath());
        for (JsonElement e : template.getAsJsonArray("images")) {
            JsonObject image = e.getAsJsonObject();
            String name = image.get("imagePath").getAsString();
            ffmpeg("-f", "lavfi", "-i", String.format("color=c=0x9E9E9E:s=%dx%d", image.get("width").getAsInt(),
                    image.get("height").getAsInt()), "-frames:v", "1", new File(out, name).getPath());
            names.add(name);
        }
        Files.copy(json.toPath(), new File(out, "template.json").toPath());
        File zip = new File(out, "template.zip.part");
        try (ZipOutputStream zipOut = new ZipOutputStream(Files.newOutputStream(zip.toPath()))) {
            for (String name : names) {
                zipOut.putNextEntry(new ZipEntry(name));
                Files.copy(new File(out, name).toPath(), zipOut);
                zipOut.closeEntry();
            }
        }
        Files.move(zip.toPath(), new File(out, "template.zip").toPath());
        return out;
    }

    private static void ffmpeg(String... args) throws IOException {
        List<String> command = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-v", "error", "-y"));
        command.addAll(Arrays.asList(args));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            byte[] log = process.getInputStream().readAllBytes();
            if (process.waitFor() != 0) {
                throw new IOException("ffmpeg failed: " + new String(log));
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
