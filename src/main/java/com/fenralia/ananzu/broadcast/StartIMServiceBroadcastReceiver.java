/*
 * Starts IMService on every broadcast it receives, without checking the intent's action; if the
 * service is already running, startService only delivers another start command to it.
 */
package com.fenralia.ananzu.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenralia.ananzu.service.IMService;

public class StartIMServiceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //启动服务
        Intent serviceIntent = new Intent(context, IMService.class);
        context.startService(serviceIntent);
    }
}
