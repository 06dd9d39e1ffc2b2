/*
 * Callbacks for network results: text success or an error, plus a nested variant for JSON or text
 * success.
 */
package com.oz.callback;

import com.google.gson.JsonObject;

public interface ApiCallback {
    void onSuccess(String response);
    void onError(String error);

    interface JsonCallback{
        void onJsonSuccess(JsonObject response);
        void onTextSuccess(String response);
    }
}
