/*
 * Background executor task that binds a device id for the first-login fragment. The id, delay and
 * serial are handed to the base task unchanged.
 */
package com.fenralia.ananzu.chat;

import org.androidannotations.api.BackgroundExecutor;

class DeviceBindJob extends BackgroundExecutor.Task {
    final FirstLoginFragment owner;
    final String deviceId;

    DeviceBindJob(FirstLoginFragment firstLoginFragment, String id, int delay, String serial, String deviceId) {
        super(id, delay, serial);
        this.owner = firstLoginFragment;
        this.deviceId = deviceId;
    }

    @Override
    public void execute() {
        try {
            // runs the inherited device binding, not the override that schedules this task
            FirstLoginFragment.access$2900(owner, deviceId);
        } catch (Throwable th) {
            // Any throwable is passed to the default uncaught-exception handler for the current
            // worker thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }
}
