package com.ixdezo.android.wildfire.network.api

import com.lordeLio.dto.ImageEntity
import com.lordeLio.dto.account_settings.AccountSettings
import com.lordeLio.dto.advertising.AdBannerDTO
import com.lordeLio.dto.area.ContentAreaResponse
import com.lordeLio.dto.assets.Asset
import com.lordeLio.dto.assets.CrewResponse
import com.lordeLio.dto.assets.LiveChannel
import com.lordeLio.dto.assets.TvEpisode
import com.lordeLio.dto.assets.Vod
import com.lordeLio.dto.billing.BalanceEntity
import com.lordeLio.dto.billing.PaymentOrderEntity
import com.lordeLio.dto.billing.StatusPaymentOrderEntity
import com.lordeLio.dto.connect_device.VerifyConnectDeviceCodeBody
import com.lordeLio.dto.content.ContentGroupInfoResponse
import com.lordeLio.dto.content.ContentGroupResponse
import com.lordeLio.dto.content.ContentGroupV1Response
import com.lordeLio.dto.content.PageableListAssets
import com.lordeLio.dto.feature_toggle.FreePlayToggleEntity
import com.lordeLio.dto.filters.ActiveFilterIdsEntity
import com.lordeLio.dto.filters.CompilationEntity
import com.lordeLio.dto.filters.FilterEntity
import com.lordeLio.dto.filters.SortingEntity
import com.lordeLio.dto.live.EpgEntity
import com.lordeLio.dto.live.ProgramEntity
import com.lordeLio.dto.play.AssetTrailer
import com.lordeLio.dto.play.Catchup
import com.lordeLio.dto.play.MediaInfo
import com.lordeLio.dto.play.PinCodeStatus
import com.lordeLio.dto.profile.Profile
import com.lordeLio.dto.promocode.PromocodeResponse
import com.lordeLio.dto.raltenex.RalteNexItemResponse
import com.lordeLio.dto.purchase.Order
import com.lordeLio.dto.purchase.OrderStatusCodeDTO
import com.lordeLio.dto.purchase.ProductTariff
import com.lordeLio.dto.purchase.RelatedProduct
import com.lordeLio.dto.search.SearchPrediction
import com.lordeLio.dto.shorts.ShortsContentGroupResponse
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import ej.a_2
import ej.t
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
 * Retrofit service for the backend API. Paths without a leading slash resolve against the base
 * URL. Header names such as cache_request_ttl, invalidate_cache and x_user_state_header_required
 * are custom, not standard HTTP.
 */
interface WildfireApi {

    @GET("api/v1/play/v2")
    @Headers("invalidate_cache:ALL_CACHE")
    fun playAsset(
        @Query("assetId") assetId: String,
        @Query("assetType") assetType: String,
        @Query("date") date: Long?,
        @Query("audioTrackLanguageCode") audioTrackLanguageCode: String
    ): t<MediaInfo>

    /**
     * Same parameters as playAsset on a different endpoint version. Keep the two in step when
     * either changes.
     */
    @GET("api/v1/play/v4")
    @Headers("invalidate_cache:ALL_CACHE")
    fun playAssetAnonymous(
        @Query("assetId") assetId: String,
        @Query("assetType") assetType: String,
        @Query("date") date: Long?,
        @Query("audioTrackLanguageCode") audioTrackLanguageCode: String
    ): t<MediaInfo>

    @GET("api/v1/play/trailer/{assetId}")
    @Headers("cache_request_ttl:5")
    fun requestAssetTrailerUrl(@Path("assetId") assetId: String): t<AssetTrailer>

    @GET("api/v1/livechannels/v2/playback")
    fun requestCatchup(
        @Query("assetId") assetId: String,
        @Query("date") date: Long
    ): t<Catchup>

    /**
     * Counterpart of requestCatchup on the v4 path, and its parameters must stay identical.
     */
    @GET("api/v1/livechannels/v4/playback")
    fun requestCatchupAnonymous(
        @Query("assetId") assetId: String,
        @Query("date") date: Long
    ): t<Catchup>

    @POST(value = "api/v1/cas/callback")
    fun requestCallback(@Body body: ObjectNode): a_2

    @GET("api/v1/filters/sort-elements")
    fun getSortingVariants(): t<List<SortingEntity>>

    /**
     * The adminAccountId value fills the {subscriberId} path segment.
     */
    @PUT(value = "api/v1/subscribers/password/change/{subscriberId}")
    fun changePasswordForSubscriber(
        @Path("subscriberId") adminAccountId: String,
        @Body body: ObjectNode
    ): t<Response<Any>>

