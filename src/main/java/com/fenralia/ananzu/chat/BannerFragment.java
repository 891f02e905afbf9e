/*
 * Shows a looping image banner with an optional button and page indicator, and can move to the
 * next page on a timer. Options are set through the setters before the view is built. initView
 * then reads them, gives the URL list to the pager along with a BannerImageHandle that loads
 * images and handles clicks, and starts the timer. Each timer tick runs a BannerTimerTask, which
 * posts message 1 to a BannerHandler, and the page changes on the thread that built the banner.
 */
package com.fenralia.ananzu.chat;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.base.BaseFragment;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.widget.imageviewpager.EndlessCircleIndicator;
import com.melbetor.android.library.widget.imageviewpager.EndlessViewPager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BannerFragment extends BaseFragment
{
    FragmentActivity activity2;

    private boolean showButton;

    EndlessViewPager viewPager;

    EndlessCircleIndicator indicator;


    Button button;
    TextView titleText;

    ArrayList<String> imageUrls;

    ImageClickListener listener;

    private TimerTask timerTask;

    Handler handler;

    /**
     * BannerHandler checks this on every tick, so the timer runs either way and a later
     * setAutoScroll call takes effect on the next tick.
     */
    boolean autoScroll = false;

    /**
     * With the 1000 ms first delay in startTimer, ticks come at 1 s, 3 s, 5 s and so on after
     * initView.
     */
    private int intervalMillis = 2000;

    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    boolean firstImageLarge = false;

    private boolean showIndicator = true;

    private String defaultText = "示例独家";

    private Timer timer;
    private final int flag = 1;

    public BannerFragment() {
        timer = null;
    }

    /**
     * Reads showButton, defaultText and showIndicator only here, so those setters must be called
     * before the views are bound.
     */
    void initView() {
        activity2 = getActivity();
        initTimer();
        if (showButton) {
            button.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(defaultText)) {
                button.setText("");
            }
            else {
                button.setText(defaultText);
            }
        }
        viewPager.setData(activity2, imageUrls, new BannerImageHandle(this));
        // A null list gives the indicator a count of 0 instead of failing.
        indicator.setCount(imageUrls != null ? imageUrls.size() : 0);
        indicator.setViewPager(viewPager);
        indicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        startTimer();
    }

    void initTimer() {
        // Cancels a timer left from an earlier initView so that two timers don't both post page
        // changes.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // A TimerTask can be scheduled only once, so each new Timer gets a fresh task.
        timerTask = new BannerTimerTask(this);
        handler = new BannerHandler(this);
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        // Null or empty input is only logged, and the previous list stays in place (null if none
        // was set).
        if (imageUrls == null || imageUrls.size() == 0) {
            DevUtil.v("ViewPagerFragment", " img urls is empty !!!");
        } else {
            this.imageUrls = imageUrls;
        }
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public void setFirstImageLarge(boolean firstImageLarge) {
        this.firstImageLarge = firstImageLarge;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    private void startTimer() {
        timer.schedule(timerTask, 1000, intervalMillis);
    }

    @Override
    public void onDestroy() {
        // Stops future ticks. A message that was already posted may still arrive, and
        // BannerHandler checks isAdded before it moves the pager.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
