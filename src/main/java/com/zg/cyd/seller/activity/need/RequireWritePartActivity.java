package com.zg.cyd.seller.activity.need;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;

/**
 * 配件来源选择: the tapped source goes back to the caller (request 3) as a Bundle "part" holding
 * the String "partFrom", which the demand form shows and sends as newOldDegree.
 */
public class RequireWritePartActivity extends BaseActivity {

    protected void handleClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("partFrom", ((TextView) view).getText().toString());
        Intent intent = new Intent();
        intent.putExtra("part", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
