/*
 * Resolves an asset id to its web link URL, fetching the asset on the io scheduler and falling
 * back to the base URL when there is no id, no key or a failure.
 */
package app.weblink

import app.content3.AssetRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class WebLinkResolver(
    private val assetRepository: AssetRepository,
    private val assetWebLinkMapper: AssetWebLinkMapper,
    private val webLinkBuilder: WebLinkBuilder
) {

    fun fetchWebLink(assetId: String?): Single<String> {
        if (assetId == null) return Single.just(webLinkBuilder.baseUrl)
        return assetRepository.getAsset(assetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { asset ->
                webLinkBuilder.buildLinkUrl(
                    assetWebLinkMapper.mapSingle(asset)
                )
            }
            .onErrorReturn { webLinkBuilder.baseUrl }
    }
}
