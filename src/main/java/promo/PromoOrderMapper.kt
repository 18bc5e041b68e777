/*
 * Maps three promo order types to fixed category and popup-tag strings; every other type maps to
 * an empty string.
 */
package promo

import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType

fun PromoOrderType.categoryOf(): String = when (this) {
    PromoOrderType.SUPER_POWER_PLUS -> "connect"
    PromoOrderType.NASNAGA -> "fttb_nasnaha"
    PromoOrderType.KINO_ULTRA -> "fttb_ultra"
    else -> ""
}

fun PromoOrderType.popupTagOf(): String = when (this) {
    PromoOrderType.SUPER_POWER_PLUS -> "view_plus_popup"
    PromoOrderType.NASNAGA -> "fttb_nasnaha_popup"
    PromoOrderType.KINO_ULTRA -> "fttb_ultra_popup"
    else -> ""
}
