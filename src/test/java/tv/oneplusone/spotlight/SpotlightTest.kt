/*
 * Reads the spotlight for a content area through the app's DI modules, wired by hand, with
 * Firestore as the source. The remote config answers only getSubscriptionState.
 * GetSpotlightUseCase combines the repository, this remote config, the close-time store and the
 * click-time store. Recording a close through SpotlightTimeoutTracker uses the same stores and
 * session, and the next read for that area must return null.
 */
package tv.oneplusone.spotlight

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.remote.AppRemoteConfig
import app.spotlight.mapping.SpotlightDocumentMapper
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mapper.toRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spotlight.AndroidSpotlight
import spotlight.di.SpotlightFirestoreModule
import spotlight.di.SpotlightRepositoryModule
import spotlight.di.SpotlightTimeoutModule
import tv.oneplusone.spotlight.domain.model.SpotlightContentType
import tv.oneplusone.spotlight.domain.useCase.GetSpotlightUseCase
import tv.oneplusone.spotlight.domain.useCase.SpotlightTimeoutTracker

/** The spotlight of a content area, read from the spotlightItems documents, and hidden once closed. */
@RunWith(RobolectricTestRunner::class)
class SpotlightTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Active and closable, with close and hide timeouts of one day each.
     */
    private val config = AndroidSpotlight(
        isActive = true,
        isCloseAllowed = true,
        closeTimeout = TimePeriodRemoteConfigParam("day", 1),
        hideTimeout = TimePeriodRemoteConfigParam("day", 1),
    )
    /**
     * A dynamic proxy implements AppRemoteConfig: getSubscriptionState returns the config above,
     * and any other method throws with its own name, so an unexpected config read fails the test.
     */
    private val remoteConfig = Proxy.newProxyInstance(
        AppRemoteConfig::class.java.classLoader,
        arrayOf(AppRemoteConfig::class.java),
    ) { _, method, _ ->
        if (method.name == "getSubscriptionState") config else throw UnsupportedOperationException(method.name)
    } as AppRemoteConfig

    @Test
    fun anAreaShowsItsActiveSpotlightUntilItIsClosed() = runBlocking {
        val firestore = SpotlightFirestoreModule()
        val repositories = SpotlightRepositoryModule()
        val timeouts = SpotlightTimeoutModule()
        // This one session store goes to the close-time store, the repository and the tracker, so
        // a close recorded later is seen by the next read.
        val clicks = repositories.provideUserSessionStore()
        val closeTimes = timeouts.provideCloseTimeoutDataStore(context, clicks)
        val clickTimes = timeouts.provideClickTimeoutDataStore(context)
        val gateway = firestore.provideFirestoreGateway(FirebaseFirestore.getInstance(), firestore.provideItemMapper())
        val repository = repositories.provideSpotlightRepository(
            repositories.provideRemoteDataSource(gateway, SpotlightDocumentMapper()), Dispatchers.Unconfined, clicks,
        )
        val getSpotlight = GetSpotlightUseCase(repository, remoteConfig, closeTimes, clickTimes)

        // The !! requires a spotlight for MOVIES, and toRequest maps it to the fields checked
        // below.
        val shown = getSpotlight(SpotlightContentType.CONTENT_AREA, "MOVIES")!!.toRequest()
        assertEquals("spotlight-movies", shown.id)
        assertEquals("https://localhost/spotlight/movies-en.png", shown.imageUrl)
        assertEquals("movies", shown.redirectToLink)
        // The use case returns null for SPORT.
        assertNull(getSpotlight(SpotlightContentType.CONTENT_AREA, "SPORT"))

        // The tracker is built over the same stores as the use case, and closing the shown id is
        // what makes the next MOVIES read null.
        SpotlightTimeoutTracker(closeTimes, clicks, clickTimes, remoteConfig).recordClose("spotlight-movies")
        assertNull(getSpotlight(SpotlightContentType.CONTENT_AREA, "MOVIES"))
    }
}
