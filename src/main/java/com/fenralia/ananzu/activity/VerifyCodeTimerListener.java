/*
 * Connects the send-code TimerButton to BindCardActivity: a press requests a verification code for
 * the entered mobile number, while countdown ticks and the end of the countdown are ignored.
 */
package com.fenralia.ananzu.activity;

import com.melbetor.android.library.widget.TimerButton;

class VerifyCodeTimerListener
    implements TimerButton.OnTimerListener
{

    VerifyCodeTimerListener(BindCardActivity bindcardactivity)
    {
        activity = bindcardactivity;
    }

    @Override
    public void onClick()
    {
        activity.sendVerifyCode();
    }

    @Override
    public void onFinish()
    {
    }

    @Override
    public void onTiming(int i)
    {
    }

    final BindCardActivity activity;
}
