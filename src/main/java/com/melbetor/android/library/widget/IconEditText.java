/*
 * Builds a one-row input: a left TextView label, an EditText that fills the rest, and a right
 * TextView that clears the text in DELETE mode. initView reads all styled attributes once and adds
 * the three children in order. An internal text watcher shows the right view only while there is
 * text and forwards events to an optional outside watcher. With hasEditBackground set, the
 * layout's own background is made transparent and onDraw paints an underline with short end ticks
 * using paintColor and paintWidth.
 */
package com.melbetor.android.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.UIUtil;

@SuppressLint("NewApi")
public class IconEditText extends LinearLayout {

    public enum Mode {
        DELETE;
    }

    private final static Paint.Style DEFAULT_PAINT_STYLE = Paint.Style.STROKE;

    private final static int DEFAULT_ICON_COLOR = 0xFF888888;

    /**
     * Passed as a raw pixel default to getDimension and applied with COMPLEX_UNIT_PX, so 18 means
     * 18 px.
     */
    private final static float DEFAULT_SIZE = 18f;

    /**
     * Default gap in pixels between the left label and the typed text.
     */
    private final static int DEFAULT_SPACING = 5;

    private Context context;

    private TextView iconLeft;

    /**
     * DELETE is the only mode; in it the right view is a clear button whose visibility follows the
     * text.
     */
    Mode mode = Mode.DELETE;

    EditText editText;

    TextView iconRight;

    /**
     * When true, the outer background is replaced and onDraw paints the underline.
     */
    private boolean hasBackground = false;

    private int paintColor;

    /**
     * In dp; onDraw converts it to pixels on every draw.
     */
    private int paintWidth;

    private Paint paint;

    public IconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    public IconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public IconEditText(Context context) {
        super(context);
        initView(context, null, 0);
    }

    private void initView(final Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // With null attrs, as from the one-argument constructor, every read below falls back to
        // its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconEditView);
        int inputType = a.getInteger(R.styleable.IconEditView_android_inputType, InputType.TYPE_CLASS_TEXT);
        float leftIconSize = a.getDimension(R.styleable.IconEditView_leftIconSize, DEFAULT_SIZE);
        float rightIconSize = a.getDimension(R.styleable.IconEditView_rightIconSize, DEFAULT_SIZE);
        int leftIconColor = a.getColor(R.styleable.IconEditView_leftIconColor, DEFAULT_ICON_COLOR);
        int rightIconColor = a.getColor(R.styleable.IconEditView_rightIconColor, DEFAULT_ICON_COLOR);
        float editTextSize = a.getDimension(R.styleable.IconEditView_editTextSize, DEFAULT_SIZE);
        int editTextColor = a.getColor(R.styleable.IconEditView_iconeditTextColor, DEFAULT_ICON_COLOR);
        int hintTextColor = a.getColor(R.styleable.IconEditView_hintTextColor, DEFAULT_ICON_COLOR);
        int paintColor = a.getColor(R.styleable.IconEditView_paintColor, DEFAULT_ICON_COLOR);
        String hintText = a.getString(R.styleable.IconEditView_hintText);
        hasBackground = a.getBoolean(R.styleable.IconEditView_hasEditBackground, false);
        float vSpacing = a.getDimension(R.styleable.IconEditView_verticalSpacing, DEFAULT_SPACING);
        String text = a.getString(R.styleable.IconEditView_leftText);
        // 0 means no length filter is added.
        int maxLength = a.getInt(R.styleable.IconEditView_maxlength, 0);

        // Keeps the background the super constructor applied from the layout, to set it again in
        // the no-underline case.
        Drawable drawable = getBackground();
        a.recycle();

        if (hasBackground) {
            // A non-null background also lets the layout draw itself, so onDraw runs and paints
            // the underline; the bottom padding leaves room for it.
            setBackgroundColor(Color.TRANSPARENT);
            setPadding(0, 0, 0, 5);
        } else {
            // setBackground exists only from Jelly Bean on; older versions use
            // setBackgroundDrawable.
            if (DevUtil.hasJellyBean()) {
                setBackground(drawable);
            } else {
                setBackgroundDrawable(drawable);
            }
        }

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        paintWidth = 1;
        this.paintColor = paintColor;

        paint = new Paint();
        paint.setStyle(DEFAULT_PAINT_STYLE);

        iconLeft = new TextView(context);
        iconLeft.setTextColor(leftIconColor);
        iconLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftIconSize);
        iconLeft.setPadding(5, 0, 0, 0);
        iconLeft.setText(text);
        iconLeft.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        addView(iconLeft, ivLayoutParams);

        editText = new EditText(context);
        if (maxLength != 0) {
            // Replaces any existing filters with a single length limit.
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }

