/*
 * Walks the account management screen as the signed-in seller, the fake server's member 5, reached
 * through the Mine tab. openAccount writes the mobile number onto that member's server record
 * before the screen loads, so each test picks a bound or an unbound phone. enterNewNumber and
 * enterCode reuse LoginTest's typing and sending helpers. Each of them first enters input the
 * server rejects, so every flow checks the error toast before the success toast. The static host
 * is set by openAccount and read by the helpers, so openAccount must run first in each test.
 */
package com.zg.cyd.seller.activity.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.auth.AuthReadActivity_;
import com.zg.cyd.seller.activity.auth.AuthWriteActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity;
import com.zg.cyd.seller.activity.login.LoginTest;
import com.zg.cyd.seller.area.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screen, phone binding and the password change, from the user centre. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Static so the static helpers can reach it; each call to openAccount replaces it with a new
     * launch.
     */
    private static Host host;

    /** Signed in as the seller, the account screen from the user centre, its profile shown. */
    private static AccountManagementActivity openAccount(String mobileOnServer) {
        host = Host.launchToMain();
        host.signIn();
        // Edited after sign-in but before the account screen opens, so the profile request that
        // screen makes sees this number.
        Host.server().state.find("members", "member_id", "5").addProperty("member_mobile", mobileOnServer);
        host.front().findViewById(R.id.rb_nav_mine).performClick();
        host.settle();
        host.front().findViewById(R.id.account_manage).performClick();
        AccountManagementActivity account = host.front(AccountManagementActivity.class);
        // accountInfo is set once the profile answer arrives; the views are read only after that.
        host.waitUntil(() -> account.accountInfo != null);
        return account;
    }

    /** The image address a drawee was given (Fresco's pipeline doesn't load under Robolectric). */
    private static String uriOf(SimpleDraweeView view) throws ReflectiveOperationException {
        // Fresco's controller keeps its image request inside a private data source supplier. This
        // reads that supplier, then scans every field of it for the first ImageRequest and returns
        // its source URI. It returns null if no field holds one.
        Field supplierField = PipelineDraweeController.class.getDeclaredField("mDataSourceSupplier");
        supplierField.setAccessible(true);
        Object supplier = supplierField.get(view.getController());
        for (Field f : supplier.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (f.get(supplier) instanceof ImageRequest) {
                return ((ImageRequest) f.get(supplier)).getSourceUri().toString();
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A code for the number on the verify page: a wrong one first, then the one the server sent. */
    private static void enterCode(Activity screen, String mobile) {
        // LoginTest.code gives the code the server sent to this number.
        String code = LoginTest.code(mobile);
        // Picks whichever of the two fixed codes differs from the real one, so the first attempt
        // is always wrong. For example, if the server sent "000000", "111111" is typed first.
        LoginTest.type(screen, R.id.et_auth_code, code.equals("000000") ? "111111" : "000000");
        LoginTest.send(host, screen, R.id.btn_submit, "验证码错误");
        LoginTest.type(screen, R.id.et_auth_code, code);
        LoginTest.send(host, screen, R.id.btn_submit, "手机验证成功");
    }

    /** A new number on the get-code page, after one that another member holds. */
    private static void enterNewNumber(Activity screen, String mobile) {
        host.waitUntil(() -> screen.findViewById(R.id.btn_get_auth_code) != null);
        // This number belongs to another member on the fake server, so the server answers with the
        // already-registered error before the real number is sent.
        LoginTest.type(screen, R.id.et_phone, "13900000011");
        LoginTest.send(host, screen, R.id.btn_get_auth_code, "该手机号已注册");
        LoginTest.type(screen, R.id.et_phone, mobile);
        LoginTest.send(host, screen, R.id.btn_get_auth_code, "验证码发送成功");
        // The submit button only exists once the page has moved on to the code step.
        host.waitUntil(() -> screen.findViewById(R.id.btn_submit) != null);
    }

    @Test
    public void theAccountScreenShowsTheProfileAndLogsOut() throws ReflectiveOperationException {
        AccountManagementActivity account = openAccount("13800000001");
        assertEquals("张记汽配", text(account, R.id.tv_nickname));
        assertEquals("已绑定手机", text(account, R.id.tvBindPhoneStatus));
        // The bound number is shown with its middle four digits masked.
        assertEquals("138****0001", text(account, R.id.tvBindPhoneNumber));
        assertEquals("http://img.seller-service.example/files/logo_5.png", uriOf(account.avatarView));
        // The profile is fetched once for the whole screen.
        assertEquals(1, Host.calls("getBuyerInfo"));

        // verified: the verification row reads the application
        host.waitUntil(() -> "查看".equals(text(account, R.id.tv_authentication_status)));
        account.findViewById(R.id.ll_authentication_view).performClick();
        // Finishing the read screen must bring the account screen back to the front.
        host.front(AuthReadActivity_.class).finish();
        host.settle();
        assertEquals(account, host.front());

        // a bound phone asks before re-binding; cancelling stays here
        account.findViewById(R.id.ll_bind_phone).performClick();
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.settle();
        assertFalse(dialog.isShowing());
        assertEquals(account, host.front());

        account.findViewById(R.id.tv_quit_login).performClick();
        host.settle();
        host.front(LoginActivity.class);
        // Logout clears the user id, sets status to 1 and marks the user centre as already shown.
        assertEquals("", UserPrefs.getUserId());
        assertEquals(1, UserPrefs.getUserStatus());
        assertTrue(UserPrefs.isFirstCenterShown());
        List<String> shown = host.shown();
        // Only the last two screens in the shown history are compared: main, then login.
        assertEquals("[MainActivity_, LoginActivity_]", shown.subList(shown.size() - 2, shown.size()).toString());
    }

    @Test
    public void anAccountWithoutApplicationAppliesForVerification() throws ReflectiveOperationException {
        // Host.seeded gives the server state before launch, so removing member 5's application
        // here holds for the whole test.
        server.State state = Host.seeded();
        state.remove("auths", state.find("auths", "member_id", "5"));
        AccountManagementActivity account = openAccount("13800000001");
        // Without an application the avatar address differs from the one in the verified case.
        assertEquals("http://img.seller-service.example/files/avatar_5.png", uriOf(account.avatarView));
        host.waitUntil(() -> "申请认证".equals(text(account, R.id.tv_authentication_status)));
        // The apply label is drawn in the red colour resource.
        assertEquals(account.getResources().getColor(R.color.red), ((TextView) account.findViewById(R.id.tv_authentication_status)).getCurrentTextColor());
        account.findViewById(R.id.ll_authentication_view).performClick();
        AuthWriteActivity_ write = host.front(AuthWriteActivity_.class);
        // The application screen is opened with "first" set to false.
        assertFalse(write.getIntent().getBooleanExtra("first", false));
    }

    @Test
    public void bindAPhoneTheFirstTimeThenRebindAnother() {
        // an account whose phone was never bound
        AccountManagementActivity account = openAccount("");
        assertEquals("未绑定手机", text(account, R.id.tvBindPhoneStatus));
        assertEquals("", text(account, R.id.tvBindPhoneNumber));

        account.findViewById(R.id.ll_bind_phone).performClick();
        host.settle();
        BindingPhoneActivity bind = host.front(BindingPhoneActivity.class);
        // A first binding gets the plain binding title; a re-bind gets the change title checked
        // below.
        assertEquals("绑定手机", bind.getSupportActionBar().getTitle());
        enterNewNumber(bind, "13700000001");
        enterCode(bind, "13700000001");
        // After the code is accepted, the binding screen closes by itself and the account screen
        // comes back.
        host.waitUntil(() -> host.front() == account);
        assertTrue(LoginTest.Toasts.shown.contains("绑定手机成功"));
        host.waitUntil(() -> "137****0001".equals(text(account, R.id.tvBindPhoneNumber)));
        assertEquals("已绑定手机", text(account, R.id.tvBindPhoneStatus));

        // re-bind: the bound number is verified first, then the new one
        account.findViewById(R.id.ll_bind_phone).performClick();
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        BindingPhoneActivity rebind = host.front(BindingPhoneActivity.class);
        // The re-bind screen carries the current number in phone.
        assertEquals("13700000001", rebind.phone);
        assertEquals("修改绑定手机", rebind.getSupportActionBar().getTitle());
        // On re-bind a code goes to the bound number first, and the hint ends with that number
        // masked.
        host.waitUntil(() -> text(rebind, R.id.tv_has_send_hint).endsWith("137****0001"));
        // The old number is verified, then a new one is entered and verified the same way.
        enterCode(rebind, "13700000001");
        enterNewNumber(rebind, "13700000002");
        enterCode(rebind, "13700000002");
        host.waitUntil(() -> host.front() == account);
        host.waitUntil(() -> "137****0002".equals(text(account, R.id.tvBindPhoneNumber)));
        // The server record now holds the second number.
        assertEquals("13700000002", Host.server().state.find("members", "member_id", "5").get("member_mobile").getAsString());
    }

    @Test
    public void changeThePasswordAfterAWrongOldOneThenSignInWithTheNewOne() {
        AccountManagementActivity account = openAccount("13800000001");
        account.findViewById(R.id.ll_update_password).performClick();
        host.settle();
        UpdatePasswordActivity update = host.front(UpdatePasswordActivity.class);
        LoginTest.type(update, R.id.et_old_password, "123456");
        LoginTest.type(update, R.id.et_new_password, "abcdef1");
        LoginTest.type(update, R.id.et_password_again, "abcdef2");
        // Mismatched new passwords are caught on the screen, before any request.
        shadowOf(update).clickMenuItem(R.id.menu_confirm);
        assertEquals("两次输入的密码不一致", LoginTest.error(update, R.id.et_password_again).toString());
        // With the old password empty, the error moves to that field.
        LoginTest.type(update, R.id.et_old_password, "");
        shadowOf(update).clickMenuItem(R.id.menu_confirm);
        assertEquals("请输入原密码", LoginTest.error(update, R.id.et_old_password).toString());
        // Neither local check sent a password-change request.
        assertEquals(0, Host.calls("editPwd"));

        LoginTest.type(update, R.id.et_old_password, "654321");
        LoginTest.type(update, R.id.et_password_again, "abcdef1");
        // Cleared so that contains matches only toasts from this attempt.
        LoginTest.Toasts.clear();
        shadowOf(update).clickMenuItem(R.id.menu_confirm);
        host.waitUntil(() -> LoginTest.Toasts.shown.contains("原密码错误"));
        // A wrong old password is refused by the server, and the screen stays open for another
        // try.
        assertEquals(update, host.front());

        LoginTest.type(update, R.id.et_old_password, "123456");
        LoginTest.Toasts.clear();
        shadowOf(update).clickMenuItem(R.id.menu_confirm);
        // After a successful change the app asks for a new sign-in and goes to the login screen.
        host.waitUntil(() -> LoginTest.Toasts.shown.contains("修改密码成功,请重新登录"));
        LoginActivity login = host.front(LoginActivity.class);
        List<String> shown = host.shown();
        assertEquals("[MainActivity_, LoginActivity_]", shown.subList(shown.size() - 2, shown.size()).toString());

        LoginTest.type(login, R.id.et_account, "13800000001");
        LoginTest.type(login, R.id.et_password, "123456");
        // The old password no longer signs in; the new one does.
        LoginTest.send(host, login, R.id.btn_login, "账号或密码错误");
        LoginTest.type(login, R.id.et_password, "abcdef1");
        LoginTest.send(host, login, R.id.btn_login, "登录成功");
        assertEquals("5", UserPrefs.getUserId());
    }
}
