/*
 * Keeps the IM login user's profile in line with local app data. The nickname sync compares the
 * user JSON stored in shared preferences with the IM user's nickname and sends a modify request
 * only when they differ. The avatar refresh evicts the memory-cached bitmap keyed by the user
 * name, then reloads it from the icon's local path or asks for a download.
 */
package com.fenralia.ananzu.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.util.IMBitmapUtil;
import com.pingan.im.imlibrary.util.IMImageCache;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;

public class ImUserHelper {
    /**
     * 本地同步昵称从USERINFO
     */
    public static void syncNicknameFromUserInfo(){
        // With nothing stored under USERINFO, the empty default makes the method do nothing.
        String userinfo = SpUtil.getString("USERINFO", "");
        if (!TextUtils.isEmpty(userinfo)) {
            AnanzuUserInfo anzuUserInfo = JsonUtil.parseObject(userinfo, AnanzuUserInfo.class);
            // Nothing is done without an IM login user, a parsed user object and a WeChat ID.
            if (IMApi.getInstance().getLoginUser() == null || anzuUserInfo == null || TextUtils.isEmpty(anzuUserInfo.getsWeChatID())) { //没有IM登录用户或微信ID，不处理

            }else {
                String loginUserinfo=anzuUserInfo.getsNickname(); //更新过的昵称
                String imUserinfo=IMApi.getInstance().getLoginUser().getNickname(); //IM昵称
                // Uncertified first-login users get a masked mobile number: the first three
                // digits, four asterisks, then everything from index 7. For example, "12345678901"
                // becomes "123****8901".
                if(!anzuUserInfo.isCertificated()&&anzuUserInfo.getIsFirstLogin()==1){//非认证，首次登录的用户，昵称为手机号加*
                    String correctStr=anzuUserInfo.getsMobile().substring(0,3)+"****"
                            +anzuUserInfo.getsMobile().substring(7,anzuUserInfo.getsMobile().length());
                    // The request is sent with no callback, and only when the IM nickname differs
                    // from the masked number.
                    if(!correctStr.equals(imUserinfo)) {  //不同更新下
                        GotyeUser user = IMApi.getInstance().getLoginUser();
                        user.setNickname(correctStr);
                        GotyeAPI.getInstance().reqModifyUserInfo(user, null);
                    }
                }else{
                    // All other users get the stored sNickname copied into the IM profile when the
                    // two differ.
                    if(!imUserinfo.equals(loginUserinfo)) {
                        GotyeUser user = IMApi.getInstance().getLoginUser();
                        user.setNickname(loginUserinfo);
                        GotyeAPI.getInstance().reqModifyUserInfo(user, null);
                    }
                }
            }
        }
    }
    /**
     * 上传头像后刷新本地IM头像资源（imagecache是内存缓存,用户头像的key是username）
     */
    public static void refreshAvatarCache(GotyeUser loginUser){
        // After the key is removed, a bitmap still found under it means eviction failed; this is
        // logged and nothing is reloaded.
        IMImageCache.getInstance().removeKey(loginUser.getName());
        if (IMImageCache.getInstance().get(loginUser.getName()) != null) {
            DevUtil.i("icon", "移除旧头像失败");
        }else {
            // Without an icon, the cache entry simply stays removed.
            if(loginUser.getIcon()!=null) {
                Bitmap bitmap = IMBitmapUtil.getBitmap(loginUser.getIcon().getPath());
                if (bitmap != null) {
                    //放入缓存。
                    DevUtil.i("icon", "用户头像bitmap从本地获取完毕，内存载入完毕");
                    IMImageCache.getInstance().put(loginUser.getName(), bitmap);
                } else {
                    //从网络下载
                    DevUtil.i("icon", "内存和sd卡中都不存在用户头像，将从网络下载");
                    // No bitmap could be read from the icon's local path, so the media is
                    // requested from the IM service instead.
                    IMApi.getInstance().downloadMedia(loginUser.getIcon());
                }
            }
        }
    }

}
