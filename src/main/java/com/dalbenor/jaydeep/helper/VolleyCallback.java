/*
 * One-method callback passing a result flag and the response text.
 */
package com.dalbenor.jaydeep.helper;

public interface VolleyCallback {
    void onSuccess(boolean result, String response);
}
