package com.oz;

import android.os.Looper;

import com.oz.backend.StubServer;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests and the start: the server stand-in on loopback, and idling the main looper while requests run. */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    /** Starts the server stand-in once per sandbox and points the app's ApiClient at it (before its first use). */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
            System.setProperty("api.url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, while OkHttp's threads answer; fails after ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            Thread.sleep(20);
        }
    }
}
