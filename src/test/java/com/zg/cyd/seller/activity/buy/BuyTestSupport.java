/*
 * Shared set-up for the buy tests. address appends a member's address record to the stub server's
 * addresses list, using the next free id and a fixed area, and returns it so a test can read or
 * change it.
 */
package com.zg.cyd.seller.activity.buy;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;

import server.State;

/** Set-up the buy tests share. */
public class BuyTestSupport {

    /** An address of the member, stored as the account area keeps them. */
    public static JsonObject address(String memberId, String name, String phone, String address, boolean isDefault) {
        State state = Host.server().state;
        JsonObject a = new JsonObject();
        // nextId yields a string, which is parsed so that address_id is stored as a JSON number.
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
}
