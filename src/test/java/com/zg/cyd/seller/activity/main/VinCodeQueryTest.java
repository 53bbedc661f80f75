/*
 * Robolectric tests of the VIN lookup started from the home screen's VIN search. query signs in
 * only on its first call, so later queries in one test reuse the same host and session. Each query
 * then types the VIN, searches and waits for the home screen to leave the front. A fully known VIN
 * goes straight to the detail screen and on to a category's matching library parts. A VIN known
 * only by its maker goes through the model and sub-model pickers, whose choice the fake server
 * keeps in vin_searches for reuse.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.part.Pick;
import com.zg.cyd.seller.activity.part.PlatformStorageActivity_;
import com.zg.cyd.seller.activity.part.UserStorageAddActivity_;
import com.zg.cyd.seller.activity.vin.VinModel2SelectActivity_;
import com.zg.cyd.seller.activity.vin.VinModel3SelectActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.zg.cyd.seller.activity.part.Pick.row;
import static com.zg.cyd.seller.activity.part.Pick.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** VIN lookup, from the home's VIN search (past the auth area's VIP check). */
@RunWith(RobolectricTestRunner.class)
public class VinCodeQueryTest {

    /**
     * Null until a test's first query; JUnit makes a new instance for each test, so each test
     * signs in once.
     */
    private Host host;

    private void query(String vin) {
        if (host == null) {
            host = Host.launchToMain();
            host.signIn();
        }
        MainActivity_ main = host.front(MainActivity_.class);
        ((EditText) main.findViewById(R.id.vin_code)).setText(vin);
        main.findViewById(R.id.search_by_vin_code).performClick();
        // The next screen depends on the VIN (the detail screen or the model picker), so the wait
        // only checks that the home screen has left the front.
        host.waitUntil(() -> !(host.front() instanceof MainActivity_));
    }

    private void shown(VINCodeQueryActivity_ screen) {
        host.waitUntil(() -> screen.successLayout.getVisibility() == View.VISIBLE);
        // Every successful lookup in these tests shows nine key/value rows.
        assertEquals(9, screen.modelList.getAdapter().getCount());
    }

    @Test
    public void aKnownVinShowsItsRowsAndAPartCategoryListsTheMatchingLibraryParts() {
        query("WAUAFC8K5FN000123");
        VINCodeQueryActivity_ screen = host.front(VINCodeQueryActivity_.class);
        shown(screen);
        View brand = row(host, screen.modelList, 0);
        assertEquals("产品品牌", text(brand, R.id.key));
        assertEquals("奥迪", text(brand, R.id.value));
        // Row 2's value is read from modelDetails directly, without scrolling the list.
        assertEquals("CUH", screen.modelDetails.get(2).getValue());

        screen.findViewById(R.id.choose_parts).performClick();
        Pick.part(host, "发动机系统", "火花塞");
        VinPartListActivity_ parts = host.front(VinPartListActivity_.class);
        // The first page holds ten matching parts.
        host.waitUntil(() -> parts.storages.size() == 10);
        assertEquals("您已选“火花塞”，共有10个匹配配件", parts.partsNameView.getText().toString());
        assertEquals("奥迪 A4L 2015款 35 TFSI", parts.model3NameView.getText().toString());
        assertEquals("WAUAFC8K5FN000123", parts.vinCodeView.getText().toString());
        ListView list = parts.listView;
        // Position 10 is the footer after the ten parts, and its load-more brings the total to 11.
        row(host, list, 10).findViewById(R.id.load_more).performClick();
        // the twelfth plug fits only the 45 TFSI
        host.waitUntil(() -> parts.storages.size() == 11);
        // The footer has moved to position 11, after the eleven parts, and now reads that
        // everything is loaded.
        assertEquals("已加载全部", text(row(host, list, 11), R.id.load_more_hint));

        // Row 8 starts as not stocked. After it is stocked with the accessory price, the part list
        // comes back to the front with the same row shown as stocked.
        assertEquals("立即入库", text(row(host, list, 8), R.id.add_content));
        row(host, list, 8).findViewById(R.id.add).performClick();
        UserStorageAddActivity_ add = host.front(UserStorageAddActivity_.class);
        add.findViewById(R.id.select_accessory).performClick();
        ((EditText) add.findViewById(R.id.accessory_price)).setText("260");
        add.findViewById(R.id.add_storage).performClick();
        host.front(VinPartListActivity_.class);
        assertEquals("已入库", text(row(host, list, 8), R.id.add_content));
    }

