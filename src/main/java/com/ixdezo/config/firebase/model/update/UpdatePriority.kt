/*
 * Three fixed priority levels as sealed singletons, so a when over them can be exhaustive, and
 * each toString gives a short label.
 */
package com.ixdezo.config.firebase.model.update

import androidx.annotation.Keep

@Keep
sealed class UpdatePriority {
    data object HighPriority : UpdatePriority() {
        override fun toString() = "High"
    }

    data object NonePriority : UpdatePriority() {
        override fun toString() = "None"
    }

    data object MediumPriority : UpdatePriority() {
        override fun toString() = "Medium"
    }
}
