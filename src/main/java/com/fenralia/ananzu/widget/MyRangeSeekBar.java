package com.fenralia.ananzu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.util.DensityUtil;
import com.fenralia.ananzu.util.DrawableUtil;
import com.melbetor.android.library.util.DevUtil;

/**
 * Range seek bar, a view containing two draggable thumbs that allow the users
 * to set the lower and higher values of a range via touch events.
 * <p/>
 * You configure a range seek bar with the min and max values that you wish to
 * allow the range to span. By default, these are 0 and 100, respectively. The
 * selected min and max values can be retrieved via the getSelectedMinValue
 * and getSelectedMaxValue methods.
 * <p/>
 * Listeners can be attached via setOnRangeSeekBarChangeListener. An event is
 * fired when the user releases a thumb; to be notified while a thumb is moved
 * as well, use setNotifyWhileDragging.
 *
 * @see #setSelectedMinValue
 * @see #setSelectedMaxValue
 * @see #setNotifyWhileDragging
 */

public class MyRangeSeekBar<T extends Number> extends ImageView {


    public static final int defaultActiveColor = Color.argb(255, 51, 181, 229); // 选中的颜色

    public static final Integer DEFAULT_MIN = 0;
    public static final Integer DEFAULT_MAX = 100;
    public static final Integer DEFAULT_STEP = 1;

    // Style properties
    private Bitmap thumbImage;
	private Bitmap thumbPressedImage;
    private Bitmap thumbDefaultImage;

    private float thumbHalfWidth; // 滑块的半宽
    private float thumbHalfHeight; // 滑块的半高
    /**
     * Recomputed in onDraw from the min/max label width, padding and half thumb width. Until the
     * first draw it stays 0, so the coordinate conversions span the full view width.
     */
    private float insetX; // 左右prefix 的最长的宽度+padding+滑块的半宽

    private float padding; // padding值
    private int textSize; // 文字大小

    // Gets set during initialization
    private T absoluteMinValue; // 最小值
    private T absoluteMaxValue;// 最大值
    private NumberType numberType; // 数据类型
    private double minDouble; // 最小值，double类型
    private double maxDouble; // 最大值，double类型

    /**
     * 设置滑动条时候的最小偏移量
     */
    private double minSpacing = 0;

    private int thumbY; // 滑块绘制的y坐标

    /**
     * The setters keep 0 <= normalizedMin <= normalizedMax - minSpacing and normalizedMax <= 1.
     * onRestoreInstanceState writes both fields directly, without that clamping.
     */
    private double normalizedMin = 0; // 在0～1的滑块最小值位置
    private double normalizedMax = 1; // 在0～1的滑块最大值位置

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect; // 位置矩形
    /**
     * normalizedToValue divides by this value, so it must be positive.
     */
    private int stepValue = DEFAULT_STEP; // 最小变换范围

    private Thumb pressedThumb = null;
    private boolean notifyWhileDragging = false;
    private OnRangeChangedListener<T> rangeListener;
    private boolean singleThumb;
    private boolean showValues = true; // 是否显示滑块数据
    private boolean centerValueLabels = true; // 是否将滑块数据居中显示
    private boolean showHighlight = false;
    private boolean showMinMaxText;
    private int activeColor = defaultActiveColor; // 选中的颜色
    private int inactiveColor = Color.GRAY; // 未选中的颜色
    private int valuesActiveColor = Color.WHITE; // 滑块中某部分滑动的颜色
    private int valuesInactiveColor = Color.GRAY; // 滑块中不需要滑动的颜色
    private int labelY;


    /**
     * Placeholder id, replaced by the first ACTION_DOWN before any pointer lookup.
     */
    private int activePointerId = 255;
    private int touchSlop; // 手指滑动范围机敏值，大于该值表示有滑动，用于触发系统拦截滑动事件，例如ScrollView
    private LabelPosition labelPosition = LabelPosition.BELOW; // label位置，上、下
    private float touchX; // 触屏点x坐标
    private boolean dragging;

    private Context context;

    public MyRangeSeekBar(Context context) {
        super(context);
        this.context = context;
        init(context, null);

    }

