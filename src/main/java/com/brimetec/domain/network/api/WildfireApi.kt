/*
 * Declares the Retrofit endpoints for the main backend, covering authentication, subscriber
 * profiles and passwords, billing, content areas and groups, playback, EPG, user lists and social
 * actions. Methods come in two styles: suspend functions that return Response, and RxJava Single
 * or Completable streams. The return shape decides how errors arrive. Response wrappers hand back
 * any HTTP status for the caller to check. A bare Single body or a Completable signals a non-2xx
 * reply as an error.
 */
package com.brimetec.domain.network.api

import com.ixdezo.android.wildfire.network.model.ImageEntity
import com.lordeLio.dto.Order
import com.ixdezo.android.wildfire.network.model.content.ContentAreaResponse
import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.ixdezo.android.wildfire.network.model.assets.LiveChannel
import com.ixdezo.android.wildfire.network.model.billing.BalanceEntity
import com.ixdezo.android.wildfire.network.model.billing.PaymentOrderEntity
import com.ixdezo.android.wildfire.network.model.billing.StatusPaymentOrderEntity
import com.ixdezo.android.wildfire.network.model.content.ContentGroupInfoResponse
import com.ixdezo.android.wildfire.network.model.content.ContentGroupV1Response
import com.ixdezo.android.wildfire.network.model.content.PageableListAssets
import com.ixdezo.android.wildfire.network.model.live.EpgEntity
import com.ixdezo.android.wildfire.network.model.live.ProgramEntity
import com.ixdezo.android.wildfire.network.model.play.AssetTrailer
import com.ixdezo.android.wildfire.network.model.play.Catchup
import com.ixdezo.android.wildfire.network.model.play.MediaInfo
import com.ixdezo.android.wildfire.network.model.play.PinCodeStatus
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.brimetec.domain.network.model.wildfire.AccountSettings
import com.brimetec.domain.network.model.wildfire.Profile
import com.brimetec.domain.network.model.wildfire.serverinfo.FreePlayToggle

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WildfireApi {

    /**
     * Response<Unit> discards the body, so the caller reads success from the status code, while
     * network failures are thrown from the suspend call.
     */
    @POST("cas/callback")
    suspend fun sendCasCallback(@Body body: ObjectNode): Response<Unit>

    @POST("v2/otp")
    suspend fun sendOtp(@Body body: ObjectNode): Response<Unit>

    /**
     * Takes a raw RequestBody rather than an ObjectNode, so the caller controls the media type and
     * serialization of the login payload.
     */
    @POST("authentication/login/v3")
    suspend fun login(@Body body: RequestBody): Response<Profile>

    /**
     * Uses the same path as subscriberSelf below. This suspend form returns the Response, so an
     * error status does not throw, whereas the Single form emits it as an error.
     */
    @GET("subscribers/me")
    suspend fun fetchSubscriberSelf(): Response<Profile>

    @GET("subscribers/me")
    fun subscriberSelf(): Single<Profile>

    @GET("subscribers")
    fun getSubscribers(): Single<List<Profile>>

    @POST("subscribers")
    fun updateProfile(@Body body: ObjectNode): Single<Response<Any>>

    @POST("subscribers/passwordChange")
    fun changePassword(@Body body: ObjectNode): Single<Response<Any>>

    @POST("subscribers/password/change/{subscriberId}")
    fun changePasswordForSubscriber(
        @Path("subscriberId") subscriberId: String,
        @Body body: ObjectNode
    ): Single<Response<Any>>

    /**
     * The pin travels in the query string and so appears in the request URL. The outcome is read
     * from the Response status rather than from a body.
     */
    @GET("subscribers/pincode")
    fun checkPin(@Query("pin") pin: String): Single<Response<Any>>

    @PUT("subscribers/additional-profile/admin-password-change/otp")
    fun verifyRecoveryOtp(@Body body: ObjectNode): Completable

    @POST("subscribers/additional-profile/admin-password-change/init")
    fun requestOtpForRecovery(): Completable

    @POST("subscribers/additional-profile")
    fun createAdditionalProfile(@Body body: ObjectNode): Single<Profile>

    @POST("subscribers/kids-profile")
    fun createKidsProfile(@Body body: ObjectNode): Single<Profile>

    @GET("subscribers/avatars/kids")
    fun getKidsAvatars(): Single<List<ImageEntity>>

    @GET("subscribers/avatars/adult")
    fun getAdultAvatars(): Single<List<ImageEntity>>

    @POST("billing/orders")
    fun createPaymentOrder(@Body body: ObjectNode): Single<PaymentOrderEntity>

    @GET("subscribers/account/settings")
    fun accountSettings(): Single<AccountSettings>

    /**
     * The state is substituted into the path as text, so callers pass its string form.
     * toggleSwitchAdminRequirePassword follows the same pattern.
     */
    @POST("subscribers/account/password-purchase/{state}")
    fun togglePurchaseRequirePassword(@Path("state") state: String): Single<Response<Any>>

    @POST("subscribers/account/password-switch-admin/{state}")
    fun toggleSwitchAdminRequirePassword(@Path("state") state: String): Single<Response<Any>>

    @POST("subscribers/additional-profile/init-purchase")
    fun initOrderFromAdditional(@Body body: ObjectNode): Single<Response<Any>>

    @GET("subscribers/me/balance")
    fun getBalance(): Single<BalanceEntity>

    @GET("billing/v2/status/{orderId}")
    fun getStatusPaymentOrder(@Path("orderId") orderId: String): Single<StatusPaymentOrderEntity>

    @PUT("subscribers/password/change")
    fun changeAdminPassword(@Body body: ObjectNode): Completable

    @PUT("subscribers/additional-profile/{id}")
    fun editAdditionalProfile(@Path("id") id: String, @Body body: ObjectNode): Completable

    @POST("subscribers/delete")
    fun deleteAdditionalProfile(@Query("id") id: String): Single<Response<Any>>

    @GET("subscribers/pincode/status")
    fun checkPinCodeStatus(): Single<PinCodeStatus>

    @PUT("subscribers/pincode/reset")
    fun resetPinCodeStatus(): Completable

    /**
     * Uses the api/v1 prefix, unlike getContentGroupInfos, which targets v1/contentareas with
     * paging and a restricted-content flag.
     */
    @GET("api/v1/content-areas/{contentAreaId}")
    fun getContentAreaInfo(@Path("contentAreaId") contentAreaId: String): Single<ContentAreaResponse>

    /**
     * Offset and limit page through the group's assets, and a null filters value is left out of
     * the query string entirely.
     */
    @GET("api/v1/content-groups/{contentGroupId}")
    fun getNewContentGroupResponseById(
            @Path("contentGroupId") id: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("filters") filters: String?
    ): Single<ContentGroupV1Response<Asset>>

    /**
     * The parameters run limit then offset, the reverse of the content-group calls, so positional
     * callers must pass them in this order.
     */
    @GET("v1/contentareas/{contentAreaId}")
    fun getContentGroupInfos(
            @Path("contentAreaId") contentAreaId: String,
            @Query("includeRestricted") includeRestricted: Boolean,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
    ): Single<Response<List<ContentGroupInfoResponse>>>

    @GET("api/v1/content-groups/{contentGroupId}/assets")
    fun getContentGroupAssets(
            @Path("contentGroupId") id: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("filters") filters: String?
    ): Single<PageableListAssets<Asset>>

    /**
     * Retrofit adds the three headers as static values on each playback request. The date and
     * audioTrackLanguageCode parameters are omitted from the query when null.
     */
    @GET("play/v2")
    @Headers(
        "CONNECT_TIMEOUT_SEC:15",
        "READ_TIMEOUT_SEC:15",
        "WRITE_TIMEOUT_SEC:15"
    )
    fun playAsset(
        @Query("assetId") assetId: String,
        @Query("assetType") assetType: String,
        @Query("date") date: Long?,
        @Query("audioTrackLanguageCode") audioTrackLanguageCode: String?,
    ): Single<MediaInfo>

    /**
     * Takes the same query parameters and headers as playAsset but calls the play/v4 path.
     */
    @GET("play/v4")
    @Headers(
        "CONNECT_TIMEOUT_SEC:15",
        "READ_TIMEOUT_SEC:15",
        "WRITE_TIMEOUT_SEC:15"
    )
    fun getMediaInfo(
        @Query("assetId") assetId: String,
        @Query("assetType") assetType: String,
        @Query("date") date: Long?,
        @Query("audioTrackLanguageCode") audioTrackLanguageCode: String?,
    ): Single<MediaInfo>

    /**
     * The from and to values are sent exactly as the caller formats them, with no date conversion
     * in this call.
     */
    @GET("livechannels/{channelId}/epg")
    fun liveChannelEpg(
        @Path("channelId") channelId: String,
        @Query("from") dateFrom: String,
        @Query("to") dateTo: String,
    ): Single<List<EpgEntity>>

    /**
     * Wrapped in Response, so a non-2xx status arrives as a value rather than as an error of the
     * Single.
     */
    @GET("gallery/contentgroups/{contentGroupId}")
    fun liveChannels(
            @Path("contentGroupId") contentGroupId: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
    ): Single<Response<List<LiveChannel>>>

    @GET("play/trailer/{assetId}")
    fun requestAssetTrailerUrl(@Path("assetId") assetId: String): Single<AssetTrailer>

    /**
     * Differs from requestCatchupAnonymous only in the path version. The date is a required Long
     * here, unlike the nullable date on the playback calls.
     */
    @GET("livechannels/v2/playback")
    fun requestCatchup(@Query("assetId") assetId: String, @Query("date") date: Long): Single<Catchup>

    @GET("livechannels/v4/playback")
    fun requestCatchupAnonymous(@Query("assetId") assetId: String, @Query("date") date: Long): Single<Catchup>

    @POST("livechannels/current-programs")
    fun requestCurrentPrograms(@Body body: ObjectNode): Single<List<ProgramEntity>>

    /**
     * Returns the raw JsonNode and leaves parsing of the stored position to the caller.
     */
    @GET("lists/lastlocation/{movieId}")
    fun getLastLocation(@Path("movieId") id: String): Single<Response<JsonNode>>

    /**
     * When a Kotlin caller omits method, it defaults to put and is still sent as a query parameter
     * on this POST. setLastLocation differs only in its path version.
     */
    @POST("lists/v3/lastlocation/{assetId}")
    fun setLastLocationAnonymously(@Path("assetId") assetId: String, @Body body: ObjectNode , @Query("method")  method: String = "put"): Completable

    @POST("lists/v2/lastlocation/{assetId}")
    fun setLastLocation(@Path("assetId") assetId: String, @Body body: ObjectNode, @Query("method") method: String = "put"): Completable

    @GET("v1/contentareas/by-product/{productId}")
    fun productContentAreas(@Path("productId") productId: String): Single<List<ContentAreaResponse>>

    /**
     * Retrofit rejects a null value in a QueryMap with an IllegalArgumentException, so callers
     * must drop null entries before passing the map, even though the type allows them.
     */
    @GET("assets/v2")
    fun fetchAsset(@QueryMap asset: Map<String, String?>): Single<Response<JsonNode>>

    /**
     * The crewId argument fills the assetId path segment.
     */
    @GET("api/v1/assets/{assetId}")
    fun fetchEvent(@Path("assetId") crewId: String): Single<Response<JsonNode>>

    @POST("lists/favorites")
    fun addToFavorites(@Body body: ObjectNode): Completable

    /**
     * The method=delete query is part of the fixed relative URL, so Retrofit sends it on every
     * call. removeFromWatchlist sends no such query.
     */
    @POST("lists/favorites/delete?method=delete")
    fun removeFromFavorites(@Body body: ArrayNode): Completable

    @POST("lists/watchlist")
    fun addToWatchlist(@Body body: ObjectNode): Completable

    @POST("lists/watchlist/delete")
    fun removeFromWatchlist(@Body body: ArrayNode): Completable

    /**
     * A null additionalProfile omits the query parameter instead of sending a value.
     */
    @GET("gallery/v2/available-products/promo")
    fun getPromoProducts(@Query("additionalProfile") additionalProfile: Boolean?): Single<List<Order>>

    /**
     * recommend and notRecommend are suspend calls that return Response, so a failed status is
     * returned rather than thrown.
     */
    @POST("social/{assetId}/recommend")
    suspend fun recommend(@Path("assetId") assetId: String): Response<Any>

    @POST("social/{assetId}/not-recommend")
    suspend fun notRecommend(@Path("assetId") assetId: String): Response<Any>

    /**
     * Shares its path with toggleLike, and the argument named like is sent under the dislike query
     * name.
     */
    @POST("social/{assetId}")
    fun toggleDislike(@Path("assetId") assetId: String, @Query("dislike") like: Boolean): Single<Response<Any>>

    @POST("social/{assetId}")
    fun toggleLike(@Path("assetId") assetId: String, @Query("like") like: Boolean): Single<Response<Any>>

    /**
     * Any non-2xx reply surfaces as an error in the Single rather than as a FreePlayToggle.
     */
    @GET("features/anonymous-play-available")
    fun getAnonymousPlayAvailability(): Single<FreePlayToggle>
}
