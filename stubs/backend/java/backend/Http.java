/*
 * Stand-in backend (not part of the app): the small routing layer of the HTTP server that stands in
 * for the app's REST backend, Contentful and the mobile-key server. It maps a method and a path
 * pattern ("/stay/bookings/{bookingId}") to a handler and turns a handler's reply or HttpError into
 * the response. JSON goes through Gson.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http implements HttpHandler {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler {
        Reply handle(Call call);
    }

    /** A request as the handlers see it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Call(HttpExchange exchange, String path, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON; an empty or malformed body is a 400. */
        JsonElement json() {
            try {
                JsonElement element = JsonParser.parseString(text());
                if (element == null || element.isJsonNull()) throw new HttpError(400, "body required");
                return element;
            } catch (RuntimeException e) {
                if (e instanceof HttpError) throw e;
                throw new HttpError(400, "malformed JSON");
            }
        }

        JsonObject object() {
            JsonElement element = json();
            if (!element.isJsonObject()) throw new HttpError(400, "JSON object expected");
            return element.getAsJsonObject();
        }

        /** The body as JSON, or an empty object when there is none. */
        JsonObject objectOrEmpty() {
            return body.length == 0 ? new JsonObject() : object();
        }
    }

    /** What a handler answers: a status and a JSON body (or none). */
    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply status(int status) {
            return new Reply(status, null);
        }

        static Reply noContent() {
            return new Reply(204, null);
        }
    }

    /** Ends a handler with an error status; the body is a JSON object or a message. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
            JsonObject object = new JsonObject();
            object.addProperty("message", message);
            this.body = object;
        }

        HttpError(int status, JsonElement body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex + "/?");
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = new ArrayList<>();

    void add(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    /** "METHOD /path?query -> status" for each request served, oldest first. */
    synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // "//v3/login" and "/v3/login" are the same path to this server
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            reply = dispatch(new Call(exchange, path, body));
        } catch (HttpError e) {
            reply = new Reply(e.status, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, new JsonObject());
        }
        synchronized (this) {
            String query = exchange.getRequestURI().getRawQuery();
            log.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + " -> " + reply.status);
        }
        send(exchange, reply);
    }

    private Reply dispatch(Call call) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(call.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                call.params.put(route.names.get(i), decode(m.group(i + 1)));
            }
            return route.handler.handle(call);
        }
        throw new HttpError(pathKnown ? 405 : 404, "no route for " + call.method + " " + call.path);
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes = reply.body == null || reply.body instanceof JsonNull
                ? new byte[0]
                : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("request-id", Long.toHexString(System.nanoTime()));
        if (bytes.length > 0) exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // 204 and 304 carry no body at all (-1); anything else states its length
        boolean noBody = reply.status == 204 || reply.status == 304 || bytes.length == 0;
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
