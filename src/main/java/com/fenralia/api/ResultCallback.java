package com.fenralia.api;

/**
 * 异步请求回调
 */
public interface ResultCallback {
	/**
	 * @param responseCode
	 *            相应码
	 * @param responseString
	 *            相应字符串,一般是json
	 */
	public void onResult(int responseCode, String responseString);
}
