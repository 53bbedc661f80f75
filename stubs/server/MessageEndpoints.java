/*
 * Part of the backend stand-in (see SellerServer): the message area's endpoints. Messages live in
 * the collection "messages" (the fields State.addMessage writes: message_id, kind "system" /
 * "push_order" / "demand_order", member_id, message_title, message_content, message_state "0"
 * unread / "1" read, add_time in Unix seconds; demand-order messages also carry demand_id and
 * state_id, pushed-order ones vip_push_id). The demands a push names are in "vip_pushes"
 * (vip_push_id, member_id, demand_ids).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

class MessageEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;

        // Unread messages of each kind, as numeric strings.
        server.on("getSellerMsgIndex", req -> {
            if (!req.has("memberId")) {
                return Json.fail("请先登录");
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("system_msg_count", String.valueOf(unread(state, req.memberId(), "system")));
            counts.addProperty("push_order_msg_count", String.valueOf(unread(state, req.memberId(), "push_order")));
            counts.addProperty("demand_order_msg_count", String.valueOf(unread(state, req.memberId(), "demand_order")));
            counts.addProperty("goods_order_msg_count", "0");
            return Json.data(counts);
        });

        server.on("getSellerSystemMsg", req -> page(state, req, "system"));
        server.on("getSellerPushOrderMsg", req -> page(state, req, "push_order"));
        server.on("getSellerDemandOrderMsg", req -> page(state, req, "demand_order"));
        server.on("markSystemMsgIsRead", req -> markRead(state, req, "system"));
        server.on("markDemandMsgIsRead", req -> markRead(state, req, "demand_order"));

        // One message (messageId) or several (messageIds, comma separated), of any kind.
        server.on("delMsg", req -> {
            List<String> ids = req.has("messageIds") ? Arrays.asList(req.get("messageIds").split(","))
                    : Arrays.asList(req.get("messageId"));
            int removed = 0;
            for (String id : ids) {
                JsonObject message = state.find("messages", "message_id", id.trim());
                if (message != null && (!req.has("memberId") || req.memberId().equals(Json.str(message, "member_id")))) {
                    state.remove("messages", message);
                    removed++;
                }
            }
            return removed > 0 ? Json.ok("删除成功") : Json.fail("消息不存在");
        });

        // The demands one VIP push (pushId) sent to the seller, as demand cards; total_count an int.
        server.on("getSellerPushOrder", req -> {
            JsonObject push = state.find("vip_pushes", "vip_push_id", req.get("pushId"));
            List<JsonObject> demands = new ArrayList<>();
            if (push != null && (!req.has("memberId") || req.memberId().equals(Json.str(push, "member_id")))) {
                for (JsonElement id : push.getAsJsonArray("demand_ids")) {
                    JsonObject demand = state.find("demands", "demand_id", id.getAsString());
                    if (demand != null) {
                        JsonObject card = Json.copy(demand);
                        boolean offered = false;
                        for (JsonObject offer : state.where("offers", "demand_id", id.getAsString())) {
                            offered |= Json.str(offer, "seller_id").equals(req.memberId());
                        }
                        card.addProperty("is_offering", "1".equals(Json.str(demand, "demand_state")) && !offered);
                        card.addProperty("is_offering_str", offered ? "已报价" : "未报价");
                        demands.add(card);
                    }
                }
            }
            JsonObject o = Json.page(demands, req);
            o.addProperty("total_count", demands.size());
            if (demands.isEmpty()) {
                o.addProperty("message", "暂无推送的需求单");
            }
            return o;
        });
    }

    /** The member's messages of a kind, newest first, one page; add_time shown as a date. */
    private static JsonObject page(State state, Req req, String kind) {
        if (!req.has("memberId")) {
            return Json.fail("请先登录");
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject message : state.where("messages", "member_id", req.memberId())) {
            if (kind.equals(Json.str(message, "kind"))) {
                JsonObject shown = Json.copy(message);
                shown.addProperty("add_time", date(Json.str(message, "add_time")));
                shown.addProperty("message_state_name", "1".equals(Json.str(message, "message_state")) ? "已读" : "未读");
                mine.add(shown);
            }
        }
        mine.sort((a, b) -> Double.compare(Json.number(Json.str(b, "message_id")), Json.number(Json.str(a, "message_id"))));
        return Json.page(mine, req);
    }

    private static JsonObject markRead(State state, Req req, String kind) {
        JsonObject message = state.find("messages", "message_id", req.get("messageId"));
        if (message == null || !kind.equals(Json.str(message, "kind"))) {
            return Json.fail("消息不存在");
        }
        message.addProperty("message_state", "1");
        return Json.ok();
    }

    private static int unread(State state, String memberId, String kind) {
        int n = 0;
        for (JsonObject message : state.where("messages", "member_id", memberId)) {
            if (kind.equals(Json.str(message, "kind")) && "0".equals(Json.str(message, "message_state"))) {
                n++;
            }
        }
        return n;
    }

    /** Unix seconds as "yyyy-MM-dd HH:mm" (Beijing time); anything else as it is. */
    static String date(String seconds) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            return format.format(new Date(Long.parseLong(seconds) * 1000));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }
}
