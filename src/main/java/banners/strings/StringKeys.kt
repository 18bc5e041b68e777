package banners.strings

import com.ixdezo.android_avocado.R

/** The string resources the promo area banners read besides their order's own texts. */
object StringKeys {
    val SUPER_POWER_DESCRIPTION = R.string.super_power_description
    val THANK_YOU_PAGE_TEXT = R.string.thank_you_page_text
}
