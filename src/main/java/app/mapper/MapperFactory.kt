/*
 * Builds response, request and failure mappers, returning a new instance on every call and keeping
 * no state between calls. Leaf mappers come from no-argument methods, while composite mappers take
 * their sub-mappers as parameters, so a caller must create the leaves first and pass them in. Data
 * moves up a chain: ProductTypeMapper goes into MinimalPriceResponseMapper, which feeds the movie,
 * series, episode, live channel and sport event mappers. Those five all feed AssetResponseMapper,
 * which in turn feeds MobContentGroupMapper. Nothing is cached, so it is up to the caller to share
 * one instance across several composites.
 */
package app.mapper

import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileSettingsMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentAreaMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.PromotionEntityMapper
import com.lordeLio.dto.assets.mapper.AssetResponseMapper
import com.lordeLio.dto.assets.mapper.AssetTypeMapper
import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper
import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper
import com.lordeLio.dto.assets.mapper.CrewMemberMapper
import com.lordeLio.dto.assets.mapper.CrewResponseMapper
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper
import com.lordeLio.dto.assets.mapper.EventChannelInfoResponseMapper
import com.lordeLio.dto.assets.mapper.ImagePoolMapper
import com.lordeLio.dto.assets.mapper.LiveChannelResponseMapper
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper
import com.lordeLio.dto.assets.mapper.MovieResponseMapper
import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper
import com.lordeLio.dto.assets.mapper.ParticipantResponseMapper
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper
import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper
import com.lordeLio.dto.assets.mapper.ProviderMapper
import com.lordeLio.dto.assets.mapper.RatingResponseMapper
import com.lordeLio.dto.assets.mapper.SeriesResponseMapper
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper
import com.lordeLio.dto.assets.mapper.TrailerResponseMapper
import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper
import com.lordeLio.dto.assets.mapper.sport.SportEventMinimalPriceProductMapper
import com.lordeLio.dto.assets.mapper.sport.SportEventPaymentLabelMapper
import com.lordeLio.dto.assets.mapper.SportEventResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.PaymentOrderResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.StatusPaymentOrderMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupInfoMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.QuickFilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.FilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.SortingMapper
import com.ixdezo.android.wildfire.network.model.live.mapper.EpgResponseMapper
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramResponseMapper
import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper
import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper
import com.lordeLio.dto.purchase.mapper.DurationMapper
import com.lordeLio.dto.purchase.mapper.OrderMapper
import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper
import com.lordeLio.dto.purchase.mapper.RelatedProductMapper
import com.lordeLio.dto.purchase.mapper.TariffMapper
import com.lordeLio.dto.search.mapper.SearchResultMapper
import com.ixdezo.android.wildfire.network.errors.FailureMapper
import com.lordeLio.erros.ServerFailureMapper

/**
 * Has an empty constructor and no fields. One factory or many therefore give equivalent results,
 * and no create method depends on an earlier call to another.
 */
class MapperFactory() {
    /**
     * The same PaymentLabelResponseMapper can be passed to the movie, series, episode and live
     * channel mappers, and wrapped by createSportEventPaymentLabelMapper. One instance built here
     * can serve all five.
     */
    fun createPaymentLabelMapper(): PaymentLabelResponseMapper = PaymentLabelResponseMapper()

    fun createPaymentOrderMapper(): PaymentOrderResponseMapper = PaymentOrderResponseMapper()

    fun createPinCodeStatusMapper(): PinCodeStatusMapper = PinCodeStatusMapper()

    fun createPlayableInfoMapper(): PlayableInfoResponseMapper = PlayableInfoResponseMapper()

    fun createProductTypeMapper(): ProductTypeMapper = ProductTypeMapper()

    fun createProfileMapper(): ProfileMapper = ProfileMapper()

    fun createProfileSettingsMapper(): ProfileSettingsMapper = ProfileSettingsMapper()

