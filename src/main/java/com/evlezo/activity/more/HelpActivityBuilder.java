package com.evlezo.activity.more;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

public class HelpActivityBuilder extends a_2<HelpActivityBuilder> {

   private  Fragment fragment;
   private  android.support.v4.app.Fragment supportFragment;

   public HelpActivityBuilder(Context context) {
      super(context, HelpActivity_.class);
   }

   /**
    * Support fragment first, then platform fragment, so it receives the result; else the base
    * class starts it.
    */
   @Override
   public void a(int requestCode) {
      if (supportFragment!= null) {
         supportFragment.startActivityForResult(b, requestCode);
      } else if (fragment!= null) {
         fragment.startActivityForResult(b, requestCode);
      } else {
         super.a(requestCode);
      }
   }

}
