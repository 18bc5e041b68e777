/*
 * Callback contract that receives a raw Retrofit response with no typed body.
 */
package com.brimetec.domain.network.callback;

import retrofit2.Response;

public interface ApiCallback {
    void onResponse(Response response);
}
