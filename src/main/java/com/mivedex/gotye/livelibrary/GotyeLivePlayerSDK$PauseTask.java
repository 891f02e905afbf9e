/*
 * Pauses the native player on a background thread and reports back on the main thread: a
 * GotyeNotLivePlayingException from pauseGotyeLiveNative becomes the task result, and
 * onPostExecute hands it, or null on success, to onGotyeLivePause.
 */
package com.mivedex.gotye.livelibrary;

import android.os.AsyncTask;

class GotyeLivePlayerSDK$PauseTask extends AsyncTask<Void, Void, GotyeNotLivePlayingException> {
	private final GotyeLivePlayerSDK player;
	
	public GotyeLivePlayerSDK$PauseTask(GotyeLivePlayerSDK player) {
		this.player = player;
	}
	
	@Override
	protected GotyeNotLivePlayingException doInBackground(Void... args) {
		try {
			player.pauseGotyeLiveNative();
		} catch (GotyeNotLivePlayingException e) {
			return e;
		}
		
		return null;
	}

	@Override
    protected void onPostExecute(GotyeNotLivePlayingException exception)
    {
		if(player.mGotyeLiveListener != null){
    		player.mGotyeLiveListener.onGotyeLivePause(exception);
    	}
    }
}
