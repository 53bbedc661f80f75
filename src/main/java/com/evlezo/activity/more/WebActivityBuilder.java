/*
 * Builds the intent that opens WebActivity_, carrying a "title" string and a "from" int extra. The
 * help detail listeners fill in both before calling start. startForResult tries a support
 * fragment, then a platform fragment, then the context.
 */
package com.evlezo.activity.more;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class WebActivityBuilder extends ActivityIntentBuilder<WebActivityBuilder> {

   private  Fragment fragment;
   private  android.support.v4.app.Fragment supportFragment;

   public WebActivityBuilder(Context context) {
      super(context, WebActivity_.class);
   }

   /**
    * Stored under "title"; the help listeners pass an entry of helpItemTexts.
    */
   public WebActivityBuilder withTitle(java.lang.String value) {
      return super.extra("title", value);
   }

   /**
    * The help listeners pass two-digit codes from 11 to 32 here, stored under the key "from".
    */
   public WebActivityBuilder withFrom(int value) {
      return super.extra("from", value);
   }

   @Override
   public void startForResult(int requestCode) {
      if (supportFragment!= null) {
         supportFragment.startActivityForResult(intent, requestCode);
      } else if (fragment!= null) {
         fragment.startActivityForResult(intent, requestCode);
      } else {
         // Only an Activity context can deliver a result, so any other context just starts the
         // activity without requestCode.
         if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
      }
   }

}
