/*
 * Turns each paging request kind into a string key. Plain group requests use their id, while
 * sorted ones append the sorting and quick-filter ids with underscores, where a null id prints as
 * "null". Filter results join the selected filter ids, so a, b, c give a_b_c.
 */
package com.ixdezo.android_avocado.base.group.paging

fun PagingParamsRequest.toCacheKey(): String = when (this) {
    is PagingParamsRequest.EventContentGroup -> groupId
    is PagingParamsRequest.ChannelContentGroup -> groupId
    is PagingParamsRequest.ContentGroup -> contentGroupId
    is PagingParamsRequest.PeltaVioContentGroup -> "${groupId}_${sorting?.id}"
    is PagingParamsRequest.SortedContentGroup ->
        "${contentGroupId}_${sorting?.id}_${quickFilter?.id}"
    is PagingParamsRequest.FilterResult ->
        selectedFilters.map { it.id }.reduceRight { id, acc -> "${id}_$acc" }
}
