/*
 * Click handler that holds the generated HomepageFragment_ and forwards each tap to
 * openPartsStorage, ignoring the clicked view.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class HomepagePartsStorageClick implements View.OnClickListener {
    final HomepageFragment_ fragment;

    HomepagePartsStorageClick(HomepageFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openPartsStorage();
    }
}
