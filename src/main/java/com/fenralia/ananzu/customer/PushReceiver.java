/*
 * Listens for a broadcast and calls HouseFinderActivity.bindDevice on each one.
 */
package com.fenralia.ananzu.customer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melbetor.android.library.util.SpUtil;

/**
 * Receives "com.fenralia.baidupush", sent once Baidu push has bound under a new user id, and binds
 * the device again under the id just stored in KEY_BAIDU_USERID.
 */
class PushReceiver extends BroadcastReceiver {
    final HouseFinderActivity owner;

    PushReceiver(HouseFinderActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id is read from storage when the broadcast arrives, not from the intent, so the last
        // stored value is used. A missing key passes an empty string.
        owner.bindDevice(SpUtil.getString("KEY_BAIDU_USERID", ""));
    }
}
