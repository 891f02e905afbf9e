/*
 * Runnable that passes the activity it was built with to LoadingActivity_.skipLoading, and keeps a
 * strong reference to it.
 */
package com.fenralia.ananzu.activity;

class LoadingSkipTask implements Runnable {
    
    final LoadingActivity_ activity;
    
    LoadingSkipTask(LoadingActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LoadingActivity_.skipLoading(activity);
    }
    
}
