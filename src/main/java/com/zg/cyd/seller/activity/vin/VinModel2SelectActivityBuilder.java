/*
 * Builds the intent that starts the model screen, carrying the brand under the key model1, the
 * same key the screen reads it back from.
 */
package com.zg.cyd.seller.activity.vin;

import android.app.Fragment;
import android.content.Context;

import com.zg.cyd.seller.bean.bean.Model1;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class VinModel2SelectActivityBuilder
        extends ActivityIntentBuilder<VinModel2SelectActivityBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public VinModel2SelectActivityBuilder(Context context) {
        super(context, VinModel2SelectActivity_.class);
    }

    public VinModel2SelectActivityBuilder withModel1(Model1 model1) {
        return super.extra("model1", model1);
    }

    @Override
    public void startForResult(int requestCode) {
        // A support fragment takes precedence, then a framework fragment, then an activity
        // context; any other context starts the screen with startActivity, so no result comes
        // back.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }
}
