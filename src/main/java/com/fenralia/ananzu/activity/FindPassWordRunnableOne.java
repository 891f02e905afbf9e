package com.fenralia.ananzu.activity;

/**
 * FindPassWordActivity_之isSpecialTop()回调监听类
 */
class FindPassWordRunnableOne implements Runnable {

    final FindPassWordActivity_ activity;

    FindPassWordRunnableOne(FindPassWordActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets isSpecialTop be posted and run later on whatever thread runs it.
     */
    @Override
    public void run() {
        activity.isSpecialTop();
    }
}
