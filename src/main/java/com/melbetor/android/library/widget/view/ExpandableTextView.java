/*
 * Shows a theme and a body as one HTML-styled text that is collapsed to a set number of lines,
 * with an arrow that toggles full expansion. Every content change goes through setContent, which
 * rebuilds the Spanned text and calls refreshUI. refreshUI lifts the line cap and registers a
 * one-shot pre-draw listener, which reads the real line count and then calls refreshArrowView to
 * decide the arrow's visibility and the line cap. The expand flag is shared by arrow clicks and
 * the setExpand overloads, and the listener is told only about arrow clicks.
 */
package com.melbetor.android.library.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

/**
 * 展开和收缩文本框
 * 
 *         主题和内容，主题提取出来；还需要有个标识箭头
 * 
 *         1长度如果没有超过两行，那么就不支持操作
 * 
 *         叠加上覆盖的情况 ：内容刷新，收缩情况下新设置内容，
 * 
 *         外部状态强制收缩，新设置内容
 */
public class ExpandableTextView extends BaseCustomView {

	/**
	 * The raw theme and body are kept so that the setExpand overloads can rebuild the text with
	 * only one part replaced.
	 */
	private String mThemeText, mContentText;
	private Spanned mText;

	private Icon mIconUp, mIconDown;

	OnExpandChangeListener mListener;
	TextView mTitleTV;
	private TextView mArrowIcon;

	/**
	 * Line cap while collapsed; text with more lines than this gets the arrow.
	 */
	private int mDefaultLine = 2;
	private int MAX_LINES = Integer.MAX_VALUE;

	/**
	 * Line count measured with no cap; it stays 0 until the first pre-draw, so the arrow is hidden
	 * before that.
	 */
	int mTotalLines = 0;
	/**
	 * True once the current text has been counted; setContent resets it so the next draw counts
	 * again.
	 */
	boolean bIsMeasure = false;

	boolean bIsExpand = false;
	ViewTreeObserver.OnPreDrawListener mOnPreDrawListener;

	public ExpandableTextView(Context context) {
		super(context);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExpandableTextView(Context context, AttributeSet attrs,
							  int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public int getInnerViewId() {
		return R.layout.lib_expandable_textview;
	}

	@Override
	public void initBind(Context context) {
		mTitleTV = (TextView) innerView.findViewById(R.id.text_tv);
		mArrowIcon = (TextView) innerView.findViewById(R.id.arrow_icon);
		mArrowIcon.setOnClickListener(this);

		// Runs once per text: on the first pre-draw after refreshUI it records the line count,
		// applies the arrow and the line cap, and unregisters itself. Returning true lets that
		// frame draw.
		mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {
				if (!bIsMeasure) {
					mTotalLines = mTitleTV.getLineCount();

					refreshArrowView();

					bIsMeasure = true;
					mTitleTV.getViewTreeObserver().removeOnPreDrawListener(
							mOnPreDrawListener);

				}
				return true;
			}
		};
	}

	@Override
	public void setCustomAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ExpandableTextView);

		mThemeText = ta
				.getString(R.styleable.ExpandableTextView_ExpandableTextView_theme);
		mContentText = ta
				.getString(R.styleable.ExpandableTextView_ExpandableTextView_content);

		// refreshUI uses mTitleTV, so initBind must already have bound the views.
		mText = getCombinationInfo(mThemeText, mContentText);

		ta.recycle();

		refreshUI();

	}

	/**
	 * 刷新箭头图标
	 * */
	final void refreshArrowView() {

		// Example: text of 5 lines with the default of 2 shows the arrow and, when collapsed, 2
		// lines; text of exactly 2 lines hides the arrow and leaves the cap that refreshUI lifted.
		if (mTotalLines > mDefaultLine) {
			// 大于最大行
			mArrowIcon.setVisibility(View.VISIBLE);

			if (bIsExpand) {
				if (null != mIconUp) {
					IconfontUtil.setIcon(mContext, mArrowIcon, mIconUp);
				}

				mTitleTV.setMaxLines(MAX_LINES);

			} else {
				if (null != mIconDown) {
					IconfontUtil.setIcon(mContext, mArrowIcon, mIconDown);
				}

				mTitleTV.setMaxLines(mDefaultLine);
			}

		} else {
			// 无箭头
			mArrowIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * 刷新待显示内容
	 * */
	private void refreshUI() {
		// Lifting the cap first makes the coming getLineCount report every line of the new text
		// rather than the collapsed count.
		mTitleTV.setMaxLines(MAX_LINES);

		// The null check covers calls made before initBind has created the listener.
		if (!bIsMeasure && null != mOnPreDrawListener) {
			mTitleTV.getViewTreeObserver().addOnPreDrawListener(
					mOnPreDrawListener);
		}

		mTitleTV.setText(mText);
	}

	private Spanned getCombinationInfo(String theme, String content) {

		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(theme)) {
			// The theme is wrapped in a black font tag; the content is appended unescaped, so its
			// own markup is also parsed by Html.fromHtml. If both are empty, the result is empty
			// text.
			sb.append(String.format("<font color=%s>%s</font>", "black", theme));
		}
		if (!TextUtils.isEmpty(content)) {
			sb.append(content);
		}

		Spanned spannedResult = Html.fromHtml(sb.toString());
		return spannedResult;
	}

	@Override
	public void onClick(View v) {
		if (v == mArrowIcon) {
			// A click reuses the stored line count without measuring again.
			bIsExpand = !bIsExpand;
			refreshArrowView();

			if (null != mListener) {
				mListener.onClickExpandChange(bIsExpand);
			}
		}
	}

	public void setOnExpandChangeListener(OnExpandChangeListener listener) {
		this.mListener = listener;
	}

	/**
	 * 设置收缩状态，并且刷新主体内容
	 * 
	 * @param content
	 *            内容
	 * @param isExpand
	 *            状态
	 * */
	public void setExpand(String content, boolean isExpand) {
		// The flag is stored before the rebuild so that the refreshArrowView after measuring
		// applies it.
		bIsExpand = isExpand;
		setContent(mThemeText, content);

	}

	/**
	 * 设置收缩还是展开，内容保持不变
	 * */
	public void setExpand(boolean isExpand) {
		bIsExpand = isExpand;
		setContent(mThemeText, mContentText);
	}

	/**
	 * 设置收缩状态，并且刷新主体内容
	 * 
	 * @param theme
	 *            标题
	 * @param content
	 *            正文
	 * @param isExpand
	 *            状态
	 * */
	public void setExpand(String theme, String content, boolean isExpand) {
		bIsExpand = isExpand;
		setContent(theme, content);
	}

	/**
	 * 设置内容的真正动作
	 * */
	private void setContent(String theme, String content) {
		bIsMeasure = false;
		mThemeText = theme;
		mContentText = content;

		mText = getCombinationInfo(mThemeText, mContentText);

		refreshUI();
	}

	/**
	 * 设置收缩或者展开图标
	 * */
	public void setIconUpAndDown(Icon up, Icon down) {
		mIconUp = up;
		mIconDown = down;

		// Applies the icons at once from the current line count; before the first measure, this
		// only hides the arrow.
		refreshArrowView();
	}

	/**
	 * 点击收缩状态发生变化
	 * */
	public interface OnExpandChangeListener {

		public void onClickExpandChange(boolean isExpand);
	}

}