        editText.setInputType(inputType);
        editText.setHint(hintText);
        editText.setHintTextColor(hintTextColor);
        editText.setTextColor(editTextColor);
        editText.setSingleLine();
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setPadding((int) vSpacing, 0, 0, 0);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        // The internal watcher is attached once here; setTextWatcher(TextWatcher) only swaps the
        // delegate it forwards to.
        setTextWatcher();

        LinearLayout.LayoutParams etLayoutParams = new LinearLayout.LayoutParams(
                0, LayoutParams.WRAP_CONTENT);
        etLayoutParams.weight = 1;
        addView(editText, etLayoutParams);

        iconRight = new TextView(context);
        iconRight.setTextColor(rightIconColor);
        iconRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightIconSize);
        iconRight.setPadding(5, 0, 5, 0);
        // INVISIBLE rather than GONE keeps its space, so the field does not resize when the clear
        // view appears.
        iconRight.setVisibility(INVISIBLE);
        iconRight.setGravity(Gravity.CENTER_VERTICAL);

        iconRight.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mode == Mode.DELETE) {
                    // Clearing the text fires afterTextChanged, which hides the right view again.
                    editText.setText("");
                }

            }
        });

        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        addView(iconRight, tvLayoutParams);
    }

    /**
     * Optional outside watcher; null means events are not forwarded.
     */
    TextWatcher textWatcher;

    private void setTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != textWatcher) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (null != textWatcher) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility is updated before the outside watcher runs, so it sees the icon state
                // for the new text.
                if (mode == Mode.DELETE) {
                    if (TextUtils.isEmpty(s.toString())) {
                        iconRight.setVisibility(INVISIBLE);
                    } else {
                        iconRight.setVisibility(VISIBLE);
                    }
                }
                if (null != textWatcher) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public EditText getEditext() {
        return editText;
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setHintTextColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setTextSize(float size) {
        editText.setTextSize(size);
    }

    public void setTextSize(int unit, float size) {
        editText.setTextSize(unit, size);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public TextView getLeftIcon() {
        return iconLeft;
    }

    public TextView getRightIcon() {
        return iconRight;
    }

    /**
     * Delegates to TextView.setTextSize(float), which treats the value as sp.
     */
    public void setLeftIconSize(float resId) {
        iconLeft.setTextSize(resId);
    }

    public void setLeftIconSize(int unit, float size) {
        iconLeft.setTextSize(unit, size);
    }

    public void setLeftText(CharSequence text) {
        iconLeft.setText(text);
    }

    public void setLeftIconColor(int color) {
        iconLeft.setTextColor(color);
    }

    public void setLeftIconPadding(int left, int top, int right, int bottom) {
        iconLeft.setPadding(left, top, right, bottom);
    }

    public void setRightIconSize(float resId) {
        iconRight.setTextSize(resId);
    }

    public void setRightIconSize(int unit, float size) {
        iconRight.setTextSize(unit, size);
    }

    public void setRightIconColor(int color) {
        iconRight.setTextColor(color);
    }

    public void setRightIconPadding(int left, int top, int right, int bottom) {
        iconRight.setPadding(left, top, right, bottom);
    }

    /**
     * Used on the next draw only; nothing here requests a redraw.
     */
    public void setPaintColor(int color) {
        this.paintColor = color;
    }

    public void setPaintStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    /**
     * Width in dp, converted to pixels when drawn.
     */
    public void setPaintWidth(int width) {
        paintWidth = width;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /**
     * Replaces any earlier delegate; passing null stops forwarding.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void setError(CharSequence error) {
        editText.setError(error);
    }

    /**
     * Replaces the built-in clear handler, so tapping no longer clears the text unless the new
     * listener does it.
     */
    public void setOnRightIconClickListener(OnClickListener listener) {
        iconRight.setOnClickListener(listener);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasBackground) {
            paint.setColor(paintColor);
            paint.setStrokeWidth(UIUtil.dip2px(context, paintWidth));
            // Scroll offsets are added so the line stays at the visible bottom edge when the view
            // is scrolled.
            int w = getWidth();
            int h = getHeight();

            int scrollX = getScrollX();
            int scrollY = getScrollY();

            if (scrollX > 0) {
                w += scrollX;
            }
            if (scrollY > 0) {
                h += scrollY;
            }

            // A stroke is centered on its line, so it is raised by half its pixel width to stay
            // inside the view. With int division, 3 px gives 3 / 2 = 1, so the line sits at h - 1.
            int strokeOffset = (int) Math.ceil(Math.ceil(UIUtil.dip2px(context, paintWidth) / 2) / 1);
            canvas.drawLine(0, h - strokeOffset, w, h - strokeOffset, paint);
            // Ticks 10 px tall at both ends are drawn only when the view is at least that tall.
            if (h >= 10) {
                canvas.drawLine(w - strokeOffset, h - 10, w - strokeOffset, h, paint);
                canvas.drawLine(0, h - 10, 0, h, paint);
            }
        }
    }

}
