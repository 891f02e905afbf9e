/*
 * Keeps a hint string of its own, taken from the XML hint at construction or from setMetHint. It
 * paints that string in a smaller font at the top left whenever the field holds text; while the
 * field is empty, the normal EditText hint shows instead.
 */
package com.melbetor.android.library.widget.mdedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText whose hint (set with setMetHint) floats above the text as a small label once the
 * field holds text.
 */
public class MdEditText extends EditText {

    private String metHint;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MdEditText(Context context) {
        super(context);
        init();
    }

    public MdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MdEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The label size is fixed here, at construction, to 60% of the text size; a later change
        // of text size does not resize it.
        labelPaint.setTextSize(getTextSize() * 0.6f);
        labelPaint.setColor(getCurrentHintTextColor());
        CharSequence hint = getHint();
        if (hint != null) {
            metHint = hint.toString();
        }
    }

    public void setMetHint(String hint) {
        metHint = hint;
        setHint(hint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (metHint != null && length() > 0) {
            labelPaint.setColor(getCurrentHintTextColor());
            // Adding the scroll offset keeps the label still while the text scrolls. Its baseline
            // sits one label size below the top, with no top padding.
            canvas.drawText(metHint, getScrollX() + getPaddingLeft(), getScrollY() + labelPaint.getTextSize(), labelPaint);
        }
    }
}
