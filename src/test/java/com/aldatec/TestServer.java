package com.aldatec;

import com.aldatec.stubserver.StubServer;

/** Starts the replacement server once for the test run and points the app at it (aldatec.server). */
public final class TestServer {
    private static StubServer server;

    public static synchronized String start() {
        try {
            if (server == null) server = StubServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("aldatec.server", server.baseUrl());
        return server.baseUrl();
    }
}
