/*
 * Shows the signed-in user's profile, withdrawable balance, red bag count, score and attendance
 * state, and sends taps to other screens. Several actions check the token held by helper and open
 * LoginActivity when it is missing. refreshLoginState rebuilds the display on resume and when the
 * fragment becomes visible. initIcons must run before the other view methods because it sets the
 * context field they use. Balance loading, sign-in and the PayBean event handler fetch data
 * through UserCenterApi and store it in helper before they redraw the views.
 */
package com.fenralia.ananzu.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.AccountActivity;
import com.fenralia.ananzu.activity.CollectHouseActivity;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.activity.MyRedBagActivity;
import com.fenralia.ananzu.activity.SettingsActivity;
import com.fenralia.ananzu.activity.UserInfoActivity;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.customer.FootprintBaseActivity;
import com.fenralia.ananzu.customer.HouseFinderActivity;
import com.fenralia.ananzu.entity.AnanzuCommInfo;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.PayBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.UserLoginEvent;
import com.fenralia.ananzu.landlord.LandlordMapActivity;
import com.fenralia.ananzu.pub.BaseBrowserActivity;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.ananzu.widget.pulltozoomview.PullToZoomScrollViewEx;
import com.fenralia.api.ResultCallback;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import de.hdodenhof.circleimageview.CircleImageView;

import de.greenrobot.event.EventBus;

/**
 * 个人中心
 * 
 */
public class UserCenterFragment extends BaseFragment {

	/**
	 * These view fields are not assigned here; a subclass binds them from the layout before
	 * initIcons runs, and the methods below expect them to be set.
	 */
	RelativeLayout walletLayout;
	RelativeLayout accountLayout;
	Button actionButton;

    TextView nicknameText;
	TextView identityText;
	TextView mobileText;
	PullToZoomScrollViewEx scrollView;
	RelativeLayout headerContainer;
	ImageView zoomImage;
	TextView scoreText;
	TextView balanceText;
	TextView redbagText;
	TextView attendanceIcon;
	TextView attendanceText;
	LinearLayout bottomLayout;
	TextView collectIcon;
	TextView footIcon;
	TextView zubajieIcon;
	TextView talIcon;
	TextView moreIcon;
	CircleImageView avatar;
	TextView phoneIcon;
	LinearLayout ownerLayout;
	TextView serviceText;

	/**
	 * Holds the last getBalance response; only its withdraw balance is copied into helper's user
	 * info.
	 */
	private AnanzuUserInfo userInfo;
	/**
	 * Assigned from getActivity() in initIcons and null until then, so the icon and progress calls
	 * below depend on initIcons having run.
	 */
	private Context context;

	/**
	 * Only a null token counts as logged out here. Otherwise the H5 score page opens under the
	 * domain taken from helper's common info.
	 */
	void openScorePage() {
		if (helper.getUserInfo().getsToken() == null) {
			LoginActivity.startLoginActivityForResult(activity, 5);
		} else {
			BaseBrowserActivity.launch(activity, helper.getCommInfo()
					.getH5Domain() + "me/score");
		}
	}

	/**
	 * Uses isEmpty, so an empty token also leads to login here, while the sibling methods test
	 * only for null.
	 */
	void openAccountPage() {
		if (TextUtils.isEmpty(helper.getUserInfo().getsToken())) {
			LoginActivity.startLoginActivityForResult(activity, 5);
		} else {
            UserInfoActivity.launch(activity);
		}
	}


	void openLoginPage() {
		LoginActivity.startLoginActivityForResult(activity, 5);
	}

	/**
	 * Logged-in users go to CollectHouseActivity; getActivity() is cast to BaseActivity, so the
	 * host has to be one.
	 */
	void openWalletPage() {
		if (helper.getUserInfo().getsToken() == null) {
			LoginActivity.startLoginActivityForResult(activity, 5);
		} else {
            CollectHouseActivity.launch((BaseActivity)getActivity());
		}
	}

    /**
     * Logged-in users go to AccountActivity; a null token opens login instead.
     */
    void openProfilePage() {
        if (helper.getUserInfo().getsToken() == null) {
            LoginActivity.startLoginActivityForResult(activity, 5);
        } else {
            AccountActivity.launch(activity);
        }
    }

	/**
	 * Makes no token check and opens the footprint screen directly; the host is cast to
	 * BaseActivity here as well.
	 */
	void openCustomerService() {
		FootprintBaseActivity.startFootprintActivity((BaseActivity) getActivity());
	}

