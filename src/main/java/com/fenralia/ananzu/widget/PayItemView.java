/*
 * Builds a payment option row in code: an icon on the left, then a title and description stacked
 * beside a checkbox aligned to the right. The constructor reads the XML attributes into fields
 * first, and buildLayout then uses those fields, so the attributes must be read before the layout
 * is built. The checkbox starts out not clickable until setCanUse(true) is called. Each change to
 * its checked state, whether from a tap or from setIsChecked, is passed to the registered
 * OnItemCheckedListener.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.util.DensityUtil;

/**
 * 支付Item View控件
 */

public class PayItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {


	public int itemIndex;
	public String itemName;
	public float itemWeight;

	private TextView payItemTitle;
	private TextView payItemDesc;
	private CheckBox payItemCheckboxButton;

	private String payTitle;
	private String payDesc;
	private Drawable payItemIcon;
	private Drawable payItemCheckDrawable;
	private OnItemCheckedListener mCheckListener;

	private int mRowWidth;
	private int mRowHeight;
	private int backGroundResourceId;



	public PayItemView(Context context) {
		this(context, null);
	}

	public PayItemView(Context context, AttributeSet attrs) {

		this(context, attrs, -1);
	}

	/**
	 * All attributes are read before buildLayout, because buildLayout uses the icon, size,
	 * background and check drawable fields. A missing rowWidth or rowHeight gives -1, and a
	 * missing rowBackground gives the resource id -1.
	 */
	public PayItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray attributes = context.obtainStyledAttributes(attrs,
				R.styleable.PayItemView);
		payTitle = attributes.getString(R.styleable.PayItemView_title_text);
		payDesc = attributes
				.getString(R.styleable.PayItemView_description_text);
		payItemIcon = attributes.getDrawable(R.styleable.PayItemView_pay_icon);
		mRowWidth = attributes.getLayoutDimension(R.styleable.PayItemView_rowWidth, -1);
		mRowHeight = attributes.getLayoutDimension(R.styleable.PayItemView_rowHeight, -1);
		payItemCheckDrawable = attributes.getDrawable(R.styleable.PayItemView_pay_check_icon);
		backGroundResourceId = attributes.getResourceId(R.styleable.PayItemView_rowBackground, -1);
		buildLayout(context);


	}


	/**
	 * Children are added in order, so the icon container sits first in the horizontal row and the
	 * text-and-checkbox container comes after it.
	 */
	private void buildLayout(Context context) {



			setOrientation(HORIZONTAL);
		LayoutParams baseLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		baseLayoutParams.topMargin = DensityUtil.dpToPx(getContext(), 1);
		baseLayoutParams.gravity = Gravity.CENTER_VERTICAL;

		// An id of -1 means no rowBackground was set in XML, so the row falls back to a plain
		// white background.
		if (backGroundResourceId == -1) {
			setBackgroundColor(Color.WHITE);
		} else {
			setBackgroundResource(backGroundResourceId);
		}
		// The params set here replace any that the parent's XML gave this view, so the row is
		// always full width with wrap_content height and a 1dp top margin.
		setLayoutParams(baseLayoutParams);

		// i. 左边的图片ICON区域
			RelativeLayout iconContainer = new RelativeLayout(context);

		RelativeLayout.LayoutParams iconContainerParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			ImageView payItemIcon = new ImageView(context);

			payItemIcon.setBackgroundDrawable(this.payItemIcon);

			RelativeLayout.LayoutParams iconParaParams;
			// The icon gets an explicit size only when both rowWidth and rowHeight were read;
			// otherwise it wraps its drawable. Because -1 is also the value of MATCH_PARENT, a row
			// dimension set to match_parent is treated the same as a missing one.
			if (mRowHeight != -1 && mRowWidth != -1) {
				iconParaParams = new RelativeLayout.LayoutParams(this.mRowWidth, mRowHeight);
			} else {
				iconParaParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			}

			int topPadding10 = DensityUtil.dpToPx(context, 10);

			iconParaParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			iconParaParams.setMargins(0, topPadding10, 0, topPadding10);

			requestLayout();

			iconContainer.addView(payItemIcon, iconParaParams);

			addView(iconContainer, iconContainerParams);



			// ii. 中间文字描述区域
			RelativeLayout payItemContainer = new RelativeLayout(context);
			RelativeLayout.LayoutParams payItemContainerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);


			// 中间文字描述区域
			LinearLayout leftLayout = new LinearLayout(context);
			LayoutParams leftLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			leftLayout.setOrientation(VERTICAL);


			this.payItemTitle = new TextView(context);
			LayoutParams payTitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			LayoutParams payDescParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			int leftPadding20 = DensityUtil.dpToPx(context, 20);
			payTitleParams.leftMargin = leftPadding20;
			payDescParams.leftMargin = leftPadding20;

			int paddingTop5 = DensityUtil.dpToPx(context, 5);
			payTitleParams.topMargin = paddingTop5;

			payItemTitle.setTextSize(17.0f);
			payItemTitle.setLines(1);

			if (payTitle == null) {
				payItemTitle.setText(null);
			} else {
				payItemTitle.setText(payTitle);
			}



			payItemDesc = new TextView(context);

			payItemDesc.setMaxEms(13);
			payItemDesc.setMaxLines(3);

			if (payDesc == null) {
				payItemDesc.setText(null);
			} else {
				payItemDesc.setText(payDesc);
			}

			payItemDesc.setTextColor(Color.GRAY);




			leftLayout.addView(payItemTitle, payTitleParams);
			leftLayout.addView(payItemDesc, payDescParams);

			// The checkbox is pinned to the container's right edge with a 10dp right margin, and
			// the text block stays on the left.
			payItemCheckboxButton = new CheckBox(context);
			RelativeLayout.LayoutParams chooseButtonLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			chooseButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
			chooseButtonLayoutParams.rightMargin = DensityUtil.dpToPx(context, 10);
			chooseButtonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

			// A pay_check_icon from XML replaces the button drawable; without it the drawable
			// checkbox_bg is used.
			if (payItemCheckDrawable != null) {
				payItemCheckboxButton.setButtonDrawable(payItemCheckDrawable);
			} else {
				payItemCheckboxButton.setButtonDrawable(R.drawable.checkbox_bg);
			}

			payItemContainer.addView(leftLayout, leftLayoutParams);

			payItemContainer.addView(payItemCheckboxButton, chooseButtonLayoutParams);

			addView(payItemContainer, payItemContainerParams);

			// The listener is attached before clickability is turned off. Checked changes made in
			// code still reach onCheckedChanged while user taps on the box are ignored.
			payItemCheckboxButton.setOnCheckedChangeListener(this);
			payItemCheckboxButton.setClickable(false);




	}


	public void setPayTittle(String payTitie) {
		if (payTitie == null) {
			this.payItemTitle.setText(null);
		} else {
			this.payItemTitle.setText(payTitie);
		}
	}

	public void setPayDesc(String payDesc) {
		if (payDesc == null) {
			this.payItemDesc.setText(null);
		} else {
			this.payItemDesc.setText(payDesc);
		}

	}



	/**
	 * Turns user taps on the checkbox on or off. It does not change the checked state and does not
	 * disable the row itself.
	 */
	public void setCanUse(boolean canUse) {

		payItemCheckboxButton.setClickable(canUse);
		payItemCheckboxButton.setFocusable(canUse);

	}

	/**
	 * Calling setChecked with a new value fires onCheckedChanged, so the item listener is also
	 * notified of changes made in code, not only of taps.
	 */
	public void setIsChecked(boolean isChecked) {
		payItemCheckboxButton.setChecked(isChecked);
	}

	public boolean isChecked() {

		return payItemCheckboxButton.isChecked();
	}

	/**
	 * Forwards the row itself rather than the inner checkbox, so the listener can tell which
	 * PayItemView changed.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (mCheckListener != null) {
			mCheckListener.onItemChecked(this, isChecked);
		}


	}

	public void setTextColor(int textColor) {
		payItemTitle.setTextColor(textColor);
		payItemDesc.setTextColor(textColor);
	}

	/**
	 * A null argument is ignored, so once a listener has been set it cannot be removed through
	 * this method.
	 */
	public void setOnCheckChangeListener(OnItemCheckedListener myCheckChangeListenr) {
		if (myCheckChangeListenr != null) {
			mCheckListener = myCheckChangeListenr;
		}
	}

}
