/*
 * Registers use cases, repositories and providers with Koin so callers can get them by type
 * instead of building them by hand. Every constructor argument is resolved through get(). Each
 * needed type must therefore be defined in the same Koin application, or resolution fails when the
 * dependent object is first requested. Most entries are factories, a few are singletons shared
 * across the container, and one lives inside a named scope. Several entries are also bound to a
 * port or repository interface, so consumers can ask for the interface type.
 */
package com.ixdezo.android_avocado.di

import appconfig.AppConfigRepository
import childprofile.ChildAvailabilityPort
import childprofile.ChildAvailabilityUseCase
import childprofile.ChildProfileLoader
import childprofile.ChildProfileLoaderPort
import childprofile.ChildProfileObserver
import childprofile.ChildProfileObserverPort
import childprofile.ChildProfileRefresher
import childprofile.ChildProfileRefresherPort
import childprofile.ChildProfileRepository
import childprofile.ChildProfileStatePort
import childprofile.ChildProfileStateUseCase
import childprofile.ChildProfileSwitcher
import childprofile.ChildProfileSwitcherPort
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailLoader
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetAnalyticsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase
import com.ixdezo.android_avocado.feature.auth.AuthUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaFilterUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentPageBundleUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LiveChannelSubscriptionUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadAreaFiltersUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentAreaPageUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentGroupUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentPageUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ObserveAreaStateUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ObserveContentAreaUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.FilterLoadUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.FilterResultUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.FilterSelectionUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.FilterStateUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.ObserveFilterUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCaseImpl
import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionUseCase
import com.ixdezo.android_avocado.feature.pinProtection.PinStateUseCase
import com.ixdezo.android_avocado.feature.pinProtection.PinVerificationUseCase
import com.ixdezo.android_avocado.feature.splash.AppStartupUseCase
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase
import livechannel.LiveChannelUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import profilefeature.ProfileFeatureUseCase
import viewdata.ViewDataProvider
import voting.VotingRepository

/**
 * The module body only records definitions. No constructor below runs until something asks Koin
 * for that type.
 */
