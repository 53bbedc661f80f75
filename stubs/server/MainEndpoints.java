/*
 * Part of the backend stand-in (see SellerServer): the main screen's endpoints.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
            // The home shows them 10 at a time and asks again when a page can't be filled: the
            // newest open ones in tens (at least 10, topped up with the newest others).
            int size = req.getInt("pageSize", 10);
            List<JsonObject> open = new ArrayList<>();
            List<JsonObject> others = new ArrayList<>();
            JsonArray demands = state.list("demands");
            for (int i = demands.size() - 1; i >= 0; i--) {
                JsonObject d = demands.get(i).getAsJsonObject();
                ("1".equals(Json.str(d, "demand_state")) ? open : others).add(d);
            }
            int count = Math.min(size, Math.max(10, open.size() - open.size() % 10));
            open.addAll(others);
            JsonArray buys = Json.array(open.subList(0, Math.min(count, open.size())));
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

        // The vehicle hall: whole-vehicle demands ("demand_type" "1"), newest first, paged.
        server.on("getVehicleHall", req -> {
            List<JsonObject> wholes = new ArrayList<>();
            JsonArray demands = state.list("demands");
            for (int i = demands.size() - 1; i >= 0; i--) {
                JsonObject d = demands.get(i).getAsJsonObject();
                if ("1".equals(Json.str(d, "demand_type"))) {
                    wholes.add(d);
                }
            }
            JsonObject o = Json.page(wholes, req);
            o.addProperty("total_count", wholes.size());
            return o;
        });

        // The user centre: the seller's name and avatar, order counts and VIP state.
        server.on("sellerCenterIndex", req -> {
            JsonObject member = state.find("members", "member_id", req.memberId());
            if (member == null) {
                return Json.fail("用户不存在");
            }
            int parts = 0;
            int wholes = 0;
            for (JsonObject order : state.where("orders", "seller_id", req.memberId())) {
                if ("1".equals(Json.str(order, "demand_type"))) {
                    wholes++;
                } else {
                    parts++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("member_id", req.memberId());
            data.addProperty("seller_name", Json.str(member, "member_name"));
            data.addProperty("store_label", Json.str(member, "member_avatar"));
            data.addProperty("is_seller", Json.str(member, "is_seller"));
            data.addProperty("demand_order_count", String.valueOf(parts));
            data.addProperty("vehicle_order_count", String.valueOf(wholes));
            data.addProperty("refund_order_count", String.valueOf(state.where("refunds", "seller_id", req.memberId()).size()));
            int unread = 0;
            for (JsonObject message : state.where("messages", "member_id", req.memberId())) {
                if ("0".equals(Json.str(message, "message_state"))) {
                    unread++;
                }
            }
            data.addProperty("my_message_count", String.valueOf(unread));
            // The membership as the auth area keeps and reads it ("vips", by member_id).
            JsonObject vip = state.find("vips", "member_id", req.memberId());
            JsonObject vipInfo = new JsonObject();
            vipInfo.addProperty("vipstate", AuthEndpoints.vipState(vip));
            vipInfo.addProperty("vip_end_date", Json.str(vip, "vip_end_date"));
            data.add("vip", vipInfo);
            return Json.data(data);
        });
    }
}
