/*
 * Resumes the native player on a background thread: resumeGotyeLiveNative's
 * GotyeNotLivePlayingException is returned rather than thrown, and the main thread passes that
 * exception, or null on success, to onGotyeLivePlay.
 */
package com.mivedex.gotye.livelibrary;

import android.os.AsyncTask;

class GotyeLivePlayerSDK$ResumeTask extends AsyncTask<Void, Void, GotyeNotLivePlayingException> {
	private final GotyeLivePlayerSDK player;
	
	public GotyeLivePlayerSDK$ResumeTask(GotyeLivePlayerSDK player) {
		this.player = player;
	}
	
	@Override
	protected GotyeNotLivePlayingException doInBackground(Void... args) {
		try {
			player.resumeGotyeLiveNative();
		} catch (GotyeNotLivePlayingException e) {
			return e;
		}
		
		return null;
	}

	@Override
    protected void onPostExecute(GotyeNotLivePlayingException exception)
    {
		if(player.mGotyeLiveListener != null){
    		player.mGotyeLiveListener.onGotyeLivePlay(exception);
    	}
    }
}
