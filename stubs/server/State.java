/*
 * Part of the backend stand-in (see SellerServer): its in-memory state. Each collection is a JSON
 * array seeded from data/<name>.json (objects keep the field names the app's beans read); files
 * the server holds are seeded from data/files and grow with uploads; the SMS outbox and the
 * request log are kept for testers.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {
    private final File dataDir;
    private final Map<String, JsonArray> collections = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    /** SMS codes "sent", newest last: "<mobile>:<code>". */
    public final List<String> outbox = new ArrayList<>();
    /** One line per answered request. */
    public final List<String> log = new ArrayList<>();

    State(File dataDir) {
        this.dataDir = dataDir;
        reset();
    }

    /** Back to the seeded state: the collections reloaded, uploads, outbox and log emptied. */
    public void reset() {
        collections.clear();
        files.clear();
        ids.clear();
        outbox.clear();
        log.clear();
        File[] seeds = dataDir.listFiles();
        if (seeds == null) {
            throw new IllegalStateException("no data folder " + dataDir.getAbsolutePath());
        }
        for (File seed : seeds) {
            if (seed.getName().endsWith(".json")) {
                String name = seed.getName().substring(0, seed.getName().length() - 5);
                collections.put(name, new JsonParser().parse(new String(SellerServer.read(seed), StandardCharsets.UTF_8)).getAsJsonArray());
            }
        }
    }

    /** A collection by name (created empty when no seed file names it). */
    public JsonArray list(String name) {
        JsonArray list = collections.get(name);
        if (list == null) {
            list = new JsonArray();
            collections.put(name, list);
        }
        return list;
    }

    /** The first object of a collection whose field equals the value, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Every object of a collection whose field equals the value. */
    public List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                found.add(o);
            }
        }
        return found;
    }

    public boolean remove(String name, JsonObject item) {
        JsonArray list = list(name);
        JsonArray kept = new JsonArray();
        boolean removed = false;
        for (JsonElement e : list) {
            if (e == item) {
                removed = true;
            } else {
                kept.add(e);
            }
        }
        collections.put(name, kept);
        return removed;
    }

    /** A new id for a collection: one above the largest numeric value of the field. */
    public String nextId(String name, String field) {
        int max = ids.containsKey(name) ? ids.get(name) : 0;
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) {
                try {
                    max = Math.max(max, Integer.parseInt(o.get(field).getAsString()));
                } catch (NumberFormatException ignored) {
                    // ids that aren't numbers don't count
                }
            }
        }
        ids.put(name, max + 1);
        return String.valueOf(max + 1);
    }

    /** Keeps a file and answers the path it is served under. */
    public String putFile(String name, byte[] bytes) {
        String path = "/files/" + name;
        files.put(path, bytes);
        return path;
    }

    /** A held file: an uploaded one, or one of data/files (path /files/<name>), or a help page. */
    public byte[] file(String path) {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        File seed = new File(new File(dataDir, "files"), name);
        if ((path.startsWith("/files/") || path.startsWith("/APPUI/www/")) && seed.isFile()) {
            return SellerServer.read(seed);
        }
        return null;
    }

    static String contentType(String path) {
        if (path.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (path.endsWith(".png")) {
            return "image/png";
        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (path.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    /** An SMS sent to a number: kept in the outbox and printed. */
    public void sms(String mobile, String code) {
        outbox.add(mobile + ":" + code);
        System.out.println("[sms] " + mobile + " 验证码 " + code);
    }

    /**
     * A message to a member, as any area's state change sends it: kind "system", "push_order" or
     * "demand_order"; unread ("message_state" "0"); the fields given are copied in.
     */
    public JsonObject addMessage(String kind, String memberId, String title, String content, JsonObject fields) {
        JsonObject message = new JsonObject();
        message.addProperty("message_id", nextId("messages", "message_id"));
        message.addProperty("kind", kind);
        message.addProperty("member_id", memberId);
        message.addProperty("message_title", title);
        message.addProperty("message_content", content);
        message.addProperty("message_state", "0");
        message.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        if (fields != null) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                message.add(e.getKey(), e.getValue());
            }
        }
        list("messages").add(message);
        return message;
    }

    synchronized void log(String line) {
        log.add(line);
    }
}
