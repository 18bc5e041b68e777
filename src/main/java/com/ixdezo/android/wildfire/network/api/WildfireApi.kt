/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, so callers get RxJava
 * Single or Completable values, or suspend results, instead of building requests by hand. Each
 * method maps its arguments onto path segments, query parameters, headers or a request body, and
 * Retrofit's generated implementation turns the response into the declared model type. Fixed
 * string headers such as invalidate_cache, cache_request_ttl, x_user_state_header_required and
 * SKIP_PARSE_ERROR are sent with each request exactly as written. Several URLs are declared more
 * than once with different parameters or result types, so the same endpoint can be read in
 * different shapes.
 */
package com.ixdezo.android.wildfire.network.api

import com.ixdezo.android.wildfire.network.model.ImageEntity
import com.ixdezo.android.wildfire.network.model.profile.AccountSettings
import com.ixdezo.android.wildfire.network.model.advertising.AdBannerDTO
import com.ixdezo.android.wildfire.network.model.content.ContentAreaResponse
import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.ixdezo.android.wildfire.network.model.assets.CrewResponse
import com.ixdezo.android.wildfire.network.model.assets.LiveChannel
import com.ixdezo.android.wildfire.network.model.assets.TvEpisode
import com.ixdezo.android.wildfire.network.model.assets.Vod
import com.ixdezo.android.wildfire.network.model.billing.BalanceEntity
import com.ixdezo.android.wildfire.network.model.billing.PaymentOrderEntity
import com.ixdezo.android.wildfire.network.model.billing.StatusPaymentOrderEntity
import com.ixdezo.android.wildfire.network.model.connect_device.VerifyConnectDeviceCodeBody
import com.ixdezo.android.wildfire.network.model.content.ContentGroupInfoResponse
import com.ixdezo.android.wildfire.network.model.content.ContentGroupResponse
import com.ixdezo.android.wildfire.network.model.content.ContentGroupV1Response
import com.ixdezo.android.wildfire.network.model.content.PageableListAssets
import com.ixdezo.android.wildfire.network.model.toggle.FreePlayToggleEntity
import com.ixdezo.android.wildfire.network.model.filter.ActiveFilterIdsEntity
import com.ixdezo.android.wildfire.network.model.filter.CompilationEntity
import com.ixdezo.android.wildfire.network.model.filter.FilterEntity
import com.ixdezo.android.wildfire.network.model.filter.SortingEntity
import com.ixdezo.android.wildfire.network.model.live.EpgEntity
import com.ixdezo.android.wildfire.network.model.live.ProgramEntity
import com.ixdezo.android.wildfire.network.model.play.AssetTrailer
import com.ixdezo.android.wildfire.network.model.play.Catchup
import com.ixdezo.android.wildfire.network.model.play.MediaInfo
import com.ixdezo.android.wildfire.network.model.play.PinCodeStatus
import com.ixdezo.android.wildfire.network.model.profile.Profile
import com.ixdezo.android.wildfire.network.model.promocode.PromocodeResponse
import com.ixdezo.android.wildfire.network.model.raltenex.RalteNexItemResponse
import com.lordeLio.dto.Order
import com.lordeLio.dto.OrderStatusCodeDTO
import com.lordeLio.dto.subcription.ProductTariff
import com.lordeLio.dto.RelatedProduct
import com.ixdezo.android.wildfire.network.model.search.SearchPrediction
import com.lordeLio.dto.shorts.ShortsContentGroupResponse
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.RequestBody

/**
 * The methods hold no state, and the return type decides error handling. A Single<T> or a
 * Completable fails with an HTTP exception on a non-2xx status. A Response<T> wrapper emits for
 * any status, so the caller must check isSuccessful itself.
 */
interface WildfireApi {

    /**
     * contentId and campaignId are nullable. Retrofit leaves a null query parameter out of the URL
     * rather than sending an empty value, so only assetId and assetType are always present.
     */
    @GET("api/v1/play/v2")
    @Headers("invalidate_cache:ALL_CACHE")
    fun playAsset(
        @Query("assetId") assetId: String,
        @Query("assetType") assetType: String,
        @Query("contentId") contentId: Long?,
        @Query("campaignId") campaignId: String?
    ): Single<MediaInfo>

