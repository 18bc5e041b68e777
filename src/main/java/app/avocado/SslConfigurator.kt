/*
 * Builds a trust manager that accepts both the platform's trusted certificates and one certificate
 * bundled as a raw resource, then installs an SSL context using it as the process default. install
 * must run before sslSocketFactory or trustManager are read, because both stay null until then.
 * Each lookup is wrapped in runCatching, so a missing or unreadable source leaves its side of
 * CombinedTrustManager null instead of throwing.
 */
package app.avocado

import android.content.Context
import com.google.android.gms.common.util.ArrayUtils
import com.ixdezo.android_avocado.R
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SslConfigurator(private val context: Context) {

    /**
     * Set only when the SSL context is built; stays null if that step fails.
     */
    var sslSocketFactory: SSLSocketFactory? = null
        private set
    /**
     * Set on every install call, even if building the SSL context afterwards fails.
     */
    var trustManager: X509TrustManager? = null
        private set

    fun install(): SslConfigurator {
        val defaultTrustManager = runCatching {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
        }.getOrNull()

        // Trust manager built from the certificate bundled in the raw resources
        val extraTrustManager = runCatching {
            context.resources.openRawResource(R.raw.extra_cert).use { stream ->
                val certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream)
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                    // An empty in-memory key store holding only the bundled certificate, under the
                    // alias ca.
                    load(null, null)
                    setCertificateEntry("ca", certificate)
                }
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                factory.init(keyStore)
                factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            }
        }.getOrNull()

        // Either argument may be null here. The bundled-certificate manager is passed as second,
        // so it is the one tried first.
        val combinedTrustManager = CombinedTrustManager(defaultTrustManager, extraTrustManager)
        trustManager = combinedTrustManager

        // Failures here are only printed, so install still returns normally and sslSocketFactory
        // stays null.
        runCatching {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(combinedTrustManager), SecureRandom())
            val socketFactory = sslContext.socketFactory
            sslSocketFactory = socketFactory
            // Sets both the HttpsURLConnection default and the default SSLContext, so code that
            // asks for either uses the combined trust manager without reading sslSocketFactory.
            HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory)
            SSLContext.setDefault(sslContext)
        }.onFailure { it.printStackTrace() }

        // Returns itself so callers can read the properties right after install.
        return this
    }

    /**
     * Checks against the second trust manager first and falls back to the first one.
     */
    class CombinedTrustManager(
        private val first: X509TrustManager?,
        private val second: X509TrustManager?
    ) : X509TrustManager {

        /**
         * With neither manager every chain is rejected. With one, that one decides alone. With
         * both, a CertificateException from the second sends the chain to the first, and only the
         * first manager's exception reaches the caller.
         */
        override fun checkClientTrusted(chain: Array<out X509Certificate?>?, authType: String?) {
            when {
                first == null && second == null -> throw CertificateException()
                first == null -> second?.checkClientTrusted(chain, authType)
                second == null -> first.checkClientTrusted(chain, authType)
                else -> {
                    try {
                        second.checkClientTrusted(chain, authType)
                    } catch (_: CertificateException) {
                        first.checkClientTrusted(chain, authType)
                    }
                }
            }
        }

        /**
         * Same decision order as checkClientTrusted, applied to the server chain during the
         * handshake.
         */
        override fun checkServerTrusted(chain: Array<out X509Certificate?>?, authType: String?) {
            when {
                first == null && second == null -> throw CertificateException()
                first == null -> second?.checkServerTrusted(chain, authType)
                second == null -> first.checkServerTrusted(chain, authType)
                else -> {
                    try {
                        second.checkServerTrusted(chain, authType)
                    } catch (_: CertificateException) {
                        first.checkServerTrusted(chain, authType)
                    }
                }
            }
        }

        /**
         * With both managers present, the result is the first manager's issuers followed by the
         * second's; with neither, it is null.
         */
        override fun getAcceptedIssuers(): Array<X509Certificate?>? = when {
            first == null && second == null -> null
            first == null -> second?.acceptedIssuers
            second == null -> first.acceptedIssuers
            else -> ArrayUtils.concat(first.acceptedIssuers, second.acceptedIssuers)
        }
    }
}
