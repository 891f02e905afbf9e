/*
 * Stops native playback on a background thread, then calls the listener's onGotyeLiveStop on the
 * main thread; stopping has no failure result, so nothing is passed.
 */
package com.mivedex.gotye.livelibrary;

import android.os.AsyncTask;

class GotyeLivePlayerSDK$StopTask extends AsyncTask<Void, Void, Void> {
	private final GotyeLivePlayerSDK player;
	
	public GotyeLivePlayerSDK$StopTask(GotyeLivePlayerSDK player) {
		this.player = player;
	}
	
	@Override
	protected Void doInBackground(Void... args) {
		player.stopGotyeLiveNative();
		return null;
	}
	
	@Override
    protected void onPostExecute(Void result)
    {
    	if(player.mGotyeLiveListener != null){
    		player.mGotyeLiveListener.onGotyeLiveStop();
    	}
    }
}
