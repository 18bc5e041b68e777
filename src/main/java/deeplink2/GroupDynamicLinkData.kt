/*
 * Round-trips name and position through a Bundle under the same two keys, so toBundle output reads
 * back into an equal object.
 */
package deeplink2

import android.os.Bundle

/**
 * Данные динамической ссылки группы
 */
data class GroupDynamicLinkData(
    val name: String,
    val position: Int
) {
    
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("dynamic_link_name", name)
            putInt("dynamic_link_position", position)
        }
    }
    
    companion object {
        fun toGroupDynamicLinkData(bundle: Bundle): GroupDynamicLinkData? {
            val name = bundle.getString("dynamic_link_name")
            // -1 stands for a missing position, so a stored position of -1 also reads back as
            // null.
            val position = bundle.getInt("dynamic_link_position", -1)
            
            return if (name != null && position != -1) {
                GroupDynamicLinkData(name = name, position = position)
            } else {
                null
            }
        }
    }
}
