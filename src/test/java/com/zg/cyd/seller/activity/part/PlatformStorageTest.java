/*
 * Exercises the platform parts library reached from the hub for seller 5. A model and a part must
 * both be chosen before the library lists anything, and the two openLibrary overloads set that up.
 * The tests cover paging through a load-more footer, expanding a row and its sub-model popup, the
 * search's preconditions and empty state, and stocking a part through UserStorageAddActivity_ with
 * its price checks. The last test shows that a part with no code is refused. Server records are
 * read back afterwards to check what was saved.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zg.cyd.seller.activity.part.Pick.row;
import static com.zg.cyd.seller.activity.part.Pick.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The platform parts library and stocking one of its parts. */
@RunWith(RobolectricTestRunner.class)
public class PlatformStorageTest {

    /**
     * JUnit makes a new instance for each test, so this Host belongs to the current test and is
     * set by the first openLibrary.
     */
    private Host host;

    /** Signed in as seller "5", from the part management hub to the library. */
    private PlatformStorageActivity_ openLibrary() {
        host = Host.launchToMain();
        host.signIn();
        Pick.hub(host).findViewById(R.id.platform_storage).performClick();
        return host.front(PlatformStorageActivity_.class);
    }

    /** The library of the 奥迪 A4L's parts of a category. */
    private PlatformStorageActivity_ openLibrary(String category, String part) {
        PlatformStorageActivity_ library = openLibrary();
        // The model comes before the part, because the part picker is refused until a model is
        // set, as the keyword test shows.
        library.findViewById(R.id.choose_model).performClick();
        Pick.model(host, "奥迪", "A4L");
        library.findViewById(R.id.choose_part).performClick();
        Pick.part(host, category, part);
        // Waits for the first page, so callers always get a library that has rows.
        host.waitUntil(() -> library.storages.size() > 0);
        return library;
    }

    @Test
    public void aModelThenAPartListsTheLibraryPageByPageWithWhatIsStocked() {
        PlatformStorageActivity_ library = openLibrary("发动机系统", "火花塞");
        // Both header labels join the two picked levels with '>'.
        assertEquals("奥迪>A4L", library.modelNameView.getText().toString());
        assertEquals("发动机系统>火花塞", library.partNameView.getText().toString());
        ListView list = library.listView;
        // The list's adapter holds eleven entries: ten part rows at positions 0 to 9 and the
        // load-more footer at position 10.
        assertEquals(11, list.getAdapter().getCount());
        // Row 0 is a part seller 5 already stocks; row 8 is one not yet stocked.
        assertEquals("已入库", text(row(host, list, 0), R.id.add_content));
        assertEquals("立即入库", text(row(host, list, 8), R.id.add_content));

        // Tapping up expands the row and reveals its down control; the row is fetched again after
        // settle because the list may rebind its views.
        row(host, list, 8).findViewById(R.id.up).performClick();
        host.settle();
        assertEquals(View.VISIBLE, row(host, list, 8).findViewById(R.id.down).getVisibility());
        // The model3 control opens a popup listing the part's sub-models, two for row 8; ok
        // dismisses it.
        row(host, list, 8).findViewById(R.id.model3).performClick();
        host.settle();
        assertTrue(library.popupWindow.isShowing());
        assertEquals(2, library.popupAdapter.getCount());
        library.popupWindow.getContentView().findViewById(R.id.ok).performClick();
        assertFalse(library.popupWindow.isShowing());

        // Loading more adds two parts, for 13 entries with the footer now at 12, and the footer
        // then reports that everything is loaded.
        assertEquals("显示更多", text(row(host, list, 10), R.id.load_more_hint));
        row(host, list, 10).findViewById(R.id.load_more).performClick();
        host.waitUntil(() -> list.getAdapter().getCount() == 13);
        assertEquals("已加载全部", text(row(host, list, 12), R.id.load_more_hint));
    }

    @Test
    public void partAndKeywordNeedAModelAndAKeywordAndNothingFoundShowsNoData() {
        PlatformStorageActivity_ library = openLibrary();
        // Opening the library on its own requests nothing, because getPartsCodeDetail waits for a
        // model.
        assertEquals(0, Host.calls("getPartsCodeDetail"));
        library.findViewById(R.id.choose_part).performClick();
        // Without a model the part picker is refused and the library stays in front.
        assertTrue(ShadowToast.showedToast("请先选择车型"));
        assertEquals(library, host.front());
        EditText search = (EditText) library.findViewById(R.id.search);
        search.setText("NGK");
        // A keyword search is also ignored without a model, so there is still no request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, Host.calls("getPartsCodeDetail"));

        library.findViewById(R.id.choose_model).performClick();
        Pick.model(host, "奥迪", "A4L");
        // Once a model is set, a keyword made only of a space is treated as empty and refused.
        search.setText(" ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedToast("请输入关键字"));
        search.setText("NGK");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This keyword matches four of the model's parts.
        host.waitUntil(() -> library.storages.size() == 4);

        search.setText("变速箱");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match hides the list and shows noDataView instead.
        host.waitUntil(() -> library.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, library.listView.getVisibility());
    }

    @Test
    public void stockingInAPartSavesItsPricesAndMarksTheRow() {
        PlatformStorageActivity_ library = openLibrary("发动机系统", "火花塞");
        // Row 8 is unstocked, so its add control opens the stock form.
        row(host, library.listView, 8).findViewById(R.id.add).performClick();
        UserStorageAddActivity_ add = host.front(UserStorageAddActivity_.class);
        // Checks run in order: at least one source must be ticked, then each ticked source needs a
        // nonzero price; no storepartssave request is made while a check fails.
        add.addButton.performClick();
        assertTrue(ShadowToast.showedToast("请至少选择一个来源"));
        add.originalCheckBox.setChecked(true);
        add.originalPriceEdit.setText("0");
        add.addButton.performClick();
        assertTrue(ShadowToast.showedToast("正厂价格不能为0"));
        assertEquals(0, Host.calls("storepartssave"));

        // The original source is priced at 330 and teardown at 150.5, with accessory left
        // unticked. Saving returns to the library and marks row 8 as stocked. The server stores
        // each price with two decimals, and the unticked vice_price as 0.00.
        add.originalPriceEdit.setText("330");
        add.teardownCheckBox.setChecked(true);
        add.teardownPriceEdit.setText("150.5");
        add.addButton.performClick();
        host.front(PlatformStorageActivity_.class);
        assertTrue(ShadowToast.showedToast("入库成功"));
        assertEquals("已入库", text(row(host, library.listView, 8), R.id.add_content));
        JsonObject stocked = Host.server().state.find("store_parts", "parts_number", "101905656");
        assertEquals("330.00", stocked.get("are_price").getAsString());
        assertEquals("0.00", stocked.get("vice_price").getAsString());
        assertEquals("150.50", stocked.get("scrap_price").getAsString());
    }

    @Test
    public void aPartWithoutACodeCannotBeStocked() {
        PlatformStorageActivity_ library = openLibrary("底盘系统", "刹车片");
        // The second row of this category has an empty parts_code, and its add control checks this
        // before opening anything: a toast appears and the library stays in front after settle.
        assertEquals("", library.storages.get(1).getParts_code());
        row(host, library.listView, 1).findViewById(R.id.add).performClick();
        assertTrue(ShadowToast.showedToast("暂无配件编码，无法入库"));
        host.settle();
        assertEquals(library, host.front());
    }
}
