/*
 * Holds one HouseListActivity_ from construction and forwards it unchanged to callSuperLogout2
 * each time the runnable fires.
 */
package com.fenralia.ananzu.activity;

/**
 * HouseListActivity_之logout2()回调监听类
 */
class HouseListLogout2Runnable implements Runnable {

    final HouseListActivity_ activity;

    HouseListLogout2Runnable(HouseListActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets the superclass logout2 be posted and run later.
     */
    @Override
    public void run() {
        HouseListActivity_.callSuperLogout2(activity);
    }
}
