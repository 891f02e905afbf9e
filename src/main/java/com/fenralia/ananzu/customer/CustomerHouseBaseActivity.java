/*
 * Base activity for the customer house pages, giving subclasses shared helpers, share icons,
 * header sizing, a static map image, a media banner, collect and uncollect handling, and map
 * navigation. Subclasses must assign mapImage, coverLayout and the three header buttons before
 * calling initHeaderViews or loadMapImage, because those methods read the fields directly. Collect
 * state lives in collected: refreshCollectState asks the server, updateCollectIcon stores the
 * value and swaps the icon, and toggleCollect picks cancel or add from it. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.activity.NearbyPoiMapActivity;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.chat.BannerFragmentWrapper;
import com.fenralia.ananzu.customer.entity.collecthouse.CollectOrNotBean;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.MapShowItem;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.ananzu.util.map.GeoUtil;
import com.fenralia.api.entity.GeoBean;
import com.fenralia.palibrary.contentshare.ShareViewIcons;
import com.fenralia.sns.model.Platform;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.util.icon.Icon;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CustomerHouseBaseActivity extends BaseActivity
{
  /**
   * Each instance builds its own icons in onCreate.
   */
  protected ShareViewIcons shareIcons;
  /**
   * Last known collect state of the shown house, written by updateCollectIcon and by the add and
   * cancel methods, and read by toggleCollect.
   */
  protected boolean collected;
  protected Context context;
  protected FragmentManager fragmentManager;
  protected GeoUtil helper;
  ImageView mapImage;
  protected FrameLayout coverLayout;
  TextView shareButton;
  TextView collectButton;
  TextView reportButton;
  /**
   * Window width in pixels, captured once in onCreate and used to size the cover.
   */
  protected int windowWidth;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.context = this;
    this.helper = GeoUtil.getInstance(getApplicationContext());
    this.fragmentManager = getSupportFragmentManager();
    this.windowWidth = UIUtil.getWindowWidth(this.context);
    shareIcons = new ShareViewIcons(this);
    // Two share targets are added, both tinted with the same share icon color.
    shareIcons.addIcon(AppIcon.WECHAT, Platform.WEIXIN, this.context.getString(R.string.pub_share_platform_wechat), this.context.getResources().getColor(R.color.share_icon_color));
    shareIcons.addIcon(AppIcon.WECHAT_TIMELINE, Platform.WEIXIN_CIRCLE, this.context.getString(R.string.pub_share_platform_wechat_timeline), this.context.getResources().getColor(R.color.share_icon_color));
    // Paired with unregister in onDestroy; the default bus keeps a reference to each registered
    // subscriber until it is unregistered.
    EventBus.getDefault().register(this);
  }

  public void initHeaderViews() {
    setIconfonts();
    // Width -1 is MATCH_PARENT, and the height keeps a 640:568 ratio: a 1080-pixel window gives
    // 1080*568/640 = 958 after integer division drops the .5. The parent must be a RelativeLayout
    // for these params.
    this.coverLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.windowWidth * 568 / 640));
  }

  private void setIconfonts() {
    IconfontUtil.setIcon(this, this.shareButton, new Icon[] { AppIcon.SHARE });
    IconfontUtil.setIcon(this, this.collectButton, new Icon[] { AppIcon.UNCOLLECTION });
    IconfontUtil.setIcon(this, this.reportButton, new Icon[] { AppIcon.REPORT });
  }

  protected void loadMapImage(GeoBean geo) {
    int width = UIUtil.getWindowWidth(this.context);
    // The map is requested at full window width and half that height, so a 720-pixel-wide window
    // asks for 720 by 360.
    String url = this.helper.getStaticMapUrl(width, width / 2, geo, 14);
    ImageLoader.getInstance(this.context).loadImage(this.context, this.mapImage, url);
  }

  protected void showShareDialog(ArrayList<String> imageUrls, int mode, String coverUrl, String videoUrl, int mediaType) {
    // Nothing is built once the activity is finishing, so no fragment transaction starts on an
    // activity that is going away.
    if (!isFinishing()) {
      ArrayList<String> urls = new ArrayList<>();
      // the cover goes first unless the media type is 1
      if (mediaType != 1)
        urls.add(coverUrl);
      // A null or empty image list leaves only the cover, or an empty list when mediaType is 1.
      if ((imageUrls != null) && (imageUrls.size() > 0)) {
        for (String url : imageUrls) {
          urls.add(url);
        }
      }
      FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      BannerFragmentWrapper banner = new BannerFragmentWrapper();
      banner.setImageUrls(urls);
      banner.setAutoScroll(false);
      // The page indicator is shown only when mode is 1.
      banner.setShowIndicator(mode == 1);
      // The large first slot matches the cover added above, so both mediaType checks must stay in
      // step.
      if (mediaType != 1)
        banner.setFirstImageLarge(true);
      else
        banner.setFirstImageLarge(false);
      banner.setListener(new MediaItemListener(this, mediaType, imageUrls, videoUrl));
      transaction.replace(R.id.house_album_fl, banner);
      // commitAllowingStateLoss lets the replace go through even after the activity state has been
      // saved, at the cost of losing it if that state is restored.
      transaction.commitAllowingStateLoss();
    }
  }

  protected void refreshCollectState(int houseId)
  {
    boolean isCollected = isHouseCollected(houseId);
    updateCollectIcon(isCollected);
  }

  public boolean isHouseCollected(int houseId) {
    // The house counts as collected only when a bean comes back with iIsCollected exactly 1; a
    // null bean or any other value gives false.
    boolean result = true;
    // The API hands its result back to the caller, so the request completes before this method
    // returns.
    CollectOrNotBean bean = AnanzuApi.getInstance().checkHouseCollect(this.app.getUserInfo().getsToken(), String.valueOf(houseId), new PageCallback(this));
    if (bean != null) {
      if (bean.getiIsCollected() != 1) {
        result = false;
      }
    } else {
      result = false;
    }
    return result;
  }

  public void updateCollectIcon(boolean isCollected) {
    // The flag is stored before the icon changes, so toggleCollect acts on the same state the icon
    // shows.
    this.collected = isCollected;
    if (isCollected) {
      IconfontUtil.setIcon(this, this.collectButton, new Icon[] { AppIcon.COLLECTION });
    } else
      IconfontUtil.setIcon(this, this.collectButton, new Icon[] { AppIcon.UNCOLLECTION });
  }

  public void toggleCollect(int houseId)
  {
    // Decides from the cached flag, not the server, so refreshCollectState or an earlier add or
    // cancel must have set it.
    if (this.collected) {
      cancelCollection(houseId);
    } else
      addCollection(houseId);
  }

  public void cancelCollection(int houseId) {
    // A non-null result counts as success; only then are the flag and icon changed, so a failed
    // request leaves the state as it was.
    if (AnanzuApi.getInstance().cancelCollect(this.app.getUserInfo().getsToken(), String.valueOf(houseId), new IgnoreResultCallback(this)) != null) {
      this.collected = false;
      showColoredToast(this, getResources().getString(R.string.cancel_collect_house_success));
      updateCollectIcon(false);
    } else {
      showColoredToast(this, getResources().getString(R.string.cancel_collect_house_error));
    }
  }

  public void addCollection(int houseId) {
    // Same success rule as cancelCollection: a non-null result means the house is now collected.
    if (AnanzuApi.getInstance().collectHouse(this.app.getUserInfo().getsToken(), String.valueOf(houseId), new NoopApiCallback(this)) != null) {
      this.collected = true;
      showColoredToast(this, getResources().getString(R.string.collect_house_success));
      updateCollectIcon(true);
    } else
      showColoredToast(this, getResources().getString(R.string.collect_house_error));
  }

  protected void openMap(int id, String name, GeoBean geo)
  {
    NearbyPoiMapActivity.launch(this, new MapShowItem(id, name, geo));
  }

  @Override
  protected String getPageTitle()
  {
    return null;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result code 0 is Activity.RESULT_CANCELED; a cancelled result for request code 257 shows the
    // video playback failure toast.
    if ((resultCode == 0) && (requestCode == 257))
      showColoredToast(this, "播放视频失败");
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
