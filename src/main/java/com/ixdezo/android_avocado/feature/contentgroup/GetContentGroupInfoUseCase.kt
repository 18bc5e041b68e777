/*
 * Callable wrapper that fetches a content group by id, always passing 0 and 1 to the repository.
 */
package com.ixdezo.android_avocado.feature.contentgroup

import com.ixdezo.android.domain.repository.content.ContentAreaRepository

class GetContentGroupInfoUseCase(private val contentAreaRepository: ContentAreaRepository) {

    operator fun invoke(contentGroupId: String) = contentAreaRepository.getContentGroup(
        contentGroupId, 0, 1
    )
}
