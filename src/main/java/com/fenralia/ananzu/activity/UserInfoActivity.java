/*
 * Profile screen showing avatar, mobile, certification state, nickname and recommender, all read
 * from and written back to the app's user info via getUserInfo and setUserInfo. onResume redraws
 * certification and mobile, and reruns isSpecialTop only when the stored mobile differs from the
 * one last seen. Avatar changes flow through onActivityResult: an album pick (1) or camera shot
 * (2) is cropped, then the crop result (6709) reaches uploadAvatar. uploadAvatar uploads the
 * image, saves the URL, redraws and pushes a small copy to the IM profile. Several methods call
 * UserCenterApi or CommonApi and use the returned object directly.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.util.IMBitmapUtil;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.usercenter.HeadImgBean;
import com.fenralia.ananzu.util.crop.CropResultParser;
import com.fenralia.ananzu.util.crop.ImageCropper;
import com.fenralia.api.CommonApi;
import com.fenralia.api.entity.uploadfile.UploadResult;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * 用户中心
 * 
 */
public class UserInfoActivity extends BaseActivity {
	/**
	 * Mobile recorded at the end of isSpecialTop. It starts null, so the first onResume always
	 * runs the full reload.
	 */
	private String lastMobile;
	CircleImageView avatarView;
	TextView mobileView;
	TextView certifiedStatusView;
	TextView unverifiedNoticeView;
	TextView recommendMobileView;
	TextView recommendHintView;
	TextView nicknameView;
	TextView nicknameEmptyView;

	/**
	 * Same object as this; setEllipsizedText uses it for resource lookups.
	 */
	protected Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Starts UserInfoActivity_, not this class.
	 */
	public static void launch(BaseActivity activity) {
		activity.startActivityByClass(activity, UserInfoActivity_.class);
	}

	@Override
	protected String getPageTitle() {
		return "个人信息";
	}

	void onAvatarClick() {
		showAvatarPickerDialog();
	}

	/**
	 * A recommender is entered only once. If the stored info already has one, a dialog says so;
	 * otherwise UserRecommendActivity opens and later answers with request code 9.
	 */
	void onRecommendClick() {
		AnanzuUserInfo info = app.getUserInfo();
		if (info != null && !TextUtils.isEmpty(info.getsRecommendMobile())) {
			showDialog(this, "您已填写推荐人号码/业务员代码！");
		} else {
			UserRecommendActivity.start(this);
		}
	}

	void onNicknameClick() {
		ChangeNicknameActivity.start(this);
	}

	/**
	 * Certified users get a notice only; others open real-name authentication with type 1.
	 */
	void onCertificationClick() {
		if (!app.getUserInfo().isCertificated()) {
			RealNameAuthActivity.startRealNameAuthWithType(this, 1);
		} else {
			showDialog(this, "您已经通过实名认证。");

		}
	}

	void onSettingsClick() {
		ChangeBindPhoneActivity.launch(this);
	}

	/**
	 * haveSetPwd decides between changing an existing password and setting a first one.
	 */
	void onPasswordClick() {
		if (app.getUserInfo().haveSetPwd()) {
			ChangePassWordActivity.start(this);
		} else {
			SetPassWordActivity.launchSetPassword(this);
		}
	}

