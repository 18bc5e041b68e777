/*
 * Helpers for asset mapping that clean a Vod's country list and replace a null or empty list with
 * a fallback.
 */
package asset.mapping

import com.ixdezo.android.domain.model.asset.vod.Vod
import java.util.Locale

object AssetHelper {
    fun getCountries(vod: Vod): List<String?> {
        return vod.countryOrigin.filterCountries()
    }

    fun List<String>?.orDefault(default: List<String>?) =
        this.nonEmptyOr(default)

    // Drops entries that are null or spell out "null"
    private fun List<String?>.filterCountries() =
        this.filterNot { it.toString().lowercase() == "null" }

    /**
     * Returns default, which may itself be null, when the receiver is null or has no elements;
     * otherwise returns the receiver unchanged.
     */
    private fun <T> List<T>?.nonEmptyOr(default: List<T>?) = if (this.isNullOrEmpty()) {
        default
    } else {
        this
    }
}
