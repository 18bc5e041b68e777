/*
 * Binds banner implementations to the types other modules ask for. The three catfish creators
 * become CatfishBannerMapper values, which provideCatfishBannerCreator in AppModule2 combines.
 * BannerDataMapper serves as AreaBannerDataProducer, which the blocked banner factory reads.
 */
package app.di2

import authbanner.AuthCatfishBannerCreatorImpl
import banners.CatfishBannerMapper
import blockedbanner.BlockedCatfishBannerCreator
import app.channel.ids.PromoOrderIdProvider
import banners.blocked.BlockedBannerFactory
import banners.mapping.AreaBannerDataProducer
import banners.mapping.BannerDataMapper
import promobanner.PromoCatfishBannerCreatorImpl
import tv.oneplusone.feature.banners.banner_provider.AvailableOrderFilter

class BannerModule {

    /**
     * Returns the same mapper instance, typed as the producer interface.
     */
    fun bindBannerDataProducer(impl: BannerDataMapper): AreaBannerDataProducer = impl

    fun bindBannerProvider(impl: BannerDataMapper): AreaBannerDataProducer = impl

    /**
     * The auth, blocked and promo bindings all return their input unchanged, so each mapper keeps
     * its identity.
     */
    fun bindAuthCatfishBannerCreator(authCatfishBannerCreatorImpl: AuthCatfishBannerCreatorImpl): CatfishBannerMapper =
        authCatfishBannerCreatorImpl

    /**
     * The filter decides which promo orders are available using ids from PromoOrderIdProvider.
     */
    fun provideBannerProviderImpl(
        promoOrderIdProvider: PromoOrderIdProvider
    ): AvailableOrderFilter {
        return AvailableOrderFilter(promoOrderIdProvider)
    }

    fun bindBlockedCatfishBannerCreator(
        blockedCatfishBannerCreator: BlockedCatfishBannerCreator,
    ): CatfishBannerMapper {
        return blockedCatfishBannerCreator
    }

    fun bindPromoCatfishBannerCreator(
        promoCatfishBannerCreatorImpl: PromoCatfishBannerCreatorImpl,
    ): CatfishBannerMapper {
        return promoCatfishBannerCreatorImpl
    }

    /**
     * The factory builds blocked banners from data supplied by the area banner producer.
     */
    fun provideAreaBannerDataSource(
        areaBannerDataProducer: AreaBannerDataProducer
    ): BlockedBannerFactory =
        BlockedBannerFactory(areaBannerDataProducer)
}
