/*
 * Builds an authorization header for an HTTP request from a signature over a canonical form of
 * that request. getSignedHeaders builds the canonical text from the method, the encoded path, the
 * sorted query and the sorted headers. It derives a signing key with Hmac.sha256Hex over the auth
 * prefix, signs the canonical text with that key, and writes "prefix//signature" into the caller's
 * header map. The prefix embeds a timestamp from a static field that only getUTCTime() assigns, so
 * getUTCTime() must run before signing or the prefix contains "null".
 */
package com.fenralia.media.sign;

import com.melbetor.android.library.util.DateUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Calculate signature.
 */
public class Signer {

	static final int DEFAULT_EXPIRATION_IN_SECONDS = 1800;
	/**
	 * Both the key derivation and the header prefix read this field, so within one signing they
	 * match unless getUTCTime() is called in between.
	 */
	private static String UTCTime;

	public static String getUTCTime() {
		UTCTime = DateUtil.getUTC();

		return UTCTime;
	}

	public static Map<String, String> getSignedHeaders(String method, URL url,
			Map<String, String> headers) throws UnsupportedEncodingException,
			MalformedURLException, InvalidKeyException, NoSuchAlgorithmException {

		// The canonical headers are built before the authorization entry is added, so that entry
		// is signed only if the map already held it from an earlier call.
		String authorization = getSignature(method, url.toString(), headers);

		headers.put("authorization",
				String.format("%s//%s", getAuthStringPrefix(), authorization));

		return headers;
	}

	private static String getSignature(String method, String url,
			Map<String, String> headers) throws UnsupportedEncodingException,
			MalformedURLException, InvalidKeyException, NoSuchAlgorithmException {
		String canonicalRequest = getCanonicalRequest(method, url, headers);
		System.out.print(canonicalRequest + "\n");
		// The key is derived from the prefix, which embeds the timestamp, so a new timestamp gives
		// a new key.
		String signature = getSignKey("YOUR_SECRET_ACCESS_KEY", getAuthStringPrefix());
		return Hmac.sha256Hex(signature, canonicalRequest);
	}

	private static String getSignKey(String accessKey, String msg)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException {
		String signingKey = Hmac.sha256Hex(accessKey, msg);
		return signingKey;
	}

	private static String getAuthStringPrefix() {
		// With the default expiration, the result has the form "bce-auth-v1/<key
		// id>/<timestamp>/1800".
		return String.format("bce-auth-v1/%s/%s/%s", "YOUR_ACCESS_KEY_ID",
				UTCTime, DEFAULT_EXPIRATION_IN_SECONDS);
	}

	private static String getCanonicalRequest(String method, String URL,
			Map<String, String> headers) throws MalformedURLException {
		URL url = new URL(URL);

		// The lines are: method, path encoded with '/' kept, sorted query, and sorted headers. For
		// example, "/a b/c" becomes "/a%20b/c".
		String canonicalRequest = "" + method + "\n"
				+ encode(url.getPath()).replace("%2F", "/") + "\n"
				+ getCanonicalQueryString(url.getQuery()) + "\n"
				+ getCanonicalHeaders(headers);

		return canonicalRequest;
	}

	private static String getCanonicalQueryString(String query) {
		String str = "";
		// A missing or empty query produces an empty line in the canonical request.
		if (null == query || query.isEmpty()) {
			return str;
		}

		String[] item = query.split("&");

		List<String> params = new ArrayList<String>();

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < item.length; i++) {
			// Each pair is split on '=', so "b=2&a&c=x=y" gives "b=2", "a=" and "c=x", and any
			// text after a second '=' is dropped. The encoded pairs are then sorted into
			// "a=&b=2&c=x", and any "authorization" key is skipped.
			String[] itemString = item[i].split("=");
			String key = itemString[0];

			if (key.equals("authorization")) {
				continue;
			}

			if (itemString.length > 1) {
				params.add(encode(key) + "=" + encode(itemString[1]));
			} else {
				params.add(encode(key) + "=");
			}

		}

		Collections.sort(params);

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i));
			if (i < params.size() - 1) {
				sb.append("&");
			}
		}

		str = sb.toString();

		return str;
	}

	private static String getCanonicalHeaders(Map<String, String> headers) {
		List<String> canonical = new ArrayList<String>();
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			// Only values are encoded; keys are kept as given. Sorting compares the whole
			// "key:value" string, and the lines are joined with newlines, with none at the end.
			canonical.add(entry.getKey() + ":" + encode(entry.getValue()));
		}

		Collections.sort(canonical);

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < canonical.size(); i++) {
			if (i > 0)
				sb.append("\n");
			sb.append(canonical.get(i));
		}

		return sb.toString();
	}

	/**
	 * Delegates to the MD5 helper and may throw FileNotFoundException if the file cannot be
	 * opened.
	 */
	public static String getFileMD5(File file) throws FileNotFoundException {
		MD5 md5 = new MD5();

		String getFileMD5 = md5.getMd5(file);

		return getFileMD5;
	}

	/**
	 * UTF-8 is always available in Java, so the fallback "" is not reached. The form-encoded
	 * result is turned into percent form, so a space becomes "%20".
	 */
	private static String encode(String input) {
		try {
			// For example, "a b*~" comes out of URLEncoder as "a+b*%7E" and is then rewritten to
			// "a%20b%2A~".
			return URLEncoder.encode(input, "UTF-8").replace("+", "%20")
					.replace("*", "%2A").replace("%7E", "~");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

}
