/*
 * Handles taps in both lists of RequireBrandCategoryFragment, telling them apart by view id. A
 * brand tap records the brand and then either jumps straight to step 1 or loads that brand's
 * models into the second list. A model tap completes the choice and moves to step 1.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;
import android.widget.AdapterView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.BrandDetail;
import com.zg.cyd.seller.bean.bean.Model2;

class BrandItemClickListener implements AdapterView.OnItemClickListener {
   final RequireBrandCategoryFragment fragment;

   BrandItemClickListener(RequireBrandCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      switch (parent.getId()) {
         case R.id.lv_brand:
            // The brand id is stored in categoryName and the brand picture in modelName, and both
            // are passed on unchanged to showBrandDetailStep.
            fragment.brandName = fragment.brands.get(position).getCar_brand_name();
            fragment.categoryName = fragment.brands.get(position).getCar_brand_id();
            fragment.modelName = fragment.brands.get(position).getCar_brand_pic();
            // The 其他 brand has no models to load, so both model arguments are null.
            if (fragment.brandName.equals("其他")) {
               fragment.requireStepListener.showBrandDetailStep(fragment.brandName, fragment.categoryName, null, null, fragment.modelName);
               fragment.requireStepListener.switchStep(1);
            } else {
               fragment.loadingDialog.show();
               // parseInt needs a numeric brand id, and a non-numeric one throws
               // NumberFormatException.
               fragment.selectedIndex = Integer.parseInt(fragment.brands.get(position).getCar_brand_id());
               fragment.loadModels(fragment.selectedIndex);
               fragment.categoryList.setVisibility(View.VISIBLE);
               fragment.shadowLine.setVisibility(View.VISIBLE);
            }
            break;
         case R.id.lv_require_category:
            // models is the list that BrandModelCallback filled for the last brand tapped, so
            // position indexes into that list.
            fragment.selectedCategory = fragment.models.get(position).getCar_model_name();
            fragment.selectedModel = fragment.models.get(position).getCar_model_id();
            if (fragment.requireStepListener != null) {
               fragment.requireStepListener.showBrandDetailStep(fragment.brandName, fragment.categoryName, fragment.selectedCategory, fragment.selectedModel, fragment.modelName);
               fragment.requireStepListener.switchStep(1);
            }
            break;
      }
   }
}
