/*
 * Keeps the floating section header and the letter bar in step with the brand list as it scrolls,
 * and hides the model list when a drag starts. The header shows the letter of the first visible
 * row. When the next row starts a new letter, the header is lifted as that first row's bottom
 * rises above the header height.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;
import android.widget.AbsListView;

class BrandListScrollListener implements AbsListView.OnScrollListener {
   final RequireBrandCategoryFragment fragment;

   BrandListScrollListener(RequireBrandCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScroll(AbsListView view, int firstVisibleItem,
                        int visibleItemCount, int totalItemCount) {
      // 显示自定义标题栏
      if (fragment.modelAdapter != null && fragment.brands != null) {
         int selction = fragment.modelAdapter.getSectionForPosition(firstVisibleItem);
         fragment.letterView.setSelectedIndex(selction);

         // Only the row right after the first visible one is checked. If that row is the first of
         // its letter, then the first visible row is the last one of the current letter.
         int nextSecPosition = firstVisibleItem + 1;
         if (nextSecPosition < fragment.modelAdapter.getCount()) {
            int nextSection = fragment.modelAdapter
                                 .getInitialChar(nextSecPosition);
            int firstSecPosition = fragment.modelAdapter
                                      .getPositionForChar(fragment.brands, nextSection);
            if (firstSecPosition == firstVisibleItem + 1) {
               View childView = view.getChildAt(0);
               if (childView != null) {
                  int titleHeight = fragment.overlayText.getHeight();
                  int bottom = childView.getBottom();
                  // For example, a 40-pixel header over a row whose bottom is at 30 gives -10, and
                  // that negative top padding lifts the header by 10 pixels, so the next letter
                  // seems to push it away.
                  int marginTop = bottom - titleHeight;
                  if (marginTop <= 0) {
                     // 推动
                     fragment.overlayLayout.setPadding(0, marginTop, 0, 0);
                     fragment.overlayText.setText("" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(selction));
                  } else {
                     // 正常
                     fragment.overlayLayout.setPadding(0, 0, 0, 0);
                     fragment.overlayText.setText("" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(selction));
                  }
               }
            } else {
               // When the next row shares the letter, any earlier lift is undone.
               fragment.overlayLayout.setPadding(0, 0, 0, 0);
               fragment.overlayText.setText("" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(selction));
            }
         }
      }
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
      switch (scrollState) {
         case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            // Dragging the brand list closes the model list that a brand tap opened, along with
            // its shadow line.
            if (fragment.categoryList != null && fragment.categoryList.isShown()) {
               fragment.categoryList.setVisibility(View.GONE);
               fragment.shadowLine.setVisibility(View.GONE);
            }
            break;
      }
   }
}
