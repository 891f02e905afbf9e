/*
 * Runnable that shrinks the scroll view's head and zoom views back to their base heights, one step
 * per posted run. start records the start time and the head's current scale, then posts itself.
 * Each run eases the scale toward 1 with the shared interpolator and posts itself again until the
 * scale reaches 1 or finish is called.
 */
package com.fenralia.ananzu.widget.pulltozoomview;

import android.os.SystemClock;
import android.view.ViewGroup;

class ZoomAnimator implements Runnable  {

    final PullToZoomScrollViewEx scrollView;

    // zoomView缩放动画起始缩放比例
    protected float startScale;

    // zoomView缩放动画起始时间
    protected long startTime;

    // zoomView缩放动画持续时间
    protected long duration;

    // 缩放动画是否执行完毕
    protected boolean finished;

    ZoomAnimator(PullToZoomScrollViewEx scrollView) {
        this.scrollView = scrollView;
        // Starts finished, so zoomBy has nothing to cancel before the first animation.
        finished = true;
    }

    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        // A run still pending after finish returns here, and a scale of 1 or less means nothing is
        // enlarged.
        if (scrollView.zoomView == null || finished || !(this.startScale > 1f)) {
            return;
        }

        float fraction = ((float)SystemClock.currentThreadTimeMillis() - this.startTime) / duration; // 计算动画完成度
        // With startScale 1.25 the scale is 1.25 at fraction 0 and reaches 1 once the interpolator
        // reaches 1, which ends the loop.
        float zoomScale = startScale - (startScale - 1f) * PullToZoomScrollViewEx.interpolator.getInterpolation(fraction); // 根据动画完成度 使用插值器 计算当前缩放比例

        // Frames continue while the scale is above 1; at or below it the animator marks itself
        // finished.
        if (zoomScale > 1F) {
            if (scrollView.headView != null) {
                // headView缩放
                ViewGroup.LayoutParams headLayoutParams = scrollView.headView.getLayoutParams();
                headLayoutParams.height = ((int)(zoomScale * scrollView.headHeight));
                scrollView.headView.setLayoutParams(headLayoutParams);
            }
            // zoomView缩放
            ViewGroup.LayoutParams layoutParams = scrollView.zoomView.getLayoutParams();
            layoutParams.height = ((int)(zoomScale * scrollView.zoomViewHeight));
            scrollView.zoomView.setLayoutParams(layoutParams);
            // 本线程投放run缩放动画
            scrollView.post(this);
        } else {
            finished = true;
        }
    }

    public void start(long duration) {
        if (scrollView.zoomView == null) {
            return;
        }
        this.startTime = SystemClock.currentThreadTimeMillis();
        this.duration = duration;
        // headView and headHeight must already be set; for example, a bottom of 500 over a base of
        // 400 gives 1.25.
        this.startScale = (float) scrollView.headView.getBottom() / scrollView.headHeight; //  计算起始缩放比例
        this.finished = false;
        scrollView.post(this);
    }
}
