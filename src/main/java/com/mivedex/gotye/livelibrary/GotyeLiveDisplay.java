/*
 * Implemented by whatever renders live video; it receives the player through setLivePlayer.
 */
package com.mivedex.gotye.livelibrary;

/**
 * A view that live video can be rendered on; the player hands itself over.
 */
public interface GotyeLiveDisplay {

    void setLivePlayer(GotyeLivePlayerSDK player);
}
