package com.ixdezo.android.domain.network

import io.reactivex.Completable
import io.reactivex.Single

interface ContentApi {
    fun requestContentAreas(providerName: String): Single<Any>
    fun requestContentArea(contentAreaId: String, providerName: String): Single<Any>
    /**
     * groupsLimit caps the number of groups; includeRestricted is passed through as given.
     */
    fun requestContentGroups(
        contentAreaId: String,
        groupsLimit: Int,
        includeRestricted: Boolean
    ): Single<Any>

    fun requestContentGroup(contentGroupId: String, offset: Int, limit: Int): Single<Any>
    fun requestAssetsByContentGroup(contentGroupId: String, offset: Int, limit: Int): Single<Any>
    fun requestCgWithAssets(contentGroupId: String, offset: Int, limit: Int): Single<Any>
    /**
     * The wildcard suppression makes Java see List<String> rather than List<? extends String>.
     */
    fun requestRemoveAssetsFromCG(
        contentGroupId: String,
        assetIds: List<@JvmSuppressWildcards String>
    ): Completable

    fun requestRemoveAllAssetsFromCG(contentGroupId: String): Completable
    fun requestProductContentArea(productId: String): Single<Any>
    /**
     * filters defaults to null only for Kotlin callers; Java callers must pass it.
     */
    fun requestNewAssetsByContentGroup(contentGroupId: String, offset: Int, limit: Int, filters: String? = null): Single<Any>
    fun requestNewCgWithAssets(contentGroupId: String, offset: Int, limit: Int, filters: String? = null): Single<Any>
}
