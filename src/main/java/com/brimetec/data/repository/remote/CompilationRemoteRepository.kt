/*
 * Holds the quick-filter mapper that CompilationListMapper reads; being lateinit, it must be set
 * before any mapping.
 */
package com.brimetec.data.repository.remote

import com.lordeLio.dto.filters.mapper.CompilationQuickFilterMapper

class CompilationRemoteRepository {

    internal lateinit var compilationQuickFilterMapper: CompilationQuickFilterMapper
}
