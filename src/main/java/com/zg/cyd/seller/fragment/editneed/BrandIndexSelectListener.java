/*
 * Scrolls the brand list to the letter picked on the side index bar and shows that letter in a
 * toast.
 */
package com.zg.cyd.seller.fragment.editneed;

import com.zg.cyd.seller.activity.need.LetterSelectListener;

class BrandIndexSelectListener implements LetterSelectListener {
   final RequireBrandCategoryFragment fragment;

   BrandIndexSelectListener(RequireBrandCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onLetterChanged(int index) {
      int position = fragment.modelAdapter.getPositionForLetterIndex(fragment.brands, index);
      fragment.brandList.setSelection(position);
      // The index maps into this 27-character string, so 0 shows A and 26 shows #.
      fragment.toastText.setText("" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(index));
      fragment.toast.show();
   }
}
