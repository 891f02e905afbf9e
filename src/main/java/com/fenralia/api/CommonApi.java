/*
 * Wraps the app's common HTTP endpoints: a version check and multipart image uploads. getInstance
 * must be called after DeviceInfo has an outer context, and its first call also sets baseUrl from
 * the debug flag. Both public upload methods build a Referer header and send the file through the
 * private uploadFile, which picks the endpoint from the numeric type. They then unpack the nested
 * JSON reply into an UploadResult, and differ only in the Referer they send.
 */
package com.fenralia.api;

import android.text.TextUtils;

import com.fenralia.api.entity.UpdateBean;
import com.fenralia.api.entity.uploadfile.UploadResult;
import com.fenralia.api.net.JsonUtil2;
import com.melbetor.android.library.DeviceInfo;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.http.HttpUtil;
import com.melbetor.android.library.util.http.depend.HttpUploadHandle;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目零公共接口
 */
public class CommonApi extends BaseApi {

	/**
	 * Created lazily by getInstance; the synchronized method keeps a single instance across
	 * threads.
	 */
	private static CommonApi instance = null;
	/**
	 * Public and mutable; getInstance overwrites it once, when the instance is first created, so
	 * later changes to the debug flag don't affect it.
	 */
	public static String baseUrl = "http://api.rental-service.example/1.0/";

	public static synchronized CommonApi getInstance() {
		if (instance == null) {
			// Fails before construction, so instance stays null and the next call checks the
			// context again.
			if (DeviceInfo.mOutContext == null) {
				throw new RuntimeException(DeviceInfo.NOT_INITIALIZE_ERROR_STRING);
			} else {
				instance = new CommonApi();

				if (DevUtil.isDebug()) {
					baseUrl = RELEASE_HOST_URL;
				} else {
					baseUrl = "http://api.rental-service.example/1.0/";
				}
			}
		}

		return instance;
	}

	/**
	 * @param version 当前APP版本号
	 * @param pakageId 当前包ID
	 * @param callback 结果回调
	 * @return 最新版本信息
	 */
	public UpdateBean checkUpdate(String version, int pakageId, ResultCallback callback) {
		String apiPath = String.format("common/misc/version.html");
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ver", version);
		params.put("package", String.valueOf(pakageId));
		params.put("os", "2");

		// Update checks use their own host rather than baseUrl, and BaseApi.isOutside switches to
		// the other host.
		String upgradeUrl = "http://api.qa-server.example/";

		if (BaseApi.isOutside) {
			upgradeUrl = "http://api.property-service.example/";
		}

		// Request and callback handling belong to BaseApi.get, and its value is returned
		// unchanged.
		UpdateBean retBean = get(UpdateBean.class, upgradeUrl, apiPath, params, null, callback);
		return retBean;
	}

	private String uploadFile(int type, String path, File file, HashMap<String, String> headers, HashMap<String, String> params, HttpUploadHandle handle) {
		HashMap<String, String> multipart_params = new HashMap<String, String>();
		// Caller params are copied into a new map, so null is allowed and the caller's map is left
		// unchanged.
		if (params != null) {
			multipart_params.putAll(params);
		}
		String reqURL = String.format("http://upload.property-service.example/upload/");

		// Types 0 to 3 select a dedicated endpoint, and any other value, such as 5, keeps the
		// generic upload URL above. Only type 3 picks its host by debug mode.
		if (type == 1) {
			reqURL = String.format("http://upload.property-service.example/upload/avatar.html");
		} else if (type == 2) {
			reqURL = String.format("https://upload.property-service.example/upload/idcard.html");
		} else if (type == 3) {
			if (DevUtil.isDebug()) {
				reqURL = String.format("https://upload.dev-server.example/upload/secret.html");
			} else {
				reqURL = String.format("https://upload.property-service.example/upload/secret.html");
			}
		} else if (type == 0) {
			reqURL = String.format("http://upload.property-service.example/upload/house.html");
		}

		return HttpUtil.upload(reqURL, path, file, headers, multipart_params, handle);
	}

