/*
 * Runnable that passes the activity it was built with to LoginActivity_.navigateLogin, and keeps a
 * strong reference to it.
 */
package com.fenralia.ananzu.activity;

class LoginNavigateTask implements Runnable {
    
    final LoginActivity_ activity;
    
    LoginNavigateTask(LoginActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LoginActivity_.navigateLogin(activity);
    }
    
}
