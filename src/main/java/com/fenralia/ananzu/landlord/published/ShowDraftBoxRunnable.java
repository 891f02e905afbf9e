/*
 * Main-thread job posted by the injected fragment that runs the base showDraftBoxHouses with the
 * fetched bean, which replaces the list and broadcasts the count.
 */
package com.fenralia.ananzu.landlord.published;

import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseBean;

class ShowDraftBoxRunnable implements Runnable {

    final DraftBoxFragmentInjected owner;

    final DraftBoxHouseBean bean;

    ShowDraftBoxRunnable(DraftBoxFragmentInjected owner, DraftBoxHouseBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        owner.superShowDraftBoxHouses(bean);
    }
}
