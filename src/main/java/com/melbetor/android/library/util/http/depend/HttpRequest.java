/*
 * Holds two nested types for the HTTP helpers: a factory interface that creates HttpURLConnection
 * objects with or without a proxy, and a RuntimeException that carries an IOException.
 */
package com.melbetor.android.library.util.http.depend;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * Shared types of the HTTP helpers: how connections are made, and the unchecked failure they
 * report.
 */
public class HttpRequest {

    /** Makes the connection for a URL, directly or through a proxy. */
    public interface ConnectionFactory {

        HttpURLConnection create(URL url) throws IOException;

        HttpURLConnection create(URL url, Proxy proxy) throws IOException;
    }

    /** An I/O failure of a request, wrapped so that it need not be declared. */
    public static class HttpRequestException extends RuntimeException {

        public HttpRequestException(IOException cause) {
            super(cause);
        }

        /**
         * getCause is narrowed to IOException. The cast holds because the only constructor takes
         * an IOException as the cause.
         */
        @Override
        public IOException getCause() {
            return (IOException) super.getCause();
        }
    }
}
