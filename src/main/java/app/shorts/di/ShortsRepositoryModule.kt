/*
 * Assembles the shorts data layer: a feedback session repository and a view history store that
 * both run on the given IO dispatcher, a cache, a repository combining the API, remote config and
 * cache, and a session built on top of them. The database feeds the view history store, which the
 * session uses both directly and through a playlist generator, while the feedback repository,
 * remote config and app scope complete the session. The history store and feedback repository must
 * therefore exist before the session is provided.
 */
package app.shorts.di

import android.content.Context
import api.ShortsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import app.config.remote.AppRemoteConfig
import domain.ShortsCache
import domain.ShortsFeedbackSessionRepository
import domain.ShortsRepository
import history.ShortsViewHistory
import session.ShortsSession
import tv.oneplusone.shorts.data.database.ShortsHistoryDb
import tv.oneplusone.shorts.data.randomizer.DefaultShortsPlaylistGenerator
import tv.oneplusone.shorts.data.repository.DefaultViewHistoryStore
import tv.oneplusone.shorts.data.repository.ShortsCacheImpl
import tv.oneplusone.shorts.data.repository.ShortsFeedbackSessionRepositoryImpl
import tv.oneplusone.shorts.data.repository.ShortsRepositoryImpl
import tv.oneplusone.shorts.data.session.DefaultShortsSession

internal class ShortsRepositoryModule {

    fun provideFeedbackSessionRepository(
        context: Context,
        ioDispatcher: CoroutineDispatcher,
    ): ShortsFeedbackSessionRepository {
        return ShortsFeedbackSessionRepositoryImpl(
            context = context,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * Each call creates a separate cache, so which repositories share one depends on how the
     * caller reuses the result.
     */
    fun provideShortsCache(): ShortsCache {
        return ShortsCacheImpl()
    }

    fun provideViewHistoryStore(
        database: ShortsHistoryDb,
        ioDispatcher: CoroutineDispatcher,
    ): ShortsViewHistory {
        return DefaultViewHistoryStore(
            shortsDatabase = database,
            ioDispatcher = ioDispatcher
        )
    }

    fun provideShortsRepository(
        shortsApi: ShortsApi,
        remoteConfig: AppRemoteConfig,
        shortsCache: ShortsCache,
    ): ShortsRepository {
        return ShortsRepositoryImpl(
            shortsApi = shortsApi,
            remoteConfig = remoteConfig,
            shortsCache = shortsCache,
        )
    }

    fun provideShortsSession(
        shortsHistoryStore: ShortsViewHistory,
        feedbackSessionRepository: ShortsFeedbackSessionRepository,
        appScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        remoteConfig: AppRemoteConfig,
    ): ShortsSession {
        // The same history store instance goes both to the playlist generator and to the session,
        // so both work from one view history.
        return DefaultShortsSession(
            playlistGenerator = DefaultShortsPlaylistGenerator(
                shortsViewHistory = shortsHistoryStore,
                dispatcher = ioDispatcher,
            ),
            shortsViewHistory = shortsHistoryStore,
            feedbackSessionRepository = feedbackSessionRepository,
            remoteConfig = remoteConfig,
            appScope = appScope
        )
    }
}
