/*
 * Stores the running App in a static field at the start of onCreate, before App's own start-up
 * runs. getInstance and initServices both return that field, which is null until then.
 */
package com.fenralia.ananzu.base;

/**
 * The @EApplication class of App in AndroidAnnotations' generated form (the manifest names it).
 * Callers reach the instance as getInstance() and as initServices().
 */
public final class App_
    extends App
{

    private static App INSTANCE_;

    public static App getInstance() {
        return INSTANCE_;
    }

    public static App initServices() {
        return INSTANCE_;
    }

    @Override
    public void onCreate() {
        INSTANCE_ = this;
        init_();
        super.onCreate();
    }

    private void init_() {
    }

}
