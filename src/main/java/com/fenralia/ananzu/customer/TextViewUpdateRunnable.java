/*
 * Runnable that keeps the activity, a Context, a TextView and a String, and on run forwards them
 * in that order to CustomerMainActivity_.access$3000.
 */
package com.fenralia.ananzu.customer;

import android.content.Context;
import android.widget.TextView;

class TextViewUpdateRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final Context context;
  final TextView textView;
  final String text;

  TextViewUpdateRunnable(CustomerMainActivity_ mainActivity, Context nicknameContext, TextView nicknameView, String nickname)
  {
    this.activity = mainActivity;
    this.context = nicknameContext;
    this.textView = nicknameView;
    // The text field holds the nickname argument, and context holds the nicknameContext argument.
    this.text = nickname;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3000(this.activity, this.context, this.textView, this.text);
  }
}
