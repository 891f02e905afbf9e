/*
 * Background task queued by deleteContract2 in CustomerRentingFragment2. It runs the inherited
 * deleteContract2 for the captured contract through superDeleteContract2, avoiding another
 * queueing by the override. Any Throwable goes to the default uncaught-exception handler.
 */
package com.fenralia.ananzu.chat;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;
import org.androidannotations.api.BackgroundExecutor;

class ListBeanRefreshTask extends BackgroundExecutor.Task {
    final CustomerRentingFragment2 fragment;
    final CustomerRentingListBean bean;

    ListBeanRefreshTask(CustomerRentingFragment2 fragment, String id, int delay, String serial, CustomerRentingListBean bean) {
        super(id, delay, serial);
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superDeleteContract2(bean);
        } catch (Throwable throwable) {
            Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
