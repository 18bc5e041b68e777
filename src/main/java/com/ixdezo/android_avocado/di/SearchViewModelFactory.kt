/*
 * Builds a SearchViewModel for Koin from dependencies in the scope. The exception is
 * SearchContentMapper, which is constructed here from four looked-up values instead of being
 * resolved. The companion instance is the registered definition and forwards to
 * createSearchViewModel. Caller parameters are not read.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentPageUseCase
import com.ixdezo.android_avocado.feature.search.SearchViewModel
import config.ConfigRepository
import contentarea.ContentAreaRepository
import datasource.DataSource
import featuretoggle.FeatureToggleRepository
import livechannel.LiveChannelRepository
import mapper.ContentAreaMapper
import notification.AppNotificationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import profile.ProfileRepository
import search.TextSearchRepository
import searchresult.SearchContentMapper
import session.SessionStore

internal class SearchViewModelFactory private constructor() : Function2<Scope, ParametersHolder, SearchViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchViewModel =
        createSearchViewModel(scope, params)

    companion object {
        val instance = SearchViewModelFactory()
    }
}

internal fun createSearchViewModel(
    scope: Scope,
    params: ParametersHolder
): SearchViewModel {
    val textSearchRepository = scope.get<TextSearchRepository>()
    val analyticsManager = scope.get<AnalyticsManager>()
    val contentAreaRepository = scope.get<ContentAreaRepository>()
    val sessionStore = scope.get<SessionStore>()
    val profileRepository = scope.get<ProfileRepository>()
    val dataSource = scope.get<DataSource>()
    val notificationManager = scope.get<AppNotificationManager>()
    val liveChannelRepository = scope.get<LiveChannelRepository>()
    // Fetched under the string qualifier "content_area_mapper", so it must be declared with that
    // same name. A plain type lookup would not select that definition.
    val contentAreaMapper = scope.get<ContentAreaMapper>(named("content_area_mapper"))
    // Built directly, so each view model gets its own mapper and no module definition can replace
    // it. Its four inputs must be resolved before this line.
    val searchContentMapper = SearchContentMapper(dataSource, notificationManager, liveChannelRepository, contentAreaMapper)
    val configRepository = scope.get<ConfigRepository>()
    val loadContentPageUseCase = scope.get<LoadContentPageUseCase>()
    val featureToggleRepository = scope.get<FeatureToggleRepository>()
    // Arguments are positional and in constructor order. Only searchContentMapper is not taken
    // straight from the scope.
    return SearchViewModel(
        sessionStore,
        textSearchRepository,
        contentAreaRepository,
        analyticsManager,
        profileRepository,
        searchContentMapper,
        configRepository,
        loadContentPageUseCase,
        featureToggleRepository
    )
}
