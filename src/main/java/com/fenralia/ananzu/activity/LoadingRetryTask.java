/*
 * Runnable that passes the activity it was built with to LoadingActivity_.retryLoading, and keeps
 * a strong reference to it.
 */
package com.fenralia.ananzu.activity;

class LoadingRetryTask implements Runnable {
    
    final LoadingActivity_ activity;
    
    LoadingRetryTask(LoadingActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LoadingActivity_.retryLoading(activity);
    }
    
}
