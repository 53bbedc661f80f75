/*
 * Opens WebActivity_ from the help detail screen with from code 11 and helpItemTexts[0] as its
 * title. HelpDetailAdapter attaches it to the matching row on help page 1.
 */
package com.evlezo.activity.more;

import android.view.View;

class HelpDetailItemClickListener implements View.OnClickListener {

    final HelpDetailAdapter adapter;

    HelpDetailItemClickListener(HelpDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {

        WebActivity_.intentBuilder(adapter.helpDetailActivity)
                .withFrom(11).withTitle(this.adapter.helpDetailActivity.helpItemTexts[0])
                .start();
    }
}
