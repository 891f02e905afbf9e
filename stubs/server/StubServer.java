// Stand-in for the app's backend (api.md): JSON API, uploads, H5 pages, on the JDK's HTTP server.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * The app reaches it through the JVM proxy settings (http.proxyHost/http.proxyPort = 127.0.0.1:port),
 * so requests carry the absolute URIs of the app's own host names. The seed file is read from the
 * system property {@code stubserver.seed} (default {@code stubs/server/seed.json}, relative to the
 * project directory).
 */
public final class StubServer {

    private static volatile StubServer last;

    private final HttpServer http;
    private final TlsTunnel tunnel;
    final Store store;

    private StubServer(HttpServer http, TlsTunnel tunnel, Store store) {
        this.http = http;
        this.tunnel = tunnel;
        this.store = store;
    }

    public static StubServer start(int port) {
        try {
            Store store = Store.load(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", new Handler(store));
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            StubServer server = new StubServer(http, new TlsTunnel(http.getAddress().getPort()), store);
            last = server;
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The HTTPS proxy port (https.proxyPort): CONNECT tunnels to this server behind the stub certificate. */
    public int httpsPort() {
        return tunnel.port();
    }

    public void stop() {
        tunnel.stop();
        http.stop(0);
    }

    /** Test's own call: puts {@code amountFen} on the user's wallet (the only way money comes in). */
    public void credit(int userId, long amountFen) {
        store.credit(userId, amountFen);
    }

    /** Test's own call: gives the user one more red bag (coupon) of {@code amountFen}, valid for 90 days. */
    public void coupon(int userId, String name, int amountFen) {
        store.coupon(userId, name, amountFen, 90);
    }

    /**
     * Test's own call: the version check offers version {@code ver} (type 0 optional, 1 forced) as an APK
     * of the given bytes, served at its download URL; {@code md5} is the checksum the answer names.
     */
    public void offerVersion(String ver, int type, byte[] apk, String md5) {
        synchronized (store) {
            store.files.put("app-" + ver + ".apk", apk);
            com.alibaba.fastjson.JSONObject v = store.seed.getJSONObject("version");
            v.put("sVer", ver);
            v.put("iUpdateType", type);
            v.put("sUrl", Store.FILE_HOST + "app-" + ver + ".apk");
            v.put("sMd5", md5);
        }
    }

    /** What the app sent about this device, oldest first: push binds (sBaiduUserID) and usage reports (when). */
    public java.util.List<java.util.Map<String, Object>> devices() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.devices);
        }
    }

    /** The names of the stored files (uploads and generated pictures), as served under files/. */
    public java.util.Set<String> files() {
        synchronized (store) {
            return new java.util.HashSet<>(store.files.keySet());
        }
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
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port() + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort="
                + s.httpsPort() + " -Djavax.net.ssl.trustStore=stubs/server/stub.p12 -Djavax.net.ssl.trustStorePassword=stubpass)");
        Thread keep = new Thread(() -> {
            try {
                Thread.currentThread().join();
            } catch (InterruptedException ignored) {
            }
        });
        keep.start();
    }
}
