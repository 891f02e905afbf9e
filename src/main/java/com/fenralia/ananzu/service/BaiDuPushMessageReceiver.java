/*
 * Handles the Baidu push SDK callbacks: a bind result stores the push user id and broadcasts when
 * it changes, a pass-through message is parsed from JSON into a BaiduPushBean and shown as a
 * notification, and a click on an SDK notification opens a page chosen from the same bean. The
 * click handler and showPushNotification pick the target the same way: a non-empty url opens
 * BrowserActivity_, otherwise WeChatMainActivity_ gets the title and description with MSGTYPE 0. A
 * shown notification also posts an ACTION_MESSAGE event and sets the pushMsgComing preference. The
 * tag, unbind and arrival callbacks take no action.
 */
package com.fenralia.ananzu.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.WeChatMainActivity_;
import com.fenralia.ananzu.customer.entity.BaiduPushBean;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.pub.BrowserActivity_;
import com.fenralia.ananzu.util.UrlNavigator;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Push消息处理receiver
 */
public class BaiDuPushMessageReceiver extends PushMessageReceiver {
    /**
     * 绑定请求的结果通过onBind返回。user id变化时保存并发出广播。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值
     * @param appid     应用id
     * @param userId    应用user id
     * @param channelId 应用channel id
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
        // Only a non-empty user id is considered, and errorCode is not checked, so what gets
        // stored depends on userId alone.
        if (!TextUtils.isEmpty(userId)) {
            String oldUserId = SpUtil.getString("KEY_BAIDU_USERID", "");
            // The broadcast goes out only on a change: with "" saved, a bind with "abc" saves it
            // and broadcasts, and a later bind with "abc" does nothing.
            if (!oldUserId.equals(userId)) {
                // The new id is saved before the broadcast, so receivers of com.fenralia.baidupush
                // read the updated value.
                SpUtil.putString("KEY_BAIDU_USERID", userId);
                Intent intent = new Intent();
                intent.setAction("com.fenralia.baidupush");
                context.sendBroadcast(intent);
            }
        }

    }

    /**
     * 接收透传推送消息，消息内容为json字符串
     *
     * @param context 上下文
     */
    @Override
    public void onMessage(Context context, String s, String s1) {
        DevUtil.e("zp","s-->"+s+"<----"+"s1-->"+s1);
       // The first argument holds the JSON payload and the second is only logged; if parsing
       // yields null, showPushNotification returns early.
       if(!TextUtils.isEmpty(s))
       {
           BaiduPushBean baiduPushBean=JsonUtil.parseObject(s, BaiduPushBean.class);
           showPushNotification(context,baiduPushBean);
       }
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title               推送的通知内容（json字符串）
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        // Here the title argument carries the JSON payload rather than plain text, and a payload
        // that yields no bean is dropped by the null check.
        BaiduPushBean baidu=JsonUtil.parseObject(title, BaiduPushBean.class);
        if(baidu!=null)
        {
            if(!TextUtils.isEmpty(baidu.getUrl()))
            {
                DevUtil.e("zp","baiduPushBean.getUrl()-->"+baidu.getUrl());
                Intent pushIntent=new Intent(context,BrowserActivity_.class);
                // The browser page starts with the loading text "加载中" as its title.
                pushIntent.putExtra("title","加载中");
                pushIntent.putExtra("url",baidu.getUrl());
                pushIntent.putExtra("type",0);
                // FLAG_ACTIVITY_NEW_TASK is needed because this context belongs to a receiver, not
                // an activity.
                pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(pushIntent);
            }else
            {
                DevUtil.e("zp","baiduPushBean.getUrl()-->null");
               // Without a url, the main activity receives MSGTYPE 0 along with the push title and
               // description to display.
               Intent resultIntent = new Intent(context, WeChatMainActivity_.class);
               resultIntent.putExtra("MSGTYPE", 0);
               resultIntent.putExtra("PUSHMSG_TITLE", baidu.getTitle());
               resultIntent.putExtra("PUSHMSG_CONTENT", baidu.getDescription());
               resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(resultIntent);
            }
        }
    }

    /**
     * 发送通知到达的函数
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {

    }

    /**
     * setTags() 的回调函数
     *
     * @param context
     * @param errorCode 错误码
     * @param sucessTags 设置成功的tag
     * @param failTags 设置失败的tag
     * @param requestId 请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode, List<String> sucessTags,
                         List<String> failTags, String requestId) {


    }

    /**
     * delTags() 的回调函数。
     *
     * @param context
     * @param errorCode 错误码
     * @param sucessTags 成功删除的tag
     * @param failTags 删除失败的tag
     * @param requestId 请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode, List<String> sucessTags,
                         List<String> failTags, String requestId) {


    }

    /**
     * listTags() 的回调函数。
     *
     * @param context
     * @param errorCode 错误码
     * @param tags 当前应用设置的所有tag。
     * @param requestId 请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                          String requestId) {


    }

    /**
     * 解绑的回调函数。
     *
     * @param context
     * @param errorCode 错误码
     * @param requestId 请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
    }
    /**
     * 在通知栏显示推送通知；paananzu链接直接打开
     */
    private void showPushNotification(Context context, BaiduPushBean bean) {
        // A null bean, such as from a payload that did not parse, shows nothing and posts no
        // event.
        if (bean == null) {
            return;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.drawable.xiaoan_logo_small);
        mBuilder.setContentTitle("安安租");
        mBuilder.setContentText(bean.getTitle());
        mBuilder.setAutoCancel(true);
        mBuilder.setDefaults(-1);

        DevUtil.e("zp","onNotificationClicked-->");
        if(bean!=null)
        {
            Intent resultIntent = null;
            if(!TextUtils.isEmpty(bean.getUrl()))
            {
                DevUtil.e("zp", "baiduPushBean.getUrl()-->" + bean.getUrl());
                String pushUrl=bean.getUrl();
                if(pushUrl.startsWith("paananzu://"))
                {
                    UrlNavigator.openUrl(context,bean.getUrl());
                    return;
                }else
                {
                    // Any other url opens in BrowserActivity_ when the notification is tapped.
                    resultIntent = new Intent(context, BrowserActivity_.class);
                    resultIntent.putExtra("title", "加载中");
                    resultIntent.putExtra("url", bean.getUrl());
                    resultIntent.putExtra("type", 0);
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }else
            {
                DevUtil.e("zp","baiduPushBean.getUrl()-->null");
                resultIntent = new Intent(context, WeChatMainActivity_.class);
                resultIntent.putExtra("MSGTYPE", 0);
                resultIntent.putExtra("PUSHMSG_TITLE", bean.getTitle());
                resultIntent.putExtra("PUSHMSG_CONTENT", bean.getDescription());
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }
            // Request code 0 with FLAG_UPDATE_CURRENT means an existing matching PendingIntent
            // gets this push's extras. IMService gives its WeChatMainActivity_ intent an action,
            // so its chat PendingIntent does not match this one and keeps MSGTYPE 1.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent,PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);
            // The fixed id 10 makes each push replace the previous push notification, while
            // IMService's chat notification uses id 0 and stays separate.
            manager.notify(10,mBuilder.build());
            // Subscribers on the default EventBus get an ACTION_MESSAGE event with intValule 17,
            // the same value IMService posts for chat messages.
            EventActionBean eventActionBean=new EventActionBean("ACTION_MESSAGE");
            eventActionBean.intValule=17;
            EventBus.getDefault().post(eventActionBean);
            // pushMsgComing is set only after a notification has actually been posted.
            SpUtil.putBoolean("pushMsgComing", true);
        }


    }

}
