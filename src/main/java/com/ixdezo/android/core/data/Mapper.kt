/*
 * Converts source items to destination items, treating a null list as empty.
 */
package com.ixdezo.android.core.data

interface Mapper<S, D> {
    fun mapSingle(source: S): D
    fun mapList(response: List<S>?): List<D> {
        return response?.map { mapSingle(it) } ?: emptyList()
    }

    companion object
}
