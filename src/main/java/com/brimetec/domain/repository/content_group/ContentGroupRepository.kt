/*
 * Bundles the local content group store and the group mapper as internal fields, which the
 * package's function objects use.
 */
package com.brimetec.domain.repository.content_group

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupInfoMapper
import com.brimetec.domain.repository.content_group.local.LocalContentGroupRepository

class ContentGroupRepository(
    internal val localContentGroupRepository: LocalContentGroupRepository,
    internal val contentGroupInfoMapper: ContentGroupInfoMapper
)
