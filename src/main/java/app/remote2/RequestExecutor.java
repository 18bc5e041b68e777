/*
 * Runs an OkHttp Request with a ResultCallback and returns the outcome as a Single.
 */
package app.remote2;

import functions.ResultCallback;

import reactive.Single;

import okhttp3.Request;

public interface RequestExecutor {
    Single execute(Request request, ResultCallback callback);
}
