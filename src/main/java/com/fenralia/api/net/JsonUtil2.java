/*
 * Defensive org.json helpers: getStringOrEmpty turns absent, null or unreadable values into "",
 * and isValidJson tells whether text parses as a JSON object.
 */
package com.fenralia.api.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 增加参数验证,防止由于服务端返回错误的json格式导致客户端崩溃
 */
public class JsonUtil2 {

	/**
	 * 指定JSONObject的key，获取value返回String类型，默认返回"" 无法获取结果，则直接返回空字符串
	 */
	public static String getStringOrEmpty(final JSONObject jsonObject, String key) {
		String result = "";
		try {
			// A key holding JSON null counts as absent.
			if (jsonObject.has(key) && !jsonObject.isNull(key)) {
				result = jsonObject.getString(key);

				if (result == null) {
					result = "";
				}
			}
		} catch (Exception e) {
			result = "";
		}

		return result;
	}

	/**
	 * 判断字符串能否解析为JSONObject
	 */
	public static boolean isValidJson(String json) {
		boolean valid = false;
		try {
			JSONObject jsonObject = new JSONObject(json);
			valid = true;
		} catch (JSONException e) {
		}
		return valid;
	}

}
