/*
 * Puts a successful model-list response into RequireBrandDetailFragment by storing the models and
 * handing them to its existing sub-model adapter; a result code other than 1 leaves both
 * unchanged.
 */
package com.zg.cyd.seller.fragment.editneed;

import com.zg.cyd.seller.bean.result.Model3Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class BrandDetailCallback extends ResultCallback<Model3Result> {
   final RequireBrandDetailFragment fragment;

   BrandDetailCallback(RequireBrandDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Model3Result modelResult) {
      if (modelResult.getResult() == 1) {
         fragment.models = modelResult.getData();
         fragment.subModelAdapter.setItems(fragment.models);
      }
   }
}
