/*
 * Supplies HttpRequest with HttpURLConnections, opened directly or through a given proxy. Each one
 * has a 10-second connect timeout and a 20-second read timeout and is returned not yet connected,
 * so the caller can configure it further.
 */
package com.fenralia.api.net;

import com.melbetor.android.library.util.http.depend.HttpRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

final class DefaultConnectionFactory implements HttpRequest.ConnectionFactory {

	@Override
	public HttpURLConnection create(final URL url) throws IOException {
		final HttpURLConnection connection = (HttpURLConnection)url.openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(20000);
		return connection;
	}

	@Override
	public HttpURLConnection create(final URL url, final Proxy proxy) throws IOException {
		final HttpURLConnection connection = (HttpURLConnection)url.openConnection(proxy);
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(20000);
		return connection;
	}
}
