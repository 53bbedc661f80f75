/*
 * Builds the intent that opens FinancialEnsureSuccessActivity_. Its chainable setters each store
 * one extra under a fixed key and return the builder, and startForResult launches the intent from
 * a fragment or from the context.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class FinancialEnsureSuccessIntentBuilder
  extends ActivityIntentBuilder<FinancialEnsureSuccessIntentBuilder>
{
  private android.support.v4.app.Fragment supportFragment;
  private Fragment fragment;
  
  public FinancialEnsureSuccessIntentBuilder(Context context)
  {
    super(context, FinancialEnsureSuccessActivity_.class);
  }
  
  /**
   * Stored under the key "code"; the receiving activity must read this exact key.
   */
  public FinancialEnsureSuccessIntentBuilder withCode(String code)
  {
    return super.extra("code", code);
  }
  
  @Override
  public void startForResult(int requestCode)
  {
    // A support fragment is used before a framework fragment, and a framework fragment before the
    // context, to decide who receives the result.
    if (supportFragment != null)
    {
      supportFragment.startActivityForResult(intent, requestCode);
    }
    else if (fragment != null)
    {
      fragment.startActivityForResult(intent, requestCode);
    }
    else
    {
      // Without an Activity context no result can be delivered, so the activity is started plainly
      // and requestCode is ignored.
      if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
    } 
  }
  
  /**
   * Stored as an int extra, so it must be read back as an int under "isPass".
   */
  public FinancialEnsureSuccessIntentBuilder withIsPass(int isPass)
  {
    return super.extra("isPass", isPass);
  }
  
  public FinancialEnsureSuccessIntentBuilder withAmount(String amount)
  {
    return super.extra("amount", amount);
  }
  
  public FinancialEnsureSuccessIntentBuilder withName(String name)
  {
    return super.extra("name", name);
  }
  
  public FinancialEnsureSuccessIntentBuilder withTel(String tel)
  {
    return super.extra("tel", tel);
  }
}