    /**
     * No method in this class builds a ProgramPlayTypeMapper. The caller must obtain that instance
     * itself, and the same holds for createEpgResponseMapper.
     */
    fun createProgramResponseMapper(programPlayTypeMapper: ProgramPlayTypeMapper): ProgramResponseMapper = ProgramResponseMapper(programPlayTypeMapper)

    fun createRalteNexResponseMapper(): RalteNexResponseMapper = RalteNexResponseMapper()

    fun createPromocodeResponseMapper(): PromocodeResponseMapper = PromocodeResponseMapper()

    /**
     * Arguments are passed by position in the order asset type, rating, image pool. All three
     * types differ, so a reordered constructor would fail to compile rather than silently swap
     * mappers.
     */
    fun createPromotionEntityMapper(assetTypeMapper: AssetTypeMapper,
                                    ratingResponseMapper: RatingResponseMapper,
                                    imagePoolMapper: ImagePoolMapper): PromotionEntityMapper = PromotionEntityMapper(assetTypeMapper, ratingResponseMapper, imagePoolMapper)

    fun createProviderMapper(): ProviderMapper = ProviderMapper()

    fun createCompilationQuickFilterMapper(): CompilationQuickFilterMapper = CompilationQuickFilterMapper()

    fun createRatingResponseMapper(): RatingResponseMapper = RatingResponseMapper()

    fun createRelatedProductMapper(): RelatedProductMapper = RelatedProductMapper()

    /**
     * Needs only an ImagePoolMapper. It can share the instance given to the movie, series, episode
     * and promotion mappers.
     */
    fun createSearchResultMapper(imagePoolMapper: ImagePoolMapper): SearchResultMapper = SearchResultMapper(imagePoolMapper)

    /**
     * Parameters map one-to-one, in the same order, onto the nine constructor arguments. All nine
     * types are distinct, so a swapped argument is a compile error. Here providerMapper is fourth,
     * but it is ninth in createMovieResponseMapper, so match the two by name, not position.
     */
    fun createSeriesResponseMapper(subscriberTypeMapper: SubscriberTypeMapper,
                                   minimalPriceResponseMapper: MinimalPriceResponseMapper,
                                   paymentLabelResponseMapper: PaymentLabelResponseMapper,
                                   providerMapper: ProviderMapper,
                                   crewMemberMapper: CrewMemberMapper,
                                   ratingResponseMapper: RatingResponseMapper,
                                   ageRatingResponseMapper: ParentalRatingResponseMapper,
                                   trailerResponseMapper: TrailerResponseMapper,
                                   imagePoolMapper: ImagePoolMapper): SeriesResponseMapper =
        SeriesResponseMapper(subscriberTypeMapper,
            minimalPriceResponseMapper,
            paymentLabelResponseMapper,
            providerMapper,
            crewMemberMapper,
            ratingResponseMapper,
            ageRatingResponseMapper,
            trailerResponseMapper,
            imagePoolMapper)

    fun createSortingMapper(): SortingMapper = SortingMapper()

    fun createStatusPaymentOrderMapper(): StatusPaymentOrderMapper = StatusPaymentOrderMapper()

    fun createSubscriberTypeMapper(): SubscriberTypeMapper = SubscriberTypeMapper()

    /**
     * Build the DurationMapper with createDurationMapper first, because the tariff mapper cannot
     * be made without it.
     */
    fun createTariffMapper(durationMapper: DurationMapper): TariffMapper = TariffMapper(durationMapper)

    fun createTrailerResponseMapper(): TrailerResponseMapper = TrailerResponseMapper()

    fun createVodMetaDataResponseMapper(): VodMetaDataResponseMapper = VodMetaDataResponseMapper()

    fun createEventChannelInfoResponseMapper(): EventChannelInfoResponseMapper = EventChannelInfoResponseMapper()

    fun createParticipantResponseMapper(): ParticipantResponseMapper = ParticipantResponseMapper()

