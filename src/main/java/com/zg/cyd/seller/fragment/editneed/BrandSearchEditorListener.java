/*
 * Filters the brand list when the search key is pressed, but only once the brand data and the
 * adapter have loaded. A non-empty key keeps the brands whose name or spelling contains it. An
 * empty key reloads the full list.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zg.cyd.seller.bean.bean.BrandDetail;
import com.zg.cyd.seller.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class BrandSearchEditorListener implements TextView.OnEditorActionListener {
   final RequireBrandCategoryFragment fragment;

   BrandSearchEditorListener(RequireBrandCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      if (actionId == EditorInfo.IME_ACTION_SEARCH
                && fragment.brandData != null && fragment.brands != null
                && fragment.modelAdapter != null) {
         String key = fragment.searchInput.getText().toString();
         if (!StringUtils.isEmpty(key)) {
            // Matching is case-sensitive after upper-casing, so "bm" is searched as "BM" in both
            // name and spelling.
            key = key.toUpperCase();
            ArrayList<BrandDetail> tmp = new ArrayList<>();
            // Filtering starts from brandData, the full response, so a new search is not narrowed
            // by the previous one.
            for (BrandDetail data : fragment.brandData.getData()) {
               if (data.getCar_brand_name().contains(key)
                         || data.getBrand_spell().contains(key)) {
                  tmp.add(data);
               }
            }
            if (tmp.size() > 0) {
               fragment.overlayText.setVisibility(View.VISIBLE);
            } else {
               fragment.overlayText.setVisibility(View.GONE);
            }
            fragment.brands = tmp;
            fragment.modelAdapter.setBrands(fragment.brands);
         } else {
            fragment.overlayText.setVisibility(View.VISIBLE);
            fragment.loadBrands();
         }
      }
      // Returning false leaves the action to the default handling.
      return false;
   }
}
