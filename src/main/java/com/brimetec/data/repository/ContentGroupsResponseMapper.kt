/*
 * Maps a content-groups response to a list, first recording its lastRequestTime through the
 * repository's day provider and then mapping contentGroupList.
 */
package com.brimetec.data.repository

import com.brimetec.data.content.remote.ContentGroupsResponse

private class ContentGroupsResponseMapper(private val repository: SubscriptionContentAreaRepositoryImpl) :
    (ContentGroupsResponse) -> List<*> {
    override fun invoke(response: ContentGroupsResponse) = response.run {
        // Runs before the mapping, so the day is saved even if the mapping step then throws.
        repository.superpowerDayProvider.saveDay(lastRequestTime)
        repository.contentGroupInfoMapper.mapList(contentGroupList)
    }
}
