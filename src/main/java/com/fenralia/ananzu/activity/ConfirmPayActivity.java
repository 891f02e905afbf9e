/*
 * Confirmation screen shown before a withholding (TYPE 1) or an instalment request (TYPE 0).
 * isSpecialTop reads the intent extras and sets up the matching layout and agreement checkbox, and
 * that checkbox enables the confirm button through onCheckedChanged. Confirming a withholding
 * opens the pay-password screen, and the activity finishes when a PASSWORD_AUTH event arrives.
 * Confirming an instalment sets a result, posts an event and finishes at once. The EventBus
 * registration in isSpecialTop is paired with the unregistration in onDestroy.
 */
package com.fenralia.ananzu.activity;

import android.view.View;
import com.fenralia.ananzu.R;
import android.content.Intent;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.event.EventActionBean;

import de.greenrobot.event.EventBus;

public class ConfirmPayActivity
  extends BaseActivity
  implements CompoundButton.OnCheckedChangeListener
{
  private static int defaultType = 2;
  TextView agreementText;
  CheckBox agreeCheck;
  TextView amountLabel;
  Button confirmButton;
  TextView dateText;
  TextView payAmountText;
  /**
   * The amount in whole cents, which AgreementClickSpan reads to build the agreement URL.
   */
  int payAmountCents;
  LinearLayout debitLayout;
  LinearLayout detailLayout;
  TextView cardNameText;
  ViewStub agreementStub;
  private int type;
  
  @Override
  protected String getPageTitle()
  {
    // Reads the same TYPE extra that isSpecialTop stores in type: 1 gives the withholding title,
    // and any other value gives the instalment title.
    return getIntent().getIntExtra("TYPE", -1) == 1 ? getResources().getString(R.string.confirm_withHold_msg)
        : getResources().getString(R.string.confirm_staging_msg);
  }
  
  void isSpecialTop()
  {
    EventBus.getDefault().register(this);
    type = getIntent().getIntExtra("TYPE", -1);
    // The cast truncates, so fractions of a cent are dropped: a toPay of 12.345 gives 1234.
    payAmountCents = ((int)(100.0F * getIntent().getFloatExtra("toPay", 0.0F)));
    amountLabel.setText(type == 1 ? "代扣金额:" : "申请分期总金额:");
    payAmountText.setText(getIntent().getStringExtra("payAmount"));
    // A TYPE other than 0 or 1 leaves the layout as it was inflated and attaches no checkbox
    // listener.
    if (type == 1)
    {
      debitLayout.setVisibility(View.VISIBLE);
      detailLayout.setVisibility(View.VISIBLE);
      cardNameText.setText(getIntent().getStringExtra("cardName"));
      // shown debit time is thirty minutes from now
      dateText.setText(DateFormat.format("yyyy-MM-dd HH:mm", System.currentTimeMillis() + 1800000L));
      setupAgreement();
      agreeCheck.setOnCheckedChangeListener(this);
    }
    else if (type == 0)
    {
      debitLayout.setVisibility(View.GONE);
      detailLayout.setVisibility(View.GONE);
      agreementText.setVisibility(View.GONE);
      agreeCheck.setVisibility(View.GONE);
      // The stub's own checkbox takes the place of agreeCheck, which is hidden above.
      agreementStub.inflate();
      CheckBox readCheckBox = (CheckBox)findViewById(R.id.cb_read);
      ((TextView)findViewById(R.id.tv_agreement)).setText("我已认真阅读并同意以上条款");
      readCheckBox.setOnCheckedChangeListener(this);
    }
  }
  
  private void setupAgreement()
  {
    SpannableString prefix = new SpannableString("我已经阅读并同意《");
    SpannableString link = new SpannableString("安安租代扣协议");
    SpannableString suffix = new SpannableString("》");
    // The link covers the whole middle string, while the prefix and suffix stay plain text.
    link.setSpan(new AgreementClickSpan(this), 0, link.length(), 33);
    agreementText.append(prefix);
    agreementText.append(link);
    agreementText.append(suffix);
    // LinkMovementMethod is what makes a tap on the span call its onClick.
    agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    agreementText.setFocusable(false);
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // The button follows the checked state of whichever agreement checkbox isSpecialTop wired up.
    confirmButton.setEnabled(isChecked);
  }
  
  public void onConfirmClick()
  {
    if (type == 1)
    {
      PayPasswordActivity.startAuthPayPassword(this, 2);
    }
    else if (type == 0)
    {
      // A result code of -1 is Activity.RESULT_OK, and the caller also receives type 0.
      setResult(-1, new Intent().putExtra("type", 0));
      EventActionBean confirmEvent = new EventActionBean("CONFIRMPAYA_CTIVITY");
      confirmEvent.intValule = 2;
      EventBus.getDefault().post(confirmEvent);
      finish();
    }
  }
  
  public void onEvent(EventActionBean event)
  {
    if ("PASSWORD_AUTH".equals(event.getAction())) {
      finish();
    }
  }
}
