/*
 * Fetches the user's tag list from the configured tags URL whenever the auth state changes, then
 * hands it to OneSignalTagProvider.syncTags. prepare starts the listening. After that, each
 * distinct AuthState calls disposeSafely on the previous stateDisposable and stores a new request
 * subscription in its place. Logged-in users get a POST carrying the access token both in a JSON
 * body and as a query parameter. Every other state gets a plain GET. Both responses go through
 * parseTags, and results carrying a parse error are filtered out before any sync.
 */
package com.ixdezo.android_avocado.service.topic

import com.google.gson.Gson
import app.ui.ext.disposeSafely
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.RequestExecutor
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android_avocado.config.ConfigProvider
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import tagging.Tag
import tagging.TagsResponse
import timber.log.Timber

/**
 * Object for handling communication with the tag server. Synchronizes tags
 * received from the server on the client side
 */
class TagHandler(
    private val authHolder: AuthHolder,
    private val tagProvider: OneSignalTagProvider,
    private val executor: RequestExecutor,
    private val configProvider: ConfigProvider,
    private val schedulerProvider: CoreSchedulerProvider,
    private val globalDisposable: CompositeDisposable,
    private val gson: Gson
) : AuthChangeListener {

    /**
     * Holds the subscription of the latest auth-state request, and is reassigned on every state
     * change.
     */
    private var stateDisposable: Disposable? = null

    /**
     * Never throws. A null response (through !!), an unreadable body or a JSON mismatch all end in
     * TagData with an empty list and the caught error, which callers use to skip syncing.
     */
    private fun parseTags(response: Response?): TagData =
        try {
            val tagResponse = gson.fromJson(response!!.body?.string(), TagsResponse::class.java)

            Timber.tag("REMOTE_MESSAGE").d("tagList = $tagResponse")
            val tagList = tagResponse.tags
            // Each entry of tags is wrapped in Tag, and a null error marks the result as usable.
            TagData(tagList.map { name -> Tag(name) }, null)
        } catch (error: Throwable) {
            Timber.tag("REMOTE_MESSAGE").w(error)
            TagData(emptyList(), error)
        }

    /**
     * Without a method call, OkHttp builds a GET. The config is read again for each header and for
     * the URL.
     */
    private fun buildTagsRequest() =
        Request.Builder()
            .addHeader("x-ixdezo-device-type", configProvider.getCurrentConfig().deviceType)
            .addHeader(USER_AGENT, configProvider.getCurrentConfig().deviceUserAgent)
            .url(configProvider.getCurrentConfig().oneSignalTagsUrl)
            .build()

    /**
     * Produces a JSON body of the form {"subscriberId": <access token>}.
     */
    private fun buildSubscriberBody(): RequestBody {
        val secretMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        return JSONObject()
            .put("subscriberId", authHolder.getAccessToken())
            .toString().toRequestBody(secretMediaType)
    }

    /**
     * Used for every state other than LoggedIn. Unlike requestTags, it returns parse errors inside
     * TagData and leaves filtering to the caller.
     */
    private fun notifyServer(): Single<TagData> {
        stateDisposable.disposeSafely()

        val request = buildTagsRequest()

        // The executor's result is cast to TagData, and a value of any other type fails the Single
        // with ClassCastException.
        return executor.execute(request, ::parseTags).cast(TagData::class.java)
    }

    private fun requestTags(): Maybe<TagData> {
        stateDisposable.disposeSafely()

        val body = buildSubscriberBody()

        // oneSignalTagsUrl must parse as an HTTP URL, otherwise building the request below throws.
        val httpUrl = configProvider.getCurrentConfig().oneSignalTagsUrl.toHttpUrlOrNull()?.newBuilder()

        httpUrl?.addQueryParameter("", authHolder.getAccessToken())

        val request =
            Request.Builder()
                .addHeader("x-ixdezo-device-type", configProvider.getCurrentConfig().deviceType)
                .addHeader(USER_AGENT, configProvider.getCurrentConfig().deviceUserAgent)
                .url(httpUrl!!.build())
                .post(body)
                .build()

        // Filtering turns a parse error into an empty Maybe, so the success callback is skipped
        // and no sync happens.
        return executor.execute(request, ::parseTags).cast(TagData::class.java)
            .filter { tagData -> tagData.error == null }
    }

    /**
     * Invoked on the main scheduler through prepare, and the request is subscribed on the
     * computation scheduler.
     */
    override fun onAuthStateChanged(state: AuthState) {
        Timber.tag("REMOTE_MESSAGE").d("auth state updated: ${state::class.simpleName}")

        when (state) {
            is AuthState.LoggedIn -> {
                // Errors raised by the executor itself, as opposed to parse errors, reach the
                // error callback and are only logged.
                stateDisposable =
                    requestTags()
                        .subscribeOn(schedulerProvider.getComputationScheduler())
                        .subscribe(
                            { tagData -> tagProvider.syncTags(tagData.tags) },
                            { error -> Timber.w(error) }
                        )
            }

            else -> {
                // As in the logged-in branch, parse errors are filtered here so a failed
                // response does not give an empty list that makes syncTags remove all current tags.
                stateDisposable =
                    notifyServer()
                        .filter { tagData -> tagData.error == null }
                        .subscribeOn(schedulerProvider.getComputationScheduler())
                        .subscribe(
                            { tagData -> tagProvider.syncTags(tagData.tags) },
                            { error -> Timber.w(error) }
                        )
            }
        }
    }

    /**
     * Each call adds another auth-state subscription to globalDisposable, so more than one call
     * would handle each state change more than once. distinctUntilChanged drops a repeated equal
     * state, so the same state does not trigger a second request.
     */
    fun prepare() {
        authHolder.observeAuthState()
            .distinctUntilChanged()
            .observeOn(schedulerProvider.getMainScheduler())
            .subscribe(::onAuthStateChanged, { error -> Timber.e(error) })
            .addTo(globalDisposable)
    }

    companion object {
        private const val USER_AGENT = "User-Agent"
    }
}