    /**
     * Creates a new RangeSeekBar.
     *
     * @param context Context.
     * @param attrs   Attributes.
     */
    public MyRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        init(context, attrs);

    }

    /**
     * Creates a new RangeSeekBar.
     *
     * @param context  Context.
     * @param attrs    Attributes.
     * @param defStyle Resource ID of the style.
     */
    public MyRangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        init(context, attrs);
    }

    /**
     * 常规根据TypedArray中的类型进行解析值，然后如果为null使用默认值；float or int
     *
     * @param a        属性数组
     * @param index    属性下标
     * @param defValue 默认值
     * @return 解析出的值
     */
    private T readTypedValue(TypedArray a, int index, int defValue) {
        // The boxed type depends on how the XML value is written. A float value gives a Float;
        // anything else gives an Integer. The cast to T is unchecked, so a type mismatch only
        // surfaces where the value is used.
        TypedValue value = a.peekValue(index);

        if (value == null) {
            // Attribute absent: fall back to the Integer default.
            return (T) Integer.valueOf(defValue);
        } else if (value.type == TypedValue.TYPE_FLOAT) {

            return (T) Float.valueOf(a.getFloat(index, defValue));
        } else {

            return (T) Integer.valueOf(a.getInteger(index, defValue));
        }

    }

    private void init(Context context, AttributeSet attrs) {

        float barHeight; // 滑动条高度

        // attrs 为null时候（即在代码直接调用函数），使用默认值设置属性；
        if (attrs == null) {
            // The range must be set before anything converts values, because updateRange fills
            // minDouble, maxDouble and numberType.
            setDefaultRange();
            // for default range defaultMin, defaultMax, defaultStep
            padding = DensityUtil.dpToPx(context, 8);
            barHeight = DensityUtil.dpToPx(context, 20);
            textSize = DensityUtil.dpToPx(context, 14);
        } // 不为null时，从attrs 解析xml布局文件中的值
        else {

            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, 0, 0);
            try {
                // Goes through setRangeValues, so the doubles and numberType are ready before init
                // continues.
                setRangeValues(readTypedValue(attributes, R.styleable.RangeSeekBar_absoluteMinValue, DEFAULT_MIN), readTypedValue(attributes, R.styleable.RangeSeekBar_absoluteMaxValue, DEFAULT_MAX));

                showValues = attributes.getBoolean(R.styleable.RangeSeekBar_values, true);
                centerValueLabels = attributes.getBoolean(R.styleable.RangeSeekBar_centerLabels, true);

                singleThumb = attributes.getBoolean(R.styleable.RangeSeekBar_single_thumb, false); // 单滑块
                showMinMaxText = attributes.getBoolean(R.styleable.RangeSeekBar_none_min_max_prefix, true); // 是否显示最大最小值前缀
                // These defaults are raw pixels, not dp. The code-only branch above converts its
                // 8/20/14 from dp.
                padding = attributes.getDimensionPixelSize(R.styleable.RangeSeekBar_padding, 8);
                barHeight = attributes.getDimensionPixelSize(R.styleable.RangeSeekBar_thumbY, 20);
                activeColor = attributes.getColor(R.styleable.RangeSeekBar_active_color, defaultActiveColor); // 默认颜色
                inactiveColor = attributes.getColor(R.styleable.RangeSeekBar_inactive_color, Color.GRAY); // 默认颜色
                valuesInactiveColor = attributes.getColor(R.styleable.RangeSeekBar_values_inactive_color,
                        Color.GRAY);
                valuesActiveColor = attributes.getColor(R.styleable.RangeSeekBar_values_active_color,
                        Color.WHITE);
                showHighlight = attributes.getBoolean(R.styleable.RangeSeekBar_show_highlight, false);
                Drawable drawableLeft = attributes.getDrawable(R.styleable.RangeSeekBar_drawable_thumb_normal);


                stepValue = attributes.getInteger(R.styleable.RangeSeekBar_step_value, DEFAULT_STEP);
                labelPosition = LabelPosition.fromValue(attributes.getInt(R.styleable.RangeSeekBar_label_position, LabelPosition.BELOW.getValue()));
                if (drawableLeft != null) {
                    thumbImage = DrawableUtil.toBitmap(drawableLeft);
                }
                Drawable actionLeft = attributes.getDrawable(R.styleable.RangeSeekBar_drawable_thumb_default);
                if (actionLeft != null) {
                    thumbDefaultImage = DrawableUtil.toBitmap(actionLeft);
                }
                Drawable actionRight = attributes.getDrawable(R.styleable.RangeSeekBar_drawable_thumb_pressed);
                if (actionRight != null) {
                    thumbPressedImage =  DrawableUtil.toBitmap(actionRight);
                }

                textSize = attributes.getDimensionPixelSize(R.styleable.RangeSeekBar_textsize, 14);

            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                attributes.recycle();
            }
        }


        // The fallbacks guarantee non-null bitmaps. The half sizes below and onMeasure read
        // thumbImage's dimensions.
        if (thumbImage == null) {
            thumbImage = BitmapFactory.decodeResource(getResources(), R.drawable.seekbar_icon_seek_normal);
        }

		if (thumbPressedImage == null) {
			thumbPressedImage = BitmapFactory.decodeResource(getResources(),R.drawable.seekbar_icon_seek_pressed);
		}

        if (thumbDefaultImage == null) {
            thumbDefaultImage = BitmapFactory.decodeResource(getResources(),R.drawable.seekbar_icon_seek_normal);
        }

        // The half width is both the touch radius and part of insetX. For example, a 40 px wide
        // thumb reacts to touches within 20 px of its centre.
        thumbHalfWidth = 0.5f * thumbImage.getWidth();
        thumbHalfHeight = 0.5f * thumbImage.getHeight();

        updateRange();

        switch (labelPosition) {

            case ABOVE:

                thumbY = showValues ? textSize + DensityUtil.dpToPx(context, 8) + labelY : 0;
                labelY = DensityUtil.dpToPx(context, 8);
                break;
            case BELOW:
                thumbY = 0;
                // Labels start 8 px below the bottom of the thumb bitmap.
                labelY = (int) thumbImage.getHeight() + 8;
                break;
            default:
                break;
        }


        // The bar is centred vertically on the thumb centre. For example, thumbY 0, a 40 px thumb
        // and a 20 px bar give top 10 and bottom 30. Left and right are reassigned in every
        // onDraw.
        rect = new RectF(insetX, thumbY + thumbHalfHeight - barHeight / 2, getWidth() - insetX, (thumbY + thumbHalfHeight) + barHeight / 2);


        setFocusable(true);
        setFocusableInTouchMode(true);
        // Used in ACTION_MOVE to tell a drag from a small finger jitter.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Handles thumb selection and movement. Notifies listener callback on certain events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        int pointerIndex;

        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the action_motionevent_down event occurred
                activePointerId = ev.getPointerId(ev.getPointerCount() - 1);

                pointerIndex = ev.findPointerIndex(activePointerId);
                touchX = ev.getX(pointerIndex);
                // 记录用户手指点击的位置是在最小还是最大的滑块上
                pressedThumb = getThumbAt(touchX);

                // 无点击到滑块时，直接返回
                if (pressedThumb == null) {
                    return super.onTouchEvent(ev);
                }
                // 标记滑块已经被点击，即setPressed(true)；所以在draw的时候会绘制滑块为pressed的图片
                setPressed(true);
                // 通知UI绘制
                invalidate();

                onStartTrackingTouch();
                // 移动滑块
                moveThumb(ev);
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while a thumb is held.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;

            case MotionEvent.ACTION_MOVE:

                if (pressedThumb != null) {
                    // ACTION_DOWN on a thumb already sets dragging. This slop branch therefore
                    // only runs when pressedThumb survives with dragging cleared, as after
                    // ACTION_CANCEL.
                    if (dragging) {
                        // 移动
                        moveThumb(ev);
                    } else {
                        // Scroll to follow the motion event动滑
                        pointerIndex = ev.findPointerIndex(activePointerId);
                        final float x = ev.getX(pointerIndex);


                        // Horizontal movement beyond touchSlop px counts as a drag.
                        if (Math.abs(x - touchX) > touchSlop) {
                            // Scroll to follow the motion event
                            setPressed(true);
                            invalidate();
                            onStartTrackingTouch();
                            moveThumb(ev);
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }

                        }


                    }

                    // 仅当滑动滑块过程中想要得到通知时，设置该值为true
                    if (notifyWhileDragging && rangeListener != null) {
                        // Fires on every move event while a thumb is pressed, even if the values
                        // did not change.
                        rangeListener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                    }

                }

                break;

            case MotionEvent.ACTION_UP:

                // moveThumb only acts on pressedThumb, so an up event with no thumb pressed leaves
                // the values unchanged.
                if (dragging) {
                    moveThumb(ev);
                    onStopTrackingTouch();

                    setPressed(false);
                } else {
                    onStartTrackingTouch();
                    moveThumb(ev);
                    onStopTrackingTouch();
                }
                // Cleared so drawThumb goes back to the unpressed image.
                pressedThumb = null;
                invalidate();
                if (rangeListener != null) {
                    // Notified on every ACTION_UP this view receives, whether or not the values
                    // changed.
                    rangeListener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }

                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // The pointer at the last index becomes the active one. touchX is reset so later
                // slop checks measure from it.
                final int index = ev.getPointerCount() - 1;
                touchX = ev.getX(index);
                activePointerId = ev.getPointerId(index);
                invalidate();
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                handlePointerUp(ev);


                invalidate();


                break;
            }

            case MotionEvent.ACTION_CANCEL:
                // 如果已经有移动时，及时释放资源
                if (dragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }
                invalidate(); // see above explanation
                break;

            default:
                break;
        }

        return true;

    }

    /**
     * 多点触摸中有手指抬起时，若抬起的是当前活动手指，则切换到另一个手指
     *
     * @param ev MotionEvent
     */
    private void handlePointerUp(MotionEvent ev) {
        // The index of the pointer going up is packed into the action bits.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            touchX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }

    }

    /**
     * Tries to move the thumbs based on motion event.
     *
     * @param ev {@link MotionEvent}.
     */
    private void moveThumb(MotionEvent ev) {


        final int pointerIndex = ev.findPointerIndex(activePointerId);
        final float x = ev.getX(pointerIndex);

        // In single-thumb mode the MIN thumb never moves; only MAX follows the finger.
        if (Thumb.MIN.equals(pressedThumb) && !singleThumb) {
            setNormalizedMinValue(screenXToNormalized(x)); // 设置滑块值
        } else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(screenXToNormalized(x));
        }
    }


    void onStartTrackingTouch() {
        dragging = true;
    }

    void onStopTrackingTouch() {
        dragging = false;
    }

    /**
     * Decides which (if any) thumb is touched by the given x-coordinate.
     *
     * @param touchX The x-coordinate of a touch event in screen space.
     * @return The pressed thumb or null if none has been touched.
     */
    private Thumb getThumbAt(float touchX) {
        Thumb res = null;


        boolean minThumbPressed = isTouchingThumb(touchX, normalizedMin); // 返回是或者否


        boolean maxThumbPressed = isTouchingThumb(touchX, normalizedMax);

        if (minThumbPressed && maxThumbPressed) {

            // Both thumbs are hit when they overlap. Near the right end, MIN is chosen because
            // only it can move left. Near the left end, MAX is chosen because only it can move
            // right.
            res = (touchX / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX; // 如果当前的x坐标大于屏幕的一半，让MIN滑动，或者让Max滑动
        } else if (minThumbPressed) {
            res = Thumb.MIN;
        } else if (maxThumbPressed) {
            res = Thumb.MAX;
        }

        return res;
    }

    /**
     * 确定触屏点是否在滑块上面
     *
     * @param touchX 触屏点x坐标
     * @param normalizedThumbValue 滑块值
     * @return true：在滑块位置上
     */
    private boolean isTouchingThumb(float touchX, double normalizedThumbValue) {

        // Only the horizontal distance is checked; the hit zone is one half thumb width on each
        // side of the centre.
        return Math.abs(touchX - normalizedToScreenX(normalizedThumbValue)) <= thumbHalfWidth;
    }

    /**
     * Sets normalized min value to value so that 0 <= value <= normalized max
     * value <= 1. The View will get invalidated when calling this method.
     *
     * @param value The new normalized min value to set.
     */
    private void setNormalizedMinValue(double value) {
        // 0<value<1
        normalizedMin = Math.max(0d, Math.min(1d, Math.min(value, normalizedMax - minSpacing)));
        invalidate();
    }

    /**
     * Sets normalized max value to value so that 0 <= normalized min
     * value <= value <= 1. The View will get invalidated when calling this
     * method.
     *
     * @param value The new normalized max value to set.
     */
    private void setNormalizedMaxValue(double value) {
        // 0 < value < 1
        normalizedMax = Math.max(0.00d, Math.min(1d, Math.max(value, normalizedMin + minSpacing)));
        invalidate();
    }


    /**
     * 转换标准化的滑块值到真实的数值，并按步长向上取整
     *
     * @param normalized 正规化后的值
     * @return 真实的值
     */
    private T normalizedToValue(double normalized) {

        // Linear mapping. For example, range 0..1000 with normalized 0.37 gives 370.
        double v = minDouble + normalized * (maxDouble - minDouble);

        // Rounding to two decimals absorbs floating error before the ceil below. Without it,
        // 300.0000001 with step 100 would round up to 400 instead of 300.
        v = Math.round(v * 100) / 100d;


        // Rounds up to the next multiple of the step. For example, 301 with step 50 gives 350.
        double val = (Math.ceil(v / (double) stepValue) * (double) stepValue);

        // numberType follows absoluteMinValue, so the result has the min value's boxed type.
        return (T) numberType.toNumber(val);

    }

    /**
     * Converts a real value to a normalized value.
     *
     * @param value The real value within range defaultMin - defaultMax.
     * @return A normalized double within defaultMin-defaultMax range.
     */
    private double valueToNormalized(T value) {


        // A zero-width range maps every value to 0 instead of dividing by zero.
        if (0.0 == maxDouble - minDouble) {
            return 0.0;
        }
        return (value.doubleValue() - minDouble) / (maxDouble - minDouble);
    }

    /**
     * Converts a normalized value to a Bitmap coordinate.
     *
     * @param value Normalized value.
     * @return Bitmap coordinate.
     */
    private float normalizedToScreenX(double value) {
        // For example, width 500 and insetX 50 put normalized 0.5 at x = 250.
        return (float) (insetX + value * (getWidth() - 2 * insetX));
    }

    /**
     * Converts screen space x-coordinates into normalized values.
     *
     * @param screenCoord The x-coordinate in screen space.
     * @return Normalized value in defaultMin-defaultMax range.
     */
    private double screenXToNormalized(float screenCoord) {
        int width = getWidth();

        // Before layout the width is 0, so the track width is not positive.
        if (width <= 2 * insetX) {
            // prevent division by zero, simply return defaultMin
            return 0d;
        } else {
            double result = (screenCoord - insetX) / (width - 2 * insetX);

            // Clamping pins a thumb to the end when the finger moves over the labels or past the
            // track.
            return Math.min(1d, Math.max(0d, result));
        }
    }

    /**
     * Overridden to save instance state when device orientation changes. This
     * method is called automatically if you assign an id to the RangeSeekBar
     * widget using the {@link #setId(int)} method. Other members of this class
     * than the normalized min and max values don't need to be saved.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the thumb positions are saved. Range, step and colours come back from attributes or
        // code.
        final Bundle bundle = new Bundle();

        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);

        return bundle;
    }

    /**
     * Overridden to restore instance state when device orientation changes.
     * This method is called automatically if you assign an id to the
     * RangeSeekBar widget using the {@link #setId(int)} method.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable parcel) {
        // Assumes the parcel is the Bundle built by onSaveInstanceState.
        final Bundle bundle = (Bundle) parcel;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");

    }

    /**
     * 确定view 长宽大小
     * Measure扩展到match_parent时候：
     * i.   取手机宽度
     * ii.  高度为滑块高度，显示数值时再加30dp
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 200 px fallback when the parent places no constraint on the width.
        int width = 200;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        // Thumb height plus 30dp for value labels. An AT_MOST or EXACTLY height only caps this
        // value.
        int height = thumbImage.getHeight() + (showValues ? DensityUtil.dpToPx(getContext(), 30) : 0);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }

        setMeasuredDimension(width, height);
    }

    /**
     * 1. 显示“min”，"max"前缀
     * 2. 绘制未选择的底图颜色,颜色inactive_color
     * 3. 绘制选择区域的底图颜色，颜色active_color
     * 4. 绘制滑块图标
     * 5. 绘制滑块上边的文字值
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float maxMinLabelwidth = 0;
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inactiveColor);
        paint.setAntiAlias(true);


        if (showMinMaxText) {

            // The wider of the two labels is reserved on both sides so the track stays symmetric.
            maxMinLabelwidth = Math.max(paint.measureText("min"), paint.measureText("max")); // 取min，max文字长度最大值
            // A third of the text size is added to the thumb centre so the label sits roughly
            // centred beside it.
            float labelHeight = thumbY + thumbHalfHeight + textSize / 3; // min，max居中，

            canvas.drawText("min", 0, labelHeight, paint);
            canvas.drawText("max", getWidth() - maxMinLabelwidth, labelHeight, paint);
        }

        // Touch conversion uses this value, so touches follow the geometry of the last draw.
        insetX = maxMinLabelwidth + padding + thumbHalfWidth;


        T min = getSelectedMinValue();
        T max = getSelectedMaxValue();

        DevUtil.v("Eva","min = " + min + ", absoluteMinValue = " + getAbsoluteMinValue());
        boolean full = false;

        // 设置的滑块值为RangeSeekBar的最大值，或者最小值
        if (min.equals(getAbsoluteMinValue()) && max.equals(getAbsoluteMaxValue())) {
            full = true;
        }

        rect.left = insetX;
        rect.right = getWidth() - insetX;


        // At full range the whole track is drawn in the active colour; otherwise the selected
        // segment is painted over it below.
        int actColor = full ? activeColor : inactiveColor; // 满值否，颜色值

        paint.setColor(actColor);


        // 绘制底图
        canvas.drawRect(rect, paint);

        actColor = activeColor;

        rect.left = normalizedToScreenX(normalizedMin);
        rect.right = normalizedToScreenX(normalizedMax);

        paint.setColor(actColor);
        // 绘制值区域
        canvas.drawRect(rect, paint);


        if (!singleThumb) {

            // MIN is drawn before MAX, so MAX is on top when the thumbs overlap.
            drawThumb(normalizedToScreenX(normalizedMin), Thumb.MIN.equals(pressedThumb), canvas, full);

        }
        drawThumb(normalizedToScreenX(normalizedMax), Thumb.MAX.equals(pressedThumb), canvas, full);


        if (showValues) {


            paint.setTextSize(textSize);
            int dotPadding = DensityUtil.dpToPx(getContext(), 3);

            String minPrefix = getResources().getString(R.string.label_minprefix);

            String maxPrefix = getResources().getString(R.string.label_minprefix);

            paint.setColor(valuesInactiveColor);
            // At full range the prefix strings stay in the inactive colour. Otherwise the numeric
            // values are shown in the active colour.
            if (!full) {

                minPrefix = String.valueOf(min);
                maxPrefix = String.valueOf(max);


                paint.setColor(valuesActiveColor);

            }

            // Adds 3dp to the text width; half of the sum centres the text under the thumb.
            float range_min_prefix = paint.measureText(minPrefix) + dotPadding;

            float range_max_prefix = paint.measureText(maxPrefix) + dotPadding;

            DevUtil.v("MyRangeSeekBar","normalizedMinValue:" + normalizedMin
                    + "minTextWidth:" + range_min_prefix +
                    "   x--->" + (normalizedToScreenX(normalizedMin) - 0.5f * range_min_prefix));

            DevUtil.v("MyRangeSeekBar","normalizedMaxValue:" + normalizedMax
                    + "maxTextWidth:" + range_max_prefix +
                    "   x--->" + (normalizedToScreenX(normalizedMax) - 0.5f * range_max_prefix));




            if (!singleThumb) {
                if (centerValueLabels) {
                    // The baseline is textSize below labelY, so the top of the text sits near
                    // labelY.
                    canvas.drawText(minPrefix, (normalizedToScreenX(normalizedMin) - 0.5f * range_min_prefix), labelY + textSize, paint);
                } else {
                    canvas.drawText(minPrefix, 0, labelY + textSize, paint);
                }
            }

            if (centerValueLabels) {
                canvas.drawText(maxPrefix, (normalizedToScreenX(normalizedMax) - 0.5f * range_max_prefix), labelY + textSize, paint);
            } else {
                canvas.drawText(maxPrefix, getWidth() - range_max_prefix, labelY + textSize, paint);
            }

        }

    }

    /**
     * 绘制每个滑块图标
     * @param screenCoord 屏幕x坐标
     * @param pressed 是否被按下
     * @param canvas 画布
     * @param outsideOfSelection 是否为满值范围（选中了全部范围）
     */
    private void drawThumb(float screenCoord, boolean pressed, Canvas canvas, boolean outsideOfSelection) {
        // The full-range image takes precedence over the pressed image.
        canvas.drawBitmap(outsideOfSelection ? thumbDefaultImage : (pressed ? thumbPressedImage : thumbImage), screenCoord - thumbHalfWidth, thumbY, paint);
    }

    /**
     * 获取滑块的最小值
     * @return t滑块最小值
     */
    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    /**
     * 获取滑块的最大值
     * @return t滑块最大值
     */
    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    /**
     * 获取滑块选中的最小值
     * @return 滑块选中的最小值
     */
    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMin);
    }

    /**
     * 设置滑块选中的最小值
     * @param value 滑块选中的最小值
     */
    public void setSelectedMinValue(T value) {
        // A zero-width range pins the min thumb to 0.
        if (0 == (maxDouble - minDouble)) {
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }

    }

    /**
     * 获取滑块选中的最大值
     * @return 滑块选中的最大值
     */
    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMax);
    }

    /**
     * 设置滑块选中的最大值
     * @param value 滑块选中的最大值
     */
    public void setSelectedMaxValue(T value) {
        if (0 == (maxDouble - minDouble)) {
            // A zero-width range pins the max thumb to 1.
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    /**
     * @Description 设置移动滑块时候的最小偏移量
     * @param mSpaceValue 最小偏移量
     */
    public void setSpaceValue(T mSpaceValue){
        // Measured from absoluteMinValue: for range 0..1000, a spacing of 100 gives 0.1. It takes
        // effect on the next setter call, and only after setRangeValues.
        minSpacing = valueToNormalized(mSpaceValue);
    }
    /**
     * 给滑块设置最大值，最小值
     * @param minValue 滑块最小值
     * @param maxValue 滑块最大值
     */
    public void setRangeValues(T minValue, T maxValue) {
        this.absoluteMinValue = minValue;
        this.absoluteMaxValue = maxValue;
        // Thumb positions are kept as fractions, so changing the range rescales the selected
        // values.
        updateRange();
    }

    /**
     * Set the step size between thumb values
     *
     * @param value step value for range defaultMin-defaultMax
     */
    public void setStepValue(int value) {
        // No redraw here. The new step applies the next time values are read or drawn.
        this.stepValue = value;
    }

    // 设置滑块值区域的颜色
    public void setValuesActiveColor(int color) {
        valuesActiveColor = color;
        invalidate();
    }

    // 设置滑块值区域的颜色
    public void setValuesActiveColorResource(int color) {
        setValuesActiveColor(getResources().getColor(color));
    }
    /**
     * 设置默认最大值，最小值
     */
    private void setDefaultRange() {
        this.absoluteMinValue = (T) DEFAULT_MIN;
        this.absoluteMaxValue = (T) DEFAULT_MAX;
        updateRange();
    }

    /**
     * Should be called when changing either min or max thumb value. Ensures
     * that class cast exceptions are caught as early as possible - not in the
     * onDraw method.
     */
    private void updateRange() {

        // numberType is taken from the min value only; the max value only supplies its double.
        minDouble = absoluteMinValue.doubleValue();
        maxDouble = absoluteMaxValue.doubleValue();
        numberType = NumberType.fromNumber(absoluteMinValue);

    }

    /**
     * 设置为true时，滑动滑块过程中也会通知监听器
     */
    public void setNotifyWhileDragging(boolean flag) {
        this.notifyWhileDragging = flag;
    }


    /**
     * 滑动条的检测事件
     */
    public void setOnRangeSeekBarChangeListener(OnRangeChangedListener<T> listener) {
        this.rangeListener = listener;
    }

}
