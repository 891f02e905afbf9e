/*
 * Background task queued by confirmContract in CustomerRentingFragment2. It runs the inherited
 * confirmContract for the captured contract through superConfirmContract, avoiding another
 * queueing by the override. Any Throwable goes to the default uncaught-exception handler.
 */
package com.fenralia.ananzu.chat;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;
import org.androidannotations.api.BackgroundExecutor;

class ListBeanUpdateTask extends BackgroundExecutor.Task {
    final CustomerRentingFragment2 fragment;
    final CustomerRentingListBean bean;

    ListBeanUpdateTask(CustomerRentingFragment2 fragment, String id, int delay, String serial, CustomerRentingListBean bean) {
        super(id, delay, serial);
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superConfirmContract(bean);
        } catch (Throwable throwable) {
            Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
