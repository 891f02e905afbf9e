package com.fenralia.ananzu.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 覆盖在窗口上的透明层：把某个控件的画面碎成粒子向外飞散淡出
 */
public class ExplosionField extends View {

    private static final int GRID = 12;

    private static final long DURATION = 800;

    private final List<Explosion> explosions = new ArrayList<Explosion>();

    private final Paint paint = new Paint();

    private final Random random = new Random();

    public ExplosionField(Context context) {
        super(context);
    }

    /**
     * 加到窗口内容层的最上面
     */
    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    /**
     * 对控件当前画面播放碎裂动画（控件本身不变）
     */
    public void explode(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap snapshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(snapshot));
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] target = new int[2];
        view.getLocationOnScreen(target);
        final Explosion explosion = new Explosion(snapshot, target[0] - self[0], target[1] - self[1]);
        explosions.add(explosion);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                explosion.progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                explosions.remove(explosion);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Explosion e : explosions) {
            e.draw(canvas);
        }
    }

    private class Explosion {
        final float[] x = new float[GRID * GRID];
        final float[] y = new float[GRID * GRID];
        final float[] vx = new float[GRID * GRID];
        final float[] vy = new float[GRID * GRID];
        final int[] color = new int[GRID * GRID];
        final float size;
        float progress;

        Explosion(Bitmap bitmap, int left, int top) {
            float cellW = bitmap.getWidth() / (float) GRID;
            float cellH = bitmap.getHeight() / (float) GRID;
            size = Math.max(2f, Math.min(cellW, cellH));
            float spread = Math.max(bitmap.getWidth(), bitmap.getHeight());
            for (int i = 0; i < GRID; i++) {
                for (int j = 0; j < GRID; j++) {
                    int k = i * GRID + j;
                    x[k] = left + (j + 0.5f) * cellW;
                    y[k] = top + (i + 0.5f) * cellH;
                    color[k] = bitmap.getPixel((int) ((j + 0.5f) * cellW), (int) ((i + 0.5f) * cellH));
                    vx[k] = (random.nextFloat() - 0.5f) * spread;
                    vy[k] = (random.nextFloat() - 0.7f) * spread;
                }
            }
            bitmap.recycle();
        }

        void draw(Canvas canvas) {
            int alpha = (int) (255 * (1f - progress));
            for (int k = 0; k < x.length; k++) {
                paint.setColor(color[k]);
                paint.setAlpha(Math.min(alpha, paint.getAlpha()));
                float px = x[k] + vx[k] * progress;
                float py = y[k] + vy[k] * progress + spreadGravity(progress);
                canvas.drawRect(px, py, px + size * (1f - progress), py + size * (1f - progress), paint);
            }
        }

        private float spreadGravity(float t) {
            return 600f * t * t;
        }
    }
}