    /**
     * Takes the same four parameters and returns the same type as playAsset, but is sent to the v4
     * path. The path is the only difference, so the caller chooses between the two.
     */
    @GET("api/v1/play/v4")
    @Headers("invalidate_cache:ALL_CACHE")
    fun playAssetAnonymous(
        @Query("assetId") assetId: String,
        @Query("assetType") assetType: String,
        @Query("contentId") contentId: Long?,
        @Query("campaignId") campaignId: String?
    ): Single<MediaInfo>

    /**
     * The assetId is URL-encoded into the path segment. This call carries a cache_request_ttl of
     * 5, far below the 2147483647 (Int.MAX_VALUE) used by the detail endpoints below.
     */
    @GET("api/v1/play/trailer/{assetId}")
    @Headers("cache_request_ttl:5")
    fun requestAssetTrailerUrl(@Path("assetId") assetId: String): Single<AssetTrailer>

    /**
     * The date is sent as a raw Long query value with no conversion here. Both parameters are
     * non-null, so both always appear in the URL.
     */
    @GET("api/v1/livechannels/v2/playback")
    fun requestCatchup(
        @Query("assetId") assetId: String,
        @Query("date") date: Long
    ): Single<Catchup>

    /**
     * The v4 counterpart of requestCatchup, with identical parameters and result type.
     */
    @GET("api/v1/livechannels/v4/playback")
    fun requestCatchupAnonymous(
        @Query("assetId") assetId: String,
        @Query("date") date: Long
    ): Single<Catchup>

    /**
     * Posts a free-form JSON object. The Completable ignores any response body, so the caller only
     * learns whether the status was successful.
     */
    @POST(value = "api/v1/cas/callback")
    fun requestCallback(@Body body: ObjectNode): Completable

    /**
     * Retrofit's Single is cold, and this call has no cache header, so each subscription issues a
     * fresh request.
     */
    @GET("api/v1/filters/sort-elements")
    fun getSortingVariants(): Single<List<SortingEntity>>

    /**
     * The adminAccountId argument fills the {subscriberId} path segment. The result is a raw
     * Response, so a rejected change still emits normally and the status code must be inspected.
     */
    @PUT(value = "api/v1/subscribers/password/change/{subscriberId}")
    fun changePasswordForSubscriber(
        @Path("subscriberId") adminAccountId: String,
        @Body body: ObjectNode
    ): Single<Response<Any>>

    /**
     * Uses the same path without the id segment. Unlike changePasswordForSubscriber, this
     * Completable errors on a non-2xx status.
     */
    @PUT(value = "api/v1/subscribers/password/change")
    fun changeAdminPassword(@Body body: ObjectNode): Completable

    @POST(value = "api/v2/otp")
    fun generateOtp(@Body body: ObjectNode): Completable

    /**
     * Sends no body at all. The sibling admin-password-change/otp path is reached with PUT through
     * verifyRecoveryOtp.
     */
    @POST(value = "api/v1/subscribers/additional-profile/admin-password-change/init")
    fun requestOtpForRecovery(): Completable

    @PUT(value = "api/v1/subscribers/additional-profile/admin-password-change/otp")
    fun verifyRecoveryOtp(@Body body: ObjectNode): Completable

    /**
     * The four POST calls from here on each take an untyped ObjectNode filter body, so the body's
     * field names are entirely the caller's responsibility.
     */
    @POST(value = "api/v1/gallery/filters/content-area")
    fun filterContentArea(@Body body: ObjectNode): Single<List<Asset>>

    @POST(value = "api/v1/gallery/filters/content-area/active-filters")
    fun getActiveFiltersForContentArea(@Body body: ObjectNode): Single<ActiveFilterIdsEntity>

    @POST(value = "api/v1/compilations")
    fun getCompilationsForContentArea(@Body body: ObjectNode): Single<List<CompilationEntity>>

    @POST(value = "api/v1/filters")
    fun getFiltersForContentArea(@Body body: ObjectNode): Single<List<FilterEntity>>

