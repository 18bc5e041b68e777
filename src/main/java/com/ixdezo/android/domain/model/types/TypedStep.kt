package com.ixdezo.android.domain.model.types

/**
 * A step of a step-by-step list (password restore, FAQ), told apart by its type.
 */
interface TypedStep<T> {
    val type: T
}
