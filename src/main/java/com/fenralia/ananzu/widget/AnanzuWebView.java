/*
 * A WebView that turns on scripts, storage and zoom, tags its user agent with the app version, and
 * exposes a script bridge. Every loadUrl or postUrl aimed at an ananzu host first writes login and
 * city cookies from the application state, so pages see the user's session. Subclasses must set
 * jsBridge before calling initSettings, since that is when the bridge is registered.
 */
package com.fenralia.ananzu.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenralia.ananzu.base.BaseApplication;
import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.pub.WeChatShareBridge;
import com.melbetor.android.library.DeviceInfo;
import com.melbetor.android.library.util.DevUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * 公共 WebView
 * 
 */
public class AnanzuWebView extends WebView {

	private Context context;
	/**
	 * Registered under the name paananzu when initSettings runs; assigning a new object afterwards
	 * does not re-register it.
	 */
	WeChatShareBridge jsBridge;

	public AnanzuWebView(Context context) {
		super(context);
		this.context = context;
	}

	public AnanzuWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public AnanzuWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	void initSettings() {
		WebSettings settings = this.getSettings();
		// 是否启动JavaScript脚本
		settings.setJavaScriptEnabled(true);
		// 启用 DOM Storage API，用于保存web应用数据
		settings.setDomStorageEnabled(true);
		// 是否支持缩放按钮。

		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);

		// 对于中文的乱码可以设置为utf-8
		settings.setDefaultTextEncodingName("utf-8");

		// 用户agent
		settings.setUserAgentString(settings.getUserAgentString() + " paananzu-android-" + DeviceInfo.VersionName);

		settings.setAllowFileAccess(true);

		settings.setAllowUniversalAccessFromFileURLs(false);

		// addJavascriptInterface
		addJavascriptInterface(jsBridge, "paananzu");
	}

	@Override
	public void loadUrl(String url) {
		// Cookies are written before the load so the first request already carries them.
		if (isAnanzuHost(url)) {
			setCookie(url);
		}
		super.loadUrl(url);
	}

	@Override
	public void postUrl(String url, byte[] postData) {
		if (isAnanzuHost(url)) {
			setCookie(url);
		}
		super.postUrl(url, postData);
	}

	/**
	 * A host matches when its second-to-last label is ananzu. For example, m.ananzu.com splits
	 * into m, ananzu, com and matches, while ananzu.com.cn has com in that place and does not.
	 * Empty, host-less or malformed URLs, where URI.create throws, all count as no match.
	 */
	private boolean isAnanzuHost(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		try {
			String host = URI.create(url).getHost();
			if (host == null) {
				return false;
			}
			String[] labels = host.toLowerCase().split("\\.");
			return labels.length >= 2 && "ananzu".equals(labels[labels.length - 2]);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	@SuppressLint("NewApi")
	private void setCookie(String url) {
		URI uri = URI.create(url);
		if (!TextUtils.isEmpty(uri.getHost())) {

			// Before Lollipop a CookieSyncManager must exist before CookieManager is used and must
			// be synced afterwards; newer versions flush the manager directly.
			if (!DevUtil.hasLOLLIPOP()) {
				CookieSyncManager.createInstance(context);
			}
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);

			List<String> cookies = getCookies();
			for (String cookie : cookies) {
				cookieManager.setCookie(uri.getHost(), cookie);
			}

			if (DevUtil.hasLOLLIPOP()) {
				cookieManager.flush();
			} else {
				CookieSyncManager.getInstance().sync();
			}
		}
	}

	private List<String> getCookies() {
		List<String> cookieList = new ArrayList<String>();
		// Without a BaseApplication no cookies are produced and the page loads without them.
		if(context.getApplicationContext() instanceof BaseApplication) {
			BaseApplication app = (BaseApplication)context.getApplicationContext();
			AnanzuUserInfo userInfo = app.getUserInfo();
			AnanzuCityInfo cityInfo = app.getCityInfo();
			// A user counts as logged in only with a positive id and a non-empty token; otherwise
			// only ananzu_islogintoken=0 is sent.
			if (userInfo.getiUserID() > 0 && !TextUtils.isEmpty(userInfo.getsToken())) {
				cookieList.add("ananzu_token=" + app.getUserInfo().getsToken());
				cookieList.add("ananzu_islogintoken=1");
				cookieList.add("ananzu_currentmode="+app.getCommInfo().getiCurrentStatus());
			} else {
				cookieList.add("ananzu_islogintoken=0");
			}

			if (cityInfo != null) {
				cookieList.add("ananzu_cityid="+cityInfo.getiCityId());
				cookieList.add("ananzu_cityname="+cityInfo.getsName());
			}
		}

		return cookieList;
	}
}
