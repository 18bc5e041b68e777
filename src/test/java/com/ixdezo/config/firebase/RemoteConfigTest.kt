/*
 * Builds the app's remote config chain over an in-memory store. RemoteConfigModule reads typed
 * values from the store and maps the locked-up period JSON, and RemoteConfigsHolder caches feature
 * and plugin flags on top of the module. The store's listener methods collect callbacks in a list,
 * which the test invokes by hand to stand in for a fetch that reports updated keys.
 */
package com.ixdezo.config.firebase

import app.config.remote.ConfigFetchCallback
import app.config.remote.RemoteConfigSource
import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.core.objects.PopcornTimeUnit
import com.ixdezo.android.core.objects.PopcornTimeUnit.TimeUnit
import com.ixdezo.android.data.feature.remote_config.RemoteConfigTimeUnitMapper
import com.ixdezo.config.firebase.mapper.PromoCatfishLockedUpPeriodMapper
import com.ixdezo.config.firebase.module.RemoteConfigModule
import com.ixdezo.config.firebase.module.RemoteConfigsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The remote config reads as the app joins them: RemoteConfigsHolder over RemoteConfigModule over
 * a key/value store that hands out strings as the remote config service does.
 */
class RemoteConfigTest {
    private val values = mutableMapOf<String, String>()
    private val listeners = mutableListOf<ConfigFetchCallback>()
    private val store = object : RemoteConfigSource {
        // Absent keys read as blank strings, absent numbers as zero and absent flags as false,
        // since a null String turns into false.
        override fun getString(key: String) = values[key].orEmpty()
        override suspend fun getValue(): Any? = true
        // Both listener kinds land in the same list, so a simulated update reaches every
        // registered callback.
        override fun addListener(listener: ConfigFetchCallback) {
            listeners += listener
        }
        override fun addUpdateListener(listener: ConfigFetchCallback) {
            listeners += listener
        }
        override fun getDouble(key: String) = values[key]?.toDoubleOrNull() ?: 0.0
        override fun getLong(key: String) = values[key]?.toLongOrNull() ?: 0L
        override fun getBoolean(key: String) = values[key].toBoolean()
        override fun getAll(): Map<*, *> = values
    }
    private val module = RemoteConfigModule(PromoCatfishLockedUpPeriodMapper(RemoteConfigTimeUnitMapper()), store)

    @Test
    fun `locked-up periods keep the plan keys, count an unknown unit as days and fall back to the defaults when blank`() {
        // With no stored map the module still returns seven periods: the default map has seven
        // plan keys.
        assertEquals(7, module.getPromoCatfishBannerLockedUpPeriod().periodMap.size)

        // The unit matches after trimming and ignoring case, so " Week " gives WEEK, while "weeks"
        // matches no unit and counts as DAY; the value is kept as given.
        values["promo_catfish_locked_up_period_map"] =
            """{"super_power":{"timeUnit":" Week ","value":2},"blocked":{"timeUnit":"weeks","value":3}}"""
        val periods = module.getPromoCatfishBannerLockedUpPeriod().periodMap
        // A stored map replaces the defaults wholly, leaving only its two keys.
        assertEquals(setOf("super_power", "blocked"), periods.keys)
        assertEquals(PopcornTimePeriod(PopcornTimeUnit(TimeUnit.WEEK), 2), periods["super_power"])
        assertEquals(PopcornTimePeriod(PopcornTimeUnit(TimeUnit.DAY), 3), periods["blocked"])
    }

    @Test
    fun `the holder keeps a flag until the store reports its key updated`() {
        values["experiment_compose_config"] = """{"home":{"compose_enabled":true}}"""
        values["player_plugin_config"] = """{"npaw":{"plugin_enabled":false}}"""
        val holder = RemoteConfigsHolder(module)
        holder.registerListener()

        // A feature missing from the JSON reads as disabled, while a missing plugin reads as
        // enabled.
        assertTrue(holder.isFeatureEnabled("home"))
        assertFalse(holder.isFeatureEnabled("search"))
        assertFalse(holder.isPluginEnabled("npaw"))
        assertTrue(holder.isPluginEnabled("youbora"))

        // Changing the stored value alone leaves the cached flag as it was. Only an update
        // callback naming the key makes the holder read it again.
        values["experiment_compose_config"] = """{"home":{"compose_enabled":false}}"""
        assertTrue(holder.isFeatureEnabled("home"))
        listeners.forEach { it.onSuccess(setOf("experiment_compose_config")) }
        assertFalse(holder.isFeatureEnabled("home"))
    }
}
