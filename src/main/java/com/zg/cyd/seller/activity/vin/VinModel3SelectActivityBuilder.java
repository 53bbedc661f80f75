/*
 * Builds the intent that starts the sub-model screen. It carries the parent model under model2 and
 * the title under showName, the keys that screen reads back.
 */
package com.zg.cyd.seller.activity.vin;

import android.app.Fragment;
import android.content.Context;

import com.zg.cyd.seller.bean.bean.Model2;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class VinModel3SelectActivityBuilder
        extends ActivityIntentBuilder<VinModel3SelectActivityBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public VinModel3SelectActivityBuilder(Context context) {
        super(context, VinModel3SelectActivity_.class);
    }

    public VinModel3SelectActivityBuilder withModel2(Model2 model2) {
        return super.extra("model2", model2);
    }

    public VinModel3SelectActivityBuilder withShowName(String showName) {
        return super.extra("showName", showName);
    }

    @Override
    public void startForResult(int requestCode) {
        // A support fragment takes precedence, then a framework fragment, then an activity
        // context; for any other context the screen starts without a result, so the request code
        // is lost.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }
}
