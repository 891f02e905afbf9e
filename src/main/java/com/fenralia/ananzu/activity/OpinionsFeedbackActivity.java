/*
 * Feedback form with a content field and a contact field. initViews attaches a text watcher to
 * each field, and hasContent and hasContact report whether the trimmed text is non-empty.
 * validateAndSubmit checks the contact and then the content, setting an error on the first field
 * that fails. Only when both pass does it call doFeedback, which sends both texts with the user's
 * token and closes the page if the result is not null.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.api.entity.BaseEntity;
import com.fenralia.ananzu.util.PasswordRules;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

public class OpinionsFeedbackActivity
  extends BaseActivity
{
  MdEditText contentInput;
  EditText contactInput;
  Button submitButton;
  
  public OpinionsFeedbackActivity() {}
  
  @Override
  protected String getPageTitle()
  {
    return getResources().getString(R.string.opinion_feedback_title);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
  }
  
  void initViews()
  {
    this.contentInput.addTextChangedListener(new ContentWatcher(this));
    this.contactInput.addTextChangedListener(new ContactWatcher(this));
  }
  
  public boolean hasContent()
  {
    Editable text = this.contentInput.getText();
    boolean filled;
    // Whitespace-only input counts as empty here; for example, "  " gives false.
    if ((text != null) && (!TextUtils.isEmpty(text.toString().trim()))) {
      filled = true;
    } else {
      filled = false;
    }
    return filled;
  }
  
  public boolean hasContact()
  {
    Editable text = this.contactInput.getText();
    boolean filled;
    if ((text != null) && (!TextUtils.isEmpty(text.toString().trim()))) {
      filled = true;
    } else {
      filled = false;
    }
    return filled;
  }
  
  void validateAndSubmit()
  {
    // The text is not trimmed here, so "  " passes this check and is then judged by the e-mail
    // rule.
    if (TextUtils.isEmpty(this.contactInput.getText().toString()))
    {
      this.contactInput.setError("联系方式或者邮箱不能为空");
    }
    else
    {
      String contact = this.contactInput.getText().toString();
      // Digits only means a phone number, anything else an e-mail address
      if (TextUtils.isDigitsOnly(contact))
      {
        // Digit-only input must pass isValidPhone and be exactly 11 characters; a 10-digit string
        // fails the length test whatever isValidPhone returns.
        if ((!PasswordRules.isValidPhone(contact)) || (contact.length() != 11))
        {
          this.contactInput.setError("联系方式输入错误");
          return;
        }
      }
      else if ((!PasswordRules.isValidEmail(contact)) || (contact.length() > 50))
      {
        // Reached when non-digit input fails isValidEmail or is over 50 characters; a 51-character
        // address fails even if well-formed.
        this.contactInput.setError("邮箱地址输入错误");
        return;
      }
      // The content is checked only after the contact passes, so at most one field shows an error
      // at a time.
      if (TextUtils.isEmpty(this.contentInput.getText().toString())) {
        this.contentInput.setError("反馈内容不能为空");
      } else {
        doFeedback();
      }
    }
  }
  
  void doFeedback()
  {
    showLoading(this);
    BaseEntity entity = UserCenterApi.getInstance().feedback(app.getUserInfo().getsToken(), this.contactInput.getText().toString(), this.contentInput.getText().toString());
    hideLoading();
    // On a null result the page stays open with the input kept and shows no toast here.
    if (entity != null)
    {
      showColoredToast(this, "提交成功！感谢您的宝贵建议！");
      finish();
    }
  }
  
  public static void launch(BaseActivity activity)
  {
    activity.startActivityByClass(activity, OpinionsFeedbackActivity_.class);
  }
}