    /**
     * The constructor order differs from the parameter order. sportEventMinimalPriceProductMapper
     * is the fifth parameter but the first argument, and participantResponseMapper moves from
     * first to third. ProductTypeMapper reaches the result twice: once directly, and once inside
     * the MinimalPriceResponseMapper held by the minimal price product mapper.
     */
    fun createSportEventResponseMapper(participantResponseMapper: ParticipantResponseMapper,
                                       eventChannelInfoResponseMapper: EventChannelInfoResponseMapper,
                                       sportEventPaymentLabelMapper: SportEventPaymentLabelMapper,
                                       parentalRatingResponseMapper: ParentalRatingResponseMapper,
                                       sportEventMinimalPriceProductMapper: SportEventMinimalPriceProductMapper,
                                       productTypeMapper: ProductTypeMapper): SportEventResponseMapper =
        SportEventResponseMapper(sportEventMinimalPriceProductMapper,
            sportEventPaymentLabelMapper,
            participantResponseMapper,
            eventChannelInfoResponseMapper,
            parentalRatingResponseMapper,
            productTypeMapper)

    /**
     * Wraps a MinimalPriceResponseMapper, so the order of calls is createProductTypeMapper, then
     * createMinimalPriceResponseMapper, then this method.
     */
    fun createSportEventMinimalPriceProductMapper(minimalPriceResponseMapper: MinimalPriceResponseMapper): SportEventMinimalPriceProductMapper =
        SportEventMinimalPriceProductMapper(minimalPriceResponseMapper)

    /**
     * Wraps the plain PaymentLabelResponseMapper. Passing the same instance used elsewhere keeps
     * payment labels mapped one way across all asset kinds.
     */
    fun createSportEventPaymentLabelMapper(paymentLabelResponseMapper: PaymentLabelResponseMapper): SportEventPaymentLabelMapper =
        SportEventPaymentLabelMapper(paymentLabelResponseMapper)

    /**
     * Sits near the top of the chain. If each shared mapper is built once, it needs 16 distinct
     * sub-mappers beneath its five type mappers, 21 objects in all. Those 16 are subscriber type,
     * minimal price, product type, payment label, crew member, rating, parental rating, trailer,
     * image pool, provider, audio track, VOD metadata, participant, event channel info, and the
     * two sport wrappers.
     */
    fun createAssetResponseMapper(movieResponseMapper: MovieResponseMapper,
                                  seriesResponseMapper: SeriesResponseMapper,
                                  episodeResponseMapper: EpisodeResponseMapper,
                                  liveChannelResponseMapper: LiveChannelResponseMapper,
                                  sportEventResponseMapper: SportEventResponseMapper): AssetResponseMapper =
        AssetResponseMapper(movieResponseMapper,
            seriesResponseMapper,
            episodeResponseMapper,
            liveChannelResponseMapper,
            sportEventResponseMapper)

    fun createAssetTypeMapper(): AssetTypeMapper = AssetTypeMapper()

    fun createAssetTypeRequestMapper(): AssetTypeRequestMapper = AssetTypeRequestMapper()

    fun createAudioTrackResponseMapper(): AudioTrackResponseMapper = AudioTrackResponseMapper()

    fun createContentAreaMapper(): ContentAreaMapper = ContentAreaMapper()

    fun createContentGroupInfoMapper(): ContentGroupInfoMapper = ContentGroupInfoMapper()

    /**
     * Needs a fully built AssetResponseMapper. It is therefore the last composite in the chain to
     * be constructed.
     */
    fun createMobContentGroupMapper(assetResponseMapper: AssetResponseMapper): MobContentGroupMapper =
        MobContentGroupMapper(assetResponseMapper)

    fun createCrewMemberMapper(): CrewMemberMapper = CrewMemberMapper()

    fun createCrewResponseMapper(): CrewResponseMapper = CrewResponseMapper()

    fun createDurationMapper(): DurationMapper = DurationMapper()

    fun createEpgResponseMapper(programPlayTypeMapper: ProgramPlayTypeMapper): EpgResponseMapper = EpgResponseMapper(programPlayTypeMapper)

