/*
 * Extends the content area repository with an event-group fetch that also takes a filters string.
 */
package com.ixdezo.android.domain.repository.content

import com.ixdezo.android.domain.model.content.ContentGroup
import io.reactivex.Single

interface EventAreaRepository : ContentAreaRepository {
    fun getEventGroup(groupId: String, offset: Int?, limit: Int?, filters: String): Single<ContentGroup>
}
