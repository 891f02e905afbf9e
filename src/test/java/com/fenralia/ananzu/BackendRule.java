package com.fenralia.ananzu;

import org.junit.rules.ExternalResource;

import server.StubServer;

/**
 * Starts the backend stand-in for one test and sends the app's HTTP to it through the JVM proxy
 * settings, as the Launcher does: {@code @Rule public BackendRule backend = new BackendRule();}
 */
public class BackendRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() {
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.httpsPort()));
    }

    @Override
    protected void after() {
        server.stop();
    }
}
