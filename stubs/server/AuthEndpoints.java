/*
 * Part of the backend stand-in (see SellerServer): the auth area's endpoints. Seller verification
 * (collection auths, one application per member_id: joinin_state "10" pending, "30"/"31" failed,
 * "40" verified), VIP membership (vips, with the levels of viplevels and the orders of vip_orders),
 * the merchant pages (merchants, beside the verified shop data) and the coupons (coupons).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AuthEndpoints {

    /** The shop types the verification form offers (its popup's labels, by storeType). */
    static final Map<String, String> STORE_TYPES = new HashMap<>();

    static {
        STORE_TYPES.put("1", "配件经销商");
        STORE_TYPES.put("3", "汽修厂");
        STORE_TYPES.put("4", "4S店");
    }

    static void register(final SellerServer server) {
        final State state = server.state;

        // The member's application, if any: submitbool "0" none, "1" with its data and state.
        server.on("getsellerauthentication", req -> {
            if (!req.has("memberId")) {
                return Json.fail("请先登录");
            }
            JsonObject auth = state.find("auths", "member_id", req.memberId());
            JsonObject o = auth == null ? Json.ok() : Json.data(auth);
            o.addProperty("submitbool", auth == null ? "0" : "1");
            return o;
        });

        // A new (or renewed) application, stored as pending until the platform reviews it.
        server.on("savesellerauthentication", req -> {
            if (state.find("members", "member_id", req.memberId()) == null) {
                return Json.fail("用户不存在");
            }
            for (String field : new String[] {"storeName", "contactsName", "moblie", "storeType", "mainbusinesType",
                    "brandType", "areaInfo", "addressInfo", "payName", "payAccount", "businessSphere",
                    "businesslicenseImg", "storeLogo"}) {
                if (!req.has(field)) {
                    return Json.fail("认证资料不完整");
                }
            }
            String storeTypeName = STORE_TYPES.get(req.get("storeType"));
            if (storeTypeName == null) {
                return Json.fail("店铺类型有误");
            }
            JsonObject auth = new JsonObject();
            auth.addProperty("member_id", req.memberId());
            for (String field : new String[] {"storeName", "contactsName", "moblie", "storeType", "areaInfo",
                    "addressInfo", "payName", "payAccount", "businessSphere", "businesslicenseImg", "storeLogo"}) {
                auth.addProperty(field, req.get(field));
            }
            auth.addProperty("storeTypeName", storeTypeName);
            JsonArray parts = new JsonArray();
            for (String id : req.get("mainbusinesType").split(",")) {
                JsonObject part = new JsonObject();
                part.addProperty("gc_id", id);
                part.addProperty("gc_name", "0".equals(id) ? "其他" : Json.str(state.find("parts", "car_parts_id", id), "car_parts_name"));
                parts.add(part);
            }
            auth.add("mainbusinesType", parts);
            JsonArray brands = new JsonArray();
            for (String id : req.get("brandType").split(",")) {
                JsonObject brand = new JsonObject();
                brand.addProperty("brand_id", id);
                brand.addProperty("brand_name", "0".equals(id) ? "其他" : Json.str(state.find("brands", "car_brand_id", id), "car_brand_name"));
                brands.add(brand);
            }
            auth.add("brandType", brands);
            auth.addProperty("joinin_state", "10");
            auth.addProperty("joininstate_string", "审核中");
            JsonObject old = state.find("auths", "member_id", req.memberId());
            if (old != null) {
                state.remove("auths", old);
            }
            state.list("auths").add(auth);
            return Json.ok("提交成功");
        });

        // The VIP state and whether the member is a verified seller (is_card).
        server.on("getVinSeachQuthority", req -> {
            if (state.find("members", "member_id", req.memberId()) == null) {
                return Json.fail("用户不存在");
            }
            JsonObject vip = state.find("vips", "member_id", req.memberId());
            JsonObject help = new JsonObject();
            help.addProperty("vipstate", vipState(vip));
            help.addProperty("is_card", verified(state, req.memberId()) ? "1" : "0");
            help.addProperty("vip_end_date", Json.str(vip, "vip_end_date"));
            return Json.data(help);
        });

        // The membership page: state, expiry, level and the member's name and avatar.
        server.on("getMemberVipOpen", req -> {
            JsonObject member = state.find("members", "member_id", req.memberId());
            if (member == null) {
                return Json.fail("用户不存在");
            }
            JsonObject vip = state.find("vips", "member_id", req.memberId());
            JsonObject level = level(state, vip);
            JsonObject open = new JsonObject();
            open.addProperty("vipstate", vipState(vip));
            open.addProperty("vip_end_date", Json.str(vip, "vip_end_date"));
            open.addProperty("level_title", Json.str(level, "level_title"));
            open.addProperty("level_price", Json.str(level, "level_price"));
            open.addProperty("pic", Json.str(level, "pic"));
            JsonObject info = new JsonObject();
            info.addProperty("avatar", Json.str(member, "member_avatar"));
            info.addProperty("membername", Json.str(member, "member_name"));
            open.add("memberinfo", info);
            return Json.data(open);
        });

        // A new membership order (unpaid) with its number and fee.
        server.on("getMemberVipRecord", req -> {
            if (state.find("members", "member_id", req.memberId()) == null) {
                return Json.fail("用户不存在");
            }
            JsonObject level = level(state, state.find("vips", "member_id", req.memberId()));
            JsonObject order = new JsonObject();
            String id = state.nextId("vip_orders", "order_id");
            order.addProperty("order_id", id);
            order.addProperty("order_number", "VIP" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
            order.addProperty("member_id", req.memberId());
            order.addProperty("vip_level", Json.str(level, "vip_level"));
            order.addProperty("vip_fee", Json.str(level, "level_price"));
            order.addProperty("pay_state", "0");
            state.list("vip_orders").add(order);
            JsonObject data = new JsonObject();
            for (String field : new String[] {"order_number", "vip_fee", "vip_level"}) {
                data.add(field, order.get(field));
            }
            return Json.data(data);
        });

        // The order's invoice wishes (isInvoice "1" needs a title).
        server.on("saveMemberVipRecord", req -> {
            JsonObject order = order(state, req.memberId(), req.get("orderNumber"));
            if (order == null) {
                return Json.fail("订单不存在");
            }
            if ("1".equals(req.get("isInvoice")) && !req.has("invoiceTitle")) {
                return Json.fail("请填写发票抬头");
            }
            for (String field : new String[] {"isInvoice", "invoiceTitle", "invoiceAuthor", "mobile", "address", "vipLevel"}) {
                order.addProperty(field, req.get(field));
            }
            return Json.ok("保存成功");
        });

        // The trade number the payment is made under (one per order).
        server.on("getOutTradeNo", req -> {
            JsonObject order = order(state, req.memberId(), req.get("orderId"));
            if (order == null) {
                return Json.fail("订单不存在");
            }
            if (!order.has("out_trade_no")) {
                order.addProperty("out_trade_no", req.get("orderType") + "_" + Json.str(order, "order_number"));
            }
            return Json.data(order.get("out_trade_no"));
        });

        // A merchant's page; with state ("1" finished, "2" ongoing) a page of the demands the
        // seller has offered on or won.
        server.on("getMerchantInfo", req -> {
            String sellerId = req.get("sellerId");
            JsonObject auth = state.find("auths", "member_id", sellerId);
            JsonObject merchant = state.find("merchants", "member_id", sellerId);
            if (auth == null && merchant == null) {
                return Json.fail("商家不存在");
            }
            JsonObject details = new JsonObject();
            details.addProperty("member_id", sellerId);
            details.addProperty("company_name", auth != null ? Json.str(auth, "storeName")
                    : Json.str(state.find("members", "member_id", sellerId), "member_name"));
            details.addProperty("area_info", Json.str(auth, "areaInfo"));
            details.addProperty("sc_name", Json.str(auth, "storeTypeName"));
            details.addProperty("good_score", merchant != null ? Json.str(merchant, "good_score") : "0");
            details.addProperty("store_read_num", merchant != null ? Json.str(merchant, "store_read_num") : "0");
            details.addProperty("store_label", merchant != null ? Json.str(merchant, "store_label") : Json.str(auth, "storeLogo"));
            if (req.has("state")) {
                List<JsonObject> demands = sellerDemands(state, sellerId, req.get("state"));
                JsonObject page = Json.page(demands, req);
                details.add("list", page.get("data"));
                details.addProperty("total_count", String.valueOf(demands.size()));
                return Json.data(details);
            }
            details.addProperty("description", merchant != null ? Json.str(merchant, "description") : Json.str(auth, "businessSphere"));
            details.add("pic", merchant != null ? merchant.get("pic") : new JsonArray());
            JsonArray parts = new JsonArray();
            JsonArray brands = new JsonArray();
            if (auth != null) {
                for (JsonElement e : auth.getAsJsonArray("mainbusinesType")) {
                    JsonObject part = new JsonObject();
                    part.addProperty("car_parts_id", Json.str(e.getAsJsonObject(), "gc_id"));
                    part.addProperty("car_parts_name", Json.str(e.getAsJsonObject(), "gc_name"));
                    parts.add(part);
                }
                for (JsonElement e : auth.getAsJsonArray("brandType")) {
                    JsonObject brand = new JsonObject();
                    brand.addProperty("car_brand_id", Json.str(e.getAsJsonObject(), "brand_id"));
                    brand.addProperty("car_brand_name", Json.str(e.getAsJsonObject(), "brand_name"));
                    brands.add(brand);
                }
            }
            details.add("partsclass", parts);
            details.add("brandclass", brands);
            return Json.data(details);
        });

        server.on("getBuyerValidSubsidys", req -> coupons(state, req, "valid"));
        server.on("getBuyerExpireSubsidys", req -> coupons(state, req, "expired"));
        server.on("getBuyerUsedSubsidys", req -> coupons(state, req, "used"));
    }

    /** "-1" never a member, "9" past the end date, else the stored state ("0" paid, not yet open; "1" open). */
    static String vipState(JsonObject vip) {
        if (vip == null) {
            return "-1";
        }
        String end = Json.str(vip, "vip_end_date");
        if ("1".equals(Json.str(vip, "vipstate")) && end.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0) {
            return "9";
        }
        return Json.str(vip, "vipstate");
    }

    static boolean verified(State state, String memberId) {
        return "40".equals(Json.str(state.find("auths", "member_id", memberId), "joinin_state"));
    }

    /** The member's level, or the first one for a member who has none yet. */
    private static JsonObject level(State state, JsonObject vip) {
        JsonObject level = vip == null ? null : state.find("viplevels", "vip_level", Json.str(vip, "vip_level"));
        return level != null ? level : state.list("viplevels").get(0).getAsJsonObject();
    }

    private static JsonObject order(State state, String memberId, String orderNumber) {
        for (JsonObject order : state.where("vip_orders", "order_number", orderNumber)) {
            if (Json.str(order, "member_id").equals(memberId)) {
                return order;
            }
        }
        return null;
    }

    /** The demands the seller has an offer or an order on, ongoing ("2") or finished ("1"). */
    private static List<JsonObject> sellerDemands(State state, String sellerId, String which) {
        Set<String> ids = new HashSet<>();
        for (JsonObject offer : state.where("offers", "seller_id", sellerId)) {
            ids.add(Json.str(offer, "demand_id"));
        }
        for (JsonObject order : state.where("orders", "seller_id", sellerId)) {
            ids.add(Json.str(order, "demand_id"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.list("demands")) {
            JsonObject demand = e.getAsJsonObject();
            String demandState = Json.str(demand, "demand_state");
            boolean ongoing = "1".equals(demandState) || "2".equals(demandState);
            if (ids.contains(Json.str(demand, "demand_id")) && ongoing == "2".equals(which)) {
                JsonObject item = new JsonObject();
                for (Map.Entry<String, JsonElement> field : demand.entrySet()) {
                    item.add(field.getKey(), field.getValue());
                }
                item.addProperty("demand_state_name", "1".equals(demandState) ? "求购中" : "2".equals(demandState) ? "交易中"
                        : "5".equals(demandState) ? "已完成" : "-1".equals(demandState) ? "已过期" : Json.str(demand, "demand_state_name"));
                item.addProperty("member_areainfo", Json.str(demand, "area_info"));
                item.addProperty("is_offering", "1");
                item.addProperty("is_offering_str", "已报价");
                found.add(item);
            }
        }
        return found;
    }

    /** The member's coupons of one kind: valid (unused, not past the end), expired, used. */
    private static JsonObject coupons(State state, Req req, String kind) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject coupon : state.where("coupons", "member_id", req.memberId())) {
            if (req.has("memberType") && !req.get("memberType").equals(Json.str(coupon, "membertype"))) {
                continue;
            }
            boolean used = !"0".equals(Json.str(coupon, "state"));
            boolean past = coupon.get("recordendtime").getAsLong() < now;
            if ("used".equals(kind) ? used : !used && past == "expired".equals(kind)) {
                found.add(coupon);
            }
        }
        JsonObject o = Json.data(Json.array(found));
        o.addProperty("total_count", String.valueOf(found.size()));
        return o;
    }
}
