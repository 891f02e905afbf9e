package com.fenralia.ananzu.activity;

/**
 * GuideActivity_之afterViews()回调监听类
 */
class GuideRunnableOne implements Runnable {

    final GuideActivity_ activity;

    GuideRunnableOne(GuideActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets afterViews be posted and run later.
     */
    @Override
    public void run() {
        activity.afterViews();
    }
}
