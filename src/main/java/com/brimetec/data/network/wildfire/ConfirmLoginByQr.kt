/*
 * Suspending WFSession extension that calls isSubscriberSignedIn on the session's auth API and
 * returns the raw response.
 */
package com.brimetec.data.network.wildfire

import retrofit2.Response

private suspend fun WFSession.confirmLoginByQr(): Response<Unit> =
    kyivstarAuthApi.isSubscriberSignedIn()
