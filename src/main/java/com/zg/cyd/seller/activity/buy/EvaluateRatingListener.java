/*
 * Copies each rating bar change into the EvaluateActivity, cutting the float down to an int (3.5
 * becomes 3), and marks that a rating was made.
 */
package com.zg.cyd.seller.activity.buy;

import android.widget.RatingBar;

class EvaluateRatingListener implements RatingBar.OnRatingBarChangeListener {

    final EvaluateActivity activity;

    EvaluateRatingListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.commentStar = (int) rating;
        activity.hasRated = true;
    }
}
