/*
 * Forwards each click to handleStepClick on the RequirePartDetailFragment_ it was built with,
 * passing the tapped view.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;

class RequirePartDetailClickListener implements View.OnClickListener {
   final RequirePartDetailFragment_ fragment;

   RequirePartDetailClickListener(RequirePartDetailFragment_ fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      fragment.handleStepClick(view);
   }
}
