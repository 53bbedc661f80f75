/*
 * Keeps the brand screen's side letter bar and floating group header in step with the list while
 * it scrolls. As the next group's first row reaches the header, the header slides up.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;
import android.widget.AbsListView;

class BrandScrollListener implements AbsListView.OnScrollListener {
    
    final AuthSelectBrandActivity activity;
    
    BrandScrollListener(AuthSelectBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Nothing happens until brand data has loaded, because every lookup below indexes
        // brandList.
        if (null != activity.brandList && activity.brandList.size() > 0) {
            // getLetterIndex maps the top row to a slot in the same A–Z plus # alphabet that
            // letterView and headerView use.
            int selection = activity.getLetterIndex(firstVisibleItem);
            activity.letterView.setSelectedIndex(selection);
            
            // when the next item starts a new letter group, push the floating header up
            int previewCharPos = firstVisibleItem + 1 < activity.brandList.size()
                    ? activity.findPositionOf(activity.brandList, activity.getBrandInitial(firstVisibleItem + 1))
                    : -1;
            // This is true only when row firstVisibleItem + 1 is the first row of its letter
            // group; at the last row previewCharPos is −1, so it fails.
            if (previewCharPos == firstVisibleItem + 1) {
                View childAt = activity.brandListView.getChildAt(0);
                if (null != childAt) {
                    int bottom = childAt.getBottom();
                    int headerHeight = activity.headerView.getHeight();
                    // For example, a child bottom of 30 and a header height of 48 give an offset
                    // of −18. That becomes a negative top padding that lifts indexLayout's header
                    // 18 pixels; a positive offset resets the padding.
                    int offset = bottom - headerHeight;
                    if (offset <= 0) {
                        activity.indexLayout.setPadding(0, offset, 0, 0);
                        activity.headerView.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(selection)));
                    } else {
                        activity.indexLayout.setPadding(0, 0, 0, 0);
                        activity.headerView.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(selection)));
                    }
                }
            } else {
                activity.indexLayout.setPadding(0, 0, 0, 0);
                activity.headerView.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(selection)));
            }
        }
    }
}
