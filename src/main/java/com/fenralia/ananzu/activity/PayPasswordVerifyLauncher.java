/*
 * Account-security screen that opens the pay-password screen with code 2006 as soon as it is set
 * up, and with 2005 when startVerify runs; launch opens AccountSafeActivity_.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.base.BaseActivity;

public class PayPasswordVerifyLauncher
  extends BaseActivity
{
  public static void launch(BaseActivity activity)
  {
    activity.startActivityByClass(activity, AccountSafeActivity_.class);
  }
  
  void isSpecialTop()
  {
    PayPasswordActivity.startPayPassword(this, 2006);
  }
  
  @Override
  protected String getPageTitle()
  {
    return "账户安全";
  }
  
  void startVerify()
  {
    PayPasswordActivity.startPayPassword(this, 2005);
  }
}
