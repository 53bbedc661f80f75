/*
 * Returns the tapped model to the screen that started this activity. It puts the model in a result
 * intent under "model3", sets RESULT_OK and finishes the activity.
 */
package com.zg.cyd.seller.activity.part;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

@SuppressWarnings("unchecked")
class Model3ClickListener implements View.OnClickListener {

    final Model3Adapter adapter;
    final int position;

    Model3ClickListener(Model3Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The element must implement Serializable for this cast to succeed.
        intent.putExtra("model3", (Serializable) adapter.activity.models.get(position));
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        adapter.activity.finish();
    }

}