    @PUT(value = "api/v1/subscribers/password/change")
    fun changeAdminPassword(@Body body: ObjectNode): a_2

    @POST(value = "api/v2/otp")
    fun generateOtp(@Body body: ObjectNode): a_2

    @POST(value = "api/v1/subscribers/additional-profile/admin-password-change/init")
    fun requestOtpForRecovery(): a_2

    @PUT(value = "api/v1/subscribers/additional-profile/admin-password-change/otp")
    fun verifyRecoveryOtp(@Body body: ObjectNode): a_2

    @POST(value = "api/v1/gallery/filters/content-area")
    fun filterContentArea(@Body body: ObjectNode): t<List<Asset>>

    @POST(value = "api/v1/gallery/filters/content-area/active-filters")
    fun getActiveFiltersForContentArea(@Body body: ObjectNode): t<ActiveFilterIdsEntity>

    @POST(value = "api/v1/compilations")
    fun getCompilationsForContentArea(@Body body: ObjectNode): t<List<CompilationEntity>>

    @POST(value = "api/v1/filters")
    fun getFiltersForContentArea(@Body body: ObjectNode): t<List<FilterEntity>>

    /**
     * 2147483647 equals Int.MAX_VALUE, the largest value a 32-bit Int holds. deviceType falls back
     * to "MOBILE" for Kotlin callers that omit it.
     */
    @GET("api/v1/compilations/{contentGroupId}")
    @Headers(
        "Content-Type:application/json; charset=UTF-8",
        "cache_request_ttl:2147483647"
    )
    fun getCompilationsForContentGroup(
        @Path("contentGroupId") contentGroupId: String,
        @Query("deviceType") deviceType: String = "MOBILE"
    ): t<List<CompilationEntity>>

    @POST(value = "api/v1/gallery/filters/content-group")
    fun filterContentGroup(@Body body: ObjectNode): t<List<Asset>>

    /**
     * This path has no "api/" prefix, so it resolves against the base URL differently from the
     * api/v… endpoints. The same holds for the EPG and passwordReset paths.
     */
    @POST(value = "livechannels/current-programs")
    fun requestCurrentPrograms(@Body body: ObjectNode): t<List<ProgramEntity>>

    @GET(value = "livechannels/{channelId}/epg")
    fun liveChannelEpg(
        @Path("channelId") channelId: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): t<List<EpgEntity>>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/authentication/login/v3")
    fun login(@Body body: ObjectNode): t<Profile>

    /**
     * Same endpoint as the ObjectNode overload. A RequestBody is sent as given and bypasses the
     * JSON converter, so the caller sets its content type and encoding. Keep the headers of both
     * login overloads in step.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/authentication/login/v3")
    fun login(@Body body: RequestBody): t<Profile>

    /**
     * Shares its path with assets() below. This variant also sends SKIP_PARSE_ERROR and maps the
     * items to LiveChannel instead of Asset.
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
    ): t<Response<List<LiveChannel>>>

    /**
     * Same path as liveChannels() but without SKIP_PARSE_ERROR, and the items are read as Asset.
     */
    @GET(value = "api/v1/gallery/contentgroups/{contentGroupId}")
    @Headers("x_user_state_header_required:true")
    fun assets(
        @Path("contentGroupId") contentGroupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): t<Response<List<Asset>>>

    /**
     * Limit comes before offset here, unlike the other paged calls, so positional callers must
     * keep that order.
     */
    @GET(value = "api/v1/gallery/tvgroup/{tvShowId}")
    fun fetchTvShowSeason(
        @Path("tvShowId") tvShowId: String,
        @Query("seasonNumber") seasonNumber: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): t<List<TvEpisode>>

    @GET(value = "api/v1/assets/{assetId}")
    @Headers("cache_request_ttl:2147483647")
    fun fetchEvent(@Path("assetId") assetId: String): t<Response<JsonNode>>

    @GET(value = "api/v2/contentareas/{areaId}/promotions")
    fun promotions(@Path("areaId") areaId: String): t<List<Vod>>

    @GET(value = "api/v1/subscribers/avatars/adult")
    fun getAdultAvatars(): t<List<ImageEntity>>

    @GET(value = "api/v1/subscribers/avatars/kids")
    fun getKidsAvatars(): t<List<ImageEntity>>

    @GET(value = "api/v2/promo-zones/{ralteNexId}")
    @Headers("cache_request_ttl:60")
    fun promotionsZone(@Path("ralteNexId") ralteNexId: String): t<Response<List<RalteNexItemResponse>>>

