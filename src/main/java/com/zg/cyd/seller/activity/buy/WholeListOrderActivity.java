/*
 * Shows a list of parts in a vertical RecyclerView under a toolbar whose title depends on the
 * isWhole flag.
 */
package com.zg.cyd.seller.activity.buy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.adapter.WholePartAdapter;
import com.zg.cyd.seller.bean.bean.WholePart;

import java.util.ArrayList;

public class WholeListOrderActivity extends BaseActivity {

    boolean isWhole;

    ArrayList<WholePart> partList;

    protected Toolbar toolbar2;

    RecyclerView recyclerView;

    /**
     * Needs toolbar2, recyclerView, isWhole and partList to be assigned first, which the subclass
     * does before calling it. The toolbar becomes the action bar with an up button.
     */
    protected void setupViews() {
        toolbar2.setNavigationIcon(R.drawable.back_icon);
        setSupportActionBar(toolbar2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        // True picks the first title and false the second; an unset flag stays false.
        if (isWhole) {
            toolbar2.setTitle("整车配件清单");
        } else {
            toolbar2.setTitle("配件清单");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new WholePartAdapter(this, partList));
    }

}
