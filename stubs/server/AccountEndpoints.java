/*
 * Part of the backend stand-in (see SellerServer): the account area's endpoints (sign in,
 * registration, passwords, phone binding, addresses).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

class AccountEndpoints {

    private static final Random RANDOM = new Random();

    static void register(final SellerServer server) {
        final State state = server.state;

        // Signs in by mobile and password; the first sign-in answers is_app_first_login "true".
        server.on("login", req -> {
            JsonObject member = state.find("members", "member_mobile", req.get("memberAccount"));
            if (member == null) {
                return Json.fail("该账号未注册");
            }
            if (!Json.str(member, "member_pwd").equals(req.get("memberPwd"))) {
                return Json.fail("账号或密码错误");
            }
            JsonObject info = new JsonObject();
            for (String field : new String[] {"member_id", "member_name", "member_mobile", "member_avatar",
                    "is_seller", "is_true_authenticat"}) {
                info.addProperty(field, Json.str(member, field));
            }
            info.addProperty("is_app_first_login", "false".equals(Json.str(member, "is_app_first_login")) ? "false" : "true");
            info.addProperty("is_bind_mobile", Json.str(member, "member_mobile").isEmpty() ? "0" : "1");
            member.addProperty("is_app_first_login", "false");
            return Json.data(info);
        });

        // The news of a new version for a first sign-in; marks it told.
        server.on("newVersionMsg", req -> {
            JsonObject member = state.find("members", "member_id", req.memberId());
            if (member == null) {
                return Json.fail("用户不存在");
            }
            member.addProperty("version_msg_told", "1");
            return Json.ok("欢迎使用新版本");
        });

        // result 1: a new number; result 2: a registered one.
        server.on("checkMobileIsReg", req -> {
            if (!req.has("mobilePhone")) {
                return Json.fail("请输入手机号");
            }
            if (state.find("members", "member_mobile", req.get("mobilePhone")) == null) {
                return Json.ok("手机号未注册");
            }
            JsonObject o = Json.ok("手机号已注册");
            o.addProperty("result", 2);
            return o;
        });

        // A fresh six-digit code for the number, "sent" to the outbox; it replaces the last one.
        server.on("getSmsCode", req -> {
            String mobile = req.get("mobilePhone");
            if (!mobile.matches("1\\d{10}")) {
                return Json.fail("请输入正确的手机号");
            }
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            JsonObject sms = state.find("sms_codes", "mobile", mobile);
            if (sms == null) {
                sms = new JsonObject();
                sms.addProperty("mobile", mobile);
                state.list("sms_codes").add(sms);
            }
            sms.addProperty("code", code);
            sms.addProperty("verified", "0");
            state.sms(mobile, code);
            return Json.ok("验证码已发送");
        });

        // The number's last code; a match marks the number verified for the next step.
        server.on("validateSmsCode", req -> {
            JsonObject sms = state.find("sms_codes", "mobile", req.get("mobilePhone"));
            if (sms == null || !Json.str(sms, "code").equals(req.get("smsCode"))) {
                return Json.fail("验证码错误");
            }
            sms.addProperty("verified", "1");
            return Json.ok("验证成功");
        });

        // A new member for a verified, unregistered number (not yet a verified seller).
        server.on("register", req -> {
            String mobile = req.get("mobilePhone");
            String fault = passwordFault(req.get("memberPwd"));
            if (state.find("members", "member_mobile", mobile) != null) {
                return Json.fail("该手机号已注册");
            } else if (!useVerified(state, mobile)) {
                return Json.fail("请先验证手机号");
            } else if (fault != null) {
                return Json.fail(fault);
            }
            JsonObject member = new JsonObject();
            member.addProperty("member_id", state.nextId("members", "member_id"));
            member.addProperty("member_name", mobile);
            member.addProperty("member_mobile", mobile);
            member.addProperty("member_pwd", req.get("memberPwd"));
            member.addProperty("member_avatar", "");
            member.addProperty("is_seller", "0");
            member.addProperty("is_true_authenticat", "0");
            member.addProperty("invite_code", req.get("inviteCode"));
            member.addProperty("role", "seller");
            state.list("members").add(member);
            return Json.ok("注册成功");
        });

        // A new password for the registered, verified number.
        server.on("findBackPwd", req -> {
            JsonObject member = state.find("members", "member_mobile", req.get("mobilePhone"));
            String fault = passwordFault(req.get("memberPwd"));
            if (member == null) {
                return Json.fail("该手机号未注册");
            } else if (!useVerified(state, req.get("mobilePhone"))) {
                return Json.fail("请先验证手机号");
            } else if (fault != null) {
                return Json.fail(fault);
            }
            member.addProperty("member_pwd", req.get("memberPwd"));
            return Json.ok("密码重置成功");
        });

        server.on("editPwd", req -> {
            JsonObject member = state.find("members", "member_id", req.memberId());
            String fault = passwordFault(req.get("newPwd"));
            if (member == null) {
                return Json.fail("用户不存在");
            } else if (!Json.str(member, "member_pwd").equals(req.get("oldPwd"))) {
                return Json.fail("原密码错误");
            } else if (fault != null) {
                return Json.fail(fault);
            }
            member.addProperty("member_pwd", req.get("newPwd"));
            return Json.ok("修改密码成功");
        });

        // The profile of the account screen; store_logo is the verified shop's logo, else the avatar.
        server.on("getBuyerInfo", req -> {
            JsonObject member = state.find("members", "member_id", req.memberId());
            if (member == null) {
                return Json.fail("用户不存在");
            }
            JsonObject info = new JsonObject();
            for (String field : new String[] {"member_id", "member_name", "member_mobile", "member_avatar"}) {
                info.addProperty(field, Json.str(member, field));
            }
            String logo = Json.str(state.find("auths", "member_id", req.memberId()), "storeLogo");
            info.addProperty("store_logo", logo.isEmpty() ? Json.str(member, "member_avatar") : logo);
            return Json.data(info);
        });

        // Binds a verified number that no other member holds; it is then the sign-in account.
        server.on("bindBuyerMobile", req -> {
            JsonObject member = state.find("members", "member_id", req.memberId());
            JsonObject holder = state.find("members", "member_mobile", req.get("mobilePhone"));
            if (member == null) {
                return Json.fail("用户不存在");
            } else if (holder != null && holder != member) {
                return Json.fail("该手机号已被绑定");
            } else if (!useVerified(state, req.get("mobilePhone"))) {
                return Json.fail("请先验证手机号");
            }
            member.addProperty("member_mobile", req.get("mobilePhone"));
            return Json.ok("绑定手机成功");
        });

        // Every address of the member (the list has no paging), the default first.
        server.on("getAddressList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject address : addresses(state, req.memberId())) {
                list.add(view(address));
            }
            JsonObject o = Json.data(list);
            o.addProperty("total_count", list.size());
            return o;
        });

        server.on("addAddress", req -> {
            String fault = addressFault(state, req);
            if (fault != null) {
                return Json.fail(fault);
            }
            JsonObject address = new JsonObject();
            address.addProperty("address_id", Integer.parseInt(state.nextId("addresses", "address_id")));
            address.addProperty("member_id", req.memberId());
            address.addProperty("tel_phone", "");
            address.addProperty("is_default", addresses(state, req.memberId()).isEmpty() ? 1 : 0);
            fill(state, address, req);
            state.list("addresses").add(address);
            JsonObject o = Json.ok("添加地址成功");
            o.add("address_id", address.get("address_id"));
            return o;
        });

        // One address as the edit screen reads it: the area apart from the detail.
        server.on("getOneAddress", req -> {
            JsonObject address = ownAddress(state, req);
            if (address == null) {
                return Json.fail("地址不存在");
            }
            JsonObject data = new JsonObject();
            for (String field : new String[] {"address_id", "area_id", "area_info", "true_name", "mob_phone", "tel_phone",
                    "address", "is_default"}) {
                data.add(field, address.get(field));
            }
            return Json.data(data);
        });

        server.on("editAddress", req -> {
            JsonObject address = ownAddress(state, req);
            String fault = addressFault(state, req);
            if (address == null) {
                return Json.fail("地址不存在");
            } else if (fault != null) {
                return Json.fail(fault);
            }
            fill(state, address, req);
            return Json.ok("修改地址成功");
        });

        // Deleting the default address makes the next one the default.
        server.on("delAddress", req -> {
            JsonObject address = ownAddress(state, req);
            if (address == null) {
                return Json.fail("地址不存在");
            }
            state.remove("addresses", address);
            List<JsonObject> left = addresses(state, req.memberId());
            if (address.get("is_default").getAsInt() == 1 && !left.isEmpty()) {
                left.get(0).addProperty("is_default", 1);
            }
            return Json.ok("删除地址成功");
        });

        // The member's default address, or null data when there is none.
        server.on("getDefaultAddress", req -> {
            List<JsonObject> all = addresses(state, req.memberId());
            return Json.data(all.isEmpty() ? JsonNull.INSTANCE : view(all.get(0)));
        });
    }

    private static String passwordFault(String password) {
        return password.length() < 6 || password.length() > 16 ? "密码长度为6-16位" : null;
    }

    /** Whether the number's last code was matched; the match is used up. */
    private static boolean useVerified(State state, String mobile) {
        JsonObject sms = state.find("sms_codes", "mobile", mobile);
        if (sms == null || !"1".equals(Json.str(sms, "verified"))) {
            return false;
        }
        state.remove("sms_codes", sms);
        return true;
    }

    /** The member's stored addresses, the default first. */
    static List<JsonObject> addresses(State state, String memberId) {
        List<JsonObject> all = state.where("addresses", "member_id", memberId);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).get("is_default").getAsInt() == 1) {
                all.add(0, all.remove(i));
            }
        }
        return all;
    }

    private static JsonObject ownAddress(State state, Req req) {
        JsonObject address = state.find("addresses", "address_id", req.get("addressId"));
        return address != null && Json.str(address, "member_id").equals(req.memberId()) ? address : null;
    }

    /**
     * A stored address as the app's Address bean reads it (and as orders carry it in
     * receive_address): address and address_info are the area names followed by the detail.
     */
    static JsonObject view(JsonObject stored) {
        JsonObject o = new JsonObject();
        String full = Json.str(stored, "area_info") + Json.str(stored, "address");
        o.add("address_id", stored.get("address_id"));
        o.add("true_name", stored.get("true_name"));
        o.add("mob_phone", stored.get("mob_phone"));
        o.add("tel_phone", stored.get("tel_phone"));
        o.add("is_default", stored.get("is_default"));
        o.addProperty("address", full);
        o.addProperty("address_info", full);
        return o;
    }

    private static String addressFault(State state, Req req) {
        if (req.get("trueName").length() < 2 || req.get("trueName").length() > 15) {
            return "收货人姓名为2-15位";
        } else if (!req.get("mobilePhone").matches("1\\d{10}")) {
            return "请输入正确的手机";
        } else if (areaInfo(state, req.get("areaId")) == null) {
            return "请选择所在区域";
        } else if (req.get("address").length() < 5 || req.get("address").length() > 60) {
            return "详细地址为5-60位";
        }
        return null;
    }

    private static void fill(State state, JsonObject address, Req req) {
        address.addProperty("true_name", req.get("trueName"));
        address.addProperty("mob_phone", req.get("mobilePhone"));
        address.addProperty("area_id", req.get("areaId"));
        address.addProperty("area_info", areaInfo(state, req.get("areaId")));
        address.addProperty("address", req.get("address"));
    }

    /** The names from the province down to the area (a city or a district), or null if unknown. */
    static String areaInfo(State state, String areaId) {
        for (JsonElement p : state.list("areas")) {
            JsonObject province = p.getAsJsonObject();
            for (JsonElement c : province.getAsJsonArray("city")) {
                JsonObject city = c.getAsJsonObject();
                String names = Json.str(province, "area_name") + Json.str(city, "area_name");
                if (Json.str(city, "area_id").equals(areaId)) {
                    return names;
                }
                for (JsonElement d : city.getAsJsonArray("district")) {
                    if (Json.str(d.getAsJsonObject(), "area_id").equals(areaId)) {
                        return names + Json.str(d.getAsJsonObject(), "area_name");
                    }
                }
            }
        }
        return null;
    }
}
