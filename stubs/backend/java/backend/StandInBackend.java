/*
 * Stand-in backend (not part of the app): one small JDK HttpServer that stands in for the three
 * services the app calls, all on one port of localhost:
 *   /member, /stay, /properties, /products, /user, /pushNotifications, /feedback  the app's REST API
 *   /contentful/spaces/...                                                       Contentful delivery
 *   /v3/..., /identity/lookup, /wallet/...                                       the mobile-key server
 *   /v1/projects/{project}/namespaces/firebase:fetch                             Firebase Remote Config
 * State is in memory, seeded from seed.json beside this file, and changes as the app calls.
 *
 * Standalone: StandInBackend <port> (README, "Stand-in backend"). In-process (tests, the start):
 * StandInBackend.start(0) takes a free port; url() is then the base of every service.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class StandInBackend implements AutoCloseable {

    private final HttpServer server;
    private final State state;
    private final Http http = new Http();

    private StandInBackend(HttpServer server, State state) {
        this.server = server;
        this.state = state;
        MemberRoutes members = new MemberRoutes(state);
        members.register(http);
        new StayRoutes(state, members).register(http);
        new FeedbackRoutes(state).register(http);
        new ContentfulRoutes(state).register(http);
        state.keyServer.register(http);
        http.add("POST", "/v1/projects/{project}/namespaces/firebase:fetch", this::remoteConfigFetch);
        server.createContext("/", http);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts on localhost at the port (0: any free port), seeded from seed.json. */
    public static StandInBackend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInBackend backend = new StandInBackend(server, new State(State.loadSeed()));
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://localhost:<port>/": the base URL of the REST API, the feedback API and the key server. */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    /** The base URL to give the Contentful client. */
    public String contentfulUrl() {
        return url() + "contentful/";
    }

    /** The Remote Config parameters published so far, as a fetch answers them ({"entries": {...}}). */
    private Http.Reply remoteConfigFetch(Http.Call call) {
        synchronized (state) {
            JsonObject entries = new JsonObject();
            state.remoteConfig.forEach(entries::addProperty);
            JsonObject reply = new JsonObject();
            reply.add("entries", entries);
            reply.addProperty("state", state.remoteConfig.isEmpty() ? "NO_TEMPLATE" : "UPDATE");
            return Http.Reply.ok(reply);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---- what a test may look at or do (in-process only) ----------------------------------------------

    /** The last six-digit code "sent" to this e-mail address (two-step login, reset, change password). */
    public synchronized String lastCodeSentTo(String email) {
        synchronized (state) {
            String code = null;
            for (JsonObject m : state.outbox) if (m.get("to").getAsString().equalsIgnoreCase(email)) code = m.get("code").getAsString();
            return code;
        }
    }

    /** A payment provider's word that a booking's balance is paid: only a test may say so. */
    public void markPaid(String bookingId) {
        synchronized (state) {
            state.paidBookings.add(bookingId);
        }
    }

    /** Publishes a Remote Config parameter, as the app's owners do in the Firebase console. */
    public void publishRemoteConfig(String key, String value) {
        synchronized (state) {
            state.remoteConfig.put(key, value);
        }
    }

    /** The status a booking has now (CONFIRMED, CHECKED_IN, CHECKED_OUT, CANCELLED, ...), or null. */
    public String bookingStatus(String bookingId) {
        synchronized (state) {
            JsonObject b = state.bookings.get(bookingId);
            return b == null ? null : b.get("status").getAsString();
        }
    }

    /** The keys the key server holds for a booking, as key zuids. */
    public List<String> keysForBooking(String bookingId) {
        synchronized (state) {
            List<String> zuids = new ArrayList<>();
            for (JsonObject k : state.keyServer.keys.values()) {
                if (bookingId.equals(State.string(k, "bookingId"))) zuids.add(k.get("key_zuid").getAsString());
            }
            return zuids;
        }
    }

    /** The lock data the key server put in a key (its third_party_content), or null: a stand-in lock
     *  of the key's door is set up with it. */
    public String keyContent(String keyZuid) {
        synchronized (state) {
            JsonObject k = state.keyServer.keys.get(keyZuid);
            return k == null ? null : State.string(k.getAsJsonObject("key_details"), "third_party_content");
        }
    }

    /** "METHOD /path?query -> status" for every request served so far. */
    public List<String> requests() {
        return http.log();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInBackend backend = start(port);
        System.out.println("stand-in backend on " + backend.url() + " (Contentful at " + backend.contentfulUrl() + "); Ctrl-C stops it");
        Runtime.getRuntime().addShutdownHook(new Thread(backend::close));
        Thread.currentThread().join();
    }
}