    /**
     * Takes six sub-mappers. Unlike the movie and series mappers, it has no crew, rating, parental
     * rating, trailer or provider mapper.
     */
    fun createEpisodeResponseMapper(minimalPriceResponseMapper: MinimalPriceResponseMapper,
                                    paymentLabelResponseMapper: PaymentLabelResponseMapper,
                                    imagePoolMapper: ImagePoolMapper,
                                    audioTrackResponseMapper: AudioTrackResponseMapper,
                                    vodMetaDataResponseMapper: VodMetaDataResponseMapper,
                                    subscriberTypeMapper: SubscriberTypeMapper): EpisodeResponseMapper =
        EpisodeResponseMapper(minimalPriceResponseMapper,
            paymentLabelResponseMapper,
            imagePoolMapper,
            audioTrackResponseMapper,
            vodMetaDataResponseMapper,
            subscriberTypeMapper)

    /**
     * The declared return type is FailureMapper while the object built is a ServerFailureMapper.
     * Callers only see FailureMapper members, and changing the concrete class here changes it for
     * every caller of this method.
     */
    fun createFailureMapper(): FailureMapper = ServerFailureMapper()

    fun createFilterMapper(): FilterMapper = FilterMapper()

    /**
     * This is the one ImagePoolMapper dependency shared by the promotion, search, series, episode
     * and movie mappers. Create it once and pass it to each of them if one instance is wanted.
     */
    fun createImagePoolMapper(): ImagePoolMapper = ImagePoolMapper()

    /**
     * Needs only the minimal price and payment label mappers, the smallest set among the five
     * asset kinds.
     */
    fun createLiveChannelResponseMapper(minimalPriceResponseMapper: MinimalPriceResponseMapper,
                                        paymentLabelResponseMapper: PaymentLabelResponseMapper): LiveChannelResponseMapper =
        LiveChannelResponseMapper(minimalPriceResponseMapper, paymentLabelResponseMapper)

    /**
     * Depends on ProductTypeMapper. It is passed on to the movie, series, episode and live channel
     * mappers and wrapped for sport events, so build it before any of those.
     */
    fun createMinimalPriceResponseMapper(productTypeMapper: ProductTypeMapper): MinimalPriceResponseMapper =
        MinimalPriceResponseMapper(productTypeMapper)

    /**
     * The largest composite, with eleven sub-mappers passed in the same order they are declared.
     * All eleven types differ, so a misplaced argument will not compile.
     */
    fun createMovieResponseMapper(subscriberTypeMapper: SubscriberTypeMapper,
                                  minimalPriceResponseMapper: MinimalPriceResponseMapper,
                                  paymentLabelResponseMapper: PaymentLabelResponseMapper,
                                  crewMemberMapper: CrewMemberMapper,
                                  ratingResponseMapper: RatingResponseMapper,
                                  ageRatingResponseMapper: ParentalRatingResponseMapper,
                                  trailerResponseMapper: TrailerResponseMapper,
                                  imagePoolMapper: ImagePoolMapper,
                                  providerMapper: ProviderMapper,
                                  audioTrackResponseMapper: AudioTrackResponseMapper,
                                  vodMetaDataResponseMapper: VodMetaDataResponseMapper): MovieResponseMapper =
        MovieResponseMapper(subscriberTypeMapper,
            minimalPriceResponseMapper,
            paymentLabelResponseMapper,
            crewMemberMapper,
            ratingResponseMapper,
            ageRatingResponseMapper,
            trailerResponseMapper,
            imagePoolMapper,
            providerMapper,
            audioTrackResponseMapper,
            vodMetaDataResponseMapper)

    /**
     * No dependencies. It can be created at any point, independent of the asset chain.
     */
    fun createOrderMapper(): OrderMapper = OrderMapper()

    fun createOrderStatusCodeMapper(): OrderStatusCodeMapper = OrderStatusCodeMapper()

    /**
     * The result is passed as ageRatingResponseMapper to the movie and series mappers, and as
     * parentalRatingResponseMapper to the sport event mapper. One instance can serve all three.
     */
    fun createParentalRatingResponseMapper(): ParentalRatingResponseMapper = ParentalRatingResponseMapper()
}
