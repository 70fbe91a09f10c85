package com.ralvonix.carefully.Model;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app-wide Volley queue, made once from the application context, and the server's address.
 */
public class VolleySingleton {

    /**
     * The server's base address, read once from the system property carefully.server.
     */
    public static final String BASE_URL =
            System.getProperty("carefully.server", "https://app.example/");

    private static VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
