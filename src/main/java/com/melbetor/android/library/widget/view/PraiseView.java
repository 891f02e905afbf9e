/*
 * A praise toggle: a tap on the inner layout flips a praised flag, recolors the icon, floats a
 * short label upward while fading it, and then reports the new state. A tap counts only when the
 * optional business listener allows it, setClickAble has not turned clicks off, and no label
 * animation is running. The isAniming flag, set by the animation listener, is the shared gate.
 * setPraiseStatus sets the state and color without animation or callback, so it suits restoring a
 * stored state.
 */
package com.melbetor.android.library.widget.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

/**
 * 赞图标<br/>
 * 
 * 点击判断是否可以处理点击<br/>
 * 点击之后，状态切换，显示动画<br/>
 * 并回调外部接口<br/>
 
 */
public class PraiseView extends BaseCustomView {
	private LinearLayout mPraiseSpaceLayout;

	private TextView mPraiseIcon;
	private TextView mContentTV;
	private TextView mNameTV;
	// 主要处理的就是点赞图标
	private PraiseListener mListener;
	private PraiseBusinessListener mBusinessListerner;

	/**
	 * True means praised; it picks both the icon color and which label is shown.
	 */
	private boolean isStatus;

	private boolean isAbleClick = true;

	/**
	 * Set while the label animation runs and cleared on end or cancel, so taps are ignored in
	 * between.
	 */
	boolean isAniming = false;

	/**
	 * Index 0 is shown on becoming praised and index 1 on un-praising; XML attributes replace them
	 * when non-empty.
	 */
	private String[] mBiaoShi = new String[] { "+1", "-1" };

	/**
	 * These are color resource IDs, not color values; they are resolved through
	 * getResources().getColor when applied.
	 */
	private final int DEFAULT_ICON_ABLE = R.color.androidlib_color_orange;
	private final int DEFAULT_ICON_UNABLE = R.color.androidlib_color_gray;

	private int mIconAbleColor = DEFAULT_ICON_ABLE;
	private int mIconUnAbleColor = DEFAULT_ICON_UNABLE;

	TextView mBiaoZhiTV;

	public PraiseView(Context context) {
		super(context);
	}

	public PraiseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PraiseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public int getInnerViewId() {
		return R.layout.lib_praise;
	}

	@Override
	public void initBind(Context context) {
		mBiaoZhiTV = (TextView) innerView.findViewById(R.id.praise_biaozhi_tv);
		mPraiseIcon = (TextView) innerView.findViewById(R.id.praise_icon);
		mContentTV = (TextView) innerView.findViewById(R.id.praise_content_tv);
		mNameTV = (TextView) innerView.findViewById(R.id.praise_name_tv);

		mPraiseSpaceLayout = (LinearLayout) innerView
				.findViewById(R.id.praise_space_layout_ll);
		mPraiseSpaceLayout.setOnClickListener(this);
	}

