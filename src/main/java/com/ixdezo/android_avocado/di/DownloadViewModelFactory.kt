/*
 * Builds a DownloadViewModel bound to a single asset. The asset id and its type come from the
 * caller's parameters, while the download, queue, settings and analytics collaborators are
 * resolved from the Koin scope.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadViewModel
import org.koin.core.scope.Scope

object DownloadViewModelFactory : (Scope, ParametersHolder) -> DownloadViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadViewModel {
        // Order matters here: the id must be the first parameter and the Asset.AssetType the
        // second, or the destructuring fails.
        val (assetId: String, assetType: Asset.AssetType) = params

        return DownloadViewModel(
            assetId = assetId,
            assetType = assetType,
            downloadUseCase = scope.get(),
            downloadQueueManager = scope.get(),
            analyticsManager = scope.get(),
            downloadSettings = scope.get()
        )
    }
}
