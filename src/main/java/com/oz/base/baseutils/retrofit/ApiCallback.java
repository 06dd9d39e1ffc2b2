/*
 * Receives the outcome of one ApiRequest: either a parsed JSON body or an error.
 */
package com.oz.base.baseutils.retrofit;

import com.google.gson.JsonObject;

public interface ApiCallback {
    void onSuccess(JsonObject jsonRoot);
    void onError(String message, String status, int code, JsonObject body);
}
