/*
 * Function object handing a list to the repository's productContentAreaMapper, which must be
 * assigned before invoke.
 */
package com.brimetec.data.repository

private class ProductAreasMapper(private val repository: SubscriptionContentAreaRepositoryImpl) :
    (List<*>) -> List<*> {
    override fun invoke(areas: List<*>) = repository.productContentAreaMapper.mapList(areas)
}