    @GET("api/v1/detailed/assets")
    @Headers("cache_request_ttl:2147483647")
    fun requestCrewInfo(@Query(value = "crew") crew: String): t<List<CrewResponse>>

    @GET(value = "api/v1/gallery/related/{assetType}/{assetId}")
    @Headers("cache_request_ttl:2147483647")
    fun related(
        @Path("assetType") assetType: String,
        @Path("assetId") assetId: String,
        @Query(value = "offset") offset: Int,
        @Query(value = "limit") limit: Int
    ): t<Response<List<Vod>>>

    @GET(value = "api/v1/gallery/related/crew/{crewId}")
    @Headers("cache_request_ttl:60")
    fun getCrewRelatedAssets(@Path("crewId") crewId: String): t<List<Vod>>

    /**
     * The caller's map becomes the query string, with one parameter per entry.
     */
    @GET(value = "api/v1/detailed/assets/v2")
    @Headers("cache_request_ttl:2147483647")
    fun fetchAssetV2(@QueryMap params: Map<String, String>): t<Response<JsonNode>>

    @GET(value = "api/v1/detailed/assets/v3")
    @Headers("cache_request_ttl:2147483647")
    fun fetchAssetV3(@QueryMap params: Map<String, String>): t<Response<JsonNode>>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/social/{assetId}")
    fun toggleLike(@Path("assetId") assetId: String, @Query("like") like: Boolean): t<Response<Any>>

    /**
     * Same path as toggleLike, and only the query name differs: dislike instead of like.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/social/{assetId}")
    fun toggleDislike(@Path("assetId") assetId: String, @Query("dislike") dislike: Boolean): t<Response<Any>>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/social/{assetId}/recommend")
    fun recommendAsset(@Path("assetId") assetId: String): t<Response<Any>>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST(value = "api/v1/social/{assetId}/not-recommend")
    fun doNotRecommendAsset(@Path("assetId") assetId: String): t<Response<Any>>

    @GET(value = "api/v1/subscribers/me")
    fun subscriberSelf(): t<Profile>

    @GET("api/v1/subscribers")
    fun getSubscribers(): t<List<Profile>>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST("api/v1/subscribers/v2/switch")
    fun switchProfile(@Query("id") id: String, @Body body: ObjectNode): t<Profile>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST("api/v1/lists/watchlist")
    fun addToWatchlist(@Body body: ObjectNode): t<Response<Any>>

    /**
     * Unlike adding, removal takes a JSON array body, not a single object.
     */
    @Headers("invalidate_cache:ALL_CACHE")
    @POST("api/v1/lists/watchlist/delete")
    fun removeFromWatchlist(@Body body: ArrayNode): t<Response<Any>>

    @POST("api/v1/lists/favorites")
    fun addToFavorites(@Body body: ObjectNode): t<Response<Any>>

    /**
     * The static method=delete query is part of the path string. Retrofit keeps it and appends any
     * further query parameters after it.
     */
    @POST("api/v1/lists/favorites/delete?method=delete")
    fun removeFromFavorites(@Body body: ArrayNode): t<Response<Any>>

    @GET("api/v1/subscribers/account/settings")
    fun accountSettings(): t<AccountSettings>

    /**
     * The request always goes out as POST. The method query carries "put" unless a caller passes
     * another value, and the same holds for the anonymous variant below.
     */
    @POST("api/v1/lists/v2/lastlocation/{assetId}")
    fun setLastLocation(
        @Path("assetId") id: String,
        @Body body: ObjectNode,
        @Query("method") id1: String = "put"
    ): t<Response<Any>>

    @POST("api/v1/lists/v3/lastlocation/{assetId}")
    fun setLastLocationAnonymously(
        @Path("assetId") id: String,
        @Body body: ObjectNode,
        @Query("method") id1: String = "put"
    ): t<Response<Any>>

    @POST("api/v1/billing/orders")
    fun createPaymentOrder(@Body body: ObjectNode): t<PaymentOrderEntity>

    @GET("api/v1/subscribers/me/balance")
    fun getBalance(): t<BalanceEntity>

    @GET("api/v1/gallery/available-products")
    fun getAvailableOrders(): t<List<Order>>

    @GET("api/v1/gallery/v2/available-products")
    fun getAvailableOrdersV2(): t<List<Order>>

    @GET("api/v1/orders")
    fun getPurchasedOrders(): t<List<Order>>

