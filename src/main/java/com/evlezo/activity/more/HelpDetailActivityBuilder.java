package com.evlezo.activity.more;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

public class HelpDetailActivityBuilder extends a_2<HelpDetailActivityBuilder> {

   private  Fragment fragment;
   private  android.support.v4.app.Fragment supportFragment;

   public HelpDetailActivityBuilder(Context context) {
      super(context, HelpDetailActivity_.class);
   }

   /**
    * Stored under key "title"; the reading side must use the same key.
    */
   public HelpDetailActivityBuilder withTitle(java.lang.String value) {
      return super.a("title", value);
   }

   /**
    * Stored under key "detail"; the reading side must use the same key.
    */
   public HelpDetailActivityBuilder withDetail(int value) {
      return super.a("detail", value);
   }

   @Override
   public void a(int requestCode) {
      // Support fragment first, then platform fragment; else the base class starts it.
      if (supportFragment!= null) {
         supportFragment.startActivityForResult(b, requestCode);
      } else if (fragment!= null) {
         fragment.startActivityForResult(b, requestCode);
      } else {
         super.a(requestCode);
      }
   }

}
