/*
 * Drives the demand wizard under Robolectric from its form step to the submitted page, acting as a
 * seller would and checking both the screen and the records the in-process server keeps. Each test
 * reaches the form through the shared toForm helper, then uses the private helpers here to pick a
 * part source, confirm an area, add gallery images, fill the three text fields and tap the
 * toolbar's upload item. The server's demands list is read back through newest, and Host's call
 * counters (addDemand, uploadFile, getDemandDetail) show whether anything was sent. The refused
 * helper expects addDemand to still be zero, so it only works before a test's first successful
 * upload.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.activity.need.RequireBrandSelectActivity_;
import com.zg.cyd.seller.activity.need.RequireWritePartActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;

import static com.zg.cyd.seller.Host.frame;
import static com.zg.cyd.seller.activity.need.RequireBrandSelectActivityTest.menu;
import static com.zg.cyd.seller.activity.need.RequireBrandSelectActivityTest.open;
import static com.zg.cyd.seller.activity.need.RequireBrandSelectActivityTest.popupView;
import static com.zg.cyd.seller.activity.need.RequireBrandSelectActivityTest.text;
import static com.zg.cyd.seller.activity.need.RequireBrandSelectActivityTest.toForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wizard's form (step 4) and its submitted page (step 5). */
@RunWith(RobolectricTestRunner.class)
public class RequireWriteFragmentTest {

