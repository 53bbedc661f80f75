/*
 * Fills RequirePartAndTypeFragment from the part-list response. It closes the loading dialog if it
 * is up, stores the parts and binds them to the part list through a new PartAdapter built on the
 * fragment's activity. A null response changes nothing.
 */
package com.zg.cyd.seller.fragment.editneed;

import com.zg.cyd.seller.adapter.PartAdapter;
import com.zg.cyd.seller.bean.result.PartData;
import com.zg.cyd.seller.http.callback.ResultCallback;

//零件列表请求回调
class PartDataCallback extends ResultCallback<PartData> {
   final RequirePartAndTypeFragment fragment;

   PartDataCallback(RequirePartAndTypeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(PartData partData) {
      if (partData != null) {
         if (fragment.loadingDialog.isShowing() && fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
         }
         fragment.parts = partData.getData();
         fragment.partAdapter = new PartAdapter(fragment.getActivity(), fragment.parts);
         fragment.partList.setAdapter(fragment.partAdapter);
      }
   }
}
