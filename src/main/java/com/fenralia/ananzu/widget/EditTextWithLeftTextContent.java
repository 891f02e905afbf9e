/*
 * An MdEditText that paints a gray label, read from layout attributes, at its left edge. The label
 * is vertically centred on the height the view had at its first draw.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.fenralia.ananzu.R;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

public class EditTextWithLeftTextContent extends MdEditText {
    private String leftText;
    private int leftTextSize = 30;
    private int cachedHeight = 0;




    public EditTextWithLeftTextContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context,attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        // Load attributes
        if(attrs!=null){
        // Index 0 is the label text and index 1 its size in pixels, falling back to 30 when unset.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.EditTextWithLeftTextContent, 0, 0);

        leftText = a.getString(0);
        leftTextSize = a.getDimensionPixelSize(1, 30);

        a.recycle();
        }

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero height is read again on the next draw; once it is non-zero it is kept, so later
        // resizes do not move the label.
        if (cachedHeight == 0) {
            cachedHeight = getHeight();
        }

        Paint paint = new Paint();
        paint.setTextSize(leftTextSize);
        paint.setColor(Color.GRAY);

        float textHeight = getTextHeight(paint);
        float textBaseline = getTextBaseline(paint);
        if (leftText != null) {
            // The baseline sits at half the spare height plus the ascent. For example, height 100
            // with ascent -28, descent 7 and leading 0 gives (100 - 35) / 2 + 28 = 60.5; x is
            // fixed at 10 pixels.
            canvas.drawText(leftText, 10, (cachedHeight - textHeight) / 2
                    + textBaseline, paint);
        }
    }

    /**
     * 获取文字高度
     */
    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();

        return fm.descent - fm.ascent;
    }

    /**
     * 获取文字顶部到baseline的距离
     */
    private float getTextBaseline(Paint paint) {

        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.leading - fm.ascent;
    }

}
