/*
 * On a successful response, applies the body's feature list to the legacy preferences and emits
 * Unit; otherwise it fails with a ServerInternalError.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.ixdezo.android.domain.exception.General
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.Unit
import retrofit2.Response

internal class PreferencesSyncResponseHandler(private val legacyPrefs: LegacyPreferences) : (Response<*>) -> SingleSource<*> {
    override fun invoke(response: Response<*>): SingleSource<*> {
        return if (response.isSuccessful) {
            // The body is cast unchecked to a list of nullable Feature.
            legacyPrefs.applyFeatures(response.body() as List<Feature?>)
            Single.just(Unit)
        } else {
            Single.error(General.ServerInternalError(null))
        }
    }
}