	/**
	 * Shows a two-button dialog with the hotline number from common info. The confirm button shows
	 * that same number as a message and then dismisses; the other button only dismisses.
	 */
	void showCallDialog() {
		showFullDialog(activity, "热线电话：\n" + helper.getCommInfo().getsTelephone(), "服务时间  09:00-21:00",
				"拨打", "取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showBaseMessage(activity, helper.getCommInfo().getsTelephone());
						dismissDialog();
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismissDialog();
					}
				});
	}

	/**
	 * Opens settings without a login check.
	 */
	void openSettingsPage() {
		SettingsActivity.launch(activity);
	}

	/**
	 * Opens the H5 credit page under the common-info domain without a login check.
	 */
	void openCreditPage() {
		BaseBrowserActivity.launch(activity, helper.getCommInfo().getH5Domain()
				+ "credit/subinfo");
	}

	/**
	 * Logged-in users go to MyRedBagActivity; a null token opens login instead.
	 */
	void openFavoritesPage() {
		if (helper.getUserInfo().getsToken() == null) {
			LoginActivity.startLoginActivityForResult(activity, 5);
		} else {
            MyRedBagActivity.launch(activity);
		}

	}

	/**
	 * Puts the token gate in front of signIn, so sign-in runs only when a token exists.
	 */
	void signInIfLoggedIn() {
		if (helper.getUserInfo().getsToken() == null) {
			LoginActivity.startLoginActivityForResult(activity, 5);
		} else {
			signIn();
		}
	}

	/**
	 * The isAdded guard matters because this can run after the fragment has left its activity, for
	 * example when it is posted from the PayBean event.
	 */
	void updateRedbag() {
		if (!this.isAdded()) {
			return;
		}
		redbagText.setText(String.format(getResources().getString(R.string.placeholder_num), helper
				.getUserInfo().getIredbag()));
	}

	void updateScore() {
		if (!this.isAdded()) {
			return;
		}
		// A zero score gets a fixed label instead of the placeholder_num format; any other value
		// is formatted.
		if(helper.getUserInfo().getiScore() == 0){
			scoreText.setText("0个");
		}else {
			scoreText.setText(String.format(getResources().getString(R.string.placeholder_num), helper
					.getUserInfo().getiScore()));
		}
	}

	void updateAttendance() {
		// Attendance 0 draws the not-signed-in state: gray text and the blue NO_ATTENDANCE icon.
		// Any other value shows the consecutive-day count from getiContinueTimes with the
		// WIN_ATTENDANCE icon.
		if (helper.getUserInfo().getiAttendance() == 0) {
			if (this.isAdded()) {
				attendanceText.setText("签到领积分");
				attendanceText.setTextColor(getResources().getColor(R.color.gray_attendance));
				attendanceIcon.setBackgroundResource(R.color.attendance_blue);
				IconfontUtil.setIcon(context, attendanceIcon, "#FFFFFF", 25,AppIcon.NO_ATTENDANCE);
			}
		}else {
			if (this.isAdded()) {
				attendanceText.setText(String.format(getResources().getString(R.string.placeholder_signin_date),helper.getUserInfo().getiContinueTimes()));
				attendanceText.setTextColor(getResources().getColor(R.color.black));
				attendanceIcon.setBackgroundResource(R.color.attendance_win);
				IconfontUtil.setIcon(context, attendanceIcon, "#FFFFFF", 25,AppIcon.WIN_ATTENDANCE);
			}
		}
	}

	/**
	 * Sends setAttendance with the token and a callback. The callback opens the sign rule page on
	 * status 100400 and shows the returned message otherwise. If setAttendance itself returns
	 * non-null, the sign rule page opens, the user info is fetched again and stored in helper, and
	 * attendance and score are redrawn. The progress indicator is hidden after either branch.
	 */
	void signIn() {
		showProgress(context);
		if (UserCenterApi.getInstance().setAttendance(
				helper.getUserInfo().getsToken(), new ResultCallback() {
					@Override
					public void onResult(int status, String msg) {
						if (100400 == status) {
							BaseBrowserActivity.launch(activity, helper
									.getCommInfo().getH5Domain()
									+ "me/sign_rule");
						} else {
							showActivityMessage(getActivity(), msg);
						}
					}
				}) != null) {
			BaseBrowserActivity.launch(activity, helper.getCommInfo()
					.getH5Domain() + "me/sign_rule");

			AnanzuUserInfo userinfo = UserCenterApi.getInstance().getUserinfo(helper.getUserInfo().getsToken());
			helper.setUserInfo(userinfo);
			updateAttendance();
			updateScore();
		}

		hideProgress();
	}

	/**
	 * Makes no network call when the token is null or empty. On a non-null response only the
	 * withdraw balance is merged into the stored user info, so the other cached fields stay
	 * unchanged, and then the balance is shown.
	 */
	void loadBalance() {
		if(!TextUtils.isEmpty(helper.getUserInfo().getsToken())){
			userInfo = UserCenterApi.getInstance().getBalance(
					helper.getUserInfo().getsToken());

			if (userInfo != null) {
				AnanzuUserInfo info = helper.getUserInfo();
				info.setiAccountWithdrawBalance(userInfo.getiAccountWithdrawBalance());
				helper.setUserInfo(info);
				showBalance(userInfo);
			}
		}
	}

	/**
	 * Toggles the persisted role. Status 1 becomes 2 and opens the landlord map with its last
	 * state restored. Any other value becomes 1 and opens the house finder with the personal page
	 * shown on load. The static flags are set before the launch so the new screen sees them, and
	 * the host activity is finished in both cases.
	 */
	void switchIdentity() {
		AnanzuCommInfo info = helper.getCommInfo();
		if (helper.getCommInfo().getiCurrentStatus() == 1) {
			info.setiCurrentStatus(2);
			info.save();
			LandlordMapActivity.sRestoreLastState = true;
			LandlordMapActivity.startLandlordMain(activity);
		} else {
			info.setiCurrentStatus(1);
			info.save();
			HouseFinderActivity.showPersonalOnLoad = true;
			HouseFinderActivity.launchHouseFinder(activity);
		}
        activity.finish();
	}

	void refreshBalance() {
		showBalance(helper.getUserInfo());
	}

	/**
	 * Divides the stored integer balance by 100 as a float, so 12345 is shown as the formatted
	 * amount of 123.45. The text is set only while the fragment is attached.
	 */
	void showBalance(AnanzuUserInfo info) {
		float balance =(float) info.getiAccountWithdrawBalance() / 100;
		if (getActivity() != null && this.isAdded()) {
			String amount=String.format(
					getResources().getString(R.string.placeholder_can_withdraw_money),
					AccountHelper.formatCurrency(balance));
			balanceText.setText(amount);
		}
	}

	/**
	 * Masks the mobile number by keeping the first three characters and everything from index 7
	 * on, so 12345678901 becomes 123****8901. The number needs at least seven characters, or
	 * substring throws.
	 */
	void refreshUserInfo() {
		helper.getUserInfo();
		String mobile = helper.getUserInfo().getsMobile();
		String secretmobile = mobile.substring(0, 3) + "****"
				+ mobile.substring(7, mobile.length());
		mobileText.setText(secretmobile);
		// Certified users fall back to the real name when the nickname is null or empty; other
		// users see the nickname as it is.
		if (helper.getUserInfo().isCertificated()) {
			if(helper.getUserInfo().getsNickname() == null || helper.getUserInfo().getsNickname().equals("")) {
				nicknameText.setText(helper.getUserInfo().getsName());
			}else {
				nicknameText.setText(helper.getUserInfo().getsNickname());
			}
		} else {
			nicknameText.setText(helper.getUserInfo().getsNickname());
            mobileText.setText(secretmobile);
		}
		// The avatar changes only when an image URL exists, so an empty value leaves the current
		// image in place.
		if(!TextUtils.isEmpty(helper.getUserInfo().getsImg())) {
			ImageLoader.getInstance(context).loadImage(context, avatar, helper.getUserInfo().getsImg(), R.drawable.default_avatar);
		}

		// Draws red bag, score and attendance the same way as the update methods but without their
		// isAdded checks, so this must run while the fragment is attached, or getResources throws.
		int iredbag = helper.getUserInfo().getIredbag();
		redbagText.setText(String.format(getResources().getString(R.string.placeholder_num),iredbag));
		if(helper.getUserInfo().getiScore() == 0){
			scoreText.setText("0个");
		}else {
			scoreText.setText(String.format(getResources().getString(R.string.placeholder_num),helper.
					getUserInfo().getiScore()));
		}
		if (helper.getUserInfo().getiAttendance() == 0) {
			attendanceText.setText("签到领积分");
			attendanceText.setTextColor(getResources().getColor(R.color.gray_attendance));
			attendanceIcon.setBackgroundResource(R.color.attendance_blue);
			IconfontUtil.setIcon(context, attendanceIcon, "#FFFFFF", 25,AppIcon.NO_ATTENDANCE);
		}else {
			attendanceText.setText(String.format(getResources().getString(R.string.placeholder_signin_date),helper.
					getUserInfo().getiContinueTimes()));
			attendanceText.setTextColor(getResources().getColor(R.color.user_black));
			attendanceIcon.setBackgroundResource(R.color.attendance_win);
			IconfontUtil.setIcon(context, attendanceIcon, "#FFFFFF", 25,AppIcon.WIN_ATTENDANCE);
		}
	}

	/**
	 * Status 1 shows ownerLayout with the user label; any other status hides ownerLayout and shows
	 * the owner label.
	 */
	void updateIdentityView() {
		if (helper.getCommInfo().getiCurrentStatus() == 1) {
			ownerLayout.setVisibility(View.VISIBLE);
			identityText.setText(getResources().getString(R.string.user_center_text));
		} else {
			identityText.setText(getResources().getString(R.string.user_center_text_owner));
			ownerLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any successful result from an activity started here, such as login, reruns initIcons,
		// which reloads the balance and the identity view.
		if (resultCode == getActivity().RESULT_OK) {
			initIcons();
		}
	}

	void setPhoneIcon() {
		IconfontUtil.setIcon(getActivity(), phoneIcon, AppIcon.PHONE);
	}

	/**
	 * An empty token resets every field to logged-out placeholders and loads the default avatar.
	 * Otherwise the user info and the cached balance are drawn. The nickname view is hidden in
	 * both branches.
	 */
	public void refreshLoginState() {
		if (TextUtils.isEmpty(helper.getUserInfo().getsToken())) {
			nicknameText.setVisibility(View.GONE);
			mobileText.setText("未登录");
			mobileText.setTextSize(16);
			balanceText.setText("0元");
			redbagText.setText("0个");
			scoreText.setText("0分");
			attendanceText.setText("签到领积分");
			ImageLoader.getInstance(context).loadImage(context, avatar, helper.getUserInfo().getsImg(), R.drawable.default_avatar);
			attendanceText.setTextColor(getResources().getColor(R.color.gray_attendance));
			attendanceIcon.setBackgroundResource(R.color.attendance_blue);
			IconfontUtil.setIcon(context, attendanceIcon, "#FFFFFF", 25,AppIcon.NO_ATTENDANCE);
		} else {
			nicknameText.setVisibility(View.GONE);
			setPhoneIcon();
            refreshUserInfo();
            refreshBalance();
		}
	}

	/**
	 * Besides tinting the five menu icons, this sets the context field, starts loadBalance,
	 * attaches the header and zoom image to the pull-to-zoom view, and updates the identity view.
	 */
	void initIcons() {
		context = getActivity();
		IconfontUtil.setIcon(context, collectIcon, "#FF689A",
				AppIcon.COLLECT_HOUSES);
		IconfontUtil.setIcon(context, footIcon, "#FFBA1D", AppIcon.MY_FOOT);
		IconfontUtil.setIcon(context, zubajieIcon, "#FFA15F",
				AppIcon.ZUBAJIE);
		IconfontUtil.setIcon(context, talIcon, "#2CADF6",
				AppIcon.MY_TAL);
		IconfontUtil.setIcon(context, moreIcon, "#A873FF",
				AppIcon.MY_MORE);
        loadBalance();
		setupZoomView();
        updateIdentityView();
	}

    private void setupZoomView() {
        scrollView.setHeadViewContainer(headerContainer);
        scrollView.setZoomView(zoomImage);
    }

    @Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			refreshLoginState();
		}
	}

    /**
     * Registers with the default EventBus for PayBean and UserLoginEvent; onDestroy unregisters to
     * match.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refreshLoginState();
        }
    }

    /**
     * EventBus delivers PayBean here on a background thread, so the blocking getUserinfo call
     * stays off the main thread. The update methods then check isAdded before they touch any view.
     */
    public void onEventBackgroundThread(PayBean bean) {
        AnanzuUserInfo userinfo = UserCenterApi.getInstance().getUserinfo(helper.getUserInfo().getsToken());
        helper.setUserInfo(userinfo);
        updateRedbag();
        updateScore();
        updateAttendance();
    }

    /**
     * A login event flagged as a new user reloads the balance.
     */
    public void onEvent(UserLoginEvent event) {
        if (event != null & event.getIsNewUserComing()) {
           loadBalance();
        }
    }
}
