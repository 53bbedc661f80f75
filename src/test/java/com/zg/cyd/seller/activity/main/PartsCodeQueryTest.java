/*
 * Robolectric tests of the part-code lookup reached from the home screen. query signs in, picks a
 * brand in the brand picker, types a code, searches and returns the lookup screen. One test takes
 * a code that belongs to the chosen brand through the detail fields, the model popup and stocking
 * the part, then checks the saved price on the fake server. The other takes a code that does not
 * match the brand through the failure layout into the platform library.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.part.Pick;
import com.zg.cyd.seller.activity.part.PlatformStorageActivity_;
import com.zg.cyd.seller.activity.part.UserStorageAddActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Part-code lookup, from the home's search with a brand and a code (past the auth area's VIP check). */
@RunWith(RobolectricTestRunner.class)
public class PartsCodeQueryTest {

    /**
     * Set by query and used afterwards by the test body for waits and front-screen checks.
     */
    private Host host;

    private PartsCodeQueryActivity_ query(String brand, String code) {
        host = Host.launchToMain();
        host.signIn();
        MainActivity_ main = host.front(MainActivity_.class);
        main.findViewById(R.id.select_brand).performClick();
        Model1SelectActivity_ brands = host.front(Model1SelectActivity_.class);
        Pick.rowWith(host, brands.brandList, R.id.name, brand).findViewById(R.id.root).performClick();
        // The home screen must be in front again after the brand is chosen, before the code is
        // typed and the search is clicked.
        host.front(MainActivity_.class);
        ((EditText) main.findViewById(R.id.parts_code)).setText(code);
        main.findViewById(R.id.search_by_parts_code).performClick();
        return host.front(PartsCodeQueryActivity_.class);
    }

    @Test
    public void aCodeOfTheBrandShowsThePartItsModelsAndStocksItIn() {
        PartsCodeQueryActivity_ screen = query("本田", "31500t2ah01");
        host.waitUntil(() -> screen.successLayout.getVisibility() == View.VISIBLE);
        assertEquals("瓦尔塔 蓄电池", screen.nameView.getText().toString());
        assertEquals("70Ah", screen.remarkView.getText().toString());
        // The code is typed as "31500t2ah01" and shown upper-cased as "31500T2AH01".
        assertEquals("31500T2AH01", screen.numberView.getText().toString());
        // Prices are shown with a ¥ sign and two decimals.
        assertEquals("¥780.00", screen.originalPriceView.getText().toString());
        assertEquals("¥620.00", screen.marketPriceView.getText().toString());

        screen.model3View.performClick();
        assertTrue(screen.popup.isShowing());
        ListView models = (ListView) screen.popup.getContentView().findViewById(R.id.model3_list);
        assertEquals(2, models.getAdapter().getCount());
        // The popup's list holds model names as plain strings, and item 1 is the second of the
        // two.
        assertEquals("2016款 2.4L", models.getAdapter().getItem(1));
        screen.popup.getContentView().findViewById(R.id.ok).performClick();

        screen.findViewById(R.id.enter_user_storage_add).performClick();
        UserStorageAddActivity_ add = host.front(UserStorageAddActivity_.class);
        add.findViewById(R.id.select_original).performClick();
        ((EditText) add.findViewById(R.id.original_price)).setText("360");
        add.findViewById(R.id.add_storage).performClick();
        // Saving returns to the home screen, and the lookup screen is finishing instead of staying
        // below it.
        host.front(MainActivity_.class);
        assertTrue(screen.isFinishing());
        // The stored row is found by the upper-cased part number, and are_price holds the typed
        // 360 with two decimals.
        assertEquals("360.00", Host.server().state.find("store_parts", "parts_number", "31500T2AH01").get("are_price").getAsString());
    }

    @Test
    public void aCodeNotOfThatBrandShowsTheFailureThatLeadsToTheLibrary() {
        // The code given here does not belong to the brand 宝马.
        PartsCodeQueryActivity_ screen = query("宝马", "101905656");
        host.waitUntil(() -> screen.failureLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.successLayout.getVisibility());
        screen.findViewById(R.id.enter_platform_storage).performClick();
        host.front(PlatformStorageActivity_.class);
        // Opening the library also finishes the lookup screen.
        assertTrue(screen.isFinishing());
    }
}
