/*
 * Handles a tap on one brand row by putting that row's entry from the activity's brands list into
 * a result intent under "model1", returning it as an OK result and closing the screen.
 */
package com.zg.cyd.seller.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class Model1ItemClickListener implements View.OnClickListener {
    final Model1SelectAdapter adapter;
    final int position;

    Model1ItemClickListener(Model1SelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The cast fails with ClassCastException if the entry is not Serializable, and position is
        // fixed when the listener is built.
        intent.putExtra("model1", (Serializable) adapter.activity.brands.get(position));
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        adapter.activity.finish();
    }
}
