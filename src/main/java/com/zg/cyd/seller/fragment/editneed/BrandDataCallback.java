/*
 * Fills RequireBrandCategoryFragment from the brand-list response. It keeps the whole result,
 * closes the loading dialog and moves the first group to the end when it is "#". It then binds a
 * new brand adapter and shows the letter bar and the section header. A null response changes
 * nothing.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;

import com.zg.cyd.seller.adapter.BrandAdapter;
import com.zg.cyd.seller.bean.bean.BrandDetail;
import com.zg.cyd.seller.bean.result.BrandData;
import com.zg.cyd.seller.http.callback.ResultCallback;

class BrandDataCallback extends ResultCallback<BrandData> {
   final RequireBrandCategoryFragment fragment;

   BrandDataCallback(RequireBrandCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(BrandData brandData) {
      if (brandData != null) {
         // brandData keeps the unfiltered list, and the search listener filters from it rather
         // than from brands.
         fragment.brandData = brandData;
         fragment.loadingDialog.dismiss();
         fragment.brands = brandData.getData();
         // brands under "#" are moved to the end of the list
         if (fragment.brands.get(0).getCar_brand_initial().equals("#")) {
            BrandDetail know = fragment.brands.get(0);
            fragment.brands.remove(0);
            fragment.brands.add(know);
         }
         fragment.modelAdapter = new BrandAdapter(RequireBrandCategoryFragment.appContext, fragment.brands);
         fragment.brandList.setAdapter(fragment.modelAdapter);
         fragment.letterView.setVisibility(View.VISIBLE);
         fragment.overlayText.setVisibility(View.VISIBLE);
      }
   }
}
