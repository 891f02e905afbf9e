/*
 * Pairs a chat user with the first character used to order the contact list; firstChar stays null
 * until assigned.
 */
package com.pingan.im.imlibrary.bean;

import com.gotye.api.GotyeChatTarget;
import com.gotye.api.GotyeUser;

/**
 * 联系人列表项：IM用户及其排序首字母
 */
public class UserProxy {

    /**
     * Typed as the chat target, though the constructor always stores a GotyeUser.
     */
    public GotyeChatTarget gotyeUser;

    public String firstChar;

    public UserProxy(GotyeUser user) {
        this.gotyeUser = user;
    }
}
