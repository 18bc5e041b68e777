/*
 * Checks ExistedUserFlow and NewUserFlow against the debug RateFlowConfig. Each flow writes its
 * counters through a RatePreference proxy that keeps putValue, putAll and remove in a HashMap.
 * Every other method the proxy receives returns null and stores nothing. Each flow is built with
 * its starting counts, then changed through onAction, startCoolDown and incrementLater, and read
 * through isRateConditionMet.
 */
package com.ixdezo.android_avocado.feature.rate.flow

import com.ixdezo.android_avocado.feature.rate.flow.RateFlow.Action.PLAY
import com.ixdezo.android_avocado.feature.rate.flow.RateFlow.Action.START
import config.rateus.RateFlowConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.RatePreference

/**
 * When the rate-the-app prompt may show to an existing user: enough starts and plays, no cool-down,
 * and fewer "later" answers than the config allows (the debug config: 3 starts, 2 plays, 2 closes).
 */
class RateFlowTest {
    /**
     * Holds what the flows write, keyed by preference name, so the tests can assert stored
     * counters such as conditional_start.
     */
    private val stored = HashMap<String, Any?>()
    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RatePreference::class.java)) { _, method, args ->
        when (method.name) {
            "putValue" -> stored[args[0] as String] = args[1]
            "putAll" -> @Suppress("UNCHECKED_CAST") stored.putAll(args[0] as Map<String, Any>)
            "remove" -> stored.remove(args[0])
        }
        null
    } as RatePreference
    private val config = RateFlowConfig.getDebugConfig()

    @Test
    fun `the prompt is due once starts and plays reach the config, and the counts stop there`() {
        val flow = ExistedUserFlow(0, 0L, 1, config, appStartCount = 0, playCount = 0)
        // After 2 starts and 5 plays the prompt is not due: starts are still 2, below the config's
        // 3. Four more starts bring it due, and the stored counts stop at the config values, 3 and
        // 2, instead of 6 and 5.
        repeat(2) { flow.onAction(prefs, START) }
        repeat(5) { flow.onAction(prefs, PLAY) }
        assertFalse(flow.isRateConditionMet())
        repeat(4) { flow.onAction(prefs, START) }
        assertTrue(flow.isRateConditionMet())
        assertEquals(3, stored["conditional_start"])
        assertEquals(2, stored["conditional_play"])
    }

    @Test
    fun `a play count stored above the config's still makes the prompt due and is not counted on`() {
        // Both flows begin with 5 plays, above the config's 2. One more PLAY still leaves the
        // prompt due, and the play counter is never written.
        val flows = listOf(ExistedUserFlow(0, 0L, 1, config, appStartCount = 3, playCount = 5),
            NewUserFlow(0, 0L, 1, config, timeWhenShow = 0L, startCount = 3, playCount = 5))
        flows.forEach { flow ->
            flow.onAction(prefs, PLAY)
            assertTrue(flow.toString(), flow.isRateConditionMet())
        }
        assertFalse(stored.containsKey("conditional_play"))
    }

    @Test
    fun `a cool-down or the last later answer holds the prompt back`() {
        val cooled = ExistedUserFlow(0, 0L, 1, config, appStartCount = 3, playCount = 2)
        assertTrue(cooled.isRateConditionMet())
        // The cool-down end lies 60 seconds ahead. While it has not passed the prompt is held
        // back, and the end time is stored under conditional_negative_cool_down.
        val until = System.currentTimeMillis() + 60_000
        cooled.startCoolDown(prefs, until)
        assertFalse(cooled.isRateConditionMet())
        assertEquals(until, stored["conditional_negative_cool_down"])

        val postponed = ExistedUserFlow(0, 0L, 1, config, appStartCount = 3, playCount = 2)
        // The first later answer returns false and the second returns true, which matches the
        // config's limit of 2. After it, the prompt is no longer due.
        assertFalse(postponed.incrementLater(prefs))
        assertTrue(postponed.incrementLater(prefs))
        assertFalse(postponed.isRateConditionMet())
    }
}
