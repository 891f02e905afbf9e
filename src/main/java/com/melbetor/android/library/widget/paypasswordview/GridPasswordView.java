/*
 * Builds a six-cell password field in code: a hidden numeric EditText holds the digits, and a row
 * of equal-width boxes laid over it shows one dot per digit. The row takes taps and passes focus
 * and the soft keyboard to the hidden input. A TextWatcher on that input redraws the boxes and
 * tells the listener after every edit. getInputView exposes the input itself, so text set on it
 * from outside goes through the same path.
 */
package com.melbetor.android.library.widget.paypasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of six boxes for a numeric pay password. Typing goes into a hidden input; each box shows a
 * dot for a typed digit. The listener hears every change and, once all six digits are in, the
 * whole password.
 */
public class GridPasswordView extends FrameLayout {

    /** Told the input after every change, and again when it reaches the full length. */
    public interface OnPasswordChangedListener {
        void onChanged(String input);

        void onMaxLength(String input);
    }

    /**
     * Sets both the input's length filter and the number of boxes, so the two always agree.
     */
    static final int PASSWORD_LENGTH = 6;

    private final EditText inputView;
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inputView = new EditText(context);
        // Number input with the password variation, so the keyboard offers digits.
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter cuts any longer input, pasted text included, down to six characters.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        inputView.setCursorVisible(false);
        // Transparent text and background hide the input. It is added first, so the row added
        // after it covers it.
        inputView.setTextColor(Color.TRANSPARENT);
        inputView.setBackgroundColor(Color.TRANSPARENT);
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(1, 0xFFCCCCCC);
        row.setBackground(border);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(20);
            GradientDrawable cell = new GradientDrawable();
            cell.setStroke(1, 0xFFCCCCCC);
            box.setBackground(cell);
            // Zero width with weight 1 splits the row into six equal boxes.
            row.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        // Taps on the boxes give the focus and the keyboard to the hidden input.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.requestFocus();
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        // The row fills the frame on top of the input, so taps reach the row's click listener.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                for (int i = 0; i < PASSWORD_LENGTH; i++) {
                    // Each box up to the input length shows a dot, and the rest are cleared; for
                    // example, "123" fills boxes 0 to 2.
                    boxes[i].setText(i < input.length() ? "\u25CF" : "");
                }
                if (listener != null) {
                    listener.onChanged(input);
                    // Deleting a digit also calls onChanged, so the listener sees every length
                    // from 0 to 6. onMaxLength follows onChanged only when the length is exactly
                    // six.
                    if (input.length() == PASSWORD_LENGTH) {
                        listener.onMaxLength(input);
                    }
                }
            }
        });
    }

    public EditText getInputView() {
        return inputView;
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }
}
