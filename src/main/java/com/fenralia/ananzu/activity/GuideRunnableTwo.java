package com.fenralia.ananzu.activity;

/**
 * GuideActivity_之backToHome()回调监听类
 */
class GuideRunnableTwo implements Runnable {

    final GuideActivity_ activity;

    GuideRunnableTwo(GuideActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets backToHome be posted and run later.
     */
    @Override
    public void run() {
        activity.backToHome();
    }
}
