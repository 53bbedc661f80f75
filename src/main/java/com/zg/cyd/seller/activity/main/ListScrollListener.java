/*
 * Keeps the alphabet bar and the pinned letter header in step with the brand list while it
 * scrolls. On each scroll it takes the letter index of the first visible row, highlights it on the
 * bar and writes it into the header. When the next row starts a new letter group, it pushes the
 * header up with negative top padding.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;
import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final Model1SelectActivity activity;

    ListScrollListener(Model1SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Nothing happens until brands has been loaded and holds at least one entry.
        if (activity.brands != null && activity.brands.size() > 0) {
            int initialIndex = activity.letterIndexOf(firstVisibleItem);
            activity.alphabet.setSelectedIndex(initialIndex);

            // Location of the first brand sharing the next row's initial, or -1 when there is no
            // next row. It equals firstVisibleItem + 1 only when that next row opens a new group.
            int toTopLetterLocation = firstVisibleItem + 1 < activity.brands.size()
                    ? activity.indexOfInitial(
                    activity.brands,
                    activity.brandInitialAt(firstVisibleItem + 1))
                    : -1;

            if (toTopLetterLocation == firstVisibleItem + 1) {
                View itemView = activity.brandList.getChildAt(0);
                if (itemView != null) {

                    int bottom = itemView.getBottom();
                    // How far the top row's bottom lies below the header's height. For example,
                    // bottom 30 and header height 40 give -10, so the header is shifted up 10
                    // pixels as the next group pushes it out.
                    int edge = bottom - activity.letterHint.getHeight();
                    if (edge <= 0) {
                        activity.letterRoot.setPadding(0, edge, 0, 0);
                        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
                        activity.letterHint.setText(String.valueOf(letters.charAt(initialIndex)));
                    } else {
                        activity.letterRoot.setPadding(0, 0, 0, 0);
                        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
                        activity.letterHint.setText(String.valueOf(letters.charAt(initialIndex)));
                    }
                }
            } else {
                // Inside a group the header keeps its normal place and just shows the current
                // letter.
                activity.letterRoot.setPadding(0, 0, 0, 0);
                String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
                activity.letterHint.setText(String.valueOf(letters.charAt(initialIndex)));
            }
        }
    }
}
