/*
 * Carries an action string fixed at construction, since it has no setter, plus public payload
 * fields that a receiver may read.
 */
package com.fenralia.ananzu.entity.event;

import android.os.Bundle;

public class EventActionBean {
    private String action;
    public String msg;//额外信息
    public int intValule;//额外信息

    public Object obj;
    public Bundle bundle;//传递放在扩展

    /**
     * Private, so every instance must be given an action.
     */
    private EventActionBean() {
    }

    public EventActionBean(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
