/*
 * Binds one FindPassWordActivity_ at construction and, each time it runs, passes that same
 * instance to the static callSuperFinish; it does nothing else.
 */
package com.fenralia.ananzu.activity;

/**
 * FindPassWordActivity_之finish()回调监听类
 */
class FindPassWordFinishRunnable implements Runnable {

    final FindPassWordActivity_ activity;

    FindPassWordFinishRunnable(FindPassWordActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets the superclass finish be posted and run later on whatever thread runs it.
     */
    @Override
    public void run() {
        FindPassWordActivity_.callSuperFinish(activity);
    }
}
