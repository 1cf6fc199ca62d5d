package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: the template list call, GET api/templates?sort=newest|oldest|
 * popular|random[&category=ID]. It reads templates/templates.json and templates/categories.json
 * under the data folder and answers {"status":true,"data":{"templates":[...],"categories":[...]}},
 * the templates of the category (or all) in that order, their relative "...Url" paths made into
 * this server's URLs.
 */
public class TemplateListHandler implements HttpHandler {

    private final File folder;

    public TemplateListHandler(File data) {
        folder = new File(data, "templates");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String category = query.get("category");
        List<JsonObject> templates = new ArrayList<>();
        for (JsonElement e : read("templates.json")) {
            JsonObject t = e.getAsJsonObject();
            if (category == null || t.get("category").getAsString().equals(category)) {
                templates.add(t);
            }
        }
        String sort = query.getOrDefault("sort", "newest");
        Comparator<JsonObject> byCreated = Comparator.comparing(t -> t.get("created").getAsString());
        if (sort.equals("newest")) {
            templates.sort(byCreated.reversed());
        } else if (sort.equals("oldest")) {
            templates.sort(byCreated);
        } else if (sort.equals("popular")) {
            templates.sort(Comparator.comparingInt((JsonObject t) -> t.get("views").getAsInt()).reversed());
        } else if (sort.equals("random")) {
            Collections.shuffle(templates);
        }
        String base = AppServer.baseUrl(exchange);
        JsonArray list = new JsonArray();
        for (JsonObject t : templates) {
            for (String key : t.keySet()) {
                if (key.endsWith("Url") && !t.get(key).getAsString().startsWith("http")) {
                    t.addProperty(key, base + t.get(key).getAsString());
                }
            }
            list.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("templates", list);
        data.add("categories", read("categories.json"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.add("data", data);
        AppServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(folder, name).toPath())) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }
}
