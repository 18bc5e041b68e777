/*
 * Drives one end-to-end flow through WildfireApi against a BackendServer: OTP sign-in, handing the
 * session to the client, browsing the MOVIES area down to one movie, reading its detail, and
 * playing it before and after a payment order is marked paid. Failures are compared by the code in
 * the error body, not by HTTP status.
 */
package backend

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.ixdezo.android.wildfire.network.api.WildfireApi
import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.ixdezo.android.wildfire.network.model.assets.Movie
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Sign-in, a content area, an asset detail and a play request through the app's WildfireApi. */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server and
     * client, and stop() shuts the server down afterwards.
     */
    private val server = BackendServer.start(0)
    private val backend = BackendClient(server)
    private val client = backend.client
    private val api = backend.api

    @After
    fun stop() = server.stop()

    /**
     * Returns 200 when the call succeeds. On HttpException it parses the error body and returns
     * its "code" field. Any other exception propagates and errors the test.
     */
    private fun serverCode(call: () -> Any): Int = try {
        call()
        200
    } catch (e: HttpException) {
        PackUtils.mapper.readTree(e.response()!!.errorBody()!!.string())["code"].asInt()
    }

    private fun login(phone: String, code: String) =
        api.login("username=sp%5C$phone&otp=$code".toRequestBody("application/x-www-form-urlencoded".toMediaType())).blockingGet()

    @Test
    fun signInOpenAnAreaAndAnAssetAndPlayItOncePaid() {
        val phone = "380671234567"
        api.generateOtp(JsonNodeFactory.instance.objectNode().put("phoneNumber", phone).put("language", "UK")).blockingAwait()
        val code = server.sentCodes(phone).single()
        // Chooses a code that always differs from the one sent: "1111" when the sent code is
        // "0000", otherwise "0000".
        assertEquals(111, serverCode { login(phone, if (code == "0000") "1111" else "0000") })
        val profile = login(phone, code)
        assertTrue(profile.isAdmin && profile.sessionId.isNotEmpty())
        assertEquals(111, serverCode { login(phone, code) })
        backend.sessionId = profile.sessionId
        assertEquals(profile.id, api.subscriberSelf().blockingGet().id)

        val movies = api.contentAreas("").blockingGet().single { it.getMAreaId() == "MOVIES" }
        val groups = api.getContentGroups(movies.getMAreaId(), true, 10).blockingGet()
        val group = api.getContentGroupResponseById(groups.first().id, 0, 10).blockingGet()
        val asset = group.vodList.single { it.name == "Northern Lights" } as Movie

        val detail = PackUtils.unpackJson(Asset::class.java, api.fetchAssetV3(mapOf("vod" to asset.id)).blockingGet().body()!![0]) as Movie
        assertEquals(listOf("Olena Marchenko", "Taras Bondar"), detail.actors.map { it.name })

        // Before payment, playing is expected to be refused with code 405. After markOrderPaid the
        // same call returns the media.
        assertEquals(405, serverCode { api.playAsset(asset.id, "vod", null, null).blockingGet() })
        val order = api.createPaymentOrder(JsonNodeFactory.instance.objectNode().put("productId", "svod-basic")).blockingGet()
        assertEquals("PENDING", api.getStatusPaymentOrder(order.orderId).blockingGet().status)
        server.markOrderPaid(order.orderId)
        val media = api.playAsset(asset.id, "vod", null, null).blockingGet()
        // Fetches the stream URL with the same OkHttpClient, so this request also carries the
        // session headers.
        val playlist = client.newCall(Request.Builder().url(media.streams.single().url).build()).execute().body!!.string()
        assertTrue(playlist.startsWith("#EXTM3U") && playlist.contains("#EXT-X-ENDLIST"))
    }
}
