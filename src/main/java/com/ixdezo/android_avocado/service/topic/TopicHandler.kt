/*
 * Keeps push-notification topic subscriptions in step with the login state. prepare() subscribes
 * to distinct auth-state changes on the main scheduler and forwards each one to
 * onAuthStateChanged. On login it posts the access token and the provider id as JSON to the
 * configured topic URL, parses the returned topics, diffs them against the list stored in
 * preferences, saves the remote list, then adds new and removes outdated topics through the
 * provider. On any other state it drops the stored topics, clears preferences and sends a DELETE
 * with the same body. Only the latest of these pipelines is kept in one field.
 */
package com.ixdezo.android_avocado.service.topic

import com.google.gson.Gson
import app.ui.ext.disposeSafely
import app.ui.ext.subscribeSafely
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.RequestExecutor
import com.ixdezo.android.data.network.topickr.TopicsResponse
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.preference.TopicPreference
import com.ixdezo.android_avocado.config.ConfigProvider
import com.ixdezo.android_avocado.helpers.spliterator.StringSpliterator
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

class TopicHandler(
    private val authHolder: AuthHolder,
    private val topicProvider: TopicProvider,
    private val topicPrefs: TopicPreference,
    private val executor: RequestExecutor,
    private val configProvider: ConfigProvider,
    private val schedulerProvider: CoreSchedulerProvider,
    private val globalDisposable: CompositeDisposable,
    private val gson: Gson
) : AuthChangeListener {

    /**
     * Holds the pipeline started by the latest auth change; requestTopics and notifyServer dispose
     * it before the next one is built.
     */
    private var disposable: Disposable? = null

    companion object {
        private const val TAG_TOPIC = "REMOTE_MESSAGE"
        private const val HEADER_DEVICE_TYPE = "x-ixdezo-device-type"
        private const val HEADER_USER_AGENT = "User-Agent"
    }

    //region Network

    private fun requestTopics(): Maybe<TopicData> {
        // Cancels the pipeline from an earlier auth change so its result is not applied after a
        // newer state arrives.
        disposable.disposeSafely()
        return topicProvider.id
            .subscribeOn(schedulerProvider.getComputationScheduler())
            .flatMapMaybe { firebaseId ->
                val body = createRequestBody(firebaseId)
                val request = Request.Builder()
                    .addHeader(HEADER_DEVICE_TYPE, configProvider.getCurrentConfig().deviceType)
                    .addHeader(HEADER_USER_AGENT, configProvider.getCurrentConfig().deviceUserAgent)
                    .url(configProvider.getCurrentConfig().topickrUrl)
                    .post(body).build()
                // A parse failure yields TopicData with a non-null error; the filter turns that
                // into an empty Maybe, so nothing is saved or diffed and local topics stay as they
                // were.
                executor.execute(request, this::parseTopicsResponse).cast(TopicData::class.java).filter { it.error == null }
            }
    }

    private fun notifyServer(): Single<Boolean> {
        disposable.disposeSafely()
        return topicProvider.id
            .subscribeOn(schedulerProvider.getComputationScheduler())
            .flatMap { firebaseId ->
                val body = createRequestBody(firebaseId)
                val request = Request.Builder()
                    .addHeader(HEADER_DEVICE_TYPE, configProvider.getCurrentConfig().deviceType)
                    .addHeader(HEADER_USER_AGENT, configProvider.getCurrentConfig().deviceUserAgent)
                    .url(configProvider.getCurrentConfig().topickrUrl)
                    .delete(body).build()
                // The executor's result is cast back to the Boolean produced by isSuccessful.
                executor.execute(request, this::isSuccessful).map { it as Boolean }
            }
    }

    private fun parseTopicsResponse(response: Response?): TopicData {
        return runCatching {
            // A null response throws on the !!; that, a missing body or malformed JSON are all
            // caught below and become an empty list carrying the error.
            val result = gson.fromJson(response!!.body?.string(), TopicsResponse::class.java)
            val topics = result.getTopics().map { value -> Topic(value) }
            TopicData(topics, null)
        }.getOrElse { error ->
            Timber.tag(TAG_TOPIC).e(error)
            TopicData(emptyList(), error)
        }
    }

    private fun isSuccessful(response: Response?) = runCatching {
        // Only codes 200 through 204 count as success, so 205 or 304 gives false; a null response
        // is logged and also gives false.
        response!!.code in 200..204
    }.getOrElse { error ->
        Timber.tag(TAG_TOPIC).e(error)
        false
    }

    private fun createRequestBody(firebaseId: String): RequestBody {
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = JSONObject().apply {
            // Login and logout send this same body, with the access token as subscriberId.
            put("subscriberId", authHolder.getAccessToken())
            put("firebaseId", firebaseId)
        }.toString()

        val body = json.toRequestBody(type)
        Timber.tag(TAG_TOPIC).d("firebaseId: $firebaseId")

        return body
    }

    //endregion

    private fun saveTopics(topics: List<Topic>) {
        // Overwrites the stored list with the full remote list, which is what the next diff
        // compares against.
        topicPrefs.setTopicList(StringSpliterator.joinNames(topics))
        Timber.tag(TAG_TOPIC).d("topic saved: $topics")
    }

    private fun removeLocalTopics() {
        val local = loadLocalTopics()
        topicProvider.removeTopics(local)
    }

    private fun loadLocalTopics(): List<Topic> {
        val localString: String = topicPrefs.getTopicList()

        // Checked first because splitting an empty string on commas would yield one empty Topic.
        val local: List<Topic> = if (localString.isEmpty()) emptyList() else {
            localString.split(",").map { value -> Topic(value) }
        }

        Timber.tag(TAG_TOPIC).d("local topics are: $local")
        return local
    }

    private fun computeTopicDiff(data: TopicData): Pair<List<Topic>, List<Topic>> {
        Timber.tag(TAG_TOPIC).d("remote topics are: ${data.topics}")
        val localTopics = loadLocalTopics()
        // List minus drops every element found in the other list: remote [a, b] and local [b, c]
        // give new [a] and outdated [c].
        val newTopics = (data.topics - localTopics).toList()
        val outdatedTopics = (localTopics - data.topics).toList()
        Timber.tag(TAG_TOPIC).d("new: $newTopics, outdated: $outdatedTopics")
        return newTopics to outdatedTopics
    }

    fun prepare() {
        // The wrapper gets its back-reference before subscribing, since it forwards each state to
        // this handler.
        val onAuthState = TopicHandlerPrepareAuth().also { it.handler = this }
        authHolder.observeAuthState()
            .distinctUntilChanged()
            .observeOn(schedulerProvider.getMainScheduler())
            .subscribe(onAuthState::invoke, TopicHandlerPrepareError::invoke)
            .addTo(globalDisposable)
    }

    override fun onAuthStateChanged(state: AuthState) {
        Timber.tag(TAG_TOPIC).d("auth state updated: ${state::class.simpleName}")

        // Every state other than LoggedIn is handled as a logout.
        if (state is AuthState.LoggedIn) {
            disposable = requestTopics()
                .observeOn(schedulerProvider.getComputationScheduler())
                .map { data -> computeTopicDiff(data).also { saveTopics(data.topics) } }
                .subscribe({ (newTopics, outdatedTopics) ->
                    topicProvider.addTopics(newTopics)
                    topicProvider.removeTopics(outdatedTopics)
                }) {
                    Timber.e(it)
                }
        } else {
            disposable = notifyServer()
                .observeOn(schedulerProvider.getComputationScheduler())
                .doOnSubscribe {
                    // Runs at subscription, before the DELETE finishes, so local topics are
                    // removed even if the server call fails.
                    removeLocalTopics()
                    topicPrefs.clear()
                }
                .doOnSuccess { status ->
                    Timber.tag(TAG_TOPIC).d("server notify status: ${status.toString().uppercase()}")
                }.subscribeSafely {
                    Timber.e(it)
                }
        }
    }
}
