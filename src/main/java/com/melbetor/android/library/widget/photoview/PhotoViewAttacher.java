/*
 * Turns touches on an ImageView into a zoomed and panned picture by keeping two matrices:
 * baseMatrix fits the drawable centred in the padded view, and suppMatrix holds the user's zoom
 * and pan on top of it. Pinch, drag and double tap each change suppMatrix and then go through
 * checkAndApply, which shifts it so the picture stays covering or centred, and apply, which pushes
 * base-then-supp into the view. The constructor and every change of layout bounds call update,
 * which recomputes the fit and drops the zoom. The attacher installs itself as the view's touch
 * listener, so a later setOnTouchListener on the view replaces it.
 */
package com.melbetor.android.library.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: the picture first fits the view; pinching scales it between 1x
 * and 3x, double tap toggles 1x/2x, dragging pans a zoomed picture, and a single tap on the
 * picture is reported with its position as fractions of the picture's width and height.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /** Told about a single tap on the picture; x and y are 0..1 across the picture. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    /**
     * Limits are relative to the fitted size, because getScale reads suppMatrix alone, so 1 is the
     * fit and the picture can never be made smaller than fitting the view.
     */
    static final float MIN_SCALE = 1.0f;
    static final float MID_SCALE = 2.0f;
    static final float MAX_SCALE = 3.0f;

    private final ImageView imageView;
    /**
     * The fit computed by update; gestures never change it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * All zoom and pan, in view coordinates; reset to identity by update.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Reused each time getDrawMatrix combines the two, so callers get this same instance back and
     * its contents change on the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch buffer filled by getScale on each call, so reading the scale allocates nothing per
     * touch.
     */
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView view) {
        imageView = view;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The product is clamped rather than the factor: at 2.9x with factor 1.2 the
                // target is min(3, 3.48) = 3, so the factor actually applied is 3 / 2.9, about
                // 1.034.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * factor));
                factor = target / getScale();
                // Scaling about the fingers' focus point keeps the spot under them still.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkAndApply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags during a pinch are left to the scale detector so the picture is not moved
                // twice.
                if (scaleDetector.isInProgress()) return false;
                // distanceX/Y are the previous minus the current position, so they are negated to
                // move the picture with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                checkAndApply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x (for example 1.5x after a pinch) it goes to 2x; at or above 2x,
                // including 3x, it goes back to 1x, in both cases around the tapped point.
                zoomTo(getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener == null) return false;
                RectF rect = getDisplayRect();
                // Taps on the empty margin outside the picture are not reported. Example: picture
                // spanning x 100..500, tap at x 200 gives (200 - 100) / 400 = 0.25.
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(imageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return false;
            }
        });
        // If the view is not laid out yet its size is 0, so only the matrices are reset; the first
        // layout change then fits the picture.
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public float getScale() {
        // Only uniform scales are ever posted, so the x scale alone gives the zoom, measured
        // against the fit and ignoring baseMatrix.
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Sets the zoom to scale around the focus point. */
    public void zoomTo(float scale, float focusX, float focusY) {
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        // postScale multiplies, so the factor is the ratio to the current zoom: at 1.5x, asking
        // for 2 posts 2 / 1.5.
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        checkAndApply();
    }

    /** Fits the current drawable to the view again and drops any zoom. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        // Padding is excluded so the fitted picture sits inside the content area.
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        // Resetting suppMatrix drops any zoom and pan, so a new drawable or a resize always starts
        // at the fit.
        suppMatrix.reset();
        // Without a drawable, a laid-out size or a positive intrinsic size, baseMatrix stays
        // identity and the drawable is drawn unscaled.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio and centres: a 1000x500 image in a 400x400 area scales
            // by 0.4 to 400x200 and is placed 100 pixels down.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /**
     * Maps the intrinsic rectangle through base then supp to get the picture's bounds in the view;
     * null without a drawable.
     */
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return null;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    private Matrix getDrawMatrix() {
        // Base is applied first and supp after it, so supp works in view coordinates, the same
        // space as touch focus points.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /** Keeps the picture covering the view where it is larger and centred where it is smaller. */
    private void checkAndApply() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int viewWidth = imageView.getWidth();
            int viewHeight = imageView.getHeight();
            float dx = 0;
            float dy = 0;
            // Example for height: view 800 tall, picture 600 tall at top 50 gives dy = (800 - 600)
            // / 2 - 50 = 50, centring it at 100..700; a taller picture with top 30 is pulled up by
            // 30 so no gap shows.
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            if (rect.width() <= viewWidth) {
                dx = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            }
            // The correction goes into suppMatrix, so it persists under later gestures.
            suppMatrix.postTranslate(dx, dy);
        }
        apply();
    }

    private void apply() {
        imageView.setImageMatrix(getDrawMatrix());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without a drawable the touch is not consumed and falls through to the view.
        if (imageView.getDrawable() == null) return false;
        boolean handled = scaleDetector.onTouchEvent(event);
        // Both detectors must see every event, hence a separate call and |= rather than a
        // short-circuit, so neither misses a down or an up.
        handled |= gestureDetector.onTouchEvent(event);
        // Only while zoomed past the fit; at 1x the parent stays free to take drags. On ACTION_UP
        // false is passed, so the block ends with the gesture.
        if (getScale() > MIN_SCALE && v.getParent() != null) {
            // A zoomed picture keeps the drag for itself instead of letting a pager page.
            v.getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        // Claiming ACTION_DOWN is needed to receive the rest of the gesture, as the detectors may
        // report nothing for a down.
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only real bound changes refit, so a relayout at the same bounds keeps the user's zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }
}
