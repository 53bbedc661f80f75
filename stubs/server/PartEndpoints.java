/*
 * Part of the backend stand-in (see SellerServer): the part area's endpoints. The platform parts
 * catalogue (platform_parts: one part of a brand's series in a part category, with its code,
 * prices and usable sub-models), the sellers' stock (store_parts: a platform part by code with
 * the seller's three source prices, "0.00" when a source is not offered), who may add platform
 * parts (parts_code_adders), and VIN decoding (vin_makers: the first three characters name the
 * brand; vin_decodes: VINs known down to the sub-model; vin_searches: a seller's own choice for
 * a VIN, which wins).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

class PartEndpoints {

    private static final String[] VIN_FIELDS = {"cppp", "cpxh", "fdjxh", "pail", "rlzl", "pfyjbz", "ltgg", "edzk", "zpian"};
    private static final String[] VIN_LABELS = {"产品品牌", "产品型号", "发动机型号", "排量(ml)", "燃料种类", "排放依据标准", "轮胎规格", "额定载客(人)", "照片"};

    static void register(final SellerServer server) {
        final State state = server.state;

        // Whether the seller may submit new platform parts.
        server.on("showPartsCodeMenu", req -> {
            JsonObject o = Json.ok();
            o.addProperty("existbool", state.find("parts_code_adders", "member_id", req.memberId()) != null ? "1" : "0");
            return o;
        });

        // The seller's stock, newest first, filtered by brand, series, part and keyword; my_count
        // counts the whole stock.
        server.on("getStoreParts", req -> {
            if (!req.has("memberId")) {
                return Json.fail("请先登录");
            }
            List<JsonObject> mine = state.where("store_parts", "member_id", req.memberId());
            List<JsonObject> found = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject part = platformPart(state, Json.str(mine.get(i), "parts_number"));
                if (part != null && matches(part, req)) {
                    found.add(stockItem(mine.get(i), part));
                }
            }
            JsonObject o = Json.page(found, req);
            o.addProperty("my_count", String.valueOf(mine.size()));
            return o;
        });

        server.on("delStoreParts", req -> {
            JsonObject item = state.find("store_parts", "sp_id", req.get("id"));
            if (item == null || !Json.str(item, "member_id").equals(req.memberId())) {
                return Json.fail("该配件不在您的库存中");
            }
            state.remove("store_parts", item);
            JsonObject o = Json.ok("删除成功");
            o.addProperty("my_count", String.valueOf(state.where("store_parts", "member_id", req.memberId()).size()));
            return o;
        });

        // With id: new prices for the sources sent (the others stay). With parts_number: a
        // platform part into the stock.
        server.on("storepartssave", req -> {
            if (!req.has("memberId")) {
                return Json.fail("请先登录");
            }
            JsonObject item;
            if (req.has("id")) {
                item = state.find("store_parts", "sp_id", req.get("id"));
                if (item == null || !Json.str(item, "member_id").equals(req.memberId())) {
                    return Json.fail("该配件不在您的库存中");
                }
            } else {
                JsonObject platform = platformPart(state, req.get("parts_number"));
                if (platform == null) {
                    return Json.fail("平台暂无该配件编码");
                }
                for (JsonObject own : state.where("store_parts", "member_id", req.memberId())) {
                    if (Json.str(own, "parts_number").equals(Json.str(platform, "parts_code"))) {
                        return Json.fail("该配件已入库");
                    }
                }
                item = new JsonObject();
                item.addProperty("sp_id", state.nextId("store_parts", "sp_id"));
                item.addProperty("member_id", req.memberId());
                item.addProperty("store_id", req.memberId());
                item.addProperty("parts_number", Json.str(platform, "parts_code"));
                item.addProperty("are_price", "0.00");
                item.addProperty("vice_price", "0.00");
                item.addProperty("scrap_price", "0.00");
                item.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            }
            JsonObject changed = Json.copy(item);
            for (String price : new String[] {"are_price", "vice_price", "scrap_price"}) {
                if (req.has(price)) {
                    try {
                        changed.addProperty(price, new DecimalFormat("0.00").format(Double.parseDouble(req.get(price))));
                    } catch (NumberFormatException e) {
                        return Json.fail("价格格式不正确");
                    }
                }
            }
            if (Json.number(Json.str(changed, "are_price")) + Json.number(Json.str(changed, "vice_price")) + Json.number(Json.str(changed, "scrap_price")) <= 0) {
                return Json.fail("请至少选择一个来源");
            }
            for (String price : new String[] {"are_price", "vice_price", "scrap_price"}) {
                item.add(price, changed.get(price));
            }
            if (!req.has("id")) {
                state.list("store_parts").add(item);
                return Json.ok("入库成功");
            }
            return Json.ok("修改成功");
        });

        // The brands the seller joined with (the auth area's verification record), as the
        // picker's first level.
        server.on("getStoreJion", req -> {
            JsonArray brands = new JsonArray();
            JsonObject auth = state.find("auths", "member_id", req.memberId());
            if (auth != null && auth.has("brandType")) {
                for (JsonElement e : auth.getAsJsonArray("brandType")) {
                    JsonObject brand = state.find("brands", "car_brand_id", Json.str(e.getAsJsonObject(), "brand_id"));
                    if (brand != null) {
                        brands.add(CatalogEndpoints.brand(brand));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("brandclass", brands);
            data.add("partsclass", new JsonArray());
            JsonObject o = Json.data(data);
            o.addProperty("total_count", String.valueOf(brands.size()));
            return o;
        });

        // The platform library: by brand, series, part and keyword, or for a VIN (then only the
        // parts usable on its sub-model); store_exit "1" for parts already in the seller's stock.
        server.on("getPartsCodeDetail", req -> {
            String subModel = "";
            if (req.has("frameNumber")) {
                JsonObject collate = decode(state, req.memberId(), req.get("frameNumber"));
                if (collate != null && !"0".equals(Json.str(collate, "car_sub_model_id"))) {
                    subModel = Json.str(collate, "car_sub_model_name");
                }
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : state.list("platform_parts")) {
                JsonObject part = e.getAsJsonObject();
                if (matches(part, req) && (subModel.isEmpty() || part.getAsJsonArray("useable_car").contains(new JsonPrimitive(subModel)))) {
                    found.add(libraryItem(state, part, req.memberId()));
                }
            }
            return Json.page(found, req);
        });

        // A seller's new platform part; its code must be new for the brand.
        server.on("addPartsCodeDetail", req -> {
            for (String field : new String[] {"parts_title", "parts_code", "car_brand_id", "car_model_id", "car_parts_id", "useable_car"}) {
                if (!req.has(field)) {
                    return Json.fail("配件信息不完整");
                }
            }
            for (JsonObject same : state.where("platform_parts", "parts_code", req.get("parts_code"))) {
                if (Json.str(same, "car_brand_id").equals(req.get("car_brand_id"))) {
                    return Json.fail("该配件编码已存在");
                }
            }
            JsonObject part = new JsonObject();
            part.addProperty("parts_id", state.nextId("platform_parts", "parts_id"));
            for (String field : new String[] {"parts_title", "parts_code", "car_brand_id", "car_brand_name", "car_model_id",
                    "car_model_name", "car_parts_parent_id", "car_parts_parent_name", "car_parts_id", "car_parts_name"}) {
                part.addProperty(field, req.get(field));
            }
            part.addProperty("remark", "");
            part.addProperty("factory_price", "");
            part.addProperty("market_price", "");
            JsonArray cars = new JsonArray();
            for (String car : req.get("useable_car").split("#")) {
                cars.add(new JsonPrimitive(car));
            }
            part.add("useable_car", cars);
            part.addProperty("member_id", req.memberId());
            state.list("platform_parts").add(part);
            return Json.ok("添加成功");
        });

        // The platform parts of a brand with that code (case aside).
        server.on("searchPartsByPartsCode", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject part : state.where("platform_parts", "car_brand_id", req.get("brandId"))) {
                if (req.has("partsCode") && Json.str(part, "parts_code").equalsIgnoreCase(req.get("partsCode").trim())) {
                    found.add(libraryItem(state, part, req.memberId()));
                }
            }
            return Json.data(Json.array(found));
        });

        // A VIN decoded: collate (brand, series and sub-model; the last two "" when only the brand
        // is known), data (the values) and extra (their labels).
        server.on("getVinCodeInfo", req -> {
            String vin = req.get("frameNumber").trim().toUpperCase();
            JsonObject collate = decode(state, req.memberId(), vin);
            if (vin.length() != 17 || collate == null) {
                return Json.fail("未能识别该VIN码");
            }
            JsonObject known = state.find("vin_decodes", "vin_code", vin);
            JsonObject data = new JsonObject();
            JsonObject extra = new JsonObject();
            for (int i = 0; i < VIN_FIELDS.length; i++) {
                data.addProperty(VIN_FIELDS[i], Json.str(known, VIN_FIELDS[i]));
                extra.addProperty(VIN_FIELDS[i], VIN_LABELS[i]);
            }
            if (known == null) {
                data.addProperty("cppp", Json.str(collate, "car_brand_name"));
                data.addProperty("cpxh", (Json.str(collate, "car_model_name") + " " + Json.str(collate, "car_sub_model_name")).trim());
            }
            JsonObject o = Json.ok();
            o.add("collate", collate);
            o.add("data", data);
            o.add("extra", extra);
            return o;
        });

        // The seller's model choice for a VIN, which later decodings of it answer.
        server.on("saveSearchVincode", req -> {
            if (!req.has("memberId") || !req.has("vinCode") || !req.has("brandId")) {
                return Json.fail("参数错误");
            }
            String vin = req.get("vinCode").trim().toUpperCase();
            for (JsonObject saved : state.where("vin_searches", "member_id", req.memberId())) {
                if (Json.str(saved, "vin_code").equals(vin)) {
                    state.remove("vin_searches", saved);
                }
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("member_id", req.memberId());
            saved.addProperty("vin_code", vin);
            saved.addProperty("car_brand_id", req.get("brandId"));
            saved.addProperty("car_brand_name", req.get("brandName"));
            saved.addProperty("car_model_id", req.get("modelId"));
            saved.addProperty("car_model_name", req.get("modelName"));
            saved.addProperty("car_sub_model_id", req.get("subModelId"));
            saved.addProperty("car_sub_model_name", req.get("subModelName"));
            state.list("vin_searches").add(saved);
            return Json.ok();
        });
    }

    /** The platform part with that code, case aside (as searchPartsByPartsCode finds it). */
    static JsonObject platformPart(State state, String code) {
        if (code.trim().isEmpty()) {
            return null;
        }
        for (JsonElement e : state.list("platform_parts")) {
            if (Json.str(e.getAsJsonObject(), "parts_code").equalsIgnoreCase(code.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The filters a list request carries (brandId, carModelId, carPartsId, keyword), on a platform part. */
    private static boolean matches(JsonObject part, Req req) {
        String keyword = req.get("keyword").trim();
        return (!req.has("brandId") || Json.str(part, "car_brand_id").equals(req.get("brandId")))
                && (!req.has("carModelId") || Json.str(part, "car_model_id").equals(req.get("carModelId")))
                && (!req.has("carPartsId") || Json.str(part, "car_parts_id").equals(req.get("carPartsId")))
                && (keyword.isEmpty() || Json.str(part, "parts_title").contains(keyword)
                        || Json.str(part, "parts_code").toUpperCase().contains(keyword.toUpperCase()));
    }

    private static JsonObject libraryItem(State state, JsonObject part, String memberId) {
        JsonObject item = Json.copy(part);
        boolean stocked = false;
        for (JsonObject own : state.where("store_parts", "member_id", memberId)) {
            stocked |= !Json.str(part, "parts_code").isEmpty() && Json.str(own, "parts_number").equals(Json.str(part, "parts_code"));
        }
        item.addProperty("store_exit", stocked ? "1" : "0");
        return item;
    }

    /** A stock item in the shape UserStorage reads, prices as "¥1,234.00". */
    private static JsonObject stockItem(JsonObject own, JsonObject part) {
        DecimalFormat format = new DecimalFormat("¥###,##0.00");
        JsonObject item = new JsonObject();
        item.addProperty("sp_id", Json.str(own, "sp_id"));
        item.addProperty("member_id", Json.str(own, "member_id"));
        item.addProperty("store_id", Json.str(own, "store_id"));
        item.addProperty("time", Json.str(own, "time"));
        item.addProperty("parts_number", Json.str(own, "parts_number"));
        item.addProperty("parts_name", Json.str(part, "parts_title"));
        item.addProperty("parts_remark", Json.str(part, "remark"));
        item.addProperty("factory_price", Json.str(part, "factory_price"));
        item.addProperty("market_price", Json.str(part, "market_price"));
        item.addProperty("are_factory_price", format.format(Json.number(Json.str(own, "are_price"))));
        item.addProperty("vice_factory_price", format.format(Json.number(Json.str(own, "vice_price"))));
        item.addProperty("scrap_pieces_price", format.format(Json.number(Json.str(own, "scrap_price"))));
        item.addProperty("brand_id", Json.str(part, "car_brand_id"));
        item.addProperty("brand_name", Json.str(part, "car_brand_name"));
        item.addProperty("car_model_id", Json.str(part, "car_model_id"));
        item.addProperty("car_model_name", Json.str(part, "car_model_name"));
        item.addProperty("one_parts_id", Json.str(part, "car_parts_parent_id"));
        item.addProperty("one_parts_name", Json.str(part, "car_parts_parent_name"));
        item.addProperty("two_parts_id", Json.str(part, "car_parts_id"));
        item.addProperty("two_parts_name", Json.str(part, "car_parts_name"));
        item.add("useable_car", Json.copy(part.getAsJsonArray("useable_car")));
        return item;
    }

    /**
     * What is known of a VIN for a seller, as collate: the seller's saved choice, else the known
     * decoding, else the brand of its maker with "" for series and sub-model; null for an unknown
     * maker.
     */
    static JsonObject decode(State state, String memberId, String vin) {
        vin = vin.trim().toUpperCase();
        for (JsonObject saved : state.where("vin_searches", "vin_code", vin)) {
            if (Json.str(saved, "member_id").equals(memberId)) {
                JsonObject collate = Json.copy(saved);
                collate.remove("member_id");
                collate.remove("vin_code");
                collate.addProperty("brand_pic", Json.str(state.find("brands", "car_brand_id", Json.str(saved, "car_brand_id")), "car_brand_pic"));
                return collate;
            }
        }
        JsonObject maker = vin.length() < 3 ? null : state.find("vin_makers", "wmi", vin.substring(0, 3));
        JsonObject brand = maker == null ? null : state.find("brands", "car_brand_id", Json.str(maker, "car_brand_id"));
        if (brand == null) {
            return null;
        }
        JsonObject collate = new JsonObject();
        collate.addProperty("car_brand_id", Json.str(brand, "car_brand_id"));
        collate.addProperty("car_brand_name", Json.str(brand, "car_brand_name"));
        collate.addProperty("brand_pic", Json.str(brand, "car_brand_pic"));
        collate.addProperty("car_model_id", "");
        collate.addProperty("car_model_name", "");
        collate.addProperty("car_sub_model_id", "");
        collate.addProperty("car_sub_model_name", "");
        JsonObject known = state.find("vin_decodes", "vin_code", vin);
        JsonObject model = known == null ? null : CatalogEndpoints.model(state, Json.str(known, "car_model_id"));
        if (model != null) {
            collate.addProperty("car_model_id", Json.str(model, "car_model_id"));
            collate.addProperty("car_model_name", Json.str(model, "car_model_name"));
            for (JsonElement e : model.getAsJsonArray("subs")) {
                if (Json.str(e.getAsJsonObject(), "car_sub_model_id").equals(Json.str(known, "car_sub_model_id"))) {
                    collate.addProperty("car_sub_model_id", Json.str(known, "car_sub_model_id"));
                    collate.addProperty("car_sub_model_name", Json.str(e.getAsJsonObject(), "car_sub_model_name"));
                }
            }
        }
        return collate;
    }
}
