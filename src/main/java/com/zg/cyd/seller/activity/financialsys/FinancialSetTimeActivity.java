/*
 * Lets the user pick a start and an end date for the records filter and sends them back by
 * broadcast. The two date texts get click listeners that open the pickers and text watchers that
 * react to edits. The start year, month and day fields are read by the date picker listeners to
 * cap the selectable days. Confirming from the menu checks the range, broadcasts both dates and
 * closes the screen.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

public class FinancialSetTimeActivity extends BaseActivity {
    TextView startTimeText;
    TextView endTimeText;
    RelativeLayout startTimeLayout;
    RelativeLayout endTimeLayout;

    int startYear;
    int startMonth;
    int startDay;
    int currentYear;
    int currentMonth;
    int currentDay;
    String startTime;
    String endTime;


    /**
     * Both listeners are built when the field is set and keep this activity; they are attached to
     * the text views only in bindListeners.
     */
    View.OnClickListener startClickListener = new StartDateClickListener(this);
    View.OnClickListener endClickListener = new EndDateClickListener(this);

    /**
     * startTimeText and endTimeText must already be bound when this is called.
     */
    private void bindListeners() {
        startTimeText.setOnClickListener(startClickListener);

        endTimeText.setOnClickListener(endClickListener);

        endTimeText.addTextChangedListener(new EndTimeTextWatcher(this));
        startTimeText.addTextChangedListener(new StartTimeTextWatcher(this));
    }

    /**
     * Also copies both texts into the startTime and endTime fields as a side effect. Dates are
     * compared as numbers with the dashes removed, so "2016-03-05" becomes 20160305. Text that is
     * not digits and dashes makes parseInt throw.
     */
    private boolean isTimeRangeValid() {
        boolean valid = true;

        startTime = startTimeText.getText().toString();
        endTime = endTimeText.getText().toString();

        if (!StringUtils.isEmpty(startTime)
                && !StringUtils.isEmpty(endTime)) {
            int s = Integer.parseInt(startTime.replace("-", ""));
            int e = Integer.parseInt(endTime.replace("-", ""));
            // A start later than the end puts an error on the end field, shows a toast and returns
            // false.
            if (s > e) {
                endTimeText.requestFocus();
                endTimeText.setError("应不小于开始日期！");
                ToastUtils.showToast("结束日期应不小于开始日期！");
                valid = false;
            }
        } else {
            // Both texts empty fails the check. If only one is empty, the range passes as valid.
            if (StringUtils.isEmpty(startTime)
                    && StringUtils.isEmpty(endTime)) {
                valid = false;
            }
        }

        return valid;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_financial_ensure, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // isTimeRangeValid is only evaluated for the confirm item, because of the short-circuit.
        if (item.getItemId() == R.id.menu_sure && isTimeRangeValid()) {
            String startTime = startTimeText.getText().toString();
            String endTime = endTimeText.getText().toString();

            Bundle bundle = new Bundle();
            bundle.putString("startTime", startTime);
            bundle.putString("endTime", endTime);

            Intent intent = new Intent();
            // The action and the "setTime" bundle key are what the records screen's receiver
            // listens for. The screen closes only after the broadcast has been sent.
            intent.setAction("com.zg.cheyoudao.financial.finishstep");
            intent.putExtra("setTime", bundle);
            sendBroadcast(intent);

            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void initViews() {

        bindListeners();

    }

}
