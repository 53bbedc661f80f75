/*
 * Click handler that calls openImagePicker on the EditOfferActivity_ it holds; the clicked view
 * itself is unused.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class EditOfferFirstClickListener implements View.OnClickListener {
    private final EditOfferActivity_ activity;

    EditOfferFirstClickListener(EditOfferActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openImagePicker();
    }
}
