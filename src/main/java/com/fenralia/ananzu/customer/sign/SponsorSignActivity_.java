/*
 * Concrete activity that injects services, intent extras and views into SponsorSignBaseActivity
 * and moves some of its calls onto other threads. In onCreate, fields are injected first;
 * setContentView then fires onViewChanged, which binds the views, attaches click listeners and
 * calls refreshToolbar, and that starts the load. Several overrides post runnables to a
 * main-looper Handler, one of them after 3000 ms, while loadSponsorSign and confirmSign2 hand
 * tasks to BackgroundExecutor; these calls return without waiting for the work.
 */
package com.fenralia.ananzu.customer.sign;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SponsorSignActivity_ extends SponsorSignBaseActivity implements HasViews, OnViewChangedListener {
	/**
	 * Collects the OnViewChangedListeners registered during injection and calls them whenever
	 * setContentView runs.
	 */
	private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
	/**
	 * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
	 * them.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The static notifier is switched to this activity's own during injection, so the
		// registerOnViewChangedListener call in injectFields attaches to annotationHelper. The
		// previous notifier is restored after super.onCreate.
		final OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(annotationHelper);
		injectFields(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousState);
		// This is called after the notifier is restored. Its override triggers onViewChanged, so
		// the view fields are set only from here on.
		setContentView(R.layout.activity_sponsor_sign);
	}

	private void injectFields(final Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		this.sensorManager = ((SensorManager) getSystemService(Context.SENSOR_SERVICE));
		app = App_.initServices();
		utilHelper = AsyncAccountHelper.getInstance(this);
		dialogManager = MainThreadUiHelper.getInstance(this);
		shakeListener = ShakeSensorManager.getInstance((Context) this);
		injectExtras();
	}

	@Override
	public void setContentView(final int layoutResId) {
		super.setContentView(layoutResId);
		annotationHelper.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(final View view, final ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		annotationHelper.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(final View view) {
		super.setContentView(view);
		annotationHelper.notifyViewChanged((HasViews) this);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Below API level 5 the platform does not dispatch onBackPressed, so a first, non-repeated
		// back key press calls it here; later releases skip this branch.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(final HasViews view) {
		// A lookup returns null when the layout lacks the id. Listeners are attached only to views
		// that were found, but refreshToolbar runs either way.
		toolbar = ((Toolbar) view.findViewById(R.id.title_toolbar));
		agreeCheckBox = ((CheckBox) view.findViewById(R.id.checkbox_agree));
		loupanAddressText = ((TextView) view.findViewById(R.id.text_loupan_address));
		startDateText = ((TextView) view.findViewById(R.id.text_start_date));
		agentNameText = ((TextView) view.findViewById(R.id.text_agent_name));
		durationText = ((TextView) view.findViewById(R.id.text_pay_duration));
		priceEdit = ((EditText) view.findViewById(R.id.edit_price));
		agreementText = ((TextView) view.findViewById(R.id.text_agreement));
		submitButton = ((Button) view.findViewById(R.id.btn_submit));
		loupanNameText = ((TextView) view.findViewById(R.id.text_loupan_name));
		payTypeText = ((TextView) view.findViewById(R.id.text_pay_type));
		houseNumText = ((TextView) view.findViewById(R.id.text_house_num));
		ownerNameText = ((TextView) view.findViewById(R.id.text_owner_name));
		if (startDateText != null) {
			startDateText.setOnClickListener(new ShowDatePickerClickListener(this));
		}
		if (payTypeText != null) {
			payTypeText.setOnClickListener(new ShowPayTypePickerClickListener(this));
		}
		if (agreementText != null) {
			agreementText.setOnClickListener(new PreviewContractClickListener(this));
		}
		if (submitButton != null) {
			submitButton.setOnClickListener(new SpecialTopClickListener(this));
		}
		if (durationText != null) {
			durationText.setOnClickListener(new ShowDurationPickerClickListener(this));
		}
		refreshToolbar();
	}

	private void injectExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Without an "iHouseId" extra, houseId keeps its previous value, which is 0 on first
			// creation. setIntent runs this again so that a new intent can change it.
			if (extras.containsKey("iHouseId")) {
				this.houseId = extras.getInt("iHouseId");
			}
		}
	}

	@Override
	public void setIntent(final Intent newIntent) {
		super.setIntent(newIntent);
		injectExtras();
	}

	@Override
	public void finish() {
		this.mainHandler.post(new ConfirmSign2Runnable(this));
	}

	@Override
	public void logout2() {
		this.mainHandler.post(new LoadSponsorSignRunnable(this));
	}

	@Override
	public void resetExitFlag() {
		this.mainHandler.postDelayed(new ValidateRentAmountRunnable(this), 3000L);
	}

	@Override
	public void showRealNameDialog() {
		this.mainHandler.post(new ShowRealNameDialogRunnable(this));
	}

	@Override
	public void fillViews() {
		// Posting lets the base loadSponsorSign call this from its background task; the view
		// updates happen later on the main thread.
		this.mainHandler.post(new FillViewsRunnable(this));
	}

	@Override
	public void loadSponsorSign() {
		// Handed to BackgroundExecutor instead of running on the caller's thread, because the base
		// method makes a blocking AnanzuApi request.
		BackgroundExecutor.execute(new LoadSponsorSignTask(this, "", 0, ""));
	}

	@Override
	public void confirmSign2() {
		BackgroundExecutor.execute(new ConfirmSignTask(this, "", 0, ""));
	}

	// Base implementations, run by the posted runnables and background tasks.
	void superFinish() {
		super.finish();
	}

	void superLogout2() {
		super.logout2();
	}

	void superResetExitFlag() {
		super.resetExitFlag();
	}

	void superShowRealNameDialog() {
		super.showRealNameDialog();
	}

	void superFillViews() {
		super.fillViews();
	}

	void superLoadSponsorSign() {
		super.loadSponsorSign();
	}

	void superConfirmSign2() {
		super.confirmSign2();
	}
}
