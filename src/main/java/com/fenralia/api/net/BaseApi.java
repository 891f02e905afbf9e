/*
 * Static request helpers that build default device headers, sign requests, make a salted password
 * digest and join image keys into one string. buildSignedUrl takes the current time in seconds and
 * passes it to buildSignature. That method hashes the Unicode-escaped JSON of the parameters, the
 * time, an MD5 of the URL path and the private key. The same time goes into the query string, so
 * the signature can be recomputed from the URL. defaultHeaders throws until DeviceInfo has a
 * context.
 */
package com.fenralia.api.net;

import com.alibaba.fastjson.JSON;
import com.fenralia.api.entity.PubImageBean;
import com.melbetor.android.library.DeviceInfo;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.EncryptUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class BaseApi {
	public static HashMap<String, String> defaultHeaders() {
		HashMap<String, String> headers = new HashMap<String, String>();
		if (DeviceInfo.mOutContext == null) {
			throw new RuntimeException(DeviceInfo.NOT_INITIALIZE_ERROR_STRING);
		} else {
			headers.put("app-source", "A");
			headers.put("app-v", DeviceInfo.VersionName);
			if (DevUtil.isDebug()) {
				headers.put("app-m", "Dev");
			} else {
				headers.put("app-m", "Prod");
			}
			headers.put("app-type", DeviceInfo.AppType);
			headers.put("app-deviceID", DeviceInfo.UniqueId);
			headers.put("app-channel", DeviceInfo.AppCHANNEL);
			headers.put("app-deviceModel", DeviceInfo.OSModel);
			headers.put("app-osVersion", DeviceInfo.OSVersion);
			return headers;
		}
	}

	/**
	 * 将大于0xff的字符转义为\\u加十六进制的形式
	 */
	public static String escapeUnicode(String s) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= 0 && c <= 255) {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}

		return sb.toString();
	}

	/**
	 * 根据参数、接口路径、时间戳和私钥计算请求签名
	 */
	public static String buildSignature(HashMap<String, String> pramas, String url, String privateKey, long timeStamp, String subUrl) {
		String apiSequence = "";
		// After escaping, each slash is written as \/, e.g. {"p":"a/b"} is signed as {"p":"a\/b"}.
		String data = escapeUnicode(JSON.toJSONString(pramas)).replace("/", "\\/");
		URL u = null;
		try {
			u = new URL(url + subUrl);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		if (u != null) {
			String path = u.getPath();
			apiSequence = EncryptUtils.Md5(path);
		}

		// The private key follows signFuncID=100 directly, with no separator.
		String input = String.format("data=%s&time=%s&apiSequence=%s&signFuncID=%s%s", data, timeStamp, apiSequence, 100, privateKey);
		String signature = EncryptUtils.Md5(input);

		return signature;
	}

	/**
	 * 生成带时间戳和签名的请求地址
	 */
	public static String buildSignedUrl(HashMap<String, String> pramas, String url, String urlapi, String subUrl, String privateKey) {
		long timeStamp = System.currentTimeMillis() / 1000;
		String signature = buildSignature(pramas, url, privateKey, timeStamp, urlapi);
		String md5_file = EncryptUtils.Md5(urlapi);

		// In debug builds an absolute urlapi is returned as it is, without time or signature.
		if (DevUtil.isDebug() && urlapi.startsWith("http")) {
			return urlapi;
		} else {
			return String.format("%s%s?time=%s&signFuncID=%s&signature=%s", url, urlapi, timeStamp, 100, signature);
		}

	}

	public static String md5Salted(String encryptPwd) {
		encryptPwd = EncryptUtils.Md5(encryptPwd);
		// The MD5 hex string is reversed, given the fixed suffix and hashed again.
		encryptPwd = new StringBuffer(encryptPwd).reverse().toString();
		encryptPwd = encryptPwd + "YOUR_SALT";
		encryptPwd = EncryptUtils.Md5(encryptPwd);
		return encryptPwd;
	}

	public static String joinImages(ArrayList<PubImageBean> imageBeans) {
		StringBuffer buffer = new StringBuffer();

		for (PubImageBean pubImageBean : imageBeans) {
			if (pubImageBean != null) {
				buffer.append(pubImageBean.getsImageKey());
				buffer.append(",");
				buffer.append(pubImageBean.getsImageExt());
				// A ";" follows every bean except the one at the last index, so two beans give
				// "k1,jpg;k2,png"; null entries are skipped.
				if (imageBeans.indexOf(pubImageBean) != imageBeans.size() - 1) {
					buffer.append(";");
				}
			}
		}

		return buffer.toString();
	}
}
