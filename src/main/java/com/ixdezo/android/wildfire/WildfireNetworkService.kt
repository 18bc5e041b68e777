/*
 * Implements the app's remote data interfaces over one Retrofit API client. Each domain request
 * builds a JSON body, either inline with Jackson or through RequestBodyCreator, calls wildfireApi,
 * and converts the response DTO into a domain model with a mapper. Most calls return RxJava
 * Singles or Completables, and the two suspend functions use handleApi instead. Many Single calls
 * pass through checkError, which can first wait a few seconds for a session id and then maps HTTP
 * failures through FailureMapper, notifying UnauthorizedListener when the session has expired.
 * checkResponse turns unsuccessful Retrofit responses into HttpException so that checkError sees
 * them, and setupThreads runs the work on the IO scheduler and delivers results on the Android
 * main thread.
 */
package com.ixdezo.android.wildfire

import android.net.Uri
import banner.AdBannerDataSource
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileSettingsMapper
import com.ixdezo.android.wildfire.network.model.advertising.mapper.AdBannerDTOMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentAreaMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ProductContentAreaMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.PromotionEntityMapper
import com.ixdezo.android.wildfire.network.model.assets.Asset as AssetDTO
import com.lordeLio.dto.assets.mapper.AssetResponseMapper
import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper
import com.lordeLio.dto.assets.mapper.CrewResponseMapper
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper
import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.BalanceResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.PaymentOrderResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.StatusPaymentOrderMapper
import com.ixdezo.android.wildfire.network.model.connect_device.VerifyConnectDeviceCodeBody
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupInfoMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupMapper
import com.ixdezo.android.wildfire.network.model.filter.ActiveFilterIdsEntity
import com.ixdezo.android.wildfire.network.model.filter.mapper.QuickFilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.FilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.SortingMapper
import com.ixdezo.android.wildfire.network.model.live.mapper.EpgResponseMapper
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramResponseMapper
import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper
import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper
import com.lordeLio.dto.purchase.mapper.OrderMapper
import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper
import com.lordeLio.dto.purchase.mapper.RelatedProductMapper
import com.lordeLio.dto.purchase.mapper.TariffMapper
import com.lordeLio.dto.search.mapper.SearchResultMapper
import com.lordeLio.dto.shorts.mapper.ShortsContentGroupResponseMapper
import com.ixdezo.android.wildfire.network.errors.FailureMapper
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.lordeLio.network.handle_api.getResultOrThrow
import com.lordeLio.network.handle_api.handleApi
import com.ixdezo.android.wildfire.network.request.RequestBodyCreator
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager
import com.lordeLio.util.is500Error
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.domain.exception.ExtendedErrorLogConfig
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.advertising.AdBanner
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.billing.OrderStatusCode
import com.ixdezo.android.domain.model.billing.PaymentOrderData
import com.ixdezo.android.domain.model.billing.StatusPaymentOrder
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.Promotion
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.OtpChannelType
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.PromoOrder
import com.ixdezo.android.domain.model.menu.service.RelatedProduct
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.domain.model.promocode.PromoCodeData
import com.ixdezo.android.domain.model.search.SearchResult
import com.ixdezo.android.wildfire.network.api.WildfireApi
import com.ixdezo.android.wildfire.network.api.DownloadApi
import com.ixdezo.android.domain.PageApi
import com.ixdezo.android.domain.auth.UnauthorizedListener
import com.ixdezo.android.domain.network.AssetApi
import com.ixdezo.android.domain.network.AuthApi
import com.ixdezo.android.domain.network.BillingApi
import com.ixdezo.android.domain.network.CastAndCrewApi
import com.ixdezo.android.domain.network.ContentApi
import com.ixdezo.android.domain.network.FilterApi
import com.ixdezo.android.domain.network.FreePlayApi
import com.ixdezo.android.domain.network.LiveApi
import com.ixdezo.android.domain.network.OrderApi
import com.ixdezo.android.domain.network.PlayApi
import com.ixdezo.android.domain.network.ProfileApi
import com.ixdezo.android.domain.network.PromoCampaignApi
import com.ixdezo.android.domain.network.PromoCodeApi
import com.ixdezo.android.domain.network.PromoOrderApi
import com.ixdezo.android.domain.network.RalteNexApi
import com.ixdezo.android.domain.network.SearchApi
import com.ixdezo.android.domain.network.connect_device_api.ConnectDeviceMobileApi
import app.crew.Crew
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.locale.LocaleProvider
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.core.network.NetworkChecker
import retrofit2.HttpException
import retrofit2.Response
import api.ShortsApi
import app.shorts.model.ShortsGroup
import timber.log.Timber
import tv.oneplusone.core.model.filter.Sorting
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One object serves every listed interface, so all of them share the same API client, mappers and
 * session handling. Constructor arguments are only stored, and nothing runs until a request method
 * is called. headerProvider and wfHeadersProvider have the same type: the session id and locale
 * are read from headerProvider, and the device form factor from wfHeadersProvider.
 */
