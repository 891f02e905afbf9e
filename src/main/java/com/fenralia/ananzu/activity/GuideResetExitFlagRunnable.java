/*
 * Holds one GuideActivity_ from construction and forwards it unchanged to callSuperResetExitFlag
 * whenever the runnable fires.
 */
package com.fenralia.ananzu.activity;

/**
 * GuideActivity_之resetExitFlag()回调监听类
 */
class GuideResetExitFlagRunnable implements Runnable {

    final GuideActivity_ activity;

    GuideResetExitFlagRunnable(GuideActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets the superclass resetExitFlag be posted and run later.
     */
    @Override
    public void run() {
        GuideActivity_.callSuperResetExitFlag(activity);
    }
}
