/*
 * Stand-in backend (not part of the app): the member side of the app's REST API (/member/...,
 * /user/lookup/applicant, /pushNotifications). Sign-up creates a member who can then log in; the
 * two-step login sends a six-digit code (kept in the outbox, printed on the console) and checks it;
 * profile, preferences, passwords and points change as called. The JSON fields are those of the
 * app's models (mypage.model.User, Member, Loyalty, signup.model.*, profile.model.*, ...).
 * Status codes are the ones the app handles: 401 bad credentials or session, 403 request limit or
 * web profile, 409 already a member, 412 Mastercard holder or weak password, 429 reset limit, 501
 * member without the code-based flows.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import backend.Http.Call;
import backend.Http.HttpError;
import backend.Http.Reply;

final class MemberRoutes {

    private static final DateTimeFormatter TRANSACTION_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    private final State state;

    MemberRoutes(State state) {
        this.state = state;
    }

    void register(Http http) {
        http.add("GET", "/member/member-info", this::memberInfo);
        http.add("GET", "/member/loyalty", c -> Reply.ok(state.loyalty));
        http.add("POST", "/member/v2/authenticate", this::authenticate);
        http.add("POST", "/member/authenticate/start", this::authenticateStart);
        http.add("POST", "/member/authenticate/complete", this::authenticateComplete);
        http.add("POST", "/member/signup", this::signUp);
        http.add("DELETE", "/member/{memberId}/close", this::close);
        http.add("PUT", "/member/reset-password/email", this::resetByEmail);
        http.add("PUT", "/member/password-reset/start", this::resetStart);
        http.add("PUT", "/member/password-reset/complete", this::resetComplete);
        http.add("PUT", "/member/v2/{memberId}/change-password", this::changePassword);
        http.add("POST", "/member/change-password/start", this::changePasswordStart);
        http.add("PUT", "/member/change-password/complete", this::changePasswordComplete);
        http.add("GET", "/member/transactions/{memberId}", this::transactions);
        http.add("GET", "/member/periods/{memberId}", this::periods);
        http.add("GET", "/member/{memberId}/bonus-point-info", this::bonusPointInfo);
        http.add("GET", "/member/{memberId}/agreements", c -> Reply.ok(own(c).get("agreements")));
        http.add("PUT", "/member/{memberId}/member-info", this::saveMemberInfo);
        http.add("GET", "/member/{memberId}/segments", c -> Reply.ok(own(c).get("segments")));
        http.add("PUT", "/member/{memberId}/segments/preferences", this::savePreferences);
        http.add("POST", "/member/register-points", this::registerPoints);
        http.add("POST", "/member/{memberId}/payment-session", c -> Reply.ok(Payments.session(state, "card-" + own(c).get("memberId").getAsString())));
        http.add("GET", "/user/lookup/applicant", this::lookupApplicant);
        http.add("POST", "/pushNotifications", this::pushToken);
    }

    // ---- who is calling -------------------------------------------------------------------------

    /** The signed-in member, from the user-token header; 401 without a live session. */
    JsonObject signedIn(Call call) {
        synchronized (state) {
            JsonObject member = state.memberForToken(call.header("user-token"));
            if (member == null) throw new HttpError(401, "session expired or missing");
            return member;
        }
    }

    /** The signed-in member, who must be the {memberId} of the path (403 otherwise). */
    private JsonObject own(Call call) {
        JsonObject member = signedIn(call);
        if (!member.get("memberId").getAsString().equals(call.param("memberId"))) {
            throw new HttpError(403, "not your member id");
        }
        return member;
    }

    // ---- profile ----------------------------------------------------------------------------------

    static JsonObject user(JsonObject m) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", m.get("memberId").getAsString());
        user.add("address", m.get("address").deepCopy());
        user.add("birthdate", m.get("birthdate"));
        user.addProperty("emailAddress", m.get("email").getAsString());
        user.addProperty("firstName", m.get("firstName").getAsString());
        user.addProperty("gender", m.get("gender").getAsString());
        user.addProperty("hasMasterCard", m.get("hasMasterCard").getAsBoolean());
        user.addProperty("language", m.get("language").getAsString());
        user.addProperty("lastName", m.get("lastName").getAsString());
        user.addProperty("mobilePhoneNumber", "+" + m.get("countryPrefix").getAsString() + m.get("subscriberNumber").getAsString());
        user.addProperty("userType", "MEMBER");
        user.addProperty("memberLevel", m.get("level").getAsString());
        user.addProperty("isMemberAnEmployee", m.get("employee").getAsBoolean());
        return user;
    }

    private Reply memberInfo(Call call) {
        JsonObject member = signedIn(call);
        // a login without a loyalty membership: the app stores a web profile
        if (member.get("webProfile").getAsBoolean()) throw new HttpError(403, "web profile");
        return Reply.ok(user(member));
    }

    private Reply bonusPointInfo(Call call) {
        JsonObject m = own(call);
        JsonObject points = m.getAsJsonObject("points");
        JsonObject member = new JsonObject();
        member.addProperty("memberId", m.get("memberId").getAsString());
        member.addProperty("availablePoints", points.get("available").getAsInt());
        member.addProperty("collectedNightsInPeriod", points.get("nightsInPeriod").getAsInt());
        member.addProperty("collectedPointsInPeriod", points.get("pointsInPeriod").getAsInt());
        member.addProperty("eligibleForBonusNightByPoints", points.get("available").getAsInt() >= state.setting("bonusNightPoints"));
        member.addProperty("lifetimePoints", points.get("lifetime").getAsInt());
        return Reply.ok(member);
    }

    private Reply saveMemberInfo(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject m = own(call);
            List<JsonObject> failures = new ArrayList<>();
            String email = State.string(body, "emailAddress");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) failures.add(failure("INVALID", "email", "Enter a valid e-mail address"));
            String lastName = State.string(body, "lastName");
            if (lastName != null && lastName.isBlank()) failures.add(failure("EMPTY", "lastName", "Enter your last name"));
            String street = State.string(body, "streetAddress");
            if (street == null || street.isBlank()) failures.add(failure("EMPTY", "street", "Enter your street address"));
            String zip = State.string(body, "zipCode");
            if (zip == null || !zip.replace(" ", "").matches("[0-9A-Za-z-]{3,10}")) failures.add(failure("INVALID", "postalCode", "Enter a valid postal code"));
            String city = State.string(body, "city");
            if (city != null && city.isBlank()) failures.add(failure("EMPTY", "city", "Enter your city"));
            if (email != null && !email.equalsIgnoreCase(m.get("email").getAsString()) && state.memberByUsername(email) != null) {
                failures.add(failure("TAKEN", "email", "This e-mail address belongs to another member"));
            }
            if (!failures.isEmpty()) throw new HttpError(400, rejection("member-info", failures));
            m.addProperty("email", email);
            if (lastName != null) m.addProperty("lastName", lastName);
            copy(body, "birthdate", m, "birthdate");
            copy(body, "gender", m, "gender");
            copy(body, "language", m, "language");
            String prefix = State.string(body, "countryPrefix");
            if (prefix != null) m.addProperty("countryPrefix", prefix.replaceFirst("^\\+", ""));
            copy(body, "subscriberNumber", m, "subscriberNumber");
            JsonObject address = m.getAsJsonObject("address");
            address.addProperty("streetAddress", street);
            address.addProperty("zipCode", zip);
            if (city != null) address.addProperty("city", city);
            copy(body, "country", address, "country");
        }
        return Reply.noContent();
    }

    private Reply savePreferences(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject segments = own(call).getAsJsonObject("segments");
            for (String list : new String[] {"interests", "preferences"}) {
                if (!body.has(list)) continue;
                // the sent list is the whole selection of that list: an entry left out is unselected
                List<Integer> chosen = new ArrayList<>();
                for (JsonElement sent : body.getAsJsonArray(list)) {
                    if (sent.getAsJsonObject().get("selected").getAsBoolean()) chosen.add(sent.getAsJsonObject().get("id").getAsInt());
                }
                for (JsonElement kept : segments.getAsJsonArray(list)) {
                    kept.getAsJsonObject().addProperty("selected", chosen.contains(kept.getAsJsonObject().get("id").getAsInt()));
                }
            }
        }
        return Reply.noContent();
    }

    private Reply close(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject m = own(call);
            if (m.get("hasMasterCard").getAsBoolean()) throw new HttpError(412, "holds a Mastercard");
            if (!m.get("email").getAsString().equalsIgnoreCase(State.string(body, "email"))) {
                throw new HttpError(400, "e-mail address does not match");
            }
            String memberId = m.get("memberId").getAsString();
            state.members.remove(memberId);
            state.sessions.values().removeIf(memberId::equals);
        }
        return Reply.noContent();
    }

    // ---- points -----------------------------------------------------------------------------------

    private Reply transactions(Call call) {
        JsonObject m = own(call);
        LocalDate from = LocalDate.parse(call.query("fromDate"));
        LocalDate to = LocalDate.parse(call.query("toDate"));
        List<JsonObject> inRange = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : m.getAsJsonArray("transactions")) {
                JsonObject t = e.getAsJsonObject();
                LocalDate day = State.day(t.get("date").getAsString());
                if (day.isBefore(from) || day.isAfter(to)) continue;
                JsonObject out = new JsonObject();
                out.addProperty("bonusPoints", t.get("bonusPoints").getAsInt());
                out.add("description", t.get("description"));
                out.addProperty("placeOfSale", t.get("placeOfSale").getAsString());
                out.addProperty("propertyCode", t.get("propertyCode").getAsString());
                out.addProperty("transactionDate", TRANSACTION_TIME.format(day.atTime(12, 0)));
                out.addProperty("type", t.get("type").getAsString());
                inRange.add(out);
            }
        }
        inRange.sort((a, b) -> b.get("transactionDate").getAsString().compareTo(a.get("transactionDate").getAsString()));
        // the paged form: pageNo counts from 1 (0 is read as the first page too); an empty page ends paging
        String pageNo = call.query("pageNo");
        if (pageNo != null) {
            int size = Integer.parseInt(call.query("pageSize"));
            int first = Math.max(0, Integer.parseInt(pageNo) - 1) * size;
            inRange = inRange.subList(Math.min(first, inRange.size()), Math.min(first + size, inRange.size()));
        }
        JsonObject expiring = m.getAsJsonObject("expiring");
        JsonObject body = new JsonObject();
        body.addProperty("id", m.get("memberId").getAsString());
        body.addProperty("expiryDate", State.day(expiring.get("date").getAsString()).toString());
        body.addProperty("pointsToExpire", expiring.get("points").getAsInt());
        body.add("transactions", State.array(inRange));
        return Reply.ok(body);
    }

    private Reply periods(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : own(call).getAsJsonArray("periods")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject period = new JsonObject();
            period.addProperty("startDate", State.day(p.get("startDate").getAsString()).toString());
            period.addProperty("endDate", State.day(p.get("endDate").getAsString()).toString());
            period.addProperty("pointBalance", p.get("pointBalance").getAsInt());
            period.addProperty("pointsEarned", p.get("pointsEarned").getAsInt());
            period.addProperty("pointsSpent", p.get("pointsSpent").getAsInt());
            period.addProperty("pointsExpiryDate", State.day(p.get("pointsExpiryDate").getAsString()).toString());
            out.add(period);
        }
        return Reply.ok(out);
    }

    /** Points for a past stay that was booked without the member number: once per booking. */
    private Reply registerPoints(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject m = signedIn(call);
            JsonObject sentMember = body.getAsJsonObject("member");
            JsonObject sentBooking = body.getAsJsonObject("booking");
            if (sentMember == null || sentBooking == null) throw new HttpError(400, "booking and member required");
            if (!m.get("memberId").getAsString().equals(sentMember.get("memberId").getAsString())) throw new HttpError(403, "not your member id");
            JsonObject booking = state.bookings.get(State.string(sentBooking, "bookingId"));
            if (booking == null || !booking.get("hotelId").getAsString().equals(State.string(sentBooking, "propertyCode"))) {
                throw new HttpError(404, "no such stay");
            }
            if (!"CHECKED_OUT".equals(booking.get("status").getAsString())) throw new HttpError(406, "stay not completed");
            if (booking.has("pointsRegisteredBy")) throw new HttpError(409, "points already registered");
            int nights = booking.get("nights").getAsInt();
            int points = nights * state.setting("pointsPerNight");
            booking.addProperty("pointsRegisteredBy", m.get("memberId").getAsString());
            JsonObject transaction = new JsonObject();
            transaction.addProperty("bonusPoints", points);
            transaction.addProperty("description", "Registered stay " + booking.get("bookingId").getAsString());
            transaction.addProperty("placeOfSale", state.hotel(booking.get("hotelId").getAsString()).get("name").getAsString());
            transaction.addProperty("propertyCode", booking.get("hotelId").getAsString());
            transaction.addProperty("date", LocalDate.now(ZoneOffset.UTC).toString());
            transaction.addProperty("type", "EARN");
            m.getAsJsonArray("transactions").add(transaction);
            JsonObject p = m.getAsJsonObject("points");
            p.addProperty("available", p.get("available").getAsInt() + points);
            p.addProperty("pointsInPeriod", p.get("pointsInPeriod").getAsInt() + points);
            p.addProperty("nightsInPeriod", p.get("nightsInPeriod").getAsInt() + nights);
            p.addProperty("lifetime", p.get("lifetime").getAsInt() + points);
        }
        return Reply.noContent();
    }

    // ---- sign-up and login --------------------------------------------------------------------------

    private Reply lookupApplicant(Call call) {
        String prefix = call.query("countryPrefix");
        if (prefix != null && prefix.startsWith("+")) prefix = prefix.substring(1);
        String number = call.query("phoneNumber");
        if (prefix == null || number == null) throw new HttpError(400, "countryPrefix and phoneNumber required");
        synchronized (state) {
            for (JsonObject a : state.applicants) {
                if (a.get("countryPrefix").getAsString().equals(prefix) && a.get("phoneNumber").getAsString().equals(number)) {
                    return Reply.ok(a.get("details"));
                }
            }
        }
        throw new HttpError(404, "no details for this number");
    }

    private Reply signUp(Call call) {
        JsonObject body = call.object();
        List<JsonObject> failures = new ArrayList<>();
        String firstName = State.string(body, "firstName");
        String lastName = State.string(body, "lastName");
        String email = State.string(body, "emailAddress");
        String password = State.string(body, "password");
        JsonObject phone = body.has("phoneNumber") && body.get("phoneNumber").isJsonObject() ? body.getAsJsonObject("phoneNumber") : new JsonObject();
        JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : new JsonObject();
        if (blank(firstName)) failures.add(failure("EMPTY", "firstName", "Enter your first name"));
        if (blank(lastName)) failures.add(failure("EMPTY", "lastName", "Enter your last name"));
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) failures.add(failure("INVALID", "email", "Enter a valid e-mail address"));
        if (blank(State.string(phone, "countryPrefix"))) failures.add(failure("EMPTY", "countryPrefix", "Choose a country code"));
        if (State.string(phone, "subscriberNumber") == null || !State.string(phone, "subscriberNumber").matches("[0-9]{5,12}")) {
            failures.add(failure("INVALID", "subscriberNumber", "Enter a valid phone number"));
        }
        if (blank(State.string(address, "streetAddress"))) failures.add(failure("EMPTY", "streetAddress", "Enter your street address"));
        if (blank(State.string(address, "postalCode"))) failures.add(failure("EMPTY", "postalCode", "Enter your postal code"));
        if (blank(State.string(address, "city"))) failures.add(failure("EMPTY", "city", "Enter your city"));
        if (!strong(password)) failures.add(failure("WEAK", "password", "The password does not follow the rules"));
        if (!failures.isEmpty()) throw new HttpError(400, rejection("signup", failures));
        synchronized (state) {
            if (state.memberByUsername(email) != null) throw new HttpError(409, "already a member");
            for (JsonObject other : state.members.values()) {
                if (other.get("countryPrefix").getAsString().equals(State.string(phone, "countryPrefix"))
                        && other.get("subscriberNumber").getAsString().equals(State.string(phone, "subscriberNumber"))) {
                    throw new HttpError(409, "already a member");
                }
            }
            String memberId;
            do {
                memberId = String.valueOf(10_000_000 + (int) (Math.random() * 89_999_999));
            } while (state.members.containsKey(memberId));
            JsonObject m = new JsonObject();
            m.addProperty("memberId", memberId);
            m.addProperty("email", email.trim());
            m.addProperty("password", password);
            m.addProperty("firstName", firstName.trim());
            m.addProperty("lastName", lastName.trim());
            m.addProperty("gender", blank(State.string(body, "gender")) ? "NON_DISCLOSURE" : State.string(body, "gender"));
            m.addProperty("language", blank(State.string(body, "language")) ? "ENGLISH" : State.string(body, "language"));
            m.addProperty("birthdate", blank(State.string(body, "dateOfBirth")) ? null : State.string(body, "dateOfBirth"));
            m.addProperty("countryPrefix", State.string(phone, "countryPrefix").replaceFirst("^\\+", ""));
            m.addProperty("subscriberNumber", State.string(phone, "subscriberNumber"));
            JsonObject kept = new JsonObject();
            kept.addProperty("streetAddress", State.string(address, "streetAddress"));
            kept.addProperty("zipCode", State.string(address, "postalCode"));
            kept.addProperty("city", State.string(address, "city"));
            kept.addProperty("country", State.string(address, "country"));
            m.add("address", kept);
            m.addProperty("level", "BLUE");
            m.addProperty("employee", false);
            m.addProperty("hasMasterCard", false);
            m.addProperty("mfa", true);
            m.addProperty("webProfile", false);
            m.addProperty("redCarpetConsent", body.has("redCarpetConsent") && body.get("redCarpetConsent").getAsBoolean());
            JsonObject points = new JsonObject();
            points.addProperty("available", 0);
            points.addProperty("nightsInPeriod", 0);
            points.addProperty("pointsInPeriod", 0);
            points.addProperty("lifetime", 0);
            m.add("points", points);
            JsonObject expiring = new JsonObject();
            expiring.addProperty("date", LocalDate.now(ZoneOffset.UTC).plusYears(2).toString());
            expiring.addProperty("points", 0);
            m.add("expiring", expiring);
            m.add("periods", new JsonArray());
            m.add("transactions", new JsonArray());
            m.add("agreements", new JsonArray());
            m.add("segments", state.settings.getAsJsonObject("newMemberSegments").deepCopy());
            m.add("paymentMethods", new JsonArray());
            state.members.put(memberId, m);
        }
        return Reply.noContent();
    }

    /** The member whose password this is; counts failures and answers 401, or 403 past the limit. */
    private JsonObject checkCredentials(JsonObject body) {
        String username = State.string(body, "username");
        String password = State.string(body, "password");
        synchronized (state) {
            String key = username == null ? "" : username.trim().toLowerCase();
            int failed = state.failedLogins.getOrDefault(key, 0);
            if (failed >= state.setting("loginAttempts")) throw new HttpError(403, "too many attempts");
            JsonObject member = state.memberByUsername(username);
            if (member == null || !member.get("password").getAsString().equals(password)) {
                state.failedLogins.put(key, failed + 1);
                throw new HttpError(401, "wrong username or password");
            }
            state.failedLogins.remove(key);
            return member;
        }
    }

    private Reply authenticate(Call call) {
        JsonObject member = checkCredentials(call.object());
        return Reply.ok(token(member));
    }

    private Reply authenticateStart(Call call) {
        JsonObject member = checkCredentials(call.object());
        // members without two-step login: the app falls back to v2/authenticate
        if (!member.get("mfa").getAsBoolean()) throw new HttpError(501, "two-step login not enabled");
        return Reply.ok(startCodeSession(member, "login"));
    }

    private Reply authenticateComplete(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject session = liveCodeSession(State.string(body, "sessionToken"), "login");
            // the code session expired or was never started: the app says the code has expired
            if (session == null) throw new HttpError(401, "code expired");
            JsonObject member = state.members.get(session.get("memberId").getAsString());
            if (member == null || !member.get("email").getAsString().equalsIgnoreCase(State.string(body, "username"))
                    && !member.get("memberId").getAsString().equals(State.string(body, "username"))) {
                throw new HttpError(401, "code expired");
            }
            if (!session.get("code").getAsString().equals(State.string(body, "answer"))) throw new HttpError(400, "wrong code");
            state.codeSessions.remove(State.string(body, "sessionToken"));
            return Reply.ok(token(member));
        }
    }

    private JsonObject token(JsonObject member) {
        synchronized (state) {
            String token = state.newToken();
            state.sessions.put(token, member.get("memberId").getAsString());
            JsonObject body = new JsonObject();
            body.addProperty("token", token);
            return body;
        }
    }

    private JsonObject startCodeSession(JsonObject member, String purpose) {
        synchronized (state) {
            String sessionToken = state.newToken();
            JsonObject session = new JsonObject();
            session.addProperty("memberId", member.get("memberId").getAsString());
            session.addProperty("purpose", purpose);
            session.addProperty("code", state.sendCode(member.get("email").getAsString(), purpose));
            session.addProperty("expires", Instant.now().plus(state.setting("codeMinutes"), ChronoUnit.MINUTES).toString());
            state.codeSessions.put(sessionToken, session);
            JsonObject body = new JsonObject();
            body.addProperty("sessionToken", sessionToken);
            return body;
        }
    }

    private JsonObject liveCodeSession(String sessionToken, String purpose) {
        JsonObject session = sessionToken == null ? null : state.codeSessions.get(sessionToken);
        if (session == null || !purpose.equals(session.get("purpose").getAsString())) return null;
        if (Instant.parse(session.get("expires").getAsString()).isBefore(Instant.now())) {
            state.codeSessions.remove(sessionToken);
            return null;
        }
        return session;
    }

    // ---- passwords ----------------------------------------------------------------------------------

    private Reply resetByEmail(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject member = state.memberByUsername(State.string(body, "email"));
            if (member == null) throw new HttpError(404, "no such member");
            state.sendCode(member.get("email").getAsString(), "reset-link");
        }
        return Reply.ok(new JsonObject());
    }

    private Reply resetStart(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            String username = State.string(body, "username");
            JsonObject member = state.memberByUsername(username);
            if (member == null) throw new HttpError(404, "no such member");
            if (!member.get("mfa").getAsBoolean()) throw new HttpError(501, "reset by e-mail link");
            String key = username.trim().toLowerCase();
            int requests = state.resetRequests.getOrDefault(key, 0);
            if (requests >= state.setting("resetRequests")) throw new HttpError(429, "too many requests");
            state.resetRequests.put(key, requests + 1);
            JsonObject reset = new JsonObject();
            reset.addProperty("memberId", member.get("memberId").getAsString());
            reset.addProperty("code", state.sendCode(member.get("email").getAsString(), "reset"));
            reset.addProperty("expires", Instant.now().plus(state.setting("codeMinutes"), ChronoUnit.MINUTES).toString());
            reset.addProperty("wrong", 0);
            state.resetCodes.put(key, reset);
        }
        return Reply.noContent();
    }

    private Reply resetComplete(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            String username = State.string(body, "username");
            String key = username == null ? "" : username.trim().toLowerCase();
            JsonObject reset = state.resetCodes.get(key);
            if (reset == null || Instant.parse(reset.get("expires").getAsString()).isBefore(Instant.now())) {
                throw new HttpError(400, "no live reset code");
            }
            if (!reset.get("code").getAsString().equals(State.string(body, "verificationCode"))) {
                int wrong = reset.get("wrong").getAsInt() + 1;
                reset.addProperty("wrong", wrong);
                if (wrong >= state.setting("loginAttempts")) {
                    state.resetCodes.remove(key);
                    throw new HttpError(429, "too many attempts");
                }
                throw new HttpError(400, "wrong code");
            }
            if (!strong(State.string(body, "password"))) throw new HttpError(412, "weak password");
            JsonObject member = state.members.get(reset.get("memberId").getAsString());
            member.addProperty("password", State.string(body, "password"));
            state.resetCodes.remove(key);
            state.resetRequests.remove(key);
            state.failedLogins.remove(key);
        }
        return Reply.noContent();
    }

    private Reply changePassword(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject m = own(call);
            if (!m.get("password").getAsString().equals(State.string(body, "oldPassword"))) throw new HttpError(400, "wrong current password");
            if (!strong(State.string(body, "newPassword"))) throw new HttpError(412, "weak password");
            m.addProperty("password", State.string(body, "newPassword"));
        }
        return Reply.noContent();
    }

    private Reply changePasswordStart(Call call) {
        JsonObject body = call.object();
        JsonObject m = signedIn(call);
        synchronized (state) {
            if (!m.get("password").getAsString().equals(State.string(body, "currentPassword"))) throw new HttpError(400, "wrong current password");
            // without the code step the app goes straight to the new password (PUT v2 change-password)
            if (!m.get("mfa").getAsBoolean()) throw new HttpError(501, "no code step");
        }
        return Reply.ok(startCodeSession(m, "change-password"));
    }

    private Reply changePasswordComplete(Call call) {
        JsonObject body = call.object();
        synchronized (state) {
            JsonObject m = signedIn(call);
            JsonObject session = liveCodeSession(State.string(body, "sessionToken"), "change-password");
            // 400, not 401: a 401 on a signed-in call would end the member's session
            if (session == null || !session.get("memberId").getAsString().equals(m.get("memberId").getAsString())) {
                throw new HttpError(400, "code expired");
            }
            if (!session.get("code").getAsString().equals(State.string(body, "answer"))) throw new HttpError(400, "wrong code");
            if (!m.get("password").getAsString().equals(State.string(body, "oldPassword"))) throw new HttpError(400, "wrong current password");
            if (!strong(State.string(body, "newPassword"))) throw new HttpError(412, "weak password");
            m.addProperty("password", State.string(body, "newPassword"));
            state.codeSessions.remove(State.string(body, "sessionToken"));
        }
        return Reply.noContent();
    }

    // ---- push ----------------------------------------------------------------------------------------

    private Reply pushToken(Call call) {
        JsonObject member = signedIn(call);
        JsonObject body = call.object();
        String token = State.string(body, "pushNotificationToken");
        if (blank(token)) throw new HttpError(400, "pushNotificationToken required");
        synchronized (state) {
            state.pushTokens.removeIf(t -> t.get("pushNotificationToken").getAsString().equals(token));
            JsonObject kept = new JsonObject();
            kept.addProperty("memberId", member.get("memberId").getAsString());
            kept.addProperty("pushNotificationToken", token);
            state.pushTokens.add(kept);
        }
        return Reply.noContent();
    }

    // ---- helpers ---------------------------------------------------------------------------------------

    /** The rules the app shows: eight characters or more, upper and lower case and a digit. */
    static boolean strong(String password) {
        return password != null && password.length() >= 8 && password.matches(".*[A-Z].*")
                && password.matches(".*[a-z].*") && password.matches(".*[0-9].*");
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** One entry of the app's ErrorRejectionResponse / FieldError failures. */
    static JsonObject failure(String errorCode, String attribute, String message) {
        JsonObject f = new JsonObject();
        f.addProperty("errorCode", errorCode);
        f.addProperty("attribute", attribute);
        f.addProperty("message", message);
        return f;
    }

    static JsonObject rejection(String reject, List<JsonObject> failures) {
        JsonObject r = new JsonObject();
        r.addProperty("reject", reject);
        r.add("failures", State.array(failures));
        return r;
    }

    private static void copy(JsonObject from, String name, JsonObject to, String as) {
        if (from.has(name) && !from.get(name).isJsonNull()) to.add(as, from.get(name));
    }
}
