/*
 * Account screen that shows the user's withdrawable balance and the part not yet withdrawable, and
 * opens the money pages. initViews registers with EventBus, masks the balance, sets the five font
 * icons and calls refreshBalance, which onResume calls again. refreshBalance fetches from
 * UserCenterApi with the stored token, copies the withdrawable amount into the app's user info,
 * updates both texts and then runs checkPayPasswordStatus. That sets payPasswordSet, which
 * openPayPasswordPage reads to pick setup or verification. The EventBus handlers show a balance
 * from stored info or a toast for an action.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.text.SpannableString;
import android.widget.TextView;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.MoneyFormatUtils;
import com.melbetor.android.library.util.icon.Icon;

import de.greenrobot.event.EventBus;

public class AccountActivity
  extends BaseActivity
{
  TextView balanceText;
  TextView accountTotalText;
  TextView bankIconView;
  TextView addMoneyIconView;
  TextView cashAdvanceIconView;
  TextView payPasswordIconView;
  TextView detailsIconView;
  /**
   * This activity typed as BaseActivity, passed to BankCardDetailActivity when a card is found.
   */
  BaseActivity context = this;
  AnanzuUserInfo userInfo;
  /**
   * True when the stored user info or the server reports a pay password; checkPayPasswordStatus
   * sets it and openPayPasswordPage reads it.
   */
  boolean payPasswordSet;
  
  public AccountActivity() {}
  
  void initViews()
  {
    // Needed for either onEvent method to receive posts; onDestroy unregisters it.
    EventBus.getDefault().register(this);
    // The "****" placeholder stays shown if the first getBalance call returns null.
    showBalance("****");
    IconfontUtil.addIcon(this, this.bankIconView, new Icon[] { AppIcon.BANK });
    IconfontUtil.addIcon(this, this.addMoneyIconView, new Icon[] { AppIcon.ADDMONEY });
    IconfontUtil.addIcon(this, this.cashAdvanceIconView, new Icon[] { AppIcon.CASHADVANCE });
    IconfontUtil.addIcon(this, this.payPasswordIconView, new Icon[] { AppIcon.PAYPASSWORD });
    IconfontUtil.addIcon(this, this.detailsIconView, new Icon[] { AppIcon.DETAILS });
    refreshBalance();
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // The balance is fetched from the server again each time the activity resumes.
    refreshBalance();
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  
  public void onEvent(AccountActivity event)
  {
    // Uses the stored user info, not the server, so it shows the value refreshBalance last stored.
    showBalance(MoneyFormatUtils.getMoneyString(app.getUserInfo().getiAccountWithdrawBalance(), ""));
  }
  
  void showBalance(String balance)
  {
    // The formatted amount is the single format argument of the anzubao_money string.
    SpannableString text = new SpannableString(getString(R.string.anzubao_money, new Object[] { balance }));
    this.balanceText.setText(text);
  }
  
  void refreshBalance()
  {
    // A null result leaves the user info and both texts unchanged, but the pay password check
    // below still runs.
    AnanzuUserInfo balance = UserCenterApi.getInstance().getBalance(app.getUserInfo().getsToken());
    if (balance != null)
    {
      // Only the withdrawable amount is stored; the total is used only to build the second text.
      AnanzuUserInfo info = app.getUserInfo();
      info.setiAccountWithdrawBalance(balance.getiAccountWithdrawBalance());
      app.setUserInfo(info);
      showWithdrawBalance(balance);
      showAccountTotal(balance);
    }
    checkPayPasswordStatus();
  }
  
  void showAccountTotal(AnanzuUserInfo info)
  {
    // Part of the balance that cannot be withdrawn yet
    int unavailable = info.getiAccountTotalBalance() - info.getiAccountWithdrawBalance();
    // For example, a total of 10000 and a withdrawable 7500 give 2500, which is formatted and
    // shown.
    SpannableString text = new SpannableString(getString(R.string.anzubao_money, new Object[] { MoneyFormatUtils.getMoneyString(unavailable, "") }));
    this.accountTotalText.setText(text);
  }
  
  void showWithdrawBalance(AnanzuUserInfo info)
  {
    // Callers in this class pass a non-null value, since refreshBalance checks for null first.
    if (info != null) {
      showBalance(MoneyFormatUtils.getMoneyString(info.getiAccountWithdrawBalance(), ""));
    } else {
      showColoredToast(this, "获取数据错误");
    }
  }
  
  public static void launch(BaseActivity activity)
  {
    activity.startActivityByClass(activity, AnzubaoMainActivity_.class);
  }
  
  @Override
  protected String getPageTitle()
  {
    return getString(R.string.anzubao_account);
  }
  
  void loadBankCards()
  {
    showLoading(this);
    // Fetches the card list with the token and user ID; only the first card is opened, with the
    // arguments 3 and 0, and nothing opens when the list is null or empty.
    BankInfoBean bankInfo = UserCenterApi.getInstance().getBankListDtail(app.getUserInfo().getsToken(), app.getUserInfo().getiUserID(), new PayResultCallback(this));
    if ((bankInfo != null) && (bankInfo.getaCards() != null) && (bankInfo.getaCards().size() > 0)) {
      BankCardDetailActivity.startBankCardDetail(this.context, (BankInfoBean)bankInfo.getaCards().get(0), 3, 0);
    }
    // Runs whether or not a card was found, ending the indicator started above.
    hideLoading();
  }
  
  void reloadBankCards()
  {
    loadBankCards();
  }
  
  void openRecharge()
  {
    RechargeActivity.startRecharge(this);
  }
  
  void openCashAdvance()
  {
    // 17 is the request code for the result.
    WithdrawBankCardActivity.startForResult(this, 17);
  }
  
  void onPayPasswordIconClick()
  {
    openPayPasswordPage();
  }
  
  void openDetails()
  {
    BalanceOfPaymentListActivity.start(this);
  }
  
  void checkPayPasswordStatus()
  {
    AnanzuUserInfo info = app.getUserInfo();
    // A stored 0 asks the server; 1 from the server is cached in the user info, so later calls
    // skip the request; any other stored value counts as set.
    if (info.getiSetPayPassword() == 0)
    {
      this.userInfo = UserCenterApi.getInstance().isSetPayPassword(info.getsToken());
      if ((this.userInfo != null) && (this.userInfo.getiSetPayPassword() == 1))
      {
        this.payPasswordSet = true;
        info.setiSetPayPassword(1);
        app.setUserInfo(info);
      }
      else
      {
        this.payPasswordSet = false;
      }
    }
    else
    {
      this.payPasswordSet = true;
    }
  }
  
  void openPayPasswordPage()
  {
    // Clears any loading indicator before moving to another page.
    hideLoading();
    if (!this.payPasswordSet) {
      // 2007 is the request code for the setup page.
      PayPasswordActivity.startPayPassword(this, 2007);
    } else {
      PayPasswordVerifyLauncher.launch(this);
    }
  }
  
  public void onEvent(EventActionBean event)
  {
    // The two action checks are independent; each matching action shows its own toast.
    if ("COMMONRESULT_ACTIVITY".equals(event.getAction())) {
      showColoredToast(this, "新增成功");
    }
    if ("REMOVEBIND".equals(event.getAction())) {
      showColoredToast(this, "解绑成功");
    }
  }
}
