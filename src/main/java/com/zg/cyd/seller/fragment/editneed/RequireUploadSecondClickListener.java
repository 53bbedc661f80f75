/*
 * Forwards each click to handleClick on its RequireUploadFragment_, so its clicks end in the same
 * method as RequireUploadClickListener's.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;

class RequireUploadSecondClickListener implements View.OnClickListener {
   final RequireUploadFragment_ fragment;

   RequireUploadSecondClickListener(RequireUploadFragment_ fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      fragment.handleClick(view);
   }
}
