/*
 * Main-thread job posted by the injected fragment's appendDraftBoxHouses. It runs the base append
 * with the fetched page, so items and the adapter change on the UI thread.
 */
package com.fenralia.ananzu.landlord.published;

import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseBean;

class AppendDraftBoxRunnable implements Runnable {

    final DraftBoxFragmentInjected owner;

    final DraftBoxHouseBean bean;

    AppendDraftBoxRunnable(DraftBoxFragmentInjected owner, DraftBoxHouseBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        owner.superAppendDraftBoxHouses(bean);

    }

}
