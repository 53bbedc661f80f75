/*
 * Lists the help entries for one of three topics in a pull-to-refresh recycler; detailType picks
 * the topic and the labels come from the more_help string array. detailType and detailTitle must
 * be set before setupList runs, and the subclass sets them from intent extras.
 */
package com.evlezo.activity.more;

import android.support.v7.widget.LinearLayoutManager;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.widget.WrapRecyclerView;

import java.util.ArrayList;

public class HelpDetailActivity extends BaseActivity {
    private RecyclerLayoutBase listHelper;
    RecyclerLayout refreshHelper;
    
    int detailType;
    String detailTitle;
   
    String[] helpItemTexts;
    
    private final int detailTypeHelp = 10;
    private final int detailTypeAbout = 11;
    private final int detailTypeCooperate = 12;
    
    /**
     * Set to 1, 2 or 3 by the chosen topic, and left at 0 for any other detailType.
     */
    int helpPage = 0;
    ArrayList<String> items = new ArrayList<String>();
    
    protected void setupList() {
	getSupportActionBar().setTitle(detailTitle);
	helpItemTexts = getResources().getStringArray(R.array.more_help);
	// Example: detailType 11 picks entries 2, 3 and 4, and type 12 reads up to entry 6, so the
	// array needs at least seven entries; an unmatched type leaves items empty.
	switch(detailType) {
	case detailTypeHelp:
	    helpPage = 1;
	    items.add(0, helpItemTexts[0]);
	    items.add(1, helpItemTexts[1]);
	    break;
	case detailTypeAbout:
	    helpPage = 2;
	    items.add(0, helpItemTexts[2]);
	    items.add(1, helpItemTexts[3]);
	    items.add(2, helpItemTexts[4]);
	    break;
	case detailTypeCooperate:
	    helpPage = 3;
	    items.add(0, helpItemTexts[5]);
	    items.add(1, helpItemTexts[6]);
	    break;
	}
	// The loader is tied to the lv_more_help view; its recycler gets a vertical linear layout and
	// the NONE state before the refresh wrapper is built around it.
	listHelper = new HelpDetailLoader(this, this, R.id.lv_more_help);
	listHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
	listHelper.getRecyclerView().setState(WrapRecyclerView.State.NONE);
	refreshHelper = new RecyclerLayout(listHelper);
	refreshHelper.getRefreshLayout().setOnRefreshListener(new HelpDetailRefreshListener(this));
	// The adapter receives the items list filled above and inflates one arrow row layout per
	// entry.
	refreshHelper.setAdapter(new HelpDetailAdapter(this, this, items, R.layout.item_tv_single_with_arrow));
    }
}
