/*
 * Supplies the app-wide Hilt graph with the mappers that turn network and DTO responses into app
 * models, building each one through its constructor. Leaf mappers take no arguments. Composite
 * mappers, such as the movie, series, episode, sport event and asset mappers, receive their helper
 * mappers as provider parameters, so Dagger builds the leaves first and hands them up the tree. No
 * provider carries a scope annotation, so even in the singleton component each injection point
 * gets a freshly built mapper. The module itself holds no state, and the order of functions in the
 * class has no effect on construction order.
 */
package com.ixdezo.android_avocado.di_new.wildwire

import androidx.compose.runtime.internal.StabilityInferred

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
import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper
import com.lordeLio.dto.assets.mapper.ProviderMapper
import com.lordeLio.dto.assets.mapper.RatingResponseMapper
import com.lordeLio.dto.assets.mapper.SeriesResponseMapper
import com.lordeLio.dto.assets.mapper.SportEventResponseMapper
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper
import com.lordeLio.dto.assets.mapper.TrailerResponseMapper
import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper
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
import com.lordeLio.dto.purchase.mapper.DurationMapper
import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper
import com.lordeLio.dto.purchase.mapper.RelatedProductMapper
import com.lordeLio.dto.purchase.mapper.TariffMapper
import com.lordeLio.dto.purchase.mapper.OrderMapper
import com.ixdezo.android.wildfire.network.errors.FailureMapper
import com.ixdezo.android.wildfire.network.errors.ServerFailureMapper
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper
import com.lordeLio.dto.search.mapper.SearchResultMapper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WildfireMapperModule {

    @Provides
    fun providePinCodeStatusMapper(): PinCodeStatusMapper = PinCodeStatusMapper()

    @Provides
    fun providePlayableInfoResponseMapper(): PlayableInfoResponseMapper = PlayableInfoResponseMapper()

    @Provides
    fun provideProductTypeMapper(): ProductTypeMapper = ProductTypeMapper()

    @Provides
    fun provideProfileMapper(): ProfileMapper = ProfileMapper()

    /**
     * The ProgramPlayTypeMapper argument is resolved by type. provideEpgResponseMapper uses the
     * same type, so changing how that mapper is bound affects both program and EPG mapping.
     */
    @Provides
    fun provideProgramResponseMapper(
        programPlayTypeMapper: ProgramPlayTypeMapper
    ): ProgramResponseMapper = ProgramResponseMapper(programPlayTypeMapper)

    @Provides
    fun provideRalteNexResponseMapper(): RalteNexResponseMapper = RalteNexResponseMapper()

    @Provides
    fun providePromocodeResponseMapper(): PromocodeResponseMapper = PromocodeResponseMapper()

    /**
     * AssetTypeMapper, RatingResponseMapper and ImagePoolMapper come from the unscoped providers
     * in this module. Each is newly constructed for this promotion mapper, not shared with the
     * asset mappers that use the same types.
     */
    @Provides
    fun providePromotionEntityMapper(
        assetTypeMapper: AssetTypeMapper,
        ratingResponseMapper: RatingResponseMapper,
        imagePoolMapper: ImagePoolMapper
    ): PromotionEntityMapper = PromotionEntityMapper(assetTypeMapper, ratingResponseMapper, imagePoolMapper)

    @Provides
    fun provideProviderMapper(): ProviderMapper = ProviderMapper()

    /**
     * Dagger matches bindings by return type, not by function name, so this function serves every
     * QuickFilterMapper request.
     */
    @Provides
    fun provideCompilationQuickFilterMapper(): QuickFilterMapper = QuickFilterMapper()

    @Provides
    fun provideRatingResponseMapper(): RatingResponseMapper = RatingResponseMapper()

    @Provides
    fun provideRelatedProductMapper(): RelatedProductMapper = RelatedProductMapper()

    /**
     * Each SearchResultMapper gets its own ImagePoolMapper, built by calling
     * provideImagePoolMapper again.
     */
    @Provides
    fun provideSearchResultMapper(imagePoolMapper: ImagePoolMapper): SearchResultMapper =
        SearchResultMapper(imagePoolMapper)

    /**
     * Parameters are matched by type, not by name. The argument called ageRatingResponseMapper is
     * simply whatever provideParentalRatingResponseMapper returns. Building one series mapper also
     * builds a MinimalPriceResponseMapper and, behind it, a ProductTypeMapper.
     */
    @Provides
    fun provideSeriesResponseMapper(
        subscriberTypeMapper: SubscriberTypeMapper,
        minimalPriceResponseMapper: MinimalPriceResponseMapper,
        paymentLabelResponseMapper: PaymentLabelResponseMapper,
        providerMapper: ProviderMapper,
        crewMemberMapper: CrewMemberMapper,
        ratingResponseMapper: RatingResponseMapper,
        ageRatingResponseMapper: ParentalRatingResponseMapper,
        trailerResponseMapper: TrailerResponseMapper,
        imagePoolMapper: ImagePoolMapper
    ): SeriesResponseMapper = SeriesResponseMapper(
        subscriberTypeMapper,
        minimalPriceResponseMapper,
        paymentLabelResponseMapper,
        providerMapper,
        crewMemberMapper,
        ratingResponseMapper,
        ageRatingResponseMapper,
        trailerResponseMapper,
        imagePoolMapper
    )

    @Provides
    fun provideSortingMapper(): SortingMapper = SortingMapper()

    @Provides
    fun provideStatusPaymentOrderMapper(): StatusPaymentOrderMapper = StatusPaymentOrderMapper()

    @Provides
    fun provideSubscriberTypeMapper(): SubscriberTypeMapper = SubscriberTypeMapper()

    /**
     * DurationMapper is declared further down. Declaration order is irrelevant because Dagger
     * resolves the dependency before calling this function.
     */
    @Provides
    fun provideTariffMapper(durationMapper: DurationMapper): TariffMapper = TariffMapper(durationMapper)

    @Provides
    fun provideTrailerResponseMapper(): TrailerResponseMapper = TrailerResponseMapper()

    @Provides
    fun provideVodMetaDataResponseMapper(): VodMetaDataResponseMapper = VodMetaDataResponseMapper()

    /**
     * This mapper is consumed by provideSportEventResponseMapper, so the sport event mapper
     * inherits any change to how it is constructed.
     */
    @Provides
    fun provideEventChannelInfoResponseMapper(): EventChannelInfoResponseMapper = EventChannelInfoResponseMapper()

    @Provides
    fun provideParticipantResponseMapper(): ParticipantResponseMapper = ParticipantResponseMapper()

    /**
     * The MinimalPriceResponseMapper argument is built through provideMinimalPriceResponseMapper,
     * which itself needs a ProductTypeMapper. One sport event mapper therefore pulls in a chain of
     * three constructed mappers for pricing alone.
     */
    @Provides
    fun provideSportEventResponseMapper(
        minimalPriceResponseMapper: MinimalPriceResponseMapper,
        paymentLabelResponseMapper: PaymentLabelResponseMapper,
        participantResponseMapper: ParticipantResponseMapper,
        eventChannelInfoResponseMapper: EventChannelInfoResponseMapper,
        ageRatingResponseMapper: ParentalRatingResponseMapper,
        parentalRatingResponseMapper: ParentalRatingResponseMapper
    ): SportEventResponseMapper = SportEventResponseMapper(
        minimalPriceResponseMapper,
        paymentLabelResponseMapper,
        participantResponseMapper,
        eventChannelInfoResponseMapper,
        parentalRatingResponseMapper
    )

    /**
     * This is the root of the asset tree, and requesting it constructs every type-specific mapper
     * beneath it. Since nothing is scoped, duplicates pile up. Movie, series and episode each get
     * their own ImagePoolMapper, which makes 3. Movie, series, episode, live channel and sport
     * event each get their own MinimalPriceResponseMapper and ProductTypeMapper, which makes 5 of
     * each.
     */
    @Provides
    fun provideAssetResponseMapper(
        movieResponseMapper: MovieResponseMapper,
        seriesResponseMapper: SeriesResponseMapper,
        episodeResponseMapper: EpisodeResponseMapper,
        liveChannelResponseMapper: LiveChannelResponseMapper,
        sportEventResponseMapper: SportEventResponseMapper
    ): AssetResponseMapper = AssetResponseMapper(
        movieResponseMapper,
        seriesResponseMapper,
        episodeResponseMapper,
        liveChannelResponseMapper,
        sportEventResponseMapper
    )

    /**
     * AssetTypeMapper is used by provideAssetTypeRequestMapper's neighbour provider, provide
     * PromotionEntityMapper, and by any other consumer injecting it directly; each one receives a
     * separate instance.
     */
    @Provides
    fun provideAssetTypeMapper(): AssetTypeMapper = AssetTypeMapper()

    @Provides
    fun provideAssetTypeRequestMapper(): AssetTypeRequestMapper = AssetTypeRequestMapper()

    @Provides
    fun provideAudioTrackResponseMapper(): AudioTrackResponseMapper = AudioTrackResponseMapper()

    @Provides
    fun provideContentAreaMapper(): ContentAreaMapper = ContentAreaMapper()

    @Provides
    fun provideContentGroupInfoMapper(): ContentGroupInfoMapper = ContentGroupInfoMapper()

    /**
     * ContentGroupMapper pulls in AssetResponseMapper and with it the full asset tree. If any
     * mapper in that tree came to require ContentGroupMapper, the result would be a cycle that
     * Dagger rejects at compile time.
     */
    @Provides
    fun provideMobContentGroupMapper(assetResponseMapper: AssetResponseMapper): ContentGroupMapper =
        ContentGroupMapper(assetResponseMapper)

    @Provides
    fun provideCrewMemberMapper(): CrewMemberMapper = CrewMemberMapper()

    @Provides
    fun provideCrewResponseMapper(): CrewResponseMapper = CrewResponseMapper()

    @Provides
    fun provideDurationMapper(): DurationMapper = DurationMapper()

    /**
     * Takes the same ProgramPlayTypeMapper type as provideProgramResponseMapper, so EPG entries
     * and single programs share the play-type mapping logic.
     */
    @Provides
    fun provideEpgResponseMapper(
        programPlayTypeMapper: ProgramPlayTypeMapper
    ): EpgResponseMapper = EpgResponseMapper(programPlayTypeMapper)

    /**
     * Episodes get pricing, payment labels, images, audio tracks, VOD metadata and subscriber
     * type. Unlike movies and series, they receive no crew, rating, trailer or provider mappers.
     */
    @Provides
    fun provideEpisodeResponseMapper(
        minimalPriceResponseMapper: MinimalPriceResponseMapper,
        paymentLabelResponseMapper: PaymentLabelResponseMapper,
        imagePoolMapper: ImagePoolMapper,
        audioTrackResponseMapper: AudioTrackResponseMapper,
        vodMetaDataResponseMapper: VodMetaDataResponseMapper,
        subscriberTypeMapper: SubscriberTypeMapper
    ): EpisodeResponseMapper = EpisodeResponseMapper(
        minimalPriceResponseMapper,
        paymentLabelResponseMapper,
        imagePoolMapper,
        audioTrackResponseMapper,
        vodMetaDataResponseMapper,
        subscriberTypeMapper
    )

    /**
     * The FailureMapper type is bound to the ServerFailureMapper implementation. Every consumer
     * that injects FailureMapper gets ServerFailureMapper, so replacing the class here changes
     * failure mapping across the whole app.
     */
    @Provides
    fun provideFailureMapper(): FailureMapper = ServerFailureMapper()

    @Provides
    fun provideFilterMapper(): FilterMapper = FilterMapper()

    /**
     * ImagePoolMapper feeds the search, promotion, movie, series and episode mappers. Each of
     * those requests calls this function again.
     */
    @Provides
    fun provideImagePoolMapper(): ImagePoolMapper = ImagePoolMapper()

    /**
     * Live channels take only pricing and payment label mappers. Their MinimalPriceResponseMapper
     * is still a separate instance with its own ProductTypeMapper.
     */
    @Provides
    fun provideLiveChannelResponseMapper(
        minimalPriceResponseMapper: MinimalPriceResponseMapper,
        paymentLabelResponseMapper: PaymentLabelResponseMapper
    ): LiveChannelResponseMapper = LiveChannelResponseMapper(minimalPriceResponseMapper, paymentLabelResponseMapper)

    /**
     * ProductTypeMapper comes from provideProductTypeMapper. This mapper is requested by the
     * movie, series, episode, live channel and sport event providers, so a constructor change here
     * ripples into all five.
     */
    @Provides
    fun provideMinimalPriceResponseMapper(
        productTypeMapper: ProductTypeMapper
    ): MinimalPriceResponseMapper = MinimalPriceResponseMapper(productTypeMapper)

    /**
     * With eleven arguments this is the widest constructor in the module. Adding a dependency to
     * MovieResponseMapper requires adding both a parameter here and a matching provider somewhere
     * in the singleton graph.
     */
    @Provides
    fun provideMovieResponseMapper(
        subscriberTypeMapper: SubscriberTypeMapper,
        minimalPriceResponseMapper: MinimalPriceResponseMapper,
        paymentLabelResponseMapper: PaymentLabelResponseMapper,
        crewMemberMapper: CrewMemberMapper,
        ratingResponseMapper: RatingResponseMapper,
        ageRatingResponseMapper: ParentalRatingResponseMapper,
        trailerResponseMapper: TrailerResponseMapper,
        imagePoolMapper: ImagePoolMapper,
        providerMapper: ProviderMapper,
        audioTrackResponseMapper: AudioTrackResponseMapper,
        vodMetaDataResponseMapper: VodMetaDataResponseMapper
    ): MovieResponseMapper = MovieResponseMapper(
        subscriberTypeMapper,
        minimalPriceResponseMapper,
        paymentLabelResponseMapper,
        crewMemberMapper,
        ratingResponseMapper,
        ageRatingResponseMapper,
        trailerResponseMapper,
        imagePoolMapper,
        providerMapper,
        audioTrackResponseMapper,
        vodMetaDataResponseMapper
    )

    @Provides
    fun provideOrderMapper(): OrderMapper = OrderMapper()

    @Provides
    fun provideOrderStatusCodeMapper(): OrderStatusCodeMapper = OrderStatusCodeMapper()

    /**
     * This single provider answers every ParentalRatingResponseMapper request, whatever the
     * parameter is called at the injection site. Each request triggers a new call and a new
     * instance.
     */
    @Provides
    fun provideParentalRatingResponseMapper(): ParentalRatingResponseMapper = ParentalRatingResponseMapper()

    @Provides
    fun providePaymentLabelResponseMapper(): PaymentLabelResponseMapper = PaymentLabelResponseMapper()

    /**
     * Payment order mapping is independent of the asset tree; nothing in this module injects it,
     * so only outside consumers trigger this provider.
     */
    @Provides
    fun providePaymentOrderResponseMapper(): PaymentOrderResponseMapper = PaymentOrderResponseMapper()

}