	public UploadResult uploadImage(int type, String path, File file, HttpUploadHandle handle) {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Referer", "http://app.property-service.example/" + DeviceInfo.AppName + DeviceInfo.VersionName);

		DevUtil.v("CommonApi", headers.get("Referer"));

		// No extra form params are sent, and the reply string is parsed below.
		String result = uploadFile(type, path, file, headers, null, handle);
		UploadResult uploadResult = null;
		// An empty or non-JSON reply returns null rather than a result with a failure code.
		if (!TextUtils.isEmpty(result) && JsonUtil2.isValidJson(result)) {
			uploadResult = new UploadResult();
			try {

				JSONObject jsonObject = new JSONObject(result);
				// The reply is keyed by the same path string given for the upload, and its value
				// is itself a JSON string. For path "photo", the reply {"photo":"{...}"} is parsed
				// twice.
				String json_result = JsonUtil2.getStringOrEmpty(jsonObject, path);
				if (JsonUtil2.isValidJson(json_result)) {
					jsonObject = new JSONObject(json_result);
					uploadResult.setsExt(JsonUtil2.getStringOrEmpty(jsonObject, "sExt"));
					uploadResult.setsKey(JsonUtil2.getStringOrEmpty(jsonObject, "sKey"));
					uploadResult.setiHeight(Integer.parseInt(JsonUtil2.getStringOrEmpty(jsonObject, "iHeight")));
					uploadResult.setiSize(Integer.parseInt(JsonUtil2.getStringOrEmpty(jsonObject, "iSize")));
					uploadResult.setiWidth(Integer.parseInt(JsonUtil2.getStringOrEmpty(jsonObject, "iWidth")));

					uploadResult.setCode(0);
				} else {
					// If the nested value isn't JSON, the code is -1 and the raw text is kept as
					// the message.
					uploadResult.setCode(-1);
					uploadResult.setMsg(json_result);
				}
			} catch (JSONException e) {
				// Any parse failure, including a non-numeric iHeight, iSize or iWidth, discards
				// the partly filled result and returns null.
				uploadResult = null;
			} catch (NumberFormatException e) {
				uploadResult = null;
			}
		}

		return uploadResult;
	}

	/**
	 * Parses the reply the same way as uploadImage, and only the Referer differs. The endpoint
	 * still comes from type, so passing 1 here uploads to the avatar endpoint.
	 */
	public UploadResult uploadHouseImage(int type, String path, File file, HttpUploadHandle handle) {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Referer", "http://upload.property-service.example/upload/house.html/" + DeviceInfo.AppName + DeviceInfo.VersionName);
		DevUtil.v("CommonApi", headers.get("Referer"));

		String result = uploadFile(type, path, file, headers, null, handle);
		UploadResult uploadResult = null;
		if (!TextUtils.isEmpty(result) && JsonUtil2.isValidJson(result)) {
			uploadResult = new UploadResult();
			try {

				JSONObject jsonObject = new JSONObject(result);
				String json_result = JsonUtil2.getStringOrEmpty(jsonObject, path);
				if (JsonUtil2.isValidJson(json_result)) {
					jsonObject = new JSONObject(json_result);
					uploadResult.setsExt(JsonUtil2.getStringOrEmpty(jsonObject, "sExt"));
					uploadResult.setsKey(JsonUtil2.getStringOrEmpty(jsonObject, "sKey"));
					uploadResult.setiHeight(Integer.parseInt(JsonUtil2.getStringOrEmpty(jsonObject, "iHeight")));
					uploadResult.setiSize(Integer.parseInt(JsonUtil2.getStringOrEmpty(jsonObject, "iSize")));
					uploadResult.setiWidth(Integer.parseInt(JsonUtil2.getStringOrEmpty(jsonObject, "iWidth")));

					uploadResult.setCode(0);
				} else {
					uploadResult.setCode(-1);
					uploadResult.setMsg(json_result);
				}
			} catch (JSONException e) {
				uploadResult = null;
			} catch (NumberFormatException e) {
				uploadResult = null;
			}
		}

		return uploadResult;
	}
}
