/*
 * Sizes itself from the count circle's radius, the measured name and the border width. It draws
 * the label, the optional pointer and then the circle, so the circle sits over the label's left
 * end and the pointer's top edge. Density-scaled defaults are set in the constructor; the setters
 * only store pixel values, which are read at the next onMeasure and onDraw. With an empty name
 * only the circle and pointer are drawn.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * A map marker drawn as a rounded label holding the name, with the house count in a circle at its
 * left edge; with a sharp corner the label points down at the spot. The maps turn it into a
 * bitmap for each marker.
 */
public class MapMarker extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path pointer = new Path();

    private String count = "";
    private String name = "";
    private int countBackgroundColor = Color.parseColor("#ff6900");
    private float countRadius;
    private float countTextSize;
    private int markerBackgroundColor = Color.parseColor("#e5ff6900");
    private int markerBorderColor = Color.TRANSPARENT;
    /**
     * Also used as the inset on every side, so a stroke centred on the label's edge stays inside
     * the view.
     */
    private float markerBorderWidth;
    private int markerPadding;
    private float markerTextSize;
    private boolean sharpCorner;

    public MapMarker(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 this gives a 28 px radius, 24 px text sizes and 12 px padding.
        countRadius = 14 * density;
        countTextSize = 12 * density;
        markerTextSize = 12 * density;
        markerPadding = (int) (6 * density);
    }

    public void setCount(String count) {
        this.count = count == null ? "" : count;
    }

    public void setCountBackgroundColor(int color) {
        countBackgroundColor = color;
    }

    public void setCountRadius(float radius) {
        countRadius = radius;
    }

    public void setCountTextSize(int size) {
        countTextSize = size;
    }

    public void setMarkerName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setMarkerBackgroundColor(int color) {
        markerBackgroundColor = color;
    }

    public void setMarkerBorderColor(int color) {
        markerBorderColor = color;
    }

    public void setMarkerBorderWidth(float width) {
        markerBorderWidth = width;
    }

    public void setMarkerPadding(int padding) {
        markerPadding = padding;
    }

    public void setMarkerTextSize(int size) {
        markerTextSize = size;
    }

    public void setSharpCorner(boolean sharp) {
        sharpCorner = sharp;
    }

    private float pointerHeight() {
        // Half the count radius, e.g. 14 px for a 28 px radius; the pointer's base is twice this
        // wide.
        return sharpCorner ? countRadius / 2 : 0;
    }

    private float labelWidth() {
        if (name.length() == 0) {
            return 0;
        }
        paint.setTextSize(markerTextSize);
        // The extra countRadius covers the half of the circle that overlaps the label's left end.
        // Example at density 2 with a 60 px name: 60 + 24 + 28 = 112, so the view is 56 + 112 =
        // 168 px wide and the text runs from x 68 to 128.
        return paint.measureText(name) + markerPadding * 2 + countRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float diameter = countRadius * 2;
        int width = (int) Math.ceil(diameter + labelWidth() + markerBorderWidth * 2);
        int height = (int) Math.ceil(diameter + pointerHeight() + markerBorderWidth * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = markerBorderWidth;
        float diameter = countRadius * 2;
        float labelWidth = labelWidth();
        if (labelWidth > 0) {
            // The label starts at the circle's centre and ends at diameter + labelWidth, so its
            // rounded left end is hidden under the circle.
            rect.set(inset + countRadius, inset, inset + diameter + labelWidth, inset + diameter);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(markerBackgroundColor);
            canvas.drawRoundRect(rect, countRadius, countRadius, paint);
            if (markerBorderWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(markerBorderWidth);
                paint.setColor(markerBorderColor);
                canvas.drawRoundRect(rect, countRadius, countRadius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setTextSize(markerTextSize);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(name, inset + diameter + markerPadding, baseline(inset + countRadius), paint);
        }
        if (sharpCorner) {
            float middle = inset + countRadius;
            pointer.reset();
            // The base sits one pixel above the circle's bottom, so the triangle overlaps the
            // circle instead of just touching it.
            pointer.moveTo(middle - pointerHeight(), inset + diameter - 1);
            pointer.lineTo(middle + pointerHeight(), inset + diameter - 1);
            pointer.lineTo(middle, inset + diameter + pointerHeight());
            pointer.close();
            paint.setColor(countBackgroundColor);
            canvas.drawPath(pointer, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(countBackgroundColor);
        canvas.drawCircle(inset + countRadius, inset + countRadius, countRadius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(countTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(count, inset + countRadius, baseline(inset + countRadius), paint);
    }

    private float baseline(float centerY) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so this moves the baseline down by half the
        // text's drawn height; with ascent −22 and descent 6 the baseline lands 8 px below
        // centerY.
        return centerY - (metrics.ascent + metrics.descent) / 2;
    }
}