    /**
     * Sets a JSON Content-Type on a GET that has no body, and uses a TTL of Int.MAX_VALUE. Kotlin
     * callers that omit deviceType send deviceType=MOBILE.
     */
    @GET("api/v1/compilations/{contentGroupId}")
    @Headers(
        "Content-Type:application/json; charset=UTF-8",
        "cache_request_ttl:2147483647"
    )
    fun getCompilationsForContentGroup(
        @Path("contentGroupId") contentGroupId: String,
        @Query("deviceType") deviceType: String = "MOBILE"
    ): Single<List<CompilationEntity>>

    /**
     * The content-group counterpart of filterContentArea, with the same untyped body and Asset
     * list result.
     */
    @POST(value = "api/v1/gallery/filters/content-group")
    fun filterContentGroup(@Body body: ObjectNode): Single<List<Asset>>

    /**
     * This path has no api/v1 prefix, so it resolves directly under the base URL. The same holds
     * for liveChannelEpg.
     */
    @POST(value = "livechannels/current-programs")
    fun requestCurrentPrograms(@Body body: ObjectNode): Single<List<ProgramEntity>>

    /**
     * The from and to values are sent verbatim as strings, so any date formatting happens before
     * the call.
     */
    @GET(value = "livechannels/{channelId}/epg")
    fun liveChannelEpg(
        @Path("channelId") channelId: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Single<List<EpgEntity>>

    /**
     * The ObjectNode body goes through the configured converter to become the request payload.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/authentication/login/v3")
    fun login(@Body body: ObjectNode): Single<Profile>

    /**
     * An overload to the same URL. It takes a prebuilt OkHttp RequestBody, which Retrofit sends
     * as-is without conversion, so the caller controls the content type and the bytes.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/authentication/login/v3")
    fun login(@Body body: RequestBody): Single<Profile>

    /**
     * Shares its URL with assets. This variant reads the list as LiveChannel and adds
     * SKIP_PARSE_ERROR next to the user-state header.
     */
    @GET(value = "api/v1/gallery/contentgroups/{contentGroupId}")
    @Headers(
        "x_user_state_header_required:true",
        "SKIP_PARSE_ERROR:true"
    )
    fun liveChannels(
        @Path("contentGroupId") contentGroupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<Response<List<LiveChannel>>>

    /**
     * The same URL as liveChannels, read as a generic Asset list and sent without the
     * SKIP_PARSE_ERROR header. Both use offset and limit paging.
     */
    @GET(value = "api/v1/gallery/contentgroups/{contentGroupId}")
    @Headers("x_user_state_header_required:true")
    fun assets(
        @Path("contentGroupId") contentGroupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<Response<List<Asset>>>

    /**
     * The signature declares limit before offset, unlike the other paged calls here, so positional
     * callers must pass them in this order.
     */
    @GET(value = "api/v1/gallery/tvgroup/{tvShowId}")
    fun fetchTvShowSeason(
        @Path("tvShowId") tvShowId: String,
        @Query("seasonNumber") seasonNumber: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<List<TvEpisode>>

    /**
     * Returns the asset detail as an untyped JsonNode inside a Response, so the caller parses the
     * fields and checks the status.
     */
    @GET(value = "api/v1/assets/{assetId}")
    @Headers("cache_request_ttl:2147483647")
    fun fetchEvent(@Path("assetId") assetId: String): Single<Response<JsonNode>>

    @GET(value = "api/v2/contentareas/{areaId}/promotions")
    fun promotions(@Path("areaId") areaId: String): Single<List<Vod>>

    @GET(value = "api/v1/subscribers/avatars/adult")
    fun getAdultAvatars(): Single<List<ImageEntity>>

    @GET(value = "api/v1/subscribers/avatars/kids")
    fun getKidsAvatars(): Single<List<ImageEntity>>

    /**
     * The id fills the path, and the TTL is 60. The Response wrapper lets the caller see non-2xx
     * statuses without an error signal.
     */
    @GET(value = "api/v2/promo-zones/{ralteNexId}")
    @Headers("cache_request_ttl:60")
    fun promotionsZone(@Path("ralteNexId") ralteNexId: String): Single<Response<List<RalteNexItemResponse>>>

    /**
     * The crew is a single query string, so any joining of several values is done by the caller.
     */
    @GET("api/v1/detailed/assets")
    @Headers("cache_request_ttl:2147483647")
    fun requestCrewInfo(@Query(value = "crew") crew: String): Single<List<CrewResponse>>

    /**
     * The assetType and assetId are both URL-encoded into path segments, so the type string
     * becomes part of the route. Offset and limit page the result.
     */
    @GET(value = "api/v1/gallery/related/{assetType}/{assetId}")
    @Headers("cache_request_ttl:2147483647")
    fun related(
        @Path("assetType") assetType: String,
        @Path("assetId") assetId: String,
        @Query(value = "offset") offset: Int,
        @Query(value = "limit") limit: Int
    ): Single<Response<List<Vod>>>

    /**
     * Carries a TTL of 60 and has no paging parameters, so the server decides how many items come
     * back.
     */
    @GET(value = "api/v1/gallery/related/crew/{crewId}")
    @Headers("cache_request_ttl:60")
    fun getCrewRelatedAssets(@Path("crewId") crewId: String): Single<List<Vod>>

    /**
     * Every map entry becomes a query parameter, so an empty map requests the bare path. The
     * result stays untyped JsonNode.
     */
    @GET(value = "api/v1/detailed/assets/v2")
    @Headers("cache_request_ttl:2147483647")
    fun fetchAssetV2(@QueryMap params: Map<String, String>): Single<Response<JsonNode>>

    /**
     * The v3 sibling of fetchAssetV2, with the same map contract and the same untyped result.
     */
    @GET(value = "api/v1/detailed/assets/v3")
    @Headers("cache_request_ttl:2147483647")
    fun fetchAssetV3(@QueryMap params: Map<String, String>): Single<Response<JsonNode>>

    /**
     * toggleLike and toggleDislike post to the same URL and differ only in which boolean query
     * parameter is sent. Each call sends exactly one of like or dislike.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/social/{assetId}")
    fun toggleLike(@Path("assetId") assetId: String, @Query("like") like: Boolean): Single<Response<Any>>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/social/{assetId}")
    fun toggleDislike(@Path("assetId") assetId: String, @Query("dislike") dislike: Boolean): Single<Response<Any>>

    /**
     * The recommend and not-recommend calls send no body; the asset id in the path is the whole
     * request.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/social/{assetId}/recommend")
    fun recommendAsset(@Path("assetId") assetId: String): Single<Response<Any>>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/social/{assetId}/not-recommend")
    fun doNotRecommendAsset(@Path("assetId") assetId: String): Single<Response<Any>>

    @GET(value = "api/v1/subscribers/me")
    fun subscriberSelf(): Single<Profile>

    @GET("api/v1/subscribers")
    fun getSubscribers(): Single<List<Profile>>

    /**
     * The id is nullable. When it is null, the id query parameter is omitted and only the body is
     * sent.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST("api/v1/subscribers/v2/switch")
    fun switchProfile(@Query("id") id: String?, @Body body: ObjectNode): Single<Profile>

    /**
     * The add call takes a single ObjectNode, while the delete call takes an ArrayNode, so removal
     * can carry several entries in one request.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST("api/v1/lists/watchlist")
    fun addToWatchlist(@Body body: ObjectNode): Single<Response<Any>>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST("api/v1/lists/watchlist/delete")
    fun removeFromWatchlist(@Body body: ArrayNode): Single<Response<Any>>

    /**
     * Follows the same add and delete pattern as the watchlist, but neither favorites call carries
     * the invalidate_cache header.
     */
    @POST("api/v1/lists/favorites")
    fun addToFavorites(@Body body: ObjectNode): Single<Response<Any>>

    /**
     * The method=delete query is written into the URL string itself, rather than passed as a
     * parameter.
     */
    @POST("api/v1/lists/favorites/delete?method=delete")
    fun removeFromFavorites(@Body body: ArrayNode): Single<Response<Any>>

    @GET("api/v1/subscribers/account/settings")
    fun accountSettings(): Single<AccountSettings>

    /**
     * A POST that carries a method query parameter defaulting to "put". Despite its name, id1
     * holds that method value, not an identifier.
     */
    @POST("api/v1/lists/v2/lastlocation/{assetId}")
    fun setLastLocation(
        @Path("assetId") id: String,
        @Body body: ObjectNode,
        @Query("method") id1: String = "put"
    ): Single<Response<Any>>

    /**
     * The v3 path, with the same parameters and the same method=put default as setLastLocation.
     */
    @POST("api/v1/lists/v3/lastlocation/{assetId}")
    fun setLastLocationAnonymously(
        @Path("assetId") id: String,
        @Body body: ObjectNode,
        @Query("method") id1: String = "put"
    ): Single<Response<Any>>

    @POST("api/v1/billing/orders")
    fun createPaymentOrder(@Body body: ObjectNode): Single<PaymentOrderEntity>

    @GET("api/v1/subscribers/me/balance")
    fun getBalance(): Single<BalanceEntity>

    /**
     * The v1 and v2 available-products calls share the Order list type, so the two paths must
     * return compatible JSON.
     */
    @GET("api/v1/gallery/available-products")
    fun getAvailableOrders(): Single<List<Order>>

    @GET("api/v1/gallery/v2/available-products")
    fun getAvailableOrdersV2(): Single<List<Order>>

    @GET("api/v1/orders")
    fun getPurchasedOrders(): Single<List<Order>>

    @GET("api/v1/gallery/v3/related-products/{assetId}")
    fun getSuggestedOrders(@Path("assetId") assetId: String): Single<List<Order>>

    @GET("api/v1/gallery/available-products/{orderId}")
    fun getOrderDetails(@Path("orderId") orderId: String): Single<Order>

    /**
     * Unlike fetchTvShowSeason, this call takes offset before limit.
     */
    @GET("api/v1/gallery/products/{orderId}")
    fun getIncludedProducts(
        @Path("orderId") orderId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<List<RelatedProduct>>

    /**
     * The order id is passed as id and URL-encoded into the path. The Single errors on a non-2xx
     * status.
     */
    @GET("api/v1/billing/v2/status/{orderId}")
    fun getStatusPaymentOrder(@Path("orderId") id: String): Single<StatusPaymentOrderEntity>

    @PUT("api/v1/subscribers/additional-profile/{id}")
    fun editAdditionalProfile(
        @Path("id") id: String,
        @Body body: ObjectNode
    ): Completable

    /**
     * A PUT with no body, whose outcome is reported only through completion or error.
     */
    @PUT("api/v1/subscribers/pincode/reset")
    fun resetPinCodeStatus(): Completable

    /**
     * A nullable Boolean. A null omits additionalProfile, and otherwise the URL carries true or
     * false.
     */
    @GET("api/v1/gallery/v2/available-products/promo")
    fun requestPromoOrders(@Query("additionalProfile") isAdditional: Boolean?): Single<List<Order>>

    /**
     * Both purchase calls carry invalidate_cache. This one returns a raw Response, while
     * getOrderProduct decodes an OrderStatusCodeDTO.
     */
    @POST("api/v1/subscribers/additional-profile/init-purchase")
    @Headers("invalidate_cache:ALL_CACHE")
    fun initOrderFromAdditional(@Body body: ObjectNode): Single<Response<Any>>

    @POST("api/v1/purchase/purchase-upa-product")
    @Headers("invalidate_cache:ALL_CACHE")
    fun getOrderProduct(@Body body: ObjectNode): Single<OrderStatusCodeDTO>

    /**
     * The complete and abort calls share one shape: the asset id in the path and the connection
     * type as a per-call header. That header is a non-null String, so it must be supplied every
     * time.
     */
    @PUT("api/v1/download/{assetId}/complete")
    fun downloadComplete(
        @Path("assetId") assetId: String,
        @Header("x-ixdezo-connection-type") connectionType: String
    ): Completable

    @PUT("api/v1/download/{assetId}/abort")
    fun downloadAbort(
        @Path("assetId") assetId: String,
        @Header("x-ixdezo-connection-type") connectionType: String
    ): Completable

    @GET("api/v1/download/{assetId}/info")
    fun downloadInfo(@Path("assetId") assetId: String): Single<MediaInfo>

    /**
     * The start and resume calls take identical arguments and both return MediaInfo. The language
     * code and quality are sent as query parameters.
     */
    @GET("api/v1/download/{assetId}")
    fun downloadStart(
        @Path("assetId") assetId: String,
        @Query("audioTrackLanguageCode") audioTrackLanguageCode: String,
        @Query("videoQuality") videoQuality: String,
        @Header("x-ixdezo-connection-type") connectionType: String
    ): Single<MediaInfo>

    @GET("api/v1/download/{assetId}/resume")
    fun downloadResume(
        @Path("assetId") assetId: String,
        @Query("audioTrackLanguageCode") audioTrackLanguageCode: String,
        @Query("videoQuality") videoQuality: String,
        @Header("x-ixdezo-connection-type") connectionType: String
    ): Single<MediaInfo>

    @POST("api/v1/subscribers/locale/change")
    fun changeLocale(@Body body: ObjectNode): Single<Response<Any>>

    /**
     * Logout is a GET, and it carries invalidate_cache.
     */
    @GET("api/v1/authentication/logout")
    @Headers("invalidate_cache:ALL_CACHE")
    fun logout(): Single<Response<Any>>

    /**
     * This is a different call from changeAdminPassword: a POST to a passwordChange path that
     * returns a raw Response.
     */
    @POST("api/v1/subscribers/passwordChange")
    fun changePassword(@Body body: ObjectNode): Single<Response<Any>>

    /**
     * A POST with no body, where the userId travels as a query parameter, on a path without the
     * api/v1 prefix.
     */
    @POST("authentication/passwordReset")
    fun resetPassword(@Query("userId") userId: String): Single<Response<Any>>

    /**
     * Whatever string the caller passes becomes the last path segment. The same holds for
     * togglePurchaseRequirePassword.
     */
    @POST("api/v1/subscribers/account/password-switch-admin/{state}")
    fun toggleSwitchAdminRequirePassword(@Path("state") state: String): Single<Response<Any>>

    @POST("api/v1/subscribers/account/password-purchase/{state}")
    fun togglePurchaseRequirePassword(@Path("state") state: String): Single<Response<Any>>

    @GET("api/v1/subscribers/pincode/status")
    fun checkPinCodeStatus(): Single<PinCodeStatus>

    /**
     * The pin is sent as a query parameter, so it appears in the request URL. A Response is
     * returned, so a rejected pin emits a non-2xx Response instead of an error.
     */
    @GET("api/v1/subscribers/pincode")
    fun checkPin(@Query("pin") pin: String): Single<Response<Any>>

    /**
     * Deletion is a POST with the profile id as a query parameter.
     */
    @POST("api/v1/subscribers/delete")
    fun deleteAdditionalProfile(@Query("id") id: String): Single<Response<Any>>

    @POST("api/v1/subscribers")
    fun updateProfile(@Body body: ObjectNode): Single<Response<Any>>

    @POST("api/v1/subscribers/additional-profile")
    fun createAdditionalProfile(@Body body: ObjectNode): Single<Profile>

    @POST("api/v1/subscribers/kids-profile")
    fun createKidsProfile(@Body body: ObjectNode): Single<Profile>

    /**
     * Shares a PUT path with removeAllAssetsFromCG and sends only the body.
     */
    @PUT("api/v1/gallery/contentgroups/{contentGroupId}/remove-assets")
    fun removeAssetsFromCG(
        @Path("contentGroupId") contentGroupId: String,
        @Body body: ObjectNode
    ): Completable

    /**
     * Kotlin callers that omit removeAll send removeAll=true along with the body.
     */
    @PUT("api/v1/gallery/contentgroups/{contentGroupId}/remove-assets")
    fun removeAllAssetsFromCG(
        @Path("contentGroupId") contentGroupId: String,
        @Body body: ObjectNode,
        @Query("removeAll") removeAll: Boolean = true
    ): Completable

    /**
     * A DELETE that still decodes a typed OrderStatusCodeDTO body.
     */
    @DELETE("api/v1/purchase/terminate-promo-campaign-subscription/{productId}")
    fun cancelPromoPackage(@Path("productId") id: String): Single<OrderStatusCodeDTO>

    @POST("api/v1/subscribers/confirm-age")
    fun confirmAge21(@Body body: ObjectNode): Single<Response<Any>>

    /**
     * The registry comes back as untyped JsonNode inside a Response.
     */
    @GET("api/v1/sp/registry")
    fun configuration(): Single<Response<JsonNode>>

    /**
     * A null providerName is omitted from the URL. The support-features header is sent on every
     * call.
     */
    @GET("api/v1/contentareas")
    @Headers("support-features: new_sport")
    fun contentAreas(@Query("providerName") providerName: String?): Single<List<ContentAreaResponse>>

    @GET("api/v1/content-areas/{contentAreaId}")
    fun getContentAreaInfo(@Path("contentAreaId") contentAreaId: String): Single<ContentAreaResponse>

    @GET("api/v2/contentareas/by-product/{productId}")
    fun productContentAreas(@Path("productId") productId: String): Single<List<ContentAreaResponse>>

    @POST
    fun verifyConnectDeviceCode(
        @Url url: String,
        @Body body: VerifyConnectDeviceCodeBody
    ): Single<Response<Any>>

    /**
     * Both includeRestricted and limit are required and always sent. The TTL is Int.MAX_VALUE.
     */
    @GET("api/v2/contentareas/{contentAreaId}")
    @Headers("cache_request_ttl:2147483647")
    fun getContentGroups(
        @Path("contentAreaId") contentAreaId: String,
        @Query("includeRestricted") includeRestricted: Boolean,
        @Query("limit") limit: Int
    ): Single<List<ContentGroupInfoResponse>>

    /**
     * Combines the TTL, user-state and SKIP_PARSE_ERROR headers, but returns the typed body
     * directly, so a non-2xx status still errors the Single.
     */
    @GET("api/v1/gallery/v3/contentgroups/{contentGroupId}")
    @Headers(
        "cache_request_ttl:2147483647",
        "x_user_state_header_required:true",
        "SKIP_PARSE_ERROR:true"
    )
    fun getContentGroupResponseById(
        @Path("contentGroupId") contentGroupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<ContentGroupResponse>

    /**
     * The filters value defaults to null, so the parameter is left out unless the caller provides
     * it.
     */
    @GET("api/v1/content-groups/{contentGroupId}/assets")
    fun getAssetsByContentGroupId(
        @Path("contentGroupId") contentGroupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("filters") filters: String? = null
    ): Single<PageableListAssets<Asset>>

    /**
     * Has the same paging and filters contract as getAssetsByContentGroupId, but returns the
     * content group wrapper instead of a pageable list.
     */
    @GET("api/v1/content-groups/{contentGroupId}")
    fun getNewContentGroupResponseById(
        @Path("contentGroupId") contentGroupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("filters") filters: String? = null
    ): Single<ContentGroupV1Response<Asset>>

    /**
     * A suspend function returning Response, so a non-2xx status returns normally instead of
     * throwing.
     */
    @GET("api/v1/gallery/v2/contentgroups/vertical/{contentGroupId}")
    suspend fun getShortsContentGroup(
        @Path("contentGroupId") contentGroupId: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<ShortsContentGroupResponse>

    @GET("api/v1/features/anonymous-play-available")
    fun getAnonymousPlayAvailability(): Single<FreePlayToggleEntity>

    /**
     * A suspend function; a null assetId omits the query parameter. The IGNORED_SERVER_ERRORS
     * header value is sent as written.
     */
    @GET("api/v1/ad-banners")
    @Headers("IGNORED_SERVER_ERRORS:386")
    suspend fun getAdBanner(@Query("assetId") assetId: String?): Response<AdBannerDTO>

    /**
     * Carries invalidate_cache, and the Single errors on a non-2xx status.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST("api/v1/promo-codes/apply")
    fun sendPromocode(@Body body: ObjectNode): Single<PromocodeResponse>

    @GET("api/v1/promotions/by-product/{productId}")
    fun getProductTariffs(@Path("productId") productId: String): Single<List<ProductTariff>>

    /**
     * All three parameters are required. Retrofit URL-encodes the query text q.
     */
    @GET("api/v1/search/predictive")
    fun predictiveSearch(
        @Query("q") query: String,
        @Query("limit") limit: Int,
        @Query("includeLiveChannels") includeLiveChannels: Boolean
    ): Single<List<SearchPrediction>>
}
