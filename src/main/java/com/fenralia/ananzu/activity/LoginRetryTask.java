/*
 * Runnable that passes the activity it was built with to LoginActivity_.retryLogin, and keeps a
 * strong reference to it.
 */
package com.fenralia.ananzu.activity;

class LoginRetryTask implements Runnable {
    
    final LoginActivity_ activity;
    
    LoginRetryTask(LoginActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LoginActivity_.retryLogin(activity);
    }
    
}
