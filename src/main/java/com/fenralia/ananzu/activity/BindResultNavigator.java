/*
 * Result screen shown after a payment, a withholding, a signing or a bank-card verification
 * request. The static start methods put the amount, the type and an optional completion time into
 * an intent for CommonResultActivity_. isSpecialTop then uses resultType to choose between the
 * default layout and the bank-auth layout and to fill in the message, and getPageTitle picks the
 * matching title. onDone posts a COMMONRESULT_ACTIVITY event on EventBus and then closes the
 * screen.
 */
package com.fenralia.ananzu.activity;

import android.view.View;
import com.fenralia.ananzu.R;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

import de.greenrobot.event.EventBus;

public class BindResultNavigator
  extends BaseActivity
{
  /**
   * -1 means no amount was given; isSpecialTop shows the amount line only when the value differs
   * from it.
   */
  float amount = -1.0F;
  RelativeLayout bankAuthLayout;
  String completeTime;
  LinearLayout defaultLayout;
  TextView largeIcon;
  TextView messageText;
  int resultType;
  TextView smallIcon;
  
  public static void start(BaseActivity activity, float amount, int type)
  {
    Intent intent = new Intent(activity, CommonResultActivity_.class);
    // The amount goes under the key "amout", so any code that reads this intent must use that
    // exact key.
    intent.putExtra("amout", amount);
    intent.putExtra("type", type);
    activity.startIntent(activity, intent);
  }
  
  /**
   * Opens the screen with only the type, and for a result, so the caller receives pRequestCode
   * back in onActivityResult.
   */
  public static void start(BaseActivity activity, int type, int pRequestCode)
  {
    Intent intent = new Intent(activity, CommonResultActivity_.class);
    intent.putExtra("type", type);
    activity.startIntentForResult(activity, intent, pRequestCode);
  }
  
  public static void startWithCompleteTime(BaseActivity activity, float amount, int type, String time)
  {
    Intent intent = new Intent(activity, CommonResultActivity_.class);
    intent.putExtra("amout", amount);
    intent.putExtra("type", type);
    intent.putExtra("completeTime", time);
    activity.startIntent(activity, intent);
  }
  
  public static void start(BaseActivity activity, int type)
  {
    Intent intent = new Intent(activity, CommonResultActivity_.class);
    intent.putExtra("type", type);
    activity.startIntent(activity, intent);
  }
  
  void isSpecialTop()
  {
    EventBus.getDefault().post(new AccountActivity());
    IconfontUtil.setIcon(this, smallIcon, new Icon[] { AppIcon.PAY_SUCCESS });
    IconfontUtil.addIcon(this, largeIcon, 36, new Icon[] { AppIcon.PAY_SUCCESS });
    // Type 3 returns early, so no amount is ever shown for it.
    if (resultType == 3)
    {
      defaultLayout.setVisibility(View.GONE);
      bankAuthLayout.setVisibility(View.VISIBLE);
      messageText.setText("您的银行卡认证申请已提交，我们将在5分钟内以系统通知形式将认证结果反馈给您！你也可以到余额-我的银行卡中查看认证进度！");
      return;
    }
    // Type 1 with no completion time falls through to the amount line below; with a time it shows
    // the HTML message and returns.
    if ((resultType == 1) && (completeTime == null))
    {
      defaultLayout.setVisibility(View.GONE);
      bankAuthLayout.setVisibility(View.VISIBLE);
    }
    else if ((resultType == 1) && (completeTime != null))
    {
      defaultLayout.setVisibility(View.GONE);
      bankAuthLayout.setVisibility(View.VISIBLE);
      Spanned html = Html.fromHtml("代扣申请提交成功！<br/>预计到账时间：" + completeTime);
      messageText.append("            ");
      messageText.append(html);
      return;
    }
    else if (resultType == 2)
    {
      defaultLayout.setVisibility(View.VISIBLE);
      bankAuthLayout.setVisibility(View.GONE);
    }
    else
    {
      defaultLayout.setVisibility(View.VISIBLE);
      bankAuthLayout.setVisibility(View.GONE);
    }
    // For example, an amount of 99.5 becomes "99.5" through String.valueOf and is passed to
    // showAmount.
    if (amount != -1.0F) {
      showAmount(String.valueOf(amount));
    }
  }
  
  @Override
  protected String getPageTitle()
  {
    // The title stays null for any type other than 1, 2 or 3.
    String title = null;
    if (resultType == 3) {
      title = "申请认证成功";
    } else if ((resultType == 1) && (completeTime != null)) {
      title = "申请代扣成功";
    } else if ((resultType == 1) && (completeTime == null)) {
      title = getResources().getString(R.string.pay_result);
    } else if (resultType == 2) {
      title = getResources().getString(R.string.sign_success_title);
    }
    return title;
  }
  
  void onDone()
  {
    EventBus.getDefault().post(new EventActionBean("COMMONRESULT_ACTIVITY"));
    finish();
  }
  
  void showAmount(String amount)
  {
    SpannableString wholeWord = new SpannableString(getString(R.string.pay_result_tips, new Object[] { amount }));
    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.default_orange_color));
    // Colours the text from index 6 up to, but not including, the last character, so a
    // 12-character string gets indices 6 to 10. The formatted text must have at least 7
    // characters, or the span range is invalid.
    wholeWord.setSpan(span, 6, wholeWord.length() - 1, 33);
    messageText.setText(wholeWord);
  }
}