	/**
	 * Confirm runs LogoutClickListener and cancel runs CancelClickListener4.
	 */
	void showLogoutDialog() {
		showFullDialog(this, getResources().getString(R.string.warning),
				getResources().getString(R.string.logout_warning), "退出", "取消", new LogoutClickListener(this),
				new CancelClickListener4(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK, such as a cancelled pick, shot or crop, skip the switch
		// and go straight to super.
		if (RESULT_OK == resultCode) {
			switch (requestCode) {
			// Album pick: resolves the chosen image to a file and starts cropping it. A null
			// intent is ignored.
			case 1:
				if (null != data) {
					final File srcFile = ImageCropper.getPickedImageFile(data, this);
					ImageCropper.startCrop(srcFile, this);
				}
				break;
			// CameraClickListener told the camera to write to photoDirectory/temp, so the photo is
			// read back from that same path.
			case 2:
				// from camera
				final File srcImageFile = new File(photoDirectory + File.separator + "temp");
				ImageCropper.startCrop(srcImageFile, this);
				break;
			// The cropped image is uploaded through handleCropResult.
			case 6709:
				// crop result
				handleCropResult(resultCode, data);
				break;
			// Request code 9 comes from UserRecommendActivity.start. RecommendSubmitCallback
			// already stored the number, so only the view is redrawn.
			case 9:
				// back from the recommend page
				updateRecommendView();
				break;
			}
		}

		// super runs for every result, handled or not.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Turns the crop output Uri into a java.net.URI and then a File. A malformed URI is only
	 * printed, and no upload happens.
	 */
	private void handleCropResult(int resultCode, Intent result) {

		final Uri uri = CropResultParser.getOutput(result);
		try {
			uploadAvatar(new File(new URI(uri.toString())));
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Public DCIM directory path set in isSpecialTop. It is null when that lookup threw, which
	 * makes CameraClickListener refuse the camera.
	 */
	public String photoDirectory = null;

	/**
	 * Uploads the file, then registers its key and extension as the head image under the user's
	 * token. On success it stores the returned image URL, redraws the avatar and updates the IM
	 * icon. A null head-image result shows a failure dialog; a null upload result skips everything
	 * quietly.
	 */
	void uploadAvatar(File file) {
		dismissDialog(this);
		// Must be set before uploadAvatarToIm, which builds the IM icon from this path.
		avatarFilePath = file.getAbsolutePath();
		UploadResult uploadImage = CommonApi.getInstance().uploadImage(1, "imageKey", file, null);
		if (null != uploadImage) {
			HeadImgBean setUserHeadImg = UserCenterApi.getInstance().setUserHeadImg(app.getUserInfo().getsToken(),
					uploadImage.getsKey(), uploadImage.getsExt());

			if (null != setUserHeadImg) {
				saveAvatarUrl(setUserHeadImg.getsImg());
				refreshAvatarView();
				uploadAvatarToIm();
			} else {
				showDialog(this, "修改头像失败");
			}
		}
		// Reached on every path, success or failure.
		hideLoading();
	}

	/**
	 * Replaces only the image URL in the stored user info and writes the info back with
	 * setUserInfo.
	 */
	void saveAvatarUrl(String avatarUrl) {
		AnanzuUserInfo info = app.getUserInfo();
		info.setsImg(avatarUrl);
		app.setUserInfo(info);
	}

	/**
	 * Loads the stored image URL into the avatar with the default avatar as placeholder. With no
	 * URL it shows the default avatar directly, and with no user info it does nothing.
	 */
	void refreshAvatarView() {
		if (app.getUserInfo() != null) {
			if (!TextUtils.isEmpty(app.getUserInfo().getsImg())) {
				ImageLoader.getInstance(this).loadImage(this, avatarView, app.getUserInfo().getsImg(), R.mipmap.ic_default_avatar);
			} else {
				avatarView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_default_avatar));
			}
		}
	}

	/**
	 * Shrinks the file at avatarFilePath to 50 by 50, saves it as a bitmap file, and sends that
	 * path to Gotye as the logged-in IM user's new icon.
	 */
	void uploadAvatarToIm() {
		final String iconPath = IMBitmapUtil.saveBitmapFile(IMBitmapUtil
				.getSmallBitmap(IMBitmapUtil.check(avatarFilePath), 50, 50));
		GotyeUser found = IMApi.getInstance().getLoginUser();
		final GotyeAPI avatarApi = GotyeAPI.getInstance();
		avatarApi.reqModifyUserInfo(found, iconPath);
	}

	/**
	 * Absolute path of the last file given to uploadAvatar; null until one is uploaded.
	 */
	private String avatarFilePath = null;

	/**
	 * Offers album (PickPhotoClickListener) and camera (CameraClickListener) as the two choices.
	 */
	private void showAvatarPickerDialog() {

		showFullDialogOpt(this, getString(R.string.user_head),
				getString(R.string.choose_change_avatar_means), getString(R.string.album), getString(R.string.take_photo),
				new PickPhotoClickListener(this), new CameraClickListener(this), true);

	}

	/**
	 * Calls setDevice with 0 and the given id; LogoutClickListener passes the stored
	 * KEY_BAIDU_USERID value.
	 */
	void registerDevice(String sUserId) {
		UserCenterApi.getInstance().setDevice(0, sUserId);
	}

	/**
	 * Acts only when loginOutDevice returns non-null. It then logs out of IM, replaces the user
	 * info with an empty AnanzuUserInfo, clears all notifications, finishes and opens login. A
	 * null reply leaves the screen as it was.
	 */
	void logout3() {
		dismissDialog(this);
		if (UserCenterApi.getInstance().loginOutDevice(app.getUserInfo().getsToken()) != null) {
			IMApi.getInstance().logout();
			app.setUserInfo(new AnanzuUserInfo());
			final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager.cancelAll();
			finish();
			LoginActivity.startLoginActivity(this);
		}

	}

	/**
	 * Fetches fresh user info with the token and copies only the recommender number into the
	 * stored info, then redraws. A null reply changes nothing.
	 */
	void loadRecommendMobile() {
		AnanzuUserInfo loadUser = UserCenterApi.getInstance().getUserinfo(app.getUserInfo().getsToken());
		if (null != loadUser) {
			AnanzuUserInfo info = app.getUserInfo();
			info.setsRecommendMobile(loadUser.getsRecommendMobile());
			app.setUserInfo(info);
			updateRecommendView();
		}
	}

	/**
	 * Same pattern as loadRecommendMobile, but copies only the nickname and redraws the nickname
	 * view.
	 */
	void loadNickname() {
		AnanzuUserInfo loadUser = UserCenterApi.getInstance().getUserinfo(app.getUserInfo().getsToken());

		if (null != loadUser) {

			AnanzuUserInfo info = app.getUserInfo();
			info.setsNickname(loadUser.getsNickname());
			app.setUserInfo(info);
			updateNicknameView();
		}
	}

	/**
	 * With a stored recommender it shows it and hides the hint. Otherwise it shows the hint and
	 * fetches once through loadRecommendMobile, whose updateRecommendView hides the hint if a
	 * number comes back.
	 */
	void refreshRecommendView() {
		AnanzuUserInfo info = app.getUserInfo();
		if (null != info && !TextUtils.isEmpty(info.getsRecommendMobile())) {
			recommendMobileView.setText(info.getsRecommendMobile());
			recommendHintView.setVisibility(View.INVISIBLE);
		} else {
			recommendHintView.setVisibility(View.VISIBLE);
			loadRecommendMobile();
		}

	}

	/**
	 * Never fetches and never shows the hint; with no number it leaves both views untouched.
	 */
	void updateRecommendView() {
		AnanzuUserInfo info = app.getUserInfo();
		if (null != info && !TextUtils.isEmpty(info.getsRecommendMobile())) {

			recommendMobileView.setText(info.getsRecommendMobile());
			recommendHintView.setVisibility(View.INVISIBLE);

		}

	}

	/**
	 * With a nickname, shows it shortened and hides the empty marker; otherwise shows the
	 * not-filled-in marker.
	 */
	void updateNicknameView() {
		AnanzuUserInfo info = app.getUserInfo();
		if (null != info && !TextUtils.isEmpty(info.getsNickname())) {

			setEllipsizedText(context, nicknameView, info.getsNickname());

			nicknameEmptyView.setVisibility(View.GONE);
		} else {
			nicknameEmptyView.setText("未填写");
			nicknameEmptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Uncertified users see the mobile masked with the notice visible; certified users see the
	 * full number with the notice hidden. The nickname is redrawn in both cases.
	 */
	void refreshCertificationView() {

		if (!app.getUserInfo().isCertificated()) {
			certifiedStatusView.setText("未认证");
			// 隐藏手机号中间四位
			String sMobile = app.getUserInfo().getsMobile();
			// Keeps the first 3 characters and everything from index 7, so 13812345678 becomes
			// 138****5678. substring needs at least 7 characters here.
			String sSubString = sMobile.substring(0, 3);
			String eSubString = sMobile.substring(7, sMobile.length());
			String sbMobile = sSubString + "****" + eSubString;
			mobileView.setText(sbMobile);
			unverifiedNoticeView.setVisibility(View.VISIBLE);
			setEllipsizedText(context, nicknameView, app.getUserInfo().getsNickname());
		} else {
			mobileView.setText(app.getUserInfo().getsMobile());
			certifiedStatusView.setText("已认证");
			unverifiedNoticeView.setVisibility(View.INVISIBLE);
			setEllipsizedText(context, nicknameView, app.getUserInfo().getsNickname());
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshCertificationView();
		if (lastMobile != app.getUserInfo().getsMobile()) {
			isSpecialTop();
		}
	}

	/**
	 * Resolves the DCIM directory, redraws avatar and certification, fetches the nickname,
	 * refreshes the recommender, and records the mobile for onResume's comparison.
	 */
	void isSpecialTop() {
		try {
			photoDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
		} catch (Exception e) {
			// A failed lookup leaves no photo directory, so the camera choice shows the no-SD-card
			// message instead.
			photoDirectory = null;
		}
		refreshAvatar();
		loadNickname();
		refreshRecommendView();
		lastMobile = app.getUserInfo().getsMobile();
	}

	/**
	 * Unlike refreshAvatarView, it keeps the current image when there is no URL and also redraws
	 * certification.
	 */
	private void refreshAvatar() {
		refreshCertificationView();
		if (!TextUtils.isEmpty(app.getUserInfo().getsImg())) {
			ImageLoader.getInstance(this).loadImage(this, avatarView, app.getUserInfo().getsImg(), R.mipmap.ic_default_avatar);
		}
	}

	/**
	 * Text longer than the length_max_review integer resource is cut to that many characters plus
	 * "...". With a limit of 8, "abcdefghij" becomes "abcdefgh...". Null or empty text is set
	 * unchanged.
	 */
	public void setEllipsizedText(Context context, TextView view, String text) {
		int mMaxCharacter = context.getResources().getInteger(R.integer.length_max_review);
		if (!TextUtils.isEmpty(text) && text.length() > mMaxCharacter) {
			text = text.substring(0, mMaxCharacter) + "...";
		}
		nicknameView.setText(text);
	}

}
