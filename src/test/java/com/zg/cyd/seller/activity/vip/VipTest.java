/*
 * Tests the VIP gate on the home page's VIN search, the membership page and paying for it. Between
 * searches the tests change member "5"'s records in server state, in the vips list and the auths
 * list, and each change must make the gate show a different dialog or let the search through. The
 * search helper waits for either a new AlertDialog or a different front screen, and the press
 * helper checks a button's label before clicking it. The payment tests walk the invoice form's
 * checks, the fields stored with each VIP order, and the screens that stay or close after each
 * PayTask answer.
 */
package com.zg.cyd.seller.activity.vip;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.auth.AuthWriteActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity;
import com.zg.cyd.seller.activity.main.VINCodeQueryActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The VIP gate of the home searches, the membership page, paying for it and the invoice form. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * A 17-character VIN typed into the home page's search field in every search.
     */
    private static final String VIN = "LSVAU2180N2183294";

    /**
     * Returns member "5"'s live VIP record; the tests change or remove it in place to change what
     * the server answers.
     */
    private static JsonObject vip() {
        return Host.server().state.find("vips", "member_id", "5");
    }

    /** Searches by VIN from the home page and answers the dialog the gate shows, if any. */
    private static AlertDialog search(Host host) {
        MainActivity_ main = host.front(MainActivity_.class);
        // The dialog shown before the click is kept so a stale dialog is not mistaken for the
        // gate's answer.
        android.app.Dialog before = Host.dialog();
        ((EditText) main.findViewById(R.id.vin_code)).setText(VIN);
        main.findViewById(R.id.search_by_vin_code).performClick();
        // && binds tighter than ||: the wait ends on a new AlertDialog, or as soon as the main
        // screen is no longer in front, meaning the search went through to another screen.
        host.waitUntil(() -> Host.dialog() != before && Host.dialog() instanceof AlertDialog || host.front() != main);
        // Returns the dialog only while main is still in front; when the gate lets the search
        // through the result is null.
        return host.front() == main ? (AlertDialog) Host.dialog() : null;
    }

    /**
     * An AlertDialog shows its message text in the view with android.R.id.message.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(Host host, AlertDialog dialog, String label) {
        // Checking the label first makes a wrong dialog fail here instead of clicking an
        // unexpected action.
        assertEquals(label, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void gateSendsGuestToLoginAndLetsMemberSearch() {
        Host host = Host.launchToMain();
        ((EditText) host.front().findViewById(R.id.vin_code)).setText(VIN);
        // A guest's search goes straight to the login screen; closing it returns to main.
        host.front().findViewById(R.id.search_by_vin_code).performClick();
        host.front(LoginActivity.class).finish();
        host.settle();
        // getVinSeachQuthority is never requested for a guest: the gate stops before asking the
        // server.
        assertEquals(0, Host.calls("getVinSeachQuthority"));

        host.signIn();
        // Signed in as a member, the gate shows no dialog, and the query screen receives the VIN
        // in its "frameNumber" extra.
        search(host);
        assertEquals(VIN, host.front(VINCodeQueryActivity_.class).getIntent().getStringExtra("frameNumber"));
    }

    @Test
    public void gateDialogsOpenMembershipOrVerification() {
        Host host = Host.launchToMain();
        host.signIn();

        // Without a VIP record the gate asks to join, and "开通" opens the membership page.
        Host.server().state.remove("vips", vip());
        AlertDialog dialog = search(host);
        assertEquals("星途会员专属功能，您当前还未开通会员，是否立即开通？", message(dialog));
        press(host, dialog, "开通");
        host.front(VipActivity_.class).finish();
        host.settle();

        // A record whose vip_end_date of 2020-01-31 has passed makes the gate offer renewal, with
        // a cancel button that closes the dialog.
        JsonObject vip = new JsonObject();
        vip.addProperty("member_id", "5");
        vip.addProperty("vipstate", "1");
        vip.addProperty("vip_level", "1");
        vip.addProperty("vip_end_date", "2020-01-31");
        Host.server().state.list("vips").add(vip);
        dialog = search(host);
        assertEquals("您的会员已过期，是否立即续费？", message(dialog));
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // With vipstate "0" the gate shows a dialog whose only action is the acknowledging "知道了".
        vip.addProperty("vipstate", "0");
        press(host, search(host), "知道了");

        // After the member's joinin_state is changed in the auths list, the gate asks for supplier
        // verification, and "认证" opens the verification form.
        Host.server().state.find("auths", "member_id", "5").addProperty("joinin_state", "10");
        dialog = search(host);
        assertEquals("认证供应商专属通道，您当前还未认证，是否立即认证？", message(dialog));
        press(host, dialog, "认证");
        host.front(AuthWriteActivity_.class).finish();
        host.settle();

        // Back to an active record ending 2099-01-31, the gate asks for buyer verification
        // instead, and "认证" again opens the form.
        vip.addProperty("vipstate", "1");
        vip.addProperty("vip_end_date", "2099-01-31");
        dialog = search(host);
        assertEquals("认证买家专属通道，您当前还未认证", message(dialog));
        press(host, dialog, "认证");
        host.front(AuthWriteActivity_.class);
        // getVinCodeInfo is never requested in this test, so none of these dialogs let the VIN
        // query run.
        assertEquals(0, Host.calls("getVinCodeInfo"));
    }

    /** From the user centre's VIP entry to the membership page. */
    private static VipActivity_ openVip(Host host) {
        // The page is reached through the "mine" tab's VIP entry; its vip field is set once the
        // membership data has loaded, so callers can read the views.
        MainActivity_ main = host.front(MainActivity_.class);
        main.findViewById(R.id.rb_nav_mine).performClick();
        host.settle();
        main.findViewById(R.id.vip).performClick();
        VipActivity_ page = host.front(VipActivity_.class);
        host.waitUntil(() -> page.vip != null);
        return page;
    }

    @Test
    public void membershipPageShowsStateExpiryAndLevel() {
        Host host = Host.launchToMain();
        host.signIn();
        VipActivity_ page = openVip(host);
        // An active member sees the membership layout, the expiry date and the level name, and no
        // pay button.
        assertEquals(View.VISIBLE, page.vipLayout.getVisibility());
        assertEquals("张记汽配", page.nameView.getText().toString());
        assertEquals("到期时间：2099-12-31", page.deadlineView.getText().toString());
        assertEquals("星辰会员", page.levelView.getText().toString());
        assertEquals(View.GONE, page.payButton.getVisibility());
        page.finish();
        host.settle();

        // Once the end date has passed, the deadline line changes wording and the pay button
        // becomes a renewal, whose pay screen is titled for renewing.
        vip().addProperty("vip_end_date", "2020-01-31");
        page = openVip(host);
        assertEquals("已于2020-01-31到期", page.deadlineView.getText().toString());
        assertEquals("续费会员", page.payButton.getText().toString());
        page.payButton.performClick();
        assertEquals("续费星辰会员", host.front(VipPayActivity_.class).toolbar10.getTitle().toString());
    }

    @Test
    public void payingWithInvoiceThroughAlipay() {
        Host host = Host.launchToMain();
        host.signIn();
        Host.server().state.remove("vips", vip());
        VipActivity_ page = openVip(host);
        // With no record the membership layout is hidden and the button offers to join.
        assertEquals(View.GONE, page.vipLayout.getVisibility());
        assertEquals("开通会员", page.payButton.getText().toString());
        page.payButton.performClick();
        VipPayActivity_ pay = host.front(VipPayActivity_.class);
        assertEquals("开通星辰会员", pay.toolbar10.getTitle().toString());

        // the invoice form checks each field in order; OK returns them to the pay screen
        pay.insertInvoiceLayout.performClick();
        // Each toast appears only once the fields before it are filled: title, then applicant,
        // where a single space counts as empty, then postal address.
        InvoiceWriteActivity_ invoice = host.front(InvoiceWriteActivity_.class);
        invoice.findViewById(R.id.ok).performClick();
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        invoice.companyEdit.setText("张记汽配有限公司");
        invoice.nameEdit.setText(" ");
        invoice.findViewById(R.id.ok).performClick();
        assertEquals("发票申请人不能为空", ShadowToast.getTextOfLatestToast());
        invoice.nameEdit.setText("张三");
        invoice.phoneEdit.setText("13800000001");
        invoice.findViewById(R.id.ok).performClick();
        assertEquals("邮寄地址不能为空", ShadowToast.getTextOfLatestToast());
        invoice.addressEdit.setText("北京市朝阳区汽配城A区12号");
        invoice.findViewById(R.id.ok).performClick();
        host.front(VipPayActivity_.class);
        // After OK the pay screen swaps the add-invoice entry for the filled-in invoice details.
        assertEquals(View.GONE, pay.insertInvoiceLayout.getVisibility());
        assertEquals(View.VISIBLE, pay.invoiceInfoLayout.getVisibility());
        assertEquals("张三", pay.nameView.getText().toString());

        // editing opens the form filled in
        pay.findViewById(R.id.update_invoice).performClick();
        invoice = host.front(InvoiceWriteActivity_.class);
        // Editing reopens the form with its edit title and the fields already filled.
        assertEquals("修改发票信息", invoice.toolbar9.getTitle().toString());
        assertEquals("张记汽配有限公司", invoice.companyEdit.getText().toString());
        invoice.phoneEdit.setText("13800000009");
        invoice.findViewById(R.id.ok).performClick();
        host.front(VipPayActivity_.class);
        assertEquals("13800000009", pay.phoneView.getText().toString());

        // the stand-in answers unpaid: the pay screen closes, the membership page stays
        pay.findViewById(R.id.select_zfb).performClick();
        // With no answer set in advance, the Alipay path reports failure and closes only the pay
        // screen; the same membership page instance stays in front.
        host.waitUntil(pay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(page, host.front(VipActivity_.class));
        // The first stored order records the invoice flag "1", the edited mobile, and an
        // out_trade_no made of "vip_" followed by the order_number.
        JsonObject order = Host.server().state.list("vip_orders").get(0).getAsJsonObject();
        assertEquals("1", Json.str(order, "isInvoice"));
        assertEquals("13800000009", Json.str(order, "mobile"));
        assertEquals("vip_" + Json.str(order, "order_number"), Json.str(order, "out_trade_no"));

        // paid: both screens close
        page.payButton.performClick();
        pay = host.front(VipPayActivity_.class);
        // The answer must be set before the click: with "9000" the test expects the success toast
        // and both the pay screen and the membership page to close.
        PayTask.answerNext("9000");
        pay.findViewById(R.id.select_zfb).performClick();
        VipActivity_ paid = page;
        host.waitUntil(paid::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        host.front(MainActivity_.class);
        // The second order has isInvoice "0": the invoice entered on the earlier pay screen does
        // not carry over to the new one.
        assertEquals("0", Json.str(Host.server().state.list("vip_orders").get(1).getAsJsonObject(), "isInvoice"));
    }

    @Test
    public void confirmingClosesOnlyThePayScreenAndWechatStopsAtTheTradeNumber() {
        Host host = Host.launchToMain();
        host.signIn();
        Host.server().state.remove("vips", vip());
        VipActivity_ page = openVip(host);
        page.payButton.performClick();
        VipPayActivity_ pay = host.front(VipPayActivity_.class);
        // With "8000" the toast tells the user to wait for confirmation, and only the pay screen
        // closes.
        PayTask.answerNext("8000");
        pay.findViewById(R.id.select_zfb).performClick();
        host.waitUntil(pay::isFinishing);
        assertEquals("支付确认中,请耐心等待，请勿重复支付", ShadowToast.getTextOfLatestToast());
        assertEquals(page, host.front(VipActivity_.class));

        page.payButton.performClick();
        pay = host.front(VipPayActivity_.class);
        pay.findViewById(R.id.select_wx).performClick();
        // The second getOutTradeNo request is the WeChat one, the first having come from the
        // Alipay attempt; after it the pay screen stays in front with its loading dialog showing.
        host.waitForCalls("getOutTradeNo", 2);
        assertEquals(pay, host.front());
        assertTrue(pay.loadingDialog.isShowing());
        assertFalse(pay.isFinishing());
    }
}
