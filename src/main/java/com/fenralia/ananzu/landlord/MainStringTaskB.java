package com.fenralia.ananzu.landlord;

import org.a.a.c;

/**
 * Passes the captured city to reportStartup. Any Throwable is routed to the default
 * uncaught-exception handler.
 */
class MainStringTaskB extends c {
    final LandlordMainActivity_ host;
    final String city;

    MainStringTaskB(LandlordMainActivity_ host, String id, int priority, String arg, String city) {
        super(id, priority, arg);
        this.host = host;
        this.city = city;
    }

    @Override
    public void a() {
        try {
            LandlordMainActivity_.reportStartup(this.host, this.city);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
