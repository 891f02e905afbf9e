/*
 * Lets the user report a landlord from a chat. isSpecialTop fills the house card from houseInfo
 * and sets up the reason list. It then calls loadReportReasons, which fetches the reasons and
 * hands them to ReportReasonAdapter. Row clicks add or remove reason ids in selectedReasons.
 * submit joins those ids and passes them to submitReport2, which opens the success screen when the
 * server returns a result text. selectedReasons is shared with the adapter and its click listener,
 * so all three see one selection.
 */
package com.fenralia.ananzu.customer;

import android.view.View;
import com.fenralia.ananzu.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.activity.ReportSuccessActivity;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.entity.ReportReasonBean;
import com.fenralia.ananzu.entity.ReportReasonEntity;
import com.fenralia.ananzu.entity.ReportSuccessEntity;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ReportLandlordBaseActivity
  extends BaseActivity
{
  HouseInfoBean houseInfo;
  LinearLayout houseInfoLayout;
  TextView houseTypeText;
  MdEditText reasonInput;
  TextView loupanNameText;
  TextView priceText;
  TextView priceUnitText;
  TextView regionText;
  TextView videoPlayIcon;
  ImageView videoCoverImage;
  private final int maxInputLength = 50;
  private RecyclerView.LayoutManager layoutManager;
  String chatId;
  private ArrayList<ReportReasonBean> reasons = new ArrayList();
  /**
   * Keys are reason ids, not list positions. A key is present only while that reason is selected,
   * and its value is always true. Only the key set is read when submitting.
   */
  HashMap<Integer, Boolean> selectedReasons = new HashMap();
  private RecyclerView reasonRecyclerView;
  private RecyclerView.Adapter reasonAdapter;
  /**
   * Sent to getReportReason to choose which set of reasons to fetch. Nothing in this class changes
   * it from 1.
   */
  private int reasonType = 1;
  /**
   * Stays 0 unless houseInfo is present; isSpecialTop copies the id from it, and submitReport2
   * sends it.
   */
  private int houseId = 0;
  
  // Trims the reason text to 50 characters
  TextWatcher inputWatcher = new TextWatcher()
  {
    public void afterTextChanged(Editable editable)
    {
      if (editable.length() > 50)
      {

        // Keeps characters 0 to 49, so pasting 53 characters removes the last 3. The delete
        // triggers the watcher again, but the length is then 50, so it does not recurse further.
        editable.delete(50, editable.length());
      }
    }
    
    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
      // Sees the text before the edit. This includes the trim made in afterTextChanged, so the
      // warning appears when over-long text is cut back to 50.
      if (text.length() > 50) {
        ReportLandlordBaseActivity.this.showDialog(ReportLandlordBaseActivity.this, "已超过字数限制");
      }
    }
    
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
  };
  
  public ReportLandlordBaseActivity() {}
  
  // Opens the report screen for the given chat and house
  public static void start(BaseActivity fromActivity, String targetChatId, HouseInfoBean houseBean)
  {
    Intent intent = new Intent(fromActivity, CustomerReportLandlordActivity_.class);
    intent.putExtra("houseBean", houseBean);
    intent.putExtra("chatId", targetChatId);
    fromActivity.startIntent(fromActivity, intent);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  protected String getPageTitle()
  {
    return null;
  }
  
  /**
   * The house views are filled before the list setup. The RecyclerView gets its layout manager
   * before loadReportReasons, so showReasonList has a ready view to attach the adapter to.
   */
  void isSpecialTop()
  {
    this.toolbar.setTitle(getResources().getString(R.string.report_landlord));
    if (this.houseInfo != null)
    {
      // A null or empty cover URL shows resource R.mipmap.ic_default_video_cover directly. Otherwise the same id is
      // passed along to loadImage.
      if ((this.houseInfo.getsVideoDefaultImg() != null) && (!this.houseInfo.getsVideoDefaultImg().equals(""))) {
        ImageLoader.getInstance(this).loadImage(this, this.videoCoverImage, this.houseInfo.getsVideoDefaultImg(), R.mipmap.ic_default_video_cover);
      } else {
        this.videoCoverImage.setImageResource(R.mipmap.ic_default_video_cover);
      }
      // A step of exactly 1 hides the play icon; any other value shows the icon-font player glyph.
      if (this.houseInfo.getiVideoStep() == 1)
      {
        this.videoPlayIcon.setVisibility(View.GONE);
      }
      else
      {
        IconfontUtil.setIcon(this, this.videoPlayIcon, new Icon[] { AppIcon.VIDEO_PLAYER });
        this.videoPlayIcon.setVisibility(View.VISIBLE);
      }
      this.houseId = this.houseInfo.getiHouseId();
      this.loupanNameText.setText(this.houseInfo.getsLoupanName());
      this.priceText.setText(String.valueOf(this.houseInfo.getiPrice()));
      this.priceUnitText.setText(this.houseInfo.getsPriceUnit());
      // Parts are concatenated directly, so a null field shows as the text null.
      this.regionText.setText(this.houseInfo.getsRegionPlate() + " " + this.houseInfo.getsLoupanAddress());
      this.houseTypeText.setText(this.houseInfo.getsHouseType() + " | " + this.houseInfo.getsSpace() + " | " + this.houseInfo.getsDecoration());
      this.houseInfoLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      this.houseInfoLayout.setVisibility(View.GONE);
    }
    this.reasonRecyclerView = ((RecyclerView)findViewById(R.id.report_reason_recycler_view));
    this.reasonRecyclerView.addItemDecoration(new DividerItemDecoration());
    this.reasonRecyclerView.setHasFixedSize(true);
    this.layoutManager = new LinearLayoutManager(this);
    this.reasonRecyclerView.setLayoutManager(this.layoutManager);
    loadReportReasons();
    this.reasonInput.addTextChangedListener(this.inputWatcher);
  }
  
  void loadReportReasons()
  {
    dismissDialog(this);
    // A blocking call that uses the current user's token and returns the entity. A null result
    // skips the list and only hides the loading state.
    ReportReasonEntity reasonEntity = AnanzuApi.getInstance().getReportReason(this.app.getUserInfo().getsToken(), this.reasonType);
    if (reasonEntity != null)
    {
      this.reasons = reasonEntity.getaList();
      // A null or empty list leaves no adapter set, so the list stays blank.
      if ((this.reasons != null) && (this.reasons.size() > 0)) {
        showReasonList();
      }
    }
    hideLoading();
  }


  void showReasonList()
  {
    this.reasonAdapter = new ReportReasonAdapter(this, this.reasons);
    this.reasonRecyclerView.setAdapter(this.reasonAdapter);
  }
  
  void submit()
  {
    String str = this.reasonInput.getText().toString();
    if (this.selectedReasons.size() > 0)
    {
      Iterator idIterator = this.selectedReasons.keySet().iterator();
      StringBuilder joinedIds = new StringBuilder();
      while (idIterator.hasNext())
      {
        Object reasonId = idIterator.next();
        joinedIds.append(reasonId).append(",");
      }
      // Drops the trailing comma: ids 3 and 7 build "3,7," and send "3,7". The order follows
      // HashMap iteration, not the order of clicks.
      submitReport2(str, joinedIds.substring(0, -1 + joinedIds.length()));
      return;
    }
    // Reached only with no reason selected. Nothing is sent, and a prompt dialog is shown.
    showDialog(this, getResources().getString(R.string.select_report_reason));
  }
  
  void submitReport2(String comment, String reasonIds)
  {
    dismissDialog(this);
    // Passes the user's token, user id, chat id and house id. ReportSubmitCallback shows any
    // message from the callback path in a dialog.
    ReportSuccessEntity successEntity = AnanzuApi.getInstance().submitReport(this.app.getUserInfo().getsToken(), this.chatId, this.app.getUserInfo().getiUserID(), this.houseId, reasonIds, comment, new ReportSubmitCallback(this));
    // Only a non-null, non-empty result text opens the success screen. Otherwise the user stays
    // here with the dialog dismissed.
    if ((successEntity != null) && (successEntity.getsResult() != null) && (!successEntity.getsResult().equals(""))) {
      showResultAndFinish(successEntity.getsResult());
    }
    hideLoading();
  }

  void showResultAndFinish(String resultMessage)
  {
    ReportSuccessActivity.start(this, resultMessage);
    // The success screen is started first, then this screen finishes, so back does not return to
    // the report form.
    finish();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Empties the reason list shared with the adapter and the selection map shared with the click
    // listeners, then drops both references.
    if (this.reasons != null) {
      this.reasons.clear();
    }
    this.reasons = null;
    this.selectedReasons.clear();
    this.selectedReasons = null;
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
  }
}
