/*
 * Builds the Koin module that supplies the app's mapper, formatter-dependent and settings classes
 * to dependency injection. Most entries are factories, which create a fresh instance on each
 * lookup. Entries declared with single share one instance for the container's lifetime. Three
 * content mappers are also bound to ContentMapperContract and are told apart only by their
 * qualifiers. The asset detail composite looks up the area variant by name.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.config.PurchaseConfig
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetDetailComposite
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetDetailMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetInfoMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetPriceMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetSectionMapper
import com.ixdezo.android_avocado.feature.live.ui.epg.program.EpgProgramMapper
import com.ixdezo.android_avocado.feature.menu.MenuMapper
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper
import item.AreaItemMapper
import item.GroupItemMapper
import item.ItemMapper
import item.PurchaseItemMapper
import content.ContentMapper
import content.ContentMapperContract
import content.PurchaseMapper
import preferences.UserPreferencesRepository
import model.ModelMapper
import rating.RatingLabelMapper
import rating.RatingMapper
import download.DownloadSettingsSource
import format.PriceFormatter
import entity.EntityMapper
import data.DataItemMapper
import data.DataListMapper
import data.DataMapper
import resource.ResourceMapper
import view.ViewMapper
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * purchaseConfig comes from the caller rather than from the container, so it is fixed when the
 * module is created and passed straight into PurchaseMapper.
 */
fun createMapperModule(purchaseConfig: PurchaseConfig) = module {

    factory {
        AssetDetailMapper(get())
    }

    factory {
        AssetInfoMapper()
    }

    factory {
        AssetPriceMapper(get())
    }

    single {
        AssetAvailabilityMapper(get())
    }

    factory {
        AssetSectionMapper(get())
    }

    factory {
        // The first four arguments are resolved by parameter type. The fifth is fetched by the
        // "content_area_mapper" qualifier so it gets the AreaItemMapper-based ContentMapper, not
        // the group one. The string must match the qualifier declared for that definition.
        AssetDetailComposite(get(), get(), get(), get(), get(named("content_area_mapper")))
    }

    factory {
        UserPreferencesRepository(get())
    }

    single {
        RatingMapper()
    }

    single {
        DownloadSettingsSource()
    }

    single {
        ModelMapper()
    }

    single {
        EntityMapper()
    }

    single {
        RatingLabelMapper(get())
    }

    factory {
        ViewMapper()
    }

    single {
        MenuMapper(get())
    }

    single {
        ItemMapper()
    }

    single {
        // The explicit type argument pins this dependency to PriceFormatter instead of leaving it
        // to inference.
        AreaItemMapper(get<PriceFormatter>())
    }

    single {
        GroupItemMapper(get<PriceFormatter>())
    }

    single {
        PurchaseItemMapper(get())
    }

    factory(named("content_group_mapper")) {
        // The two ContentMapper definitions differ only in their first argument, GroupItemMapper
        // versus AreaItemMapper, so the name qualifier is what selects between them.
        ContentMapper(get<GroupItemMapper>(), get(), get(), get(), get())
    }.bind<ContentMapperContract>()

    factory(named("content_area_mapper")) {
        ContentMapper(get<AreaItemMapper>(), get(), get(), get(), get())
    }.bind<ContentMapperContract>()

    // This qualifier is built from the PurchaseMapper type rather than a string, so lookups must
    // use named<PurchaseMapper>() to reach it.
    factory(named<PurchaseMapper>()) { PurchaseMapper(get<PurchaseItemMapper>(), get(), purchaseConfig, get()) }
        .bind<ContentMapperContract>()

    factory {
        EpgProgramMapper()
    }

    factory {
        SubscriptionMapper(get())
    }

    factory {
        DataMapper()
    }

    factory {
        DataListMapper()
    }

    factory {
        DataItemMapper()
    }

    factory {
        ResourceMapper(get())
    }
}
