/*
 * Tests the coupon screen reached from the "mine" tab and the photo viewer's result. After signing
 * in, the coupon screen sends three requests, for valid, expired and used coupons; the test waits
 * for all three, checks that each tab title carries its count and reads the first row of each
 * tab's list. The second test starts the photo viewer on page 1 of two, moves it to page 0,
 * presses back and checks that the result intent reports page 0.
 */
package com.zg.cyd.seller.activity.ticket;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.fragment.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The coupon tabs, and the photo pager that reports the page it was left on. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    /**
     * The view under the id is cast to TextView, so an id of another view type fails with a
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the tab's adapter, scrolls to the top and advances the clock 50 ms so row 0 is
     * laid out; if it is not, the view holder lookup yields null and the call fails.
     */
    private static View firstRow(Host host, BaseFragment tab) {
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.recycler_view);
        host.waitUntil(() -> list.getAdapter() != null);
        list.scrollToPosition(0);
        host.advance(50);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void couponTabsWithCounts() {
        Host host = Host.launchToMain();
        // The coupon entry is used signed in, so signing in comes before navigating to the "mine"
        // tab.
        host.signIn();
        MainActivity_ main = host.front(MainActivity_.class);
        main.findViewById(R.id.rb_nav_mine).performClick();
        host.settle();
        main.findViewById(R.id.coupon).performClick();
        TicketActivity_ tickets = host.front(TicketActivity_.class);
        host.waitForCalls("getBuyerValidSubsidys", 1);
        host.waitForCalls("getBuyerExpireSubsidys", 1);
        host.waitForCalls("getBuyerUsedSubsidys", 1);

        TabLayout tabs = (TabLayout) tickets.findViewById(R.id.pager_indicator);
        // The counts land in the tab titles independently, so the test waits on the last tab's
        // title before checking the other two.
        host.waitUntil(() -> "已使用（1）".equals(String.valueOf(tabs.getTabAt(2).getText())));
        assertEquals("正在进行（2）", tabs.getTabAt(0).getText().toString());
        assertEquals("已过期（1）", tabs.getTabAt(1).getText().toString());

        // Fragment indexes 0, 1 and 2 follow the tab order: valid, expired, used.
        View valid = firstRow(host, tickets.fragments.get(0));
        assertEquals("50", text(valid, R.id.tv_ticket_price));
        assertEquals("满500使用", text(valid, R.id.tv_ticket_min_price));
        assertEquals("使用截止时间：2099-12-31", text(valid, R.id.tv_ticket_expire_date));
        assertEquals("正在进行", text(valid, R.id.tv_ticket_state));
        assertEquals("已过期", text(firstRow(host, tickets.fragments.get(1)), R.id.tv_ticket_state));
        assertEquals("已参与", text(firstRow(host, tickets.fragments.get(2)), R.id.tv_ticket_state));
    }

    @Test
    public void photoPagerReturnsThePageItWasLeftOn() {
        // The URLs go in as an ArrayList so the extra is serializable, and position 1 selects the
        // second photo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity_.class)
                .putExtra("urls", new ArrayList<>(Arrays.asList("http://img.seller-service.example/files/shop_5_1.png",
                        "http://img.seller-service.example/files/shop_5_2.png")))
                .putExtra("position", 1)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Host host = Host.start(intent);
        PhotoViewActivity_ photos = host.front(PhotoViewActivity_.class);
        assertEquals("图片浏览", photos.toolbar.getTitle().toString());
        assertEquals(2, photos.photo_view_photos.getAdapter().getCount());
        // The pager honours the start position: page 1 of the two.
        assertEquals(1, photos.photo_view_photos.getCurrentItem());

        photos.photo_view_photos.setCurrentItem(0);
        // Back here does not just close the screen: it must set RESULT_OK with the page left on, 0
        // after the move.
        photos.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        assertEquals(0, shadowOf(photos).getResultIntent().getIntExtra("position", -1));
    }
}
