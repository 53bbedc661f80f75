/*
 * Drives the seller details screen under Robolectric, opened through its generated intent builder
 * with seller id "5". The first test waits for the details to load, then checks the header texts,
 * the one-based photo counter, the brands popup, and that tapping a photo opens the gallery with
 * the full URL list and that photo's index. The second test rewrites the server's offers and
 * orders for seller "5" to fourteen demands, two of them finished, then checks that the ongoing
 * tab pages by ten and the finished tab shows only the two.
 */
package com.zg.cyd.seller.activity.seller;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.common.ImageListBrowseActivity_;
import com.zg.cyd.seller.widget.WrapRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A seller's page: header, photos, introduction and the demands the seller is on. */
@RunWith(RobolectricTestRunner.class)
public class SellerDetailsTest {

    /**
     * The intent is started from the application context rather than an activity, and Android
     * requires FLAG_ACTIVITY_NEW_TASK for that.
     */
    private static Host open(String sellerId) {
        Intent intent = SellerDetailsActivity_.createBuilder(RuntimeEnvironment.getApplication())
                .withSellerId(sellerId).get().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Host.start(intent);
    }

    @Test
    public void headerPhotosAndIntroduction() {
        Host host = open("5");
        SellerDetailsActivity_ page = host.front(SellerDetailsActivity_.class);
        // The details arrive asynchronously, so none of the header views hold their texts until
        // the page's details field is set.
        host.waitUntil(() -> page.details != null);
        assertEquals("张记汽配", page.nameView.getText().toString());
        assertEquals("北京市 北京市 朝阳区", page.addressView.getText().toString());
        assertEquals("配件经销商", page.typeView.getText().toString());
        assertEquals("综合评分 4.8", page.scoreView.getText().toString());
        assertEquals("人气 128", page.clickNumberView.getText().toString());
        // The counter is one-based over the two photos: page 0 shows "1/2", and moving the pager
        // to page 1 must update it to "2/2".
        assertEquals("1/2", page.pageIndicator.getText().toString());
        page.imagePager.setCurrentItem(1);
        assertEquals("2/2", page.pageIndicator.getText().toString());
        assertEquals("专营德系车原厂及品牌配件，十年老店，全国发货。",
                ((TextView) page.findViewById(R.id.seller_details_introduce)).getText().toString());

        // the brands side popup
        page.findViewById(R.id.seller_details_brand).performClick();
        // Robolectric keeps the most recently shown popup on the application's shadow, which is
        // how the brands popup is found without a reference from the page.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("主营品牌", ((TextView) popup.getContentView().findViewById(R.id.seller_introduce_popup_title)).getText().toString());
        // The seller's brand list has two entries, so the popup's adapter must report two items.
        assertEquals(2, ((RecyclerView) popup.getContentView().findViewById(R.id.seller_introduce_popup_list)).getAdapter().getItemCount());
        popup.dismiss();

        // a photo opens the gallery at that photo
        host.settle();
        // With the pager on page 1 the test takes its last child as the second photo, so the
        // gallery must open at index 1 with the second URL at list index 1.
        page.imagePager.getChildAt(page.imagePager.getChildCount() - 1).findViewById(R.id.seller_details_image).performClick();
        ImageListBrowseActivity_ gallery = host.front(ImageListBrowseActivity_.class);
        // The gallery reads its photos from the "stringList" extra and its start page from
        // "position"; -1 as the default makes a missing extra fail the assertion.
        List<?> urls = (List<?>) gallery.getIntent().getSerializableExtra("stringList");
        assertEquals("http://img.seller-service.example/files/shop_5_2.png", urls.get(1));
        assertEquals(1, gallery.getIntent().getIntExtra("position", -1));
    }

    /** On a phone-sized screen, where the list below the header has room. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ongoingAndFinishedDemandsPageByTen() {
        Host host = open("5");
        SellerDetailsActivity_ page = host.front(SellerDetailsActivity_.class);
        // the seller offered on 14 demands; 2 of them are done
        Host.server().state.where("offers", "seller_id", "5").forEach(o -> Host.server().state.remove("offers", o));
        // Existing offers and orders for the seller are removed first so the counts below depend
        // only on the fourteen offers added next.
        Host.server().state.where("orders", "seller_id", "5").forEach(o -> Host.server().state.remove("orders", o));
        // The loop runs from 1 to 14 inclusive, linking offer i to demand i, so the seller has
        // offered on demands 1 to 14 and nothing else.
        for (int i = 1; i <= 14; i++) {
            JsonObject offer = new JsonObject();
            offer.addProperty("offer_id", String.valueOf(i));
            offer.addProperty("demand_id", String.valueOf(i));
            offer.addProperty("seller_id", "5");
            Host.server().state.list("offers").add(offer);
        }
        // Demands 3 and 4 get demand_state "5", which the test expects to move them to the
        // finished tab: 14 − 2 = 12 ongoing rows and 2 finished ones.
        Host.server().state.find("demands", "demand_id", "3").addProperty("demand_state", "5");
        Host.server().state.find("demands", "demand_id", "4").addProperty("demand_state", "5");

        // The server is changed before the tab is clicked, so the tab's first request already sees
        // the new data.
        page.findViewById(R.id.seller_details_tab3).performClick();
        // The count is of getMerchantInfo requests over the whole test, so the tab's first page is
        // awaited as the second one.
        host.waitForCalls("getMerchantInfo", 2);
        WrapRecyclerView doing = (WrapRecyclerView) page.doingFragment.getView().findViewById(R.id.recycler_view);
        host.waitUntil(() -> doing.getAdapter() != null);
        assertEquals(WrapRecyclerView.State.NORMAL, doing.getState());
        // Only the first ten of the twelve ongoing rows are on page 1, and NORMAL means more may
        // follow.
        assertEquals(10, doing.getAdapter().getItemCount());

        // No real scroll gesture happens under Robolectric, so the test moves to the last loaded
        // row and calls the scroll and idle callbacks by hand to trigger loading the next page.
        doing.scrollToPosition(9);
        host.advance(100);
        doing.onScrolled(0, 1);
        doing.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        host.waitForCalls("getMerchantInfo", 3);
        // Page 2 returns only 2 rows, fewer than ten, so the list ends in END with 10 + 2 = 12
        // items.
        host.waitUntil(() -> doing.getState() == WrapRecyclerView.State.END);
        // The server log's last entry is the most recent request, which must be the one for page
        // 2.
        assertTrue(Host.server().state.log.get(Host.server().state.log.size() - 1).contains("pageNo=2"));
        assertEquals(12, doing.getAdapter().getItemCount());

        page.findViewById(R.id.seller_details_tab2).performClick();
        host.waitForCalls("getMerchantInfo", 4);
        // The finished list's view is read only after its own request, the fourth getMerchantInfo
        // call, has been awaited.
        WrapRecyclerView done = (WrapRecyclerView) page.doneFragment.getView().findViewById(R.id.recycler_view);
        host.waitUntil(() -> done.getAdapter() != null);
        host.waitUntil(() -> done.getState() == WrapRecyclerView.State.END);
        // Scrolling to the top and settling lets row 0 be laid out; without it
        // findViewHolderForAdapterPosition could return null.
        done.scrollToPosition(0);
        host.settle();
        RecyclerView.ViewHolder row = done.findViewHolderForAdapterPosition(0);
        assertEquals("已完成", ((TextView) row.itemView.findViewById(R.id.buy_status)).getText().toString());
        assertEquals(2, done.getAdapter().getItemCount());
    }
}
