/*
 * A button that counts down once started by a click (if isCanStart allows it) or by autoStart.
 * While counting it is disabled, its text is grey, and each tick shows the remaining seconds
 * through a string template. At finish it is re-enabled, its text turns orange, and its label
 * comes from stringInitId or a default string. isCanStart is cleared on start and set again at
 * finish.
 */
package com.melbetor.android.library.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.melbetor.android.library.R;

public class TimerButton extends Button implements View.OnClickListener {

    /**
     * Countdown length in seconds.
     */
    private static final int DEFAULT_TIME = 60;
    /**
     * Tick period in milliseconds.
     */
    private static final int DEFAULT_INTERVAL = 1000;

    public static interface OnTimerListener {
        public void onClick();

        public void onTiming(int second);

        public void onFinish();
    }

    private int time = DEFAULT_TIME;
    private int interval = DEFAULT_INTERVAL;
    private String text;
    private CountDownTimer timer;
    TimerButton.OnTimerListener onTimerListener;
    /**
     * -1 means no custom label was set, so the default verification string is used at finish.
     */
    int stringInitId = -1;
    boolean isCanStart = true;

    public TimerButton(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public TimerButton(Context context, AttributeSet attr) {
        super(context, attr);
        setOnClickListener(this);
    }

    public TimerButton(Context context, AttributeSet attr, int defaultStyle) {
        super(context, attr, defaultStyle);
        setOnClickListener(this);
    }

    public void setOnTimerListener(TimerButton.OnTimerListener onTimerListener) {
        this.onTimerListener = onTimerListener;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setIsCanStart(boolean can){
        this.isCanStart = can;
    }
    /**
     * cancel() does not run onFinish, so it is called directly to restore the ready state. Before
     * the first start, timer is null and nothing happens.
     */
    public void reset(){
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    @Override
    public void onClick(View v) {
        // While counting, isCanStart is false, so clicks do nothing. setIsCanStart(false) can also
        // block starting.
        if(isCanStart) {
            setEnabled(false);
            startTimer();
            if (onTimerListener != null) {
                onTimerListener.onClick();
            }
        }
    }

    /**
     * Unlike onClick, this ignores isCanStart.
     */
    public void autoStart(){
        setEnabled(false);
        startTimer();
        if (onTimerListener != null) {
            onTimerListener.onClick();
        }
    }

    @SuppressWarnings("deprecation")
    private void startTimer() {
        isCanStart = false;
        setTextColor(getResources().getColor(R.color.default_grey_color));
        // The timer is built once, with time and interval as they are at the first start. Later
        // calls to setTime or setInterval do not change it.
        if (timer == null) {
            timer = new CountDownTimer(time * 1000, interval) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 59,980 ms left shows 59.
                    int second = (int)(millisUntilFinished / 1000);
                    setText(getResources().getString(R.string.timer_tempalte, second));

                    if (onTimerListener != null) {
                        onTimerListener.onTiming(second);
                    }
                }

                @Override
                public void onFinish() {
                    isCanStart = true;
                    setTextColor(getResources().getColor(R.color.default_orange_color));
                    setEnabled(true);
                    if(stringInitId != -1){
                        setText(getResources().getString(stringInitId));
                    }else {
                        setText(getResources().getString(R.string.verification_code_get));
                    }
                }

            };
        }
        timer.start();
    }


    /**
     * Only stores the id. The label changes at the next finish.
     */
    public void setNormalDisplay(int res_id){
        stringInitId = res_id;
    }

    public boolean isCanStart() {
        return isCanStart;
    }

}
