/*
 * Holds one GuideActivity_ from construction and forwards it unchanged to callSuperLogout2 each
 * time it runs.
 */
package com.fenralia.ananzu.activity;

/**
 * GuideActivity_之logout2()回调监听类
 */
class GuideLogout2Runnable implements Runnable {

    final GuideActivity_ activity;

    GuideLogout2Runnable(GuideActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets the superclass logout2 be posted and run later.
     */
    @Override
    public void run() {
        GuideActivity_.callSuperLogout2(activity);
    }
}
