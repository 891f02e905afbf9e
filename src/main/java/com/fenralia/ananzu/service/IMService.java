/*
 * Keeps the IM SDK running in the background: onCreate initialises it with a key chosen by
 * BaseApi.isOutside and registers an ImEventDelegate, and a "gotyeim.login" start command logs in
 * with the name and pwd extras. The delegate reads the imApi field and calls
 * showNewMessageNotification, which posts an ACTION_MESSAGE event, sets isNewMsgComing and shows a
 * notification unless a chat screen is in front. On destroy the listener is removed and the
 * service starts itself again.
 */
package com.fenralia.ananzu.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.gotye.api.GotyeDelegate;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.util.IMUtil;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ChatPageActivity_;
import com.fenralia.ananzu.activity.WeChatMainActivity_;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.api.BaseApi;
import com.logging.core.util.ImLogger;
import com.melbetor.android.library.util.SpUtil;

import de.greenrobot.event.EventBus;

public class IMService extends Service {
    /**
     * Set in onCreate; ImEventDelegate reads it in callbacks, which can only arrive after
     * addListener at the end of onCreate.
     */
    IMApi imApi;
    /**
     * One event object is reused for every notification, with intValule set again each time.
     */
    EventActionBean event = new EventActionBean("ACTION_MESSAGE");
    private GotyeDelegate delegate = new ImEventDelegate(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        imApi = IMApi.getInstance();
        IMUtil.loadSelectedKey(IMService.this);

        // The SDK key name depends on BaseApi.isOutside; the returned code is only logged.
        int code = imApi.init(IMService.this, BaseApi.isOutside ? "GOTYE_APP_KEY_OUTSIDE" : "GOTYE_APP_KEY");
        ImLogger.log("IM初始化 code " + code);
        imApi.initIflySpeechRecognition();
        imApi.beginReceiveOfflineMessage();
        // The listener is added last, after init, so the delegate receives callbacks only once
        // imApi is set up.
        imApi.addListener(delegate);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("gotyeim.login".equals(intent.getAction())) {
                // InitIMAfterUserLoginService sends only the name extra, so pwd is null on that
                // path.
                String name = intent.getStringExtra("name");
                String pwd = intent.getStringExtra("pwd");
                    imApi.login(name, pwd);
            } else if ("gotyeim.init".equals(intent.getAction())) {

            }
        } else {
            // A null intent is what the system delivers when it restarts a sticky service; the
            // saved credentials are then read from the login_config preferences.
            String[] nameandpwd = getSavedLogin(IMService.this);
            if (!TextUtils.isEmpty(nameandpwd[0])) {

            }
        }
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    @Override
    public void onDestroy() {
        // The listener is removed first so the SDK stops calling into this instance; the new
        // instance started next registers its own delegate in onCreate.
        IMApi.getInstance().removeListener(delegate);
        Intent intent = new Intent();
        intent.setClass(this, IMService.class);
        startService(intent);
        super.onDestroy();
    }

    public static String[] getSavedLogin(Context context) {
        SharedPreferences settings = context.getSharedPreferences(
                "login_config", Context.MODE_PRIVATE);
        // Index 0 holds the username and index 1 the password; either one is null when it was
        // never stored.
        String[] nameandpwd = new String[2];
        nameandpwd[0] = settings.getString("username", null);
        nameandpwd[1] = settings.getString("password", null);
        return nameandpwd;
    }

    void showNewMessageNotification(String msg) {
        String topActivity = IMUtil.getTopAppActivity(getBaseContext());
        // While the main chat list or a chat page is in front, nothing is posted, flagged or
        // shown.
        if (WeChatMainActivity_.class.getName().equals(topActivity) || ChatPageActivity_.class.getName().equals(topActivity)) {
            return;
        }
        event.intValule = 17;
        EventBus.getDefault().post(event);
        SpUtil.putBoolean("isNewMsgComing", true);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling and then re-posting id 0 leaves only the newest chat message in the
        // notification shade.
        manager.cancel(0);
        Intent resultIntent = new Intent(this, WeChatMainActivity_.class);
        // The action keeps this intent from matching the push receiver's WeChatMainActivity_
        // intent, which also uses request code 0.
        resultIntent.setAction(IMService.class.getName() + ".CHAT_MESSAGE");
        resultIntent.putExtra("MSGTYPE", 1);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this).setSmallIcon(getApplicationInfo().icon).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setWhen(System.currentTimeMillis()).setAutoCancel(true);
        mBuilder.setContentText(msg);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setContentTitle(getString(R.string.app_name));
        manager.notify(0, mBuilder.build());
    }
}
