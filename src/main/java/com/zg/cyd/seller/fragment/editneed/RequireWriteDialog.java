/*
 * Connects a RecyclerLayoutBase list, built from an activity and a recycler view id, to the
 * fragment's adapterBinder, and sends each load and load-more request to handleResult.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class RequireWriteDialog extends RecyclerLayoutBase {
   final RequireWriteFragment fragment;

   RequireWriteDialog(RequireWriteFragment fragment, Activity activity, int rvId) {
      super(activity, rvId);
      this.fragment = fragment;
   }

   @Override
   public void loadData() {
      // loadData turns both loading flags on, and loadMoreData turns both off.
      fragment.adapterBinder.handleResult(true, true);
   }

   @Override
   public void loadMoreData() {
      fragment.adapterBinder.handleResult(false, false);
   }
}
