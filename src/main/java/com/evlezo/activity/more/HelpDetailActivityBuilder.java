/*
 * Builds the intent that opens HelpDetailActivity_ and carries a title string and a detail int as
 * extras. It is started from a support fragment, a platform fragment or the context, in that
 * order.
 */
package com.evlezo.activity.more;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class HelpDetailActivityBuilder extends ActivityIntentBuilder<HelpDetailActivityBuilder> {

   private  Fragment fragment;
   private  android.support.v4.app.Fragment supportFragment;

   public HelpDetailActivityBuilder(Context context) {
      super(context, HelpDetailActivity_.class);
   }

   public HelpDetailActivityBuilder withTitle(java.lang.String value) {
      // Stored under the key "title", which the receiving activity must read with the same key.
      return super.extra("title", value);
   }

   public HelpDetailActivityBuilder withDetail(int value) {
      // Stored as an int extra under "detail". Chained calls return the builder so extras can be
      // added before start.
      return super.extra("detail", value);
   }

   @Override
   public void startForResult(int requestCode) {
      if (supportFragment!= null) {
         supportFragment.startActivityForResult(intent, requestCode);
      } else if (fragment!= null) {
         fragment.startActivityForResult(intent, requestCode);
      } else {
         // A context that is not an Activity falls back to startActivity, and requestCode is lost.
         if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
      }
   }

}
