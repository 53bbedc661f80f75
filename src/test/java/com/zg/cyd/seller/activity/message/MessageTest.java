package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void explore() {
        Host host = Host.launchToMain();
        host.front().findViewById(R.id.message_root).performClick();
        host.settle();
        host.front(LoginActivity.class);
        host.front().finish();
        host.settle();
        host.signIn();
        host.front().findViewById(R.id.message_root).performClick();
        MessageCenterActivity_ centre = host.front(MessageCenterActivity_.class);
        host.waitForCalls("getSellerMsgIndex", 2);
        System.out.println("LOG " + Host.server().state.log);
        System.out.println("BADGES " + centre.systemCount.getText() + " " + centre.pushCount.getText() + " " + centre.needCount.getText());
        centre.needLayout.performClick();
        NeedIndentMessageActivity need = host.front(NeedIndentMessageActivity.class);
        host.waitForCalls("getSellerDemandOrderMsg", 1);
        host.advance(100);
        System.out.println("NEED " + need.adapter.getItemCount() + " menu " + need.deleteMenuItem + " rv children " + need.listController.getRecyclerView().getChildCount());
        System.out.println("LOG " + Host.server().state.log);
    }
}
