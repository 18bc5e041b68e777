/*
 * Implements the domain network API interfaces by forwarding each request to a WFSession and
 * converting raw session responses into domain models with the injected mappers. Results come back
 * as RxJava Singles or Completables, and each mapping step runs inside the returned stream, so
 * mapper errors reach the subscriber as stream errors. Some endpoints pass session values through
 * unchanged, and others turn a Completable into a Single that emits true. The companion object
 * hands four private mappers and the server-date check to this package's function classes, so
 * those classes share the service's own instances.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.billing.mapper.BalanceResponseMapper
import com.lordeLio.dto.billing.mapper.PaymentOrderResponseMapper
import com.lordeLio.dto.billing.mapper.StatusPaymentOrderMapper
import com.lordeLio.dto.content.mapper.ContentGroupInfoMapper
import com.lordeLio.dto.live.mapper.EpgResponseMapper
import com.lordeLio.dto.live.mapper.ProgramResponseMapper
import com.lordeLio.dto.play.mapper.PlayableInfoResponseMapper
import com.lordeLio.dto.subcription.mapper.TariffMapper
import com.lordeLio.dtoMapper.OrderMapper
import com.ixdezo.android.domain.PageApi
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.billing.PaymentOrderData
import com.ixdezo.android.domain.model.billing.StatusPaymentOrder
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.model.menu.service.PromoOrder
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.network.AssetApi
import com.ixdezo.android.domain.network.BannerApi
import com.ixdezo.android.domain.network.BillingApi
import com.ixdezo.android.domain.network.CastAndCrewApi
import com.ixdezo.android.domain.network.ContentApi
import com.ixdezo.android.domain.network.FreePlayApi
import com.ixdezo.android.domain.network.LiveApi
import com.ixdezo.android.domain.network.PlayApi
import com.ixdezo.android.domain.network.ProfileApi
import com.ixdezo.android.domain.network.PromoOrderApi
import com.ixdezo.android.domain.network.SearchApi
import com.ixdezo.android.domain.network.SubscriptionApi
import com.brimetec.data.content.ProductContentAreaMapper
import com.brimetec.data.network.wildfire.mapper.asset.AssetResponseMapper
import com.brimetec.data.network.wildfire.mapper.asset.AssetTypeRequestMapper
import com.brimetec.data.provider.superpower.SuperpowerDayProvider
import com.brimetec.domain.network.api.CompilationApi
import com.brimetec.domain.network.api.ContentGroupApi
import com.brimetec.domain.network.model.banner.mapper.BannerResponseMapper
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import timber.log.Timber

/**
 * The session performs every network call made here. The other constructor arguments either
 * convert responses or supply the stored superpower day around those calls.
 */
