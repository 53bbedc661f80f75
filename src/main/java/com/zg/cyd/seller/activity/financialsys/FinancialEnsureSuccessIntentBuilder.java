package com.zg.cyd.seller.activity.financialsys;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

/**
 * Builder targeting FinancialEnsureSuccessActivity_; its with methods pass the keys code, isPass,
 * amount, name and tel to a.
 */
public class FinancialEnsureSuccessIntentBuilder
  extends a_2<FinancialEnsureSuccessIntentBuilder>
{
  private android.support.v4.app.Fragment supportFragment;
  private Fragment fragment;
  
  public FinancialEnsureSuccessIntentBuilder(Context context)
  {
    super(context, FinancialEnsureSuccessActivity_.class);
  }
  
  /**
   * Each with method returns this builder type, so the calls can be chained in any order.
   */
  public FinancialEnsureSuccessIntentBuilder withCode(String code)
  {
    return super.a("code", code);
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
  
  public FinancialEnsureSuccessIntentBuilder withIsPass(int isPass)
  {
    return super.a("isPass", isPass);
  }
  
  public FinancialEnsureSuccessIntentBuilder withAmount(String amount)
  {
    return super.a("amount", amount);
  }
  
  public FinancialEnsureSuccessIntentBuilder withName(String name)
  {
    return super.a("name", name);
  }
  
  public FinancialEnsureSuccessIntentBuilder withTel(String tel)
  {
    return super.a("tel", tel);
  }
}
