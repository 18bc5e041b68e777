/*
 * Reports whether the app was pre-installed, as a cold Flow that emits one PreInstallInfo per
 * collection. A result already in PreInstallInfoCache is emitted and ends the flow. Otherwise a
 * content provider is queried, its first row becomes string entries in a Bundle, and the Bundle is
 * mapped to PreInstallInfo, cached and emitted. The source analytics event fires only after a
 * fresh query that reports pre-installation, so collections served from the cache never log it
 * again.
 */
package com.ixdezo.android_avocado.feature.vendors.samsung

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger

class PreInstallChecker(
    private val context: Context,
    private val analyticsManager: AnalyticsManager
) {

    private val vendorPackage = "com.kyivstar.tv.mobile"
    private val promoCode = "YOUR_APP_TRACKING_CODE"

    /**
     * The cache is created lazily, so SharedPreferences are opened only when the flow first reads
     * or writes the cache.
     */
    private val cacheLazy = lazy { PreInstallInfoCache(context) }
    private val cache: PreInstallInfoCache
        get() = cacheLazy.value

    fun getPreInstallInfo(): Flow<PreInstallInfo> = flow {
        // First, check if we have cached data
        cache.loadInfo()?.let { cachedInfo ->
            Logger.log(" Using cached pre-install info")
            emit(cachedInfo)
            // Any saved result is reused here, including one that reports no pre-installation, so
            // the provider is not queried again.
            return@flow  // Return immediately if cache is found
        }

        // If no cache, query the provider
        val bundle = queryProviderBundle(context = context)

        val info = PreInstallInfo(
            isPreInstalled = bundle.getString("RESULT", "false").toBoolean(),
            failureReason = bundle.getString("REASON", ""),
            promotionId = bundle.getString("MAPS_ID", ""),
            campaignId = bundle.getString("APP_TRACKING_ID", ""),
            installedTime = bundle.getString("INSTALLED_TIME_TEXT", ""),
            activatedTime = bundle.getString("ACTIVATED_TIME_TEXT", ""),
            country = bundle.getString("COUNTRY", ""),
            deviceName = bundle.getString("DEVICE_NAME", ""),
            isFirstQuery = bundle.getString("FIRST_QUERY", "false").toBoolean()
        )

        // Cache the result for future use
        cache.saveInfo(info)
        Logger.log("Pre-install info saved: $info")

        if (info.isPreInstalled) {
            analyticsManager.logSource("samsung")
        }
        emit(info)
    }

    private fun queryProviderBundle(context: Context): Bundle {
        val bundle = Bundle()
        try {
            val cursor = context.contentResolver.query(
                providerUri,
                null, vendorPackage, arrayOf(promoCode), null
            )

            cursor?.use {
                if (it.moveToFirst()) {
                    val columnCount = it.columnCount
                    for (i in 0 until columnCount) {
                        bundle.putString(it.getColumnName(i), it.getString(i))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This fallback covers a null cursor, a cursor with no rows and a thrown exception, so the
        // mapping above still reads RESULT as "false".
        if (bundle.isEmpty) {
            bundle.putString("RESULT", "false")
            bundle.putString("REASON", "Perhaps the ContentProvider call was failed.")
        }
        return bundle
    }

    companion object {
        private val providerUri: Uri =
            "content://com.samsung.android.mapsagent.providers.apptracking/info".toUri()
    }
}
