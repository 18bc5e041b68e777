/*
 * Turns each kind of PagingParamsRequest into a String key built from its group, sorting, quick
 * filter or selected filter ids.
 */
package com.ixdezo.android_avocado.base.group.paging

internal fun PagingParamsRequest.toPagingKey(): String {
    return when (this) {
        is PagingParamsRequest.EventContentGroup -> groupId
        is PagingParamsRequest.ChannelContentGroup -> groupId
        is PagingParamsRequest.ContentGroup -> contentGroupId
        is PagingParamsRequest.PeltaVioContentGroup -> groupId + "_" + sorting?.id
        is PagingParamsRequest.SortedContentGroup -> contentGroupId + "_" + sorting?.id + "_" + quickFilter?.id
        is PagingParamsRequest.FilterResult -> selectedFilters.map { it.id }.reduceRight { id, acc -> id + "_" + acc }
    }
}
