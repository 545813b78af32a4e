/*
 * Sends one HTTP request to the storage server for the object that its context names, then keeps
 * the reply's status and body on the instance. Subclasses choose the method and may add query
 * parameters and a JSON body. Headers set before send go out with the request. send builds the URL
 * from getUrl plus the query parameters, writes any body, and then reads the reply.
 */
package net.zalneren.request;

import core.RequestContext;
import params.RequestParams;

import android.net.Uri;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request to the storage server about the object that the context's path names.
 */
public abstract class BaseRequest {
    public final RequestContext context;
    public final RequestParams params;
    private final Map<String, String> headers = new LinkedHashMap<>();
    public int responseCode;
    public byte[] response;

    public BaseRequest(RequestContext context, RequestParams params) {
        this.context = context;
        this.params = params;
    }

    public abstract String getHttpMethod();

    public Map<String, String> getQueryParams() {
        return Collections.emptyMap();
    }

    /** The object's own URL: base + "/b/" + bucket + "/o/" + the object's path as one segment. */
    public Uri getUrl() {
        String path = context.path.getPath();
        String name = path == null ? "" : path.startsWith("/") ? path.substring(1) : path;
        // Uri.encode also escapes slashes, so a/b.txt becomes a%2Fb.txt and the URL ends in
        // /b/bkt/o/a%2Fb.txt.
        return Uri.parse(context.baseUri + "/b/" + context.path.getAuthority() + "/o/" + Uri.encode(name));
    }

    public JSONObject getBody() {
        return null;
    }

    public final void setHeader(String name, String value) {
        headers.put(name, value);
    }

    /** Sends the request and keeps the reply's status and body; returns the status. */
    public final int send() throws IOException {
        Uri.Builder url = getUrl().buildUpon();
        for (Map.Entry<String, String> param : getQueryParams().entrySet()) {
            url.appendQueryParameter(param.getKey(), param.getValue());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.build().toString()).openConnection();
        try {
            connection.setRequestMethod(getHttpMethod());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // A null body means no output is opened and no Content-Type is set.
            JSONObject body = getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            responseCode = connection.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream, where getInputStream
            // would throw instead.
            InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream can return null when the reply has no body, and that case is kept as
            // an empty array.
            response = in == null ? new byte[0] : in.readAllBytes();
            return responseCode;
        } finally {
            // Runs on both success and failure, so a failed read still disconnects.
            connection.disconnect();
        }
    }
}
