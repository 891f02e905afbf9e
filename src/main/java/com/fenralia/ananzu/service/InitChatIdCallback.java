/*
 * Result callback passed to getUserChatID by InitIMAfterUserLoginService; its onResult takes no
 * action.
 */
package com.fenralia.ananzu.service;

import com.fenralia.api.ResultCallback;

class InitChatIdCallback implements ResultCallback {
    final InitIMAfterUserLoginService service;

    InitChatIdCallback(InitIMAfterUserLoginService service) {
        this.service = service;
    }

    @Override
    public void onResult(int stateCode, String msg) {

    }
}
