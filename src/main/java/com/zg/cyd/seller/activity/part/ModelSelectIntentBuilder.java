/*
 * Builds the intent that opens ModelSelectActivity_. It relies on the AndroidAnnotations
 * ActivityIntentBuilder for extras, flags and options.
 */
package com.zg.cyd.seller.activity.part;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

@SuppressWarnings("unchecked")
public class ModelSelectIntentBuilder
  extends ActivityIntentBuilder<ModelSelectIntentBuilder>
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public ModelSelectIntentBuilder(Context context)
  {
    super(context, ModelSelectActivity_.class);
  }

  @Override
  public void startForResult(int requestCode) {
    // The launch is tried in order: the support fragment, then the framework fragment, then the
    // context. A result can only come back when the context is an Activity; any other context gets
    // a plain startActivity, and the request code is dropped.
    if (this.supportFragment != null)
      this.supportFragment.startActivityForResult(this.intent, requestCode);
    else if (this.fragment != null)
      this.fragment.startActivityForResult(this.intent, requestCode);
    else
      if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
  }
}
