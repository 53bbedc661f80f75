/*
 * Part of the backend stand-in (see SellerServer): the need area's endpoints.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

/**
 * Registers a single endpoint, addDemand. It checks the signed-in member, the end date, the area
 * and the title and quantity, then builds a demand record, appends it to the state's "demands"
 * list and answers with the new id. Brand, model, sub-model, category and part names are looked up
 * through child, and mostly fall back to "其他" when an id was sent but not found. area walks each
 * province's cities and their districts to give the province and city names. part_from is the
 * 1-based position of newOldDegree in PART_FROM, or 0 when it is not listed; the remaining days
 * never go below zero.
 */
class NeedEndpoints {

    /** The part sources the wizard offers, in the order of their part_from codes 1, 2, 3. */
    static final String[] PART_FROM = {"正厂件", "副厂件", "拆车件"};

    static void register(final SellerServer server) {
        final State state = server.state;

        // The wizard's demand (a parts demand, quoting): stored in the seed's shape, with the names
        // looked up from the catalogue, the member and the area, and every field sent kept as well.
        server.on("addDemand", req -> {
            JsonObject member = state.find("members", "member_id", req.memberId());
            if (member == null) {
                return Json.fail("登陆后才能发布需求");
            }
            LocalDate end;
            try {
                end = LocalDate.parse(req.get("endTime"));
            } catch (DateTimeParseException e) {
                return Json.fail("请选择需求截止日期");
            }
            String[] area = area(state, req.get("areaId"));
            if (area == null) {
                return Json.fail("请选择所在地区");
            }
            if (!req.has("demandTitle") || req.getInt("demandQuantity", 0) <= 0) {
                return Json.fail("请填写标题和配件数量");
            }
            LocalDate today = LocalDate.now();
            JsonObject d = new JsonObject();
            String id = state.nextId("demands", "demand_id");
            d.addProperty("demand_id", id);
            d.addProperty("demand_title", req.get("demandTitle"));
            d.addProperty("member_id", req.memberId());
            d.addProperty("member_name", Json.str(member, "member_name"));
            d.addProperty("member_avatar", Json.str(member, "member_avatar"));
            d.addProperty("contact_tel", Json.str(member, "member_mobile"));
            d.addProperty("area_province", area[0]);
            d.addProperty("area_name", area[1]);
            d.addProperty("city", area[1]);
            d.addProperty("area_info", area[0] + " " + area[1]);
            d.addProperty("area_id", req.get("areaId"));
            JsonObject brand = state.find("brands", "car_brand_id", req.get("carBrandId"));
            JsonObject model = CatalogEndpoints.model(state, req.get("carModelId"));
            JsonObject sub = child(model == null ? null : model.getAsJsonArray("subs"), "car_sub_model_id", req.get("carSubModelId"));
            d.addProperty("car_brand_id", req.get("carBrandId"));
            d.addProperty("car_brand_name", brand != null ? Json.str(brand, "car_brand_name") : req.has("carBrandId") ? "其他" : "");
            d.addProperty("car_model_id", req.get("carModelId"));
            d.addProperty("car_model_name", model != null ? Json.str(model, "car_model_name") : "0".equals(req.get("carModelId")) ? "其他" : "");
            d.addProperty("car_sub_model_id", req.get("carSubModelId"));
            d.addProperty("car_sub_model_name", sub != null ? Json.str(sub, "car_sub_model_name") : req.has("carSubModelId") ? "其他" : "");
            d.addProperty("other_brand_info", req.get("otherBrandInfo"));
            JsonObject category = state.find("parts", "car_parts_id", req.get("carParentPartsId"));
            JsonObject part = child(category == null ? null : category.getAsJsonArray("children_list"), "parts_id", req.get("carPartsId"));
            d.addProperty("car_parent_parts_id", req.get("carParentPartsId"));
            d.addProperty("car_parent_parts_name", category != null ? Json.str(category, "car_parts_name") : req.has("carParentPartsId") ? "其他" : "");
            d.addProperty("car_parts_id", req.get("carPartsId"));
            d.addProperty("car_parts_name", part != null ? Json.str(part, "parts_name") : req.has("carPartsId") ? "其他" : "");
            d.addProperty("other_parts_info", req.get("otherPartsInfo"));
            d.addProperty("demand_quantity", req.get("demandQuantity"));
            d.addProperty("demand_type", "0");
            d.addProperty("part_from", String.valueOf(Arrays.asList(PART_FROM).indexOf(req.get("newOldDegree")) + 1));
            d.addProperty("new_old_degree", req.get("newOldDegree"));
            d.addProperty("demand_state", "1");
            d.addProperty("demand_state_name", "求购中");
            d.addProperty("view_num", "0");
            d.addProperty("add_time", today.toString());
            d.addProperty("end_time", end.toString());
            d.addProperty("endtime", end.toString());
            d.addProperty("surplus_day", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, end))));
            d.addProperty("frame_number", req.get("frameNumber"));
            d.addProperty("demand_description", req.get("demandDescription"));
            JsonArray images = new JsonArray();
            JsonArray imgdata = new JsonArray();
            for (String url : req.get("demandImages").split(",")) {
                if (!url.isEmpty()) {
                    images.add(new JsonPrimitive(url));
                    imgdata.add(new JsonPrimitive(url));
                }
            }
            d.add("demand_images", images);
            d.add("imgdata", imgdata);
            state.list("demands").add(d);
            JsonObject o = Json.ok("发布成功");
            o.add("data", new JsonArray());
            o.addProperty("demand_id", id);
            return o;
        });
    }

    /** An item of a catalogue list by its id field, or null. */
    private static JsonObject child(JsonArray items, String field, String id) {
        if (items != null) {
            for (JsonElement e : items) {
                if (Json.str(e.getAsJsonObject(), field).equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Province and city names of an area id (a district's or a city's), or null. */
    private static String[] area(State state, String areaId) {
        for (JsonElement p : state.list("areas")) {
            JsonObject province = p.getAsJsonObject();
            for (JsonElement c : province.getAsJsonArray("city")) {
                JsonObject city = c.getAsJsonObject();
                boolean found = Json.str(city, "area_id").equals(areaId)
                        || child(city.getAsJsonArray("district"), "area_id", areaId) != null;
                if (found) {
                    return new String[] {Json.str(province, "area_name"), Json.str(city, "area_name")};
                }
            }
        }
        return null;
    }
}
