/*
 * Extends BankCardDetailActivity into a detail screen for one bank card passed in through the
 * launching Intent. initFields assigns services and reads the "position" and "bean" extras before
 * the superclass onCreate, and setIntent reads them again for a new Intent. Once
 * activity_bank_card_detail is set, onViewChanged binds the labels, logo and two buttons.
 * removeBankCard runs on BackgroundExecutor, and finish, logout2 and resetExitFlag are posted to a
 * main-looper Handler. The access$ and super$ pairs reach the superclass bodies.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankCardDetailActivity_ extends BankCardDetailActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Bound to the main looper so the deferred finish, logout2 and reset tasks run on the UI thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  // Used by the posted tasks to reach the superclass implementations.
  static void access$2800(BankCardDetailActivity_ activity_)
  {
    // Here access$2800 reaches finish; the numbering differs from the other activities, so match
    // accessors by body, not by number.
    activity_.super$finish();
  }

  static void access$2900(BankCardDetailActivity_ activity_)
  {
    activity_.super$resetExitFlag();
  }

  static void access$3000(BankCardDetailActivity_ activity_)
  {
    activity_.super$logout2();
  }

  static void access$3100(BankCardDetailActivity_ activity_)
  {
    activity_.super$removeBankCard();
  }

  private void initFields(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.sensorManager = ((SensorManager)getSystemService("sensor"));
    this.app = App_.initServices();
    this.dialogManager = MainThreadUiHelper.getInstance(this);
    this.shakeListener = ShakeSensorManager.getInstance((Context)this);
    this.utilHelper = AsyncAccountHelper.getInstance(this);
    // Runs before super.onCreate, so position and bankInfo already hold the Intent values when the
    // superclass onCreate runs.
    readIntentExtras();
  }

  @Override
  public void finish()
  {
    // finish() only posts; the superclass finish runs on a later main-thread turn.
    this.handler.post(new BankCardDetailLoadRunnable(this));
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
    // These casts are unchecked; a missing id leaves the field null and a different widget type
    // throws.
    this.statusText = ((TextView)hasViews.findViewById(R.id.pub_bankdetail_renzheng));
    this.cardNumberText = ((TextView)hasViews.findViewById(R.id.pub_bankdetail_otherinfo));
    this.bankLogo = ((ImageView)hasViews.findViewById(R.id.pub_bankdetail_icon));
    this.actionButton = ((Button)hasViews.findViewById(R.id.pub_againbind_submit));
    this.bankNameText = ((TextView)hasViews.findViewById(R.id.pub_bandetail_name));
    this.bindDateText = ((TextView)hasViews.findViewById(R.id.pub_bankdetail_date));
    // actionButton is null-checked because findViewById returns null when the layout lacks the id.
    if (this.actionButton != null)
      this.actionButton.setOnClickListener(new BankCardDetailBindClickListener(this));
    // The second button is never stored in a field; it is used here only to attach its click
    // listener.
    View payPasswordButtonView = hasViews.findViewById(R.id.pub_bankdetail_submit);
    if (payPasswordButtonView != null)
      payPasswordButtonView.setOnClickListener(new BankCardDetailPasswordClickListener(this));
    refreshToolbar();
    isSpecialTop();
  }

  @Override
  public void logout2()
  {
    this.handler.post(new BankCardDetailSyncRunnable(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_bank_card_detail);
  }

  @Override
  public void removeBankCard()
  {
    // Runs on a BackgroundExecutor thread, not the caller's, so any view update from it has to go
    // through the handler.
    BackgroundExecutor.execute(new BankCardDetailTask(this, "", 0, ""));
  }

  @Override
  public void resetExitFlag()
  {
    // Superclass resetExitFlag runs after a 3000 ms delay.
    this.handler.postDelayed(new BankCardDetailRefreshRunnable(this), 3000L);
  }

  private void readIntentExtras()
  {
    Bundle extras = getIntent().getExtras();
    // With no extras, both fields keep whatever they held before.
    if (extras != null)
    {
      // Each key is checked on its own, so a new Intent carrying only "position" updates position
      // and leaves the earlier bankInfo in place.
      if (extras.containsKey("position"))
        this.position = extras.getInt("position");
      if (extras.containsKey("bean"))
        this.bankInfo = ((BankInfoBean)extras.getParcelable("bean"));
    }
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent newIntent)
  {
    // Re-reads the extras so position and bankInfo follow the replacement Intent.
    super.setIntent(newIntent);
    readIntentExtras();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back key (4), first press only (repeat count 0), SDK below 5: onBackPressed is called, then
    // super.onKeyDown as in every case.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  private void super$finish()
  {
    super.finish();
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }

  private void super$logout2()
  {
    super.logout2();
  }

  private void super$removeBankCard()
  {
    super.removeBankCard();
  }
}
