package com.fenralia.ananzu.activity;

/**
 * HouseListActivity_之initFromIntent()回调监听类
 */
class HouseListRunnable implements Runnable {

    final HouseListActivity_ activity;

    HouseListRunnable(HouseListActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets initFromIntent be posted and run later to read the intent extras.
     */
    @Override
    public void run() {
        activity.initFromIntent();
    }
}
