/*
 * Holds one Boolean flag, false by default, written through setIsNewMessageComing and read through
 * getIsNewUserComing.
 */
package com.fenralia.ananzu.entity.event;

public class UserLoginEvent {

    private Boolean isNewUserComing = false;

    public Boolean getIsNewUserComing() {
        return this.isNewUserComing;
    }

    public void setIsNewMessageComing(Boolean isNewUserComing) {
        this.isNewUserComing = isNewUserComing;

    }

}
