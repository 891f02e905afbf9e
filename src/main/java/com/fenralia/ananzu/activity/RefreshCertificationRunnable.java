package com.fenralia.ananzu.activity;

/**
 * Runs refreshCertificationView, the same work as ShowCertificationRunnable.
 */
class RefreshCertificationRunnable implements Runnable {
    final UserInfoActivity_ activity;

    RefreshCertificationRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshCertificationView();
    }
}
