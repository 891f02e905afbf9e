/*
 * Fetches the user's certification status with the stored token on a background thread. It then
 * hands the result to BankCardAdapter.verifyRealName on the main thread. onPreExecute calls
 * dismissDialog first, and handleStatus hides the loading indicator before verifying.
 */
package com.fenralia.ananzu.adapter;

import android.os.AsyncTask;

import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;

class CertificationTask extends AsyncTask<Void, Object, Object> {
    final BankCardAdapter adapter;

    CertificationTask(BankCardAdapter owner) {
        this.adapter = owner;
    }

    @Override
    protected Object doInBackground(Void... objects) {
        return fetchStatus(objects);
    }

    @Override
    protected void onPostExecute(Object status) {
        handleStatus((AnanzuUserInfo) status);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        adapter.activity.dismissDialog(adapter.activity);
    }

    protected AnanzuUserInfo fetchStatus(Void... params) {
        // Runs on the background thread and depends on a stored user info object with a token; a
        // null user info would throw here.
        return UserCenterApi.getInstance().getCertificationStatus(adapter.activity.app.getUserInfo().getsToken());
    }

    protected void handleStatus(AnanzuUserInfo status) {
        super.onPostExecute(status);
        adapter.activity.hideLoading();
        adapter.verifyRealName(status);
    }
}
