/*
 * Wires the payment password dialog into the annotation runtime. During creation it registers
 * itself to receive view-changed events, and each setContentView then binds passwordView from
 * R.id.pap_view and runs afterViews. Showing the dialog is posted to the main looper, and each
 * finished password is handed to BackgroundExecutor. The static callSuper helpers and private
 * super-call methods let the posted tasks reach the base class behaviour that these overrides
 * hide.
 */
package com.fenralia.ananzu.widget;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.paypasswordview.GridPasswordView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 支付密码对话框的注入实现：绑定视图，并将显示和密码提交分别转到主线程和后台线程执行
 */
public final class PaymentPasswordDialog_ extends BaseDialog implements HasViews, OnViewChangedListener {
	
	private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
	/**
	 * 主线程handler
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	static void callSuperShowDialog(PaymentPasswordDialog_ dialog) {
		dialog.superShowDialog();
	}

	static void callSuperPasswordComplete(PaymentPasswordDialog_ dialog, String password) {
		dialog.superPasswordComplete(password);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is swapped in only around initInjection and super.onCreate, so this dialog
		// registers with its own notifier. The previous one is then restored for whatever code
		// created this dialog.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Called after the notifier is restored, so the view change is sent only through this
		// dialog's own notifier, which binds the password view.
		setContentView(R.layout.pap_dialog);
	}
	
	/**
	 * 初始化注入
	 */
	private void initInjection(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		app = com.fenralia.ananzu.base.App_.initServices();
		uiHelper = MainThreadUiHelper.getInstance(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		onViewChangedNotifier.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier.notifyViewChanged((HasViews) this);
	}

	/**
	 * Runs once for every setContentView call, so afterViews runs again whenever the content is
	 * replaced.
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		passwordView = (GridPasswordView) hasViews.findViewById(R.id.pap_view);
		afterViews();
	}

	@Override
	public void showDialog() {
		// Posting to the main looper lets callers ask for the dialog from any thread.
		mainHandler.post(new ShowDialogTask(this));
	}

	@Override 
	public void onPasswordComplete(String password) {
		// Each completed password is handed off as a new background task, so the callback returns
		// right away and does not block the calling thread.
		BackgroundExecutor.execute(new PasswordSubmitTask(this, "", 0, "", password));
	}

	private void superShowDialog() {
		super.showDialog();
	}

	private void superPasswordComplete(String password) {
		super.onPasswordComplete(password);
	}

}
