/*
 * TextView that draws a filled circle behind its text and forces a square size so the circle is
 * never clipped or stretched.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyCircleView extends TextView {
    private Paint paint = new Paint();
    PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    //通过代码new对象的时候用
    public MyCircleView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }
    //在xml文件中使用的时候用
    public MyCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }
    //带默认样式的时候用
    public MyCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the larger side for both, so a 60x40 measurement becomes 60x60.
        int width = Math.max(getMeasuredWidth(), getMeasuredHeight());
        // 需要保证宽高一致  不然背景会变形
        setMeasuredDimension(width, width);
    }


    @Override
    public void setBackgroundColor(int color) {
        // Changes only the circle's paint; the view's real background is left untouched.
        paint.setColor(color);
    }

    /**
     * 设置圆圈中显示的数字
     *
     * @param count 显示的数字
     */
    public void setNotifiText(int count) {
        // Example: 5 is shown as "5".
        setText(count+"");
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // The circle is drawn before super.draw, so the text is painted on top of it.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2, paint);
        super.draw(canvas);
    }
}
