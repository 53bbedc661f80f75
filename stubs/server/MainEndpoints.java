/*
 * Part of the backend stand-in (see SellerServer): the main screen's endpoints.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class MainEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;

        // Home: the brand grid and the newest open demands (pageSize of them).
        server.on("homev3", req -> {
            JsonArray brands = new JsonArray();
            for (JsonElement e : state.list("brands")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject brand = new JsonObject();
                brand.addProperty("car_brand_id", Json.str(b, "car_brand_id"));
                brand.addProperty("car_brand_name", Json.str(b, "car_brand_name"));
                brand.addProperty("car_brand_pic", Json.str(b, "car_brand_pic"));
                brands.add(brand);
            }
            JsonArray buys = new JsonArray();
            int size = req.getInt("pageSize", 10);
            JsonArray demands = state.list("demands");
            for (int i = demands.size() - 1; i >= 0 && buys.size() < size; i--) {
                JsonObject d = demands.get(i).getAsJsonObject();
                if ("1".equals(Json.str(d, "demand_state"))) {
                    buys.add(d);
                }
            }
            JsonObject col12 = new JsonObject();
            col12.addProperty("name", "热门品牌");
            col12.add("data", brands);
            JsonObject col13 = new JsonObject();
            col13.addProperty("name", "最新求购");
            col13.add("data", buys);
            JsonObject data = new JsonObject();
            data.add("transCol12", col12);
            data.add("transCol13", col13);
            return Json.data(data);
        });
    }
}
