/*
 * Wraps a possibly null value so that a Single can carry a miss.
 */
package com.ixdezo.android.data.cache.resource

data class Optional<T>(val value: T?)
