/*
 * Runs on the IntentService worker thread after a user logs in. It fetches the user's chat id with
 * the access token, writes it into the user info saved under USERINFO and hands that to the
 * application. It then starts IMService with a "gotyeim.login" intent carrying the chat id as
 * name. Nothing happens unless userId is non-zero, the token is non-empty, a chat id comes back
 * and user info has been saved.
 */
package com.fenralia.ananzu.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.fenralia.ananzu.base.BaseApplication;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.IMChatIDBean;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;

public class InitIMAfterUserLoginService extends IntentService {
    IMChatIDBean chatId;
    public InitIMAfterUserLoginService() {
        super("InitIMAfterUserLoginService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int userId = intent.getIntExtra("userId", 0);
        String token= intent.getStringExtra("token");
        // 0 is the default for a missing userId extra, so it counts as no user.
        if(userId!=0&&!TextUtils.isEmpty(token)){
            loginIm( userId, token);
        }

    }

    void loginIm(final int userId,final String accessToken) {
        // The chat id is taken from the return value; the callback passed alongside takes no
        // action.
        chatId= AnanzuApi.getInstance().getUserChatID(accessToken, userId, new InitChatIdCallback(InitIMAfterUserLoginService.this));
        if(chatId!=null){
            String userInfoEntityJason= SpUtil.getString("USERINFO", "");
            if(!TextUtils.isEmpty(userInfoEntityJason)){
                AnanzuUserInfo info = JsonUtil.parseObject(userInfoEntityJason, AnanzuUserInfo.class);
                // Only the copy handed to the application gets the chat id; the USERINFO string is
                // not rewritten here.
                info.setsWeChatID(chatId.getiChatID());
                ((BaseApplication) getApplication()).setUserInfo(info);
                Intent loginIntent = new Intent(InitIMAfterUserLoginService.this, IMService.class);
                loginIntent.setAction("gotyeim.login");
                loginIntent.putExtra("name", chatId.getiChatID());
                startService(loginIntent);
            }


        }
    }

}
