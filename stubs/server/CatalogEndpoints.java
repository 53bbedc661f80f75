/*
 * Part of the backend stand-in (see SellerServer): the car and part catalogue every picker reads,
 * and the upload of images and files.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CatalogEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;

        // Brands by initial, with "其他" under "#", which sorts first (isNeedOther=0 leaves it out).
        server.on("getCarBrand", req -> {
            List<JsonObject> brands = new ArrayList<>();
            for (JsonElement e : state.list("brands")) {
                brands.add(brand(e.getAsJsonObject()));
            }
            if (!"0".equals(req.get("isNeedOther"))) {
                JsonObject other = new JsonObject();
                other.addProperty("car_brand_id", "0");
                other.addProperty("car_brand_name", "其他");
                other.addProperty("car_brand_initial", "#");
                other.addProperty("brand_spell", "qita");
                other.addProperty("car_brand_pic", "");
                brands.add(other);
            }
            Collections.sort(brands, (a, b) -> Json.str(a, "car_brand_initial").compareTo(Json.str(b, "car_brand_initial")));
            JsonObject o = Json.data(Json.array(brands));
            o.addProperty("total_count", String.valueOf(brands.size()));
            return o;
        });

        // A brand's series, with "其他" last (unless isNeedOther=0); none → an empty list.
        server.on("getCarModel", req -> {
            JsonObject brand = state.find("brands", "car_brand_id", req.get("brandId"));
            JsonArray models = new JsonArray();
            if (brand != null) {
                for (JsonElement e : brand.getAsJsonArray("models")) {
                    JsonObject m = e.getAsJsonObject();
                    JsonObject model = new JsonObject();
                    model.addProperty("car_model_id", Json.str(m, "car_model_id"));
                    model.addProperty("car_model_name", Json.str(m, "car_model_name"));
                    models.add(model);
                }
            }
            if (models.size() > 0 && !"0".equals(req.get("isNeedOther"))) {
                JsonObject other = new JsonObject();
                other.addProperty("car_model_id", "0");
                other.addProperty("car_model_name", "其他");
                models.add(other);
            }
            JsonObject o = Json.data(models);
            o.addProperty("total_count", String.valueOf(models.size()));
            return o;
        });

        // A series' models, with "其他" last (unless isNeedOther=0); none → an empty list.
        server.on("getCarSubModel", req -> {
            JsonArray subs = new JsonArray();
            JsonObject model = model(state, req.get("modelId"));
            if (model != null) {
                for (JsonElement e : model.getAsJsonArray("subs")) {
                    subs.add(e);
                }
            }
            if (subs.size() > 0 && !"0".equals(req.get("isNeedOther"))) {
                JsonObject other = new JsonObject();
                other.addProperty("car_sub_model_id", "0");
                other.addProperty("car_sub_model_name", "其他");
                subs.add(other);
            }
            return Json.data(subs);
        });

        // Part categories with their parts; each level ends with "其他".
        server.on("getCarParts", req -> {
            JsonArray categories = new JsonArray();
            for (JsonElement e : state.list("parts")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject category = new JsonObject();
                category.addProperty("car_parts_id", Json.str(c, "car_parts_id"));
                category.addProperty("car_parts_name", Json.str(c, "car_parts_name"));
                JsonArray children = new JsonArray();
                children.addAll(c.getAsJsonArray("children_list"));
                children.add(part("0", "其他"));
                category.add("children_list", children);
                categories.add(category);
            }
            JsonObject other = new JsonObject();
            other.addProperty("car_parts_id", "0");
            other.addProperty("car_parts_name", "其他");
            JsonArray otherChildren = new JsonArray();
            otherChildren.add(part("0", "其他"));
            other.add("children_list", otherChildren);
            categories.add(other);
            JsonObject o = Json.data(categories);
            o.addProperty("total_count", String.valueOf(categories.size()));
            return o;
        });

        // Multipart upload of fileCount files (photo1[] ...): keeps each and answers their
        // addresses in order.
        server.on("uploadFile", req -> {
            JsonArray urls = new JsonArray();
            for (Req.Upload upload : req.files.values()) {
                String id = state.nextId("uploads", "id");
                String name = "upload_" + id + "_" + upload.fileName;
                JsonObject record = new JsonObject();
                record.addProperty("id", id);
                record.addProperty("member_id", req.memberId());
                state.list("uploads").add(record);
                urls.add(new com.google.gson.JsonPrimitive("http://img.seller-service.example" + state.putFile(name, upload.bytes)));
            }
            if (urls.size() == 0 || urls.size() != req.getInt("fileCount", urls.size())) {
                return Json.fail("图片上传失败");
            }
            return Json.data(urls);
        });
    }

    static JsonObject brand(JsonObject b) {
        JsonObject brand = new JsonObject();
        for (String field : new String[] {"car_brand_id", "car_brand_name", "car_brand_initial", "brand_spell", "car_brand_pic"}) {
            brand.addProperty(field, Json.str(b, field));
        }
        brand.addProperty("brand_spell", Json.str(b, "brand_spell").toUpperCase());
        return brand;
    }

    /** A series by id, from any brand. */
    static JsonObject model(State state, String modelId) {
        for (JsonElement b : state.list("brands")) {
            for (JsonElement m : b.getAsJsonObject().getAsJsonArray("models")) {
                if (Json.str(m.getAsJsonObject(), "car_model_id").equals(modelId)) {
                    return m.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject part(String id, String name) {
        JsonObject part = new JsonObject();
        part.addProperty("parts_id", id);
        part.addProperty("parts_name", name);
        return part;
    }
}
