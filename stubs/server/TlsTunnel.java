// Stand-in for the app's HTTPS hosts (withdrawal, ID-card upload): a CONNECT proxy that ends TLS with the stub key (stub.p12) and hands the plain HTTP to the stub server.
package server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The app's HTTPS calls reach it through https.proxyHost/https.proxyPort; the JVM must trust the
 * stub certificate (javax.net.ssl.trustStore=stubs/server/stub.p12, password stubpass).
 */
final class TlsTunnel {

    private final ServerSocket socket;
    private final SSLContext tls;
    private final int httpPort;

    TlsTunnel(int httpPort) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubserver.keystore", "stubs/server/stub.p12"))) {
            keys.load(in, "stubpass".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "stubpass".toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        this.httpPort = httpPort;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    daemon(() -> serve(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** Answers the CONNECT, then pipes the decrypted bytes both ways between the client and the HTTP server. */
    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            // The CONNECT request is read to its blank line and dropped, so its host and port are
            // ignored and each tunnel goes to the local HTTP server. A real CONNECT proxy connects
            // to the host the request names.
            for (int last = 0, c; (c = in.read()) != -1; last = c == '\r' ? last : c) {
                if (c == '\n' && last == '\n') {
                    break;
                }
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            // TLS ends here with the stub key. A real proxy relays the encrypted bytes untouched.
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), true);
            secure.setUseClientMode(false);
            Socket http = new Socket(InetAddress.getLoopbackAddress(), httpPort);
            daemon(() -> pipe(secure, http));
            pipe(http, secure);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // one side closed
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stub-tls");
        t.setDaemon(true);
        t.start();
    }
}
