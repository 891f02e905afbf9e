package com.fenralia.ananzu.activity;

/**
 * IDLE means stopped, completed or failed. PREPARING is set after start(), PREPARED in onPrepared.
 */
enum PlayerState {
	/**
	 * player state idle,preparing,prepared
	 */
	PLAYER_IDLE, PLAYER_PREPARING, PLAYER_PREPARED

}
