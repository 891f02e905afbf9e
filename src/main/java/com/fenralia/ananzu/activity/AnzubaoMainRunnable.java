package com.fenralia.ananzu.activity;

/**
 * Posted by openPayPasswordPage(); runs the superclass openPayPasswordPage through access$3300.
 */
class AnzubaoMainRunnable implements Runnable {
    private final AnzubaoMainActivity_ activity;

    AnzubaoMainRunnable(AnzubaoMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AnzubaoMainActivity_.access$3300(activity);
    }
}
