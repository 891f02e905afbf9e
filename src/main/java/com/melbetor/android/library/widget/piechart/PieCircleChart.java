/*
 * Draws a donut chart in which each data item becomes a slice of percent * 3.6 degrees in the
 * item's color, drawn clockwise from the top; a white disc of 9/20 of the radius then covers the
 * center. onMeasure fixes the center, radius and mainRectF that onDraw and subclasses read.
 * setAdapter stores the items, checks that their percents total 100, and asks for a redraw.
 */
package com.melbetor.android.library.widget.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melbetor.android.library.util.DevUtil;

import java.util.ArrayList;

public class PieCircleChart extends View {

    protected ArrayList<ChartDataBean> chartDataBeans = new ArrayList<ChartDataBean>();
    protected Paint paintPieFill;
    protected Paint paintPieBorder;

    protected int   iCenterX           = 0;
    protected int   iCenterY           = 0;
    protected int   iDisplayWidth;
    protected int   iDisplayHeight;
    protected int   iDataSize          = 0;

    /**
     * Square around the outer circle; it is created empty, sized in onMeasure, and rebuilt by
     * subclasses when they change iR.
     */
    protected RectF mainRectF          = null;
    // 環形图最外层半径
    protected int   iR                 = 0;
    // 起始角度（360度段的起始点）
    protected float fStartAngle        = DEFAULT_START_ANGLE;
    // 角度（扇形开始点偏移角度）
    protected float fSweepAngle        = 0;

    private int     paddingLeft        = 0;
    private int     paddingRight       = 0;
    /**
     * Top and bottom padding are added to the measured height and taken off again in getR, so the
     * view grows by 60 pixels while the radius stays tied to the original height.
     */
    private int     paddingTop         = 30;
    private int     paddingBottom      = 30;

    // 默认从顶部（270度）开始绘制
    protected static final float DEFAULT_START_ANGLE = 270;
    protected static final int   DEGREE_360          = 360;

    /**
     * Message of the exception that setAdapter throws.
     */
    public static final String   ERROR_NOT_EQUAL_TO_100 = "NOT_EQUAL_TO_100";

    public PieCircleChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        DevUtil.v("Nora", "paddingTop = " + getPaddingTop() + ", paddingBottom = "
                + getPaddingBottom());
        // set the fill and border paint for the background
        mainRectF = new RectF();

        paintPieFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintPieFill.setStyle(Paint.Style.FILL);

        paintPieBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintPieBorder.setStyle(Paint.Style.FILL);
        paintPieBorder.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each draw restarts at 270, the top, because the loop below advances fStartAngle.
        fStartAngle = DEFAULT_START_ANGLE;

        for (int i = 0; i < iDataSize; i++) {
            int color = Color.parseColor(chartDataBeans.get(i).getColorString());
            paintPieFill.setColor(color);

            fSweepAngle = chartDataBeans.get(i).getPercent();
            // 25 percent becomes 90 degrees.
            fSweepAngle = fSweepAngle / 100 * DEGREE_360;
            canvas.drawArc(mainRectF, fStartAngle, fSweepAngle, true, paintPieFill);
            fStartAngle += fSweepAngle;
        }

        // 画圆环
        paintPieBorder.setColor(Color.WHITE);
        // Integer math: with iR 150 the hole radius is 67.
        canvas.drawCircle(iCenterX, iCenterY, iR * 9 / 20, paintPieBorder);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        iDisplayWidth = getMeasuredWidth();
        iDisplayHeight = getMeasuredHeight();
        // Example: measured at 400 by 300, the height becomes 360, the center is (200, 180), and
        // since 400 is not below 360 the radius is (360 - 60) / 2 = 150.
        iDisplayHeight += paddingTop + paddingBottom;

        iCenterX = iDisplayWidth / 2;
        iCenterY = iDisplayHeight / 2;
        iR = getR(iDisplayWidth, iDisplayHeight);

        // Skipped while the width is still zero, which leaves the rectangle at its last value.
        if (iCenterX != 0) {
            mainRectF.set(iCenterX - iR, iCenterY - iR, iCenterX + iR, iCenterY + iR);
        }
        this.setMeasuredDimension(iDisplayWidth, iDisplayHeight);
    }

    /**
     * Half the smaller side minus that side's padding; left and right padding are zero.
     */
    protected int getR(int width, int height) {
        if (width < height) {
            return (width - paddingLeft - paddingRight) / 2;
        } else {
            return (height - paddingTop - paddingBottom) / 2;
        }
    }

    /**
     * Sets the chart data; the percents must add up to 100.
     *
     * @throws Exception if the percents do not add up to 100
     */
    public void setAdapter(ArrayList<ChartDataBean> chartDataBeans) throws Exception {
        // The list is stored before the check, so a failed call still replaces chartDataBeans;
        // only iDataSize is zeroed, which leaves onDraw with no slices to draw.
        this.chartDataBeans = chartDataBeans;
        iDataSize = chartDataBeans.size();

        float countP = 0;
        for (int i = 0; i < iDataSize; i++) {
            countP += chartDataBeans.get(i).getPercent();
        }

        // Math.rint rounds to the nearest whole number, so a total of 99.6 passes and 99.4 fails;
        // an empty list totals 0 and fails.
        if (Math.rint(countP) != 100) {
            // 比例之和不是100的时候，清空饼图数据
            iDataSize = 0;
            throw new Exception(ERROR_NOT_EQUAL_TO_100);
        }

        invalidate();
    }
}
