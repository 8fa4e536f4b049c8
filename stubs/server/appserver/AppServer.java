// Stand-in for the app server behind ApiInterface, which cannot be reached from here. It keeps users,
// points and orders in memory and the products in products.json; every answer is JSON with "status"
// and, when status is false, a "message" saying why.
// Alone: mvn -q test-compile exec:java -Dexec.mainClass=appserver.AppServer -Dexec.classpathScope=test
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Serves the app's API paths on the loopback address only, each at "/name/", with state held in
 * memory and lost when the process stops. route parses the request body as JSON and returns HTTP
 * 200 for every reply, success or failure. It checks "apikey" before any handler runs, and runs
 * each handler inside a lock on the server, so updates to users, points and orders never
 * interleave. register numbers users by list size from 1 and stores points as a number. Handlers
 * that act for a user find that user by "user_id" through withUser, and book takes a product's
 * "value" from the user's points before recording the order.
 */
public class AppServer {
    private static final Gson GSON = new Gson();

    private final String apiKey;
    private final HttpServer server;
    private final JsonArray products;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();

    public AppServer(int port, String apiKey) throws IOException {
        this.apiKey = apiKey;
        try (Reader data = new InputStreamReader(AppServer.class.getResourceAsStream("/products.json"), StandardCharsets.UTF_8)) {
            products = GSON.fromJson(data, JsonArray.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route("user_register", this::register);
        route("user_login", this::login);
        route("user_reward_check", body -> withUser(body, user -> ok().with("reward", user.get("points").getAsString())));
        route("user_update_reward", this::updateReward);
        route("get_all_products", body -> ok().with("response", products));
        route("user_product_booking", this::book);
        route("get_all_orders", body -> withUser(body, user -> {
            JsonArray mine = new JsonArray();
            orders.stream().filter(order -> order.get("user_id").equals(user.get("user_id"))).forEach(mine::add);
            return ok().with("response", mine);
        }));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new AppServer(port, args.length > 1 ? args[1] : "map-rewards-app");
        System.out.println("App server on http://localhost:" + port + "/");
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String path, Function<JsonObject, Answer> handler) {
        server.createContext("/" + path + "/", exchange -> {
            JsonObject body;
            try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                body = GSON.fromJson(in, JsonObject.class);
            }
            Answer answer;
            synchronized (this) {
                answer = body != null && apiKey.equals(text(body, "apikey")) ? handler.apply(body) : fail("Invalid API key");
            }
            byte[] bytes = answer.json.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private Answer register(JsonObject body) {
        for (String field : new String[]{"name", "email", "mobile", "password"}) {
            if (text(body, field).isEmpty()) {
                return fail("Enter " + field);
            }
        }
        if (find("mobile", text(body, "mobile")) != null) {
            return fail("Mobile number already registered");
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(users.size() + 1));
        for (String field : new String[]{"name", "email", "mobile", "password", "token"}) {
            user.addProperty(field, text(body, field));
        }
        user.addProperty("points", 0);
        users.add(user);
        return account(user);
    }

    private Answer login(JsonObject body) {
        JsonObject user = find("mobile", text(body, "mobile"));
        if (user == null || !text(user, "password").equals(text(body, "password"))) {
            return fail("Wrong mobile number or password");
        }
        user.addProperty("token", text(body, "token"));
        return account(user);
    }

    private Answer updateReward(JsonObject body) {
        return withUser(body, user -> {
            int points;
            try {
                points = Integer.parseInt(text(body, "reward"));
            } catch (NumberFormatException e) {
                return fail("Reward must be a whole number");
            }
            user.addProperty("points", user.get("points").getAsInt() + points);
            return ok().with("reward", user.get("points").getAsString());
        });
    }

    private Answer book(JsonObject body) {
        return withUser(body, user -> {
            JsonObject product = null;
            for (JsonElement each : products) {
                if (text(each.getAsJsonObject(), "id").equals(text(body, "product_id"))) {
                    product = each.getAsJsonObject();
                }
            }
            if (product == null) {
                return fail("Unknown product");
            }
            int value = Integer.parseInt(text(product, "value"));
            int points = user.get("points").getAsInt();
            if (value > points) {
                return fail("Not enough reward points");
            }
            user.addProperty("points", points - value);
            JsonObject order = body.deepCopy();
            order.remove("apikey");
            order.addProperty("product_name", text(product, "name"));
            order.addProperty("product_image", text(product, "image"));
            order.addProperty("product_value", text(product, "value"));
            order.addProperty("booking_date", LocalDate.now().toString());
            order.addProperty("status", "1");
            orders.add(order);
            return ok();
        });
    }

    private Answer withUser(JsonObject body, Function<JsonObject, Answer> then) {
        JsonObject user = find("user_id", text(body, "user_id"));
        return user == null ? fail("Unknown user") : then.apply(user);
    }

    private JsonObject find(String field, String value) {
        for (JsonObject user : users) {
            if (text(user, field).equals(value)) {
                return user;
            }
        }
        return null;
    }

    private static Answer account(JsonObject user) {
        JsonObject shown = new JsonObject();
        for (String field : new String[]{"user_id", "name", "email", "mobile"}) {
            shown.add(field, user.get(field));
        }
        return ok().with("response", shown);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Answer ok() {
        return new Answer(true, "Success");
    }

    private static Answer fail(String message) {
        return new Answer(false, message);
    }

    private static class Answer {
        final JsonObject json = new JsonObject();

        Answer(boolean status, String message) {
            json.addProperty("status", status);
            json.addProperty("message", message);
        }

        Answer with(String field, JsonElement value) {
            json.add(field, value);
            return this;
        }

        Answer with(String field, String value) {
            json.addProperty(field, value);
            return this;
        }
    }
}
