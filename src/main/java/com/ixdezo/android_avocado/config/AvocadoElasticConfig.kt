/*
 * Builds a TLS setup whose trust check accepts a chain trusted either by a certificate bundled as
 * a raw resource or by the platform's default trust store. initSSLConnectionFused loads both trust
 * managers, wraps them in one X509TrustManager, and installs an SSLContext built on it as the
 * process-wide default for HttpsURLConnection and SSLContext. The socket factory and trust manager
 * are exposed read-only for clients that configure their own connections.
 */
package com.ixdezo.android_avocado.config

import android.content.Context
import com.google.android.gms.common.util.ArrayUtils
import com.kyivstar.tv.mobile.R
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

class AvocadoElasticConfig(private val context: Context) {
    /**
     * Stays null if building the SSL context fails; only initSSLConnectionFused sets it.
     */
    var sslSocketFactory: SSLSocketFactory? = null
        private set
    var trustManager: X509TrustManager? = null
        private set

    fun initSSLConnectionFused(): AvocadoElasticConfig {
        var sslContext: SSLContext
        // Initialising with a null KeyStore loads the platform's default trust anchors; any
        // failure yields null instead of throwing.
        val defaultX509TrustManager = runCatching {
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(null as KeyStore?)
            }.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
        }.getOrNull()
        val secondaryCertManager = runCatching {
            // Loads one certificate from the raw resource into a fresh in-memory keystore, so this
            // manager trusts only chains anchored at it; a missing or unreadable resource yields
            // null.
            context.resources.openRawResource(R.raw.elastic_svc2).use { `is` ->
                val certificate = CertificateFactory.getInstance("X.509").generateCertificate(`is`)
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                    load(null, null)
                    setCertificateEntry("ca", certificate)
                }
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                    init(keyStore)
                }.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            }
        }.getOrNull()

        // Accepts certificates trusted by either the bundled CA or the system trust store
        trustManager = object : X509TrustManager {
            override fun checkClientTrusted(
                chain: Array<out X509Certificate>?,
                authType: String?
            ) {
                // With no manager available every chain is rejected; with only one, that one
                // decides alone.
                if (defaultX509TrustManager == null && secondaryCertManager == null)
                    throw CertificateException()
                if (defaultX509TrustManager == null)
                    secondaryCertManager?.checkClientTrusted(chain, authType)
                else if (secondaryCertManager == null)
                    defaultX509TrustManager.checkClientTrusted(chain, authType)
                else try {
                    secondaryCertManager.checkClientTrusted(chain, authType)
                } catch (e: CertificateException) {
                    defaultX509TrustManager.checkClientTrusted(chain, authType)
                }
            }

            override fun checkServerTrusted(
                chain: Array<out X509Certificate>?,
                authType: String?
            ) {
                // Same order as the client check: reject with no managers, otherwise bundled
                // first, then platform.
                if (defaultX509TrustManager == null && secondaryCertManager == null)
                    throw CertificateException()
                if (defaultX509TrustManager == null)
                    secondaryCertManager?.checkServerTrusted(chain, authType)
                else if (secondaryCertManager == null)
                    defaultX509TrustManager.checkServerTrusted(chain, authType)
                else try {
                    secondaryCertManager.checkServerTrusted(chain, authType)
                } catch (e: CertificateException) {
                    defaultX509TrustManager.checkServerTrusted(chain, authType)
                }
            }

            // Issuers are merged with the platform's first; null only when neither manager loaded.
            override fun getAcceptedIssuers(): Array<X509Certificate>? =
                if (defaultX509TrustManager == null && secondaryCertManager == null)
                    null
                else if (defaultX509TrustManager == null)
                    secondaryCertManager?.acceptedIssuers
                else if (secondaryCertManager == null)
                    defaultX509TrustManager.acceptedIssuers
                else
                    ArrayUtils.concat(
                        defaultX509TrustManager.acceptedIssuers,
                        secondaryCertManager.acceptedIssuers
                    )
        }
        // A failure here is only printed; the trust manager stays set, while sslSocketFactory can
        // remain null and the defaults unchanged.
        runCatching {
            // Only the combined manager is passed as trust manager, so connections from this
            // context follow the either-source rule above.
            sslContext = SSLContext.getInstance("SSL").apply {
                init(null, arrayOf<TrustManager>(trustManager!!), SecureRandom())
            }
            sslSocketFactory = sslContext.socketFactory
            // These defaults affect every later connection in the process that relies on the
            // default socket factory or SSLContext, not only log traffic.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory)

            SSLContext.setDefault(sslContext)
        }.onFailure { e -> e.printStackTrace() }
        return this
    }
}
