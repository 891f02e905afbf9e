package com.fenralia.ananzu.util.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 显示图片和选框：拖框内移动，拖右下角缩放（有宽高比时保持比例）
 */
class CropView extends View {

    private static final float MIN_SIDE = 40f;

    private final Bitmap bitmap;

    private final int aspectX;

    private final int aspectY;

    private final Matrix matrix = new Matrix();

    /**
     * 选框，图片坐标
     */
    private final RectF crop = new RectF();

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint shadePaint = new Paint();

    private float scale = 1f;

    private float lastX;

    private float lastY;

    private boolean resizing;

    CropView(Context context, Bitmap bitmap, int aspectX, int aspectY) {
        super(context);
        this.bitmap = bitmap;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xffffffff);
        framePaint.setStrokeWidth(3f);
        shadePaint.setColor(0x88000000);
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float cw = w * 0.8f;
        float ch = h * 0.8f;
        if (aspectX > 0 && aspectY > 0) {
            if (cw * aspectY > ch * aspectX) {
                cw = ch * aspectX / aspectY;
            } else {
                ch = cw * aspectY / aspectX;
            }
        }
        crop.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
    }

    /**
     * 选框在图片中的像素区域
     */
    Rect getCropRect() {
        Rect r = new Rect(Math.round(crop.left), Math.round(crop.top), Math.round(crop.right), Math.round(crop.bottom));
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        RectF r = new RectF();
        matrix.mapRect(r, crop);
        canvas.drawRect(0, 0, getWidth(), r.top, shadePaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, shadePaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shadePaint);
        canvas.drawRect(r, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                RectF r = new RectF();
                matrix.mapRect(r, crop);
                float touch = 48 * getResources().getDisplayMetrics().density;
                resizing = Math.abs(x - r.right) < touch && Math.abs(y - r.bottom) < touch;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = (x - lastX) / scale;
                float dy = (y - lastY) / scale;
                if (resizing) {
                    resize(dx, dy);
                } else {
                    move(dx, dy);
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void move(float dx, float dy) {
        dx = Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right));
        dy = Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom));
        crop.offset(dx, dy);
    }

    private void resize(float dx, float dy) {
        float w = Math.max(MIN_SIDE, Math.min(crop.width() + dx, bitmap.getWidth() - crop.left));
        float h = Math.max(MIN_SIDE, Math.min(crop.height() + dy, bitmap.getHeight() - crop.top));
        if (aspectX > 0 && aspectY > 0) {
            h = w * aspectY / aspectX;
            if (crop.top + h > bitmap.getHeight()) {
                h = bitmap.getHeight() - crop.top;
                w = h * aspectX / aspectY;
            }
        }
        crop.right = crop.left + w;
        crop.bottom = crop.top + h;
    }
}
