/*
 * Receives the model list for the brand tapped in RequireBrandCategoryFragment and binds it to the
 * model list through a new CarModelAdapter. The loading dialog shown before the request is
 * dismissed in onSuccess, onError and onAfter.
 */
package com.zg.cyd.seller.fragment.editneed;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.adapter.CarModelAdapter;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.bean.result.Model2Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class BrandModelCallback extends ResultCallback<Model2Result> {
   final RequireBrandCategoryFragment fragment;

   BrandModelCallback(RequireBrandCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onAfter() {
      super.onAfter();
      // A dialog that onSuccess or onError has already closed is not dismissed again here.
      if (fragment.loadingDialog.isShowing() && fragment.loadingDialog != null) {
         fragment.loadingDialog.dismiss();
      }
   }

   @Override
   public void onError(Request request, Exception e) {
      super.onError(request, e);
      if (fragment.loadingDialog.isShowing() && fragment.loadingDialog != null) {
         fragment.loadingDialog.dismiss();
      }
   }

   @Override
   public void onSuccess(Model2Result modelResult) {
      if (modelResult != null) {
         // models is the shared list that the model tap in BrandItemClickListener reads by
         // position.
         fragment.models = modelResult.getData();
         fragment.brandAdapter = new CarModelAdapter(RequireBrandCategoryFragment.appContext, fragment.models);
         fragment.categoryList.setAdapter(fragment.brandAdapter);
         if (fragment.loadingDialog.isShowing() && fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
         }
      }
      // no models: offer the brand itself as the only entry
      if (modelResult != null && "0".equals(modelResult.getTotal_count())) {
         Model2 model = new Model2();
         model.setCar_model_id("0");
         model.setCar_model_name(fragment.brandName);
         List<Model2> datas = new ArrayList<>();
         datas.add(model);
         fragment.models = datas;
         fragment.brandAdapter = new CarModelAdapter(RequireBrandCategoryFragment.appContext, fragment.models);
         fragment.categoryList.setAdapter(fragment.brandAdapter);
         if (fragment.loadingDialog.isShowing() && fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
         }
      }
   }
}
