/*
 * ScrollView that enlarges a header as the user pulls down while scrolled to the top, then shrinks
 * it back with an elastic animation when the finger lifts. Callers set the zoom view, optionally a
 * head container, and listeners; the first layout after a zoom view is set records the base
 * heights. onInterceptTouchEvent and onTouchEvent track the pull, updateZoom damps the distance,
 * and zoomBy resizes both views. On release, ZoomAnimator reads this view's fields and posts
 * itself until the heights return to their bases.
 */
package com.fenralia.ananzu.widget.pulltozoomview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class PullToZoomScrollViewEx extends ScrollView {
    /**
     * Shared by every instance; ZoomAnimator uses it to ease the heights back.
     */
    static final Interpolator interpolator = new ElasticInterpolator();
    protected View zoomView;
    protected ViewGroup contentView;
    protected int screenHeight;
    protected int screenWidth;
    /**
     * Base heights captured in onLayout; zoomBy and ZoomAnimator size the views relative to them,
     * and a zero headHeight means they are not yet captured.
     */
    int headHeight;
    int zoomViewHeight;
    ViewGroup headView;
    private OnPullZoomListener pullZoomListener;
    private OnScrollViewChangedListener scrollChangedListener;
    /**
     * Starts true; a release clears it after starting the shrink animation, and each pull move
     * sets it again.
     */
    private boolean zoomed = true;
    private float currentX;
    private float currentY;
    /**
     * True once a pull is under way; onTouchEvent animates back on up or cancel only when it is
     * set.
     */
    private boolean dragging = false;
    private float startX;
    private float startY;
    private int touchSlop;
    /**
     * Bound to this view from construction; it posts itself to this view while running.
     */
    private ZoomAnimator animator = new ZoomAnimator(this);

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }
    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    private void initView(Context context, AttributeSet attrs) {
        // Minimum vertical travel before a move counts as a pull in onInterceptTouchEvent.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The context must be an Activity, since its window manager supplies the screen size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // Children are not clipped, so enlarged views may draw outside their bounds.
        this.setClipChildren(false);
    }
    public void setOnPullZoomListener(OnPullZoomListener l) {
        pullZoomListener = l;
    }
    protected void zoomBy(int offset) {
        // A running shrink animation is stopped first so that it does not overwrite the heights
        // set here.
        if (animator != null && !animator.isFinished()) {
            animator.finish();
        }
        if (headView != null) {
            ViewGroup.LayoutParams headParams = headView.getLayoutParams();
            // The absolute offset is added to the base height; for example, offset -100 with
            // headHeight 400 gives 500.
            headParams.height = (Math.abs(offset) + headHeight);
            headView.setLayoutParams(headParams);
        }
        // zoomView must have been set before any pull, or this dereference throws.
        ViewGroup.LayoutParams zoomParams = zoomView.getLayoutParams();
        zoomParams.height = (Math.abs(offset) + zoomViewHeight);
        zoomView.setLayoutParams(zoomParams);
    }
    public void setZoomView(View zoomView) {
        // A null argument is ignored, and the previous zoom view is kept.
        if (zoomView != null)
            this.zoomView = zoomView;
    }
    protected void animateBack() {
        animator.start(250L);
    }
    protected boolean isScrolledToTop() {
        return this.getScrollY() == 0;
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Heights are recorded only once, at the first layout after a zoom view is set; headView
        // must also be set by then.
        if (this.headHeight == 0 && zoomView != null) {
            this.headHeight = headView.getHeight();
            this.zoomViewHeight = zoomView.getHeight();
        }
    }
    public void setHeadViewContainer(RelativeLayout relativeLayout) {
        headView = relativeLayout;
    }
    public void setContentView(LinearLayout linearLayout) {
        contentView = linearLayout;
    }
    public void setOnScrollViewChangedListener(OnScrollViewChangedListener lsr) {
        scrollChangedListener = lsr;
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt){
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
    // Damped, non-positive pull distance drives the zoom
    private void updateZoom() {
        // currentY holds the down event's Y and startY the current move's Y. Pulling from 100 to
        // 420 gives -320, damped to -100 and rounded; upward motion clamps to 0.
        float f1 = currentY - startY;

        float f2 = Math.min(0.0F, f1 / 3.2F);

        int offset = Math.round(f2);
        zoomBy(offset);
        if (pullZoomListener != null) {
            pullZoomListener.onPullZoomed(offset);
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float deltaY;
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A gesture is tracked only if it starts at the top; dragging is reset so that a
                // fresh pull must pass the slop check.
                if (isScrolledToTop()) {
                    startY = currentY = ev.getY();
                    startX = currentX = ev.getX();
                    dragging = false;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isScrolledToTop()) {
                    break;
                }
                float y = ev.getY();
                float x = ev.getX();

                deltaY = y - startY;
                float deltaX = x - startX;

                // A move counts as a pull only when it goes downward and its vertical travel
                // exceeds both the slop and the horizontal travel.
                if (Math.abs(deltaY) > touchSlop && Math.abs(deltaY) > Math.abs(deltaX)) {
                    if (deltaY >= 1f && isScrolledToTop()) {
                        startY = y;
                        startX = x;
                        dragging = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        // The superclass result alone decides interception; the fields set here only prepare
        // onTouchEvent.
        return super.onInterceptTouchEvent(ev);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch(ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Only a drag that zoomed shrinks back, and the listener hears of the release
                // before zoomed is cleared.
                if (dragging) {
                    dragging = false;
                    if (this.isZoomed()) {
                        animateBack();
                        if (pullZoomListener != null) {
                            pullZoomListener.onPullZoomReleased();
                        }
                        this.zoomed = false;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN:{
                if (isScrolledToTop()) {
                    currentY = ev.getY();
                    startY = currentY;
                    currentX = ev.getX();
                    startX = currentX;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // startY follows each move while currentY stays at the down position, so
                // updateZoom measures from the start of the gesture.
                if (dragging || isScrolledToTop()) {
                    startY = ev.getY();
                    startX = ev.getX();

                    updateZoom();
                    this.zoomed = true;
                    this.dragging = true;
                }
                break;
            }
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
    public boolean isZoomed() {
        return this.zoomed;
    }
}
