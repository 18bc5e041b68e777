/*
 * Derives a profile asset's tag, name and index. The tag is "pp_0" followed by getType(), e.g. 3
 * gives "pp_03".
 */
package analytics

import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType

fun ProfilePageAssetType.toAssetTag(): String = "pp_0${getType()}"

fun ProfilePageAssetType.toName(): String = getTitle()

fun ProfilePageAssetType.toIndex(): Int = getPosition()
