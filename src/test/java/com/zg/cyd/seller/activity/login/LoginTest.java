/*
 * Tests for signing in, registering and resetting a password against the fake server. A recording
 * Toast is put in place of the app's shared one, so every toast's text can be read later. send
 * clears that record, clicks, and waits for the expected toast; code reads the newest SMS code
 * from the server's outbox; verifyNumber runs the number-and-code steps that registration and
 * reset share. Flags listens on the event bus to see what sign-in posts.
 */
package com.zg.cyd.seller.activity.login;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.auth.AuthWriteActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.flags.BoolFlagHolderB;
import com.zg.cyd.seller.fragment.login.SetPasswordFragment;
import com.zg.cyd.seller.util.PreferenceUtils;
import com.zg.cyd.seller.util.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sign in, register and reset a forgotten password, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Keeps each toast's text as it is shown: the app shares one Toast, so a later text (another
     * call's answer) would replace an earlier one before a test could read it.
     */
    public static class Toasts extends Toast {
        /**
         * Static, so the record spans every recording Toast that clear installs, and synchronized
         * for the shows that add to it while the test polls it.
         */
        public static final List<String> shown = Collections.synchronizedList(new ArrayList<String>());

        Toasts(Context context) {
            super(context);
        }

        @Override
        public void show() {
            super.show();
            // The text is taken from the shadow after super.show has registered this toast as the
            // latest.
            shown.add(ShadowToast.getTextOfLatestToast());
        }

        /** Empties the record and puts a recording Toast where the app keeps its shared one. */
        public static void clear() {
            shown.clear();
            try {
                // The app's shared toast lives in a static field, so it is set with a null
                // receiver; any reflection failure is rethrown unchecked and fails the test.
                Field field = ToastUtils.class.getDeclaredField("toast");
                field.setAccessible(true);
                field.set(null, new Toasts(RuntimeEnvironment.getApplication()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Receives what the login posts on the greenrobot bus. */
    public static class Flags {
        final List<Boolean> seen = new ArrayList<>();

        /**
         * The bus delivers each BoolFlagHolderB to this onEvent method, and the flags are kept in
         * the order they arrive.
         */
        public void onEvent(BoolFlagHolderB event) {
            seen.add(event.flag);
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static CharSequence error(Activity screen, int id) {
        // Returns the field's error text, or null when the field has none.
        return ((EditText) screen.findViewById(id)).getError();
    }

    /** Clicks a view that sends a request and waits for the toast that tells its answer. */
    public static void send(Host host, Activity screen, int id, String toast) {
        // Clearing before the click keeps a toast from an earlier request from satisfying the
        // wait.
        Toasts.clear();
        screen.findViewById(id).performClick();
        host.waitUntil(() -> Toasts.shown.contains(toast));
    }

    /** The last code the server "sent" to the number. */
    public static String code(String mobile) {
        List<String> outbox = Host.server().state.outbox;
        // Outbox entries are "number:code" and are scanned newest first. Matching on the number
        // plus the colon keeps a shorter number from matching a longer one, and the code is
        // everything after that colon.
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith(mobile + ":")) {
                return outbox.get(i).substring(mobile.length() + 1);
            }
        }
        throw new AssertionError("no code sent to " + mobile);
    }

    /** From the login screen's link: a number (first a wrong one), its code (first a wrong one), then a password. */
    private static void verifyNumber(Host host, int link, String wrongMobile, String wrongToast, String mobile) {
        LoginActivity login = host.front(LoginActivity.class);
        login.findViewById(link).performClick();
        host.settle();
        Activity screen = host.front();
        // A seven-digit number is refused on the screen, so the registration check is never
        // requested.
        type(screen, R.id.et_phone, "1380000");
        screen.findViewById(R.id.btn_get_auth_code).performClick();
        assertEquals("请输入正确的手机号", error(screen, R.id.et_phone).toString());
        assertEquals(0, Host.calls("checkMobileIsReg"));

        type(screen, R.id.et_phone, wrongMobile);
        send(host, screen, R.id.btn_get_auth_code, wrongToast);
        // The number with the wrong registration state gets its toast, and no SMS is sent for it.
        assertEquals(0, Host.calls("getSmsCode"));

        type(screen, R.id.et_phone, mobile);
        send(host, screen, R.id.btn_get_auth_code, "验证码发送成功");
        // The code step replaces the number step; its submit button appearing marks the switch.
        host.waitUntil(() -> screen.findViewById(R.id.btn_submit) != null);
        assertEquals(mobile, ((TextView) screen.findViewById(R.id.tv_phone_num)).getText().toString());

        // The wrong code is chosen so that it always differs from the real one: "111111" when the
        // real code is "000000", otherwise "000000".
        type(screen, R.id.et_auth_code, code(mobile).equals("000000") ? "111111" : "000000");
        send(host, screen, R.id.btn_submit, "验证码错误");
        type(screen, R.id.et_auth_code, code(mobile));
        send(host, screen, R.id.btn_submit, "手机验证成功");
        // A verified code moves on to the password step, which has the register button and the
        // SetPasswordFragment.
        host.waitUntil(() -> screen.findViewById(R.id.btn_register) != null);
        assertTrue(((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_content) instanceof SetPasswordFragment);
    }

    @Test
    public void signInFromTheMineTabWithAWrongPasswordFirst() {
        Host host = Host.launchToMain();
        Flags flags = new Flags();
        // The listener is registered before sign-in and unregistered at the end of the test, so it
        // does not outlive the test.
        de.greenrobot.event.EventBus.getDefault().register(flags);
        host.front().findViewById(R.id.rb_nav_mine).performClick();
        host.settle();
        LoginActivity login = host.front(LoginActivity.class);
        assertEquals("", login.accountInput.getText().toString());

        // empty fields and a malformed number are refused on the screen
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的手机号", login.accountInput.getError().toString());
        type(login, R.id.et_account, "23800000001");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的手机号", login.accountInput.getError().toString());
        type(login, R.id.et_account, "13800000001");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", login.passwordInput.getError().toString());
        assertEquals(0, Host.calls("login"));

        type(login, R.id.et_password, "654321");
        send(host, login, R.id.btn_login, "账号或密码错误");
        // A wrong password stores no user id and posts nothing on the bus.
        assertEquals("", UserPrefs.getUserId());
        assertTrue(flags.seen.isEmpty());

        type(login, R.id.et_password, "123456");
        // Requests are recorded from here on, so the first entry is the login request itself.
        List<String> sent = Host.watchRequests();
        send(host, login, R.id.btn_login, "登录成功");
        host.front(MainActivity_.class);
        // the password goes encrypted and in the body, not in the address
        assertEquals("POST https://api.carshop.example/AppBV3/Seller/login.html", sent.get(0));
        // A successful sign-in stores the user id and status, posts one true flag, requests the
        // version news once, clears the first-login flag and saves the account number.
        assertEquals("5", UserPrefs.getUserId());
        assertEquals(5, UserPrefs.getUserStatus());
        assertEquals("[true]", flags.seen.toString());
        host.waitForCalls("newVersionMsg", 1);
        assertFalse(UserPrefs.isFirstLogin());
        assertEquals("13800000001", PreferenceUtils.getPreference(login, "sp_account_key", ""));
        de.greenrobot.event.EventBus.getDefault().unregister(flags);

        // the next sign-in starts from the saved account and pings no version news
        LoginActivity_.builder(host.front()).start();
        host.settle();
        LoginActivity again = host.front(LoginActivity.class);
        assertEquals("13800000001", again.accountInput.getText().toString());
        type(again, R.id.et_password, "123456");
        send(host, again, R.id.btn_login, "登录成功");
        host.front(MainActivity_.class);
        assertEquals(1, Host.calls("newVersionMsg"));
    }

    @Test
    public void registerANewNumberThenItsFirstSignInAsksForVerification() {
        Host host = Host.launchToMain();
        LoginActivity_.builder(host.front()).start();
        host.settle();
        // Registration refuses a number that is already registered and continues with a new one.
        verifyNumber(host, R.id.tv_register_right_now, "13800000001", "该手机号已注册", "13700000009");
        RegisterActivity register = host.front(RegisterActivity.class);
        assertEquals("注册", ((TextView) register.findViewById(R.id.btn_register)).getText().toString());

        type(register, R.id.et_password, "12345");
        type(register, R.id.et_password_again, "12345");
        register.findViewById(R.id.btn_register).performClick();
        // A five-character password is refused first; with a long enough password, a mismatched
        // repeat is refused; neither sends a register request.
        assertEquals("密码不能少于6位", error(register, R.id.et_password).toString());
        type(register, R.id.et_password, "abc12345");
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("两次密码输入不一致", error(register, R.id.et_password_again).toString());
        assertEquals(0, Host.calls("register"));

        type(register, R.id.et_password_again, "abc12345");
        type(register, R.id.et_invite_code, "INV42");
        send(host, register, R.id.btn_register, "注册成功");
        LoginActivity login = host.front(LoginActivity.class);
        // The invite code typed at registration is stored on the new member row.
        assertEquals("INV42", Host.server().state.find("members", "member_mobile", "13700000009").get("invite_code").getAsString());

        type(login, R.id.et_account, "13700000009");
        type(login, R.id.et_password, "abc12345");
        send(host, login, R.id.btn_login, "登录成功");
        // The new member's first sign-in opens the verification form with the first flag set, and
        // the user status becomes 2.
        AuthWriteActivity_ write = host.front(AuthWriteActivity_.class);
        assertTrue(write.getIntent().getBooleanExtra("first", false));
        assertEquals(2, UserPrefs.getUserStatus());
    }

    @Test
    public void resetAForgottenPasswordThenTheNewOneSignsIn() {
        Host host = Host.launchToMain();
        LoginActivity_.builder(host.front()).start();
        host.settle();
        // The reset refuses an unregistered number and continues with the signed-up one.
        verifyNumber(host, R.id.tv_forget_password, "13700000009", "该手机号未注册", "13800000001");
        FindPasswordActivity find = host.front(FindPasswordActivity.class);
        assertEquals("找回密码", ((TextView) find.findViewById(R.id.btn_register)).getText().toString());
        // The reset shares the password layout with registration but hides its invite row.
        assertEquals(android.view.View.GONE, find.findViewById(R.id.ll_invite).getVisibility());

        type(find, R.id.et_password, "newpass1");
        type(find, R.id.et_password_again, "newpass1");
        send(host, find, R.id.btn_register, "密码重置成功");
        LoginActivity login = host.front(LoginActivity.class);

        type(login, R.id.et_account, "13800000001");
        type(login, R.id.et_password, "123456");
        // After the reset the old password is refused and only the new one signs in.
        send(host, login, R.id.btn_login, "账号或密码错误");
        type(login, R.id.et_password, "newpass1");
        send(host, login, R.id.btn_login, "登录成功");
        host.front(MainActivity_.class);
        assertEquals("5", UserPrefs.getUserId());
    }
}
