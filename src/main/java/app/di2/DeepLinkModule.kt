/*
 * Assembles the deep-link pipeline from handlers, resolvers and guards. Every handler method
 * returns a DeepLinkRouter. provideUriActionProvider and provideDeepLinkRouter each take a
 * Set<DeepLinkRouter> together with a DeepLinkMapper, and the DeferredDeepLinkFallback from
 * provideUriActionProvider is what provideUriActionAdapter wraps as a PellavexDeepLinkResolver.
 * The guard methods return DeepLinkResolver instances built on UserSessionState, and
 * provideDeepLinkDispatcher combines provider, guard and strategy sets into one
 * DeepLinkDispatcher. The class keeps no state, so each call builds new objects.
 */
package app.di2

import android.content.Context
import app.avocado.RateController
import app.content.mapping.ContentAreaMapper2
import app.content.mapping.ContentGroupDetailMapper
import app.content3.AssetRepository
import app.deeplink.DeepLinkBuilder
import app.deeplink2.DeepLinkActivityObserver
import app.deeplink2.DeepLinkParser
import app.deeplink2.DeepLinkResolver
import app.deeplink2.DeepLinkRouter
import app.deeplink2.DeferredDeepLinkFallback
import app.deeplink2.PellavexDeepLinkResolver
import app.deeplink3.DeepLinkMapper
import app.deeplink4.AdminDeepLinkGuard
import app.deeplink4.KidsProfileGuard
import app.livetv.channel.LiveContentAreaRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.AccountCreateDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.AccountInfoDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.ActorPageDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.AssetTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.ConnectDeviceDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.ContentAreaTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.ContentGroupTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.GiveawaysDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.PeltaVioTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.MyVideoDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.MyVideoTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.PackageDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.PackageDetailsDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.PromoCodeDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.QAToolsTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.SettingDownloadDeepLinkHandler
import contentarea.ContentAreaRepository
import deeplink.IntentDeepLinkHandler
import live.LiveExternalHandler
import messageinfo.AdapterInfoProvider
import myvideo.MyVideoExternalHandler
import prefs.storage.MotivateToDownloadPrefs
import app.user.profile.UserManager
import tracking.DeeplinkTracker
import tv.oneplusone.deeplink.core.DefaultUriActionProvider
import tv.oneplusone.deeplink.core.DeepLinkDispatcher
import tv.oneplusone.deeplink.provider.pellavex.DeeplinkBus
import tv.oneplusone.deeplink.provider.pellavex.PellavexDeeplinkObserver
import tv.oneplusone.deeplink.provider.pellavex.PellavexRemoteMessageInfoProvider
import tv.oneplusone.provider.firebase.FirebaseRemoteMessageInfoProvider
import uriaction.UriActionAdapter
import session.UserSessionState

class DeepLinkModule {

    /**
     * This method, like every other no-argument handler method in this class, constructs a new
     * handler with no dependencies on each call.
     */
    fun provideDefaultContentHandler(): DeepLinkRouter = PromoCodeDeepLinkHandler()

    fun provideUnknownContentHandler(): DeepLinkRouter = SettingDownloadDeepLinkHandler()

    /**
     * Only guards has an element type beyond Any. providers and strategies are Set<Any>, so their
     * element types are not checked at this call.
     */
    fun provideDeepLinkDispatcher(
        providers: Set<Any>,
        guards: Set<DeepLinkResolver>,
        strategies: Set<Any>
    ): DeepLinkDispatcher = DeepLinkDispatcher(providers, guards, strategies)

    /**
     * The Firebase, Adapter, Pellavex and Intent resolvers each wrap a DeepLinkParser.
     * UriActionAdapter instead wraps the DeferredDeepLinkFallback.
     */
    fun provideFirebaseInfoProvider(remoteMessageHandler: DeepLinkParser): PellavexDeepLinkResolver =
        FirebaseRemoteMessageInfoProvider(remoteMessageHandler)

    fun provideAdapterInfoProvider(remoteMessageHandler: DeepLinkParser): PellavexDeepLinkResolver {
        return AdapterInfoProvider(remoteMessageHandler)
    }

    /**
     * Each call returns a fresh bus. The observer from providePellavexDeeplinkSource sees only the
     * bus instance it is given, so any code that must share events needs that same instance.
     */
    fun providePellavexDeeplinkBus(): DeeplinkBus = DeeplinkBus()

    /**
     * The bus goes first and the tracker second, matching the order of the
     * PellavexDeeplinkObserver constructor.
     */
    fun providePellavexDeeplinkSource(
        pellavexDeeplinkBus: DeeplinkBus,
        pellavexLinkAnalyticsTracker: DeeplinkTracker
    ): DeepLinkActivityObserver = PellavexDeeplinkObserver(pellavexDeeplinkBus, pellavexLinkAnalyticsTracker)

    fun providePellavexInfoProvider(remoteMessageHandler: DeepLinkParser): PellavexDeepLinkResolver =
        PellavexRemoteMessageInfoProvider(remoteMessageHandler)

