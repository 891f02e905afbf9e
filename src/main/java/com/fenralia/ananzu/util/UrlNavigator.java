package com.fenralia.ananzu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fenralia.ananzu.activity.AnzubaoMainActivity_;
import com.fenralia.ananzu.activity.CheckoutCounterActivity_;
import com.fenralia.ananzu.activity.ChatPageActivity_;
import com.fenralia.ananzu.activity.LivePlayChatRoomActivity_;
import com.fenralia.ananzu.activity.LoginActivity_;
import com.fenralia.ananzu.activity.MyRedBagActivity_;
import com.fenralia.ananzu.activity.RealNameAuthActivity_;
import com.fenralia.ananzu.activity.RegisterActivity_;
import com.fenralia.ananzu.activity.WeChatMainActivity_;
import com.fenralia.ananzu.base.ActivityStack;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.base.BaseApplication;
import com.fenralia.ananzu.customer.CustomerHouseDetailActivity_;
import com.fenralia.ananzu.customer.CustomerMainActivity_;
import com.fenralia.ananzu.customer.CustomerOderDetatilActivity_;
import com.fenralia.ananzu.customer.HouseFinderActivity;
import com.fenralia.ananzu.landlord.LandlordMainActivity_;
import com.fenralia.ananzu.pub.BaseBrowserActivity;
import com.fenralia.ananzu.pub.BrowserActivity_;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.melbetor.android.library.util.DevUtil;

import java.util.HashMap;

public class UrlNavigator {

	/**
	 * Empty or null URLs are ignored. The prefix checks run in order, and anything unmatched is
	 * only logged.
	 */
	public static void openUrl(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}

