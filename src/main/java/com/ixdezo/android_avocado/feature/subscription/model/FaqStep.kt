/*
 * Holds one FAQ entry: a display title, a value string and a Type of CALL, SITE or NONE, which is
 * exposed through TypedStep. Equality, hashing and toString are written by hand over all three
 * fields, the way a data class would generate them.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.ixdezo.android.domain.model.types.TypedStep

class FaqStep(val title: CharSequence, val value: String, override val type: Type) : TypedStep<FaqStep.Type> {
    enum class Type { CALL, SITE, NONE }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqStep) return false

        // Because title is a CharSequence, this uses its own equals, so a String and a
        // StringBuilder with the same text compare unequal.
        if (title != other.title) return false
        if (value != other.value) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaqStep(title=$title, value=$value, type=$type)"
    }
}
