/*
 * Part of the backend stand-in (see SellerServer): the buy area's endpoints. The parts hall and a
 * demand's details read `demands` (with fields worked out at read time: is_offering, the
 * attachment, the parts list), quotes are kept in `offers`, the buyers' evaluations and the
 * sellers' replies in `comments`; selecting an offer appends an order to `orders` and a message.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

class BuyEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;

        // The parts hall: parts demands (demand_type "0") by brand, series, model, part category,
        // area (province or city name), state and keyword; sorted by addTime or viewNum (newest
        // first by default); paged, with total_count the number of matches.
        server.on("getDemandCenterList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : state.list("demands")) {
                JsonObject d = e.getAsJsonObject();
                if ("0".equals(Json.str(d, "demand_type")) && matches(state, d, req)) {
                    found.add(view(d));
                }
            }
            sort(found, req.get("by"), req.get("order"));
            JsonObject page = Json.page(found, req);
            page.addProperty("total_count", found.size());
            return page;
        });

        // One demand with every offer made on it and its parts list.
        server.on("getDemandDetail", req -> {
            JsonObject d = state.find("demands", "demand_id", req.get("demandId"));
            if (d == null) {
                return Json.fail("该求购不存在");
            }
            JsonArray offers = new JsonArray();
            for (JsonObject o : state.where("offers", "demand_id", Json.str(d, "demand_id"))) {
                JsonObject row = new JsonObject();
                for (String field : new String[] {"offer_id", "seller_id", "seller_name", "is_select", "offer_price", "total_price", "is_warranty"}) {
                    row.addProperty(field, Json.str(o, field));
                }
                offers.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("demand_detail", view(d));
            data.add("demand_offer_list", offers);
            data.add("demand_allparts", parts(state, d));
            return Json.data(data);
        });

        // A seller's quote: one per seller and demand, on an open demand of someone else. The total
        // adds the freight when the buyer pays it (method 1; 2 = on delivery, 3 = free).
        server.on("addDemandOffer", req -> {
            JsonObject d = state.find("demands", "demand_id", req.get("demandId"));
            JsonObject seller = state.find("members", "member_id", req.get("sellerId"));
            if (d == null) {
                return Json.fail("该求购不存在");
            } else if (seller == null || !req.get("sellerId").equals(req.memberId())) {
                return Json.fail("请先登录");
            } else if (!"1".equals(Json.str(d, "demand_state"))) {
                return Json.fail("该求购已停止报价");
            } else if (req.memberId().equals(Json.str(d, "member_id"))) {
                return Json.fail("不能对自己的求购报价");
            }
            for (JsonObject o : state.where("offers", "demand_id", Json.str(d, "demand_id"))) {
                if (req.memberId().equals(Json.str(o, "seller_id"))) {
                    return Json.fail("您已对该求购报过价");
                }
            }
            double price = Json.number(req.get("offerPrice"));
            double freight = "1".equals(req.get("logisticsPaymethod")) ? Json.number(req.get("logisticsPrice")) : 0;
            if (!(price > 0)) {
                return Json.fail("报价不能为0");
            } else if ("1".equals(req.get("logisticsPaymethod")) && !(freight > 0)) {
                return Json.fail("自定义邮费不能为空或0");
            }
            JsonObject offer = new JsonObject();
            offer.addProperty("offer_id", state.nextId("offers", "offer_id"));
            offer.addProperty("demand_id", Json.str(d, "demand_id"));
            offer.addProperty("seller_id", req.memberId());
            offer.addProperty("seller_name", Json.str(seller, "member_name"));
            offer.addProperty("seller_avatar", Json.str(seller, "member_avatar"));
            offer.addProperty("offer_price", String.format("%.2f", price));
            offer.addProperty("logistics_paymethod", req.get("logisticsPaymethod"));
            offer.addProperty("logistics_price", String.format("%.2f", freight));
            offer.addProperty("total_price", String.format("%.2f", price + freight));
            offer.addProperty("is_warranty", req.get("isWarranty"));
            offer.addProperty("offer_description", req.get("offerDescription"));
            offer.addProperty("offer_images", req.get("offerImages"));
            offer.addProperty("is_select", "0");
            offer.addProperty("offer_addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            state.list("offers").add(offer);
            return Json.ok("报价成功");
        });

        // One offer as its seller made it. demand_is_selected is "1" when the one asking owns the
        // open demand and so may select it; the seller's score is the mean of his evaluations.
        server.on("getDemandOfferDetail", req -> {
            JsonObject o = state.find("offers", "offer_id", req.get("offerId"));
            if (o == null || !Json.str(o, "seller_id").equals(req.get("sellerId"))) {
                return Json.fail("该报价不存在");
            }
            JsonObject d = state.find("demands", "demand_id", Json.str(o, "demand_id"));
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
            data.addProperty("member_id", Json.str(o, "seller_id"));
            data.addProperty("comprehensive_score", score(state, Json.str(o, "seller_id")));
            boolean selectable = d != null && "1".equals(Json.str(d, "demand_state"))
                    && !req.memberId().isEmpty() && req.memberId().equals(Json.str(d, "member_id"));
            data.addProperty("demand_is_selected", selectable ? "1" : "0");
            if (!o.has("upload_file")) {
                data.add("upload_file", file("", "", ""));
            }
            return Json.data(data);
        });

        // The demand's owner chooses an offer with a delivery address of his: the offer is
        // chosen, the demand leaves quoting, the seller gets an order to be paid and a message.
        server.on("selectDemandOffer", req -> {
            JsonObject d = state.find("demands", "demand_id", req.get("demandId"));
            JsonObject o = state.find("offers", "offer_id", req.get("offerId"));
            JsonObject address = null;
            for (JsonObject a : state.where("addresses", "address_id", req.get("addressId"))) {
                if (req.memberId().equals(Json.str(a, "member_id"))) {
                    address = a;
                }
            }
            if (d == null || o == null || !Json.str(o, "demand_id").equals(Json.str(d, "demand_id"))) {
                return Json.fail("该报价不存在");
            } else if (req.memberId().isEmpty() || !req.memberId().equals(Json.str(d, "member_id"))) {
                return Json.fail("只能为自己的求购选标");
            } else if (!"1".equals(Json.str(d, "demand_state"))) {
                return Json.fail("该求购已选标或已结束");
            } else if (address == null) {
                return Json.fail("请选择收货地址");
            }
            o.addProperty("is_select", "1");
            d.addProperty("demand_state", "2");
            d.addProperty("demand_state_name", "已选标");
            JsonObject receive = AccountEndpoints.view(address);
            JsonObject logistics = new JsonObject();
            logistics.addProperty("logistics_company", "");
            logistics.addProperty("logistics_number_tel", "");
            logistics.addProperty("logistics_fee_type", Json.str(o, "logistics_paymethod"));
            String orderId = state.nextId("orders", "order_id");
            JsonObject order = new JsonObject();
            order.addProperty("order_id", orderId);
            order.addProperty("order_number", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", Integer.parseInt(orderId)));
            order.addProperty("demand_id", Json.str(d, "demand_id"));
            order.addProperty("offer_id", Json.str(o, "offer_id"));
            order.addProperty("seller_id", Json.str(o, "seller_id"));
            order.addProperty("member_id", Json.str(d, "member_id"));
            order.addProperty("demand_type", Json.str(d, "demand_type"));
            order.addProperty("state_id", "12");
            order.addProperty("order_price", Json.str(o, "offer_price"));
            order.addProperty("total_price", Json.str(o, "total_price"));
            order.add("receive_address", receive);
            order.add("order_logistics", logistics);
            order.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            state.list("orders").add(order);
            JsonObject fields = new JsonObject();
            fields.addProperty("demand_id", Json.str(d, "demand_id"));
            fields.addProperty("state_id", "12");
            state.addMessage("demand_order", Json.str(o, "seller_id"), "您的报价已中标",
                    "您对“" + Json.str(d, "demand_title") + "”的报价已被选中，请等待买家付款。", fields);
            return Json.ok("选标成功");
        });

        // The buyer's evaluation of the demand's supplier.
        server.on("getOneComment", req -> {
            JsonObject c = state.find("comments", "demand_id", req.get("demandId"));
            return c == null ? Json.fail("暂无评价") : Json.data(c);
        });

        // The evaluated seller answers once.
        server.on("replyComment", req -> {
            JsonObject c = state.find("comments", "comment_id", req.get("commentId"));
            if (c == null) {
                return Json.fail("该评价不存在");
            } else if (req.memberId().isEmpty() || !req.memberId().equals(Json.str(c, "seller_id"))) {
                return Json.fail("只能回复对自己的评价");
            } else if (!Json.str(c, "back_content").isEmpty()) {
                return Json.fail("您已回复过该评价");
            } else if (req.get("content").trim().isEmpty()) {
                return Json.fail("回复内容不能为空");
            }
            c.addProperty("back_content", req.get("content"));
            c.addProperty("is_back", "1");
            return Json.ok("回复成功");
        });

        // The demand's owner evaluates the chosen supplier once (1-5 stars): the demand is done,
        // and its order, waiting for the evaluation, too.
        server.on("addBuyerDemandComment", req -> {
            JsonObject d = state.find("demands", "demand_id", req.get("demandId"));
            JsonObject chosen = null;
            if (d != null) {
                for (JsonObject o : state.where("offers", "demand_id", Json.str(d, "demand_id"))) {
                    if ("1".equals(Json.str(o, "is_select"))) {
                        chosen = o;
                    }
                }
            }
            int star = req.getInt("commentStar", 0);
            if (d == null) {
                return Json.fail("该求购不存在");
            } else if (req.memberId().isEmpty() || !req.memberId().equals(Json.str(d, "member_id"))) {
                return Json.fail("只能评价自己求购的供应商");
            } else if (chosen == null) {
                return Json.fail("该求购还没有选标");
            } else if (state.find("comments", "demand_id", Json.str(d, "demand_id")) != null) {
                return Json.fail("您已评价过");
            } else if (star < 1 || star > 5) {
                return Json.fail("请评分");
            } else if (req.get("commentContent").trim().isEmpty()) {
                return Json.fail("请输入评价");
            }
            JsonObject member = state.find("members", "member_id", req.memberId());
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", state.nextId("comments", "comment_id"));
            c.addProperty("demand_id", Json.str(d, "demand_id"));
            c.addProperty("offer_id", Json.str(chosen, "offer_id"));
            c.addProperty("member_id", req.memberId());
            c.addProperty("member_name", Json.str(member, "member_name"));
            c.addProperty("seller_id", Json.str(chosen, "seller_id"));
            c.addProperty("comment_star", star + ".0");
            c.addProperty("comment_content", req.get("commentContent"));
            c.addProperty("back_content", "");
            c.addProperty("is_back", "0");
            c.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            state.list("comments").add(c);
            d.addProperty("demand_state", "5");
            d.addProperty("demand_state_name", "交易完成");
            for (JsonObject order : state.where("orders", "demand_id", Json.str(d, "demand_id"))) {
                if ("14".equals(Json.str(order, "state_id"))) {
                    order.addProperty("state_id", "15");
                }
            }
            return Json.ok("评价成功");
        });

        // The owner closes a demand still quoting.
        server.on("closeDemand", req -> {
            JsonObject d = state.find("demands", "demand_id", req.get("demandId"));
            if (d == null) {
                return Json.fail("该求购不存在");
            } else if (req.memberId().isEmpty() || !req.memberId().equals(Json.str(d, "member_id"))) {
                return Json.fail("只能关闭自己的求购");
            } else if (!"1".equals(Json.str(d, "demand_state"))) {
                return Json.fail("该求购已选标或已结束");
            }
            d.addProperty("demand_state", "-1");
            d.addProperty("demand_state_name", "已关闭");
            return Json.ok("关闭成功");
        });
    }

    private static boolean matches(State state, JsonObject d, Req req) {
        String area = req.get("areaName");
        String keyWord = req.get("keyWord");
        return (!req.has("carModelId") || req.get("carModelId").equals(Json.str(d, "car_model_id")))
                && (!req.has("carSubModelId") || req.get("carSubModelId").equals(Json.str(d, "car_sub_model_id")))
                && (!req.has("carPartsId") || req.get("carPartsId").equals(Json.str(d, "car_parts_id"))
                        || req.get("carPartsId").equals(categoryOf(state, d)))
                && (!req.has("brandParentName") || req.get("brandParentName").equals(Json.str(d, "car_brand_name")))
                && (!req.has("partsParentName") || req.get("partsParentName").equals(Json.str(d, "car_parent_parts_name")))
                && (!req.has("status") || req.get("status").equals(Json.str(d, "demand_state")))
                && (area.isEmpty() || area.equals(Json.str(d, "area_province")) || area.equals(Json.str(d, "area_name")))
                && (keyWord.isEmpty() || Json.str(d, "demand_title").contains(keyWord) || Json.str(d, "car_parts_name").contains(keyWord));
    }

    /** The id of the part category of the demand's part: as stored, or the one holding it, or "". */
    private static String categoryOf(State state, JsonObject d) {
        String partId = Json.str(d, "car_parts_id");
        if (d.has("car_parent_parts_id")) {
            return Json.str(d, "car_parent_parts_id");
        }
        for (JsonElement e : state.list("parts")) {
            for (JsonElement child : e.getAsJsonObject().getAsJsonArray("children_list")) {
                if (Json.str(child.getAsJsonObject(), "parts_id").equals(partId)) {
                    return Json.str(e.getAsJsonObject(), "car_parts_id");
                }
            }
        }
        return "";
    }

    private static void sort(List<JsonObject> demands, String by, final String order) {
        Comparator<JsonObject> newest = (a, b) -> {
            int c = Json.str(a, "add_time").compareTo(Json.str(b, "add_time"));
            return c != 0 ? c : Integer.compare(id(a), id(b));
        };
        Comparator<JsonObject> comparator = "viewNum".equals(by)
                ? (a, b) -> Integer.compare((int) Json.number(Json.str(a, "view_num")), (int) Json.number(Json.str(b, "view_num")))
                : newest;
        Collections.sort(demands, "ASC".equals(order) && !by.isEmpty() ? comparator : Collections.reverseOrder(comparator));
    }

    private static int id(JsonObject demand) {
        return (int) Json.number(Json.str(demand, "demand_id"));
    }

    /** A demand as the app reads it: the stored fields and those that follow from them. */
    private static JsonObject view(JsonObject d) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            v.add(e.getKey(), e.getValue());
        }
        boolean open = "1".equals(Json.str(d, "demand_state"));
        v.addProperty("is_offering", open);
        v.addProperty("is_offering_str", open ? "剩余" + Json.str(d, "surplus_day") + "天" : Json.str(d, "demand_state_name"));
        if (!d.has("demand_number")) {
            v.addProperty("demand_number", "QG" + Json.str(d, "add_time").replace("-", "") + String.format("%04d", id(d)));
        }
        if (!d.has("upload_file")) {
            v.add("upload_file", file("", "", ""));
        }
        if (!d.has("demand_images")) {
            v.add("demand_images", new JsonArray());
        }
        return v;
    }

    /** The parts asked for: a stored list, or the demand's one part. */
    private static JsonArray parts(State state, JsonObject d) {
        if (d.has("demand_allparts")) {
            return d.getAsJsonArray("demand_allparts");
        }
        JsonObject part = new JsonObject();
        part.addProperty("demand_id", Json.str(d, "demand_id"));
        part.addProperty("demand_title", Json.str(d, "demand_title"));
        part.addProperty("car_parent_parts_id", categoryOf(state, d));
        part.addProperty("car_parent_parts_name", Json.str(d, "car_parent_parts_name"));
        part.addProperty("car_parts_id", Json.str(d, "car_parts_id"));
        part.addProperty("car_parts_name", Json.str(d, "car_parts_name"));
        part.addProperty("other_parts_info", Json.str(d, "other_parts_info"));
        String from = Json.str(d, "part_from");
        part.addProperty("new_old_degree", d.has("new_old_degree") ? Json.str(d, "new_old_degree")
                : "1".equals(from) ? "正厂件" : "2".equals(from) ? "副厂件" : "3".equals(from) ? "拆车件" : from);
        part.addProperty("demand_quantity", Json.str(d, "demand_quantity"));
        part.addProperty("parts_code", Json.str(d, "parts_code"));
        JsonArray parts = new JsonArray();
        parts.add(part);
        return parts;
    }

    private static JsonObject file(String name, String type, String url) {
        JsonObject file = new JsonObject();
        file.addProperty("filename", name);
        file.addProperty("filetype", type);
        file.addProperty("fileurl", url);
        return file;
    }

    /** The mean of a seller's evaluations (0 without any), one decimal. */
    private static float score(State state, String sellerId) {
        List<JsonObject> comments = state.where("comments", "seller_id", sellerId);
        double sum = 0;
        for (JsonObject c : comments) {
            sum += Json.number(Json.str(c, "comment_star"));
        }
        return comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10f;
    }
}
