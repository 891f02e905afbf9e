/*
 * Runnable that calls showPopup on the given HintPopupHelper each time it is run.
 */
package com.fenralia.ananzu.widget;

class DelayedRunner implements Runnable {

    final HintPopupHelper outer;

    /*package*/ DelayedRunner(HintPopupHelper outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.showPopup();
    }
}
