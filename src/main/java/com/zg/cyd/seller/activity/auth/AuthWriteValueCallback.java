/*
 * Receives a pair of strings from the area picker, shows the first string in areaText and sets
 * areaChosen to true on the activity.
 */
package com.zg.cyd.seller.activity.auth;

import com.zg.cyd.seller.area.StringPairCallback;

class AuthWriteValueCallback implements StringPairCallback {
    
    final AuthWriteActivity activity;
    
    AuthWriteValueCallback(AuthWriteActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPair(String first, String second) {
        activity.areaText.setText(first);
        activity.areaChosen = true;
    }
}
