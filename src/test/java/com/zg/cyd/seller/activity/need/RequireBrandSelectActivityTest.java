/*
 * Drives the demand wizard in Robolectric through its real views: the brand list with search and
 * an A–Z index, then series, sub-models, parts and sub-parts, the "其他" branches that need typed
 * details, and the form title built from the picks. Each test starts the wizard by intent through
 * open(). It then taps rows and buttons with pick and click, which find views by their displayed
 * text and wait on the host until a list or text appears. The helpers are static, and the form's
 * tests reuse toParts, toForm, menu, text and popupView to reach later steps the same way.
 */
package com.zg.cyd.seller.activity.need;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The publish-a-demand wizard's vehicle and part steps (started by intent: nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class RequireBrandSelectActivityTest {

    @Test
    public void vehicleStepsSearchIndexThenBrandSeriesAndSubModel() throws Exception {
        Host host = open();
        RequireBrandSelectActivity_ wizard = host.front(RequireBrandSelectActivity_.class);
        ListView brands = (ListView) wizard.findViewById(R.id.lv_brand);
        // The adapter is checked for null first because calling getCount on a null adapter would
        // throw; once it is set, the list holds 11 brands.
        host.waitUntil(() -> brands.getAdapter() != null);
        assertEquals(11, brands.getAdapter().getCount());
        assertTrue(wizard.findViewById(R.id.letter_view).isShown());

        // keyword by name, by spell (lower case typed), nothing found, then cleared: the full list again
        EditText search = (EditText) wizard.findViewById(R.id.et_main_search);
        // Each count is asserted right after setText with no wait, so the search filters the list
        // as the text changes.
        search.setText("奥");
        assertEquals(1, brands.getAdapter().getCount());
        // Lower-case "bao" matches a brand by its spell, and the single row left is checked by its
        // text to be 宝马.
        search.setText("bao");
        assertEquals(1, brands.getAdapter().getCount());
        // getView(0, null, brands) builds a detached row, so find is called with shown=false; a
        // view that is not attached to a window never reports isShown.
        assertNotNull(find(brands.getAdapter().getView(0, null, brands), "宝马", false));
        search.setText("xyz");
        assertEquals(0, brands.getAdapter().getCount());
        // With no match, the letter overlay stays hidden.
        assertFalse(wizard.findViewById(R.id.tv_require_overlay).isShown());
        search.setText("");
        // Emptying the box brings back all 11 rows, which the test waits for rather than asserting
        // at once.
        host.waitUntil(() -> brands.getAdapter().getCount() == 11);

        // the A–Z index jumps to the first brand of a letter
        LetterView letters = (LetterView) wizard.findViewById(R.id.letter_view);
        Host.frame(); // drawn (which sizes its rows) before it is touched
        // getHeight() and 27 are both ints, so the division truncates before the float conversion:
        // a 540-pixel index gives 20 per row over its 27 rows.
        float rowHeight = letters.getHeight() / 27;
        long now = SystemClock.uptimeMillis();
        // A down event at y = 5.5 rows lands in the middle of row index 5 (y = 110 for 20-pixel
        // rows), which the toast must name F; x = 5 is just inside the left edge.
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, rowHeight * 5.5f, 0));
        assertEquals("F", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast)).getText().toString());
        host.settle();
        // After the jump, the list's first visible row is the first brand under F, 丰田.
        assertEquals(row(brands, "丰田"), brands.getFirstVisiblePosition());

        // brand → its series → step 1 with the sub-models; "上一步" goes back to the brands
        pick(host, wizard, R.id.lv_brand, "奥迪");
        pick(host, wizard, R.id.lv_require_category, "A4L");
        waitForText(host, wizard, "2015款 35 TFSI");
        assertEquals("奥迪", text(wizard, R.id.tv_brand_detail_brand));
        assertEquals("A4L", text(wizard, R.id.tv_brand_detail_category));
        // The overload of click without the host does not wait, so 上一步 must already be on screen.
        click(wizard, "上一步");
        host.settle();
        assertTrue(list(wizard, R.id.lv_brand).isShown());
        pick(host, wizard, R.id.lv_brand, "奥迪");
        pick(host, wizard, R.id.lv_require_category, "Q5");
        // Choosing a sub-model moves to the parts step, whose breadcrumb joins brand, series and
        // sub-model with slashes.
        click(host, wizard, "2017款 Plus");
        host.waitUntil(() -> shows(wizard, R.id.tv_require_partchooose, "奥迪/Q5/2017款 Plus"));
    }

    @Test
    public void otherSeriesOrSubModelAsksForDetailsAndABrandWithoutSeriesOffersItself() {
        // The extra brand is added to the seed before open(), so the loaded list includes it; its
        // empty models array is the case where the wizard offers the brand itself as a series.
        Host.seeded().list("brands").add(new JsonParser().parse("{car_brand_id:'11',car_brand_name:'哈弗',"
                + "car_brand_initial:'H',brand_spell:'hafu',car_brand_pic:'',models:[]}"));
        Host host = open();
        RequireBrandSelectActivity_ wizard = host.front(RequireBrandSelectActivity_.class);

        pick(host, wizard, R.id.lv_brand, "奥迪");
        // The series "其他" swaps the sub-model list for the details box.
        pick(host, wizard, R.id.lv_require_category, "其他");
        host.settle();
        assertTrue(wizard.findViewById(R.id.ll_else_view).isShown());
        assertFalse(wizard.findViewById(R.id.recycler_brand_detail).isShown());
        // With the details box empty, 下一步 sets an error on ed_tips and stays on this step.
        click(wizard, "下一步");
        assertEquals("您选择了其他，请填写补充信息!", ((EditText) wizard.findViewById(R.id.ed_tips)).getError().toString());
        ((EditText) wizard.findViewById(R.id.ed_tips)).setText("老款A6");
        // The counter counts characters against a limit of 100: "老款A6" is four characters, so it
        // reads 4/100.
        assertEquals("4/100", text(wizard, R.id.tv_count));
        click(wizard, "下一步");
        // A "其他" series has no sub-model, so the breadcrumb stops at 奥迪/其他.
        host.waitUntil(() -> shows(wizard, R.id.tv_require_partchooose, "奥迪/其他"));

        // back to the brands, and a "其他" sub-model of a series
        wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.settle();
        pick(host, wizard, R.id.lv_brand, "奥迪");
        pick(host, wizard, R.id.lv_require_category, "A4L");
        waitForText(host, wizard, "2015款 35 TFSI");
        // The sub-model named "其他" also needs details, and it becomes the third part of the
        // breadcrumb.
        click(wizard, "其他");
        assertTrue(wizard.findViewById(R.id.ll_else_view).isShown());
        ((EditText) wizard.findViewById(R.id.ed_tips)).setText("2010款");
        click(wizard, "下一步");
        host.waitUntil(() -> shows(wizard, R.id.tv_require_partchooose, "奥迪/A4L/其他"));

        // a brand without series offers the brand itself as its only series
        wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.settle();
        pick(host, wizard, R.id.lv_brand, "哈弗");
        host.waitUntil(() -> list(wizard, R.id.lv_require_category).getAdapter() != null);
        // There is only one row: the brand standing in as its own series.
        assertEquals(1, list(wizard, R.id.lv_require_category).getAdapter().getCount());
        pick(host, wizard, R.id.lv_require_category, "哈弗");
        host.settle();
        assertEquals("哈弗", text(wizard, R.id.tv_brand_detail_category));
    }

    @Test
    public void partStepsOtherPartOrSubPartAsksForDetailsThenTheFormTitle() {
        Host host = open();
        RequireBrandSelectActivity_ wizard = host.front(RequireBrandSelectActivity_.class);
        // toParts picks 奥迪 / A4L / 2015款 35 TFSI, which the form's breadcrumb is checked against
        // below.
        toParts(host, wizard);

        // a "其他" sub-part shows its part and type, and needs details
        pick(host, wizard, R.id.lv_require_part, "发动机系统");
        pick(host, wizard, R.id.lv_require_part_details, "其他");
        host.settle();
        assertEquals("发动机系统", text(wizard, R.id.tv_part_detail_part));
        assertEquals("其他", text(wizard, R.id.tv_part_detail_type));
        click(wizard, "下一步");
        assertNotNull(((EditText) wizard.findViewById(R.id.ed_part_tips)).getError());
        // Until the details are filled, the form is not inflated, so its title view is not found
        // at all.
        assertNull(wizard.findViewById(R.id.edit_require_write_title));
        ((EditText) wizard.findViewById(R.id.ed_part_tips)).setText("曲轴位置传感器");
        click(wizard, "下一步");
        host.settle();
        // The title joins the brand and the typed details: 求购 + 奥迪 + 的 + 曲轴位置传感器.
        assertEquals("求购奥迪的曲轴位置传感器", text(wizard, R.id.edit_require_write_title));
        assertEquals("奥迪>A4L>2015款 35 TFSI", text(wizard, R.id.tv_write_brand));
        assertEquals("补充信息: 曲轴位置传感器", text(wizard, R.id.tv_write_detail));

        // back to the parts: a "其他" part hides the type
        wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.settle();
        pick(host, wizard, R.id.lv_require_part, "其他");
        host.settle();
        assertEquals("其他", text(wizard, R.id.tv_part_detail_part));
        // A "其他" part has no type to show, so the type label is hidden.
        assertFalse(wizard.findViewById(R.id.tv_part_detail_type).isShown());
        ((EditText) wizard.findViewById(R.id.ed_part_tips)).setText("车顶行李架");
        click(wizard, "下一步");
        host.settle();
        assertEquals("求购奥迪的车顶行李架", text(wizard, R.id.edit_require_write_title));
        // The form's part line shows 其他, while the title uses the typed details.
        assertEquals("其他", text(wizard, R.id.tv_write_part));
    }

    @Test
    public void otherBrandGoesStraightToItsDetailsAndBackLeavesStepByStep() {
        Host host = open();
        RequireBrandSelectActivity_ wizard = host.front(RequireBrandSelectActivity_.class);
        ListView brands = (ListView) wizard.findViewById(R.id.lv_brand);
        // "其他" (initial "#") is moved from the head of the list to its end
        host.waitUntil(() -> brands.getAdapter() != null);
        // 其他 is expected at the last index, count − 1, rather than at the head of the list.
        assertEquals(brands.getAdapter().getCount() - 1, row(brands, "其他"));
        pick(host, wizard, R.id.lv_brand, "其他");
        host.settle();
        // No series request is made for 其他: it goes straight to the details box, without the brand
        // logo.
        assertEquals(0, Host.calls("getCarModel"));
        assertTrue(wizard.findViewById(R.id.ll_else_view).isShown());
        assertFalse(wizard.findViewById(R.id.img_tv_brand_detail).isShown());
        ((EditText) wizard.findViewById(R.id.ed_tips)).setText("雷诺风朗");
        click(wizard, "下一步");
        host.waitUntil(() -> shows(wizard, R.id.tv_require_partchooose, "其他"));
        pick(host, wizard, R.id.lv_require_part, "底盘系统");
        pick(host, wizard, R.id.lv_require_part_details, "刹车片");
        host.settle();
        assertEquals("求购其他的刹车片", text(wizard, R.id.edit_require_write_title));
        assertEquals("其他", text(wizard, R.id.tv_write_brand));
        // The brand's details go to their own form line, tv_write_else_detail, not to
        // tv_write_detail, which the parts test reads.
        assertEquals("补充信息: 雷诺风朗", text(wizard, R.id.tv_write_else_detail));
        assertTrue(wizard.findViewById(R.id.re_require_progress_line).isShown());
        // On the form, the progress line and the upload menu item both show.
        assertTrue(menu(wizard).isVisible());

        // back: step by step, the upload item hidden; from the brands it leaves the wizard
        for (int i = 0; i < 3; i++) {
            assertTrue(wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            host.settle();
            assertFalse(menu(wizard).isVisible());
        }
        assertTrue(list(wizard, R.id.lv_brand).isShown());
        // On the brand list, back is no longer consumed and the activity finishes.
        assertFalse(wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(wizard.isFinishing());
    }

    // ---- helpers (also used by the form's tests) ----

    /** The wizard started by intent, signed in as the seller. */
    public static Host open() {
        // The intent is started before signing in; host.front is called again after signIn and its
        // return value is unused here.
        Host host = Host.start(new Intent(RuntimeEnvironment.getApplication(), RequireBrandSelectActivity_.class));
        host.signIn();
        host.front(RequireBrandSelectActivity_.class);
        return host;
    }

    /** Steps 0–1: 奥迪 / A4L / 2015款 35 TFSI, up to the parts. */
    public static void toParts(Host host, RequireBrandSelectActivity_ wizard) {
        pick(host, wizard, R.id.lv_brand, "奥迪");
        pick(host, wizard, R.id.lv_require_category, "A4L");
        click(host, wizard, "2015款 35 TFSI");
        // Waits for the parts list view itself, which exists only once the parts step is inflated.
        host.waitUntil(() -> wizard.findViewById(R.id.lv_require_part) != null);
    }

    /** Steps 0–3 up to the form: 奥迪 / A4L / 2015款 35 TFSI, 发动机系统 / 火花塞. */
    public static void toForm(Host host, RequireBrandSelectActivity_ wizard) {
        toParts(host, wizard);
        pick(host, wizard, R.id.lv_require_part, "发动机系统");
        pick(host, wizard, R.id.lv_require_part_details, "火花塞");
        // Ends when the form's title field exists; 火花塞 is a regular sub-part, so no details step
        // comes in between.
        host.waitUntil(() -> wizard.findViewById(R.id.edit_require_write_title) != null);
    }

    public static android.view.MenuItem menu(RequireBrandSelectActivity_ wizard) {
        // The upload item sits on the toolbar's menu, so it is looked up through the Toolbar by
        // its id.
        return ((android.support.v7.widget.Toolbar) wizard.findViewById(R.id.id_toolbar)).getMenu().findItem(R.id.require_do_upload);
    }

    static boolean shows(android.app.Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        // Returns false rather than failing when the view is missing or hidden, so the check can
        // be polled inside waitUntil.
        return view != null && view.isShown() && text.equals(((TextView) view).getText().toString());
    }

    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A view of a popup window, once one shows it. */
    public static View popupView(Host host, int id) {
        // A one-element array lets the lambda store the match, since captured locals must be
        // effectively final; the loop goes through all window roots, so the last shown match wins.
        View[] found = new View[1];
        host.waitUntil(() -> {
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                View view = root.findViewById(id);
                if (view != null && view.isShown()) {
                    found[0] = view;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row with this text in the shown list of this id, once it has one. */
    static void pick(Host host, android.app.Activity activity, int id, String name) {
        // Every condition is rechecked on each poll: a missing list, a missing adapter or a row
        // not yet present keeps it waiting.
        host.waitUntil(() -> list(activity, id) != null && list(activity, id).getAdapter() != null && row(list(activity, id), name) >= 0);
        ListView list = list(activity, id);
        int i = row(list, name);
        // performItemClick gets the row's own view, with its position passed as the id too.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    static ListView list(android.app.Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    static int row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh by getView with no recycled view, so rows outside the
            // visible area are found as well; −1 means no row holds the text.
            if (find(list.getAdapter().getView(i, null, list), name, false) != null) {
                return i;
            }
        }
        return -1;
    }

    static void waitForText(Host host, android.app.Activity activity, String text) {
        host.waitUntil(() -> find(activity.getWindow().getDecorView(), text, true) != null);
    }

    /** Taps a shown view with this text, once it shows. */
    static void click(Host host, android.app.Activity activity, String text) {
        waitForText(host, activity, text);
        click(activity, text);
    }

    static void click(android.app.Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text, true);
        assertNotNull("no view " + text, view);
        // The text view itself may not be clickable, so the tap goes to the nearest clickable
        // ancestor; once the parent is no longer a View, the walk stops and taps that root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text, boolean shown) {
        // The search is depth first in child order, so the first match in layout order wins; with
        // shown=false the view may be hidden or detached.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && (!shown || view.isShown())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
