/*
 * Loads the car brand list with a GET request that has isNeedOther set to 1, sends the reply to
 * SelectBrandCallback, and shows the list beside a letter index. Helpers map between list
 * positions and the letters in "ABCDEFGHIJKLMNOPQRSTUVWXYZ#", so BrandIndexListener and
 * BrandScrollListener can keep the list and the index in step. Selections are kept in selectedMap
 * by position. submitSelection turns them into comma-joined id and name strings, posts a
 * BrandSelectedEvent on the default EventBus and closes the screen.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.need.LetterView;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.flags.BrandSelectedEvent;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.HashMap;
import java.util.List;

public class AuthSelectBrandActivity extends BaseActivity {

    protected ListView brandListView;
    protected LetterView letterView;
    protected LinearLayout indexLayout;

    protected TextView defaultView;
    protected TextView footerView;
    protected TextView hintView;
    protected TextView headerView;

    protected FrameLayout loadingLayout;
    protected FrameLayout errorLayout;

    protected int sourceType;
    /**
     * Keyed by list position; each value says whether that brand is ticked. submitSelection
     * expects an entry for every position.
     */
    protected HashMap<Integer, Boolean> selectedMap;
    protected int checkedCount;
    List<Model1> brandList;

    /**
     * Returns the upper-cased first character of the brand's initial as a char code, e.g. initial
     * "b" gives 'B', which is 66.
     */
    int getBrandInitial(int index) {
        return brandList.get(index).getCar_brand_initial().toUpperCase().charAt(0);
    }

    /**
     * Returns the first position whose upper-cased initial equals the given char code, or -1 when
     * none matches.
     */
    int findPositionOf(List<Model1> brandList, int initial) {
        for (int i = 0; i < this.brandList.size(); i++) {
            char letter = (brandList.get(i).getCar_brand_initial()).toUpperCase().charAt(0);
            if (letter == initial) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps a brand's upper-cased initial to its slot among the index letters: "C" gives 2, "#"
     * gives 26, and anything else gives -1.
     */
    int getLetterIndex(int index) {
        for (int i = 0; i < "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length(); i++) {
            char mine = (brandList.get(index).getCar_brand_initial()).toUpperCase().charAt(0);
            char target = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#").charAt(i);
            if (mine == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike the helpers above, this compares the whole initial string to the letter exactly, with
     * no upper-casing. For example, letterIndex 1 finds the first brand whose initial is "B".
     */
    final int findPositionByLetter(List<Model1> sellerList, int letterIndex) {
        for (int i = 0; i < sellerList.size(); i++) {
            String mine = sellerList.get(i).getCar_brand_initial();
            Character target = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(letterIndex);
            if (mine.equals(target.toString())) {
                return i;
            }
        }
        return -1;
    }

    private void bindLetterListener() {
        letterView.setOnLetterChangeListener(new BrandIndexListener(this));
    }

    private void bindScrollListener() {
        brandListView.setOnScrollListener(new BrandScrollListener(this));
    }

    protected void initViews() {
        bindLetterListener();
        bindScrollListener();
        loadBrands();
    }

    /**
     * If the list or the selection map is missing, nothing is posted and the screen stays open.
     */
    protected void submitSelection() {
        if(brandList == null || selectedMap == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        for (int i = 0; i < brandList.size(); i++) {
            if(selectedMap.get(i)) {
                builder.append(brandList.get(i).getCar_brand_id());
                builder.append(",");
                builder1.append(brandList.get(i).getCar_brand_name());
                builder1.append(",");
            }
        }
        String idString = builder.toString();
        // Strips the trailing comma, e.g. ids 12 and 15 build "12,15," and become "12,15". With
        // nothing ticked, both strings stay empty and the event is still posted.
        idString = idString.length() > 0 ? idString.substring(0, idString.length() - 1) : idString;
        String nameString = builder1.toString();
        nameString = nameString.length() > 0 ? nameString.substring(0, nameString.length() - 1) : nameString;
        de.greenrobot.event.EventBus.getDefault().post(new BrandSelectedEvent(selectedMap, sourceType, idString, nameString));
        finish();
    }

    private void loadBrands() {
        new RequestBuilder()
                .setUrl("http://api.shop.example/AppBV3/Seller/getCarBrand.html")
                .addParam("isNeedOther", "1")
                .startGet(new SelectBrandCallback(this));
    }

    /**
     * A new BrandListAdapter built from this activity replaces any earlier adapter.
     */
    final void setupAdapter() {
        BrandListAdapter adapter = new BrandListAdapter(this);
        brandListView.setAdapter(adapter);
    }

    final void showContent() {
        headerView.setVisibility(View.VISIBLE);
        brandListView.setVisibility(View.VISIBLE);
        indexLayout.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.VISIBLE);
        letterView.setVisibility(View.VISIBLE);

        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        footerView.setVisibility(View.VISIBLE);
    }

    final void showLoading() {
        headerView.setVisibility(View.GONE);
        brandListView.setVisibility(View.GONE);
        indexLayout.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        letterView.setVisibility(View.GONE);

        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
    }

    /**
     * The empty state reuses errorLayout and hides every list, index and loading view.
     */
    final void showEmpty() {
        headerView.setVisibility(View.GONE);
        brandListView.setVisibility(View.GONE);
        indexLayout.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        letterView.setVisibility(View.GONE);

        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        footerView.setVisibility(View.GONE);
    }
}
