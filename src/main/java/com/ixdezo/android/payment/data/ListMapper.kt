/*
 * Adapts a single-item mapper to whole lists: each element is mapped in order, then results
 * failing the filter are dropped.
 */
package com.ixdezo.android.payment.data

import com.ixdezo.android.core.data.Mapper

class ListMapper<K, V>(
    private val singleMapper: Mapper<in K, out V>,
    private val filter: (V?) -> Boolean
) : Mapper<List<K>, List<V>> {

    override fun mapSingle(input: List<K>): List<V> {
        return input.map { singleMapper.mapSingle(it) }
            .filter(filter)
    }
}
