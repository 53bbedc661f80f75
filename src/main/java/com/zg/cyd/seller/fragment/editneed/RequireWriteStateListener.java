/*
 * Sets the fragment's locationPending flag each time its action fires, the same flag the city
 * picker sets after storing a new area.
 */
package com.zg.cyd.seller.fragment.editneed;

import com.zg.cyd.seller.area.ActionCallback;

class RequireWriteStateListener implements ActionCallback {
   final RequireWriteFragment fragment;

   RequireWriteStateListener(RequireWriteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onAction() {
      fragment.locationPending = true;
   }
}
