/*
 * Builds the intent that opens FeedbackActivity_ and launches it. startForResult picks the
 * launcher in a fixed order: a support fragment first, then a platform fragment, else the context
 * itself.
 */
package com.evlezo.activity.more;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class FeedbackActivityBuilder extends ActivityIntentBuilder<FeedbackActivityBuilder> {

   private  Fragment fragment;
   private  android.support.v4.app.Fragment supportFragment;

   public FeedbackActivityBuilder(Context context) {
      super(context, FeedbackActivity_.class);
   }

   @Override
   public void startForResult(int requestCode) {
      if (supportFragment!= null) {
         supportFragment.startActivityForResult(intent, requestCode);
      } else if (fragment!= null) {
         fragment.startActivityForResult(intent, requestCode);
      } else {
         // Only an Activity context can deliver a result, so any other context falls back to a
         // plain startActivity and requestCode is dropped.
         if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
      }
   }

}
