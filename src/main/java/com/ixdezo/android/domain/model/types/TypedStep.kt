package com.ixdezo.android.domain.model.types

/**
 * A step of a list of variants that tells its kind, so a click on it can be answered by type.
 */
interface TypedStep<T> {
    val type: T
}
