/*
 * An abstract base that carries out one share. share() either goes straight to a platform or opens
 * a SharePopupWindow that receives this manager. shareStart lets the subclass rebuild the bean
 * through buildShareBean. SMS and copy are then handled locally, while other platforms get a
 * thumbnail loaded on a background thread. That thread posts the platform to a main-looper
 * handler, which calls start to give SnsManager a webpage SnsMedia. The reported status goes
 * through handleShareResult, which shows toasts, recycles the bitmap in shareFinish and notifies
 * an optional listener. mContext, mShareBean, mSourceType and mLoadBitMap hold the state of the
 * current share, so overlapping shares on one instance overwrite each other.
 */
package com.fenralia.palibrary.contentshare;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenralia.palibrary.R;
import com.fenralia.sns.SnsManager;
import com.fenralia.sns.ShareListener;
import com.fenralia.sns.model.MediaType;
import com.fenralia.sns.model.Platform;
import com.fenralia.sns.model.SnsMedia;
import com.melbetor.android.library.helper.ImageHelper;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.http.depend.HttpRequest;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.ClientProtocolException;

public abstract class ShareManager implements IShare {

	/**
	 * Set by share() and handed to buildShareBean in shareStart.
	 */
	private ShareSourceType mSourceType;

	protected Context mContext;
	/**
	 * share() sets the caller's bean; shareStart then replaces it with whatever buildShareBean
	 * returns.
	 */
	ShareBean mShareBean;
	private ShareManagerListener mManagerListener;
	/**
	 * Written by the loader thread and read on the main thread by buildSnsMedia after the handler
	 * message arrives.
	 */
	Bitmap mLoadBitMap;

	@Override
	public void share(Context oContext, ShareViewIcons shareViewIcons, ShareBean oShareBean,
			IShare.OnSnsItemClicked oOnSnsItemClicked, IShare.ShareSourceType oSourceType,
			Platform oPlatform, CustomizedUIAdapter oCustomizedUIAdapter) {
		// Besides the null check, start casts this Context to Activity, so platforms other than
		// SMS and copy need an Activity here.
		mContext = oContext;
		if (mContext == null) {
			throw new IllegalArgumentException(getClass().getName() + "`s Context is null");
		}

		mShareBean = oShareBean;
		mSourceType = oSourceType;

		// The popup is skipped only when no icon config is given and a platform is named. Every
		// other combination shows the popup, even with a null config.
		if (shareViewIcons == null && oPlatform != null) {
			shareStart(oPlatform);
		} else {

			// A new popup is built per call. It holds the click callback and passes this manager
			// and the UI adapter to its ShareView.
			SharePopupWindow mPopupWindow = new SharePopupWindow(mContext);
			mPopupWindow.setmOnSnsItemClicked(oOnSnsItemClicked);
			mPopupWindow.setShareManager(this);
			mPopupWindow.setCustomizedUI(oCustomizedUIAdapter);
			mPopupWindow.show(shareViewIcons);



		}
	}

	public void setManagerListener(ShareManagerListener oManagerListener) {
		this.mManagerListener = oManagerListener;
	}

	/**
	 * Picks a thumbnail in priority order (URL, then raw resource, then the bean's bitmap) off the
	 * main thread. The platform is then handed to the handler so that start runs on the main
	 * looper.
	 */
	private void loadShareImage(final Platform oPlatform) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// Cleared first so a bitmap left by an earlier share on this manager is never
					// sent with this one.
					mLoadBitMap = null;
					String shareImgUrl = mShareBean.getShareIconUrl();
					int resId = mShareBean.getShareIconResId();
					Bitmap resBitmap = mShareBean.getShareIcon();

					if (!TextUtils.isEmpty(shareImgUrl)) {
						mLoadBitMap = ImageHelper.getInstance(mContext).loadImage(shareImgUrl);
						// If the URL gives no bitmap, a positive raw resource id, then the bean's
						// bitmap, is the fallback.
						if (null == mLoadBitMap && resId > 0) {

							InputStream oIs = mContext.getResources().openRawResource(resId);
							mLoadBitMap = BitmapFactory.decodeStream(oIs);
						}
						if (null == mLoadBitMap) {
							mLoadBitMap = resBitmap;
						}
					} else {
						// With no URL, a positive resource id wins over the bean's bitmap. If
						// neither exists, the share is posted at once with no thumbnail.
						if (resId > 0) {
							InputStream oIs = mContext.getResources().openRawResource(resId);
							mLoadBitMap = BitmapFactory.decodeStream(oIs);
						} else if (resBitmap != null) {
							mLoadBitMap = resBitmap;
						} else {
							Message msg = new Message();
							msg.obj = oPlatform;
							handler.sendMessage(msg);
						}
					}

