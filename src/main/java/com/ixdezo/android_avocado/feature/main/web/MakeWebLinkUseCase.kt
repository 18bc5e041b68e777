/*
 * Produces a shareable web URL for an asset id. A null id gives the base URL at once. Otherwise
 * the asset is loaded on the IO scheduler and mapped and built on the main thread.
 */
package com.ixdezo.android_avocado.feature.main.web

import com.ixdezo.android.domain.repository.asset.AssetRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MakeWebLinkUseCase(
    private val assetRepository: AssetRepository,
    private val assetWebLinkMapper: AssetWebLinkMapper,
    private val webLinkBuilder: WebLinkBuilder,
) {
    fun makeWebLink(assetId: String?): Single<String> {
        if (assetId == null)
            return Single.just(webLinkBuilder.getBaseUrl())

        return assetRepository.getAsset(assetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { asset ->
                webLinkBuilder.buildLink(assetWebLinkMapper.mapSingle(asset))
            }
            .onErrorReturn { webLinkBuilder.getBaseUrl() }
    }
}
