/*
 * Forwards each click to handleClick on the RequireWriteFragment_ it holds, passing the tapped
 * view unchanged.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;

class RequireWriteClickListener implements View.OnClickListener {
   final RequireWriteFragment_ fragment;

   RequireWriteClickListener(RequireWriteFragment_ fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      fragment.handleClick(view);
   }
}
