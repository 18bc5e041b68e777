/*
 * Callback contract that receives a Retrofit response together with its body typed as T.
 */
package com.brimetec.domain.network.callback;

import retrofit2.Response;

public interface ApiCallbackT<T> {

	void onResponse(Response response, T body);
}
