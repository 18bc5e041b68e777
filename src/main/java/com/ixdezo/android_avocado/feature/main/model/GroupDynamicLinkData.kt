/*
 * Stores a group name and position in a Bundle and reads them back. fromBundle returns null when
 * the name is missing or the position reads as -1, which is also the value for a missing key. A
 * stored position of -1 therefore never survives the round trip.
 */
package com.ixdezo.android_avocado.feature.main.model

import android.os.Bundle

data class GroupDynamicLinkData(
    val name: String,
    val position: Int
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString(DYNAMIC_LINK_NAME, name)
        putInt(DYNAMIC_LINK_POSITION, position)
    }

    companion object {
        private const val DYNAMIC_LINK_NAME = "dynamic_link_name"
        private const val DYNAMIC_LINK_POSITION = "dynamic_link_position"

        fun fromBundle(bundle: Bundle): GroupDynamicLinkData? {
            val name = bundle.getString(DYNAMIC_LINK_NAME)
            val position = bundle.getInt(DYNAMIC_LINK_POSITION, -1)
            return if (name != null && position != -1) {
                GroupDynamicLinkData(name, position)
            } else {
                null
            }
        }
    }
}
