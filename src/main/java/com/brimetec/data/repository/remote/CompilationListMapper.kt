/*
 * Function object mapping a list through the repository's compilationQuickFilterMapper, which must
 * be assigned beforehand.
 */
package com.brimetec.data.repository.remote

private class CompilationListMapper(private val repository: CompilationRemoteRepository) :
    (List<*>) -> List<*> {
    override fun invoke(list: List<*>) = repository.compilationQuickFilterMapper.mapList(list)
}
