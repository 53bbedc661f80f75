/*
 * Part of the backend stand-in (see SellerServer): the order area's endpoints (the seller's orders,
 * price changes, shipping, refunds and returns, settlement and transaction records).
 *
 * Collections: "orders" (one per won or lost offer, see the shared shape; "settle_state" "2"/"3"/"4"
 * on done orders), "refunds" (per order; "state_id" 21/31 refund, 22/32 return; "refund_state"
 * 0 waiting for the seller, 1/2 seller agreed/disagreed, 3 passed, 4 cancelled, 5 done), "payees"
 * (a seller's Alipay payee) and "settlements" (the seller's applications). An order under refund
 * has "state_id" "20" (parts) or "30" (whole vehicle). Offers a seller made ("offers", the buy
 * area's) that have no order show in the order lists as 11 (quoting), 19 (not won) or 17 (expired).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers the seller's order endpoints against the shared State. The list endpoints join two
 * sources: offers without an order, built by offerRow, and stored orders, built by row and sorted
 * newest first by add_time. Both are then paged through listPage. Orders move by state_id:
 * editDemandOffer changes the prices of an order only while it is 12, and sendGoods moves 16 to
 * 13. applyDemandRefund adds a refund with refund_state 0 and sets the order to 20 or 30, and
 * handleRefund sets 1 or 2 only from 0. settleState maps each order to 0 through 5;
 * getSettlementCenter counts by it, applySettlement moves 2 to 3, and getTransactionalRecords
 * skips 0. Times are Unix-second strings from now(), and money is formatted to two decimals.
 */
class OrderEndpoints {

    static final String SERVICE_TEL = "400-555-0199";

