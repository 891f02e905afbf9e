/*
 * A link span for the withholding agreement: a tap opens the agreement page in the in-app browser,
 * and the link is drawn in a fixed colour with no underline.
 */
package com.fenralia.ananzu.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fenralia.ananzu.pub.BaseBrowserActivity;

class AgreementClickSpan
  extends ClickableSpan
{
  final ConfirmPayActivity activity;
  
  AgreementClickSpan(ConfirmPayActivity payActivity)
  {
    super();
    activity = payActivity;
  }
  
  @Override
  public void onClick(View widget)
  {
    // The page address is built from the server-supplied H5 domain, with the activity's amount
    // passed as whole cents.
    String str = activity.app.getCommInfo().getH5Domain() + "/about/withhold_agreement?amount=" + String.valueOf(activity.payAmountCents);
    BaseBrowserActivity.launch(activity, str);
  }
  
  @Override
  public void updateDrawState(TextPaint textPaint)
  {
    textPaint.setColor(-16776961);
    textPaint.setUnderlineText(false);
  }
}
