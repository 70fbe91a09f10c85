/*
 * Builds a multipart/form-data request body by hand. It writes each text field from getParams,
 * then each file from getByteData, then the closing boundary. A subclass supplies the files by
 * overriding getByteData. The reply is handed to the listener as the raw NetworkResponse, headers
 * and bytes unparsed.
 */
package com.ralvonix.carefully.Model;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: the text parts of getParams, then the files of getByteData.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * Taken once per request from the clock. The same value goes into the Content-Type header and
     * every part delimiter, so the server can split the body.
     */
    private final String boundary = "carefully-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * The files to send, by form field name.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // With no override there are no file parts, and the body carries only text fields and the
        // closing line.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Each part starts with "--" plus the boundary. For params {name=a} the body is "--B", a
        // blank-line-separated header naming the field, "a", and finally "--B--".
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        Map<String, String> params = getParams();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\""
                        + entry.getKey() + "\"\r\n\r\n" + entry.getValue() + "\r\n");
            }
        }
        Map<String, DataPart> files = getByteData();
        if (files != null) {
            for (Map.Entry<String, DataPart> entry : files.entrySet()) {
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\""
                        + entry.getKey() + "\"; filename=\"" + entry.getValue().fileName
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                // The file bytes go in unchanged after the part header. Only the header text and
                // the CRLF after the bytes pass through write.
                body.write(entry.getValue().data, 0, entry.getValue().data.length);
                write(body, "\r\n");
            }
        }
        // The delimiter with a trailing "--" marks the end of the body, even when there are no
        // parts at all.
        write(body, "--" + boundary + "--\r\n");
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // Text is encoded as UTF-8, so non-ASCII field names and values go out as multibyte
        // sequences.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Passes the response through as it is. Cache entries come from the reply's headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /**
     * A file part: its name and bytes.
     */
    public static class DataPart {

        /**
         * Package-private, so getBody reads the name and bytes straight from the part.
         */
        final String fileName;
        final byte[] data;

        public DataPart(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }
}
