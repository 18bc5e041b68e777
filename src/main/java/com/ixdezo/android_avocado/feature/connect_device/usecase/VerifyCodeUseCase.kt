/*
 * Verifies a device-connect code with the repository, either a typed code that is checked locally
 * first or one taken from a scanned link. A link goes to the set of resolvers, and the first one
 * that accepts it and returns a non-blank authorization code supplies the code. Repository calls
 * are Rx types awaited on the IO dispatcher. A list of links is tried in order until one verifies.
 */
package com.ixdezo.android_avocado.feature.connect_device.usecase

import com.ixdezo.android.domain.exception.RemoteServerError
import app.deeplink.handler.CompositeHandler
import app.deeplink.handler.ConnectDeviceHandler
import app.deeplink2.PellavexDeepLinkResolver
import app.notification.deeplink.DeepLinkResolver
import deeplink2.DeepLinkSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import com.ixdezo.android.domain.repository.connect_device.ConnectDeviceMobileRepository
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.provider.pellavex.PellavexRemoteMessageInfoProvider
import tv.oneplusone.provider.firebase.FirebaseRemoteMessageInfoProvider

class VerifyCodeUseCase(
    private val connectDeviceMobileRepository: ConnectDeviceMobileRepository,
    private val messageInfoProviders: Set<PellavexDeepLinkResolver>,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Scanned links go through the providers deep links do (Firebase's and Pellavex's short links,
     * the app's web links), over a parser that reads the connect-device link.
     */
    constructor(connectDeviceMobileRepository: ConnectDeviceMobileRepository) : this(
        connectDeviceMobileRepository,
        DeepLinkResolver(CompositeHandler(listOf(ConnectDeviceHandler()))).let { parser ->
            setOf(FirebaseRemoteMessageInfoProvider(parser), PellavexRemoteMessageInfoProvider(parser), app.deeplink5.DeepLinkResolver(parser))
        }
    )

    /**
     * Returns the error instead of throwing it, so the caller decides how to fail. Length is
     * checked first, so "12a" reports the length problem, not the digit problem.
     */
    private fun validateCode(code: String): RemoteServerError? =
        when {
            code.length != INPUT_CODE_LENGTH -> RemoteServerError.QrCodeProblem("Code length should be $INPUT_CODE_LENGTH but is ${code.length}")
            // Only ASCII digits pass, so "12345x" fails here.
            !code.all { it in '0'..'9' } -> RemoteServerError.QrCodeProblem("Code must contain only digits")
            else -> null
        }

    // Asks each provider that accepts the link in turn; the first non-blank code wins.
    private suspend fun resolveCodeFromLink(link: String): String {
        val deepLinkSource = DeepLinkSource.FromUriString(link)
        for (resolver in messageInfoProviders) {
            if (!resolver.canResolvePellavex(deepLinkSource)) continue
            // A resolver that throws or returns another target type is skipped, just like one that
            // gives a blank code.
            val info = runCatching { resolver.resolvePellavex(deepLinkSource) }.getOrNull() as? DeepLinkTarget.CodeInfo

            val authorizationCode = info?.authorizationCode

            if (!authorizationCode.isNullOrBlank()) {
                return authorizationCode
            }
        }
        // Also reached when the set is empty or no resolver accepts the link.
        throw RemoteServerError.QrCodeProblem("No provider returned CodeInfo for url: $link")
    }

    suspend fun verifyCodeResult(code: String): Result<Unit> =
        withContext(ioDispatcher) {
            runCatching {
                // Validation runs before any network call, so "12345" never reaches the
                // repository.
                validateCode(code)?.let { error -> throw error }
                connectDeviceMobileRepository.verifyCode(code).await()
            }
        }

    /**
     * Unlike verifyCodeResult, this throws on failure, and the resolved code is not checked by
     * validateCode.
     */
    suspend fun verifyQrCode(qrData: String) =
        withContext(ioDispatcher) {
            val loadedCode = resolveCodeFromLink(qrData)
            connectDeviceMobileRepository.verifyCode(loadedCode).await()
        }

    fun verifyQrCodes(shortLinks: List<String>): Flow<Unit> =
        flow {
            var lastError: Throwable? = null
            for (link in shortLinks) {
                // Each failure replaces the previous one, so only the last link's error is kept.
                runCatching { verifyQrCode(link) }
                    .onSuccess {
                        emit(Unit)
                        // The first success emits once and ends the flow, and the remaining links
                        // are not tried.
                        return@flow
                    }
                    .onFailure { lastError = it }
            }
            // If links [a, b] both fail, b's error is thrown. An empty list gives
            // IllegalStateException.
            throw lastError ?: IllegalStateException("QR list is empty")
        }.flowOn(ioDispatcher)

    companion object {
        private const val INPUT_CODE_LENGTH = 6
    }
}
