/*
 * Runnable that calls callTelephone on the given password recovery screen when run, on whichever
 * thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * FindPassWordActivity_之callTelephone()回调监听类
 */
class FindPassWordRunnableThree implements Runnable {

    final FindPassWordActivity_ activity;

    FindPassWordRunnableThree(FindPassWordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.callTelephone();
    }
}
