/*
 * Fetches tag names from the rate API when the auth state changes and hands them to TagManager, so
 * the user's tags follow the sign-in state. observeAuthState starts this by routing each state
 * from AuthHolder into onAuthStateChanged. A logged-in state sends a request built with the
 * subscriber id and a JSON body; any other state sends a plain request to the rate API URL. Each
 * new request first disposes the one held in authSubscription, so only the latest auth state's
 * request stays subscribed.
 */
package tagging

import app.avocado.RateEnvironment
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthState
import app.logging.Logger2
import app.remote2.DataSourceProvider
import app.remote2.RequestExecutor
import app.ui.ext.RxErrors
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Manages and updates tags based on client's auth state.
 */
class TagSyncManager(
    private val authHolder: AuthHolder,
    private val tagProvider: TagManager,
    private val executor: RequestExecutor,
    private val configProvider: RateEnvironment,
    private val schedulerProvider: DataSourceProvider,
    private val globalDisposable: hj.a_2,
    private val gson: Gson
) : AuthChangeListener {
    /**
     * Holds the current tag request; it is disposed and replaced on every auth change.
     */
    private var authSubscription: hj.b_2? = null

    override fun onAuthStateChanged(state: AuthState) {
        Logger2.a.t("REMOTE_MESSAGE").a("auth state updated: ${state::class.simpleName}")

        when (state) {
            // Subscriber state: the tag request carries the subscriber id.
            is AuthState.LoggedIn -> {
                // subscribeTagStream applies the same error == null check as the other branch, so
                // only parsed tag lists reach applyTagsToProvider.
                authSubscription = subscribeTagStream()
                    .h(schedulerProvider.tertiary)
                    .e(
                        this::applyTagsToProvider,
                        this::logSyncError
                    )
            }

            else -> {
                // Any other auth state requests tags without sending a subscriber id; failed parses
                // are dropped, so syncTags is not called with an empty list that would remove every tag.
                authSubscription = requestTags()
                    .y { result -> result.error == null }
                    .h(schedulerProvider.tertiary)
                    .e(
                        this::applyTagsUpdate,
                        this::logFetchError
                    )
            }
        }
    }

    /**
     * Each call subscribes again, so calling it twice would handle every auth state twice; stream
     * errors are only logged.
     */
    fun observeAuthState() {
        val disposable = authHolder.observeAuthState()
            .m()
            .V(schedulerProvider.secondary)
            .Q(this::handleAuthState, this::logAuthError)
        pj.a_2.a(disposable, globalDisposable)
    }

    private fun requestTags(): ej.t<TagData> {
        // The previous request is disposed before the new one is built, so a late response for an
        // earlier auth state does not overwrite tags for the current one.
        RxErrors.disposeSafely(authSubscription)

        val request = buildTagRequest()

        // A parse failure comes back as TagData with an error, not as a stream error, which is why
        // callers check error.
        return executor.execute(request, ::parseTagResponseStatic)
    }

    private fun subscribeTagStream(): ej.k_2<TagData> {
        RxErrors.disposeSafely(authSubscription)

        val authBody = buildAuthBody()

        // The URL starts from the rate API URL and gets authHolder.subscriberId through the
        // builder.
        val tagsStreamUrl = HttpUrl.k.f(configProvider.getRateApi().url())
            ?.newBuilder()
            ?.c("", authHolder.subscriberId)
            ?.build()

        // Sends the same device type and User-Agent headers as buildTagRequest, plus the JSON body
        // with the subscriber id.
        val request = Request.Builder()
            .a("x-ixdezo-device-type", configProvider.getRateApi().deviceType())
            .a("User-Agent", configProvider.getRateApi().userAgent())
            .url(tagsStreamUrl!!)
            .i(authBody)
            .build()

        return executor.execute(request, ::parseResponse)
            .y { result -> result.error == null }
    }

    private fun buildTagRequest(): Request {
        return Request.Builder()
            .a("x-ixdezo-device-type", configProvider.getRateApi().deviceType())
            .a("User-Agent", configProvider.getRateApi().userAgent())
            .l(configProvider.getRateApi().url())
            .build()
    }

    private fun buildAuthBody(): RequestBody {
        // The body is a JSON object with the single field subscriberId, sent as UTF-8
        // application/json.
        val json = MediaType.e.b("application/json; charset=utf-8")

        val jsonBody = JSONObject().apply {
            put("subscriberId", authHolder.subscriberId)
        }.toString()

        return jsonBody.toRequestBody(json)
    }

    /**
     * Both parse wrappers delegate here, so both request kinds are parsed the same way.
     */
    private fun parseResponse(response: Response) = parseTagResponse(response)

    private fun parseTagResponseStatic(response: Response) = parseTagResponse(response)

    /**
     * Any failure, whether reading the body, malformed JSON, or a null from Gson on an empty body
     * that then fails at tagList.tags, is caught and returned as an empty list with the error.
     */
    private fun parseTagResponse(response: Response): TagData {
        try {
            // The response body is read fully as one string.
            val tagList = gson.fromJson(response.body?.string(), TagsResponse::class.java)

            Logger2.a.t("REMOTE_MESSAGE").a("tagList = $tagList")

            val tags = tagList.tags.map { value ->
                Tag(value)
            }

            return TagData(tags, null)
        } catch (error: Throwable) {
            Logger2.a.t("REMOTE_MESSAGE").q(error)

            return TagData(emptyList(), error)
        }
    }

    /**
     * The full list replaces the user's tags, so a tag missing from it gets removed.
     */
    private fun applyTagsToProvider(tagData: TagData) {
        tagProvider.syncTags(tagData.tags)
    }

    /**
     * Same as applyTagsToProvider; used for the signed-out request.
     */
    private fun applyTagsUpdate(tagData: TagData) {
        tagProvider.syncTags(tagData.tags)
    }

    private fun logFetchError(error: Throwable) {
        Logger2.a.q(error)
    }

    private fun logSyncError(error: Throwable) {
        Logger2.a.q(error)
    }

    private fun handleAuthState(state: AuthState) {
        onAuthStateChanged(state)
    }

    private fun logAuthError(error: Throwable) {
        Logger2.a.d(error)
    }
}
