/*
 * Help menu with three text buttons; each one opens HelpDetailActivity_ with a detail code and
 * uses the button's own label as the title.
 */
package com.evlezo.activity.more;

import android.view.View;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;

public class HelpActivity extends BaseActivity {
    TextView helpButton;
    TextView aboutButton;
    TextView cooperateButton;
    
    public void btnClick(View view) {
	switch(view.getId()) {
	case R.id.btn_help:
	    // Codes 10, 11 and 12 must match the detailType constants in HelpDetailActivity, which
	    // decide which help entries are listed.
	    HelpDetailActivity_.intentBuilder(this).withDetail(10).withTitle(helpButton.getText().toString()).start();
	    break;
	case R.id.btn_about:
	    HelpDetailActivity_.intentBuilder(this).withDetail(11).withTitle(aboutButton.getText().toString()).start();
	    break;
	case R.id.btn_cooperate:
	    HelpDetailActivity_.intentBuilder(this).withDetail(12).withTitle(cooperateButton.getText().toString()).start();
	    break;
	}
    }
}
