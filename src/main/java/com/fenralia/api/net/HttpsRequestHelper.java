/*
 * Sends blocking GET and POST requests over HttpURLConnection and returns the body as a UTF-8
 * string. Both go through open, which takes a connection from DefaultConnectionFactory. For HTTPS
 * connections it sets HostWhitelistVerifier and, once init has succeeded, the shared TLS socket
 * factory, then copies the caller's headers. readResponse reads the body and always disconnects.
 * The status code is not returned, so error bodies reach callers as ordinary strings.
 */
package com.fenralia.api.net;

import android.content.Context;

import com.melbetor.android.library.util.http.depend.HttpResponseHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * HTTPS请求: 只连接hosts中的域名(HostWhitelistVerifier), 超时由DefaultConnectionFactory设置
 */
public class HttpsRequestHelper {

	public static String[] hosts = { "api.rental.example", "api.qa.rental.example" };

	private static SSLContext sslContext;

	/**
	 * 用系统信任的证书初始化SSL
	 */
	public static void init(Context context) {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the platform's default trusted certificates.
			tmf.init((KeyStore) null);
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(null, tmf.getTrustManagers(), null);
			sslContext = ctx;
		} catch (Exception e) {
			// With no context, open leaves each connection on its default socket factory; the
			// hostname check still applies.
			sslContext = null;
		}
	}

	public static String getMethod(String url, HashMap<String, String> headers, HashMap<String, String> params, HttpResponseHandle handle) throws IOException {
		String query = encodeParams(params);
		if (query.length() > 0) {
			// For example, "x?y=1" with a set to "1 2" becomes "x?y=1&a=1+2".
			url = url + (url.contains("?") ? "&" : "?") + query;
		}
		HttpURLConnection connection = open(url, headers);
		connection.setRequestMethod("GET");
		return readResponse(connection);
	}

	public static String postMethod(String url, HashMap<String, String> headers, String body, HashMap<String, String> params, HttpResponseHandle handle) throws IOException {
		HttpURLConnection connection = open(url, headers);
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		if (body == null) {
			body = encodeParams(params);
			// Set after open has copied the caller's headers, so it replaces any Content-Type
			// given there; a non-null body gets no Content-Type from this method.
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		}
		OutputStream out = connection.getOutputStream();
		try {
			out.write(body.getBytes("UTF-8"));
		} finally {
			out.close();
		}
		return readResponse(connection);
	}

	private static HttpURLConnection open(String url, HashMap<String, String> headers) throws IOException {
		HttpURLConnection connection = new DefaultConnectionFactory().create(new URL(url));
		if (connection instanceof HttpsURLConnection) {
			HttpsURLConnection https = (HttpsURLConnection) connection;
			https.setHostnameVerifier(new HostWhitelistVerifier());
			if (sslContext != null) {
				https.setSSLSocketFactory(sslContext.getSocketFactory());
			}
		}
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
		}
		return connection;
	}

	private static String encodeParams(HashMap<String, String> params) throws IOException {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, String> param : params.entrySet()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				// URLEncoder writes a space as +; a null value gives "key=", and HashMap iteration
				// decides parameter order.
				sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
			}
		}
		return sb.toString();
	}

	private static String readResponse(HttpURLConnection connection) throws IOException {
		try {
			// At 400 and above getInputStream would throw, so the error stream is read and its
			// body returned; that stream can be null, which gives "".
			InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
			if (in == null) {
				return "";
			}
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] bytes = new byte[4096];
			int n;
			while ((n = in.read(bytes)) != -1) {
				buffer.write(bytes, 0, n);
			}
			in.close();
			return buffer.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
