package com.brimetec.domain.network.callback;

import retrofit2.Response;

public interface ApiMapCallback<T, R> {

	/**
	 * Receives the raw response and a body of type T.
	 */
	void onResponse(Response response, T body);
}
