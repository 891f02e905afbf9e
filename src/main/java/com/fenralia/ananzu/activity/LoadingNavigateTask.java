/*
 * Runnable that passes the activity it was built with to LoadingActivity_.navigateLoading, and
 * keeps that activity referenced.
 */
package com.fenralia.ananzu.activity;

class LoadingNavigateTask implements Runnable {
    
    final LoadingActivity_ activity;
    
    LoadingNavigateTask(LoadingActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LoadingActivity_.navigateLoading(activity);
    }
    
}
