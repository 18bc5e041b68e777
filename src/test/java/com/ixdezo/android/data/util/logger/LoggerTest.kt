/*
 * Installs an AvocadoLoggerFactory on Logger, with a console logger that records level, tag and
 * message and an ElasticSearchHelper built over a provider proxy that answers null. It then logs
 * one tagged line and one untagged line and checks what reached the console logger.
 */
package com.ixdezo.android.data.util.logger

import android.util.Log
import com.ixdezo.android.data.network.elasticsearch.ElasticDeviceType
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataMapper
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataProvider
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.data.util.logger.console.ConsoleLogger
import com.ixdezo.android.data.util.logger.factory.AvocadoLoggerFactory
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The app's logger as App sets it up: the factory it is handed sends each line to the console
 * logger, and a tag lasts for one line only.
 */
@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    /**
     * Each console call, stored as level, tag and message.
     */
    private val lines = mutableListOf<Triple<Int, String, String>>()

    @Test
    fun `a tagged line reaches the console logger and the tag lasts one line`() {
        val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ElasticSearchDataProvider::class.java)) { _, _, _ -> null }
        val elastic = ElasticSearchHelper(
            Retrofit.Builder().baseUrl("http://127.0.0.1/").build(), ElasticDeviceType.AndroidMobile, false,
            ElasticSearchDataMapper(provider as ElasticSearchDataProvider)
        )
        Logger.setFactory(AvocadoLoggerFactory(elastic, object : ConsoleLogger {
            override fun log(level: Int, tag: String, message: String) { lines += Triple(level, tag, message) }
        }))

        // withTag applies only to this info line, and the warn after it is expected to carry an
        // empty tag.
        Logger.withTag("NET").info("first")
        Logger.warn("second")

        assertEquals(listOf(Log.INFO to "NET", Log.WARN to ""), lines.map { it.first to it.second })
        // Only the end of each message is checked, so anything the logger puts before the text
        // does not matter.
        assertTrue(lines[0].third.endsWith("first") && lines[1].third.endsWith("second"))
    }
}
