/*
 * A popup anchored to the bottom of the screen that hosts a ShareView. The constructor creates the
 * view, links it back to this popup and sets it as content. show() then passes in the icon
 * configuration and displays the popup. The click callback is stored here, while the manager and
 * UI adapter are passed through to the view.
 */
package com.fenralia.palibrary.contentshare;

import android.content.Context;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.melbetor.android.library.widget.LayerMaskPopupWindow;

public class SharePopupWindow extends LayerMaskPopupWindow {

	private ShareView mShareView;

	private IShare.OnSnsItemClicked mOnSnsItemClicked;

	public SharePopupWindow(Context context) {
		this(context, null);
	}

	public SharePopupWindow(Context context, PopupWindow.OnDismissListener onDismisslistener) {
		super(context, onDismisslistener);
		init(context);
	}

	/**
	 * Runs in the constructor, so mShareView is set before any setter or show() can reach it.
	 */
	private void init(Context context) {
		mShareView = new ShareView(context);
		mShareView.setPopupWindow(this);
		setContentView(mShareView);
	}


	public void setCustomizedUI(CustomizedUIAdapter adapter) {
		mShareView.setCustomizedUI(adapter);
	}

	/**
	 * The config is set before showAtLocation so the view has its icons when it first appears.
	 * Gravity.BOTTOM with 0, 0 puts it flush at the bottom edge.
	 */
	public void show(ShareViewIcons iconConfig) {
		mShareView.setIconConfig(iconConfig);
		showAtLocation(mShareView, Gravity.BOTTOM, 0, 0);
	}

	
	public IShare.OnSnsItemClicked getmOnSnsItemClicked() {
		return mOnSnsItemClicked;
	}

	/**
	 * Only stored here; other code reads it back through getmOnSnsItemClicked.
	 */
	public void setmOnSnsItemClicked(
			IShare.OnSnsItemClicked mOnSnsItemClicked) {
		this.mOnSnsItemClicked = mOnSnsItemClicked;
	}

	public void setShareManager(ShareManager mShareManager) {
		if (mShareView != null) {
			mShareView.setShareManager(mShareManager);
		}
	}
}