    static void register(final SellerServer server) {
        final State state = server.state;

        // The seller's whole-vehicle orders, newest first, filtered by "state" ("0" = all the filter's states).
        server.on("getSellerVehiclePartsOrder", req -> {
            String seller = seller(req);
            if (seller.isEmpty()) {
                return Json.fail("请先登录");
            }
            return listPage(rows(state, seller, "1", req.get("state")), req);
        });

        // The seller's parts orders by "stateId" ("0" = all), or the refund orders: 20 parts, 30 whole.
        server.on("getSellerCenterDemandList", req -> {
            String seller = seller(req);
            if (seller.isEmpty()) {
                return Json.fail("请先登录");
            }
            String stateId = req.get("stateId");
            if ("20".equals(stateId) || "30".equals(stateId)) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject order : newestFirst(state.where("orders", "seller_id", seller))) {
                    JsonObject refund = latestRefund(state, Json.str(order, "order_id"));
                    if (stateId.equals(Json.str(order, "state_id")) && refund != null) {
                        JsonObject row = row(state, order);
                        for (String field : new String[] {"refund_id", "refund_state", "refund_state_name", "refund_price", "is_send"}) {
                            row.add(field, refund.get(field));
                        }
                        rows.add(row);
                    }
                }
                return Json.page(rows, req);
            }
            return listPage(rows(state, seller, "0", stateId), req);
        });

        // One demand as the seller sees it: with the seller's order (or offer) on it.
        SellerServer.Endpoint detail = req -> {
            String seller = seller(req);
            JsonObject demand = state.find("demands", "demand_id", req.get("demandId"));
            if (demand == null) {
                return Json.fail("求购信息不存在");
            }
            JsonObject order = orderOf(state, req.get("demandId"), seller);
            if (order != null) {
                return Json.data(row(state, order));
            }
            JsonObject offer = offerOf(state, req.get("demandId"), seller);
            if (offer == null) {
                return Json.fail("您还没有报价");
            }
            return Json.data(offerRow(state, demand, offer));
        };
        server.on("getSellerCenterDemandDetail", detail);
        server.on("getSellerVehiclePartsInfo", detail);

        // Changes the price of an offer whose order waits for payment.
        server.on("editDemandOffer", req -> {
            JsonObject order = state.find("orders", "offer_id", req.get("offerId"));
            JsonObject offer = state.find("offers", "offer_id", req.get("offerId"));
            if (order == null && offer == null) {
                return Json.fail("报价不存在");
            }
            if (order != null && !"12".equals(Json.str(order, "state_id"))) {
                return Json.fail("订单已付款，不能修改价格");
            }
            double price = Json.number(req.get("offerPrice"));
            String method = req.has("logisticsPaymethod") ? req.get("logisticsPaymethod") : "2";
            double freight = "1".equals(method) ? Json.number(req.get("logisticsPrice")) : 0;
            if (!(price > 0)) {
                return Json.fail("报价不能为0");
            }
            if ("1".equals(method) && !(freight > 0)) {
                return Json.fail("自定义邮费不能为空或0");
            }
            for (JsonObject o : new JsonObject[] {order, offer}) {
                if (o != null) {
                    o.addProperty("offer_price", money(price));
                    o.addProperty("logistics_paymethod", method);
                    o.addProperty("logistics_price", money(freight));
                    o.addProperty("total_price", money(price + freight));
                    o.addProperty("is_warranty", req.get("isWarranty"));
                }
            }
            if (order != null) {
                order.addProperty("order_price", money(price + freight));
                order.addProperty("total_fee", money(price + freight - Json.number(Json.str(order, "subsidy_price"))));
                logistics(order).addProperty("logistics_fee_type", method);
            }
            return Json.ok("修改价格成功");
        });

        // Ships an order waiting for shipment: it then waits for the buyer (13).
        server.on("sendGoods", req -> {
            JsonObject order = state.find("orders", "order_id", req.get("orderId"));
            if (order == null || !Json.str(order, "seller_id").equals(req.memberId())) {
                return Json.fail("订单不存在");
            }
            if (!"16".equals(Json.str(order, "state_id"))) {
                return Json.fail("该订单不是待发货状态");
            }
            if (!req.has("logisticsCompany") || !req.has("logisticsNumberTel")) {
                return Json.fail("请填写物流信息");
            }
            JsonObject logistics = logistics(order);
            logistics.addProperty("logistics_company", req.get("logisticsCompany"));
            logistics.addProperty("logistics_number_tel", req.get("logisticsNumberTel"));
            order.addProperty("state_id", "13");
            order.addProperty("send_time", now());
            return Json.ok("发货成功");
        });

        // A refund (not shipped yet) or a return (shipped) applied for on a paid order.
        server.on("applyDemandRefund", req -> {
            JsonObject order = state.find("orders", "order_id", req.get("orderId"));
            if (order == null || !req.memberId().equals(Json.str(order, "seller_id")) && !req.memberId().equals(Json.str(order, "member_id"))) {
                return Json.fail("订单不存在");
            }
            String orderState = Json.str(order, "state_id");
            if ("20".equals(orderState) || "30".equals(orderState)) {
                return Json.fail("该订单已在退款处理中");
            }
            if (!"16".equals(orderState) && !"13".equals(orderState) && !"14".equals(orderState)) {
                return Json.fail("该订单不能申请退款");
            }
            if (!req.has("reason")) {
                return Json.fail("请填写退款理由");
            }
            boolean sent = !"16".equals(orderState);
            String base = "0".equals(Json.str(order, "demand_type")) ? "2" : "3";
            JsonObject refund = new JsonObject();
            refund.addProperty("refund_id", state.nextId("refunds", "refund_id"));
            for (String field : new String[] {"order_id", "demand_id", "seller_id", "member_id"}) {
                refund.add(field, order.get(field));
            }
            refund.addProperty("state_id", base + (sent ? "2" : "1"));
            refund.addProperty("is_send", sent ? "1" : "0");
            refund.addProperty("refund_state", "0");
            refund.addProperty("refund_state_name", "等待卖家审核");
            refund.addProperty("refund_price", Json.str(order, "total_fee"));
            refund.addProperty("reason", req.get("reason"));
            refund.addProperty("old_state", orderState);
            for (String field : new String[] {"seller_state", "seller_state_name", "seller_reason", "audit_reason",
                    "handle_time", "audit_time", "refund_time"}) {
                refund.addProperty(field, "");
            }
            refund.addProperty("add_time", now());
            state.list("refunds").add(refund);
            order.addProperty("state_id", base + "0");
            JsonObject fields = new JsonObject();
            fields.addProperty("demand_id", Json.str(order, "demand_id"));
            fields.addProperty("order_id", Json.str(order, "order_id"));
            fields.addProperty("state_id", Json.str(refund, "state_id"));
            fields.addProperty("demand_state_name", sent ? "退货申请" : "退款申请");
            fields.addProperty("from_member_id", Json.str(order, "member_id"));
            fields.addProperty("to_member_id", Json.str(order, "seller_id"));
            JsonObject demand = state.find("demands", "demand_id", Json.str(order, "demand_id"));
            state.addMessage("demand_order", Json.str(order, "seller_id"), sent ? "退货申请" : "退款申请",
                    "订单" + Json.str(order, "order_number") + "（" + Json.str(demand, "demand_title") + "）申请了"
                            + (sent ? "退货" : "退款") + "：" + req.get("reason"), fields);
            return Json.ok("申请成功");
        });

        // The refund order of a demand, for the seller.
        server.on("getSellerRefundOrderDetail", req -> {
            JsonObject order = orderOf(state, req.get("demandId"), seller(req));
            JsonObject refund = order == null ? null : latestRefund(state, Json.str(order, "order_id"));
            if (refund == null) {
                return Json.fail("暂无退款信息");
            }
            JsonObject data = row(state, order);
            data.add("state_id", refund.get("state_id"));
            JsonObject process = new JsonObject();
            process.add("refund_state", refund.get("refund_state"));
            process.add("refund_state_name", refund.get("refund_state_name"));
            process.addProperty("operate_time", dateTime(last(refund, "refund_time", "audit_time", "handle_time", "add_time")));
            data.add("refund_process", process);
            return Json.data(data);
        });

        // The (latest) refund application of an order, with its steps.
        server.on("getOneApplyRefund", req -> {
            JsonObject refund = latestRefund(state, req.get("orderId"));
            if (refund == null) {
                return Json.fail("暂无退款信息");
            }
            JsonObject data = Json.copy(refund);
            JsonObject order = state.find("orders", "order_id", req.get("orderId"));
            JsonObject demand = state.find("demands", "demand_id", Json.str(refund, "demand_id"));
            data.addProperty("order_number", Json.str(order, "order_number"));
            data.addProperty("demand_title", Json.str(demand, "demand_title"));
            data.addProperty("demand_price", Json.str(order, "order_price"));
            data.addProperty("member_name", Json.str(demand, "member_name"));
            data.addProperty("seller_name", Json.str(state.find("members", "member_id", Json.str(order, "seller_id")), "member_name"));
            return Json.data(data);
        });

        // The seller agrees (1) or disagrees (2) with a refund waiting for the seller; the
        // platform reviews it next.
        server.on("handleRefund", req -> {
            JsonObject refund = latestRefund(state, req.get("orderId"));
            if (refund == null) {
                return Json.fail("暂无退款信息");
            }
            if (!"0".equals(Json.str(refund, "refund_state"))) {
                return Json.fail("该申请已处理");
            }
            String type = req.get("handleType");
            if (!"1".equals(type) && !"2".equals(type)) {
                return Json.fail("处理类型错误");
            }
            if (!req.has("sellerReason")) {
                return Json.fail("请填写理由");
            }
            String what = "1".equals(Json.str(refund, "is_send")) ? "退货" : "退款";
            refund.addProperty("refund_state", type);
            refund.addProperty("refund_state_name", "等待平台审核");
            refund.addProperty("seller_state", type);
            refund.addProperty("seller_state_name", ("1".equals(type) ? "同意" : "不同意") + what);
            refund.addProperty("seller_reason", req.get("sellerReason"));
            refund.addProperty("handle_time", now());
            return Json.ok("处理成功");
        });

        // The seller's money: what can be settled now, and the counts and sums by settlement state.
        server.on("getSettlementCenter", req -> {
            String seller = seller(req);
            if (seller.isEmpty()) {
                return Json.fail("请先登录");
            }
            int[] count = new int[6];
            double[] sum = new double[6];
            for (JsonObject order : state.where("orders", "seller_id", seller)) {
                int s = settleState(state, order);
                if (s > 0) {
                    count[s]++;
                    sum[s] += Json.number(Json.str(order, "order_price"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("pending_settlement_amount", money(sum[2]));
            data.addProperty("pending_settlement_need_num", String.valueOf(count[2]));
            data.addProperty("income_num", String.valueOf(count[1] + count[2] + count[3] + count[4]));
            data.addProperty("income_amount", money(sum[1] + sum[2] + sum[3] + sum[4]));
            data.addProperty("freeze_num", String.valueOf(count[1]));
            data.addProperty("freeze_amount", money(sum[1]));
            data.addProperty("pending_platform_settlement_num", String.valueOf(count[3]));
            data.addProperty("pending_platform_settlement_amount", money(sum[3]));
            data.addProperty("settled_num", String.valueOf(count[4]));
            data.addProperty("settled_amount", money(sum[4]));
            data.addProperty("refunded_num", String.valueOf(count[5]));
            data.addProperty("refunded_amount", money(sum[5]));
            return Json.data(data);
        });

        // The payee the settlement would go to ("is_payee_info" "false" when the seller has none).
        server.on("getSettlementInfo", req -> {
            String seller = seller(req);
            if (seller.isEmpty()) {
                return Json.fail("请先登录");
            }
            JsonObject payee = state.find("payees", "member_id", seller);
            JsonObject data = new JsonObject();
            data.addProperty("is_payee_info", payee == null ? "false" : "true");
            data.addProperty("alipay_receivables_name", Json.str(payee, "alipay_receivables_name"));
            data.addProperty("alipay_account_number", Json.str(payee, "alipay_account_number"));
            data.addProperty("apply_amount", pending(state, seller));
            data.addProperty("kefu_tel", SERVICE_TEL);
            return Json.data(data);
        });

        // Applies for settling every done order waiting for it: they then wait for the platform.
        server.on("applySettlement", req -> {
            String seller = seller(req);
            if (seller.isEmpty()) {
                return Json.fail("请先登录");
            }
            if (state.find("payees", "member_id", seller) == null) {
                return Json.fail("您还未填写收款信息");
            }
            JsonArray ids = new JsonArray();
            double amount = 0;
            for (JsonObject order : state.where("orders", "seller_id", seller)) {
                if (settleState(state, order) == 2) {
                    order.addProperty("settle_state", "3");
                    ids.add(Json.str(order, "order_id"));
                    amount += Json.number(Json.str(order, "order_price"));
                }
            }
            if (ids.size() == 0) {
                return Json.fail("暂无可结算金额");
            }
            JsonObject settlement = new JsonObject();
            settlement.addProperty("settlement_id", state.nextId("settlements", "settlement_id"));
            settlement.addProperty("seller_id", seller);
            settlement.addProperty("amount", money(amount));
            settlement.add("order_ids", ids);
            settlement.addProperty("settlement_state", "0");
            settlement.addProperty("add_time", now());
            state.list("settlements").add(settlement);
            return Json.ok("申请结算成功");
        });

        // The seller's transactions (paid orders), newest first: by time ("timeType" 0 a range,
        // 1 today, 2 the last month, 3 the last three months) and "settlementState" (0 all), or by
        // "keyWord" in the order number (keyWordType 1) or trade number (2); keyWord "无" or type 0
        // searches nothing.
        server.on("getTransactionalRecords", req -> {
            String seller = seller(req);
            if (seller.isEmpty()) {
                return Json.fail("请先登录");
            }
            boolean search = req.params.containsKey("keyWordType");
            String keyWord = req.get("keyWord");
            int keyWordType = req.getInt("keyWordType", 0);
            int settlementState = req.getInt("settlementState", 0);
            long[] range = search ? new long[] {Long.MIN_VALUE, Long.MAX_VALUE} : timeRange(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : newestFirst(state.where("orders", "seller_id", seller))) {
                int s = settleState(state, order);
                long time = Long.parseLong(Json.str(order, "add_time"));
                if (s == 0 || time < range[0] || time > range[1]) {
                    continue;
                }
                if (search && keyWordType != 0 && !"无".equals(keyWord)
                        && !Json.str(order, keyWordType == 2 ? "trade_number" : "order_number").contains(keyWord)) {
                    continue;
                }
                if (!search && settlementState != 0 && settlementState != s) {
                    continue;
                }
                JsonObject demand = state.find("demands", "demand_id", Json.str(order, "demand_id"));
                JsonObject row = new JsonObject();
                row.addProperty("order_number", Json.str(order, "order_number"));
                row.addProperty("order_amount", Json.str(order, "order_price"));
                row.addProperty("order_addtime", dateTime(Json.str(order, "add_time")));
                row.addProperty("trade_number", Json.str(order, "trade_number"));
                row.addProperty("buyer_name", Json.str(demand, "member_name"));
                row.addProperty("state_str", SETTLE_NAMES[s]);
                row.addProperty("demand_type", Json.str(order, "demand_type"));
                row.addProperty("state_id", Json.str(order, "state_id"));
                row.addProperty("demandId", Json.str(order, "demand_id"));
                row.addProperty("orderId", Json.str(order, "order_id"));
                rows.add(row);
            }
            return listPage(rows, req);
        });
    }

    static final String[] SETTLE_NAMES = {"", "资金冻结", "待申请结算", "待平台结算", "已结算", "已退款"};

    /** The seller a request is for: "sellerId", or the signed-in member. */
    static String seller(Req req) {
        return req.has("sellerId") ? req.get("sellerId") : req.memberId();
    }

    /** A page with "total_count" as an int, as DemandResult and RecordData read it. */
    static JsonObject listPage(List<JsonObject> rows, Req req) {
        JsonObject page = Json.page(rows, req);
        page.addProperty("total_count", rows.size());
        return page;
    }

    /**
     * A seller's rows of one kind ("0" parts, "1" whole vehicle) in a state ("0" or "" = all):
     * offers without an order first, then the orders, newest first; orders under refund are the
     * refund list's.
     */
    static List<JsonObject> rows(State state, String seller, String type, String stateId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject offer : state.where("offers", "seller_id", seller)) {
            JsonObject demand = state.find("demands", "demand_id", Json.str(offer, "demand_id"));
            if (demand != null && type.equals(Json.str(demand, "demand_type"))
                    && orderOf(state, Json.str(demand, "demand_id"), seller) == null) {
                rows.add(offerRow(state, demand, offer));
            }
        }
        for (JsonObject order : newestFirst(state.where("orders", "seller_id", seller))) {
            String orderState = Json.str(order, "state_id");
            if (type.equals(Json.str(order, "demand_type")) && !"20".equals(orderState) && !"30".equals(orderState)) {
                rows.add(row(state, order));
            }
        }
        if (stateId.isEmpty() || "0".equals(stateId)) {
            return rows;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (stateId.equals(Json.str(row, "state_id"))) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * An order as the app reads it: its demand's fields, its offer's (when the offers hold it),
     * then the order's own, and the names.
     */
    static JsonObject row(State state, JsonObject order) {
        JsonObject demand = state.find("demands", "demand_id", Json.str(order, "demand_id"));
        JsonObject row = demand == null ? new JsonObject() : Json.copy(demand);
        JsonObject stored = state.find("offers", "offer_id", Json.str(order, "offer_id"));
        for (String field : new String[] {"offer_price", "logistics_paymethod", "logistics_price", "is_warranty", "offer_description"}) {
            row.addProperty(field, Json.str(stored, field));
        }
        for (java.util.Map.Entry<String, JsonElement> e : order.entrySet()) {
            row.add(e.getKey(), Json.copy(e.getValue()));
        }
        String stateId = Json.str(order, "state_id");
        row.addProperty("state", stateId);
        row.addProperty("demand_state_name", stateName(stateId));
        row.addProperty("back_message", "17".equals(stateId) ? "需求已过期" : "18".equals(stateId) ? "订单已关闭" : "");
        row.addProperty("demand_number", demandNumber(demand));
        row.addProperty("buyer_mobile", Json.str(order.getAsJsonObject("receive_address"), "mob_phone"));
        row.addProperty("seller_name", Json.str(state.find("members", "member_id", Json.str(order, "seller_id")), "member_name"));
        JsonObject offer = new JsonObject();
        for (String field : new String[] {"offer_id", "seller_id", "seller_name", "offer_price", "total_price", "is_warranty",
                "offer_description"}) {
            offer.addProperty(field, Json.str(row, field));
        }
        offer.addProperty("is_select", "19".equals(stateId) ? "0" : "1");
        JsonArray offers = new JsonArray();
        offers.add(offer);
        row.add("offer", offers);
        return row;
    }

    /** An order's logistics, created empty on an order that has none. */
    static JsonObject logistics(JsonObject order) {
        if (!order.has("order_logistics") || !order.get("order_logistics").isJsonObject()) {
            JsonObject logistics = new JsonObject();
            logistics.addProperty("logistics_company", "");
            logistics.addProperty("logistics_number_tel", "");
            logistics.addProperty("logistics_fee_type", Json.str(order, "logistics_paymethod"));
            order.add("order_logistics", logistics);
        }
        return order.getAsJsonObject("order_logistics");
    }

    /** An offer that has no order yet: quoting (11), not won (19) or expired (17). */
    static JsonObject offerRow(State state, JsonObject demand, JsonObject offer) {
        JsonObject row = Json.copy(demand);
        String demandState = Json.str(demand, "demand_state");
        String stateId = "1".equals(demandState) ? "11" : "-1".equals(demandState) ? "17" : "19";
        row.addProperty("state_id", stateId);
        row.addProperty("state", stateId);
        row.addProperty("demand_state_name", stateName(stateId));
        row.addProperty("back_message", "17".equals(stateId) ? "需求已过期" : "");
        row.addProperty("demand_number", demandNumber(demand));
        row.addProperty("order_id", "");
        for (String field : new String[] {"offer_id", "seller_id", "seller_name", "offer_price", "total_price"}) {
            row.addProperty(field, Json.str(offer, field));
        }
        row.addProperty("order_price", Json.str(offer, "total_price"));
        row.addProperty("buyer_mobile", Json.str(demand, "contact_tel"));
        JsonArray offers = new JsonArray();
        offers.add(Json.copy(offer));
        row.add("offer", offers);
        return row;
    }

    static String stateName(String stateId) {
        switch (stateId) {
            case "11": return "待选标";
            case "12": return "待付款";
            case "13": return "待收货";
            case "14": return "待评价";
            case "15": return "已完成";
            case "16": return "待发货";
            case "17": return "已过期";
            case "18": return "已关闭";
            case "19": return "未中标";
            case "20":
            case "30": return "退款中";
            default: return "";
        }
    }

    static String demandNumber(JsonObject demand) {
        if (demand == null) {
            return "";
        }
        return "QG" + Json.str(demand, "add_time").replace("-", "") + String.format("%4s", Json.str(demand, "demand_id")).replace(' ', '0');
    }

    /** The seller's order on a demand (the latest), or null. */
    static JsonObject orderOf(State state, String demandId, String seller) {
        JsonObject found = null;
        for (JsonObject order : state.where("orders", "demand_id", demandId)) {
            if (Json.str(order, "seller_id").equals(seller)) {
                found = order;
            }
        }
        return found;
    }

    static JsonObject offerOf(State state, String demandId, String seller) {
        JsonObject found = null;
        for (JsonObject offer : state.where("offers", "demand_id", demandId)) {
            if (Json.str(offer, "seller_id").equals(seller)) {
                found = offer;
            }
        }
        return found;
    }

    static JsonObject latestRefund(State state, String orderId) {
        List<JsonObject> refunds = state.where("refunds", "order_id", orderId);
        return refunds.isEmpty() ? null : refunds.get(refunds.size() - 1);
    }

    /**
     * An order's settlement state: 0 no money moved (unpaid, expired, closed, not won), 1 frozen
     * (paid, not done, or under refund), 2 waiting to be applied for, 3 waiting for the platform,
     * 4 settled, 5 refunded.
     */
    static int settleState(State state, JsonObject order) {
        switch (Json.str(order, "state_id")) {
            case "13":
            case "14":
            case "16":
                return 1;
            case "15":
                return order.has("settle_state") ? Integer.parseInt(Json.str(order, "settle_state")) : 2;
            case "20":
            case "30":
                JsonObject refund = latestRefund(state, Json.str(order, "order_id"));
                return refund != null && "5".equals(Json.str(refund, "refund_state")) ? 5 : 1;
            default:
                return 0;
        }
    }

    static String pending(State state, String seller) {
        double sum = 0;
        for (JsonObject order : state.where("orders", "seller_id", seller)) {
            if (settleState(state, order) == 2) {
                sum += Json.number(Json.str(order, "order_price"));
            }
        }
        return money(sum);
    }

    static List<JsonObject> newestFirst(List<JsonObject> orders) {
        List<JsonObject> sorted = new ArrayList<>(orders);
        sorted.sort((a, b) -> Long.compare(time(b), time(a)));
        return sorted;
    }

    static long time(JsonObject o) {
        return (long) Json.number(Json.str(o, "add_time"));
    }

    /** The bounds (Unix seconds) of the records' time filter. */
    static long[] timeRange(Req req) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long end = Long.MAX_VALUE;
        LocalDate from;
        switch (req.getInt("timeType", 0)) {
            case 1:
                from = today;
                break;
            case 2:
                from = today.minusMonths(1);
                break;
            case 3:
                from = today.minusMonths(3);
                break;
            default:
                from = date(req.get("startTime"));
                LocalDate to = date(req.get("endTime"));
                if (to != null) {
                    end = to.plusDays(1).atStartOfDay(zone).toEpochSecond() - 1;
                }
        }
        return new long[] {from == null ? Long.MIN_VALUE : from.atStartOfDay(zone).toEpochSecond(), end};
    }

    /** A date as the app writes it ("2016-1-5" or "2016-01-05"), or null. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String dateTime(String seconds) {
        if (seconds.isEmpty()) {
            return "";
        }
        return LocalDateTime.ofEpochSecond(Long.parseLong(seconds), 0,
                ZoneId.systemDefault().getRules().getOffset(java.time.Instant.ofEpochSecond(Long.parseLong(seconds))))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The last of the fields that is set. */
    static String last(JsonObject o, String... fields) {
        for (String field : fields) {
            if (!Json.str(o, field).isEmpty()) {
                return Json.str(o, field);
            }
        }
        return "";
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
