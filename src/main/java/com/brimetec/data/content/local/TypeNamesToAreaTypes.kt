/*
 * Parses each stored type name into a ContentArea.Type through the mapper and stops with an
 * exception at the first unknown name.
 */
package com.brimetec.data.content.local

import com.ixdezo.android.domain.model.content.ContentArea

internal class TypeNamesToAreaTypes(
    private val storage: ContentAreaLocalStorage
) : (List<String>) -> List<ContentArea.Type> {
    override fun invoke(values: List<String>) =
        values.map { storage.entityMapper.parseType(it) }
}
