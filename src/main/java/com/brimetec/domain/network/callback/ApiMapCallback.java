package com.brimetec.domain.network.callback;

import retrofit2.Response;

public interface ApiMapCallback<T, R> {

	/**
	 * Receives the raw response and its body mapped to type R.
	 */
	void onResponse(Response response, R body);
}
