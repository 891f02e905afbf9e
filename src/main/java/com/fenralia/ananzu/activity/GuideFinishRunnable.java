/*
 * Binds one GuideActivity_ at construction and forwards it unchanged to callSuperFinish each time
 * it runs.
 */
package com.fenralia.ananzu.activity;

/**
 * GuideActivity_之finish()回调监听类
 */
class GuideFinishRunnable implements Runnable {

    final GuideActivity_ activity;

    GuideFinishRunnable(GuideActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets the superclass finish be posted and run later.
     */
    @Override
    public void run() {
        GuideActivity_.callSuperFinish(activity);
    }
}
