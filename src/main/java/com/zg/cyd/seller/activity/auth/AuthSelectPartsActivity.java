/*
 * Screen that loads the part categories with a GET request, lists them through PartsListAdapter
 * and returns the checked ones to the starter. initViews starts the request once the views are
 * bound. SelectPartsCallback is given the activity, and parts, bindAdapter, showList and showEmpty
 * are open to it at package level. submitSelection turns the flags in checkedParts into joined
 * strings and finishes with RESULT_OK.
 */
package com.zg.cyd.seller.activity.auth;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.Part1;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.HashMap;
import java.util.List;

/**
 * Picks up to 10 main part categories. The choice goes back to the caller as the result, under
 * the builder's keys plus the joined ids and names.
 */
public class AuthSelectPartsActivity extends BaseActivity {

    protected ListView partsListView;

    protected TextView footerView;
    protected TextView hintView;

    protected FrameLayout loadingLayout;
    protected FrameLayout errorLayout;

    /**
     * Flags keyed by list position, as passed in under "checkedParts"; submitSelection reads them
     * by each index into parts.
     */
    protected HashMap<Integer, Boolean> checkedParts;
    protected int checkedCount;
    List<Part1> parts;

    protected void initViews() {
        loadParts();
    }

    protected void submitSelection() {
        // Until both the list and the flags exist there is nothing to return, so the screen stays
        // open with no result.
        if(parts == null || checkedParts == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if(checkedParts.get(i)) {
                builder.append(parts.get(i).getCar_parts_id());
                builder.append(",");
                builder1.append(parts.get(i).getCar_parts_name());
                builder1.append(",");
            }
        }
        // Each checked entry added its value plus a comma, so the last comma is cut: ids 7 and 9
        // give "7,9," and then "7,9". With nothing checked, the empty string is kept.
        String idString = builder.toString();
        idString = idString.length() > 0 ? idString.substring(0, idString.length() - 1) : idString;
        String nameString = builder1.toString();
        nameString = nameString.length() > 0 ? nameString.substring(0, nameString.length() - 1) : nameString;
        Intent data = new Intent();
        data.putExtra("checkedParts", checkedParts);
        data.putExtra("checkedNum", checkedCount);
        data.putExtra("ids", idString);
        data.putExtra("names", nameString);
        setResult(RESULT_OK, data);
        finish();
    }

    private void loadParts() {
        new RequestBuilder()
                .setUrl("http://api.shop.example/AppBV3/Seller/getCarParts.html")
                .startGet(new SelectPartsCallback(this));
    }

    final void bindAdapter() {
        PartsListAdapter adapter = new PartsListAdapter(this);
        partsListView.setAdapter(adapter);
    }

    final void showList() {
        partsListView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.VISIBLE);

        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        footerView.setVisibility(View.VISIBLE);
    }

    final void showEmpty() {
        partsListView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);

        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        footerView.setVisibility(View.GONE);
    }
}
