/*
 * Part of the backend stand-in (see SellerServer): the answer shapes the app reads.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

public class Json {

    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject ok() {
        return ok("操作成功");
    }

    /** Success with a data member. */
    public static JsonObject data(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 0);
        o.addProperty("message", message);
        return o;
    }

    /** One page (1-based pageNo, pageSize) of a list, with total_count as a string. */
    public static JsonObject page(List<JsonObject> all, Req req) {
        int pageNo = Math.max(1, req.getInt("pageNo", 1));
        int pageSize = Math.max(1, req.getInt("pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < all.size() && i < pageNo * pageSize; i++) {
            page.add(all.get(i));
        }
        JsonObject o = data(page);
        o.addProperty("total_count", String.valueOf(all.size()));
        return o;
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    /** A field as a string, "" when absent or null. */
    public static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** A deep copy whose fields can be changed without touching the stored one (Gson 2.6 has no public deepCopy). */
    @SuppressWarnings("unchecked")
    public static <T extends JsonElement> T copy(T element) {
        return (T) new JsonParser().parse(element.toString());
    }

    /** A number as text, 0 when it is none. */
    public static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
