/*
 * Exposes its pagination manager internally to helpers such as ResetPaginationOnResponse and has
 * no methods.
 */
package com.brimetec.domain.use_case.content_group

import com.brimetec.util.pagination.content_group.PaginationManagerContentGroup

class ContentGroupUseCase(internal val paginationManager: PaginationManagerContentGroup) {

}
