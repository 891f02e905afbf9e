/*
 * Runnable that makes the password recovery screen recheck whether its submit button should be
 * enabled when run.
 */
package com.fenralia.ananzu.activity;

/**
 * FindPassWordActivity_之updateSubmitButton()回调监听类
 */
class FindPassWordRunnableTwo implements Runnable {

    final FindPassWordActivity_ activity;

    FindPassWordRunnableTwo(FindPassWordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateSubmitButton();
    }
}
