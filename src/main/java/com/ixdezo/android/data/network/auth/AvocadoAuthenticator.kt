/*
 * Handles authentication challenges from OkHttp by logging the status code and notifying the
 * listener, without retrying the request.
 */
package com.ixdezo.android.data.network.auth

import com.ixdezo.android.domain.auth.UnauthorizedListener

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import timber.log.Timber

class AvocadoAuthenticator(private val listener: UnauthorizedListener) : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.w("${response.code} -> error!")
        listener.onUnauthorized()
        // Returning null makes OkHttp stop and hand the failing response back to the caller.
        return null
    }
}
