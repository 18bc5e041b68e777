/*
 * Tests AssetDetailViewModel's load, failure and retry over an in-memory Room database and a
 * repository whose answers depend on the method name. That repository returns empty likes and
 * fails getAsset with IOException while offline is true. After that it returns a Movie with the
 * requested id, and it returns null for any other method. The store and view model are wired with
 * real mappers and use cases along the load path and with Mockito mocks elsewhere. The test loads
 * m-1, sees a failure and no data, turns offline off, retries, and expects the title to appear
 * with loading false.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityTimeLeftMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemsDictionaryMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelSeasonModelMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.assetdetail.trailer.GetUrlTrailerUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.SeriesNextToPlayUseCase
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentGroupPosterMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import com.ixdezo.android_avocado.feature.menu.fake
import com.ixdezo.android_avocado.feature.menu.testViewModelArgs
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase
import com.ixdezo.android_avocado.feature.sport.event.EventInfoUseCase
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An asset's page: the detail view model loads the asset from the repository and maps it for the page. */
@RunWith(RobolectricTestRunner::class)
class AssetDetailPageTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Room rejects queries on the main thread unless this is set, and Robolectric runs the test on
     * the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AssetsDb::class.java).allowMainThreadQueries().build()

    /** testViewModelArgs runs Rx's io work in place: a later test's io loop (the voting poll) would then never return. */
    @After
    fun close() {
        db.close()
        RxJavaPlugins.reset()
    }

    @Test
    fun failedLoadIsReportedAndItsRetryShowsTheAsset() {
        // The repository lambda reads this flag on every call, so changing it alters later answers
        // without rebuilding anything.
        var offline = true
        // The branches are checked in order: likes come first, any other method that is not
        // getAsset gets null, and getAsset then fails or succeeds by the flag. On success args[0]
        // is the requested id, so the Movie carries "m-1".
        val repository = fake<AssetRepository> { method, args ->
            when {
                method == "getAssetLikes" -> Single.just(emptyList<Asset>())
                method != "getAsset" -> null
                offline -> Single.error<Asset>(IOException("offline"))
                else -> Single.just<Asset>(Movie(args[0] as String, "First film"))
            }
        }
        val resources = ResourcesProvider(context)
        val mapper = AssetUiModelMapper(
            AssetModelSeasonModelMapper(resources),
            AssetModelContentItemMapper(resources),
            AssetModelPlayableItemsDictionaryMapper(AssetModelPlayableItemMapper()),
            AssetAvailabilityMapper(resources),
            AssetAvailabilityTimeLeftMapper(resources),
            VodPreviewMapper(ContentGroupPosterMapper(fake { _, _ -> null }), IxveTixTypeMapper(), resources, fake { _, _ -> false }),
        )
        // The session answers false to every call it receives.
        val session = fake<IUserSessionState> { _, _ -> false }
        // AssetDetailsUseCase is given the repository, the database and an empty map.
        val store = AssetInfoStateHolderStore(AssetDetailsUseCase(repository, db, emptyMap()), mock(EventInfoUseCase::class.java),
            mock(OfflineAssetDetailsUseCase::class.java), PinCodeStatusUseCase(fake { _, _ -> null }, fake { _, _ -> false }), repository,
            AssetModelContentItemMapper(resources), AssetModelPlayableItemMapper(), AssetAvailabilityMapper(resources), mapper, session)
        val viewModel = AssetDetailViewModel(mock(PromoSubscriptionBindHandler::class.java), fake { _, _ -> null }, mock(DownloadUseCase::class.java),
            SeriesNextToPlayUseCase(), store, mock(AssetPlayFlowCheckPolicyUseCase::class.java), mock(GetUrlTrailerUseCase::class.java), session, resources, repository, mock(AnalyticsManager::class.java),
            AssetLikeUseCase(repository), testViewModelArgs())

        // An observer is attached before loading so that assetData has an active observer while
        // the load runs.
        viewModel.assetData.observeForever { }
        viewModel.loadAsset("m-1")
        // Results are delivered on the main looper, so pending work is run before the first
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(viewModel.failureEvent.value)
        assertNull(viewModel.assetData.value)

        offline = false
        // The retry repeats the failed load of "m-1"; getAsset now succeeds, so the title is
        // "First film" and loading has ended.
        viewModel.retryLastRequest()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("First film", viewModel.assetData.value?.title)
        assertEquals(false, viewModel.loadingState.value)
    }
}