@Suppress("TooManyFunctions", "LargeClass", "MaxLineLength")
class WildfireNetworkService(
    private val contentGroupInfoMapper: ContentGroupInfoMapper,
    private val assetResponseMapper: AssetResponseMapper,
    private val programResponseMapper: ProgramResponseMapper,
    private val epgResponseMapper: EpgResponseMapper,
    private val assetTypeRequestMapper: AssetTypeRequestMapper,
    private val playableInfoResponseMapper: PlayableInfoResponseMapper,
    private val paymentOrderResponseMapper: PaymentOrderResponseMapper,
    private val bannerResponseMapper: BannerResponseMapper,
    private val statusPaymentOrderMapper: StatusPaymentOrderMapper,
    private val productContentAreaMapper: ProductContentAreaMapper,
    private val superpowerDayProvider: SuperpowerDayProvider,
    private val session: WFSession,
    private val balanceResponseMapper: BalanceResponseMapper,
    private val orderMapper: OrderMapper,
    private val tariffMapper: TariffMapper
) : BillingApi, BannerApi, FreePlayApi,
    ProfileApi, PlayApi, AssetApi, CompilationApi, ContentGroupApi, PromoOrderApi, LiveApi,
    CastAndCrewApi, PageApi, SearchApi, ContentApi, SubscriptionApi {
    /**
     * The balance response is converted with balanceResponseMapper.mapSingle, and errors from the
     * session pass through map unchanged.
     */
    override fun getBalance(): Single<Balance> =
        session.getBalance().map(balanceResponseMapper::mapSingle)

    /**
     * Both password-requirement toggles are direct pass-throughs, so the returned Completable
     * completes or fails exactly as the session's call does.
     */
    override fun requestTogglePurchaseRequirePassword(enable: Boolean): Completable =
        session.togglePurchaseRequirePassword(enable)

    override fun requestToggleSwitchAdminRequirePassword(enable: Boolean): Completable =
        session.toggleSwitchAdminRequirePassword(enable)

    override fun requestChangeAdminPassword(password: String): Completable {
        return session.changeAdminPassword(password)
    }

    override fun requestChangePassword(oldPassword: String, newPassword: String): Single<Boolean> =
        session.changePassword(oldPassword, newPassword)

    /**
     * The session already returns InitProductPurchaseData, so no mapper is applied to the
     * secondary order initiation.
     */
    override fun requestInitProductPurchase(productId: String, password: String): Single<InitProductPurchaseData> =
        session.initOrderFromAdditionalSecondary(productId, password)

    override fun requestCreateKidsProfile(registrationData: RegistrationData.Kids): Single<User> =
        session.requestCreateKidsProfile(registrationData)

    override fun requestCreateAdultProfile(registrationData: RegistrationData.Adult): Single<User> =
        session.requestCreateAdultProfile(registrationData)

    override fun requestDeleteAdditionalProfile(id: String): Completable =
        session.deleteAdditionalProfile(id)

    override fun requestResetPinCodeStatus(): Completable =
        session.resetPinCodeStatus()

    override fun requestOtpForRecovery(): Completable =
        session.requestOtpForRecovery()

    override fun requestVerifyOtpForRecovery(otp: String): Completable =
        session.verifyRecoveryOtp(otp)

    override fun requestSearch(query: String, limit: Int, includeLiveChannels: Boolean): Single<SearchResult> =
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    override fun requestContentAreas(providerName: String?): Single<List<ContentArea>> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun requestPage(pageName: String): Single<Page> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * The whole list of channel ids goes to the session in one request, and
     * programResponseMapper.mapList converts the returned program responses in bulk.
     */
    override fun requestCurrentPrograms(channelIds: List<String>): Single<List<ProgramInfo>> =
        session.requestCurrentPrograms(channelIds).map(programResponseMapper::mapList)

    override fun requestChangePasswordForUser(userId: String, password: String): Single<Boolean> {
        return session.changePasswordForSubscriber(userId, password)
    }

    /**
     * The order identifier is sent as given, and the status response is converted with
     * statusPaymentOrderMapper.mapSingle.
     */
    override fun requestCheckStatusPaymentOrder(order: String): Single<StatusPaymentOrder> {
        return session.getStatusPaymentOrder(order).map(statusPaymentOrderMapper::mapSingle)
    }

    override fun requestCheckPinCode(pinCode: String): Single<Boolean> {
        return session.checkPin(pinCode)
    }

    override fun requestUpdatePinCode(pinCode: String): Single<User> {
        return session.requestUpdatePinCode(pinCode)
    }

    override fun requestProfileSettings(): Single<ProfileSettings> {
        return session.requestProfileSettings()
    }

    /**
     * Requests one page of a content group, forwarding offset, limit and the optional filters
     * unchanged, and keeps only its vodList mapped to assets. doOnError logs the error at debug
     * level through Timber but does not swallow it, so the subscriber still receives it.
     */
    override fun requestNewAssetsByContentGroup(
        contentGroupId: String,
        offset: Int,
        limit: Int,
        filters: String?
    ): Single<List<Asset>> =
        session
            .getContentGroup(contentGroupId, offset, limit, filters)
            .map { assetResponseMapper.mapList(it.vodList) }
            .doOnError { Timber.d(it) }

    /**
     * Builds the ContentGroup metadata and its first page of assets from one response, so both
     * come from the same server reply.
     */
    override fun requestNewCgWithAssets(
        contentGroupId: String,
        offset: Int,
        limit: Int,
        filters: String?
    ): Single<ContentGroup> = session.getNewContentGroup(contentGroupId, offset, limit, filters)
        .map {
            // contentGroupInfoMapper creates the group object whose assets list is filled in on
            // the next line.
            val contentGroupInfo = contentGroupInfoMapper.mapSingle(it)
            // Assets are appended, not assigned, so any assets the mapper already placed in the
            // group are kept ahead of the page. When pageableListAssets is null, mapList receives
            // null.
            contentGroupInfo.assets.addAll(assetResponseMapper.mapList(it.pageableListAssets?.vodList))
            // return@map leaves only the lambda, emitting contentGroupInfo as the mapped value
            // instead of returning from requestNewCgWithAssets.
            return@map contentGroupInfo
        }
        .doOnError { Timber.d(it) }

    override fun requestContentGroup(contentGroupId: String, offset: Int, limit: Int): Single<ContentGroup> =
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    override fun requestCgWithAssets(contentGroupId: String, offset: Int, limit: Int): Single<ContentGroup> =
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    /**
     * Only the content area id goes to the session, and the response is converted with the same
     * productContentAreaMapper used for product content areas.
     */
    override fun requestContentArea(contentAreaId: String, providerName: String?): Single<ContentArea> {
        return session
            .getContentAreaInfo(contentAreaId)
            .map(productContentAreaMapper::mapSingle)
    }

    /**
     * Sends the stored superpower day with the request. On success it saves the response's
     * lastRequestTime as the new day and then maps the groups.
     */
    override fun requestContentGroups(
        contentAreaId: String,
        groupsLimit: Int,
        includeRestricted: Boolean
    ): Single<List<ContentGroup>> =
        session.getContentGroups(contentAreaId, superpowerDayProvider.getDay())
            .map {
                // The day is saved before mapping, so it stays updated even if mapList later
                // throws. Because this is a side effect inside map, it runs only when a response
                // actually arrives.
                superpowerDayProvider.saveDay(it.lastRequestTime)
                contentGroupInfoMapper.mapList(it.contentGroupList)
            }

    override fun recommendAsset(assetId: String): Single<Pair<String, RecommendationStatus>> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun doNotRecommendAsset(assetId: String): Single<Pair<String, RecommendationStatus>> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun requestRelatedAssets(assetId: String): Single<List<Asset>> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * toSingleDefault(true) turns the session's Completable into a Single that emits true on
     * completion. A failure arrives as an error, so false is never emitted.
     */
    override fun postLastLocation(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        positionSec: Int
    ): Single<Boolean> =
        session.reportPlayerStatus(assetId, playerStatus, positionSec).toSingleDefault(true)

    /**
     * Same contract as postLastLocation, but the report goes through the session's secondary
     * player-status call.
     */
    override fun postLastLocationAnonymously(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        positionSec: Int
    ): Single<Boolean> =
        session.reportPlayerStatusSecondary(assetId, playerStatus, positionSec).toSingleDefault(true)

    /**
     * The session returns the trailer URL, which is wrapped in a Trailer with no further checks.
     */
    override fun requestAssetTrailerUrl(assetId: String): Single<Trailer> =
        session.requestAssetTrailerUrl(assetId).map {
            Trailer(url = it)
        }

    /**
     * Delegates to the shared VOD builder, passing timestamp as the start point, so null starts
     * playback with the builder's default.
     */
    override fun requestVodPlayableInfo(
        assetId: String,
        timestamp: Long?,
        langCode: String?
    ): Single<PlayableInfo> =
        createVodPlayableInfoRequest(assetId, timestamp, langCode)
    /**
     * Live playback uses the same playAsset call with type lc and is converted with the
     * live-channel mapping instead of the VOD one.
     */
    override fun requestLivePlayableInfo(assetId: String): Single<PlayableInfo> =
        session.playAsset(assetId, "lc")
            .map(playableInfoResponseMapper::mapLiveChannelPlayable)

    /**
     * toLong truncates startTime before the catchup request, so 1700.9 is sent as 1700.
     */
    override fun requestCatchupPlayableInfo(programId: String, startTime: Double): Single<PlayableInfo> =
        session.requestCatchup(programId, startTime.toLong())
            .map(playableInfoResponseMapper::map)

    /**
     * Trailers are requested exactly like VOD playback, with the builder's default start point and
     * language.
     */
    override fun requestTrailerPlayableInfo(assetId: String, positionIdx: Int): Single<PlayableInfo> =
        createVodPlayableInfoRequest(assetId)
    override fun requestEpisodes(assetId: String, seasonNumber: Int, offset: Int, limit: Int):
            Single<Pair<PlayableInfo, List<Asset>>> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Uses a named argument so startPoint keeps its null default while langCode is forwarded.
     */
    override fun requestEpisodePlayableInfo(assetId: String, langCode: String?): Single<PlayableInfo> =
        createVodPlayableInfoRequest(assetId, langCode = langCode)

    /**
     * Same as requestEpisodePlayableInfo, but built with the V3 session call.
     */
    override fun requestEpisodePlayableInfoV3(assetId: String, langCode: String?): Single<PlayableInfo> =
        createVodPlayableInfoRequestV3(assetId, langCode = langCode)
    override fun requestAvailableListAvatars(userType: UserType): Single<List<Avatar>> {
        return session.requestAvatars(userType)
    }

    /**
     * from and to are parsed with toLong while the request is being built, so non-numeric input
     * throws NumberFormatException before any Single is returned. The mapped programs are then
     * wrapped into an Epg.
     */
    override fun requestEpg(channelId: String, from: String, to: String): Single<Epg> =
        session.getLiveChannelEpg(channelId, from.toLong(), to.toLong())
            .map(epgResponseMapper::mapList)
            .map {
                Epg(programs = it)
            }

    /**
     * Same arguments as requestVodPlayableInfo, but routed through the V3 builder.
     */
    override fun requestVodPlayableInfoV3(
        assetId: String,
        timestamp: Long?,
        langCode: String?
    ): Single<PlayableInfo> = createVodPlayableInfoRequestV3(assetId, timestamp, langCode)

    /**
     * Shared VOD builder that asks the session to play the asset as type vod, optionally from
     * startPoint and in langCode (both default to null), and converts the result with
     * mapVodPlayable.
     */
    private fun createVodPlayableInfoRequest(assetId: String, startPoint: Long? = null, langCode: String? = null) =
        session.playAsset(assetId, "vod", startPoint, langCode)
            .map(playableInfoResponseMapper::mapVodPlayable)
    /**
     * Matches the builder above except that it calls playAssetV3, so each V3 method differs from
     * its counterpart only in the session call used.
     */
    private fun createVodPlayableInfoRequestV3(assetId: String, startPoint: Long? = null, langCode: String? = null) =
        session.playAssetV3(assetId, "vod", startPoint, langCode)
            .map(playableInfoResponseMapper::mapVodPlayable)

    /**
     * Also truncates startTime with toLong, but it calls the session's anonymous catchup request
     * before applying the same map conversion.
     */
    override fun requestCatchupPlayableInfoV3(programId: String, startTime: Double): Single<PlayableInfo> =
        session.requestCatchupAnonymous2(programId, startTime.toLong())
            .map(playableInfoResponseMapper::map)

    /**
     * The V3 live counterpart, using type lc with playAssetV3 and the live-channel mapping.
     */
    override fun requestLivePlayableInfoV3(assetId: String): Single<PlayableInfo> =
        session.playAssetV3(assetId, "lc")
            .map(playableInfoResponseMapper::mapLiveChannelPlayable)

    /**
     * The session already returns PaymentOrderData, so the result is passed through without a
     * mapper.
     */
    override fun requestInitAssetPurchase(assetId: String, password: String): Single<PaymentOrderData> =
        session.initOrderFromAdditional2(assetId, password)

    /**
     * productId is required, while assetId, promotionId and campaignId may each be null and are
     * forwarded as they are. The response is converted with paymentOrderResponseMapper.
     */
    override fun requestCreatePaymentOrder(
        productId: String,
        assetId: String?,
        promotionId: String?,
        campaignId: String?
    ): Single<PaymentOrderData> =
        session.createPaymentOrder(productId, assetId, promotionId, campaignId)
            .map(paymentOrderResponseMapper::mapSingle)

    override fun requestUserProfile(): Single<User> =
        session.getSelfUserProfile()

    override fun requestFreePlayAvailability(): Single<FreePlayInfo> =
        session.getFreePlayToggle()

    override fun requestChildUsers(): Single<List<User>> =
        session.requestChildUsers()

    override fun requestCheckPinCodeStatus(): Single<Boolean> = session.requestCheckPinCodeStatus()

    override fun requestUpdateUserProfile(user: User): Single<User> = session.updateUserProfile(user)
    override fun requestUpdateEmail(email: String): Single<User> = session.requestUpdateEmail(email)

    /**
     * Uses the same productContentAreaMapper as requestContentArea, but maps a list of areas for
     * the product.
     */
    override fun requestProductContentArea(productId: String): Single<List<ContentArea>> =
        session
            .getProductContentAreas(productId)
            .map(productContentAreaMapper::mapList)

    /**
     * The promo status response goes through the shared orderMapper, and the result is wrapped in
     * a single PromoOrder.
     */
    override fun requestPromoOrders(additionalProfile: Boolean): Single<PromoOrder> {
        return session.requestPromoStatus(additionalProfile)
            .map {
                return@map PromoOrder(orderMapper.map(it))
            }
    }

    override fun requestRemoveAllAssetsFromCG(contentGroupId: String): Completable =
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    override fun requestRemoveAssetsFromCG(contentGroupId: String, assetIds: List<String>): Completable =
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    /**
     * toSingle { true } turns the session's Completable into a Single that emits true on
     * completion, so a failure shows up as an error, never as false.
     */
    override fun requestAddToFavorites(assetId: String): Single<Boolean> =
        session
            .addChannelToFavorites(assetId)
            .toSingle { true }

    override fun requestRemoveFromFavorites(assetId: String): Single<Boolean> =
        session
            .removeChannelFromFavorites(assetId)
            .toSingle { true }

    /**
     * The watchlist add and remove calls follow the same Completable-to-true pattern as the
     * favorites calls.
     */
    override fun requestAddToWatchList(assetId: String): Single<Boolean> =
        session
            .addAssetToWatchlist(assetId)
            .toSingle { true }

    override fun requestRemoveFromWatchList(assetId: String): Single<Boolean> =
        session
            .removeAssetFromWatchlist(assetId)
            .toSingle { true }

    /**
     * assetTypeRequestMapper converts the domain asset type into the request form before the call,
     * and the response is mapped to an Asset.
     */
    override fun requestAsset(assetId: String, assetType: Asset.AssetType): Single<Asset> {
        return session
            .getAsset(assetId, assetTypeRequestMapper.mapSingle(assetType))
            .map(assetResponseMapper::mapSingle)
    }

    override fun requestLikeAsset(assetId: String, liked: Boolean): Single<Boolean> {
        return session.toggleLike2(assetId, liked)
    }

    override fun requestDislikeAsset(assetId: String, disliked: Boolean): Single<Boolean> {
        return session.toggleDislike2(assetId, disliked)
    }

    override fun requestCrew(crewId: String): Single<CastAndCrew> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Returns an empty list immediately without calling the session.
     */
    override fun requestCrewRelatedAssets(crewId: String): Single<List<Asset>> {
        return Single.just(emptyList())
    }

    override fun requestEditAdditionalProfile(registrationData: RegistrationData): Completable {
        return session.editProfile(registrationData)
    }

    override fun requestLocaleUpdating(language: String): Single<Boolean> =
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    /**
     * Only the response body is kept, and headers and status are dropped before the body is mapped
     * to assets.
     */
    override fun requestAssetsByContentGroup(contentGroupId: String, offset: Int, limit: Int): Single<List<Asset>> =
        session
            .getLiveChannels(contentGroupId, offset, limit)
            .map { it.body() }
            .map(assetResponseMapper::mapList)

    /**
     * The session's event response is converted with the same assetResponseMapper.mapSingle used
     * by requestAsset.
     */
    override fun requestEvent(assetId: String): Single<Asset> {
        return session.fetchEvent2(assetId)
            .map(assetResponseMapper::mapSingle)
    }

    // Resets the promo data when the server date is not part of the date of the last superpower request.
    private fun Response<*>.syncServerDate(localDateLastSuperPowerRequest: String): Single<String?> {
        // The HTTP Date header is looked up, and when it is absent no comparison or reset takes
        // place.
        val serverTimeStr = headers()["date"]
        serverTimeStr?.let {
            val serverDate = WFSession.compactDate(it)
            // Both values pass through WFSession.compactDate, and the test uses contains, not
            // equality, so the compacted server date only has to appear inside the compacted
            // stored date.
            if (!WFSession.compactDate(localDateLastSuperPowerRequest).contains(serverDate)) {
                // The reset runs synchronously on this service's session, before the Single below
                // is created.
                session.updatePromoWithDefaults()
            }
        }
        // Returns the raw header value, not its compacted form.
        return Single.just(serverTimeStr)
    }

    /**
     * with(receiver) puts the private extension syncServerDate in scope for the given instance, so
     * any promo reset it triggers affects that instance's session.
     */
    companion object {
        // Give the function classes of this package access to the service's private state.
        internal fun getSyncServerDate(
            receiver: WildfireNetworkService,
            response: Response<*>,
            localDateLastSuperPowerRequest: String
        ): Single<String?> =
            with(receiver) { response.syncServerDate(localDateLastSuperPowerRequest) }

        /**
         * Each accessor returns the receiver's own mapper instance, so the function classes of
         * this package use the same mappers as the service.
         */
        internal fun getProductContentAreaMapper(receiver: WildfireNetworkService) = receiver.productContentAreaMapper

        internal fun getOrderMapper(receiver: WildfireNetworkService) = receiver.orderMapper

        internal fun getBannerResponseMapper(receiver: WildfireNetworkService) = receiver.bannerResponseMapper

        internal fun getTariffMapper(receiver: WildfireNetworkService) = receiver.tariffMapper
    }
}
