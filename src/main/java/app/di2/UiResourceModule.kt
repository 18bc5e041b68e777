/*
 * Builds a DisplayInfoProvider from a Context and an AssetUrlResolver that takes such a provider,
 * so the resolver depends on the first.
 */
package app.di2

import android.content.Context
import tv.oneplusone.core.ui.provider.DisplayInfoProvider
import tv.oneplusone.core.ui.utils.AssetUrlResolver

object UiResourceModule {
    fun provideAssetUrlResolver(
        deviceMetricsProvider: DisplayInfoProvider
    ) = AssetUrlResolver(deviceMetricsProvider)

    fun provideDeviceMetricsProvider(
        context: Context
    ) = DisplayInfoProvider(context)
}