					// With a URL, the message is sent here even when no bitmap was found, so the
					// share goes ahead without a thumbnail. Without a URL, this sends only when a
					// bitmap was obtained, because the no-image branch above has already posted
					// its own message.
					if (mLoadBitMap != null || !TextUtils.isEmpty(shareImgUrl)) {
						Message msg = new Message();
						msg.obj = oPlatform;
						handler.sendMessage(msg);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					handler.sendMessage(handler.obtainMessage(0, oPlatform));
				} catch (HttpRequest.HttpRequestException e) {
					e.printStackTrace();
					handler.sendMessage(handler.obtainMessage(0, oPlatform));
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendMessage(handler.obtainMessage(0, oPlatform));
				}
			}
		}).start();
	}

	/**
	 * Called from the handler on the main looper. The media is built once, and SnsManager's
	 * completion callback passes its status straight to handleShareResult.
	 */
	final void start(final Platform shareMedia) {
		final SnsMedia snsMedia = buildSnsMedia(shareMedia);
		SnsManager.share((Activity) mContext, shareMedia, snsMedia, new ShareListener() {

			@Override
			public void onStart() {
				DevUtil.v("sam.lee",
						"===========share onStart================" + mContext + " "
								+ shareMedia + " " + snsMedia.toString());
			}

			@Override
			public void onComplete(int statusCode, String s) {
				DevUtil.v("sam.lee", "===========share onComplete statusCode msg================"
						+ statusCode + " " + s);
				handleShareResult(shareMedia, statusCode, s);
			}

		});
	}

	/**
	 * recycle() frees the pixels, but the field keeps the reference, so the bitmap must not be
	 * drawn after shareFinish. A bitmap the share bean supplied stays the caller's and is not
	 * recycled.
	 */
	protected void clearBitmap() {
		if (mLoadBitMap != null && mLoadBitMap != mShareBean.getShareIcon()) {
			mLoadBitMap.recycle();
		}
	}

	/**
	 * Every share is sent as a webpage with the bean's title, content and URL, plus the loaded
	 * thumbnail, which may be null.
	 */
	private SnsMedia buildSnsMedia(Platform shareMedia) {
		SnsMedia snsMedia = new SnsMedia(MediaType.TYPE_WEBPAGE);

		snsMedia.title = mShareBean.getShareTitle();
		snsMedia.content = mShareBean.getShareContent();
		snsMedia.thumbBitmap = mLoadBitMap;
		snsMedia.webpageUrl = mShareBean.getShareWebUrl();
		return snsMedia;
	}

	/**
	 * 101 shows the failure toast and 102 finishes quietly; both then call shareFinish. 200 shows
	 * the success toast and finishes. Any other code skips shareFinish and so does not recycle the
	 * bitmap. The listener is told about every code.
	 */
	final void handleShareResult(Platform shareMedia, int statusCode, String s) {
		switch (statusCode) {

		// failure
		case 101:
			showToast(mContext.getString(R.string.pub_share_failure));
			shareFinish(shareMedia, statusCode);
			break;
		case 102:
			shareFinish(shareMedia, statusCode);
			break;

		// success
		case 200:
			showToast(mContext.getString(R.string.pub_share_success));
			shareFinish(shareMedia, statusCode);
			break;
		}

		if (mManagerListener != null) {
			mManagerListener.onComplete(statusCode, s);
		}
	}

	@Override
	public void shareStart(Platform oPlatform) {
		// This runs before both branches, so the subclass can adapt title, content or image to the
		// chosen platform and source.
		mShareBean = buildShareBean(oPlatform, mShareBean, mSourceType);
		// SMS and copy need no thumbnail, so they skip the loader thread and SnsManager entirely.
		if (oPlatform != Platform.SMS && oPlatform != Platform.COPY) {
			loadShareImage(oPlatform);
		} else {
			localOwnShare(oPlatform);
		}
	}

	public interface ShareManagerListener {
		void onComplete(int statusCode, String msg);
	}

	@Override
	public void shareFinish(Platform platform, int statusCode) {
		// Subclasses that override this must call super, or the loaded bitmap is never recycled.
		clearBitmap();
	}

	@Override
	public void shareCancel() {
	}

	/**
	 * Does nothing if the bean is null. Otherwise it reports 200 through shareFinish even when the
	 * text was empty. handleShareResult is not involved, so the listener is not called on this
	 * path.
	 */
	private void localOwnShare(Platform mShareType) {
		if (mShareBean != null) {
			final String shareTxt = mShareBean.getShareContent();
			if (mShareType == Platform.SMS) {
				sendSMS(shareTxt);

			} else if (mShareType == Platform.COPY) {
				cutAndPasteBoard(shareTxt);
			}
			shareFinish(mShareType, 200);
		}
	}

	/**
	 * DevUtil.hasHoneycomb picks between the content ClipboardManager, which takes a ClipData
	 * labelled "url", and the older text ClipboardManager. The toast appears only when something
	 * was copied.
	 */
	@SuppressLint("NewApi")
	protected void cutAndPasteBoard(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			if (DevUtil.hasHoneycomb()) {
				ClipboardManager clipboard = (ClipboardManager) mContext
						.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("url", msg);
				clipboard.setPrimaryClip(clip);
			} else {
				android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) this.mContext
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboardManager.setText(msg);
			}
			showToast(mContext.getString(R.string.pub_share_platform_copy_url_success));
		}
	}

	/**
	 * SENDTO with a bare "smsto:" URI opens a messaging app with no recipient and the body filled
	 * in. Empty text starts nothing.
	 */
	protected void sendSMS(final String txt) {
		if (!TextUtils.isEmpty(txt)) {
			Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
			smsIntent.putExtra("sms_body", txt);
			mContext.startActivity(smsIntent);
		}
	}

	/**
	 * Bound to the main looper, so start and SnsManager.share run on the UI thread even when
	 * posted from the loader thread. Only msg.obj is used; what is ignored.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			Platform oPlatform = (Platform) msg.obj;
			start(oPlatform);
		}
	};

	protected void showToast(String info) {
		Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
	}

    /**
     * Called with the platform, the bean from share() and the source type; its return value
     * becomes the bean for the rest of the share.
     */
    public abstract ShareBean buildShareBean(Platform mShareType, ShareBean mShareBean, ShareSourceType mSourceType);

}
