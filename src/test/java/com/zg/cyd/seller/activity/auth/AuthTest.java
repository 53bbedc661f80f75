/*
 * Robolectric tests that drive the seller app through the Host harness and a stub server to check
 * seller verification. Each test starts on the main screen and either stays a guest or signs in.
 * It then taps the parts-storage entry. That gate sends a guest to login, opens the verification
 * form, shows a dialog about an existing application, or lets a verified seller reach the parts
 * screen. The helpers gate, row and pickFromGallery handle three repeated steps: answering the
 * gate's dialog, clicking a list row after scrolling it into view, and returning a generated PNG
 * as a gallery result. Server records are edited in place between steps, so later gate taps see
 * the changed state.
 */
package com.zg.cyd.seller.activity.auth;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.account.AccountManagementActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity;
import com.zg.cyd.seller.activity.part.PartManageActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller verification: the gate, reading an application, and filling one in. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @Test
    public void gateSendsGuestToLoginAndLetsVerifiedSellerIn() {
        Host host = Host.launchToMain();
        host.front().findViewById(R.id.parts_storage).performClick();
        host.front(LoginActivity.class).finish();
        host.settle();
        // A guest's tap is sent to login before any verification request, so the count of
        // verification queries stays at zero after login is dismissed and main settles.
        assertEquals(0, Host.calls("getsellerauthentication"));

        host.signIn();
        // After the default sign-in the same tap reaches the parts screen, and it costs exactly
        // one verification query.
        host.front(MainActivity_.class).findViewById(R.id.parts_storage).performClick();
        host.front(PartManageActivity_.class);
        assertEquals(1, Host.calls("getsellerauthentication"));
    }

    @Test
    public void gateDialogsLeadToTheFormOrTheApplication() {
        Host host = Host.launchToMain();
        // This account has no application on the stub server, so sign-in lands on the form rather
        // than on main.
        host.signIn("13900000012", "123456");
        // a first sign-in without verification opens the form; back to the main screen
        host.front(AuthWriteActivity_.class).finish();
        host.settle();

        // not applied: 认证 opens the form
        gate(host, "您当前还没有认证，是否立即认证？", "认证");
        host.front(AuthWriteActivity_.class).finish();
        host.settle();

        // pending: 查看 opens the application, which shows it under review
        JsonObject auth = new com.google.gson.JsonParser().parse(Host.server().state.find("auths", "member_id", "5").toString()).getAsJsonObject();
        auth.addProperty("member_id", "2");
        auth.addProperty("joinin_state", "10");
        Host.server().state.list("auths").add(auth);
        gate(host, "您的认证信息正在审核中，是否查看认证信息？", "查看");
        AuthReadActivity_ read = host.front(AuthReadActivity_.class);
        // Copied into an effectively final local so the lambda can capture it, since read is
        // reassigned further down.
        AuthReadActivity_ pending = read;
        host.waitUntil(() -> pending.doingLayout.getVisibility() == View.VISIBLE);
        read.finish();
        host.settle();

        // failed: the same dialog; the application shows the failure
        auth.addProperty("joinin_state", "30");
        gate(host, "您的认证信息正在审核中，是否查看认证信息？", "查看");
        read = host.front(AuthReadActivity_.class);
        AuthReadActivity_ failed = read;
        host.waitUntil(() -> failed.failureLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, read.successLayout.getVisibility());
        // Neither the pending path nor the failed path loaded part data, which shows the gate
        // never fell through to the parts screen.
        assertEquals(0, Host.calls("getPartsCodeDetail") + Host.calls("getStoreParts"));
    }

    /**
     * Taps the parts-storage entry on main, waits for a new dialog, checks its message and
     * positive-button text, then presses that button and settles. The earlier dialog is captured
     * first because Host.dialog() would otherwise still return the one left by a previous gate
     * call, and the wait would pass at once.
     */
    private static void gate(Host host, String message, String button) {
        android.app.Dialog before = Host.dialog();
        host.front(MainActivity_.class).findViewById(R.id.parts_storage).performClick();
        host.waitUntil(() -> Host.dialog() != before);
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(button, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void accountScreenShowsTheVerifiedApplication() {
        Host host = Host.launchToMain();
        host.signIn();
        MainActivity_ main = host.front(MainActivity_.class);
        main.findViewById(R.id.rb_nav_mine).performClick();
        host.settle();
        main.findViewById(R.id.account_manage).performClick();
        AccountManagementActivity_ account = host.front(AccountManagementActivity_.class);
        // The account screen loads the verification status asynchronously, so the test waits for
        // its label to read the view text before tapping the row.
        host.waitUntil(() -> "查看".equals(((TextView) account.findViewById(R.id.tv_authentication_status)).getText().toString()));
        account.findViewById(R.id.ll_authentication_view).performClick();
        AuthReadActivity_ read = host.front(AuthReadActivity_.class);
        host.waitUntil(() -> read.successLayout.getVisibility() == View.VISIBLE);
        assertEquals("张记汽配", read.shopNameView.getText().toString());
        assertEquals("配件经销商", read.shopTypeView.getText().toString());
        assertEquals("发动机系统,底盘系统", read.mainBusinessView.getText().toString());
        assertEquals("奥迪,大众", read.brandView.getText().toString());
        assertEquals("北京市 北京市 朝阳区", read.areaView.getText().toString());
        // Tapping the contact opens a confirm dialog. Accepting it hands out an external intent
        // whose data is the tel URI checked below.
        read.contactView.performClick();
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals("tel:400-555-0100", host.external().get(host.external().size() - 1).getData().toString());
    }

    @Test
    public void firstSignInFillsAndSubmitsTheApplication() throws Exception {
        Host host = Host.launchToMain();
        host.signIn("13900000011", "123456");
        AuthWriteActivity_ write = host.front(AuthWriteActivity_.class);
        // first is true because sign-in opened the form, not the gate.
        assertTrue(write.first);

        // Each submit check shows a toast and stops at the first missing value, so the test fills
        // fields in order and walks through the messages one by one.
        write.findViewById(R.id.submit).performClick();
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        write.shopNameEdit.setText("李记配件");
        write.contactNameEdit.setText("李先生");
        write.phoneEdit.setText("13900000011");
        write.findViewById(R.id.submit).performClick();
        assertEquals("请选择店铺类型", ShadowToast.getTextOfLatestToast());

        // shop type from the popup
        write.shopClassifyText.performClick();
        // The shop-type chooser is a popup window. Its third option sets both the label and
        // storeType to 3.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.shop_classify_option3).performClick();
        assertEquals("汽修厂", write.shopClassifyText.getText().toString());
        assertEquals(3, write.storeType);

        // part categories: picked on their own screen, the result comes back
        write.partText.performClick();
        AuthSelectPartsActivity_ parts = host.front(AuthSelectPartsActivity_.class);
        host.waitUntil(() -> parts.parts != null);
        ListView partList = parts.partsListView;
        // Two selected rows leave a hint of 8 more, so the category limit is 2 + 8 = 10.
        row(partList, 0).performClick();
        row(partList, 1).performClick();
        assertEquals("您还可以选择8个主营分类", parts.hintView.getText().toString());
        parts.findViewById(R.id.confirm).performClick();
        host.front(AuthWriteActivity_.class);
        assertEquals("发动机系统,底盘系统", write.partText.getText().toString());
        // The ids of rows 0 and 1 come back to the form joined with a comma, as 1,2.
        assertEquals("1,2", write.partIds);

        // brands: the choice comes back by event; at most 10
        write.brandText.performClick();
        AuthSelectBrandActivity_ brands = host.front(AuthSelectBrandActivity_.class);
        host.waitUntil(() -> brands.brandList != null);
        // Clicking every brand row tries to select them all, and the hint reaches 0 once the cap
        // is hit. Clicking row 0 again deselects it, which raises the hint to 1 and leaves the
        // form with 9 brands.
        for (int i = 0; i < brands.brandList.size(); i++) {
            row(brands.brandListView, i).performClick();
        }
        assertEquals("您还可以选择0个主营品牌", brands.hintView.getText().toString());
        row(brands.brandListView, 0).performClick();
        assertEquals("您还可以选择1个主营品牌", brands.hintView.getText().toString());
        brands.findViewById(R.id.confirm).performClick();
        host.front(AuthWriteActivity_.class);
        assertEquals(9, write.checkedBrandNum);
        assertFalse(write.brandText.getText().toString().contains("其他"));

        // area from the three-level picker
        write.areaText.performClick();
        // Confirming the three-level picker without moving it gives its default province, city and
        // district. They are written into the field joined with no separator.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.choose_area_ok).performClick();
        assertEquals("北京市北京市东城区", write.areaText.getText().toString());

        write.addressEdit.setText("汽配城B区3号");
        write.payNameEdit.setText("李四");
        write.payAccountEdit.setText("li@example.com");
        write.businessSphereEdit.setText("日系车配件");
        // All text fields are now filled, so the next refusal is the missing licence image.
        write.findViewById(R.id.submit).performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        // licence from the gallery; opening it lets it be deleted; then picked again
        pickFromGallery(host, write, write.licenseImageView);
        // Opening the picked licence shows the image screen with check false. Its first menu item
        // deletes the image, after which submit refuses again for the licence.
        write.licenseImageView.performClick();
        AuthImageActivity_ image = host.front(AuthImageActivity_.class);
        assertFalse(image.check);
        android.view.MenuItem delete = shadowOf(image).getOptionsMenu().getItem(0);
        assertEquals("删除", delete.getTitle());
        image.onOptionsItemSelected(delete);
        host.front(AuthWriteActivity_.class);
        write.findViewById(R.id.submit).performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        pickFromGallery(host, write, write.licenseImageView);
        write.findViewById(R.id.submit).performClick();
        assertEquals("请上传店铺logo", ShadowToast.getTextOfLatestToast());
        pickFromGallery(host, write, write.logoImageView);

        // Submission is asynchronous, so the test waits for the save call and the success toast.
        // By then the form has returned to main.
        write.findViewById(R.id.submit).performClick();
        host.waitForCalls("savesellerauthentication", 1);
        host.waitUntil(() -> "提交认证成功".equals(ShadowToast.getTextOfLatestToast()));
        host.front(MainActivity_.class);
        assertEquals(1, Host.calls("uploadFile"));

        // The stub server stored the application under member_id 1 as pending (joinin_state 10),
        // with the chosen type, the area, 9 brands and an uploaded licence URL.
        JsonObject saved = Host.server().state.find("auths", "member_id", "1");
        assertEquals("10", Json.str(saved, "joinin_state"));
        assertEquals("汽修厂", Json.str(saved, "storeTypeName"));
        assertEquals("北京市北京市东城区", Json.str(saved, "areaInfo"));
        assertEquals(9, saved.getAsJsonArray("brandType").size());
        assertTrue(Json.str(saved, "businesslicenseImg").startsWith("http://img.seller-service.example/files/upload_"));

        // the gate now finds it under review, and the application shows what was sent
        gate(host, "您的认证信息正在审核中，是否查看认证信息？", "查看");
        AuthReadActivity_ read = host.front(AuthReadActivity_.class);
        host.waitUntil(() -> "李记配件".equals(read.shopNameView.getText().toString()));
        assertEquals(View.VISIBLE, read.doingLayout.getVisibility());
        assertEquals("汽修厂", read.shopTypeView.getText().toString());
        assertEquals("发动机系统,底盘系统", read.mainBusinessView.getText().toString());
    }

    /**
     * Returns the clickable root of a ListView row. setSelection scrolls the row into view, and
     * idling the main looper lets the list lay out. Only visible rows have child views, and they
     * are indexed from the first visible position: position 5 with first visible 3 uses child 2.
     */
    private static View row(ListView list, int position) {
        list.setSelection(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.root);
    }

    /**
     * Opens the image-source popup for a slot, chooses the gallery and checks that an ACTION_PICK
     * intent went out. It then writes a 40x30 PNG to a temp file and delivers that file's URI as
     * the OK result for the pick. form must be the activity that started the pick, because
     * receiveResult matches the result to that request.
     */
    private static void pickFromGallery(Host host, Activity form, View slot) throws Exception {
        slot.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.image_select_gallery).performClick();
        host.settle();
        Intent pick = host.external().get(host.external().size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.settle();
    }
}
