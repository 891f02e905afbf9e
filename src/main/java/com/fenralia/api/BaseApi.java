/*
 * Base class for API clients that picks server hosts, sends signed GET or POST calls and unwraps
 * the JSON envelope each server reply comes in. initApi fills the static host URLs from the
 * environment flags, and initialize stores the application context and key pair that every request
 * and broadcast later reads, so initialize must run before any call. Subclasses call get, post or
 * their HTTPS variants, which funnel into the generic requestBase. That method fetches the raw
 * string through the string requestBase, parses it as a BaseEntity and maps its data into the
 * requested class. Failures are reported through a ResultCallback or through app-wide broadcasts.
 */
package com.fenralia.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.fenralia.api.entity.BaseEntity;
import com.fenralia.api.entity.ListBaseBean;
import com.fenralia.api.net.HttpsRequestHelper;
import com.melbetor.android.library.util.AppUtil;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.util.http.HttpUtil;
import com.melbetor.android.library.util.http.depend.HttpResponseHandle;
import com.melbetor.android.library.util.logger.Logger;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class BaseApi {

    /**
     * Read only in initApi's final branch: when this and isOutside are both true, the hosts are
     * pinned to the fixed online URLs, including the mobile HTML host.
     */
    public static boolean isOpenOutside = true;

    public static boolean isQaAnhouseTest = false;
    public static boolean isDevTest = false;
    public static boolean isInput = false;
    public static boolean isBeta = false;
    /**
     * Written by initApi: true only when none of the QA, dev, beta or input flags is set.
     */
    public static boolean isOutside;
    /**
     * Substituted for the "*" in the QA and dev host templates, giving an API host and an HTML
     * host from one template.
     */
    public static String URL_PREFIX_API = "api";
    public static String URL_PREFIX_HTML = "www";

    // 以下是服务端地址
    public static String RELEASE_HOST_URL; // 服务器地址前缀
    public static String HTML_RELEASE_HOST_URL; // Html界面服务器地址前缀
    public static String USECETER_RELEASE_HOST_URL; // 用户中心服务器地址前缀
    public static String QA_ANHOUSE_HOST_URL = "http://*.qa.housing.example/rental/1.0/";// 测试环境
    public static String DEV_HOST_URL = "http://*.release.dev.housing.example/rental/1.0/";// 开发环境
    public static final String ONLINE_HOST_URL = "https://api.rental.example/1.0/";// 租客线上环境
    // 新wap版本的地址
    public static final String HTML_ONLINE_HOST_URL = "http://www.property.example/";

    // 房管家地址
    public static final String HGJ_ONLINE_HOST_URL = "http://api.property.example/";
    public static final String USECETER_ONLINE_HOST_URL = "http://api.property.example/";
    public static final String DEV_Bate = "http://api.beta-rental.example/1.0/";
    public static final String DEV_DEV = "http://api.feature.dev.housing.example/rental/1.0/";

    //房管家地址，只用user的接口
    public static final String HGJ_AGENT_ONLINE_HOST_URL1 = "http://api.property.example/";
    //房管家地址，只用有关经纪人user的接口
    public static final String HGJ_AGENT_ONLINE_HOST_URL2 = "http://steward.property.example/";

    public static void initApi() {
        String targetHost = "";
        if (isQaAnhouseTest) {
            targetHost = QA_ANHOUSE_HOST_URL;
            isOutside = false;
        } else if (isDevTest) {
            targetHost = DEV_DEV;
            isOutside = false;
        } else if (isBeta) {
            targetHost = DEV_Bate;
            isOutside = false;
        } else if (isInput) {
            // Host typed in and saved under DEV_HOST; when nothing has been saved this yields an
            // empty string as the host.
            targetHost = SpUtil.getString("DEV_HOST", "");
            isOutside = false;
        } else {
            targetHost = ONLINE_HOST_URL;
            isOutside = true;
        }

        // Only the QA and dev templates contain the "*" placeholder, so only they go through
        // replace.
        if (isQaAnhouseTest || isDevTest) {

            RELEASE_HOST_URL = targetHost.replace("*", URL_PREFIX_API);
            HTML_RELEASE_HOST_URL = targetHost.replace("*", URL_PREFIX_HTML);
            USECETER_RELEASE_HOST_URL = targetHost.replace("*", URL_PREFIX_API);

        } else {
            // Reached with no flag set: isOutside is true here, so the online hosts are used.
            if(isOpenOutside && isOutside){
                RELEASE_HOST_URL = ONLINE_HOST_URL;
                HTML_RELEASE_HOST_URL = "http://m.rental.example/";
                USECETER_RELEASE_HOST_URL = ONLINE_HOST_URL;
            } else {
                // beta or a typed-in host: the API calls go to the chosen host
                RELEASE_HOST_URL = targetHost;
                USECETER_RELEASE_HOST_URL = targetHost;
            }
        }
    }

    protected static Context mContext;

    protected static String mApikey;
    protected static String mPrivateKey;

    public static void initialize(Context context, String key, String privateKey) {
        // The application context is kept rather than the caller's, so this static field does not
        // hold on to an Activity.
        mContext = context.getApplicationContext();
        mApikey = key;
        mPrivateKey = privateKey;
        HttpsRequestHelper.init(context);
    }

    /**
     * get and post pass usehttps as false, while the ByHttps variants pass true. The transport is
     * still chosen later from the action URL's scheme.
     */
    protected <T> T get(Class<T> clazz,String action, String pk, HashMap<String, String> params, HttpResponseHandle handler,
                        ResultCallback resultCallback) {
        return request("get", clazz,action, pk, params, handler, resultCallback);
    }

    protected <T> T post(Class<T> clazz,String action, String pk, HashMap<String, String> params, HttpResponseHandle handler,
                         ResultCallback resultCallback) {
        return request("post", clazz,action, pk, params, handler, resultCallback);

    }

    protected <T> T getByHttps(Class<T> clazz,String action, String pk, HashMap<String, String> params, HttpResponseHandle handler,
                        ResultCallback resultCallback) {
        return requestByHttps("get", clazz,action, pk, params, handler, resultCallback);
    }

    protected <T> T postByHttps(Class<T> clazz,String action, String pk, HashMap<String, String> params, HttpResponseHandle handler,
                         ResultCallback resultCallback) {
        return requestByHttps("post", clazz,action, pk, params, handler, resultCallback);

    }

    /**
     * Returns null when the network is down, and also when the envelope is not ok. On any
     * exception, including a malformed action URI, it builds T through a one-String constructor
     * using the internet-error text. If T has no such constructor, it falls back to null.
     */
    protected <T> T requestBase(String method, Class<T> clazz,String action, String pk, HashMap<String, String> params,
                            HttpResponseHandle handler, Boolean usehttps,
                            ResultCallback resultCallback) {
        T result= null;
        try {
            // When offline, no request is sent; a network-unavailable broadcast is sent instead.
            if (!AppUtil.isNetworkAvailable(mContext)) {
                Intent it = new Intent("com.ananzu.NetworkUnAvailable");
                mContext.sendBroadcast(it);
            } else {
                String json = requestBase(method, action, pk, params, handler, usehttps);
                if (json == null || json.isEmpty()) {
                    sendErrorMsgBroadcast("数据加载错误,请稍后重试");
                }
                BaseEntity entity = JsonUtil.parseObject(json, BaseEntity.class);
                // Runs before the null check; checkTokeneEffective handles a null entity itself.
                checkTokeneEffective(entity);
                if (entity != null) {
                    if (entity.isOk()) {
                        // An ok reply with empty data hands its code and message to the callback,
                        // if there is one.
                        if(entity.getData().isEmpty()){
                            if (resultCallback != null) {
                                resultCallback.onResult(entity.getCode(),entity.getMsg());
                            }
                        }else{
                            result = JsonUtil.parseObject(entity.getData().toJSONString(), clazz);
                        }
                        return JsonUtil.parseObject(entity.getData().toJSONString(), clazz);
                    }else{
                         // Code 100300 is the token-expiry case, already broadcast by
                         // checkTokeneEffective, so no error message is shown for it.
                         if(entity.getCode() != 100300){
                            if (resultCallback != null) {
                                resultCallback.onResult(entity.getCode(),entity.getMsg());
                            }else{
                                sendErrorMsgBroadcast(entity.getMsg());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            DevUtil.e("http", "something Exception with:" + e.toString());
            try {
                Constructor<T> con = clazz.getDeclaredConstructor(String.class);
                result = con.newInstance(mContext.getResources().getString(R.string.internet_erro));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the raw response body, or an empty string when the HTTP call threw. The exception is
     * only logged.
     */
    protected  String requestBase(String method, String action, String pk,
                            HashMap<String, String> params,HttpResponseHandle handler,
                            Boolean usehttps) {
        // URI.create throws on a malformed action; that happens outside this method's try and so
        // reaches the caller.
        URI uri = URI.create(action);

        // The signed URL is built from the params, action, pk and the key pair stored by
        // initialize.
        String url = com.fenralia.api.net.BaseApi.buildSignedUrl(params, action, pk, mApikey, mPrivateKey);
        String json = "";
        DevUtil.i("http", "request:" + url + " ===>" + " params:" + params);
        try {
            HashMap<String, String> headers = com.fenralia.api.net.BaseApi.defaultHeaders();
            if ("get".equals(method)) {
                // An action starting with https goes through HttpsRequestHelper; any other scheme
                // goes through HttpUtil.
                if ("https".equals(uri.getScheme())) {
                    json = HttpsRequestHelper.getMethod(url,headers,params, handler);
                } else {
                    json = HttpUtil.getMethod(url, headers, params, handler);
                }
            } else if ("post".equals(method)) {
                if ("https".equals(uri.getScheme())) {
                    // POST passes null for the third argument and sends the same params map.
                    json = HttpsRequestHelper.postMethod(url,headers,null, params, handler);
                } else {
                    json = HttpUtil.postMethod(url,headers,null, params, handler);
                }
            }
        } catch (Exception e) {
            DevUtil.e("http", "api exception :" + e.toString());
        }
        if (json == null || TextUtils.isEmpty(json)) {
            DevUtil.w("http", "warnning=========>>current json result is null(也就是毛线都没返回)" + "request:"
                    + url);
        } else {
            DevUtil.w("http", "result=========>>" + json);
            Logger.json(json);
        }
        return json;
    }

    protected <T> T  request(String method,Class<T> clazz,String action, String pk, HashMap<String, String> params,
                          HttpResponseHandle handler, ResultCallback resultCallback) {
        return requestBase(method, clazz,action, pk, params, handler, false, resultCallback);
    }

    protected <T> T  requestByHttps(String method,Class<T> clazz,String action, String pk, HashMap<String, String> params,
                          HttpResponseHandle handler, ResultCallback resultCallback) {
        return requestBase(method, clazz,action, pk, params, handler, true, resultCallback);
    }

    /**
     * Only a not-ok envelope with code 100300 triggers the token-timeout broadcast; a null entity
     * or any other code does nothing.
     */
    protected void checkTokeneEffective(BaseEntity entity){
        if (entity != null) {
            if (!entity.isOk()){
                if(100300 == entity.getCode()){
                broadcastTokenTimeOut();
                }
            }
        }
    }

    public void broadcastTokenTimeOut(){
        Intent it = new Intent("com.ananzu.TOKEN_ACTION");
        mContext.sendBroadcast(it);
    }


    /**
     * Parses a list reply by hand with org.json instead of BaseEntity. optInt gives 0 for a
     * missing code and optString gives "" for a missing msg. Returns null on every path except a
     * successful data parse.
     */
    protected  <T> ListBaseBean<T> getListDataBase(String respStr, TypeReference typeReference, ResultCallback resultCallback) {
        BaseEntity entity = new BaseEntity();
        try {
            JSONObject jsonObject = new JSONObject(respStr);
            entity.setCode(jsonObject.optInt("code"));
            entity.setMsg(jsonObject.optString("msg"));
            if (entity.isOk()) {
                // The data field is read as a string and parsed with the caller's TypeReference; a
                // missing data field yields "".
                ListBaseBean listBaseBean = (ListBaseBean) JsonUtil.parseObject(jsonObject.optString("data"), typeReference);
                return listBaseBean;
            } else {
                // Token expiry only broadcasts the timeout. It neither calls resultCallback nor
                // shows a message.
                if(entity.getCode() == 100300){
                    broadcastTokenTimeOut();
                }else{
                    if (resultCallback != null) {
                        resultCallback.onResult(entity.getCode(),entity.getMsg());
                    }else{
                        // An empty server message is replaced with a fixed error text so that the
                        // user still sees something.
                        if (TextUtils.isEmpty(entity.getMsg())){
                            sendErrorMsgBroadcast("数据加载错误，请稍后再试");
                        }else {
                            sendErrorMsgBroadcast(entity.getMsg());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reached when respStr is not valid JSON or parsing throws. A fixed error text is
            // broadcast and null is returned.
            entity.setCode(-1);
            entity.setMsg(e.getMessage());
            sendErrorMsgBroadcast("数据加载错误，请稍后再试");
        }
        return null;
    }
    /**
     * Null or empty messages are dropped. Otherwise the text is carried as an extra whose key is
     * the same string as the intent action.
     */
    void sendErrorMsgBroadcast(String message){
        if (!TextUtils.isEmpty(message)) {
            Intent it = new Intent("com.ananzu.SHOW_ERRORMSG");
            it.putExtra("com.ananzu.SHOW_ERRORMSG", message);
            mContext.sendBroadcast(it);
        }
    }

}
