package com.fenralia.ananzu.activity;

/**
 * Runnable that calls isSpecialTop on AnzubaoMainActivity_.
 */
class AnzubaoMainRunnable implements Runnable {
    private final AnzubaoMainActivity_ activity;

    AnzubaoMainRunnable(AnzubaoMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isSpecialTop();
    }
}
