/*
 * Part of the backend stand-in (see SellerServer): the start's and the "more" screens' endpoints.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class RootEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;
        // The package the update links to: a stand-in file named after its version.
        for (JsonElement e : state.list("versions")) {
            String url = Json.str(e.getAsJsonObject(), "url");
            String version = Json.str(e.getAsJsonObject(), "version_name");
            state.putFile(url.substring(url.lastIndexOf('/') + 1),
                    ("seller app package " + version).getBytes(StandardCharsets.UTF_8));
        }

        // The whole province > city > district tree.
        server.on("getArea", req -> {
            JsonObject o = Json.data(state.list("areas"));
            o.addProperty("total_count", state.list("areas").size());
            return o;
        });

        // Compares the app's version name with the newest one held: "1" forced, "99" optional.
        server.on("getAppVerA", req -> {
            JsonArray versions = state.list("versions");
            JsonObject latest = versions.get(versions.size() - 1).getAsJsonObject();
            JsonObject data = new JsonObject();
            boolean older = compareVersions(req.get("isDetail"), Json.str(latest, "version_name")) < 0;
            data.addProperty("is_updata", !older ? "0" : "1".equals(Json.str(latest, "force")) ? "1" : "99");
            data.addProperty("description", Json.str(latest, "description"));
            data.addProperty("url", Json.str(latest, "url"));
            return Json.data(data);
        });

        server.on("addSuggest", req -> {
            if (!req.has("memberId") || !req.has("content")) {
                return Json.fail("请输入反馈内容");
            }
            JsonObject suggest = new JsonObject();
            suggest.addProperty("member_id", req.memberId());
            suggest.addProperty("content", req.get("content"));
            state.list("suggests").add(suggest);
            return Json.ok("提交成功");
        });
    }

    /** Negative when a is older than b ("1.0" < "1.0.1" < "1.2"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p - q;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
