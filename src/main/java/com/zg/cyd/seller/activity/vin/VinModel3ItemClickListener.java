/*
 * Ends the sub-model screen with the tapped sub-model as its result under the key model3, the key
 * VinModel2SelectActivity reads.
 */
package com.zg.cyd.seller.activity.vin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class VinModel3ItemClickListener implements AdapterView.OnItemClickListener {
    final VinModel3SelectActivity activity;

    VinModel3ItemClickListener(VinModel3SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        // The cast requires Model3 to be Serializable; otherwise it throws ClassCastException.
        intent.putExtra("model3", (Serializable) activity.models.get(i));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
