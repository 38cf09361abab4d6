/*
 * Stand-in backend (not part of the app): the Contentful delivery queries the app makes through
 * com.contentful.java:java-sdk, served under /contentful/ in the delivery API's JSON shape (space,
 * locales, content types, entries with their linked entries and assets under "includes"). Entries
 * come from the seed's "contentful" section, where a string "link:Entry:<id>" or "link:Asset:<id>"
 * stands for a link. Filters: content_type, sys.id, fields.<f> (equals, [in], [all]) and the
 * reference filters fields.<link>.sys.contentType.sys.id and fields.<link>.fields.<f>[all].
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Http.Call;
import backend.Http.HttpError;
import backend.Http.Reply;

final class ContentfulRoutes {

    private static final String CREATED = "2024-01-01T00:00:00.000Z";

    private final State state;

    ContentfulRoutes(State state) {
        this.state = state;
    }

    void register(Http http) {
        http.add("GET", "/contentful/spaces/{space}", this::space);
        http.add("GET", "/contentful/spaces/{space}/environments/{environment}/{type}", this::array);
    }

    private JsonObject section() {
        return state.contentful;
    }

    private static JsonObject link(String linkType, String id) {
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Link");
        sys.addProperty("linkType", linkType);
        sys.addProperty("id", id);
        JsonObject link = new JsonObject();
        link.add("sys", sys);
        return link;
    }

    private static JsonObject sys(Call call, String type, String id) {
        JsonObject sys = new JsonObject();
        sys.add("space", link("Space", call.param("space")));
        sys.addProperty("id", id);
        sys.addProperty("type", type);
        sys.addProperty("createdAt", CREATED);
        sys.addProperty("updatedAt", CREATED);
        if (call.param("environment") != null) sys.add("environment", link("Environment", call.param("environment")));
        sys.addProperty("revision", 1);
        return sys;
    }

    private JsonArray locales(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : section().getAsJsonArray("locales")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.add("sys", sys(call, "Locale", "locale-" + l.get("code").getAsString()));
            if (!l.has("fallbackCode")) l.add("fallbackCode", null);
            out.add(l);
        }
        return out;
    }

    private Reply space(Call call) {
        JsonObject space = new JsonObject();
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Space");
        sys.addProperty("id", call.param("space"));
        space.add("sys", sys);
        space.addProperty("name", "Stand-in space");
        space.add("locales", locales(call));
        return Reply.ok(space);
    }

    // ---- resources ----------------------------------------------------------------------------------

    /** Seed field values with "link:Entry:x" strings turned into links. */
    private static JsonElement expand(JsonElement value) {
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("link:")) {
            String[] parts = value.getAsString().split(":", 3);
            return link(parts[1], parts[2]);
        }
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) out.add(expand(e));
            return out;
        }
        if (value.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) out.add(e.getKey(), expand(e.getValue()));
            return out;
        }
        return value;
    }

    private JsonObject entry(String id) {
        for (JsonElement e : section().getAsJsonArray("entries")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject asset(String id) {
        for (JsonElement e : section().getAsJsonArray("assets")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject renderEntry(Call call, JsonObject seed, String locale) {
        JsonObject sys = sys(call, "Entry", seed.get("id").getAsString());
        sys.add("contentType", link("ContentType", seed.get("contentType").getAsString()));
        sys.addProperty("locale", locale);
        JsonObject entry = new JsonObject();
        JsonObject metadata = new JsonObject();
        metadata.add("tags", new JsonArray());
        entry.add("metadata", metadata);
        entry.add("sys", sys);
        entry.add("fields", expand(seed.getAsJsonObject("fields")));
        return entry;
    }

    private JsonObject renderAsset(Call call, JsonObject seed, String locale) {
        JsonObject sys = sys(call, "Asset", seed.get("id").getAsString());
        sys.addProperty("locale", locale);
        JsonObject file = new JsonObject();
        file.addProperty("url", seed.get("url").getAsString());
        file.addProperty("fileName", seed.get("url").getAsString().replaceAll(".*/", ""));
        // Every asset is reported as image/jpeg of size 1000 whatever its file, whereas Contentful
        // gives each file's real content type and size.
        file.addProperty("contentType", "image/jpeg");
        JsonObject details = new JsonObject();
        details.addProperty("size", 1000);
        file.add("details", details);
        JsonObject fields = new JsonObject();
        fields.add("title", seed.get("title"));
        fields.add("description", seed.get("description"));
        fields.add("file", file);
        JsonObject asset = new JsonObject();
        asset.add("sys", sys);
        asset.add("fields", fields);
        return asset;
    }

    private JsonObject renderContentType(Call call, JsonObject seed) {
        JsonObject type = new JsonObject();
        type.add("sys", sys(call, "ContentType", seed.get("id").getAsString()));
        type.addProperty("name", seed.get("id").getAsString());
        type.add("displayField", seed.has("displayField") ? seed.get("displayField") : null);
        JsonArray fields = new JsonArray();
        for (JsonElement f : seed.getAsJsonArray("fields")) {
            JsonObject field = f.getAsJsonObject().deepCopy();
            field.addProperty("name", field.get("id").getAsString());
            field.addProperty("localized", false);
            field.addProperty("required", false);
            field.addProperty("disabled", false);
            field.addProperty("omitted", false);
            fields.add(field);
        }
        type.add("fields", fields);
        return type;
    }

    // ---- queries ----------------------------------------------------------------------------------

    private Reply array(Call call) {
        String type = call.param("type");
        String locale = call.query("locale");
        List<String> known = new ArrayList<>();
        for (JsonElement l : section().getAsJsonArray("locales")) known.add(l.getAsJsonObject().get("code").getAsString());
        // A locale of "*" passes this check, but each entry's fields stay as flat seed values;
        // Contentful's delivery API instead returns every field keyed by locale code for that
        // query.
        if (locale == null || locale.isEmpty()) locale = known.get(0);
        else if (!known.contains(locale) && !"*".equals(locale)) throw new HttpError(400, "Unknown locale: " + locale);
        JsonArray items = new JsonArray();
        JsonObject includes = new JsonObject();
        switch (type) {
            case "locales":
                items = locales(call);
                break;
            case "content_types":
                for (JsonElement e : section().getAsJsonArray("contentTypes")) {
                    JsonObject ct = e.getAsJsonObject();
                    if (matchesSysId(call, ct.get("id").getAsString())) items.add(renderContentType(call, ct));
                }
                break;
            case "entries":
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : section().getAsJsonArray("entries")) {
                    JsonObject seed = e.getAsJsonObject();
                    if (matches(call, seed)) found.add(seed);
                }
                for (JsonObject seed : page(call, found)) items.add(renderEntry(call, seed, locale));
                // Includes are gathered from every matching entry, not only from the page that
                // page() returned, whereas Contentful includes only the links of the items in the
                // response.
                includes = includes(call, found, locale);
                break;
            case "assets":
                // Assets and content types are not paged here; skip and limit are only echoed back
                // in the array, while Contentful applies them to these collections too.
                for (JsonElement e : section().getAsJsonArray("assets")) {
                    if (matchesSysId(call, e.getAsJsonObject().get("id").getAsString())) items.add(renderAsset(call, e.getAsJsonObject(), locale));
                }
                break;
            default:
                throw new HttpError(404, "The resource could not be found.");
        }
        JsonObject array = new JsonObject();
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Array");
        array.add("sys", sys);
        // total is the number of items returned, so for a paged entries query it is at most the
        // page size; Contentful reports the count of all matches before skip and limit.
        array.addProperty("total", items.size());
        array.addProperty("skip", intQuery(call, "skip", 0));
        array.addProperty("limit", intQuery(call, "limit", 100));
        array.add("items", items);
        if (includes.size() > 0) array.add("includes", includes);
        return Reply.ok(array);
    }

    private static int intQuery(Call call, String name, int fallback) {
        String v = call.query(name);
        return v == null ? fallback : Integer.parseInt(v);
    }

    private static List<JsonObject> page(Call call, List<JsonObject> all) {
        int skip = Math.min(intQuery(call, "skip", 0), all.size());
        int limit = intQuery(call, "limit", 100);
        return all.subList(skip, Math.min(all.size(), skip + limit));
    }

    private static boolean matchesSysId(Call call, String id) {
        String one = call.query("sys.id");
        String in = call.query("sys.id[in]");
        return (one == null || one.equals(id)) && (in == null || Arrays.asList(in.split(",")).contains(id));
    }

    private boolean matches(Call call, JsonObject seed) {
        if (!matchesSysId(call, seed.get("id").getAsString())) return false;
        String contentType = call.query("content_type");
        if (contentType != null && !contentType.equals(seed.get("contentType").getAsString())) return false;
        // Only fields.* keys are read, so order, select and other query parameters are ignored,
        // unlike in Contentful. Field filters also work here without content_type, which
        // Contentful requires for them.
        for (Map.Entry<String, List<String>> q : call.query.entrySet()) {
            String key = q.getKey();
            if (!key.startsWith("fields.")) continue;
            String value = q.getValue().get(0);
            if (!fieldMatches(seed, key.substring("fields.".length()), value)) return false;
        }
        return true;
    }

    /** "chain", "chain[in]", "property.sys.contentType.sys.id", "property.fields.propertyCode[all]" */
    private boolean fieldMatches(JsonObject seed, String path, String value) {
        String operator = "";
        int bracket = path.indexOf('[');
        if (bracket >= 0) {
            operator = path.substring(bracket + 1, path.length() - 1);
            path = path.substring(0, bracket);
        }
        String[] parts = path.split("\\.", 2);
        JsonElement field = seed.getAsJsonObject("fields").get(parts[0]);
        if (field == null || field.isJsonNull()) return false;
        if (parts.length == 1) return compare(field, operator, value);
        // a reference filter: follow the link to the linked entry
        String linked = field.isJsonPrimitive() && field.getAsString().startsWith("link:Entry:") ? field.getAsString().substring("link:Entry:".length()) : null;
        JsonObject target = linked == null ? null : entry(linked);
        if (target == null) return false;
        if (parts[1].equals("sys.contentType.sys.id")) return target.get("contentType").getAsString().equals(value);
        if (parts[1].startsWith("fields.")) {
            return fieldMatches(target, parts[1].substring("fields.".length()) + (operator.isEmpty() ? "" : "[" + operator + "]"), value);
        }
        return false;
    }

    private static boolean compare(JsonElement field, String operator, String value) {
        List<String> wanted = Arrays.asList(value.split(","));
        List<String> have = new ArrayList<>();
        if (field.isJsonArray()) for (JsonElement e : field.getAsJsonArray()) have.add(e.getAsString());
        else have.add(field.getAsString());
        switch (operator) {
            case "all":
                return have.containsAll(wanted);
            case "in":
                for (String h : have) if (wanted.contains(h)) return true;
                return false;
            case "ne":
                return !have.contains(value);
            default:
                // Operators other than all, in and ne, such as nin, exists or lt, fall through to
                // plain equality here, while Contentful gives each its own meaning.
                return have.contains(value);
        }
    }

    /** The linked entries and assets of the found entries, followed include levels deep (default 1),
     *  and the assets of the deepest entries. */
    private JsonObject includes(Call call, List<JsonObject> found, String locale) {
        int depth = Math.min(intQuery(call, "include", 1), 10);
        Map<String, JsonObject> entries = new LinkedHashMap<>();
        Map<String, JsonObject> assets = new LinkedHashMap<>();
        List<JsonObject> level = new ArrayList<>(found);
        for (int i = 0; i < depth && !level.isEmpty(); i++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject seed : level) {
                for (String ref : links(seed.getAsJsonObject("fields"), new ArrayList<>())) {
                    String[] parts = ref.split(":", 3);
                    if (parts[1].equals("Entry") && !entries.containsKey(parts[2])) {
                        JsonObject target = entry(parts[2]);
                        if (target != null) {
                            entries.put(parts[2], target);
                            next.add(target);
                        }
                    } else if (parts[1].equals("Asset") && !assets.containsKey(parts[2])) {
                        JsonObject target = asset(parts[2]);
                        if (target != null) assets.put(parts[2], target);
                    }
                }
            }
            level = next;
        }
        // the assets of the deepest entries come along, so their images resolve too
        for (JsonObject seed : level) {
            for (String ref : links(seed.getAsJsonObject("fields"), new ArrayList<>())) {
                String[] parts = ref.split(":", 3);
                JsonObject target = parts[1].equals("Asset") ? asset(parts[2]) : null;
                if (target != null) assets.putIfAbsent(parts[2], target);
            }
        }
        JsonObject includes = new JsonObject();
        if (!entries.isEmpty()) {
            JsonArray list = new JsonArray();
            for (JsonObject e : entries.values()) list.add(renderEntry(call, e, locale));
            includes.add("Entry", list);
        }
        if (!assets.isEmpty()) {
            JsonArray list = new JsonArray();
            for (JsonObject a : assets.values()) list.add(renderAsset(call, a, locale));
            includes.add("Asset", list);
        }
        return includes;
    }

    private static List<String> links(JsonElement value, List<String> out) {
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("link:")) out.add(value.getAsString());
        else if (value.isJsonArray()) for (JsonElement e : value.getAsJsonArray()) links(e, out);
        else if (value.isJsonObject()) for (JsonElement e : value.getAsJsonObject().asMap().values()) links(e, out);
        return out;
    }
}
