/*
 * Receives a picked area as a key and value pair. It stores the key as areaName and the value as
 * areaId, shows the name in the location text and sets locationPending.
 */
package com.zg.cyd.seller.fragment.editneed;

import com.zg.cyd.seller.area.StringPairCallback;

class RequireWriteCitySelectListener implements StringPairCallback {
   final RequireWriteFragment fragment;

   RequireWriteCitySelectListener(RequireWriteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPair(String key, String value) {
      fragment.areaName = key;
      fragment.areaId = value;
      fragment.locationText.setText(fragment.areaName);
      fragment.locationPending = true;
   }
}
