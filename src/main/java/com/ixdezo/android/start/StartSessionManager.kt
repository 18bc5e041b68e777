/*
 * Requests a session for an asset over the network, writes the returned session and its expiration
 * to SessionStorage backed by the given preferences, and then emits the session string. The API
 * and the storage are both created lazily on first use. createSessionApi skips this flow and
 * returns an API bound to another host.
 */
package com.ixdezo.android.start

import android.content.SharedPreferences
import com.ixdezo.android.start.network.SessionApi
import com.ixdezo.android.start.network.StartNetworkService
import data.ServerConfig
import data.SessionData
import io.reactivex.Single
import okhttp3.OkHttpClient
import storage.SessionStorage
import timber.log.Timber

class StartSessionManager(
    serverConfig: ServerConfig,
    okHttpClient: OkHttpClient.Builder,
    prefs: SharedPreferences
) {

    private val networkService = StartNetworkService(serverConfig, okHttpClient)
    private val sessionApi by lazy { networkService.getSessionApi() }
    private val storageManager by lazy { SessionStorage(prefs) }

    fun startSession(assetId: String): Single<String> {
        return sessionApi.getSession(assetId)
            .flatMap { saveSessionData(it) }
    }

    fun createSessionApi(url: String): SessionApi {
        return networkService.createSessionApi(url)
    }

    private fun saveSessionData(sessionData: SessionData): Single<String> {
        val msg = "requestStartSession"
        Timber.tag("START_INTEGRATION").d("$msg = $sessionData")
        return sessionData.run {
            // Both writes happen before the Single emits, so subscribers see values that are
            // already stored.
            storageManager.saveSession(session)
            storageManager.saveDate(expiration)
            Single.just(sessionData.session)
        }
    }

}
