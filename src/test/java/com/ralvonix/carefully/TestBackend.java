package com.ralvonix.carefully;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralvonix.carefully.Model.VolleySingleton;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the backend stand-in of stubs/backend where carefully.server points for the test classes
 * that extend it, talks to it the way other screens would, and waits for the replies that Volley
 * delivers on the main looper.
 */
public abstract class TestBackend {

    protected static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = backend.Backend.start(URI.create(VolleySingleton.BASE_URL).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Runs the steps with the server down; then a new, empty one runs. */
    public static void serverDown(Runnable steps) throws IOException {
        stopServer();
        try {
            steps.run();
        } finally {
            startServer();
        }
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until a toast reading text has been shown, whether or not another
     * reply's toast came after it.
     */
    public static void awaitToast(String text) {
        await(() -> ShadowToast.showedToast(text));
    }

    /** Stores what the login screen would. */
    public static void login(Context context, String id, String role, String token) {
        context.getSharedPreferences("userData", Context.MODE_PRIVATE).edit()
                .putString("id", id).putString("name", "Gupta Stores").putString("phone", "9000000001")
                .putString("place", "MG Road").putString("role", role).putString("token", token)
                .putBoolean("isLogin", true).commit();
    }

    /** Posts a form (keys and values in turn) and returns the reply's text. */
    public static String post(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(VolleySingleton.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(read(c), StandardCharsets.UTF_8);
    }

    /** GETs a path or a full URL and returns the bytes. */
    public static byte[] get(String pathOrUrl) throws IOException {
        String url = pathOrUrl.startsWith("http") ? pathOrUrl : VolleySingleton.BASE_URL + pathOrUrl;
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static byte[] read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in.readAllBytes();
        }
    }
}
