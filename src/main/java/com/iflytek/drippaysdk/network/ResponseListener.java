/*
 * Receives the outcome of OsspRequest.send: the unwrapped data text or an error message.
 */
package com.iflytek.drippaysdk.network;

public interface ResponseListener {
    void onErrorResponse(OsspRequest request, String error);

    void onResponse(OsspRequest request, String response);
}
