/*
 * Covers the seller's own stock list, reached from the hub. The tests check paging with a footer,
 * the price shown for the chosen source, expanding rows and their sub-model popup, and narrowing
 * by model, part and keyword. They also cover both empty states, deletion behind a confirm dialog,
 * and the price editor's saving and validation. openStock signs in only when no Host exists yet,
 * so a test can sign in, change seller 5's store_parts on the fake server under the state's
 * monitor, and only then open the stock.
 */
package com.zg.cyd.seller.activity.part;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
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

/** My stock: the list, its filters, deleting an item and editing its prices. */
@RunWith(RobolectricTestRunner.class)
public class UserStorageTest {

    /**
     * Null until signIn runs; openStock uses that to decide whether to sign in.
     */
    private Host host;

    private void signIn() {
        host = Host.launchToMain();
        host.signIn();
    }

    /** Signed in as seller "5", from the part management hub to my stock. */
    private UserStorageActivity_ openStock() {
        // Signing in lazily lets a test prepare server data between sign-in and the first stock
        // request.
        if (host == null) {
            signIn();
        }
        Pick.hub(host).findViewById(R.id.user_storage).performClick();
        UserStorageActivity_ stock = host.front(UserStorageActivity_.class);
        // The load ends either with rows in the adapter or with the has_not_data empty state, so
        // the wait accepts both.
        host.waitUntil(() -> stock.adapter.getCount() > 0 || stock.findViewById(R.id.has_not_data).getVisibility() == View.VISIBLE);
        return stock;
    }

    /**
     * Builds the last entry of the list's own adapter with getView, not from the on-screen row, so
     * the footer text is read without scrolling it into view.
     */
    private static String footer(ListView list) {
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return text(footer, R.id.load_more_hint);
    }

    @Test
    public void stockPagesShowsTheChosenSourcePriceExpandsARowAndListsItsModels() {
        UserStorageActivity_ stock = openStock();
        ListView list = stock.listView;
        // stock.adapter holds the ten items of the first page; the list's adapter adds the footer
        // after them, at position 10.
        assertEquals(10, stock.adapter.getCount());
        assertEquals("显示更多", footer(list));
        // newest first: the headlamp, offered new (original) and from teardown
        View first = row(host, list, 0);
        assertEquals("原厂左大灯总成", text(first, R.id.part_name));
        // The price shown follows the source filter above the list, which starts on the original
        // price: 4800 is shown with grouping and two decimals.
        assertEquals("¥4,800.00", text(first, R.id.buying_price));
        // Switching the filter to teardown redraws row 0 with its teardown price.
        stock.findViewById(R.id.teardown_price).performClick();
        host.settle();
        assertEquals("¥2,600.00", text(row(host, list, 0), R.id.buying_price));

        row(host, list, 0).findViewById(R.id.up).performClick();
        host.settle();
        assertEquals(View.VISIBLE, row(host, list, 0).findViewById(R.id.down).getVisibility());
        // Only one row is expanded at a time: expanding row 1 collapses row 0.
        row(host, list, 1).findViewById(R.id.up).performClick();
        host.settle();
        assertEquals(View.GONE, row(host, list, 0).findViewById(R.id.down).getVisibility());
        assertEquals(View.VISIBLE, row(host, list, 1).findViewById(R.id.down).getVisibility());

        // The popup lists row 1's sub-models; ok closes it.
        row(host, list, 1).findViewById(R.id.model3).performClick();
        host.settle();
        assertTrue(stock.popupWindow.isShowing());
        assertEquals("2015款 1.8TSI", stock.popupAdapter.getItem(0));
        stock.popupWindow.getContentView().findViewById(R.id.ok).performClick();
        assertFalse(stock.popupWindow.isShowing());

        // Loading more brings the last two of the seller's twelve items, and the footer then
        // reports that all are loaded.
        row(host, list, 10).findViewById(R.id.load_more).performClick();
        host.waitUntil(() -> stock.adapter.getCount() == 12);
        assertEquals("已加载全部", footer(list));
    }

