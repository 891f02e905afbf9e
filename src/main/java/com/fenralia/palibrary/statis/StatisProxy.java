/*
 * Forwards app analytics to two SDKs, MobclickAgent and TCAgent, through one set of static calls,
 * so screens and business code never touch either SDK directly. Generic events go to MobclickAgent
 * and are also mirrored to TCAgent through the private onOperate path. Lifecycle, account, trade
 * and plugin events go to TCAgent only, and all of them meet in onTDEvent. Each method that takes
 * a context does nothing when that context is null. No state is kept here beyond the constant
 * event names.
 */
package com.fenralia.palibrary.statis;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.melbetor.android.library.util.DevUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StatisProxy {

    /**
     * Fixed TCAgent event names for app start, registration, login and exit, used by the matching
     * on* methods.
     */
    private static final String APP_START = "设备$用户信息";
    private static final String USER_REGISTER = "用户注册";
    private static final String USER_LOGIN = "用户登录";
    private static final String APP_EXIST = "退出应用";

    /**
     * Fallback event names used when onTrade, onOperate or onPlugin is given a null or empty event
     * name.
     */
    private static final String TRADE_ACTION = "undefined_trade";
    private static final String OPERATE_ACTION = "undefined_operate";
    private static final String PLUGIN_ACTION = "undefined_plugin";

    /**
     * 初始化TD
     *
     * @param context
     */
    public static void init(Context context, String appId, String channelId) {
        TCAgent.init(context, appId, channelId);
    }

    /**
     * 初始化TD
     *
     * @param context
     */
    public static void init(Context context) {
        TCAgent.init(context);
    }

    /**
     * android统计分析统计自定义事件的次数
     *
     * @param context eventId
     */
    public static void onEvent(final Context context, String eventId) {
        // TCAgent receives this event with no label, because onOperate is called with null
        // details.
        if (null != context) {
            MobclickAgent.onEvent(context, eventId);
            onOperate(context, eventId, null);
        }
    }

    /**
     * android统计分析统计自定义事件的次数
     *
     * @param eventId
     * @param label   分类标签
     */
    public static void onEvent(Context context, String eventId, String label) {
        // For example, onEvent(ctx, "share", "wx") sends MobclickAgent the event "share" with the
        // map {"share": "wx"}. It also sends TCAgent the event "share" with the label "wx".
        onEvent(context, eventId, eventId, label);
        onOperate(context, eventId, label);
    }

    /**
     * android统计分析统计自定义事件的次数
     *
     * @param context
     * @param eventId
     * @param key
     * @param value
     */
    public static void onEvent(Context context, String eventId, String key, String value) {
        if (null != context) {
            // Wraps the single key/value pair in a one-entry map so that it can go through the map
            // overload.
            HashMap<String, String> temp = new HashMap<>();
            temp.put(key, value);
            onEvent(context, eventId, temp);
        }
    }

    /**
     * android统计分析统计自定义事件的次数
     *
     * @param context
     * @param eventId
     * @param values
     */
    public static void onEvent(Context context, String eventId, HashMap<String, String> values) {
        if (null != context) {
            MobclickAgent.onEvent(context, eventId, values);
        }
    }

    /**
     * 在线参数配置
     *
     * @param context
     */
    public static void updateOnlineConfig(Context context) {
        if (null != context) {
            MobclickAgent.updateOnlineConfig(context);
        }
    }

    /**
     * 上报错误日志
     *
     * @param error
     */
    public static void reportError(Context context, Throwable error) {
        // Errors reach both SDKs only in non-debug builds. In debug builds they are dropped here.
        if (null != context && !DevUtil.isDebug()) {
            MobclickAgent.reportError(context, error);
            TCAgent.onError(context, error);
        }
    }

    /**
     * 设置是否记录Crash信息，仅由是否调试模式决定，参数不使用
     *
     * @param catchException
     */
    public static void setCatchUncaughtExceptions(boolean catchException) {
        MobclickAgent.setCatchUncaughtExceptions(!DevUtil.isDebug());
        TCAgent.setReportUncaughtExceptions(!DevUtil.isDebug());
    }

    /**
     * 在后台线程上报应用退出事件
     *
     * @param context
     */
    public static void onKillProcess(final Context context) {
        if (null != context) {
            // Sends the exit event from a new thread so the caller is not blocked. Nothing waits
            // for the thread or joins it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    onAppExit(context);
                }
            }).start();
        }
    }

    /**
     * 在每个Activity的onResume()加入这个方法
     *
     * @param context
     */
    public static void onResume(Context context) {
        if (null != context) {
            MobclickAgent.onResume(context);
            // The context must be an Activity, or this cast throws ClassCastException. The same
            // rule holds in onPause.
            TCAgent.onResume((Activity) context);
        }
    }

    /**
     * 在每个Activity的onPause()加入这个方法
     *
     * @param context
     */
    public static void onPause(Context context) {
        if (null != context) {
            MobclickAgent.onPause(context);
            TCAgent.onPause((Activity) context);
        }
    }

    /**
     * 页面统计
     *
     * @param pageName
     */
    public static void onPageStart(String pageName) {
        // The one-argument page methods report only to MobclickAgent, and the Activity overloads
        // report only to TCAgent. Pair each start with an end that uses the same page name.
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * 页面统计
     *
     * @param pageName
     */
    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public static void onPageStart(Activity activity, String pageName) {
        TCAgent.onPageStart(activity, pageName);
    }

    public static void onPageEnd(Activity activity, String pageName) {
        TCAgent.onPageEnd(activity, pageName);
    }

    /**
     * app开始启动事件
     * @param cxt
     * @param userId
     */
    public static void onAppStart(Context cxt, int userId, String mno) {
        // For example, userId 7 with a null mno yields the label "{userid:7;mno:}".
        onTDEvent(cxt, APP_START, String.format("{userid:%s;mno:%s}", TextUtils.isEmpty(String.valueOf(userId))?"":userId, TextUtils.isEmpty(mno)?"":mno));
    }

    /**
     * app结束事件
     * @param cxt
     */
    public static void onAppExit(Context cxt) {
        onTDEvent(cxt, APP_EXIST, null);
    }

    /**
     * 注册事件
     * @param cxt
     * @param accountId
     * @param type
     */
    public static void onRegister(Context cxt, String accountId, String type) {
        // For example, accountId "1001" with type "phone" yields the label "1001 phone". An empty
        // argument becomes an empty string before the space.
        onTDEvent(cxt, USER_REGISTER, String.format("%s %s", TextUtils.isEmpty(accountId)?"":accountId, TextUtils.isEmpty(type)?"":type));
    }

    /**
     * 登录事件
     * @param cxt
     * @param accountId
     * @param type
     */
    public static void onLogin(Context cxt, String accountId, String type) {
        onTDEvent(cxt, USER_LOGIN, String.format("%s %s", TextUtils.isEmpty(accountId)?"":accountId, TextUtils.isEmpty(type)?"":type));
    }

    /**
     * 交易事件
     * @param cxt
     * @param eventName
     */
    public static void onTrade(Context cxt, String eventName, String details) {
        // When the event name is null or empty, the event is recorded under TRADE_ACTION.
        onTDEvent(cxt, TextUtils.isEmpty(eventName)?TRADE_ACTION:eventName, details);
    }

    /**
     * 操作按钮事件
     * @param cxt
     * @param eventName
     * @param details
     */
    private static void onOperate(Context cxt, String eventName, String details) {
        // Reached only from the onEvent overloads, which mirror MobclickAgent events into TCAgent.
        onTDEvent(cxt, TextUtils.isEmpty(eventName)?OPERATE_ACTION:eventName, details);
    }

    /**
     * 插件按钮事件
     * @param cxt
     * @param eventName
     * @param details
     */
    public static void onPlugin(Context cxt, String eventName, String details) {
        onTDEvent(cxt, TextUtils.isEmpty(eventName)?PLUGIN_ACTION:eventName, details);
    }

    /**
     * Shared sink for the TCAgent events above. Null or empty details send the bare event, and
     * anything else is sent as the event's label.
     */
    private static void onTDEvent(Context cxt, String eventName, String details) {
        if (null != cxt) {
            if (TextUtils.isEmpty(details)) {
                TCAgent.onEvent(cxt, eventName);
            } else {
                TCAgent.onEvent(cxt, eventName, details);
            }
        }
    }

    /**
     * Package-private variant that passes a label together with an extras map straight to TCAgent.
     */
    static void onTDEvent(Context cxt, String eventId, String label, Map<String, Object> extras) {
        if (null != cxt) {
            TCAgent.onEvent(cxt, eventId, label, extras);
        }
    }
}
