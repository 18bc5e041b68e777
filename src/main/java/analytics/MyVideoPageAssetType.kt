/*
 * Maps a page asset's position to an analytics tag or a numeric code.
 */
package analytics

import com.ixdezo.android_avocado.analytics.model.MyVideoPageAssetType

/**
 * Positions 0–5 map to "pp_01"–"pp_06", e.g. 2 gives "pp_03". Any other position gives "else".
 */
fun MyVideoPageAssetType.toAnalyticsTag(): String = when (getPagePosition()) {
    0 -> "pp_01"
    1 -> "pp_02"
    2 -> "pp_03"
    3 -> "pp_04"
    4 -> "pp_05"
    5 -> "pp_06"
    else -> "else"
}

fun MyVideoPageAssetType.toCode(): Int = getPagePosition()
