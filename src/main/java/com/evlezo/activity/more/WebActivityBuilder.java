package com.evlezo.activity.more;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

/**
 * Builder that starts WebActivity_, carrying a title and an integer from code that tells the page
 * which help entry opened it.
 */
public class WebActivityBuilder extends a_2<WebActivityBuilder> {

   private  Fragment fragment;
   private  android.support.v4.app.Fragment supportFragment;

   public WebActivityBuilder(Context context) {
      super(context, WebActivity_.class);
   }

   public WebActivityBuilder withTitle(java.lang.String value) {
      return super.a("title", value);
   }

   public WebActivityBuilder withFrom(int value) {
      return super.a("from", value);
   }

   @Override
   public void a(int requestCode) {
      // Prefers the support fragment, then the platform fragment, so the result returns there;
      // otherwise the base class starts it.
      if (supportFragment!= null) {
         supportFragment.startActivityForResult(b, requestCode);
      } else if (fragment!= null) {
         fragment.startActivityForResult(b, requestCode);
      } else {
         super.a(requestCode);
      }
   }

}
