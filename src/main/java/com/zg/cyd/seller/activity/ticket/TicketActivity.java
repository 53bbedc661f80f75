/*
 * Sets up a three-tab ticket screen with one TicketListFragment per status list, each with its own
 * endpoint and index. The fragments sit in a shared list whose order is the tab order.
 * TicketFragmentProvider hands that list to PagerLayout.
 */
package com.zg.cyd.seller.activity.ticket;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.PagerLayout;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.fragment.ticket.TicketListFragment;
import com.zg.cyd.seller.fragment.ticket.TicketListFragment_;

import java.util.ArrayList;
import java.util.List;

public class TicketActivity extends BaseActivity {

    private PagerLayout tabController;

    List<BaseFragment> fragments = new ArrayList<>();

    /**
     * position indexes fragments, so it must be 0 to 2. A tag with count 3 becomes the tag
     * followed by "（3）".
     */
    public void updateTabTitle(int position, int totalCount) {
        tabController.setTabTitle(position, fragments.get(position).tag + "（" + totalCount + "）");
    }

    protected void setupTabs() {
        TicketListFragment validFragment = TicketListFragment_.builder()
                .setUrl("https://api.merchant.example/AppBV3/Seller/getBuyerValidSubsidys.html")
                .setIndex(0)
                .build();
        TicketListFragment invalidFragment = TicketListFragment_.builder()
                .setUrl("https://api.merchant.example/AppBV3/Seller/getBuyerExpireSubsidys.html")
                .setIndex(1)
                .build();
        TicketListFragment finishedFragment = TicketListFragment_.builder()
                .setUrl("https://api.merchant.example/AppBV3/Seller/getBuyerUsedSubsidys.html")
                .setIndex(2)
                .build();
        // Tags are set after building and become the base of each tab title.
        validFragment.tag = "正在进行";
        invalidFragment.tag = "已过期";
        finishedFragment.tag = "已使用";

        // Added in index order, so list position matches setIndex.
        fragments.add(validFragment);
        fragments.add(invalidFragment);
        fragments.add(finishedFragment);

        tabController = new PagerLayout(new TicketFragmentProvider(this, this, R.id.ticket_layout));
        tabController.setupPager(fragmentManager);
    }
}
