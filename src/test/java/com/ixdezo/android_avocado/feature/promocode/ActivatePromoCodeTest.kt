/*
 * Runs ActivatePromoCodeUseCase through PromoCodeDataSource and a PromoCodeApi adapter against a
 * local BackendServer, then maps the results with PromoUiMapper. An OkHttp interceptor copies each
 * outgoing request body into `sent`, so a test can check the exact code that was sent. Each test
 * signs in first, because the session id is set on the client. The use case runs on
 * Dispatchers.Unconfined inside runBlocking, so each execute completes before the next line runs.
 */
package com.ixdezo.android_avocado.feature.promocode

import android.os.Looper
import app.resources2.ResourceProvider
import backend.BackendClient
import backend.BackendServer
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.ixdezo.android.data.feature.PromoCodeDataSource
import com.ixdezo.android.domain.exception.PromoCodeError
import com.ixdezo.android.domain.network.PromoCodeApi
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase
import com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel
import com.ixdezo.android_avocado.feature.vendors.manager.VendorManagerListener
import dialog.VendorPromoCodeDialogCallback
import com.lordeLio.erros.ServerFailureMapper
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** Enter a promo code, by hand or from a vendor's device: the use case over the app's promo repository and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivatePromoCodeTest {
    /**
     * Port 0 lets the OS pick a free port. The server is stopped after each test.
     */
    private val server = BackendServer.start(0)
    private val sent = ArrayList<String>()
    /**
     * The body is written into an okio Buffer and read back as UTF-8 before the request goes on.
     * Requests without a body add nothing, so the last entry in `sent` is the latest request that
     * had one.
     */
    private val backend = BackendClient(server, { chain ->
        chain.request().body?.let { body -> sent += Buffer().also { body.writeTo(it) }.readUtf8() }
        chain.proceed(chain.request())
    })
    private val api = backend.api

    // The promo call as the Wildfire service makes it: the code in the body, the answer mapped, HTTP failures to domain errors.
    private val promoApi = object : PromoCodeApi {
        // Sends the code as the promoCodeValue field of a JSON object. HttpException failures
        // become domain errors through ServerFailureMapper; any other error passes through
        // unchanged.
        override fun sendPromocode(promocode: String) =
            api.sendPromocode(JsonNodeFactory.instance.objectNode().put("promoCodeValue", promocode))
                .map(PromocodeResponseMapper()::mapSingle)
                .onErrorResumeNext { e: Throwable -> Single.error(if (e is HttpException) ServerFailureMapper().mapSingle(e) else e) }
    }
    private val mapper = PromoUiMapper(ResourceProvider(RuntimeEnvironment.getApplication()))
    /**
     * Unconfined runs the coroutine on the calling thread, here the runBlocking thread, until it
     * first suspends.
     */
    private val useCase = ActivatePromoCodeUseCase(PromoCodeDataSource(promoApi), Dispatchers.Unconfined)

    @After
    fun stop() = server.stop()

    /**
     * Asks for an OTP for the phone, then takes the single code the server recorded for it;
     * single() fails if there is not exactly one. It logs in with a form body and stores the
     * session id on the client for later calls.
     */
    private fun signIn() {
        val phone = "380671234567"
        api.generateOtp(JsonNodeFactory.instance.objectNode().put("phoneNumber", phone).put("language", "UK")).blockingAwait()
        val body = "username=sp%5C$phone&otp=${server.sentCodes(phone).single()}"
        backend.sessionId = api.login(body.toRequestBody("application/x-www-form-urlencoded".toMediaType())).blockingGet().sessionId
    }

    @Test
    fun `a valid code unlocks its product once, a used or expired one is refused with its message`() = runBlocking {
        signIn()
        // execute returns a Result; getOrThrow fails the test on an error before the cast to
        // Product.
        val product = mapper.mapSingle(useCase.execute("welcome7").getOrThrow()) as PromoUiModel.Product
        assertEquals("svod-basic", product.productId)
        // The end date is formatted as two digits, two digits and four digits, separated by dots.
        assertTrue(product.productEndDate.matches(Regex("\\d{2}\\.\\d{2}\\.\\d{4}")))

        // The same code in upper case is refused as already used, and the mapper shows that as a
        // GENERAL error, not as an error on the input field.
        val used = useCase.execute("WELCOME7").exceptionOrNull()
        assertTrue(used is PromoCodeError.AlreadyUsed)
        assertEquals(PromoUiModel.ErrorType.GENERAL, (mapper.mapError(used as PromoCodeError) as PromoUiModel.Error).type)

        // The expired code maps to the promo_expired string resource.
        val expired = mapper.mapError(useCase.execute("SPORT30").exceptionOrNull() as PromoCodeError) as PromoUiModel.Error
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.promo_expired), expired.message)
    }

    @Test
    fun `a full numeric code goes out in dashed groups, and an unknown code is an input error`() = runBlocking {
        signIn()
        // A 12-digit code goes out as 1234-5678-9012, in groups of four, and an unknown code maps
        // to an EDIT_TEXT error with the promo_invalid text.
        val invalid = useCase.execute("123456789012").exceptionOrNull()
        assertTrue(sent.last().contains("\"1234-5678-9012\""))
        val error = mapper.mapError(invalid as PromoCodeError) as PromoUiModel.Error
        assertEquals(PromoUiModel.ErrorType.EDIT_TEXT, error.type)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.promo_invalid), error.message)

        // Five digits go out unchanged. Only the request body is checked here, not the result.
        useCase.execute("12345")
        assertTrue(sent.last().contains("\"12345\""))
    }

    @Test
    fun `a vendor device's code goes through the banner view model, which resets the vendor manager after each answer`() {
        signIn()
        // The listener below hands back whatever `code` holds when showVendorList is called, so
        // changing `code` changes what the next show() submits.
        var code: String? = "  welcome7 "
        var resets = 0
        val vendor = object : VendorManagerListener {
            override fun showVendorList(actionOnPurchaseFinish: (String?) -> Unit) = actionOnPurchaseFinish(code)
            override fun setVendorListener(vendorListener: VendorPromoCodeDialogCallback) = Unit
            override fun reset() {
                resets++
            }
        }
        val viewModel = VendorBannerViewModel(useCase, mapper, vendor, ResourceProvider(RuntimeEnvironment.getApplication()))
        // Starts the vendor flow, idles the main looper so the result is posted, and returns the
        // latest promoLiveData value.
        fun show(): PromoResult {
            viewModel.createQrCodeRequestObserve()
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.promoLiveData.value!!
        }

        // "  welcome7 " is accepted and unlocks the product, so the surrounding spaces do not
        // reach the lookup as part of the code.
        assertEquals("svod-basic", ((show() as PromoResult.Success).data as PromoUiModel.Product).productId)
        code = "WELCOME7"
        assertEquals(PromoUiModel.ErrorType.GENERAL, ((show() as PromoResult.Success).data as PromoUiModel.Error).type)
        // A blank code gives Empty and gets no answer, so reset is counted only for the two
        // answered submissions.
        code = " "
        assertEquals(PromoResult.Empty, show())
        assertEquals(2, resets)
    }
}
