/*
 * Fills its parent with an inflated error page that shows an icon and a message, reports taps on
 * the error area to a listener, and shrinks that area slightly while it is pressed. Touch events
 * set a spring's target to 1 on press and 0 on release or cancel; the spring listener maps the
 * moving value to a scale between 1 and 0.8 and applies it to the error area. That listener is
 * registered only while the view is attached to a window, so no scaling runs after detachment.
 */
package com.melbetor.android.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;
import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.nineoldandroids.view.ViewHelper;

@SuppressLint("MissingSuperCall")
public class ErroPageView extends LinearLayout {
    private BaseSpringSystem mSpringSystem = SpringSystem.create();
    Spring mScaleSpring;

    /**
     * Scales the error area while the spring moves
     */
    private ExampleSpringListener mSpringListener = new ExampleSpringListener();
    /**
     * Layout parameters for the inflated error page; each constructor sets them before init, which
     * passes them to addView.
     */
    private LinearLayout.LayoutParams m_layout_params;
    LinearLayout llError;
    private TextView tvErrorIc, tvErrorText;
    private Context context;
    OnErroClickListener mListner;

    public ErroPageView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        m_layout_params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        init(context);
    }

    /**
     * 设置错误页点击监听
     */
    public void setOnErroClickListener(OnErroClickListener listner) {
        this.mListner = listner;
    }

    /**
     * 传入错误图标和提示文案
     */
    public void setErroDisplay(Icon erroIc, String erroText) {
        IconfontUtil.setIcon(context, tvErrorIc, erroIc);
        tvErrorText.setText(erroText);
    }

    public ErroPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Parameters built from the XML attributes are applied to the inflated child.
        m_layout_params = generateLayoutParams(attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Create the scale spring from the system.
        mScaleSpring = mSpringSystem.createSpring();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.lib_page_data_error, null);
        // The inflated page is added with no parent at inflation time, so the stored parameters
        // decide its size.
        addView(view, m_layout_params);
        llError = (LinearLayout) view.findViewById(R.id.page_data_error);
        tvErrorIc = (TextView) view.findViewById(R.id.page_data_error_ic);
        tvErrorText = (TextView) view.findViewById(R.id.page_data_error_text);
        llError.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.OnErroClick();
                }
            }
        });
        // Returning false leaves the event unconsumed, so the click listener above still fires
        // after the press animation.
        llError.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Target 1 maps to a scale of 0.8, shrinking the error area while the
                        // finger is down.
                        mScaleSpring.setEndValue(1);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mScaleSpring.setEndValue(0);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The spring starts driving the view only once it is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        // Add spring listeners.
        mScaleSpring.addListener(mSpringListener);
    }

    @Override
    protected void onDetachedFromWindow() {

        // Disassociate the spring listeners.
        mScaleSpring.removeListener(mSpringListener);
    }

    public interface OnErroClickListener {
        public void OnErroClick();
    }

    /**
     * Receives every spring step and turns the spring value into the error area's scale.
     */
    class ExampleSpringListener extends SimpleSpringListener {

        @Override
        public void onSpringUpdate(Spring spring) {
            // On each update of the spring value, we adjust the scale of the error
            // view to match the springs new value. We use the SpringUtil linear
            // interpolation function mapValueFromRangeToRange to translate the
            // spring's 0 to 1 scale to a scale down to 0.8 for fingers down on the view.
            final float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(),
                    0, 1, 1, 0.8);
            // Both axes get the same value, for example a spring value of 0.5 maps to a scale of
            // 0.9.
            ViewHelper.setScaleX(llError, mappedValue);
            ViewHelper.setScaleY(llError, mappedValue);
        }
    }
}
