/*
 * Lists the two trailer source types.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep

@Keep
enum class AutoPlayTrailerType {
    LOCAL, REMOTE;

    companion object {

        /**
         * Matches case-insensitively, so "local" gives LOCAL; null or unknown names fall back to
         * REMOTE.
         */
        fun fromName(name: String?): AutoPlayTrailerType {
            return entries.find { it.name.equals(name, ignoreCase = true) } ?: REMOTE
        }
    }
}