	@Override
	public void setCustomAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.PraiseView);

		String name = ta.getString(R.styleable.PraiseView_PraiseView_name);
		String content = ta
				.getString(R.styleable.PraiseView_PraiseView_content);

		String biaoshiAble = ta
				.getString(R.styleable.PraiseView_PraiseView_biaoshi_able);
		String biaoshiUnable = ta
				.getString(R.styleable.PraiseView_PraiseView_biaoshi_unable);

		// A missing or empty attribute keeps the default label.
		if (!TextUtils.isEmpty(biaoshiAble)) {
			mBiaoShi[0] = biaoshiAble;
		}

		if (!TextUtils.isEmpty(biaoshiUnable)) {
			mBiaoShi[1] = biaoshiUnable;
		}

		mNameTV.setText(name);
		mContentTV.setText(content);

		ta.recycle();
	}

	@Override
	public void onClick(View v) {
		// An absent business listener counts as permission. Because the business listener is
		// checked before the animation and click-enabled flags, isCanClickPraise is still called
		// during an animation.
		if (v == mPraiseSpaceLayout
				&& (null == mBusinessListerner || mBusinessListerner
						.isCanClickPraise()) && !isAniming && isAbleClick) {

			// Example: from unpraised, a tap sets true, colors the icon orange and shows "+1"; a
			// second tap shows "-1" in gray.
			isStatus = !isStatus;

			refreshPraiseIconColor(isStatus);

			if (isStatus) {
				mBiaoZhiTV.setText(mBiaoShi[0]);
			} else {
				mBiaoZhiTV.setText(mBiaoShi[1]);
			}

			praiseAnimation(mBiaoZhiTV);

			// The listener is called after the animation has started and receives the new state.
			if (null != mListener) {
				mListener.onClickPraise(isStatus);
			}

		}
	}

	private void refreshPraiseIconColor(boolean isPraise) {
		if (isPraise) {
			mPraiseIcon.setTextColor(getResources().getColor(mIconAbleColor));
		} else {
			mPraiseIcon
					.setTextColor(getResources().getColor(mIconUnAbleColor));

		}

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void praiseAnimation(View v) {
		// The -50 is in pixels, so the distance the label rises does not scale with screen
		// density.
		final ObjectAnimator animator = ObjectAnimator.ofFloat(v,
				"translationY", new float[] { 0.0F, -50F });// 设置位移的px值
		final ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "alpha",
				new float[] { 1.0F, 0.0F });
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(animator).with(animator1);
		animatorSet.setInterpolator(new DecelerateInterpolator());
		// The 750 ms duration and the decelerating interpolator apply to both animators together.
		animatorSet.setDuration(750);
		animatorSet.setTarget(v);
		animatorSet.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
				isAniming = true;

				mBiaoZhiTV.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				isAniming = true;
				mBiaoZhiTV.setVisibility(View.VISIBLE);

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Clearing the gate reopens clicks; the label is hidden, and each animator is
				// played backward so translation and alpha return toward 0 and 1 before the next
				// tap.
				isAniming = false;
				mBiaoZhiTV.setVisibility(View.INVISIBLE);
				animator.reverse();
				animator1.reverse();

			}

			@Override
			public void onAnimationCancel(Animator animation) {
				isAniming = false;
				mBiaoZhiTV.setVisibility(View.INVISIBLE);
				animator.reverse();
				animator1.reverse();

			}
		});
		animatorSet.start();
	}

	/**
	 * Changes the icon and name only; the content text stays as it was.
	 */
	public void setPraiseIcon(Icon icon, String name) {
		IconfontUtil.setIcon(mContext, mPraiseIcon, icon);
		mNameTV.setText(name);
	}

	public void setPraiseIcon(Icon icon, String name, String content) {
		IconfontUtil.setIcon(mContext, mPraiseIcon, icon);
		mNameTV.setText(name);
		mContentTV.setText(content);
	}

	public void setContent(String content) {
		mContentTV.setText(content);
	}

	public boolean getStatus() {
		return isStatus;
	}

	public void setClickAble(boolean isCanClick) {
		isAbleClick = isCanClick;
	}

	public boolean getClickAble() {
		return isAbleClick;
	}

	public void setPraiseListener(PraiseListener listener) {
		this.mListener = listener;
	}

	public void setPraiseBusinessListener(PraiseBusinessListener listener) {
		this.mBusinessListerner = listener;
	}

	/**
	 * Unlike a tap, this skips the click checks, the label animation and the listener callback.
	 */
	public void setPraiseStatus(boolean status) {
		isStatus = status;
		refreshPraiseIconColor(isStatus);
	}

	/**
	 * 点赞过程中需要回调的接口
	 * 
	 */
	public interface PraiseBusinessListener {
		/**
		 * 业务是否可以点赞
		 * */
		public boolean isCanClickPraise();

	}

	/**
	 * 点赞状态的事件回调
	 * 
	 */
	public interface PraiseListener {

		public void onClickPraise(boolean isPraise);
	}
}
