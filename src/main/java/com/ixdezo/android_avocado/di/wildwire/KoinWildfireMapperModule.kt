/*
 * Registers the app's network mapper classes in a Koin module so that other code can obtain them
 * through dependency injection. Every entry is a factory, so Koin builds a new instance on each
 * request instead of sharing one. Composite mappers receive their collaborators through `get()`
 * calls, which Koin resolves by each constructor parameter's type when the mapper is requested.
 * Each collaborator type must therefore be declared here or in another loaded module. Because
 * resolution happens lazily, the order of declarations inside the module does not matter.
 */
package com.ixdezo.android_avocado.di.wildwire

import com.ixdezo.android.wildfire.network.errors.FailureMapper
import com.ixdezo.android.wildfire.network.errors.ServerFailureMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.AssetResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.AssetTypeRequestMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.AudioTrackResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.CrewResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.EpisodeResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.ImagePoolMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.LiveChannelResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.MinimalPriceResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.MovieResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.ParentalRatingResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.PaymentLabelResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.PinCodeStatusMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.RalteNexResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.ProviderMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.RatingResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.SeriesResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.SubscriberTypeMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.TrailerResponseMapper
import com.ixdezo.android.wildfire.network.model.assets.mapper.VodMetaDataResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.PaymentOrderResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.StatusPaymentOrderMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.FilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.QuickFilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.SortingMapper
import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper
import com.ixdezo.android.wildfire.network.model.subcription.mapper.DurationMapper
import com.ixdezo.android.wildfire.network.model.subcription.mapper.OrderMapper
import com.ixdezo.android.wildfire.network.model.subcription.mapper.OrderStatusCodeMapper
import com.ixdezo.android.wildfire.network.model.subcription.mapper.ProductTypeMapper
import com.ixdezo.android.wildfire.network.model.subcription.mapper.RelatedProductMapper
import com.ixdezo.android.wildfire.network.model.subcription.mapper.TariffMapper
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * This module only takes effect once it is included in the list of modules passed when Koin
 * starts. Until then, none of these types can be injected.
 */
val wildfireMapperModule =
    module {
        factory<ProfileMapper> { ProfileMapper() }
        factory<RalteNexResponseMapper> { RalteNexResponseMapper() }
        factory<PromocodeResponseMapper> { PromocodeResponseMapper() }
        // `bind` adds `FailureMapper` as a second lookup type for this definition. Code that asks
        // for `FailureMapper` therefore receives a new `ServerFailureMapper`.
        factory<ServerFailureMapper> { ServerFailureMapper() } bind FailureMapper::class
        factory<DurationMapper> { DurationMapper() }
        factory<SubscriberTypeMapper> { SubscriberTypeMapper() }
        // The single `get()` is resolved from the type of the constructor's only parameter. If
        // that type has no definition in a loaded module, Koin throws at the moment a
        // `TariffMapper` is requested, not at startup.
        factory<TariffMapper> { TariffMapper(get()) }
        // Each `get()` supplies one constructor argument, in parameter order, and Koin infers the
        // type to look up from that parameter. Adding a constructor parameter requires another
        // `get()` here, or the call no longer compiles.
        factory<AssetResponseMapper> {
            AssetResponseMapper(
                get(),
                get(),
                get(),
                get(),
            )
        }
        // Six collaborators are resolved per request. Because they are factories, each is built
        // fresh every time an `EpisodeResponseMapper` is created.
        factory<EpisodeResponseMapper> {
            EpisodeResponseMapper(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        // This is the largest graph in the module, with eleven injected arguments. A single
        // missing definition among those parameter types makes every request for
        // `MovieResponseMapper` fail at runtime.
        factory<MovieResponseMapper> {
            MovieResponseMapper(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        // Nine arguments are resolved by type, following the same rule as the movie mapper. If two
        // parameters share a type, each `get()` still yields its own separate instance.
        factory<SeriesResponseMapper> {
            SeriesResponseMapper(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        // Two collaborators are resolved by their parameter types when a
        // `LiveChannelResponseMapper` is requested.
        factory<LiveChannelResponseMapper> {
            LiveChannelResponseMapper(
                get(),
                get(),
            )
        }
        // From here to the end of the module, most mappers are built with no constructor
        // arguments. Creating them needs nothing else from the container.
        factory<AssetTypeRequestMapper> { AssetTypeRequestMapper() }
        // This is the only entry in this group that resolves a collaborator. Its dependency
        // follows the same lookup-by-parameter-type rule as the composite mappers above.
        factory<MinimalPriceResponseMapper> { MinimalPriceResponseMapper(get()) }
        factory<ImagePoolMapper> { ImagePoolMapper() }
        factory<CrewResponseMapper> { CrewResponseMapper() }
        factory<TrailerResponseMapper> { TrailerResponseMapper() }
        factory<RatingResponseMapper> { RatingResponseMapper() }
        factory<ParentalRatingResponseMapper> { ParentalRatingResponseMapper() }
        factory<ProviderMapper> { ProviderMapper() }
        factory<AudioTrackResponseMapper> { AudioTrackResponseMapper() }
        factory<VodMetaDataResponseMapper> { VodMetaDataResponseMapper() }
        factory<PlayableInfoResponseMapper> { PlayableInfoResponseMapper() }
        factory<PaymentOrderResponseMapper> { PaymentOrderResponseMapper() }
        factory<StatusPaymentOrderMapper> { StatusPaymentOrderMapper() }
        factory<PaymentLabelResponseMapper> { PaymentLabelResponseMapper() }
        factory<ProductTypeMapper> { ProductTypeMapper() }
        factory<FilterMapper> { FilterMapper() }
        factory<SortingMapper> { SortingMapper() }
        factory<QuickFilterMapper> { QuickFilterMapper() }
        factory<PinCodeStatusMapper> { PinCodeStatusMapper() }
        factory<OrderMapper> { OrderMapper() }
        factory<RelatedProductMapper> { RelatedProductMapper() }
        // Registering the same type a second time in this module would conflict with this
        // definition rather than add to it.
        factory<OrderStatusCodeMapper> { OrderStatusCodeMapper() }
    }
