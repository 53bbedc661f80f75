/*
 * Drives the part management hub through the running app under Robolectric, using Host to launch,
 * sign in, find the front activity, and wait for or settle pending work. Each hub test signs in,
 * enters the hub from the main screen, and steers it by editing the fake server's state or by
 * reading that state afterwards. The cases are the hub's three entries, the permission refusal,
 * and the new platform part form's validation order and saved record. The last test starts the
 * sub-model picker directly by intent and reads its result back from the shadow activity.
 */
package com.zg.cyd.seller.activity.part;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.bean.bean.Model3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.zg.cyd.seller.activity.part.Pick.row;
import static com.zg.cyd.seller.activity.part.Pick.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The part management hub, submitting a new platform part, and the orphan sub-model picker. */
@RunWith(RobolectricTestRunner.class)
public class PartManageTest {

    /**
     * JUnit makes a new instance for each test, so this holds only the current test's Host;
     * openHub or the guest test assigns it before use.
     */
    private Host host;

    /**
     * Sign-in comes before Pick.hub, because the hub entry on the main screen sits behind the auth
     * check; the hub it returns is already in front.
     */
    private PartManageActivity_ openHub() {
        host = Host.launchToMain();
        host.signIn();
        return Pick.hub(host);
    }

    @Test
    public void theHubOpensMyStockTheLibraryAndForAnAllowedSellerTheNewPartForm() {
        PartManageActivity_ hub = openHub();
        hub.findViewById(R.id.user_storage).performClick();
        // Each entry is opened and then backed out, so host.front(PartManageActivity_.class)
        // before each next click proves the hub is on top again.
        host.front(UserStorageActivity_.class).onBackPressed();
        host.front(PartManageActivity_.class).findViewById(R.id.platform_storage).performClick();
        host.front(PlatformStorageActivity_.class).onBackPressed();
        host.front(PartManageActivity_.class).findViewById(R.id.platform_storage_add).performClick();
        host.front(PlatformStorageAddActivity_.class);
        // Of the three entries, only the add entry goes through a showPartsCodeMenu request before
        // its form opens, so exactly one call is counted.
        assertEquals(1, Host.calls("showPartsCodeMenu"));
    }

    @Test
    public void aSellerNotAllowedToAddPlatformPartsIsRefused() {
        PartManageActivity_ hub = openHub();
        // The edit is made while holding the state's monitor; removing seller 5's row from
        // parts_code_adders is what makes the next add attempt be refused.
        synchronized (Host.server().state) {
            Host.server().state.remove("parts_code_adders", Host.server().state.find("parts_code_adders", "member_id", "5"));
        }
        hub.findViewById(R.id.platform_storage_add).performClick();
        // This waits instead of asserting at once, because the refusal toast comes only after the
        // permission reply is handled.
        host.waitUntil(() -> ShadowToast.showedToast("您的权限不足"));
        // A refused seller gets no form, so the hub stays in front.
        assertEquals(hub, host.front());
    }

    @Test
    public void aNewPlatformPartNeedsNameCodeAndAModelAndThenJoinsTheLibrary() {
        openHub().findViewById(R.id.platform_storage_add).performClick();
        PlatformStorageAddActivity_ form = host.front(PlatformStorageAddActivity_.class);
        form.findViewById(R.id.choose_model).performClick();
        Pick.model(host, "奥迪", "A4L");
        // A model alone leaves the selected info layout GONE; it shows only once a part is picked
        // too.
        assertEquals(View.GONE, form.selectedInfoLayout.getVisibility());
        form.findViewById(R.id.choose_part).performClick();
        Pick.part(host, "发动机系统", "水泵");
        assertEquals(View.VISIBLE, form.selectedInfoLayout.getVisibility());
        // The series' sub-models load into modelList only after both picks, three for this series.
        host.waitUntil(() -> form.modelList.size() == 3);
        ListView list = form.listView;

        // Submits with each requirement missing in turn, which shows the order of checks: name,
        // then code, then at least one ticked model; no attempt reaches addPartsCodeDetail.
        form.addButton.performClick();
        assertTrue(ShadowToast.showedToast("配件名不能为空"));
        form.partNameInput.setText("原厂水泵");
        form.addButton.performClick();
        assertTrue(ShadowToast.showedToast("配件编码不能为空"));
        form.partCodeInput.setText("06H121026DD");
        form.addButton.performClick();
        assertTrue(ShadowToast.showedToast("请至少选择一款适用车型"));
        assertEquals(0, Host.calls("addPartsCodeDetail"));

        // Ticks the second sub-model through its model3_root view; row scrolls the list so this
        // child view exists.
        row(host, list, 1).findViewById(R.id.model3_root).performClick();
        host.settle();
        form.addButton.performClick();
        // A successful save closes the form, so isFinishing marks that the reply has arrived.
        host.waitUntil(form::isFinishing);
        // The stored record carries the typed name, the picked part's id, and in useable_car only
        // the one ticked sub-model's name.
        JsonObject added = Host.server().state.find("platform_parts", "parts_code", "06H121026DD");
        assertEquals("原厂水泵", added.get("parts_title").getAsString());
        assertEquals("103", added.get("car_parts_id").getAsString());
        assertEquals("[\"2016款 45 TFSI\"]", added.get("useable_car").toString());

        // The new part appears in the library for the same model and part as its single row, still
        // offered for stocking.
        host.front(PartManageActivity_.class).findViewById(R.id.platform_storage).performClick();
        PlatformStorageActivity_ library = host.front(PlatformStorageActivity_.class);
        library.findViewById(R.id.choose_model).performClick();
        Pick.model(host, "奥迪", "A4L");
        library.findViewById(R.id.choose_part).performClick();
        Pick.part(host, "发动机系统", "水泵");
        host.waitUntil(() -> library.storages.size() == 1);
        assertEquals("立即入库", text(row(host, library.listView, 0), R.id.add_content));
    }

    @Test
    public void aGuestOpeningMyStockIsSentToSignIn() {
        // No signIn here, so the app runs as a guest.
        host = Host.launchToMain();
        // a guest meets the sign-in at the home's entry (AuthChecker); my stock has its own gate
        PartManageActivity_.intentBuilder(host.front()).start();
        // Lets the hub finish starting before its entry is clicked.
        host.settle();
        host.front(PartManageActivity_.class).findViewById(R.id.user_storage).performClick();
        host.front(LoginActivity_.class);
        // The gate sends the guest to sign-in before any getStoreParts request is made.
        assertEquals(0, Host.calls("getStoreParts"));
    }

    @Test
    public void theSubModelPickerStartedByIntentReturnsTheChosenSubModel() {
        // The picker is started on its own, with series id 108 as the model2Id extra, and without
        // sign-in or the hub.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Model3Activity_.class).putExtra("model2Id", "108");
        Host host = Host.start(intent);
        Model3Activity_ picker = host.front(Model3Activity_.class);
        // The list fills asynchronously; its third entry is 其他.
        host.waitUntil(() -> picker.models.size() == 3);
        assertEquals("其他", picker.models.get(2).getCar_sub_model_name());
        // Clicking the row's name_root picks the entry: the picker finishes at once with RESULT_OK
        // and puts the chosen Model3 in the serializable extra model3.
        row(host, picker.listView, 1).findViewById(R.id.name_root).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Model3 chosen = (Model3) shadowOf(picker).getResultIntent().getSerializableExtra("model3");
        assertEquals("2016款 2.0TSI", chosen.getCar_sub_model_name());
    }
}