		if (url.startsWith("http") || url.startsWith("https")) {
			openWebPage(context, url);
		} else if (url.startsWith("paananzu://")) {
			openScheme(context, url.substring("paananzu://".length()));
		} else if (url.startsWith("tel")) {
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
			launchActivity(context, intent);
		} else {
			DevUtil.e("jdoe", "Unkown url : " + url);
		}

	}

	/** 
	 * @param urlTail 安安租scheme
	 */
	public static void openScheme(Context context , String urlTail){
		// 定义url host、path和参数变量；
		String host = urlTail;
		// For "view/housedetail?id=12", host is "view", path is "housedetail" and param is
		// "id=12". A tail with no "/" keeps the whole tail as host, with an empty path and param.
		String path = "";
		String param = "";
		if (urlTail.contains("/")) {
			int result = urlTail.indexOf("/");
			host = urlTail.substring(0, result);
			path = urlTail.substring(result + 1);
			if (path.contains("?")) {
				// The "?" is found in the full tail, and path is re-cut from just after the host's
				// "/" up to it.
				result = urlTail.indexOf("?");
				path = urlTail.substring(host.length() + 1, result);
				param = urlTail.substring(result + 1);
			}
		}
		// 第一层路由：
		if (host.equals("view")) {
			// The "view" and "service" hosts route the same way.
			startActivityInApp(context, path, param);
		} else if (host.equals("service")) {
			startActivityInApp(context, path, param);
		} else if (host.equals("paycenter")) {

			// Only payCallback with status "0" acts. Any other status, or a missing one, leaves
			// the screen stack as it is.
			if (path.equals("payCallback")) {
				
				HashMap<String, String> map = parseQuery(param);
				String status = map.get("status");
				if ("0".equals(status)) {
					// The cast to Activity below requires the context to be an Activity on this
					// path.
					if (ActivityStack.getInstance().containsActivity(AnzubaoMainActivity_.class)) {
						ActivityStack.getInstance().finishUntilClass(AnzubaoMainActivity_.class, false);
						((Activity) context).finish();
					} else {
						// Exactly two checkout-counter screens is handled with finishFromClass;
						// any other count uses finishUntilClass.
						if (ActivityStack.getInstance().countActivities(CheckoutCounterActivity_.class) == 2) {
						
							//如果有两个收银台的话，一个要remove掉。
							ActivityStack.getInstance().finishFromClass(CheckoutCounterActivity_.class, false);
						} else {
							ActivityStack.getInstance().finishUntilClass(CheckoutCounterActivity_.class, true);
						}
					}
				}
				
			}
		} else if (host.equalsIgnoreCase("popToSearchHouse")) {
			//主页找房
		} else if (host.equalsIgnoreCase("viewExit")) {
		}

	}

	/**
	 * Keeps only the pieces that split into exactly two parts around "=", and later duplicate keys
	 * overwrite earlier ones. For example, "a=1&b&c=2=3&d=" yields only a=1: "d=" splits to one
	 * part because the trailing empty string is dropped.
	 */
	private static HashMap<String, String> parseQuery(String query) {
		HashMap<String, String> params = new HashMap<String, String>();
		String[] strings = query.split("&");
		if (strings == null || strings.length == 0) {
			return params;
		}
		for (String str : strings) {
			if (TextUtils.isEmpty(str) || !str.contains("=")) {
				continue;
			}
			String[] args = str.split("=");
			if (args == null || 2 != args.length) {
				continue;
			}
			params.put(args[0], args[1]);
		}
		return params;
	}

	/**
	 * params stays null when the query is empty, so every routeTarget branch must handle null.
	 */
	private static void startActivityInApp(Context context, String taget, String url) {
		// 处理url。 
		if (TextUtils.isEmpty(taget)) {
			return;
		}
		DevUtil.v("jdoe", "startActivityInApp_url = " + url + "taget=" + taget);
		// 地址参数处理。
		HashMap<String, String> params = null;
		if (!TextUtils.isEmpty(url)) {
			params = parseQuery(url);
		}
		routeTarget(context, taget, params);
	}

	private static void routeTarget(Context context, String taget, HashMap<String, String> params) {
		// A BaseActivity whose current status is 2 gets the landlord home; every other context
		// gets the customer home.
		if (taget.equals("home")) {
			Class<? extends Activity> clazz = null;
			if (context instanceof BaseActivity) {
				if (((BaseActivity) context).app.getCommInfo().getiCurrentStatus() == 2) {
					clazz = LandlordMainActivity_.class;
				} else {
					clazz = CustomerMainActivity_.class;
				}
			} else {
				clazz = CustomerMainActivity_.class;
			}
			// Without params this is a plain launch. With params the launch uses CLEAR_TOP, and
			// the refresh extra is true only when refresh is "1".
			if (params == null) {
				launchActivity(context, clazz);
			} else {
				Intent intent = new Intent(context, clazz);
				intent.putExtra("refresh", "1".equals(params.get("refresh")) ? true : false);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				launchActivity(context, intent);
			}

		} else if (taget.equals("login")) {

			Intent intent = new Intent(context, LoginActivity_.class);
			// The url parameter is forwarded as an extra and may be null if absent.
			if (params != null) {
				intent.putExtra("url", params.get("url"));
			}
			launchActivity(context, intent);
		} else if (taget.equals("register")) {
			Intent intent = new Intent(context, RegisterActivity_.class);
			if (params != null) {
				intent.putExtra("url", params.get("url"));
			}
			launchActivity(context, intent);
		} else if (taget.equals("housedetail")) {
			// A missing id also ends up in the catch, because Integer.parseInt(null) throws
			// NumberFormatException.
			if (params != null) {
				try {
					launchActivity(context, new Intent(context, CustomerHouseDetailActivity_.class).putExtra("houseId", Integer.parseInt(params.get("id"))).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
				} catch (NumberFormatException e) {
					DevUtil.e("jdoe", "Invalid house id : " + params.get("id"));
				}
			}
		} else if (taget.equals("hongbaoList")) {//我的红包列表

			launchActivity(context, MyRedBagActivity_.class);
		} else if (taget.equals("messageCenter")) {//我的对话列表

			launchActivity(context, WeChatMainActivity_.class);
		} else if (taget.equals("contractDetail")) {//我的合同详情

			// The contract id is passed as a String extra, unparsed.
			if (params == null) {
				return;
			}
			Intent intent = new Intent(context, CustomerOderDetatilActivity_.class);
			intent.putExtra("EXTRA_ORDER", params.get("id")); //合同id
			launchActivity(context, intent);
		} else if ("userIdentification".equalsIgnoreCase(taget)) {//实名认证

			launchActivity(context, RealNameAuthActivity_.class);
		} else if ("chatDetail".equalsIgnoreCase(taget)) {//发起单聊

			// Without a session token the user is sent to login with forResult. Otherwise type "2"
			// opens a chat room with a numeric id, and type "1" opens a one-to-one chat with a
			// user.
			if (TextUtils.isEmpty(((BaseApplication) context.getApplicationContext()).getUserInfo().getsToken())) {
				launchActivity(context, new Intent(context, LoginActivity_.class).putExtra("forResult", true));
			} else if (params != null) {
				if (params.get("type") != null && params.get("type").equals("2")) {
					launchActivity(context, new Intent(context, LivePlayChatRoomActivity_.class).putExtra("room", new GotyeRoom(Integer.parseInt(params.get("id")))));
				} else if ("1".equals(params.get("type"))) {

					launchActivity(context, new Intent(context, ChatPageActivity_.class).putExtra("user", new GotyeUser(params.get("id"))));
				}
			}

		} else if ("viewExit".equalsIgnoreCase(taget) && context instanceof BaseActivity) {//关闭界面
			((BaseActivity) context).finish();
		} else if ("popToSearchHouse".equalsIgnoreCase(taget)) {//主页找房专用
			// Picks the home screen as the "home" branch does, but always uses CLEAR_TOP and
			// always asks for a refresh.
			Class<? extends Activity> clazz = null;
			if (context instanceof BaseActivity) {
				if (((BaseActivity) context).app.getCommInfo().getiCurrentStatus() == 2) {
					clazz = LandlordMainActivity_.class;
				} else {
					clazz = CustomerMainActivity_.class;
				}
			} else {
				clazz = CustomerMainActivity_.class;
			}
			Intent intent = new Intent(context, clazz);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("refresh", true);	//默认刷新列表
			launchActivity(context, intent);
		} else if ("azbPaymentCenter".equalsIgnoreCase(taget)) {//支付完成回调接口地址

			if (params == null) {
				return;
			}
			// A _retrospect of "1" returns to the checkout counter. "0" and any other value do
			// nothing.
			if ("1".equalsIgnoreCase(params.get("_retrospect"))) {
				Intent intent = new Intent(context, CheckoutCounterActivity_.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				launchActivity(context, intent);
			} else if ("0".equalsIgnoreCase(params.get("_retrospect"))) {
			}
		}
	}


	private static void launchActivity(Context context, Class<?> clazz) {
		launchActivity(context, new Intent(context, clazz));
	}

	/**
	 * addFlags ORs with existing flags, so CLEAR_TOP or SINGLE_TOP set by callers are kept.
	 */
	private static void launchActivity(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			// a push opens its link from the receiver's context
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	private static void openWebPage(Context context, String url) {
		// A browser screen loads the URL in place unless it is finishing. Any other context opens
		// BrowserActivity_, adding showMsg when it comes from a HouseFinderActivity whose
		// isSpecialTop is 1.
		if (context instanceof BaseBrowserActivity) {
			if ((Activity) context != null && !((Activity) context).isFinishing()) {

				((BaseBrowserActivity) context).loadUrl(url);
			}

		} else {
			Intent intent = new Intent(context, BrowserActivity_.class);
			intent.putExtra("url", url);
			if (context instanceof HouseFinderActivity && ((HouseFinderActivity) context).isSpecialTop() == 1) {
				intent.putExtra("showMsg", true);
			}

			launchActivity(context, intent);
		}
	}



}
