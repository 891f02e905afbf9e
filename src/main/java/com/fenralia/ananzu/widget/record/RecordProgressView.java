/*
 * Draws recording progress as a bar of a MediaObject's parts, scaled to the larger of maxDuration
 * and the total recorded duration, with dividers between parts, a marker while little is recorded
 * and a blinking cursor at the bar's end. setData and setMaxDuration only store values; changes
 * appear on the next redraw, which RecordProgressHandler posts every 300 ms while the view is
 * attached.
 */
package com.fenralia.ananzu.widget.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.fenralia.ananzu.R;
import com.yixia.weibo.sdk.model.MediaObject;
import com.yixia.weibo.sdk.util.DeviceUtils;

import java.util.Iterator;

public class RecordProgressView extends View {

    private MediaObject mediaObject;
    private int maxDuration;
    /* package */boolean recording;

    public RecordProgressView(Context context) {
        super(context);
        initPaints();
    }

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RecordProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private Paint progressPaint;
    private Paint cursorPaint;
    private Paint dividerPaint;
    private Paint removedPaint;
    private Paint markerPaint;
    private Paint recordingPaint;
    /**
     * One dip converted to pixels; it is the width of each divider and of the marker.
     */
    private int dividerWidth;

    @SuppressWarnings("deprecation")
    private void initPaints() {
        progressPaint = new Paint();
        cursorPaint = new Paint();
        dividerPaint = new Paint();
        removedPaint = new Paint();
        markerPaint = new Paint();
        recordingPaint = new Paint();
        dividerWidth = DeviceUtils.dipToPX(getContext(), 1F);

        // 背景
        setBackgroundColor(getResources().getColor(R.color.black));

        // 进度条
        progressPaint.setColor(getResources().getColor(R.color.yellow));
        progressPaint.setStyle(Paint.Style.FILL);

        // 光标
        cursorPaint.setColor(getResources().getColor(R.color.white));
        cursorPaint.setStyle(Paint.Style.FILL);

        // 分隔线
        dividerPaint.setColor(getResources().getColor(R.color.black));
        dividerPaint.setStyle(Paint.Style.FILL);

        // 需要删除的区域填充颜色，在它没有删除以前会显示的颜色
        removedPaint.setColor(getResources().getColor(R.color.gray));
        removedPaint.setStyle(Paint.Style.FILL);

        // 最短
        markerPaint.setColor(getResources().getColor(R.color.red));
        markerPaint.setStyle(Paint.Style.FILL);

        // 超出最大时长的部分
        recordingPaint.setColor(getResources().getColor(R.color.darkyellow));
        recordingPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // drawX ends up at the right edge of the last part and becomes the cursor's x; maxProgress
        // totals the durations already drawn.
        int drawX = 0, maxProgress = 0;
        if (mediaObject != null && mediaObject.getMedaParts() != null) {
            Iterator<MediaObject.MediaPart> iterator = mediaObject.getMedaParts().iterator();
            boolean hasNext = iterator.hasNext();
            MediaObject.MediaPart part;
            int duration, endX;
            // 总时长超过最大时长时按总时长缩放，否则按最大时长缩放
            int totalDuration = mediaObject.getDuration();
            boolean over = totalDuration > this.maxDuration;
            if (!over) {
                // Example: maxDuration 10000, parts summing to 8000, width 1000: the scale stays
                // 10000, a 4000 part spans 400 px and the last 200 px stay empty.
                totalDuration = this.maxDuration;
            }
            while (hasNext) {
                part = iterator.next();
                duration = part.getDuration();
                endX = drawX + (int) (1F * duration / totalDuration * width);
                if (part.remove) {
                    canvas.drawRect(drawX, 0, endX, height, removedPaint);
                } else if (over) {
                    // Splits the part where the remaining allowance runs out. Example with one
                    // part of 12000, maxDuration 10000, width 1200: midX is 1000, and endX is 1000
                    // plus 200, so the last 200 px use recordingPaint.
                    int midX = drawX + (int) (1F * (this.maxDuration - maxProgress) / totalDuration * width);

                    canvas.drawRect(drawX, 0, midX, height, progressPaint);

                    endX = midX + (int) (1F * (duration - (this.maxDuration - maxProgress)) / totalDuration * width);

                    canvas.drawRect(midX, 0, endX, height, recordingPaint);
                } else {
                    canvas.drawRect(drawX, 0, endX, height, progressPaint);
                }

                hasNext = iterator.hasNext();
                if (hasNext) {
                    // The divider is painted inside the right edge of every part except the last,
                    // covering its final dividerWidth pixels.
                    canvas.drawRect(endX - dividerWidth, 0, endX, height, dividerPaint);
                }
                maxProgress += duration;
                drawX = endX;
            }

        }
        // Example: maxDuration 10000, width 1000 gives the marker at x 300; it disappears once the
        // parts total 3000 or more, and also shows when there is no media.
        if (maxProgress < 3000) {
            int x = (int) (3000F / this.maxDuration * width);
            canvas.drawRect(x, 0, x + dividerWidth, height, markerPaint);
        }

        // 光标闪烁
        if (cursorVisible) {
            // Keeps the 8 px cursor fully inside the view: with width 1000 and drawX 995 it is
            // drawn from 992.
            if (drawX + 8 >= width)
                drawX = width - 8;
            canvas.drawRect(drawX, 0, drawX + 8, getMeasuredHeight(), cursorPaint);
        }
    }

    /* package */boolean cursorVisible;
    /* package */boolean detached;
    /**
     * Built during field initialisation, so the handler binds to the looper of the thread
     * constructing the view.
     */
    private Handler handler = new RecordProgressHandler(this);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        // Only pending message 0 is removed; the detached flag also stops a tick that is already
        // running from re-posting.
        handler.removeMessages(0);
    }

    public void setData(MediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public void setMaxDuration(int duration) {
        this.maxDuration = duration;
    }
}
