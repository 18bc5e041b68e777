/*
 * Models a page size as one of two parcelable subclasses, DefaultLimit or FirstLimit, each holding
 * one Int and compared by value within its own type.
 */
package com.brimetec.util.pagination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaginationLimit(open val limit: Int) : Parcelable {
    @Parcelize
    class DefaultLimit(override val limit: Int) : PaginationLimit(limit) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because of this exact-type check, DefaultLimit(20) never equals FirstLimit(20), even
            // though both hash to 20.
            if (other !is DefaultLimit) return false
            return limit == other.limit
        }

        /**
         * The hash is the limit itself, which matches equals comparing only limit.
         */
        override fun hashCode(): Int = limit

        override fun toString(): String = "DefaultLimit(limit=$limit)"
    }

    @Parcelize
    class FirstLimit(override val limit: Int) : PaginationLimit(limit) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FirstLimit) return false
            return limit == other.limit
        }

        override fun hashCode(): Int = limit

        override fun toString(): String = "FirstLimit(limit=$limit)"
    }
}
