/*
 * Builds a DownloadSettingViewModel by getting the download API, status provider and download
 * settings from the scope by explicit type. No caller parameters are used.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingViewModel
import dl.DownloadSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import yk.DownloadApi
import yk.DownloadStatusProvider

internal object DownloadSettingViewModelFactory : Function2<Scope, ParametersHolder, DownloadSettingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadSettingViewModel {
        val downloadApi = scope.get<DownloadApi>()
        val statusProvider = scope.get<DownloadStatusProvider>()
        val downloadSettings = scope.get<DownloadSettings>()
        // These arguments are positional. Their order (status provider, settings, API) differs
        // from the order they are fetched in above, so it must follow the constructor's order.
        return DownloadSettingViewModel(statusProvider, downloadSettings, downloadApi)
    }
}
