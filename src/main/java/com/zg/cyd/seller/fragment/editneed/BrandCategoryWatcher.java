/*
 * Narrows the brand list of a RequireBrandCategoryFragment as the watched text changes. On each
 * change it first hides the category list and its shadow line if both are showing. Non-empty text
 * filters brandData down to brands whose name or spell contains the upper-cased text, and the
 * result goes to modelAdapter. Empty text calls loadBrands instead. No filtering happens unless
 * brandData, brands and modelAdapter are all non-null.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zg.cyd.seller.bean.bean.BrandDetail;

import java.util.ArrayList;
import java.util.List;

class BrandCategoryWatcher implements TextWatcher {
    final RequireBrandCategoryFragment fragment;

    BrandCategoryWatcher(RequireBrandCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both views must be visible for either to be hidden; if only one is showing, both are
        // left as they are.
        if (fragment.shadowLine.isShown() && fragment.categoryList.isShown()) {
            fragment.shadowLine.setVisibility(View.GONE);
            fragment.categoryList.setVisibility(View.GONE);
        }
        if (fragment.brandData != null && fragment.brands != null && fragment.modelAdapter != null) {
            if (s != null && s.length() > 0) {
                // Only the typed text is upper-cased, and contains() is case-sensitive, so a
                // stored spell must already hold upper-case letters to match; for example, typing
                // "bm" searches for "BM".
                String keyword = s.toString().toUpperCase();
                ArrayList<BrandDetail> results = new ArrayList<>();
                for (BrandDetail brand : fragment.brandData.getData()) {
                    if (brand.getCar_brand_name().contains(keyword) || brand.getBrand_spell().contains(keyword)) {
                        results.add(brand);
                    }
                }
                //设置索引条是否显示
                if (results.size() > 0) {
                    fragment.overlayText.setVisibility(View.VISIBLE);
                } else {
                    fragment.overlayText.setVisibility(View.GONE);
                }
                // The fragment's brands field is replaced by the filtered subset, so later readers
                // of brands see only matches until loadBrands runs.
                fragment.brands = results;
                fragment.modelAdapter.setBrands(fragment.brands);
            } else {
                // Cleared text shows the index overlay again and reloads the full list instead of
                // filtering.
                fragment.overlayText.setVisibility(View.VISIBLE);
                fragment.loadBrands();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
