/*
 * On a tap, returns the tapped row's index as the int extra "position" in an OK result and closes
 * the screen, so the caller's list must still match the shown order.
 */
package com.zg.cyd.seller.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class Model3ItemClickListener implements View.OnClickListener {
    final Model3SelectAdapter adapter;
    final int position;

    Model3ItemClickListener(Model3SelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        adapter.activity.finish();
    }
}
