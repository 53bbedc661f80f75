/*
 * Passes the tapped view on unchanged, so handleStepClick must tell views apart from the view
 * itself.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;

/**
 * Routes clicks from its views into fragment.handleStepClick(view).
 */
class RequireBrandDetailClickListener implements View.OnClickListener {
   final RequireBrandDetailFragment_ fragment;

   RequireBrandDetailClickListener(RequireBrandDetailFragment_ fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      fragment.handleStepClick(view);
   }
}
