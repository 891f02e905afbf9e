/*
 * Accepts a TLS hostname only when it matches an entry in HttpsRequestHelper.hosts, ignoring case,
 * and the platform's default verifier also accepts it.
 */
package com.fenralia.api.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class HostWhitelistVerifier implements HostnameVerifier {
	@Override
	public boolean verify(final String hostname, final SSLSession session) {
		final String[] hosts = HttpsRequestHelper.hosts;
		for (final String host : hosts) {
			if (host.equalsIgnoreCase(hostname)) {
				return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
			}
		}
		return false;
	}
}
