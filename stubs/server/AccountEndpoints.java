/*
 * Part of the backend stand-in (see SellerServer): the account area's endpoints (sign in,
 * registration, passwords, phone binding, addresses).
 */
package server;

import com.google.gson.JsonObject;

class AccountEndpoints {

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
    }
}