    /**
     * This ties the handler set to the resolver side, because the fallback it wraps is the one
     * provideUriActionProvider builds from the Set<DeepLinkRouter>.
     */
    fun provideUriActionAdapter(uriActionProvider: DeferredDeepLinkFallback): PellavexDeepLinkResolver {
        return UriActionAdapter(uriActionProvider)
    }

    /**
     * KidsProfileGuard receives only the session state, while the guard from
     * provideProfileSessionGuard also gets a UserManager. Both are DeepLinkResolver values, the
     * element type provideDeepLinkDispatcher takes as guards.
     */
    fun provideUserSessionGuard(userSessionState: UserSessionState): DeepLinkResolver =
        KidsProfileGuard(userSessionState)

    fun provideIntentInfoProvider(remoteMessageHandler: DeepLinkParser): PellavexDeepLinkResolver =
        IntentDeepLinkHandler(remoteMessageHandler)

    fun provideProfileSessionGuard(
        userSessionState: UserSessionState,
        profileRepository: UserManager
    ): DeepLinkResolver = AdminDeepLinkGuard(userSessionState, profileRepository)

    /**
     * DefaultUriActionProvider receives the whole handler set at once, so a new handler must be
     * added to the Set<DeepLinkRouter> supplied here to reach it.
     */
    fun provideUriActionProvider(
        deepLinkMapper: DeepLinkMapper,
        contentHandlers: Set<DeepLinkRouter>
    ): DeferredDeepLinkFallback = DefaultUriActionProvider(deepLinkMapper, contentHandlers)

    fun provideLinkTypeHandler(): DeepLinkRouter = AccountCreateDeepLinkHandler()

    fun provideBroadcastTypeHandler(): DeepLinkRouter = AccountInfoDeepLinkHandler()

    fun provideCatalogTypeHandler(): DeepLinkRouter = ActorPageDeepLinkHandler()

    /**
     * AssetTypeHandler needs an AssetRepository, the type that DataModule.provideAssetRepository
     * returns, plus a LiveExternalHandler.
     */
    fun provideAssetHandler(
        assetRepository: AssetRepository,
        liveExternalHandler: LiveExternalHandler
    ): DeepLinkRouter = AssetTypeHandler(assetRepository, liveExternalHandler)

    /**
     * All five dependencies, the Android Context among them, are forwarded by position in the
     * order listed here.
     */
    fun provideQaToolsHandler(
        authRepository: AuthRepository,
        profileRepository: UserManager,
        appSettingsPrefs: MotivateToDownloadPrefs,
        configurationChangeListener: RateController,
        context: Context
    ): DeepLinkRouter = QAToolsTypeHandler(
        authRepository,
        profileRepository,
        appSettingsPrefs,
        configurationChangeListener,
        context
    )

    fun provideSettingsTypeHandler(): DeepLinkRouter = ConnectDeviceDeepLinkHandler()

    /**
     * ContentAreaTypeHandler takes the mapper first and the LiveContentAreaRepository second.
     * ContentGroupTypeHandler below takes them in the reverse order.
     */
    fun provideContentAreaHandler(
        contentAreaUiMapper: ContentAreaMapper2,
        liveAreaRepository: LiveContentAreaRepository
    ): DeepLinkRouter = ContentAreaTypeHandler(contentAreaUiMapper, liveAreaRepository)

    fun provideContentGroupHandler(
        liveAreaRepository: LiveContentAreaRepository,
        contentGroupUiMapper: ContentGroupDetailMapper
    ): DeepLinkRouter = ContentGroupTypeHandler(liveAreaRepository, contentGroupUiMapper)

    /**
     * This takes the same two argument types as provideUriActionProvider but returns a
     * DeepLinkBuilder. That is a separate object holding its own reference to the handler set it
     * is given.
     */
    fun provideDeepLinkRouter(
        deepLinkMapper: DeepLinkMapper,
        contentHandlers: Set<DeepLinkRouter>
    ): DeepLinkBuilder = DeepLinkBuilder(deepLinkMapper, contentHandlers)

    fun provideMyVideoHandler(myVideoExternalHandler: MyVideoExternalHandler): DeepLinkRouter =
        MyVideoTypeHandler(myVideoExternalHandler)

    fun provideSportTypeHandler(): DeepLinkRouter = GiveawaysDeepLinkHandler()

    /**
     * The parameters are declared mapper first, but PeltaVioTypeHandler receives the
     * ContentAreaRepository first and the mapper second. This handler uses ContentAreaRepository,
     * not the LiveContentAreaRepository that the content area and content group handlers take.
     */
    fun providePeltaVioHandler(
        contentAreaUiMapper: ContentAreaMapper2,
        contentAreaRepository: ContentAreaRepository
    ): DeepLinkRouter = PeltaVioTypeHandler(contentAreaRepository, contentAreaUiMapper)

    fun provideSearchTypeHandler(): DeepLinkRouter = MyVideoDeepLinkHandler()

    fun provideHomeTypeHandler(): DeepLinkRouter = PackageDetailsDeepLinkHandler()

    fun provideShortsTypeHandler(): DeepLinkRouter = PackageDeepLinkHandler()
}
