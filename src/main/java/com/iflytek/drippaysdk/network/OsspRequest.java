/*
 * Collects form fields through chained param calls, then send builds one POST and enqueues it.
 * Every request goes through a single OkHttpClient, so all requests share its connections and
 * worker threads.
 */
package com.iflytek.drippaysdk.network;

import androidx.annotation.NonNull;

import com.iflytek.drippaysdk.v2.utils.LogUtils;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One form POST to the order server. The answer {"code":200,"data":...} hands its data (as JSON
 * text) to onResponse; any other answer or a failed call hands a message to onErrorResponse. Both
 * arrive off the main thread.
 */
public class OsspRequest {
    private static final String TAG = "OsspRequest";
    /**
     * One client for every request, so connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public OsspRequest(String url) {
        this.url = url;
    }

    public OsspRequest param(String name, String value) {
        // A null value becomes an empty field rather than being left out.
        form.add(name, value == null ? "" : value);
        return this;
    }

    public void send(final ResponseListener listener) {
        final Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            // An unparsable URL, such as one built from an empty base, is reported at once on the
            // caller's thread instead of through OkHttp.
            listener.onErrorResponse(this, "bad order server url: " + url);
            return;
        }
        LogUtils.d(TAG, "POST " + url);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // The exception message may be null, which String.valueOf turns into the text
                // null.
                listener.onErrorResponse(OsspRequest.this, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // string() reads the whole body and closes it.
                final String body = response.body() == null ? "" : response.body().string();
                String data = null;
                String error;
                try {
                    final JSONObject obj = new JSONObject(body);
                    // The server's message is read first, so it is reported whenever data is
                    // missing: {"code":500,"message":"no order"} reports no order.
                    error = obj.optString("message", "order server error");
                    if (obj.optInt("code") == 200 && obj.has("data")) {
                        // data is passed on as text: an object becomes its JSON, and a string
                        // stays as it is.
                        data = String.valueOf(obj.get("data"));
                    }
                } catch (Exception e) {
                    // A body that is not JSON, such as an HTML error page, is reported with the
                    // HTTP status code.
                    error = "bad order server answer: " + response.code();
                }
                if (data != null) {
                    listener.onResponse(OsspRequest.this, data);
                } else {
                    listener.onErrorResponse(OsspRequest.this, error);
                }
            }
        });
    }
}
