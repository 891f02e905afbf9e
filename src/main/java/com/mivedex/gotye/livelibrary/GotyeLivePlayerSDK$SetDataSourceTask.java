/*
 * Loads a playback URL into the native player on a background thread and reports success or
 * failure on the main thread. execute() must receive four arguments in order, URL, header map and
 * two Integers, which doInBackground unpacks by position.
 */
package com.mivedex.gotye.livelibrary;

import android.os.AsyncTask;

import java.util.Map;

class GotyeLivePlayerSDK$SetDataSourceTask extends AsyncTask<Object, Void, GotyeLivePlayerSDK$SetDataSourceTaskResult> {
	private final GotyeLivePlayerSDK player;
	
	public GotyeLivePlayerSDK$SetDataSourceTask(GotyeLivePlayerSDK player) {
		this.player = player;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected GotyeLivePlayerSDK$SetDataSourceTaskResult doInBackground(Object... args) {
		String url = (String) args[0];
		Map<String, String> headers = (Map<String, String>) args[1];
		Integer firstPort = (Integer) args[2];
		Integer lastPort = (Integer) args[3];
		
		// A null Integer becomes -1, matching what setDataSource(String) passes.
		int firstPortPrim = firstPort == null? -1 : firstPort.intValue();
		int lastPortPrim = lastPort == null? -1 : lastPort.intValue();
		
		int res = player.setGotyeLiveDataNative(url, headers, firstPortPrim, lastPortPrim);
		GotyeLivePlayerSDK$SetDataSourceTaskResult result = new GotyeLivePlayerSDK$SetDataSourceTaskResult();
		
		// Only negative codes are errors: -3 becomes GotyeLiveError(-3), while 0 or any positive
		// code leaves the error null.
		if (res < 0) {
			result.error = new GotyeLiveError(res);
		} else {
			result.error = null;
		}
		
		return result;
	}
	
	@Override
    protected void onPostExecute(GotyeLivePlayerSDK$SetDataSourceTaskResult result)
    {
		if(player.mGotyeLiveListener != null){
	    	player.mGotyeLiveListener.onGotyeLiveDataSourceLoaded(result.error);
	    }
    }
}
