/*
 * Loads content areas, content groups and their assets by area, provider, product, asset or group
 * id, as RxJava Singles. A group can be fetched whole, paged by offset and limit, or through a
 * Paging DataSource.Factory for list adapters. clearContentGroup and removeAssetsFromCG change a
 * group's contents and return Completables.
 */
package com.ixdezo.android.domain.repository.content

import androidx.paging.DataSource
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetMetaData
import com.ixdezo.android.domain.model.content.AreaElement
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import io.reactivex.Completable
import io.reactivex.Single

interface ContentAreaRepository {
    /**
     * provider is nullable, as it is in getProviderContentAreas.
     */
    fun getContentAreaByProvider(contentAreaId: String, provider: String?): Single<ContentArea>
    fun getContentArea(contentAreaId: String): Single<List<AreaElement>>
    fun getContentAreaByProduct(productId: String): Single<*>
    fun getContentAreaForAsset(assetId: String): Single<AssetMetaData>
    /**
     * offset and limit both default to 0 when omitted.
     */
    fun getContentGroup(groupId: String, offset: Int = 0, limit: Int = 0): Single<ContentGroup>
    fun clearContentGroup(groupId: String): Completable
    fun removeAssetsFromCG(groupId: String, assetsId: List<String>): Completable
    fun getProviderContentAreas(provider: String?): Single<List<ContentArea>>
    fun getContentGroupPaged(groupId: String, offset: Int?, limit: Int?): Single<*>
    fun getContentGroupPagedSource(contentGroupId: String): DataSource.Factory<*,*>
    /**
     * Unlike getContentGroupPaged, offset defaults to 0 and limit to null here.
     */
    fun requestCgWithAssets(groupId: String, offset: Int? = 0, limit: Int? = null): Single<ContentGroup>
    fun getAssets(groupId: String, offset: Int?, limit: Int?): Single<List<Asset>>
}
