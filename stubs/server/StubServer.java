// Stand-in for the app's backend (api.md): JSON API, uploads, H5 pages, on the JDK's HTTP server.
package server;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The app reaches it through the JVM proxy settings (http.proxyHost/http.proxyPort = 127.0.0.1:port),
 * so requests carry the absolute URIs of the app's own host names. The seed file is read from the
 * system property {@code stubserver.seed} (default {@code stubs/server/seed.json}, relative to the
 * project directory).
 * <p>
 * The app's HTTPS calls (withdrawal) go through {@code https.proxyHost/https.proxyPort = 127.0.0.1:httpsProxyPort()}:
 * the proxy port answers CONNECT and tunnels to an HTTPS side with the same handler, whose certificate
 * ({@code stubs/server/tls.p12}, property {@code stubserver.tls}) names the app's HTTPS hosts. The run
 * trusts it through {@code javax.net.ssl.trustStore} (the same file holds it as a trusted certificate).
 */
public final class StubServer {

    private static volatile StubServer last;

    public static final String TLS_PASSWORD = "stubpass";

    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket tunnel;
    final Store store;

    private StubServer(HttpServer http, HttpsServer https, ServerSocket tunnel, Store store) {
        this.http = http;
        this.https = https;
        this.tunnel = tunnel;
        this.store = store;
    }

    /** The key store with the stand-in's certificate, also usable as the trust store of a run. */
    public static String tlsStore() {
        return System.getProperty("stubserver.tls", "stubs/server/tls.p12");
    }

    public static StubServer start(int port) {
        try {
            Store store = Store.load(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Handler handler = new Handler(store);
            ExecutorService threads = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            http.createContext("/", handler);
            http.setExecutor(threads);
            http.start();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(tlsStore())) {
                keys.load(in, TLS_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, TLS_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.createContext("/", handler);
            https.setExecutor(threads);
            https.start();
            ServerSocket tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            threads.execute(() -> tunnel(tunnel, https.getAddress().getPort(), threads));
            StubServer server = new StubServer(http, https, tunnel, store);
            last = server;
            return server;
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The proxy port for the app's HTTPS calls (https.proxyPort). */
    public int httpsProxyPort() {
        return tunnel.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
    }

    /** Answers each CONNECT with 200 and pipes the connection to the HTTPS side (which host was asked does not matter). */
    private static void tunnel(ServerSocket proxy, int httpsPort, ExecutorService threads) {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                threads.execute(() -> {
                    try (Socket c = client; Socket server = new Socket(InetAddress.getLoopbackAddress(), httpsPort)) {
                        InputStream in = c.getInputStream();
                        for (int last = 0, b; (b = in.read()) != -1; ) {
                            last = (last << 8 | b) & 0xffffffff;
                            if (last == 0x0d0a0d0a) {
                                break;
                            }
                        }
                        c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                        threads.execute(() -> pipe(server, c));
                        pipe(c, server);
                    } catch (IOException ignored) {
                        // the app or the HTTPS side closed the connection
                    }
                });
            } catch (IOException closed) {
                return;
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            in.transferTo(out);
            to.shutdownOutput();
        } catch (IOException ignored) {
            // closed on the other side
        }
    }

    /** Test's own call: puts {@code amountFen} on the user's wallet (the only way money comes in). */
    public void credit(int userId, long amountFen) {
        store.credit(userId, amountFen);
    }

    /** The SMS code last sent to {@code phone} by the server last started, as a person reads their phone. */
    public static String lastSmsCode(String phone) {
        StubServer s = last;
        return s == null ? null : s.store.lastSms(phone);
    }

    /** The user id registered under a mobile number, or 0. */
    public int userId(String phone) {
        synchronized (store) {
            return store.userIdByMobile(phone);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server on 127.0.0.1:" + s.port()
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port()
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + s.httpsProxyPort()
                + " -Djavax.net.ssl.trustStore=" + tlsStore() + " -Djavax.net.ssl.trustStorePassword=" + TLS_PASSWORD + ")");
        Thread keep = new Thread(() -> {
            try {
                Thread.currentThread().join();
            } catch (InterruptedException ignored) {
            }
        });
        keep.start();
    }
}
