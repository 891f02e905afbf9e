package com.fenralia.ananzu;

import com.fenralia.api.net.HttpsRequestHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * Starts the backend stand-in for one test and sends the app's HTTP to it through the JVM proxy
 * settings, as the Launcher does: {@code @Rule public BackendRule backend = new BackendRule();}
 * HTTPS (withdrawal) goes through the stand-in's CONNECT port and needs the JDK's TLS in the sandbox:
 * {@code @ConscryptMode(ConscryptMode.Mode.OFF)} on the test class (Conscrypt trusts no store off a device).
 */
public class BackendRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() {
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.httpsProxyPort()));
        System.setProperty("javax.net.ssl.trustStore", StubServer.tlsStore());
        System.setProperty("javax.net.ssl.trustStorePassword", StubServer.TLS_PASSWORD);
        // the app took the system trust store when it was created, before this rule ran
        HttpsRequestHelper.init(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
