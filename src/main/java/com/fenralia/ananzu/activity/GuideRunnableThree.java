package com.fenralia.ananzu.activity;

/**
 * GuideActivity_之innerAfterView()回调监听类
 */
class GuideRunnableThree implements Runnable {

    final GuideActivity_ activity;

    GuideRunnableThree(GuideActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets innerAfterView be posted and run later.
     */
    @Override
    public void run() {
        activity.innerAfterView();
    }
}
