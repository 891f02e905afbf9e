// Stand-in for Gotye IM's user: name (the account), nickname, gender, icon, and whether details were fetched.
package com.gotye.api;

public class GotyeUser extends GotyeChatTarget {

    String nickname = "";
    GotyeUserGender gender = GotyeUserGender.NotSet;
    boolean gotDetail;

    public GotyeUser() {
        super(GotyeChatTargetType.GotyeChatTargetTypeUser);
    }

    public GotyeUser(String name) {
        this();
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(GotyeUserGender gender) {
        this.gender = gender;
    }

    public boolean hasGotDetail() {
        return gotDetail;
    }

    /** Whether the logged-in user has this user in the friend list. */
    public boolean isFriend() {
        return GotyeAPI.getInstance().isFriend(name);
    }
}
