/*
 * Draws the chart as a fan of slices, each drawn with a smaller radius than the last, and gives
 * each slice a leader line, a colored dot, its value and its description; when isNormal is false
 * it paints a plain grey disc instead. It reads the center, radius and mainRectF that
 * PieCircleChart sets in onMeasure. While drawing it changes iR, mainRectF and fStartAngle, then
 * restores them after the loop so the next draw starts from the same state. Slices run
 * counterclockwise from the top because each sweep is negated.
 */
package com.melbetor.android.library.widget.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

public class IrPieCircleChart extends PieCircleChart {

    /**
     * Radius shrink per slice, in pixels, so each later slice sits inside the one before it.
     */
    private static final int DEFAULT_ARC_OFFSET = 25;

    private static final int DEFAULT_VALUE_CIRCLE_RADIUS = 20;

    /**
     * Radius of the filled dot drawn above each label line, to the left of the value text.
     */
    private int valueCircleR = DEFAULT_VALUE_CIRCLE_RADIUS;

    /**
     * When false, onDraw skips the data and paints a grey full disc under the white center.
     */
    private boolean isNormal = true;

    private Paint  paintText;

    /**
     * paintLine already exists here: field initializers run after super() returns and before this
     * body, even though the field is declared further down.
     */
    public IrPieCircleChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeWidth(4);
    }

    private Path pathLine = new Path();
    private Rect valueTextRect = new Rect();
    private Paint paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    /**
     * Starts at text size 40 and steps down by one until the text fits the width or the size
     * reaches 1. Each call makes
     * a fresh Paint.
     */
    private Paint getFitTextPaint(String text, float width) {
        int i = 40;
        Paint paintClone = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintClone.setTextSize(40);
        paintClone.setColor(Color.parseColor("#969696"));
        while (i > 1 && paintClone.measureText(text) > width) {
            paintClone.setTextSize(--i);
        }
        return paintClone;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isNormal) {
            paintPieFill.setColor(Color.parseColor("#dddddd"));
            canvas.drawCircle(iCenterX, iCenterY, iR, paintPieFill);
        } else {
            for (int i = 0; i < iDataSize; i++) {
                final ChartDataBean bean = chartDataBeans.get(i);
                int outerCircleColor = Color.parseColor(bean.getColorString());
                paintLine.setColor(outerCircleColor);
                paintPieFill.setColor(outerCircleColor);

                fSweepAngle = bean.getPercent();
                // Percent to degrees, negated so drawArc sweeps counterclockwise; 25 percent gives
                // -90.
                fSweepAngle = -fSweepAngle / 100 * DEGREE_360;
                canvas.drawArc(mainRectF, fStartAngle, fSweepAngle, true, paintPieFill);

                // sin(90 - a) equals cos a and cos(90 - a) equals sin a, so endpoint_x and
                // endpoint_y are the screen direction of the slice's middle angle a; from 270 with
                // sweep -90 the middle is 225, giving about (-0.71, -0.71), up and to the left.
                double radianAngle = Math.toRadians(90 - (fStartAngle + (fSweepAngle / 2)));
                double endpoint_x = Math.sin(radianAngle);
                double endpoint_y = Math.cos(radianAngle);
                // x1,y1 lies on the slice's edge; x2,y2 lies 1.2 times the radius out along the
                // same direction and is where the line bends.
                int x1 = Math.round(iCenterX + (float) (iR * endpoint_x));
                int y1 = Math.round(iCenterY + (float) (iR * endpoint_y));

                // 线折点坐标
                int x2 = Math.round(iCenterX + (float) (iR * 1.2 * endpoint_x));
                int y2 = Math.round(iCenterY + (float) (iR * 1.2 * endpoint_y));

                // The sides point away from the center: -1 when the line runs left or up, 1
                // otherwise, including when the coordinates are equal.
                int xSide = 1, ySide = 1;

                if (x1 > x2) {
                    xSide = -1;
                }
                if (y1 > y2) {
                    ySide = -1;
                }
                // A nearly horizontal line gets its bend pushed at least iR * 0.2 / 3 away
                // vertically, so labels near 3 and 9 o'clock still rise or drop; with iR 300 that
                // is 20 pixels.
                if (Math.abs(y1 - y2) < iR * 0.2 / 3) {
                    y2 = (int) (y1 + ySide * (iR * 0.2 / 3));
                }

                // shrink the label text so it fits beside the line
                int maxWidth = x2 <= iCenterX ? x2 : (iCenterX * 2 - x2);
                paintText = getFitTextPaint(bean.getValDesc(), maxWidth);
                // The description's bounds set the length of the flat line and the baseline of the
                // description below it.
                paintText.getTextBounds(bean.getValDesc(), 0, bean.getValDesc().length(), valueTextRect);

                pathLine.reset();
                // 提线
                pathLine.moveTo(x1, y1);
                pathLine.lineTo(x2, y2);
                // The flat segment runs one text width away from the center, so its left end is x2
                // on the right side and x2 minus that width on the left side.
                pathLine.lineTo(x2 + xSide * valueTextRect.width(), y2);
                canvas.drawPath(pathLine, paintLine);

                // 选项值外圈
                float xOuterCircleCenterTmp = x2;
                // The dot and the description both start at the left end of the flat segment.
                if (xSide == -1) {
                    xOuterCircleCenterTmp = x2 + xSide * valueTextRect.width();
                }

                final float xOuterCircleCenter = xOuterCircleCenterTmp + valueCircleR;
                // The dot's bottom edge sits 10 pixels above the line, level with the value text's
                // baseline.
                final float yOuterCircleCenter = y2 - valueCircleR - 10;
                canvas.drawCircle(xOuterCircleCenter, yOuterCircleCenter, valueCircleR, paintPieFill);
                // 选项值
                canvas.drawText(bean.getValue(),
                        xOuterCircleCenterTmp + valueCircleR * 2 + paintText.measureText(" "),
                        y2 - 10, paintText);
                // 选项名
                canvas.drawText(bean.getValDesc(), xOuterCircleCenter - valueCircleR, y2 + valueTextRect.height(), paintText);

                // 环状缩小一圈
                iR = iR - DEFAULT_ARC_OFFSET;
                // This slice's label used the radius before the shrink, so the change only affects
                // the next slice; with iR 300 and three slices the radii are 300, 275 and 250.
                buildRectF(iR);
                // The next slice starts where this one ended and goes further counterclockwise.
                fStartAngle += fSweepAngle;
            }

            // Restores the start angle, full radius and rectangle that layout set, since the next
            // onDraw starts from these fields.
            fStartAngle = DEFAULT_START_ANGLE;
            iR = getR(iDisplayWidth, iDisplayHeight);
            buildRectF(iR);
            paintPieBorder.setColor(Color.parseColor("#160a0204"));
            // This disc shows as a band outside the white hole drawn next; with iR 300 the band
            // spans 135 to 150 pixels.
            canvas.drawCircle(iCenterX, iCenterY, iR * 1 / 2, paintPieBorder);
        }

        paintPieBorder.setColor(Color.WHITE);
        // In the grey branch iR is whatever the last layout or draw left, so the hole sits on the
        // grey disc.
        canvas.drawCircle(iCenterX, iCenterY, iR * 9 / 20, paintPieBorder);
    }

    /**
     * Mutates and returns the mainRectF owned by PieCircleChart instead of making a new one.
     */
    private RectF buildRectF(int radius) {
        mainRectF.set(iCenterX - radius, iCenterY - radius,
                iCenterX + radius, iCenterY + radius);
        return mainRectF;
    }
}
