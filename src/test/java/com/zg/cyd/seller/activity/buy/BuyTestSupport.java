package com.zg.cyd.seller.activity.buy;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;

import java.lang.reflect.Field;
import java.util.Map;

import server.Json;
import server.SellerServer;
import server.State;

/**
 * The buy jobs call a few endpoints of the order area. Until their
 * owners' endpoints are merged, the buy tests meet them through these stand-ins, which answer from
 * the server's state in the shared shapes. Each is put in only while the server lacks that
 * endpoint, so the owner's one answers once it exists. Call it after the test's first launch.
 */
public class BuyTestSupport {

    public static void standInsForOtherAreas() {
        SellerServer server = Host.server();
        final State state = server.state;

        // order: the seller's progress on a demand he quoted on
        SellerServer.Endpoint progress = req -> {
            JsonObject d = state.find("demands", "demand_id", req.get("demandId"));
            if (d == null) {
                return Json.fail("该求购不存在");
            }
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> e : d.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
            String stateId = "1".equals(Json.str(d, "demand_state")) ? "11" : "19";
            for (JsonObject order : state.where("orders", "demand_id", req.get("demandId"))) {
                if (req.get("sellerId").equals(Json.str(order, "seller_id"))) {
                    stateId = Json.str(order, "state_id");
                }
            }
            data.addProperty("state_id", stateId);
            data.addProperty("demand_state_name", "11".equals(stateId) ? "报价中" : "19".equals(stateId) ? "未中标" : "已中标");
            data.addProperty("back_message", "");
            return Json.data(data);
        };
        lacking(server, "getSellerCenterDemandDetail", progress);
        lacking(server, "getSellerVehiclePartsInfo", progress);

        // order: shipping moves an order to be shipped to shipped
        lacking(server, "sendGoods", req -> {
            JsonObject order = state.find("orders", "order_id", req.get("orderId"));
            if (order == null || !"16".equals(Json.str(order, "state_id"))) {
                return Json.fail("该订单不能发货");
            }
            order.addProperty("state_id", "13");
            JsonObject logistics = order.getAsJsonObject("order_logistics");
            logistics.addProperty("logistics_company", req.get("logisticsCompany"));
            logistics.addProperty("logistics_number_tel", req.get("logisticsNumberTel"));
            return Json.ok("发货成功");
        });
    }

    /**
     * The screens still open when a test ends stay registered with the app's message bus (the host
     * doesn't destroy them), so a later test's messages would reach them too: let them go.
     */
    public static void forgetScreens() {
        try {
            Field observers = com.zg.cyd.seller.event.EventBus.class.getDeclaredField("observers");
            observers.setAccessible(true);
            ((android.util.SparseArray<?>) observers.get(com.zg.cyd.seller.event.EventBus.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        de.greenrobot.event.EventBus.getDefault().removeAllStickyEvents();
    }

    /** An address of the member, stored as the account area keeps them. */
    public static JsonObject address(String memberId, String name, String phone, String address, boolean isDefault) {
        State state = Host.server().state;
        JsonObject a = new JsonObject();
        a.addProperty("address_id", Integer.parseInt(state.nextId("addresses", "address_id")));
        a.addProperty("member_id", memberId);
        a.addProperty("true_name", name);
        a.addProperty("mob_phone", phone);
        a.addProperty("tel_phone", "");
        a.addProperty("address_info", "北京市 北京市 朝阳区");
        a.addProperty("address", address);
        a.addProperty("is_default", isDefault ? 1 : 0);
        state.list("addresses").add(a);
        return a;
    }

    @SuppressWarnings("unchecked")
    private static void lacking(SellerServer server, String name, SellerServer.Endpoint endpoint) {
        try {
            Field endpoints = SellerServer.class.getDeclaredField("endpoints");
            endpoints.setAccessible(true);
            if (!((Map<String, ?>) endpoints.get(server)).containsKey(name)) {
                server.on(name, endpoint);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