val useCaseModule = module {

    // As a factory, every injection gets a new AppConfigRepository, so Koin shares no instance of
    // it between callers.
    factory { AppConfigRepository(get()) }
    // Positional get() calls are resolved by each parameter's declared type. If two parameters
    // share a type, reordering them in the constructor would go unnoticed here, unlike the named
    // arguments used elsewhere.
    factory { LoadContentGroupUseCase(get(), get(), get()) }
    factory { LoadContentAreaPageUseCase(contentAreaRepository = get(), contentSettingsRepository = get(), streamLogger = get(), featureToggleRepository = get()) }
    factory { ContentPageBundleUseCase(contentAreaRepository = get(), streamLogger = get(), downloadApi = get(), dataSource = get()) }
    factory { LoadContentAreaUseCase(contentAreaRepository = get()) }
    factory { ObserveContentAreaUseCase(contentRepository = get()) }
    factory { ObserveAreaStateUseCase(contentAreaRepository = get()) }

    factory { AssetAnalyticsUseCase(analyticsTracker = get()) }
    factory {
        LoadContentPageUseCase(
            contentRepository = get(),
            contentAreaRepository = get(),
            filterRepository = get()
        )
    }
    factory { LoadAreaFiltersUseCase(contentAreaRepository = get()) }
    factory { LiveChannelUseCase(subscriptionRepository = get()) }

    // The external repositories argument is looked up under that exact qualifier string. An
    // unqualified definition of the same type does not satisfy it, so a definition registered with
    // this name must exist.
    factory { AssetDetailLoader(analyticsTracker = get(), externalRepositories = get(named("external_repositories")), assetsDb = get()) }
    factory {
        OfflineAssetDetailsUseCase(
            downloadApi = get(),
            downloadStore = get(),
            assetDetailMapper = get(),
            notificationManager = get(),
            dataSource = get(),
            assetItemMapper = get(),
            itemMapper = get()
        )
    }
    factory { ObserveCurrentVotingUseCase(votingRepository = get()) }

    // As singles, FilterSelectionUseCase and PredefineQuickFilterUseCase each exist once per
    // container. Two screens that inject either one receive the same object and see any state it
    // keeps.
    single { FilterSelectionUseCase(filterRepository = get()) }
    single { PredefineQuickFilterUseCase(filterRepository = get(), sessionStore = get()) }
    // VotingRepository is a single, so every consumer, including factory-built
    // ObserveCurrentVotingUseCase instances, receives this one repository.
    single {
        VotingRepository(
            contentRepository = get(),
            analyticsTracker = get(),
            assetDetailWrapperMapper = get(),
            playbackMapper = get(),
            configRepository = get(),
            emptyStateMapper = get()
        )
    }

    single {
        ViewDataProvider(
            analyticsTracker = get(),
            viewDataMapper = get(),
            viewDataListMapper = get()
        )
    }

    // Each of these filter use cases is rebuilt on every injection. They share data only through
    // whatever filterRepository resolves to.
    factory { FilterResultUseCase(filterRepository = get()) }
    factory { FilterLoadUseCase(filterRepository = get()) }
    factory { ObserveFilterUseCase(filterRepository = get()) }
    factory { FilterStateUseCase(filterRepository = get()) }

    // bind adds the port interface as a second lookup key for the same definition. Requesting
    // ChildAvailabilityPort runs this factory and yields a new ChildAvailabilityUseCase each time,
    // and the concrete class stays resolvable as well.
    factory { ChildAvailabilityUseCase(profileRepository = get(), networkStateMonitor = get()) } bind
        ChildAvailabilityPort::class
    factory { ChildProfileRefresher(profileRepository = get()) } bind
        ChildProfileRefresherPort::class
    factory { ChildProfileStateUseCase(profileRepository = get()) } bind
        ChildProfileStatePort::class
    factory { ChildProfileLoader(profileRepository = get()) } bind
        ChildProfileLoaderPort::class
    factory { ChildProfileObserver(profileRepository = get()) } bind
        ChildProfileObserverPort::class
    factory { ChildProfileSwitcher(profileRepository = get()) } bind
        ChildProfileSwitcherPort::class
    // Declared as a single and bound to ChildProfileRepository, so every request for that
    // interface returns this one shared instance. Its AppStartupUseCase argument is also a single,
    // so both last as long as the container.
    single {
        ProfileSwitchUseCaseImpl(
            sessionStore = get(),
            profileRepository = get(),
            featureToggleRepository = get(),
            userPreferencesDataSource = get(),
            votingStateStore = get(),
            analyticsManager = get(),
            serviceCombiner = get(),
            appStartupUseCase = get(),
            networkStateMonitor = get()
        )
    } bind ChildProfileRepository::class

    // Definitions in this block are visible only through a scope opened with this qualifier.
    // Requesting LiveChannelSubscriptionUseCase from the root container finds no definition. Each
    // open scope holds at most one instance, and closing the scope drops it.
    scope(named("subscription_details_scope")) {
        scoped { LiveChannelSubscriptionUseCase(liveChannelRepository = get()) }
    }

    factory {
        ProfileFeatureUseCase(
            profileRepository = get(),
            featureToggleRepository = get()
        )
    }

    factory { ContentAreaFilterUseCase(filterRepository = get()) }
    // Kept as a single, so this instance is the same one that ProfileSwitchUseCaseImpl receives.
    single { AppStartupUseCase(sessionStore = get(), logger = get()) }
    factory { AuthUseCase(authDataStore = get()) }

    // The PIN use cases are factories, so each injection gets its own object. Anything they share
    // comes from the injected profile repository or session store.
    factory {
        PinProtectionUseCase(
            profileRepository = get(),
            sessionStore = get()
        )
    }
    factory { PinStateUseCase(profileRepository = get()) }
    factory { PinVerificationUseCase(profileRepository = get()) }
}