    @Test
    public void modelPartAndKeywordNarrowTheStockAndNoMatchShowsTheQueryEmptyState() {
        UserStorageActivity_ stock = openStock();
        stock.findViewById(R.id.choose_model).performClick();
        Pick.model(host, "奥迪", "A4L");
        // Each pick reloads the list and updates the header with the picked path: the model
        // narrows twelve items to nine, the part to eight, and the keyword to two.
        host.waitUntil(() -> stock.adapter.getCount() == 9);
        assertEquals("奥迪>A4L", stock.modelNameView.getText().toString());

        stock.findViewById(R.id.choose_part).performClick();
        Pick.part(host, "发动机系统", "火花塞");
        host.waitUntil(() -> stock.adapter.getCount() == 8);
        assertEquals("发动机系统>火花塞", stock.partNameView.getText().toString());

        EditText search = (EditText) stock.findViewById(R.id.search);
        search.setText("博世");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.waitUntil(() -> stock.adapter.getCount() == 2);

        search.setText("不存在的配件");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match shows query_no_data, which is separate from has_not_data, the
        // state for a seller with no stock at all.
        host.waitUntil(() -> stock.findViewById(R.id.query_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, stock.listView.getVisibility());
    }

    @Test
    public void aSellerWithoutStockSeesTheEmptyStateThatLeadsToTheLibrary() {
        signIn();
        synchronized (Host.server().state) {
            // Removes all of seller 5's items after sign-in but before the first stock request.
            for (JsonObject item : Host.server().state.where("store_parts", "member_id", "5")) {
                Host.server().state.remove("store_parts", item);
            }
        }
        // openStock finds the Host set by signIn and does not sign in again.
        UserStorageActivity_ stock = openStock();
        assertEquals(View.VISIBLE, stock.findViewById(R.id.has_not_data).getVisibility());
        assertEquals(View.GONE, stock.findViewById(R.id.has_data).getVisibility());
        // The empty state's button opens the library and finishes my stock.
        stock.findViewById(R.id.enter_platform_storage).performClick();
        host.front(PlatformStorageActivity_.class);
        assertTrue(stock.isFinishing());
    }

    @Test
    public void deletingAfterConfirmingRemovesTheRowAndTheLastOneLeavesTheEmptyState() {
        UserStorageActivity_ stock = openStock();
        // Cancelling the confirm dialog deletes nothing, so all twelve of seller 5's items remain
        // on the server.
        row(host, stock.listView, 0).findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) Host.dialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(12, Host.server().state.where("store_parts", "member_id", "5").size());

        // The dialog fetched earlier is clicked again, so this relies on the second delete tap
        // showing that same dialog.
        row(host, stock.listView, 0).findViewById(R.id.delete).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the first item, sp_id 12, from both the page, which drops to nine,
        // and the server; the next item moves to the top.
        host.waitUntil(() -> stock.adapter.getCount() == 9);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals("马勒 机油滤清器", stock.storageList.get(0).getParts_name());
        assertEquals(null, Host.server().state.find("store_parts", "sp_id", "12"));

        // Trims seller 5's stock on the server to the item with sp_id 11 alone; the test then
        // expects that deleting row 0 leaves the empty state.
        synchronized (Host.server().state) {
            for (JsonObject item : Host.server().state.where("store_parts", "member_id", "5")) {
                if (!"11".equals(item.get("sp_id").getAsString())) {
                    Host.server().state.remove("store_parts", item);
                }
            }
        }
        row(host, stock.listView, 0).findViewById(R.id.delete).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.waitUntil(() -> stock.findViewById(R.id.has_not_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editingPricesSavesTheTickedSourcesAndUpdatesTheRow() {
        UserStorageActivity_ stock = openStock();
        // Row 0 is sp_id 12. The editor is filled from it: original and teardown ticked, accessory
        // unticked, and prices shown with two decimals.
        row(host, stock.listView, 0).findViewById(R.id.update).performClick();
        UserStorageUpdateActivity_ edit = host.front(UserStorageUpdateActivity_.class);
        assertTrue(edit.originalCheckBox.isChecked());
        assertFalse(edit.accessoryCheckBox.isChecked());
        assertTrue(edit.teardownCheckBox.isChecked());
        assertEquals("4800.00", edit.originalPriceEdit.getText().toString());

        // Only the original price changes. After saving, the editor closes, row 0 shows the new
        // price, and the server keeps the teardown price at 2600.00.
        edit.originalPriceEdit.setText("5000");
        edit.updateButton.performClick();
        host.front(UserStorageActivity_.class);
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals("¥5,000.00", text(row(host, stock.listView, 0), R.id.buying_price));
        JsonObject saved = Host.server().state.find("store_parts", "sp_id", "12");
        assertEquals("5000.00", saved.get("are_price").getAsString());
        assertEquals("2600.00", saved.get("scrap_price").getAsString());
    }

    @Test
    public void aPriceCanBeTypedOverAndAnUntickedSourceMayBeLeftEmpty() {
        UserStorageActivity_ stock = openStock();
        row(host, stock.listView, 0).findViewById(R.id.update).performClick();
        UserStorageUpdateActivity_ edit = host.front(UserStorageUpdateActivity_.class);
        // Replaces the text through the Editable, as typing over the field would, instead of
        // calling setText.
        edit.originalPriceEdit.getText().replace(0, edit.originalPriceEdit.length(), "5000");
        assertEquals("5000", edit.originalPriceEdit.getText().toString());
        // An unticked source is not checked, so its empty price is accepted.
        edit.teardownCheckBox.setChecked(false);
        edit.teardownPriceEdit.setText("");
        edit.updateButton.performClick();
        host.front(UserStorageActivity_.class);
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals("¥5,000.00", text(row(host, stock.listView, 0), R.id.buying_price));
    }

    @Test
    public void thePriceEditorRefusesNoSourceAndAnEmptyOrZeroPrice() {
        UserStorageActivity_ stock = openStock();
        row(host, stock.listView, 0).findViewById(R.id.update).performClick();
        UserStorageUpdateActivity_ edit = host.front(UserStorageUpdateActivity_.class);
        // The checks run in order: with every source unticked the editor refuses first; ticking
        // accessory with its filled value then fails as zero, and clearing that value fails as
        // empty.
        edit.originalCheckBox.setChecked(false);
        edit.teardownCheckBox.setChecked(false);
        edit.updateButton.performClick();
        assertTrue(ShadowToast.showedToast("请至少选择一个来源"));
        edit.accessoryCheckBox.setChecked(true);
        edit.updateButton.performClick();
        assertTrue(ShadowToast.showedToast("副厂价格不能为0"));
        edit.accessoryPriceEdit.setText("");
        edit.updateButton.performClick();
        assertTrue(ShadowToast.showedToast("副厂价格不能为空"));
        // After settle there is still no storepartssave, and the editor remains in front.
        host.settle();
        assertEquals(0, Host.calls("storepartssave"));
        assertEquals(edit, host.front());
    }
}
