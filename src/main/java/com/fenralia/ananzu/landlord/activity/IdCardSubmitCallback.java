/*
 * Callback for the ID card submission sent by uploadIdCard(). Code 0 records real-name auth,
 * clears ImageDataCache, shows a success message and finishes with RESULT_OK. Any other code only
 * shows a failure message and leaves the activity open.
 */
package com.fenralia.ananzu.landlord.activity;

import android.app.Activity;
import android.content.Intent;

import com.fenralia.ananzu.util.ImageDataCache;
import com.fenralia.api.ResultCallback;

class IdCardSubmitCallback implements ResultCallback {

    final IdCardAuthActivity activity;

    IdCardSubmitCallback(IdCardAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String message) {
        if (code == 0) {
            activity.saveRealNameAuth();
            ImageDataCache.getInstance().clear();
            activity.showDialog(activity, "修改身份证成功");
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            activity.showDialog(activity, "修改身份证失败");
        }


    }
}
