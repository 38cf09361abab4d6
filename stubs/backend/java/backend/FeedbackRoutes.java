/*
 * Stand-in backend (not part of the app): the feedback API the app's feature/feedback form posts to
 * (POST /feedback/tickets with the app's FeedbackBody → FeedbackKey{keyId}; then each photo as a
 * multipart POST /feedback/tickets/{keyId}). Tickets and the parts of their attachments are kept.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Http.Call;
import backend.Http.HttpError;
import backend.Http.Reply;

final class FeedbackRoutes {

    private static final Pattern PART_NAME = Pattern.compile("Content-Disposition: form-data; name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    private final State state;

    FeedbackRoutes(State state) {
        this.state = state;
    }

    void register(Http http) {
        http.add("POST", "/feedback/tickets", this::ticket);
        http.add("POST", "/feedback/tickets/{ticketId}", this::attachment);
    }

    private Reply ticket(Call call) {
        JsonObject body = call.object();
        if (MemberRoutes.blank(State.string(body, "summary"))) throw new HttpError(400, "summary required");
        synchronized (state) {
            JsonObject ticket = body.deepCopy();
            String keyId = state.newId("FB-");
            ticket.addProperty("keyId", keyId);
            ticket.add("attachments", new JsonArray());
            state.feedbackTickets.add(ticket);
            JsonObject key = new JsonObject();
            key.addProperty("keyId", keyId);
            return new Reply(201, key);
        }
    }

    private Reply attachment(Call call) {
        String type = call.header("Content-Type");
        if (type == null || !type.startsWith("multipart/")) throw new HttpError(415, "multipart body expected");
        synchronized (state) {
            JsonObject ticket = null;
            for (JsonObject t : state.feedbackTickets) if (t.get("keyId").getAsString().equals(call.param("ticketId"))) ticket = t;
            if (ticket == null) throw new HttpError(404, "no such ticket");
            // the part headers are ASCII; ISO-8859-1 keeps every byte of the images one character
            Matcher m = PART_NAME.matcher(new String(call.body, StandardCharsets.ISO_8859_1));
            JsonArray added = new JsonArray();
            while (m.find()) {
                JsonObject part = new JsonObject();
                part.addProperty("name", m.group(1));
                part.addProperty("filename", m.group(2));
                ticket.getAsJsonArray("attachments").add(part);
                added.add(part);
            }
            if (added.size() == 0) throw new HttpError(400, "no parts");
            JsonObject reply = new JsonObject();
            reply.add("attachments", added);
            return Reply.ok(reply);
        }
    }
}
