/*
 * Runnable that calls LoadingActivity_.finishLoading with the activity it was built with, and
 * keeps that activity referenced.
 */
package com.fenralia.ananzu.activity;

class LoadingFinishTask implements Runnable {
    
    final LoadingActivity_ activity;
    
    LoadingFinishTask(LoadingActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LoadingActivity_.finishLoading(activity);
    }
    
}
