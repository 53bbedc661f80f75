package com.evlezo.activity.more;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

public class FeedbackActivityBuilder extends a_2<FeedbackActivityBuilder> {

   private  Fragment fragment;
   private  android.support.v4.app.Fragment supportFragment;

   public FeedbackActivityBuilder(Context context) {
      super(context, FeedbackActivity_.class);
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
