/*
 * Carries the data-source outcome to the main thread; a null error means success.
 */
package com.mivedex.gotye.livelibrary;

class GotyeLivePlayerSDK$SetDataSourceTaskResult {
	GotyeLiveError error;
}
