package com.zg.cyd.seller.activity.financialsys;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

public class FinancialSetTimeIntentBuilder
  extends a_2<FinancialSetTimeIntentBuilder>
{
  private android.support.v4.app.Fragment supportFragment;
  private Fragment fragment;
  
  public FinancialSetTimeIntentBuilder(Context context)
  {
    // The intent targets FinancialSetTimeActivity_, not FinancialSetTimeActivity.
    super(context, FinancialSetTimeActivity_.class);
  }
  
  @Override
  public void a(int requestCode)
  {
    if (supportFragment != null)
    {
      supportFragment.a(b, requestCode);
    }
    else if (fragment != null)
    {
      fragment.startActivityForResult(b, requestCode);
    }
    else
    {
      super.a(requestCode);
    } 
  }
}