class WildfireNetworkService(
    private val wildfireApi: WildfireApi,
    private val wfHeadersProvider: WFHeadersProvider,
    private val serverFailureMapper: FailureMapper,
    private val requestBodyCreator: RequestBodyCreator,
    private val profileMapper: ProfileMapper,
    private val profileSettingsMapper: ProfileSettingsMapper,
    private val assetResponseMapper: AssetResponseMapper,
    private val episodeResponseMapper: EpisodeResponseMapper,
    private val assetTypeRequestMapper: AssetTypeRequestMapper,
    private val playableInfoResponseMapper: PlayableInfoResponseMapper,
    private val paymentOrderMapper: PaymentOrderResponseMapper,
    private val balanceResponseMapper: BalanceResponseMapper,
    private val statusPaymentOrderMapper: StatusPaymentOrderMapper,
    private val filterMapper: FilterMapper,
    private val sortingMapper: SortingMapper,
    private val compilationQuickFilterMapper: QuickFilterMapper,
    private val tariffMapper: TariffMapper,
    private val promocodeMapper: PromocodeResponseMapper,
    private val raltenexMapper: RalteNexResponseMapper,
    private val orderMapper: OrderMapper,
    private val relatedProductMapper: RelatedProductMapper,
    private val orderStatusCodeMapper: OrderStatusCodeMapper,
    private val authListener: UnauthorizedListener,
    private val pinCodeStatusMapper: PinCodeStatusMapper,
    private val epgResponseMapper: EpgResponseMapper,
    private val programResponseMapper: ProgramResponseMapper,
    private val crewResponseMapper: CrewResponseMapper,
    private val searchResultMapper: SearchResultMapper,
    private val contentAreaMapper: ContentAreaMapper,
    private val contentGroupInfoMapper: ContentGroupInfoMapper,
    private val contentGroupMapper: ContentGroupMapper,
    private val productContentAreaMapper: ProductContentAreaMapper,
    private val promotionEntityMapper: PromotionEntityMapper,
    private val headerProvider: WFHeadersProvider,
    private val networkChecker: NetworkChecker,
    private val serverInfoManager: ServerInfoManager,
    private val elasticSearchHelper: ElasticSearchHelper,
    private val adBannerDTOMapper: AdBannerDTOMapper,
    private val shortsCGResponseMapper: ShortsContentGroupResponseMapper,
) : AuthApi, ContentApi, AssetApi, FilterApi, PlayApi, ProfileApi, OrderApi, BillingApi, LiveApi, SearchApi,
    PromoCodeApi, PromoOrderApi, PromoCampaignApi, DownloadApi, CastAndCrewApi, ConnectDeviceMobileApi, PageApi,
    FreePlayApi, RalteNexApi, AdBannerDataSource, ShortsApi {

    // Wraps a call with session-id waiting and HTTP error mapping. With refresh = false, a
    // session-expired failure notifies the unauthorized listener and becomes ConsumedError. With
    // refresh = true, the same failure is emitted as the mapped error and the listener is not
    // notified. waitForSession = false skips the wait, and the login calls use it so they are sent
    // at once. Operators placed before this call, including mappers, are covered by both the wait
    // and the error handling.
    private fun <T> Single<T>.checkError(refresh: Boolean = false, waitForSession: Boolean = true): Single<T> =
        (if (waitForSession) waitForSessionId(this) else this)
            .onErrorResumeNext { failure: Throwable ->
                Logger.withSender(LogSenderType.FIREBASE)
                    .withTag("*WF_API*")
                    .info("failure: $failure")
                // Only Retrofit HTTP failures are mapped. Network, parsing and mapper exceptions
                // fall to the else branch and are re-emitted unchanged.
                if (failure is HttpException) {
                    // FailureMapper turns the HTTP failure into a domain error, and that result
                    // decides both the branch below and the error that is emitted.
                    val mappedFailure = serverFailureMapper.mapSingle(failure)
                    // Example: a session-expired failure with refresh = false logs the error,
                    // notifies the listener and emits ConsumedError(null). The same failure with
                    // refresh = true skips this block and emits the mapped error.
                    if (mappedFailure is RemoteServerError.SessionExpired && !refresh) {
                        try {
                            // The request URL is read from the raw OkHttp response so the log
                            // entry names the endpoint. Any step may be null, and a null url turns
                            // into the text null through Kotlin's nullable toString.
                            val url = failure.response()?.raw()?.request?.url
                            elasticSearchHelper.logExtendedError(
                                ExtendedErrorLogConfig(
                                    "Logout_Error",
                                    url.toString(),
                                    "403 Forbidden",
                                    "",
                                    false
                                )
                            )
                        } catch (e: Exception) {
                            // Logging failures are swallowed so that the unauthorized callback
                            // below still runs.
                            e.printStackTrace()
                        }
                        authListener.onUnauthorized()
                        // Subscribers receive ConsumedError, a different type from the mapped
                        // SessionExpired, once the listener has been told.
                        return@onErrorResumeNext Single.error<T>(RemoteServerError.ConsumedError(null))
                    }
                    return@onErrorResumeNext Single.error<T>(mappedFailure)
                } else {
                    return@onErrorResumeNext Single.error<T>(failure)
                }
            }

    // Polls for a session id once per second, at most SESSION_OBTAIN_MAX_RETRY ticks, before subscribing.
    private fun <T> waitForSessionId(single: Single<T>): Single<T> =
        if (headerProvider.provideSessionId().isBlank()) {
            // The blank check above runs once, when the chain is built, not when it is subscribed.
            // Ticks start after one second. If no session id arrives, ticks 0, 1 and 2 pass and
            // tick 3 ends the stream, so the call waits about four seconds and is then sent
            // anyway. last(0L) supplies a value when no tick passed, so flatMap always subscribes
            // to the wrapped single.
            Observable
                .interval(SESSION_OBTAIN_RETRY_RATING_SEC, TimeUnit.SECONDS)
                .takeWhile { headerProvider.provideSessionId().isBlank() && it < SESSION_OBTAIN_MAX_RETRY }
                .takeUntil { headerProvider.provideSessionId().isNotBlank() || it >= SESSION_OBTAIN_MAX_RETRY }
                .last(0L)
                .flatMap { single }
        } else {
            // When a session id is already present, the original single is returned with no delay.
            single
        }

    // Turns an unsuccessful Retrofit Response into HttpException so that a later checkError maps
    // it. Successful responses emit true and the body is ignored. It has to come before checkError
    // in a chain, because errors raised after checkError are not mapped.
    private fun <T : Response<*>> Single<T>.checkResponse(): Single<Boolean> {
        return map { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            true
        }
    }

    private fun checkSessionExpiredError(e: Throwable): Throwable {
        if (e is RemoteServerError.SessionExpired) {
            authListener.onUnauthorized()
        }

        return e
    }

    // Password login skips the session-id wait, so the request goes out at once, and the profile
    // response is mapped to a User.
    override fun requestLogin(login: String, password: String): Single<User> {
        return wildfireApi.login(requestBodyCreator.createLoginRequestBody(login = login, password = password))
            .checkError(waitForSession = false)
            .map(profileMapper::mapSingle)
    }

    // Uses the same login endpoint as requestLogin, with a token instead of a password in the body
    // built by RequestBodyCreator.
    override fun requestLoginWithToken(phoneNumber: String, token: String): Single<User> {
        return wildfireApi.login(requestBodyCreator.createLoginRequestBody(login = phoneNumber, token = token))
            .checkError(waitForSession = false)
            .map(profileMapper::mapSingle)
    }

    // Reads a page text from the configuration JSON by walking PAGES, then the resolved locale,
    // then pageName. Jackson path() returns a missing node rather than null for absent keys, and
    // asText on that node gives an empty string. A missing page therefore yields an empty result
    // instead of an error, and orEmpty covers a null body.
    override fun requestPage(pageName: String): Single<String> {
        return wildfireApi.configuration()
            .map { response ->
                response
                    .body()
                    ?.path(SP_PAGES_INFO_PATH)
                    ?.path(LocaleProvider.resolveLocale())
                    ?.path(pageName)
                    ?.asText()
                    .orEmpty()
            }
            .checkError()
    }

    // The body is a one-field object holding the password. The call runs on the IO scheduler, and
    // checkError and the true result run on the main thread.
    override fun requestChangePasswordForUser(userId: String, password: String): Single<Boolean> {
        val node = JsonNodeFactory.instance.objectNode().put("password", password)
        return wildfireApi.changePasswordForSubscriber(userId, node)
            .setupThreads()
            .checkResponse()
            .checkError()
    }

    // Returned as is, with no thread setup and no checkError. HTTP errors reach the caller
    // unmapped, and session expiry does not notify the listener.
    override fun requestChangeAdminPassword(password: String): Completable {
        return wildfireApi.changeAdminPassword(JsonNodeFactory.instance.objectNode().put("password", password))
    }

    // refresh = true keeps a session-expired reply from triggering the unauthorized listener; the
    // caller gets the mapped error instead.
    override fun doNotRecommendAsset(assetId: String): Single<Boolean> {
        return wildfireApi.doNotRecommendAsset(assetId)
            .checkResponse()
            .checkError(refresh = true)
    }

    // Same handling as doNotRecommendAsset, on the recommend endpoint.
    override fun recommendAsset(assetId: String): Single<Boolean> {
        return wildfireApi.recommendAsset(assetId)
            .checkResponse()
            .checkError(refresh = true)
    }

    // Mapping runs before checkError, so a mapper exception also passes through checkError and
    // comes out unchanged, since it is not an HTTP failure.
    override fun sendPromocode(promocode: String): Single<PromoCodeData> {
        val requestBody = JsonNodeFactory.instance.objectNode().put("promoCodeValue", promocode)
        return wildfireApi.sendPromocode(requestBody)
            .map(promocodeMapper::mapSingle)
            .checkError()
    }

    // Both the old and the new password go in one JSON object. checkResponse turns a non-2xx reply
    // into an error before checkError maps it.
    override fun requestChangePassword(oldPassword: String, newPassword: String): Single<Boolean> {
        val request = JsonNodeFactory.instance.objectNode()
            .put("oldPassword", oldPassword)
            .put("newPassword", newPassword)
        return wildfireApi.changePassword(request)
            .setupThreads()
            .checkResponse()
            .checkError()
    }

    override fun requestUserProfile(): Single<UserProfile> {
        return wildfireApi.subscriberSelf()
            .setupThreads()
            .checkError()
            .map(profileMapper::mapToUserProfile)
    }

    // Success is read from Response.isSuccessful. An unsuccessful status therefore emits false
    // rather than an error, unlike the calls that use checkResponse.
    override fun requestUpdateUserProfile(updateUserData: RegistrationData.Adult): Single<Boolean> {
        val updateProfileBody = requestBodyCreator.createUpdateProfileNode(updateUserData)
        return wildfireApi.updateProfile(updateProfileBody)
            .setupThreads()
            .checkError()
            .map { it.isSuccessful }
    }

    override fun requestProfileSettings(): Single<ProfileSettings> {
        return wildfireApi.accountSettings()
            .setupThreads()
            .checkError()
            .map(profileSettingsMapper::mapSingle)
    }

    override fun requestAvailableOrders(): Single<List<AvailableOrder>> {
        return wildfireApi.getAvailableOrdersV2()
            .checkError()
            .map(orderMapper::map)
    }

    // Every returned order is flagged as purchased before mapping, and only orders whose
    // productType is SVOD are kept. Example: three orders of types SVOD, other and SVOD map to two
    // AvailableOrder items.
    override fun requestPurchasedOrders(): Single<List<AvailableOrder>> {
        return wildfireApi.getPurchasedOrders()
            .map { orders ->
                orders.forEach { it.isPurchased = true }
                orders
            }
            .checkError()
            .map { orders -> orderMapper.map(orders.filter { it.productType == "SVOD" }) }
    }

    // Only assetId is used. The trailer is requested as a VOD play with no content id and no
    // campaign id.
    override fun requestTrailerPlayableInfo(assetId: String, userProfileId: Int): Single<PlayableInfo> {
        return createVodPlayableInfoRequest(assetId)
    }

    // Shared VOD play request: it sends asset type vod with optional content and campaign ids and
    // maps the reply with mapVodPlayable.
    private fun createVodPlayableInfoRequest(
        assetId: String,
        contentId: Long? = null,
        campaignId: String? = null
    ): Single<PlayableInfo> =
        wildfireApi.playAsset(
            assetId = assetId,
            assetType = WF_KEY_VOD,
            contentId = contentId,
            campaignId = campaignId
        )
            .checkError()
            .map(playableInfoResponseMapper::mapVodPlayable)

    // Same as createVodPlayableInfoRequest, but on the anonymous play endpoint that the V3 methods
    // use.
    private fun createVodPlayableInfoRequestV3(
        assetId: String,
        contentId: Long? = null,
        campaignId: String? = null
    ): Single<PlayableInfo> =
        wildfireApi.playAssetAnonymous(
            assetId = assetId,
            assetType = WF_KEY_VOD,
            contentId = contentId,
            campaignId = campaignId
        )
            .checkError()
            .map(playableInfoResponseMapper::mapVodPlayable)

    override fun requestEpisodePlayableInfo(assetId: String, campaignId: String?): Single<PlayableInfo> {
        return createVodPlayableInfoRequest(assetId, campaignId = campaignId)
    }

    override fun requestEpisodePlayableInfoV3(assetId: String, campaignId: String?): Single<PlayableInfo> {
        return createVodPlayableInfoRequestV3(assetId, campaignId = campaignId)
    }

    override fun requestVodPlayableInfo(assetId: String, price: Long?, userProfileId: String?): Single<PlayableInfo> {
        return createVodPlayableInfoRequest(assetId, price, userProfileId)
    }

    override fun requestVodPlayableInfoV3(assetId: String, price: Long?, userProfileId: String?): Single<PlayableInfo> {
        return createVodPlayableInfoRequestV3(assetId, price, userProfileId)
    }

    // Live channels use asset type lc and the live-channel mapper, and no content or campaign id
    // is sent.
    override fun requestLivePlayableInfo(assetId: String): Single<PlayableInfo> {
        return wildfireApi.playAsset(
            assetId = assetId,
            assetType = WF_KEY_LIVE_CHANNEL,
            contentId = null,
            campaignId = null
        )
            .checkError()
            .map(playableInfoResponseMapper::mapLiveChannelPlayable)
    }

    // Anonymous variant of the live play request, with the same asset type and mapper.
    override fun requestLivePlayableInfoV3(assetId: String): Single<PlayableInfo> {
        return wildfireApi.playAssetAnonymous(
            assetId = assetId,
            assetType = WF_KEY_LIVE_CHANNEL,
            contentId = null,
            campaignId = null
        )
            .checkError()
            .map(playableInfoResponseMapper::mapLiveChannelPlayable)
    }

    // The date is truncated toward zero to a Long, so 1700000000.9 is sent as 1700000000.
    override fun requestCatchupPlayableInfo(programId: String, date: Double): Single<PlayableInfo> {
        return wildfireApi.requestCatchup(programId, date.toLong())
            .checkError()
            .map(playableInfoResponseMapper::map)
    }

    // Anonymous variant of the catch-up request, with the same truncation of the date.
    override fun requestCatchupPlayableInfoV3(programId: String, date: Double): Single<PlayableInfo> {
        return wildfireApi.requestCatchupAnonymous(programId, date.toLong())
            .checkError()
            .map(playableInfoResponseMapper::map)
    }

    // The request is a one-entry map: the key comes from the asset type mapper and the value is
    // the id. Only the first element of the response body is unpacked into an Asset DTO.
    override fun requestAsset(assetId: String, type: Asset.AssetType?): Single<Asset> {
        return wildfireApi.fetchAssetV3(hashMapOf(assetTypeRequestMapper.mapSingle(type) to assetId))
            .checkError()
            .flatMap {
                if (it.isSuccessful && it.body() != null) {
                    Single.just(PackUtils.unpackJson(AssetDTO::class.java, it.body()!![0]))
                } else {
                    // A failed status that is500Error accepts becomes ServerError500 carrying the
                    // HTTP message. Any other failure, or a null body, becomes NoDataError.
                    if (it.code().is500Error()) {
                        Single.error(RemoteServerError.ServerError500(it.message()))
                    } else {
                        Single.error(General.NoDataError())
                    }
                }
            }
            .map(assetResponseMapper::mapSingle)
    }

    // Both subscribeOn and observeOn use the IO scheduler, so results arrive on a background
    // thread, unlike setupThreads. Only the vodList part of the content group is mapped.
    override fun requestAssetsByContentGroup(contentGroupId: String, offset: Int, limit: Int): Single<List<Asset>> {
        return wildfireApi.getContentGroupResponseById(contentGroupId, offset, limit)
            .compose { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()) }
            .checkError()
            .map { assetResponseMapper.mapList(it.vodList) }
    }

    // No checkError here, so HTTP failures and session expiry reach the caller unmapped. The
    // session id is passed to the API as a request argument.
    override fun requestNewAssetsByContentGroup(
        contentGroupId: String,
        offset: Int,
        limit: Int,
        sessionId: String?
    ): Single<List<Asset>> {
        return wildfireApi.getAssetsByContentGroupId(contentGroupId, offset, limit, sessionId)
            .map { contentGroupResponse -> assetResponseMapper.mapList(contentGroupResponse.vodList) }
    }

    // Same endpoint and schedulers as requestAssetsByContentGroup, but the whole response is
    // mapped into a ContentGroup.
    override fun requestContentGroup(
        contentGroupId: String,
        size: Int,
        page: Int
    ): Single<ContentGroup> {
        return wildfireApi.getContentGroupResponseById(contentGroupId, size, page)
            .compose { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()) }
            .checkError()
            .map(contentGroupMapper::mapSingle)
    }

    // Fetches every content area with an empty product id and picks the first one whose area id or
    // UUID equals the given id. If none matches, error() throws IllegalStateException inside map,
    // and the Single emits it as its error.
    private fun requestContentAreaByNamedId(contentAreaId: String): Single<ContentArea> =
        wildfireApi.contentAreas("")
            .map { list ->
                list.find { it.mAreaId == contentAreaId || it.mUuid == contentAreaId }
                    ?.let { contentAreaMapper.mapSingle(it) }
                    ?: error("The try of finding CA with contentAreaId: $contentAreaId failed")
            }

    override fun requestContentArea(contentAreaId: String, productId: String?): Single<ContentArea> {
        // Ids shorter than a generated UUID are looked up by their named id.
        return if (contentAreaId.length >= GENERATED_UUID_LENGTH)
            // Long ids try the info endpoint first. Any failure of that call or its mapping falls
            // back to the named lookup, and checkError then handles errors from the fallback.
            // Example: a 24-character id takes this branch, while an id such as home goes straight
            // to the else branch, which has no checkError.
            wildfireApi.getContentAreaInfo(contentAreaId)
                .map(contentAreaMapper::mapSingle)
                .onErrorResumeNext { _: Throwable -> requestContentAreaByNamedId(contentAreaId) }
                .checkError()
        else
            requestContentAreaByNamedId(contentAreaId)
    }

    // The body from RequestBodyCreator has only the content area id set, and there is no
    // checkError.
    override fun requestFiltersForContentArea(contentAreaId: String): Single<List<Filter>> {
        val body = requestBodyCreator.createBodyForFilterRequest(contentAreaId = contentAreaId)
        return wildfireApi.getFiltersForContentArea(body)
            .map(filterMapper::mapList)
    }

    // Returns only the filter element ids the server reports as active for the selected variants
    // and compilation.
    override fun requestActiveFilterVariantIdsForContentArea(
        selectedFilterVariantId: List<String>,
        compilationId: String?
    ): Single<List<String>> {
        val body = requestBodyCreator.createBodyForFilterRequest(
            filterElementIds = selectedFilterVariantId,
            compilationElementId = compilationId
        )
        return wildfireApi.getActiveFiltersForContentArea(body)
            .map(ActiveFilterIdsEntity::filterElementIds)
    }

    override fun requestFilteredAssetsContentGroup(
        contentGroupId: String,
        compilationId: String?,
        sortBy: String?,
        page: Int,
        size: Int
    ): Single<List<Asset>> {
        // page and size go into the body as offset and limit exactly as given, with no conversion
        // between a page number and an item offset.
        val body = requestBodyCreator.createBodyForFilterRequest(
            contentGroupId = contentGroupId,
            compilationElementId = compilationId,
            filterSortElementId = sortBy,
            offset = page,
            limit = size
        )
        return wildfireApi.filterContentGroup(body)
            .checkError()
            .map(assetResponseMapper::mapList)
    }

    override fun requestFilteredAssetsContentArea(
        selectedFilterVariantId: List<String>,
        compilationId: String?,
        sortBy: String?,
        page: Int,
        size: Int
    ): Single<List<Asset>> {
        // Builds the same kind of body as requestFilteredAssetsContentGroup, keyed by the selected
        // filter variant ids instead of a content group.
        val body = requestBodyCreator.createBodyForFilterRequest(
            filterElementIds = selectedFilterVariantId,
            compilationElementId = compilationId,
            filterSortElementId = sortBy,
            offset = page,
            limit = size
        )
        return wildfireApi.filterContentArea(body)
            .checkError()
            .map(assetResponseMapper::mapList)
    }

    override fun requestQuickFilterForContentArea(contentAreaId: String?): Single<List<QuickFilter>> {
        val body = requestBodyCreator.createBodyForFilterRequest(
            contentAreaId = contentAreaId
        ).apply {
            // The extra field, added after the creator builds the body, restricts the compilations
            // to the CRISPS group type.
            put("compilationGroupType", "CRISPS")
        }
        return wildfireApi.getCompilationsForContentArea(body)
            .map(compilationQuickFilterMapper::mapList)
    }

    override fun requestAllFilters(): Single<List<Filter>> {
        // Sends a filter body with no content area set, to the same endpoint as
        // requestFiltersForContentArea.
        val body = requestBodyCreator.createBodyForFilterRequest()
        return wildfireApi.getFiltersForContentArea(body)
            .map(filterMapper::mapList)
    }

    override fun requestSorting(): Single<List<Sorting>> {
        return wildfireApi.getSortingVariants()
            .map(sortingMapper::mapList)
            .checkError()
    }

    override fun requestCallback(phoneNumber: String): Completable {
        val node = JsonNodeFactory.instance.objectNode()
        node.put("phoneNumber", phoneNumber)
        // Returned raw, with no thread setup or error mapping.
        return wildfireApi.requestCallback(node)
    }

    override fun requestLikeAsset(assetId: String, like: Boolean): Single<Boolean> {
        // The like flag is passed to the API as given, and requestDislikeAsset does the same on
        // its own endpoint.
        return wildfireApi.toggleLike(assetId, like)
            .checkResponse()
            .checkError()
    }

    override fun requestDislikeAsset(assetId: String, like: Boolean): Single<Boolean> {
        return wildfireApi.toggleDislike(assetId, like)
            .checkResponse()
            .checkError()
    }

    override fun postLastLocation(assetId: String, playerStatus: LastLocationPlayerStatus, time: Int): Single<Boolean> {
        // The body stores the player status as its enum name and the position as an integer in the
        // caller's units.
        return wildfireApi.setLastLocation(
            assetId,
            JsonNodeFactory.instance.objectNode()
                .put("state", playerStatus.name)
                .put("lastLocation", time)
        )
            .checkResponse()
            .checkError()
    }

    override fun postLastLocationAnonymously(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        time: Int
    ): Single<Boolean> {
        // Anonymous variant with the same body shape and the same response checks.
        return wildfireApi.setLastLocationAnonymously(
            assetId,
            JsonNodeFactory.instance.objectNode()
                .put("state", playerStatus.name)
                .put("lastLocation", time)
        )
            .checkResponse()
            .checkError()
    }

    override fun requestAddToFavorites(assetId: String): Single<Boolean> {
        // Adding sends an object holding one assetId, while the matching removal sends a JSON
        // array of ids, here with a single element.
        return wildfireApi.addToFavorites(JsonNodeFactory.instance.objectNode().put("assetId", assetId))
            .checkResponse()
            .checkError()
    }

    override fun requestRemoveFromFavorites(assetId: String): Single<Boolean> {
        return wildfireApi.removeFromFavorites(JsonNodeFactory.instance.arrayNode().add(assetId))
            .checkResponse()
            .checkError()
    }

    override fun requestAddToWatchList(assetId: String): Single<Boolean> {
        // Watchlist add and remove follow the same object-versus-array body rule as favorites.
        return wildfireApi.addToWatchlist(JsonNodeFactory.instance.objectNode().put("assetId", assetId))
            .checkResponse()
            .checkError()
    }

    override fun requestRemoveFromWatchList(assetId: String): Single<Boolean> {
        return wildfireApi.removeFromWatchlist(JsonNodeFactory.instance.arrayNode().add(assetId))
            .checkResponse()
            .checkError()
    }

    override fun requestRemoveAllAssetsFromCG(contentGroupId: String): Completable {
        // Sends an empty object body with a true flag, with no thread setup or error mapping.
        return wildfireApi.removeAllAssetsFromCG(contentGroupId, JsonNodeFactory.instance.objectNode(), true)
    }

    override fun requestRemoveAssetsFromCG(contentGroupId: String, assetIds: List<String>): Completable {
        // The body is an assetIds array in list order, and an empty list sends an empty array.
        val body = JsonNodeFactory.instance.objectNode().set<ObjectNode>(
            "assetIds",
            JsonNodeFactory.instance.arrayNode().apply {
                assetIds.forEach { add(it) }
            }
        )
        return wildfireApi.removeAssetsFromCG(contentGroupId, body)
    }

    override fun requestCreateAdultProfile(updateUserData: RegistrationData.Adult): Single<User> {
        val updateProfileBody = requestBodyCreator.createUpdateProfileNode(updateUserData)
        // Uses the same profile node builder as profile updates, and the created profile is mapped
        // to a User.
        return wildfireApi.createAdditionalProfile(updateProfileBody)
            .setupThreads()
            .checkError()
            .map(profileMapper::mapSingle)
    }

    override fun requestCreateKidsProfile(updateUserData: RegistrationData.Kids): Single<User> {
        val updateProfileBody = requestBodyCreator.createUpdateProfileNode(updateUserData)
        return wildfireApi.createKidsProfile(updateProfileBody)
            .setupThreads()
            .checkError()
            .map(profileMapper::mapSingle)
    }

    override fun requestEditAdditionalProfile(updateUserData: RegistrationData): Completable {
        val updateProfileBody = requestBodyCreator.createUpdateProfileNode(updateUserData)
        // Both branches call the same endpoint; the when only narrows the type so that id can be
        // read. A null id throws NullPointerException at call time, before any Completable exists.
        return when (updateUserData) {
            is RegistrationData.Adult -> wildfireApi.editAdditionalProfile(updateUserData.id!!, updateProfileBody)
            is RegistrationData.Kids -> wildfireApi.editAdditionalProfile(updateUserData.id!!, updateProfileBody)
        }
    }

    override fun requestDeleteAdditionalProfile(id: String): Completable {
        // checkResponse's true is discarded by flatMapCompletable, while errors still propagate as
        // Completable errors.
        return wildfireApi.deleteAdditionalProfile(id)
            .setupThreads()
            .checkResponse()
            .checkError()
            .flatMapCompletable { Completable.complete() }
    }

    override fun requestVerifyOtpForRecovery(otp: String): Completable {
        return wildfireApi.verifyRecoveryOtp(JsonNodeFactory.instance.objectNode().put("otp", otp))
    }

    override fun requestOtpForRecovery(): Completable {
        return wildfireApi.requestOtpForRecovery()
    }

    override fun requestOtp(phoneNumber: String, channel: OtpChannelType): Completable {
        // The language code is the upper-cased part before the underscore of the header locale, so
        // uk_UA gives UK and en_US gives EN. A locale with no underscore, or with more than one,
        // falls back to UK.
        val languageCode = headerProvider.provideLocale().split("_")
            .takeIf { it.size == 2 }
            ?.get(0)
            ?.uppercase(Locale.ROOT)
            ?: "UK"
        val node = JsonNodeFactory.instance.objectNode()
            .put("phoneNumber", phoneNumber)
            .put("language", languageCode)
            .put("channel", channel.name)
        return wildfireApi.generateOtp(node)
    }

    override fun requestOtp(phoneNumber: String): Completable {
        // Same language rule as the other overload, but no channel field is sent.
        val languageCode = headerProvider.provideLocale().split("_")
            .takeIf { it.size == 2 }
            ?.get(0)
            ?.uppercase(Locale.ROOT)
            ?: "UK"
        val node = JsonNodeFactory.instance.objectNode()
            .put("phoneNumber", phoneNumber)
            .put("language", languageCode)
        return wildfireApi.generateOtp(node)
    }

    override fun requestLogout(): Single<Boolean> {
        // An unsuccessful status emits false rather than an error, and the session wait still
        // applies.
        return wildfireApi.logout()
            .checkError()
            .map { it.isSuccessful }
    }

    override fun requestChildUsers(): Single<List<User>> {
        return wildfireApi.getSubscribers()
            .setupThreads()
            .checkError()
            .map(profileMapper::mapList)
    }

    // OTP login skips the session wait, like the other login calls.
    override fun requestLoginWithOtp(phoneNumber: String, otp: String): Single<User> {
        val body = requestBodyCreator.createLoginRequestBody(login = phoneNumber, otp = otp)
        return wildfireApi.login(body)
            .checkError(waitForSession = false)
            .map(profileMapper::mapSingle)
    }

    override fun requestSearch(query: String, limit: Int, showAll: Boolean): Single<List<SearchResult>> {
        // showAll is sent as the includeLiveChannels flag.
        return wildfireApi.predictiveSearch(query = query, limit = limit, includeLiveChannels = showAll)
            .checkError()
            .map(searchResultMapper::fromPredictionToSearchResult)
    }

    override fun requestAvailableListAvatars(userType: UserType): Single<List<Avatar>> {
        // The user type picks the avatar endpoint, and each element is then mapped with mapAvatar.
        val request = when (userType) {
            UserType.ADULT -> wildfireApi.getAdultAvatars()
            UserType.KIDS -> wildfireApi.getKidsAvatars()
        }
        return request.setupThreads()
            .checkError()
            .map { list -> list.map(profileMapper::mapAvatar) }
    }

    override fun requestAssetTrailerUrl(assetId: String): Single<Trailer> {
        // Only the url field of the response is kept in the Trailer.
        return wildfireApi.requestAssetTrailerUrl(assetId)
            .checkError()
            .map { response -> Trailer(url = response.url) }
    }

    override fun requestCgWithAssets(
        contentGroupId: String,
        offset: Int,
        limit: Int
    ): Single<ContentGroup> {
        return wildfireApi.getContentGroupResponseById(contentGroupId, offset, limit)
            .compose { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()) }
            .checkError()
            .map(contentGroupMapper::mapSingle)
    }

    override fun getPromotionsByProduct(productId: String): Single<List<Tariff>> {
        return wildfireApi.getProductTariffs(productId)
            .map(tariffMapper::mapList)
            .checkError()
    }

    override fun getBalance(): Single<Balance> {
        return wildfireApi.getBalance()
            .checkError()
            .map(balanceResponseMapper::mapSingle)
    }

    override fun requestOrderProduct(productId: String, campaignId: String?): Single<OrderStatusCode> {
        val orderProductBody = JsonNodeFactory.instance.objectNode()
            .put("productId", productId)
        // campaignId is sent under the key assetId, and only when it is neither null nor empty.
        if (campaignId?.isNotEmpty() == true) orderProductBody.put("assetId", campaignId)
        return wildfireApi.getOrderProduct(orderProductBody)
            .checkError()
            .map(orderStatusCodeMapper::map)
    }

    override fun requestCancelSubscription(orderId: String): Single<OrderStatusCode> {
        return wildfireApi.cancelPromoPackage(orderId)
            .checkError()
            .map(orderStatusCodeMapper::map)
    }

    override fun requestLocaleUpdating(language: String): Single<Boolean> {
        // Example: en becomes en_US, ru becomes ru_RU, and any other code becomes uk_UA. refresh =
        // true keeps a session-expired reply from triggering the listener.
        val localeCode = convertLanguageCodeToWildfireRequestCode(language)
        return wildfireApi.changeLocale(JsonNodeFactory.instance.objectNode().put("locale", localeCode))
            .checkResponse()
            .checkError(refresh = true)
    }

    override fun requestInitProductPurchase(productId: String, password: String): Single<Boolean> {
        // Product and asset purchases share one endpoint and differ only in the body built by
        // RequestBodyCreator.
        val request = requestBodyCreator.createConfirmPurchaseProduct(productId, password)
        return wildfireApi.initOrderFromAdditional(request)
            .checkResponse()
            .checkError()
    }

    override fun requestInitAssetPurchase(assetId: String, password: String): Single<Boolean> {
        val request = requestBodyCreator.createConfirmPurchaseAsset(assetId, password)
        return wildfireApi.initOrderFromAdditional(request)
            .checkResponse()
            .checkError()
    }

    override fun requestCreatePaymentOrder(
        productId: String,
        couponCode: String?,
        orderId: String?,
        paymentGateway: String?
    ): Single<PaymentOrderData> {
        // No checkError here or in the status check below, so their HTTP failures and session
        // expiry are not mapped.
        return wildfireApi.createPaymentOrder(requestBodyCreator.createPaymentOrder(productId, couponCode, orderId, paymentGateway))
            .map(paymentOrderMapper::mapSingle)
    }

    override fun requestCheckStatusPaymentOrder(order: String): Single<StatusPaymentOrder> {
        return wildfireApi.getStatusPaymentOrder(order)
            .map(statusPaymentOrderMapper::mapSingle)
    }

    override fun requestCurrentPrograms(channelIds: List<String>): Single<List<Program>> {
        // Channel ids are sent in the assetIds array.
        val body = JsonNodeFactory.instance.objectNode().set<ObjectNode>(
            "assetIds",
            JsonNodeFactory.instance.arrayNode().apply {
                channelIds.forEach { add(it) }
            }
        )
        return wildfireApi.requestCurrentPrograms(body)
            .checkError()
            .map(programResponseMapper::mapList)
    }

    override fun requestEvent(assetId: String): Single<Asset> {
        return wildfireApi.fetchEvent(assetId)
            .checkError()
            .flatMap {
                if (it.isSuccessful && it.body() != null) {
                    // Unlike requestAsset, the whole body is unpacked as one Asset DTO, and
                    // failure statuses map the same way.
                    Single.just(PackUtils.unpackJson(AssetDTO::class.java, it.body()))
                } else {
                    if (it.code().is500Error()) {
                        Single.error(RemoteServerError.ServerError500(it.message()))
                    } else {
                        Single.error(General.NoDataError())
                    }
                }
            }
            .map(assetResponseMapper::mapSingle)
    }

    override fun requestCompilationsByContentGroup(contentGroupId: String): Single<List<QuickFilter>> {
        // The device form factor from wfHeadersProvider is sent along with the content group id.
        return wildfireApi.getCompilationsForContentGroup(
            contentGroupId = contentGroupId,
            deviceType = wfHeadersProvider.provideDeviceFormFactor()
        )
            .setupThreads()
            .checkError()
            .map(compilationQuickFilterMapper::mapList)
    }

    override fun requestRelatedAssets(assetId: String, limit: Int): Single<List<Asset>> {
        // Always fetches the first page: asset type vods and offset 0, with the caller's limit. A
        // failed status or a null body gives NoDataError.
        return wildfireApi.related(assetType = "vods", assetId = assetId, offset = 0, limit = limit)
            .checkError()
            .flatMap {
                if (it.isSuccessful && it.body() != null)
                    Single.just(it.body()!!)
                else
                    Single.error(General.NoDataError())
            }
            .map(assetResponseMapper::mapList)
    }

    override fun requestSuggestedOrders(assetId: String): Single<SuggestedOrders> {
        return wildfireApi.getSuggestedOrders(assetId = assetId)
            .checkError()
            .map { SuggestedOrders(orderMapper.map(it)) }
    }

    override fun requestPromoOrders(isTiles: Boolean): Single<PromoOrder> {
        return wildfireApi.requestPromoOrders(isTiles)
            .checkError()
            .map { PromoOrder(orderMapper.map(it)) }
    }

    override fun requestContentAreas(productId: String?): Single<List<ContentArea>> {
        return wildfireApi.contentAreas(productId)
            .checkError()
            .map(contentAreaMapper::mapList)
    }

    override fun requestContentGroups(
        contentAreaId: String,
        size: Int,
        isRegional: Boolean
    ): Single<List<ContentGroup>> {
        return wildfireApi.getContentGroups(contentAreaId, isRegional, size)
            .checkError()
            .map(contentGroupInfoMapper::mapList)
    }

    fun requestNewContentArea(contentAreaId: String, productId: String?): Single<ContentArea> {
        // No checkError; the call runs on IO and delivers on the main thread.
        return wildfireApi.getContentAreaInfo(contentAreaId)
            .setupThreads()
            .map(contentAreaMapper::mapSingle)
    }

    override fun requestNewCgWithAssets(
        contentGroupId: String,
        offset: Int,
        limit: Int,
        sessionId: String?
    ): Single<ContentGroup> {
        return wildfireApi
            .getNewContentGroupResponseById(contentGroupId, offset, limit, sessionId)
            .compose { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()) }
            .doOnError { Timber.d(it) }
            .checkError()
            .map(contentGroupMapper::mapSingle)
    }

    override fun requestPromoElements(ralteNexId: String): Single<List<PromoElement>> {
        return wildfireApi.promotionsZone(ralteNexId)
            .checkError()
            .map { promotionsZoneResponse -> raltenexMapper.mapList(promotionsZoneResponse.body()) }
    }

    fun requestPackageProducts(
        productId: String,
        offset: Int,
        limit: Int
    ): Single<List<RelatedProduct>> {
        return wildfireApi.getIncludedProducts(productId, offset, limit)
            .checkError()
            .map(relatedProductMapper::map)
    }

    fun requestContentAreaPromotions(
        contentAreaId: String
    ): Single<List<Promotion>> {
        return wildfireApi.promotions(contentAreaId)
            .checkError()
            .map(promotionEntityMapper::mapList)
    }

    override fun requestProductContentArea(productId: String): Single<List<ContentArea>> =
        wildfireApi.productContentAreas(productId).map(productContentAreaMapper::mapList)

    override suspend fun requestAdvertisingBanner(contentId: String?): AdBanner {
        // Coroutine path that bypasses checkError, so neither session-expiry handling nor
        // FailureMapper applies. getResultOrThrow unwraps the handleApi result before mapping.
        return handleApi { wildfireApi.getAdBanner(contentId) }
            .getResultOrThrow()
            .let(adBannerDTOMapper::mapSingle)
    }

    override suspend fun requestShorts(groupId: String?, offset: Int, limit: Int): ShortsGroup {
        // Same coroutine handling as requestAdvertisingBanner, for a page of a shorts group.
        return handleApi { wildfireApi.getShortsContentGroup(groupId, offset, limit) }
            .getResultOrThrow()
            .let(shortsCGResponseMapper::mapSingle)
    }

    override fun requestFreePlayAvailability(): Single<Boolean> {
        return wildfireApi.getAnonymousPlayAvailability()
            .setupThreads()
            .checkError()
            .map { it.anonymousPlayAvailable }
    }

    override fun verifyCode(code: String): Completable {
        // The full URL is built from server info by generateLoginUrl on each call.
        val url = generateLoginUrl()
        val body = VerifyConnectDeviceCodeBody()
        body.code = code

        return wildfireApi.verifyConnectDeviceCode(url, body)
            .checkResponse()
            .checkError(true)
            .ignoreElement()
    }

    override fun requestDownloadInfo(assetId: String): Single<PlayableInfo> {
        return wildfireApi.downloadInfo(assetId)
            .checkError()
            .map(playableInfoResponseMapper::mapVodPlayable)
    }

    override fun requestStartDownload(assetId: String, langCode: String, resolution: String): Single<PlayableInfo> {
        // The current network type from NetworkChecker is sent with the download start, resume,
        // complete and abort requests.
        return wildfireApi.downloadStart(assetId, langCode, resolution, networkChecker.getNetworkType())
            .checkError()
            .map(playableInfoResponseMapper::mapVodPlayable)
    }

    override fun requestResumeDownload(assetId: String, langCode: String, resolution: String): Single<PlayableInfo> {
        return wildfireApi.downloadResume(assetId, langCode, resolution, networkChecker.getNetworkType())
            .checkError()
            .map(playableInfoResponseMapper::mapVodPlayable)
    }

    override fun requestCompleteDownload(assetId: String): Completable =
        wildfireApi.downloadComplete(assetId, networkChecker.getNetworkType())

    override fun requestAbortDownload(assetId: String): Completable =
        wildfireApi.downloadAbort(assetId, networkChecker.getNetworkType())

    override fun requestCheckPinCodeStatus(): Single<Boolean> {
        return wildfireApi.checkPinCodeStatus()
            .setupThreads()
            .checkError()
            .map(pinCodeStatusMapper::mapSingle)
    }

    override fun requestResetPinCodeStatus(): Completable {
        return wildfireApi.resetPinCodeStatus()
    }

    override fun requestCheckPinCode(pinCode: String): Single<Boolean> {
        // The PIN is passed as a plain argument, and a non-2xx reply becomes an error rather than
        // false.
        return wildfireApi.checkPin(pinCode)
            .setupThreads()
            .checkResponse()
            .checkError()
    }

    override fun requestUpdatePinCode(pinCode: String): Single<Boolean> {
        val body = requestBodyCreator.createUpdatePin(pinCode)
        // Reuses the profile update endpoint with a PIN body from RequestBodyCreator; an
        // unsuccessful status emits false.
        return wildfireApi.updateProfile(body)
            .setupThreads()
            .checkError()
            .map { it.isSuccessful }
    }

    override fun requestUpdateEmail(email: String): Single<Boolean> {
        val body = requestBodyCreator.createUpdateEmail(email)
        // Same profile update endpoint and success rule as the PIN update, with an email body.
        return wildfireApi.updateProfile(body)
            .setupThreads()
            .checkError()
            .map { it.isSuccessful }
    }

    override fun requestTogglePurchaseRequirePassword(isToggled: Boolean): Completable {
        // The flag is sent as the string enable or disable.
        val param = if (isToggled) ENABLE else DISABLE
        return wildfireApi.togglePurchaseRequirePassword(param)
            .setupThreads()
            .checkResponse()
            .checkError()
            .flatMapCompletable { Completable.complete() }
    }

    override fun requestCrew(crewId: String): Single<Crew> {
        // Only the first crew entry is used. An empty list throws IllegalStateException in map,
        // which checkError passes on unchanged.
        return wildfireApi.requestCrewInfo(crewId)
            .map { list ->
                list.firstOrNull()?.let { crewResponseMapper.mapSingle(it) }
                    ?: error("The list of Crew for the Asset: $crewId is empty")
            }
            .checkError()
    }

    override fun requestCrewRelatedAssets(crewId: String): Single<List<Asset>> {
        return wildfireApi.getCrewRelatedAssets(crewId)
            .checkError()
            .map(assetResponseMapper::mapList)
    }

    override fun requestEpisodes(
        assetId: String,
        season: Int,
        offset: Int,
        limit: Int
    ): Single<List<Episode>> {
        return wildfireApi.fetchTvShowSeason(assetId, season, limit, offset)
            .checkError()
            .map(episodeResponseMapper::mapList)
    }

    override fun requestSwitchUser(
        userId: String?,
        password: String
    ): Single<User> {
        val body = requestBodyCreator.createSwitchUser(password)
        // A null userId is passed through as given, and the password goes in the body.
        return wildfireApi.switchProfile(userId, body)
            .setupThreads()
            .checkError()
            .map(profileMapper::mapSingle)
    }

    override fun requestToggleSwitchAdminRequirePassword(isToggled: Boolean): Completable {
        val param = if (isToggled) ENABLE else DISABLE
        return wildfireApi.toggleSwitchAdminRequirePassword(param)
            .setupThreads()
            .checkResponse()
            .checkError()
            .flatMapCompletable { Completable.complete() }
    }

    override fun requestConfirmAge21(isConfirmed: Boolean): Single<Boolean> {
        val body = JsonNodeFactory.instance.objectNode().put("confirmedAge21", isConfirmed)
        return wildfireApi.confirmAge21(body)
            .setupThreads()
            .checkResponse()
            .checkError()
    }

    override fun requestEpg(channelId: String, from: String, to: String): Single<Epg> {
        // from and to are epoch-millisecond strings, each formatted as yyyyMMdd in the device time
        // zone. Example: 0 gives 19700101 when the zone is UTC. A non-numeric string throws
        // NumberFormatException here, before the Single is returned.
        val epgFromDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            .format(from.toLong())
        val epgToDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            .format(to.toLong())

        return wildfireApi.liveChannelEpg(channelId, epgFromDate, epgToDate)
            .checkError()
            .map { Epg(epgItems = epgResponseMapper.mapList(it)) }
    }

    private fun generateLoginUrl(): String {
        // appendEncodedPath adds the path as given, without escaping its slashes.
        return Uri.parse(serverInfoManager.getServerInfo().serverKyivstarAuth)
            .buildUpon()
            .appendEncodedPath(CONNECT_DEVICE_VERIFY_CODE_PATH)
            .build()
            .toString()
    }

    private fun convertLanguageCodeToWildfireRequestCode(languageCode: String): String =
        when (languageCode) {
            "en" -> "en_US"
            "ru" -> "ru_RU"
            else -> "uk_UA"
        }

    // Runs the upstream on the IO scheduler and delivers on the Android main thread. Operators
    // chained after it, including checkError and its listener call, therefore run on the main
    // thread.
    fun <T> Single<T>.setupThreads(): Single<T> =
        compose { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    companion object {
        private const val ENABLE = "enable"
        private const val DISABLE = "disable"
        const val CONNECT_DEVICE_VERIFY_CODE_PATH = "examplecorp-auth/access-code/verify"
        /**
         * Together with the one-second rate, this caps the session wait at about four seconds.
         */
        const val SESSION_OBTAIN_MAX_RETRY = 3
        const val SESSION_OBTAIN_RETRY_RATING_SEC = 1L
        private const val WF_KEY_LIVE_CHANNEL = "lc"
        private const val WF_KEY_VOD = "vod"
        const val WILDFIRE_OK_HTTP = "wildfire_ok_http"
        /**
         * In requestContentArea, content area ids at least this long go to the info endpoint, and
         * shorter ids go to the named lookup.
         */
        const val GENERATED_UUID_LENGTH = 24
        const val SP_PAGES_INFO_PATH = "PAGES"
    }
}