    @GET("api/v1/gallery/v3/related-products/{assetId}")
    fun getSuggestedOrders(@Path("assetId") assetId: String): t<List<Order>>

    @GET("api/v1/gallery/available-products/{orderId}")
    fun getOrderDetails(@Path("orderId") orderId: String): t<Order>

    @GET("api/v1/gallery/products/{orderId}")
    fun getIncludedProducts(
        @Path("orderId") orderId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): t<List<RelatedProduct>>

    @GET("api/v1/billing/v2/status/{orderId}")
    fun getStatusPaymentOrder(@Path("orderId") id: String): t<StatusPaymentOrderEntity>

    @PUT("api/v1/subscribers/additional-profile/{id}")
    fun editAdditionalProfile(
        @Path("id") id: String,
        @Body body: ObjectNode
    ): a_2

    @PUT("api/v1/subscribers/pincode/reset")
    fun resetPinCodeStatus(): a_2

    /**
     * A null isAdditional leaves the additionalProfile parameter out entirely, which is a
     * different request from sending false.
     */
    @GET("api/v1/gallery/v2/available-products/promo")
    fun requestPromoOrders(@Query("additionalProfile") isAdditional: Boolean?): t<List<Order>>

    @POST("api/v1/subscribers/additional-profile/init-purchase")
    @Headers("invalidate_cache:ALL_CACHE")
    fun initOrderFromAdditional(@Body body: ObjectNode): t<Response<Any>>

    @POST("api/v1/purchase/purchase-upa-product")
    @Headers("invalidate_cache:ALL_CACHE")
    fun getOrderProduct(@Body body: ObjectNode): t<OrderStatusCodeDTO>

    /**
     * The connection type goes out as a request header, not a query parameter, on complete, abort,
     * start and resume alike.
     */
    @PUT("api/v1/download/{assetId}/complete")
    fun downloadComplete(
        @Path("assetId") assetId: String,
        @Header("x-ixdezo-connection-type") connectionType: String
    ): a_2

    @PUT("api/v1/download/{assetId}/abort")
    fun downloadAbort(
        @Path("assetId") assetId: String,
        @Header("x-ixdezo-connection-type") connectionType: String
    ): a_2

    @GET("api/v1/download/{assetId}/info")
    fun downloadInfo(@Path("assetId") assetId: String): t<MediaInfo>

    @GET("api/v1/download/{assetId}")
    fun downloadStart(
        @Path("assetId") assetId: String,
        @Query("audioTrackLanguageCode") audioTrackLanguageCode: String,
        @Query("videoQuality") videoQuality: String,
        @Header("x-ixdezo-connection-type") connectionType: String
    ): t<MediaInfo>

    @GET("api/v1/download/{assetId}/resume")
    fun downloadResume(
        @Path("assetId") assetId: String,
        @Query("audioTrackLanguageCode") audioTrackLanguageCode: String,
        @Query("videoQuality") videoQuality: String,
        @Header("x-ixdezo-connection-type") connectionType: String
    ): t<MediaInfo>

    @POST("api/v1/subscribers/locale/change")
    fun changeLocale(@Body body: ObjectNode): t<Response<Any>>

    @GET("api/v1/authentication/logout")
    @Headers("invalidate_cache:ALL_CACHE")
    fun logout(): t<Response<Any>>

    @POST("api/v1/subscribers/passwordChange")
    fun changePassword(@Body body: ObjectNode): t<Response<Any>>

    @POST("authentication/passwordReset")
    fun resetPassword(@Query("userId") userId: String): t<Response<Any>>

    @POST("api/v1/subscribers/account/password-switch-admin/{state}")
    fun toggleSwitchAdminRequirePassword(@Path("state") state: String): t<Response<Any>>

    @POST("api/v1/subscribers/account/password-purchase/{state}")
    fun togglePurchaseRequirePassword(@Path("state") state: String): t<Response<Any>>

    @GET("api/v1/subscribers/pincode/status")
    fun checkPinCodeStatus(): t<PinCodeStatus>

    @GET("api/v1/subscribers/pincode")
    fun checkPin(@Query("pin") pin: String): t<Response<Any>>

    @POST("api/v1/subscribers/delete")
    fun deleteAdditionalProfile(@Query("id") id: String): t<Response<Any>>

    @POST("api/v1/subscribers")
    fun updateProfile(@Body body: ObjectNode): t<Response<Any>>

    @POST("api/v1/subscribers/additional-profile")
    fun createAdditionalProfile(@Body body: ObjectNode): t<Profile>

