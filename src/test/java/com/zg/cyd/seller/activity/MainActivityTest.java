/*
 * Drives the main screen under Robolectric through the Host helper, which launches the app to the
 * main activity, hands back the front activity and lets pending work settle. Each test starts from
 * Host.launchToMain and acts on views or on the activity directly. It calls settle before reading
 * MainActivity's public fragment and tab fields. The exit dialog's positive button is inspected by
 * reflection rather than clicked. Sticky EventBus events are cleared after every test so none left
 * by one test reaches the next.
 */
package com.zg.cyd.seller.activity;

import android.content.DialogInterface;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.login.LoginActivity;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen's four tabs, the exit question and the jump to the Buy tab from a home brand. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void dropStickyBrand() {
        // A sticky event stays in the bus after delivery, so without this a later test's fresh
        // subscriber would receive it on registration.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * performClick on a RadioButton checks it, which fires the group's change listener just as a
     * tap would.
     */
    private static void check(MainActivity main, int tab) {
        ((RadioButton) main.findViewById(tab)).performClick();
    }

    @Test
    public void tabsSwitchByShowAndHideAndMineSendsAGuestToLoginAndBack() {
        Host host = Host.launchToMain();
        MainActivity main = host.front(MainActivity_.class);

        // The Parts tab's fragment is added on its first use, and the home fragment is only
        // hidden, not removed, so both stay in the fragment manager.
        check(main, R.id.rb_nav_parts);
        host.settle();
        assertTrue(main.wholeFragment.isAdded());
        assertTrue(main.homepageFragment.isHidden());
        assertFalse(main.wholeFragment.isHidden());

        // Switching from Parts to Buy hides the Parts fragment in turn; it stays added.
        check(main, R.id.rb_nav_buy);
        host.settle();
        assertTrue(main.wholeFragment.isHidden());
        assertFalse(main.buyFragment.isHidden());

        // a guest is sent to sign in and the Buy tab stays checked
        check(main, R.id.rb_nav_mine);
        // The guest ends up on the login screen. The Mine tab's check is rolled back, so Buy stays
        // checked and the user centre fragment is never added.
        host.front(LoginActivity.class);
        assertTrue(main.buyTab.isChecked());
        assertFalse(main.mineTab.isChecked());
        assertFalse(main.userCenterFragment.isAdded());
    }

    /**
     * Reads AlertDialog's private mAlert controller, then that controller's
     * mButtonPositiveMessage, whose obj is the listener given to the positive button. It depends
     * on those private field names; if either is missing, getDeclaredField throws
     * NoSuchFieldException.
     */
    private static Object positiveListener(AlertDialog dialog) throws ReflectiveOperationException {
        Field alert = AlertDialog.class.getDeclaredField("mAlert");
        alert.setAccessible(true);
        Object controller = alert.get(dialog);
        Field message = controller.getClass().getDeclaredField("mButtonPositiveMessage");
        message.setAccessible(true);
        return ((Message) message.get(controller)).obj;
    }

    @Test
    public void backAsksBeforeExitingAndCancelKeepsTheApp() throws ReflectiveOperationException {
        Host host = Host.launchToMain();
        MainActivity main = host.front(MainActivity_.class);
        // Back on the main screen opens the exit question instead of finishing.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertTrue(dialog.isShowing());
        assertEquals("您确定要退出易行通吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // "退出" ends the app (System.exit), so only its wiring is checked
        assertTrue(positiveListener(dialog) instanceof ExitConfirmListener);
        // The negative button only dismisses the dialog, so the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.settle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aBrandTappedOnTheHomeGridOpensTheBuyTabFilteredByIt() {
        Host host = Host.launchToMain();
        MainActivity main = host.front(MainActivity_.class);
        // The brand grid is filled from the "homev3" answer, so the test waits for that call
        // before looking for rows.
        host.waitForCalls("homev3", 1);
        RecyclerView brands = (RecyclerView) main.findViewById(R.id.brand_list);
        // RecyclerView lays out its children only after the adapter has data, so the first child
        // may not exist yet.
        host.waitUntil(() -> brands.getChildCount() > 0);
        brands.getChildAt(0).performClick();
        host.settle();
        assertTrue(main.buyTab.isChecked());
        assertFalse(main.buyFragment.isHidden());
        assertTrue(main.homepageFragment.isHidden());
        // The Buy tab's brand filter now shows the brand of the first grid cell from the seeded
        // home data.
        assertEquals("奥迪", ((TextView) main.findViewById(R.id.part_filter_brand_text)).getText().toString());
    }
}