    @Test
    public void formWithImagesUploadsThemAndStoresTheDemand() throws Exception {
        Host host = open();
        RequireBrandSelectActivity_ wizard = host.front(RequireBrandSelectActivity_.class);
        toForm(host, wizard);
        assertEquals("求购奥迪的火花塞", text(wizard, R.id.edit_require_write_title));
        // The default deadline must lie more than 20 days after today; comparing with isAfter
        // keeps the check true whatever the run date.
        assertTrue(LocalDate.parse(text(wizard, R.id.tv_write_end_time)).isAfter(LocalDate.now().plusDays(20)));

        source(host, wizard, R.id.tv_part_from_vice);
        assertEquals("副厂件", text(wizard, R.id.edit_require_write_category));

        // the deadline picker's confirm button takes the picked date
        wizard.findViewById(R.id.tv_write_end_time).performClick();
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        LocalDate today = LocalDate.now();
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(today.getYear() + 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        String deadline = today.plusYears(1).toString();
        assertEquals(deadline, text(wizard, R.id.tv_write_end_time));

        area(host, wizard);
        assertEquals("北京市北京市东城区", text(wizard, R.id.edit_require_write_location));

        // two images from the gallery: the source menu closes after each choice
        addImage(host, wizard);
        addImage(host, wizard);
        // Three items: the two picked images plus the add slot, which addImage finds as the grid's
        // last child.
        assertEquals(3, grid(wizard).getAdapter().getItemCount());

        fill(wizard, "2", "lfv2a21k5e3123456", "要两个原厂火花塞，可以开发票");
        assertTrue(menu(wizard).isVisible());
        upload(wizard);
        // waitForCalls blocks until the server has seen one addDemand; the submitted page is then
        // recognised by its ll_check_order view appearing.
        host.waitForCalls("addDemand", 1);
        host.waitUntil(() -> wizard.findViewById(R.id.ll_check_order) != null);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertFalse(menu(wizard).isVisible());
        // A single uploadFile call while demand_images below holds two addresses, so both pictures
        // go up in one request.
        assertEquals(1, Host.calls("uploadFile"));

        JsonObject demand = newest();
        assertEquals("5", demand.get("member_id").getAsString());
        assertEquals("求购奥迪的火花塞", demand.get("demand_title").getAsString());
        // The five stored name fields, joined with spaces, must spell the brand, model, sub-model,
        // parent part and part that toForm chose.
        assertEquals("奥迪 A4L 2015款 35 TFSI 发动机系统 火花塞", demand.get("car_brand_name").getAsString() + " "
                + demand.get("car_model_name").getAsString() + " " + demand.get("car_sub_model_name").getAsString() + " "
                + demand.get("car_parent_parts_name").getAsString() + " " + demand.get("car_parts_name").getAsString());
        assertEquals("副厂件", demand.get("new_old_degree").getAsString());
        assertEquals("2", demand.get("demand_quantity").getAsString());
        assertEquals(deadline, demand.get("end_time").getAsString());
        // The form shows three names run together, but area_info stores only the first two,
        // separated by a space.
        assertEquals("北京市 北京市", demand.get("area_info").getAsString());
        assertEquals("lfv2a21k5e3123456", demand.get("frame_number").getAsString());
        assertEquals("1", demand.get("demand_state").getAsString());
        assertEquals(2, demand.getAsJsonArray("demand_images").size());
        assertTrue(demand.getAsJsonArray("demand_images").get(0).getAsString().startsWith("http://img.seller-service.example/"));
    }

    /**
     * Walks the refusals in the order the upload item applies them: each step fixes only the field
     * just complained about, so the next check surfaces.
     */
    @Test
    public void refusedFormsSendNothingAndLeaveTheUploadItemUsable() {
        // Started directly rather than through open(), so the first upload is expected to fail the
        // sign-in check.
        Host host = Host.start(new Intent(RuntimeEnvironment.getApplication(), RequireBrandSelectActivity_.class));
        RequireBrandSelectActivity_ wizard = host.front(RequireBrandSelectActivity_.class);
        toForm(host, wizard);
        fill(wizard, "2", "", "要两个原厂火花塞，可以开发票");
        refused(host, wizard, "登陆后才能发布需求");

        host.signIn();
        // Waits for the wizard to be the front activity again after signIn before the next tap on
        // upload.
        host.front(RequireBrandSelectActivity_.class);
        refused(host, wizard, "请选择配件来源");
        source(host, wizard, R.id.tv_part_from_scrap);
        fill(wizard, "0", "", "要两个原厂火花塞，可以开发票");
        // A quantity of 0 shows no toast; the refusal appears as an error on the quantity field
        // instead, hence the null toast.
        refused(host, wizard, null);
        assertEquals("不能为空~！", ((EditText) wizard.findViewById(R.id.edit_require_write_partnum)).getError().toString());
        fill(wizard, "2", "", "要两个原厂火花塞，可以开发票");
        refused(host, wizard, "请选择所在地区");
        area(host, wizard);
        fill(wizard, "2", "LFV2A21K5E312", "要两个原厂火花塞，可以开发票");
        refused(host, wizard, "请输入17位车架号！");
        fill(wizard, "2", "LFV2A21K5I3123456", "要两个原厂火花塞，可以开发票");
        refused(host, wizard, null);
        assertEquals("格式错误！", ((EditText) wizard.findViewById(R.id.edit_require_write_car_code)).getError().toString());
        fill(wizard, "2", "", "要火花塞");
        // Details under 10 characters are refused; the text used elsewhere is longer.
        refused(host, wizard, "具体要求至少输入10个字");
        assertEquals(0, Host.calls("addDemand"));

        fill(wizard, "2", "", "要两个原厂火花塞，可以开发票");
        upload(wizard);
        host.waitForCalls("addDemand", 1);
        // The frame number was left empty and still passed, and it is stored as an empty string.
        assertEquals("", newest().get("frame_number").getAsString());
    }

    @Test
    public void submittedPageOpensTheDemandOrStartsAnother() {
        Host host = open();
        RequireBrandSelectActivity_ wizard = host.front(RequireBrandSelectActivity_.class);
        toForm(host, wizard);
        source(host, wizard, R.id.tv_part_from_original);
        area(host, wizard);
        fill(wizard, "1", "", "要一个原厂火花塞，尽快发货");
        upload(wizard);
        host.waitUntil(() -> wizard.findViewById(R.id.ll_check_order) != null);
        // The header's progress line shows on the submitted page; the continue path below must
        // hide it again.
        assertTrue(wizard.findViewById(R.id.re_require_progress_line).isShown());

        wizard.findViewById(R.id.ll_check_order).performClick();
        BuyDetailsActivity_ details = host.front(BuyDetailsActivity_.class);
        assertEquals(newest().get("demand_id").getAsString(), details.getIntent().getStringExtra("demandId"));
        // The default true in getBooleanExtra makes this check fail if the isWhole extra is
        // missing, not only if it is true.
        assertFalse(details.getIntent().getBooleanExtra("isWhole", true));
        host.waitForCalls("getDemandDetail", 1);
        details.finish();
        // Finishing the details screen must bring the wizard back to the front before continue is
        // tapped.
        host.front(RequireBrandSelectActivity_.class);

        // continue: back to the brands with the header reset, ready for another demand
        wizard.findViewById(R.id.ll_continue_to_publish).performClick();
        // Null-checked because the wizard's current step may not hold an lv_brand view yet.
        host.waitUntil(() -> wizard.findViewById(R.id.lv_brand) != null && wizard.findViewById(R.id.lv_brand).isShown());
        assertFalse(wizard.findViewById(R.id.re_require_progress_line).isShown());
        // A second pass through toForm gives the same prefilled title and a visible upload item,
        // so nothing from the first demand is carried over.
        toForm(host, wizard);
        assertEquals("求购奥迪的火花塞", text(wizard, R.id.edit_require_write_title));
        assertTrue(menu(wizard).isVisible());
    }

    // ---- helpers ----

    /** The demand stored last. */
    private static JsonObject newest() {
        // The server's in-memory demands list; its last element is the latest addition, and an
        // empty list makes the get fail.
        JsonArray demands = Host.server().state.list("demands");
        return demands.get(demands.size() - 1).getAsJsonObject();
    }

    private static void source(Host host, RequireBrandSelectActivity_ wizard, int choice) {
        // Opens the part-source screen, taps the chosen view there, then waits for the wizard to
        // be in front again; the choice's label then shows in edit_require_write_category.
        wizard.findViewById(R.id.rl_require_cate).performClick();
        host.front(RequireWritePartActivity_.class).findViewById(choice).performClick();
        host.front(RequireBrandSelectActivity_.class);
    }

    /** The area picker opened and confirmed on its first province, city and district. */
    private static void area(Host host, RequireBrandSelectActivity_ wizard) {
        wizard.findViewById(R.id.rl_require_location_area).performClick();
        // popupView finds the confirm button inside the area popup, which is not part of the
        // activity's own view tree.
        popupView(host, R.id.choose_area_ok).performClick();
        host.settle();
    }

    private static RecyclerView grid(RequireBrandSelectActivity_ wizard) {
        return (RecyclerView) wizard.findViewById(R.id.ll_add_container).findViewById(R.id.recycler_view);
    }

    /** The add slot tapped, "从相册选择", and a picture picked in the gallery. */
    private static void addImage(Host host, RequireBrandSelectActivity_ wizard) throws Exception {
        RecyclerView grid = grid(wizard);
        // Waits until every adapter item has a child view, so the last child is the add slot and
        // not a row still being bound.
        host.waitUntil(() -> grid.getChildCount() == grid.getAdapter().getItemCount());
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_write_image).performClick();
        popupView(host, R.id.dialog_pic).performClick();
        host.settle();
        // The last intent the app sent outside; its action must be ACTION_PICK for the gallery to
        // be the source.
        Intent gallery = host.external().get(host.external().size() - 1);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // the menu leaves once its closing animation has run on screen
        frame();
        host.advance(1000);
        frame();
        host.settle();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            assertEquals(null, root.findViewById(R.id.dialog_pic));
        }
        // Hands the picked file back through Robolectric's shadow as the gallery's RESULT_OK reply
        // to the recorded request intent.
        shadowOf(wizard).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        host.settle();
    }

    private static File image() throws IOException {
        File file = File.createTempFile("picked", ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        // A small real JPEG, 60 by 40 pixels at quality 90, so the app has actual image bytes to
        // decode and upload.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    private static void fill(RequireBrandSelectActivity_ wizard, String quantity, String vin, String details) {
        ((EditText) wizard.findViewById(R.id.edit_require_write_partnum)).setText(quantity);
        ((EditText) wizard.findViewById(R.id.edit_require_write_car_code)).setText(vin);
        ((EditText) wizard.findViewById(R.id.edit_require_details)).setText(details);
    }

    private static void upload(RequireBrandSelectActivity_ wizard) {
        // A disabled item fails here rather than the action silently doing nothing;
        // performIdentifierAction then runs the item's handler as a tap would.
        assertTrue(menu(wizard).isEnabled());
        ((android.support.v7.widget.Toolbar) wizard.findViewById(R.id.id_toolbar)).getMenu()
                .performIdentifierAction(R.id.require_do_upload, 0);
    }

    /** The upload item tapped: refused with this toast (or none new), nothing sent, the item usable again. */
    private static void refused(Host host, RequireBrandSelectActivity_ wizard, String toast) {
        // After the reset getTextOfLatestToast returns null unless this upload shows a toast,
        // which is how a null argument means no toast at all.
        ShadowToast.reset();
        upload(wizard);
        host.settle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // After a refusal the upload item must be enabled again and no addDemand call may have
        // reached the server.
        assertTrue(menu(wizard).isEnabled());
        assertEquals(0, Host.calls("addDemand"));
    }
}