    @POST("api/v1/subscribers/kids-profile")
    fun createKidsProfile(@Body body: ObjectNode): t<Profile>

    @PUT("api/v1/gallery/contentgroups/{contentGroupId}/remove-assets")
    fun removeAssetsFromCG(
        @Path("contentGroupId") contentGroupId: String,
        @Body body: ObjectNode
    ): a_2

    /**
     * Same path as removeAssetsFromCG. This variant differs only by the removeAll query, which is
     * true when the caller omits it. Kotlin default arguments apply only to Kotlin callers, since
     * Retrofit itself never supplies them.
     */
    @PUT("api/v1/gallery/contentgroups/{contentGroupId}/remove-assets")
    fun removeAllAssetsFromCG(
        @Path("contentGroupId") contentGroupId: String,
        @Body body: ObjectNode,
        @Query("removeAll") removeAll: Boolean = true
    ): a_2

    @DELETE("api/v1/purchase/terminate-promo-campaign-subscription/{productId}")
    fun cancelPromoPackage(@Path("productId") id: String): t<OrderStatusCodeDTO>

    @POST("api/v1/subscribers/confirm-age")
    fun confirmAge21(@Body body: ObjectNode): t<Response<Any>>

    @GET("api/v1/sp/registry")
    fun configuration(): t<Response<JsonNode>>

    @GET("api/v1/contentareas")
    @Headers("support-features: new_sport")
    fun contentAreas(@Query("providerName") providerName: String): t<List<ContentAreaResponse>>

    @GET("api/v1/content-areas/{contentAreaId}")
    fun getContentAreaInfo(@Path("contentAreaId") contentAreaId: String): t<ContentAreaResponse>

    @GET("api/v2/contentareas/by-product/{productId}")
    fun productContentAreas(@Path("productId") productId: String): t<List<ContentAreaResponse>>

    @POST
    fun verifyConnectDeviceCode(
        @Url url: String,
        @Body body: VerifyConnectDeviceCodeBody
    ): t<Response<Any>>

    @GET("api/v2/contentareas/{contentAreaId}")
    @Headers("cache_request_ttl:2147483647")
    fun getContentGroups(
        @Path("contentAreaId") contentAreaId: String,
        @Query("includeRestricted") includeRestricted: Boolean,
        @Query("limit") limit: Int
    ): t<List<ContentGroupInfoResponse>>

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
    ): t<ContentGroupResponse>

    /**
     * Filters defaults to null, so the parameter is left out unless a caller supplies it. The same
     * holds for getNewContentGroupResponseById.
     */
    @GET("api/v1/content-groups/{contentGroupId}/assets")
    fun getAssetsByContentGroupId(
        @Path("contentGroupId") contentGroupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("filters") filters: String? = null
    ): t<PageableListAssets<Asset>>

    @GET("api/v1/content-groups/{contentGroupId}")
    fun getNewContentGroupResponseById(
        @Path("contentGroupId") contentGroupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("filters") filters: String? = null
    ): t<ContentGroupV1Response<Asset>>

    /**
     * As a suspend function it returns Response directly. Retrofit hands back non-2xx replies as
     * an unsuccessful Response instead of throwing, so callers check isSuccessful. Network and
     * conversion failures still throw.
     */
    @GET("api/v1/gallery/v2/contentgroups/vertical/{contentGroupId}")
    suspend fun getShortsContentGroup(
        @Path("contentGroupId") contentGroupId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<ShortsContentGroupResponse>

    @GET("api/v1/features/anonymous-play-available")
    fun getAnonymousPlayAvailability(): t<FreePlayToggleEntity>

    /**
     * Same Response contract as getShortsContentGroup.
     */
    @GET("api/v1/ad-banners")
    @Headers("IGNORED_SERVER_ERRORS:386")
    suspend fun getAdBanner(@Query("assetId") assetId: String): Response<AdBannerDTO>

    @Headers("invalidate_cache:ALL_CACHE")
    @POST("api/v1/promo-codes/apply")
    fun sendPromocode(@Body body: ObjectNode): t<PromocodeResponse>

    @GET("api/v1/promotions/by-product/{productId}")
    fun getProductTariffs(@Path("productId") productId: String): t<List<ProductTariff>>

    @GET("api/v1/search/predictive")
    fun predictiveSearch(
        @Query("q") query: String,
        @Query("limit") limit: Int,
        @Query("includeLiveChannels") includeLiveChannels: Boolean
    ): t<List<SearchPrediction>>
}
