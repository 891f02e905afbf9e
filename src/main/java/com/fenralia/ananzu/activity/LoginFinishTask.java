/*
 * Runnable that passes the activity it was built with to LoginActivity_.finishLogin, and keeps a
 * strong reference to it.
 */
package com.fenralia.ananzu.activity;

class LoginFinishTask implements Runnable {
    
    final LoginActivity_ activity;
    
    LoginFinishTask(LoginActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LoginActivity_.finishLogin(activity);
    }
    
}
