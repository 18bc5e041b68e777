/*
 * Supplies Google Cast framework options: the receiver application ID comes from the app_id string
 * resource, and returning null adds no extra session providers.
 */
package com.ixdezo.android_avocado.feature.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.ixdezo.android_avocado.R

class CastOptionsProvider : OptionsProvider {

    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? = null

    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.app_id))
            .build()
    }
}
