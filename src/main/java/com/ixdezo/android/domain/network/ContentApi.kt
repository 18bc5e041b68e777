/*
 * Declares reads of content areas and groups, paged by offset and limit, plus removal of assets
 * from a group. Removals return Completable, so they report only success or error.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup

import io.reactivex.Completable
import io.reactivex.Single

interface ContentApi {
    /**
     * providerName is nullable here and in requestContentArea.
     */
    fun requestContentAreas(providerName: String?): Single<List<ContentArea>>
    fun requestContentArea(contentAreaId: String, providerName: String?): Single<ContentArea>
    fun requestContentGroups(contentAreaId: String, groupsLimit: Int, includeRestricted: Boolean): Single<List<ContentGroup>>

    fun requestContentGroup(contentGroupId: String, offset: Int, limit: Int): Single<ContentGroup>
    fun requestAssetsByContentGroup(contentGroupId: String, offset: Int, limit: Int): Single<List<Asset>>
    /**
     * Returns the group itself, unlike requestAssetsByContentGroup, which returns only its asset
     * list.
     */
    fun requestCgWithAssets(contentGroupId: String, offset: Int, limit: Int): Single<ContentGroup>
    fun requestRemoveAssetsFromCG(contentGroupId: String, assetIds: List<String>): Completable

    fun requestRemoveAllAssetsFromCG(contentGroupId: String): Completable
    fun requestProductContentArea(productId: String): Single<List<ContentArea>>
    /**
     * The New variants mirror the two calls above and add a nullable filters string.
     */
    fun requestNewAssetsByContentGroup(contentGroupId: String, offset: Int, limit: Int, filters: String?): Single<List<Asset>>
    fun requestNewCgWithAssets(contentGroupId: String, offset: Int, limit: Int, filters: String?): Single<ContentGroup>
}
