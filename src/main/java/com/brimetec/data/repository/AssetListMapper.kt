/*
 * Function object that maps an untyped list through the repository's assetResponseMapper; that
 * lateinit field must be assigned before invoke runs.
 */
package com.brimetec.data.repository

private class AssetListMapper(private val repository: SubscriptionContentAreaRepositoryImpl) :
    (List<*>) -> List<*> {
    override fun invoke(list: List<*>) = repository.assetResponseMapper.mapList(list)
}
