/*
 * Checks that an EventLiveData delivers a posted event to the observer active when it arrives,
 * does not deliver it to an observer added later, and leaves its value null after clear.
 */
package livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import com.ixdezo.android.data.util.logger.logSender.ConsoleLogSenderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLiveDataTest {

    /**
     * A hand-driven lifecycle owner: setting its registry to RESUMED makes its observers active at
     * once.
     */
    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eventReachesOneObserverOnceAndClearDeliversNothing() {
        // Logger gets a factory with a console sender before the live data is used.
        Logger.setFactory(object : LoggerFactory {
            override fun getSender(type: LogSenderType) = ConsoleLogSenderImpl()
        })
        val screen = Screen().apply { registry.currentState = Lifecycle.State.RESUMED }
        val events = EventLiveData<String>()
        val first = mutableListOf<String?>()
        events.observe(screen) { first += it }

        events.postEvent("opened")
        // postEvent hands the value to the main looper. Idling the looper delivers it before the
        // second observer subscribes.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // A screen that subscribes again (after a rotation) does not get the event a second time.
        val second = mutableListOf<String?>()
        events.observe(screen) { second += it }
        events.clear()

        assertEquals(listOf("opened"), first)
        assertEquals(emptyList<String?>(), second)
        assertNull(events.value)
    }
}