    @Test
    public void aVinKnownOnlyByItsMakerAsksForTheModelAndTheChoiceIsSavedAndReused() {
        query("LFV2A21K6G4000456");
        VinModel2SelectActivity_ models = host.front(VinModel2SelectActivity_.class);
        // The model picker's header shows the maker's name.
        assertEquals("大众", text(models.findViewById(R.id.id_root_layout), R.id.name));
        Pick.tap(host, (ListView) models.findViewById(R.id.list), R.id.name, "帕萨特");
        VinModel3SelectActivity_ subs = host.front(VinModel3SelectActivity_.class);
        assertEquals("大众 帕萨特", text(subs.findViewById(R.id.id_root_layout), R.id.name));
        Pick.tap(host, (ListView) subs.findViewById(R.id.list), R.id.name, "2015款 1.8TSI");
        VINCodeQueryActivity_ screen = host.front(VINCodeQueryActivity_.class);
        shown(screen);
        // The choice is saved after the detail screen opens, so the test waits for exactly one
        // vin_searches row for this VIN.
        host.waitUntil(() -> saved().size() == 1);
        assertEquals("1013", saved().get(0).get("car_sub_model_id").getAsString());

        screen.findViewById(R.id.change_model3).performClick();
        models = host.front(VinModel2SelectActivity_.class);
        Pick.tap(host, (ListView) models.findViewById(R.id.list), R.id.name, "速腾");
        subs = host.front(VinModel3SelectActivity_.class);
        Pick.tap(host, (ListView) subs.findViewById(R.id.list), R.id.name, "2015款 1.4TSI");
        host.front(VINCodeQueryActivity_.class);
        // Choosing again replaces the saved row instead of adding one, so there is still one row,
        // now with id 1015.
        host.waitUntil(() -> saved().size() == 1 && "1015".equals(saved().get(0).get("car_sub_model_id").getAsString()));

        screen.onBackPressed();
        // After leaving, the same VIN skips the pickers and opens the detail screen with the saved
        // model.
        query("LFV2A21K6G4000456");
        VINCodeQueryActivity_ again = host.front(VINCodeQueryActivity_.class);
        shown(again);
        assertEquals("速腾", again.collate.getCar_model_name());
        // Row 1 joins the model and sub-model names with a space.
        assertEquals("速腾 2015款 1.4TSI", again.modelDetails.get(1).getValue());
    }

    /**
     * Holds the server state's monitor while querying, as other code in these tests does when it
     * touches that object.
     */
    private static List<JsonObject> saved() {
        synchronized (Host.server().state) {
            return Host.server().state.where("vin_searches", "vin_code", "LFV2A21K6G4000456");
        }
    }

    @Test
    public void leavingTheModelChoiceClosesTheLookupAndAnUnknownVinShowsTheFailure() {
        query("LFV2A21K6G4000456");
        host.front(VinModel2SelectActivity_.class).onBackPressed();
        host.front(MainActivity_.class);
        // Backing out of the model picker returns home, and host.shown() still records that the
        // detail screen had been opened.
        assertTrue(host.shown().contains("VINCodeQueryActivity_"));
        // No model was picked, so saveSearchVincode was never called.
        assertEquals(0, Host.calls("saveSearchVincode"));

        query("ZZZ1234567890ABCD");
        VINCodeQueryActivity_ unknown = host.front(VINCodeQueryActivity_.class);
        host.waitUntil(() -> unknown.failureLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unknown.successLayout.getVisibility());
        // The failure layout's select button opens the platform library and finishes the lookup.
        unknown.findViewById(R.id.select).performClick();
        host.front(PlatformStorageActivity_.class);
        assertTrue(unknown.isFinishing());
    }
}
